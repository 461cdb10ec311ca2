/*
 * Connects the three view fields of SupplierPaymentFragment to views found by id in the inflated
 * layout, failing if any view is absent or of the wrong type, and sets them back to null on
 * unbind.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierPaymentFragment_ViewBinding implements Unbinder {
    private SupplierPaymentFragment target;

    public SupplierPaymentFragment_ViewBinding(SupplierPaymentFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SupplierPaymentFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
