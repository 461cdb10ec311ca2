/*
 * Binds four views of SupplierFragment's layout into its fields and sends clicks on tvAdd to
 * onViewClicked. unbind clears the fields and detaches that click listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierFragment_ViewBinding implements Unbinder {
    private SupplierFragment target;

    /**
     * Kept so unbind can remove the click listener from tvAdd.
     */
    private View tvAddView;

    public SupplierFragment_ViewBinding(final SupplierFragment target, View source) {
        this.target = target;

        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        View view;
        // tvAdd is required but not stored in the fragment; only its click is used.
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
        tvAddView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap opens the edit screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierFragment target = this.target;
        // Bindings can be cleared once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listener drops the view's reference to the fragment held by the anonymous
        // click handler.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
