/*
 * Assigns the refund fragment's refresh layout, list and empty-view fields from the given root
 * view by id, failing if a view is absent or of the wrong type. unbind drops the fragment
 * reference and nulls those fields so the views can be released.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringSaleOrderRefundFragment_ViewBinding implements Unbinder {
  private CateringSaleOrderRefundFragment target;

  public CateringSaleOrderRefundFragment_ViewBinding(CateringSaleOrderRefundFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CateringSaleOrderRefundFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
