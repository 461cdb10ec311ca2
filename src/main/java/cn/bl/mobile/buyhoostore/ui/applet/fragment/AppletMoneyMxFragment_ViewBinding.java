/*
 * Connects AppletMoneyMxFragment to its inflated layout. The constructor looks up the refresh
 * layout, recycler view and empty-state container by id and assigns them to the fragment's fields,
 * failing if any is missing or has the wrong type. unbind clears those fields and can run only
 * once.
 */
package cn.bl.mobile.buyhoostore.ui.applet.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppletMoneyMxFragment_ViewBinding implements Unbinder {
    private AppletMoneyMxFragment target;

    public AppletMoneyMxFragment_ViewBinding(AppletMoneyMxFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AppletMoneyMxFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
