/*
 * Binds CreditFragment's refresh layout, list and empty view by id when constructed, and sets
 * those three fields back to null on unbind.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreditFragment_ViewBinding implements Unbinder {
    private CreditFragment target;

    public CreditFragment_ViewBinding(CreditFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreditFragment target = this.target;
        // target becomes null after the first unbind, which is how a repeated call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
