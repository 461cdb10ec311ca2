/*
 * Connects the fragment's three view fields to the views with matching ids inside the given root
 * view, and fails if any view is missing or has the wrong type. unbind later nulls those fields so
 * the fragment no longer holds the views.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringSaleOrderFragment_ViewBinding implements Unbinder {
  private CateringSaleOrderFragment target;

  public CateringSaleOrderFragment_ViewBinding(CateringSaleOrderFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CateringSaleOrderFragment target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
