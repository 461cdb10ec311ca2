/*
 * Binds GouXFragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.goux.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GouXFragment_ViewBinding implements Unbinder {
    private GouXFragment target;

    public GouXFragment_ViewBinding(GouXFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or of the wrong type, naming the
        // field in its message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GouXFragment target = this.target;
        // A second unbind throws, because target is nulled after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
