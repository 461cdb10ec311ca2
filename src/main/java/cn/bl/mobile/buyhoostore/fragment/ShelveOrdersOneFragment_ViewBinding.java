/*
 * Wires the fragment's three view fields to views looked up by id in the given root and clears
 * them again on unbind; each lookup is required, so a missing id or wrong view type fails in the
 * constructor.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShelveOrdersOneFragment_ViewBinding implements Unbinder {
    private ShelveOrdersOneFragment target;

    public ShelveOrdersOneFragment_ViewBinding(ShelveOrdersOneFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShelveOrdersOneFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
