/*
 * Binds ContractFragment's three required views from the inflated layout into its fields, and
 * unbind clears them again. No click handlers are attached here. A second unbind fails.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractFragment_ViewBinding implements Unbinder {
  private ContractFragment target;

  @UiThread
  public ContractFragment_ViewBinding(ContractFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception that names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
