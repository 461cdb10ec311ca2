/*
 * Binds HeDataListActivity's title, tab bar and pager from a root view and sends ivBack clicks to
 * its onViewClicked; unbind clears the fields and the listener. Each lookup is required, so a
 * layout missing one of these ids fails while binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class HeDataListActivity_ViewBinding implements Unbinder {
    private HeDataListActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the activity has no field for
     * ivBack.
     */
    private View ivBackView;

    public HeDataListActivity_ViewBinding(HeDataListActivity target) {
        // Uses the window's decor view as the lookup root, which requires the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public HeDataListActivity_ViewBinding(final HeDataListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HeDataListActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detached so a later tap cannot call into the cleared activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
