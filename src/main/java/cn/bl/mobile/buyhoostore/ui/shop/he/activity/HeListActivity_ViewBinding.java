/*
 * Binds HeListActivity's title, right-hand button, tab bar, search field and pager from a root
 * view and sends clicks on tvRight and ivBack to onViewClicked; unbind reverses this. All lookups
 * are required, so a layout missing any of these ids fails while binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class HeListActivity_ViewBinding implements Unbinder {
    private HeListActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners; ivBack has no field on the
     * activity.
     */
    private View tvRightView;
    private View ivBackView;

    public HeListActivity_ViewBinding(HeListActivity target) {
        // Looks views up under the window's decor view, so the content view must be set already.
        this(target, target.getWindow().getDecorView());
    }

    public HeListActivity_ViewBinding(final HeListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // tvRight is both a field and a click target, so it is found once, cast to TextView, then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // Filters rapid repeated taps; onViewClicked then tells the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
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
        HeListActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tabLayout = null;
        target.etSearch = null;
        target.viewPager = null;

        // Removing listeners keeps later taps from reaching the emptied activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
