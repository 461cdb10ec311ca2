/*
 * Connects SupplierApplyFragment's three view fields to views in the inflated layout and later
 * releases them. The constructor throws, naming the field, if an id is missing or has another
 * type. unbind nulls the fields and may run once; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierApplyFragment_ViewBinding implements Unbinder {
  private SupplierApplyFragment target;

  public SupplierApplyFragment_ViewBinding(SupplierApplyFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the exception above and never
    // touches the fragment.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
