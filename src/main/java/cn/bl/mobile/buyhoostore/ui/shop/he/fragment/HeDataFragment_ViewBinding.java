/*
 * Fills the three view fields of HeDataFragment from a root view and clears them again on unbind.
 * The constructor does every lookup at once, and unbind may run only once per binding, because a
 * second call finds target already null and throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeDataFragment_ViewBinding implements Unbinder {
  private HeDataFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another class, so the
   * layout must contain all three ids.
   */
  public HeDataFragment_ViewBinding(HeDataFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
