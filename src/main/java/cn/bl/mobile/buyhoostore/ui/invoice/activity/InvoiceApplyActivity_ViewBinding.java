/*
 * Connects InvoiceApplyActivity to its layout: the constructor finds the title, tab layout and
 * pager views and stores them in the activity's fields, and gives the back button a click listener
 * that forwards to onViewClicked. unbind clears those fields and the listener and may run only
 * once.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class InvoiceApplyActivity_ViewBinding implements Unbinder {
    private InvoiceApplyActivity target;

    /**
     * Holds the back button so unbind can remove its listener.
     */
    private View view7f0a0423;

    @UiThread
    public InvoiceApplyActivity_ViewBinding(InvoiceApplyActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceApplyActivity_ViewBinding(final InvoiceApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.noScrollViewPage = Utils.findRequiredViewAsType(source, R.id.noScrollViewPage, "field 'noScrollViewPage'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceApplyActivity target = this.target;
        // Clearing target before the views makes a second unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.noScrollViewPage = null;

        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
    }
}
