/*
 * Connects SupplierFragment's four view fields to the inflated layout and routes clicks on tvAdd
 * to onViewClicked. Each lookup throws if the id is missing or has another type, naming the field
 * or method in the message. unbind may run once: it nulls the fields, removes the tvAdd click
 * listener and drops its own view reference. A second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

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
   * Kept only so that unbind can detach the click listener set below.
   */
  private View viewTvAdd;

  public SupplierFragment_ViewBinding(SupplierFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // tvAdd has no field in the fragment; it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    viewTvAdd = view;
    // DebouncingOnClickListener drops a second click that comes in quick succession, so one tap on
    // Add opens SupplierEditActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // The listener is removed because it holds target, so the view would otherwise keep the
    // fragment reachable after unbinding.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
