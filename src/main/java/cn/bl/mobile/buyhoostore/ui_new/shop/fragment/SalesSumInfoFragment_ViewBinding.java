/*
 * Connects a SalesSumInfoFragment to the seven views in its layout whose ids match its bound
 * fields. The constructor finds each view by id in the root view, checks its type and stores it in
 * the fragment. unbind drops the fragment reference first and then nulls all seven fields, so the
 * fragment no longer holds the views afterwards.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.fragment;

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

    // Any id that is missing from source or has another type makes the lookup fail and stops the
    // binding.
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
    // Reached on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
