// Stand-in for androidx.percentlayout's PercentRelativeLayout, which no registry serves under
// androidx: the app uses it only as a view type in two bindings, so it is a RelativeLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike androidx PercentRelativeLayout, percent size attributes are ignored.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
