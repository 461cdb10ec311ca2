// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): a GridView that
// takes the layout's attributes (numColumns, spacing, ...).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        // No id is set here, whereas the library gives the grid its own id resource.
        gridView.setId(NO_ID);
        return gridView;
    }
}
