/*
 * Binds HeDataActivity's views from a root view and routes clicks on ivBack, tvDay0, tvDay1,
 * tvDay2 and ivDate to its onViewClicked; unbind undoes both. Each view is looked up as required,
 * so a layout missing any of these ids fails at binding time. The fields and listeners set here
 * are the ones unbind clears.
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

public class HeDataActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the binding as released.
     */
    private HeDataActivity target;

    /**
     * Views with click listeners are kept so unbind can detach them, including ivBack and ivDate,
     * which have no field on the activity.
     */
    private View tvDay0View;
    private View tvDay1View;
    private View tvDay2View;
    private View ivBackView;
    private View ivDateView;

    public HeDataActivity_ViewBinding(HeDataActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so this
        // must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public HeDataActivity_ViewBinding(final HeDataActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        View view;
        // A view that is both a field and a click target is found once, cast to the field's type,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.tvDay0, "field 'tvDay0' and method 'onViewClicked'");
        target.tvDay0 = Utils.castView(view, R.id.tvDay0, "field 'tvDay0'", TextView.class);
        tvDay0View = view;
        // The debouncing listener filters rapid repeated taps before passing the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDay1, "field 'tvDay1' and method 'onViewClicked'");
        target.tvDay1 = Utils.castView(view, R.id.tvDay1, "field 'tvDay1'", TextView.class);
        tvDay1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDay2, "field 'tvDay2' and method 'onViewClicked'");
        target.tvDay2 = Utils.castView(view, R.id.tvDay2, "field 'tvDay2'", TextView.class);
        tvDay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDate, "method 'onViewClicked'");
        ivDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HeDataActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tabLayout = null;
        target.tvDay0 = null;
        target.tvDay1 = null;
        target.tvDay2 = null;
        target.viewPager = null;

        // Removing listeners keeps later taps from reaching an activity whose fields are now null.
        tvDay0View.setOnClickListener(null);
        tvDay0View = null;
        tvDay1View.setOnClickListener(null);
        tvDay1View = null;
        tvDay2View.setOnClickListener(null);
        tvDay2View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDateView.setOnClickListener(null);
        ivDateView = null;
    }
}
