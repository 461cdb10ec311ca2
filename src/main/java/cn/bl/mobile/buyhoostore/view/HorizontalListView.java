/*
 * Horizontally scrolling strip that builds every adapter item at once into a single horizontal
 * LinearLayout, with no view recycling.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列适配器的全部条目，可左右滑动（条目少，不做复用）
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout container;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setAdapter(ListAdapter adapter) {
        // Old items are removed first, so calling setAdapter again, or with null, leaves no stale
        // views.
        container.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so each item is a new view; later data changes show only
            // after setAdapter is called again.
            container.addView(adapter.getView(i, null, container));
        }
    }
}
