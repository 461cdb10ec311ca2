/*
 * Binds the three views InvoiceApplyFragment declares with BindView, looking each up by id under
 * the given root view and failing with the quoted description when one is missing or of the wrong
 * type. Unbind nulls those fields and throws if called a second time, because it clears its own
 * target first.
 */
package cn.bl.mobile.buyhoostore.ui.invoice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceApplyFragment_ViewBinding implements Unbinder {
  private InvoiceApplyFragment target;

  public InvoiceApplyFragment_ViewBinding(InvoiceApplyFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
  }
}
