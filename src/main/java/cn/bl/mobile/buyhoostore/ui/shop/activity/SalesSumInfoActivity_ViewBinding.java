/*
 * Binds SalesSumInfoActivity's title, tab layout and pager fields from the given source view. It
 * routes ivBack clicks through a debounced listener to onViewClicked. unbind clears those fields
 * and the listener once; calling it again throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class SalesSumInfoActivity_ViewBinding implements Unbinder {
    private SalesSumInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the activity has no field for
     * this view.
     */
    private View ivBackView;

    public SalesSumInfoActivity_ViewBinding(SalesSumInfoActivity target) {
        // The window's decor view is the search root for every id, so this needs the layout
        // already inflated.
        this(target, target.getWindow().getDecorView());
    }

    public SalesSumInfoActivity_ViewBinding(final SalesSumInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalesSumInfoActivity target = this.target;
        // Nulling target before the fields makes a second unbind fail fast instead of touching
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
