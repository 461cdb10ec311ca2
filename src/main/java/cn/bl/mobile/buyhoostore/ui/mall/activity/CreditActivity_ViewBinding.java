/*
 * Connects CreditActivity's annotated view fields and its click handler to views in the layout,
 * and removes those connections on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one accepts any root view. Both clickable views forward to
 * the same onViewClicked, which tells them apart by id.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class CreditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws.
     */
    private CreditActivity target;

    /**
     * Held only so unbind can detach the listener from the ivBack view; view7f0a047c does the same
     * for ivKefu.
     */
    private View view7f0a0404;
    private View view7f0a047c;

    @UiThread
    public CreditActivity_ViewBinding(CreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditActivity_ViewBinding(final CreditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or has the wrong type, so a layout change that drops one of these ids fails at
        // bind time.
        target.linMoney0 = Utils.findRequiredViewAsType(source, R.id.linMoney0, "field 'linMoney0'", LinearLayout.class);
        target.tvMoney0 = Utils.findRequiredViewAsType(source, R.id.tvMoney0, "field 'tvMoney0'", TextView.class);
        target.linMoney1 = Utils.findRequiredViewAsType(source, R.id.linMoney1, "field 'linMoney1'", LinearLayout.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.linMoney2 = Utils.findRequiredViewAsType(source, R.id.linMoney2, "field 'linMoney2'", LinearLayout.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tvMoney2, "field 'tvMoney2'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.noScrollViewPage = Utils.findRequiredViewAsType(source, R.id.noScrollViewPage, "field 'noScrollViewPage'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0404 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on back or support acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onViewClicked'");
        view7f0a047c = view;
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
        CreditActivity target = this.target;
        // Unbinding twice is a programming error and fails loudly rather than silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity must not touch these fields after
        // unbind.
        target.linMoney0 = null;
        target.tvMoney0 = null;
        target.linMoney1 = null;
        target.tvMoney1 = null;
        target.tvCount = null;
        target.linMoney2 = null;
        target.tvMoney2 = null;
        target.tabLayout = null;
        target.noScrollViewPage = null;

        // Detaching the listeners drops their references to the activity before the stored views
        // are released.
        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
        view7f0a047c.setOnClickListener(null);
        view7f0a047c = null;
    }
}
