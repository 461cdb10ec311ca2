// Stand-in for MaterialSpinner4, a variant of MaterialSpinner (com.jaredrummler.materialspinner)
// that no registry serves: the served MaterialSpinner under this name.
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSpinner4 extends MaterialSpinner {

    public MaterialSpinner4(Context context) {
        super(context);
    }

    public MaterialSpinner4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
