/*
 * Binds the search dialog's refresh layout, list and empty view to fields and routes close clicks
 * to onViewClicked. unbind clears these references and removes the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanGoodsSearchDialog_ViewBinding implements Unbinder {
  private PanGoodsSearchDialog target;

  private View view7f0a0473;

  @UiThread
  public PanGoodsSearchDialog_ViewBinding(PanGoodsSearchDialog target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanGoodsSearchDialog_ViewBinding(final PanGoodsSearchDialog target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The close view is only a click target, so it is kept in a field just so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanGoodsSearchDialog target = this.target;
    // Throws on a second unbind, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
