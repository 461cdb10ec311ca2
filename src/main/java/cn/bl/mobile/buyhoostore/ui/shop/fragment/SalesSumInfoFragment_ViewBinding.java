/*
 * Connects the view fields of SalesSumInfoFragment to the views with matching ids inside source:
 * three amount labels, the order count, the refresh layout, the list and the empty-state
 * container. Each lookup is required and typed, so a missing id or a view of the wrong class fails
 * while the binding is being built rather than later in the fragment. unbind clears every field
 * again and may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SalesSumInfoFragment_ViewBinding implements Unbinder {
  private SalesSumInfoFragment target;

  public SalesSumInfoFragment_ViewBinding(SalesSumInfoFragment target, View source) {
    this.target = target;

    target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tvSaleTotal, "field 'tvSaleTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesSumInfoFragment target = this.target;
    // A binding whose target was already cleared throws here, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the check above and
    // throws.
    this.target = null;

    target.tvSaleTotal = null;
    target.tvTotal = null;
    target.tvRefund = null;
    target.tvCount = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
