/*
 * Binds the views of FinanceReconciliationFragment from an inflated layout and routes clicks on
 * the supplier, pay and two filter views to its onViewClicked. The constructor looks up each
 * required view, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind must run only once:
 * it clears the target's fields and the listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinanceReconciliationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind checks it to detect a second call.
     */
    private FinanceReconciliationFragment target;

    private View tvSupplierView;
    private View tvPayView;
    private View tvType0View;
    private View tvType1View;

    public FinanceReconciliationFragment_ViewBinding(FinanceReconciliationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method description if the id is missing
        // from the layout, so every bound id must exist in the inflated view.
        view = Utils.findRequiredView(source, R.id.tvSupplier, "field 'tvSupplier' and method 'onViewClicked'");
        target.tvSupplier = Utils.castView(view, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
        tvSupplierView = view;
        // The click is forwarded to onViewClicked, which switches on the view id to choose the
        // action; DebouncingOnClickListener debounces repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        // Kept in tvPayView as well as in the field, so unbind can still clear its listener after
        // the target field is nulled.
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClicked'");
        target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
        tvType0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
        target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
        tvType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinanceReconciliationFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails at this
        // check rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSupplier = null;
        target.tvCount = null;
        target.tvTotal = null;
        target.tvPay = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.tvType0 = null;
        target.tvType1 = null;

        // Listeners are removed before the references are dropped so that these views stop calling
        // into the fragment.
        tvSupplierView.setOnClickListener(null);
        tvSupplierView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvType0View.setOnClickListener(null);
        tvType0View = null;
        tvType1View.setOnClickListener(null);
        tvType1View = null;
    }
}
