/*
 * Connects SupplierPaymentInfoActivity's annotated fields to views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each required view by id and
 * assigns it straight into the activity's package-visible fields. unbind then clears those fields
 * and the click listener, so the activity stops referencing the view tree.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierPaymentInfoActivity_ViewBinding implements Unbinder {
    private SupplierPaymentInfoActivity target;

    private View backView;

    public SupplierPaymentInfoActivity_ViewBinding(SupplierPaymentInfoActivity target) {
        // The window's decor view is used as the search root, so the layout must already be set on
        // the activity or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public SupplierPaymentInfoActivity_ViewBinding(final SupplierPaymentInfoActivity target,
            View source) {
        this.target = target;


        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // The view is kept so unbind can remove its listener later.
        backView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // single back tap leads to a single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierPaymentInfoActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.tvUser = null;
        target.tvMoney = null;
        target.tvRemarks = null;
        target.rvImg = null;
        target.recyclerView = null;
        target.linEmpty = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
