/*
 * Wires SupplierDialog's refresh layout, recycler, empty view and close button. The constructor
 * assigns each required view by id and sends close clicks to onViewClicked, and unbind nulls the
 * fields and detaches the click listener. unbind clears target first, so a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierDialog_ViewBinding implements Unbinder {
  private SupplierDialog target;

  private View viewDialogClose;

  @UiThread
  public SupplierDialog_ViewBinding(SupplierDialog target) {
    // With no root given, lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDialog_ViewBinding(final SupplierDialog target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewDialogClose = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDialog target = this.target;
    // A repeated unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listener releases its captured reference to the dialog.
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
