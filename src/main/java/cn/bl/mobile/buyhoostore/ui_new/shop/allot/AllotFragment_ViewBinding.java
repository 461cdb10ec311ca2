/*
 * Fills AllotFragment's three view fields by looking up their ids in the inflated root, and nulls
 * them again on unbind. The lookup fails with an error naming the field when a view is missing or
 * has another type. Unbind works once: it drops the target, so a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllotFragment_ViewBinding implements Unbinder {
  private AllotFragment target;

  public AllotFragment_ViewBinding(AllotFragment target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, so a layout change of id or view class fails
    // here at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
