/*
 * Binds the refund-order activity's title, tab layout and pager fields, and routes clicks on the
 * back button to its onViewClicked. unbind clears those fields and removes that listener, and it
 * throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class RefundOrderActivity_ViewBinding implements Unbinder {
    private RefundOrderActivity target;

    private View viewIvBack;

    public RefundOrderActivity_ViewBinding(RefundOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a wrong view class throws and stops binding. The
     * back button has no field in the activity; only its view is kept here, for unbind.
     */
    public RefundOrderActivity_ViewBinding(final RefundOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabRefundOrder, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.refundOrderViewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        RefundOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous listener, which captures the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
