/*
 * Binds the three views that RefundOrderListFragment marks with @BindView. The constructor looks
 * up each one by id in the source view, and each lookup is required and checked against its type;
 * unbind then nulls those fields and detaches the target.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundOrderListFragment_ViewBinding implements Unbinder {
  private RefundOrderListFragment target;

  public RefundOrderListFragment_ViewBinding(RefundOrderListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundOrderListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently touching a fragment
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
