/*
 * Connects TablePackFeeDialog to its layout. It finds the price text view for tvPrice and sends
 * taps on the close icon to onViewClicked. It keeps that view so unbind can remove its listener
 * and clear the field.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TablePackFeeDialog_ViewBinding implements Unbinder {
  private TablePackFeeDialog target;

  /**
   * This view is kept only so unbind can detach its click listener.
   */
  private View view7f0a0473;

  @UiThread
  public TablePackFeeDialog_ViewBinding(TablePackFeeDialog target) {
    // The window's decor view is the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TablePackFeeDialog_ViewBinding(final TablePackFeeDialog target, View source) {
    this.target = target;

    View view;
    // Only tvPrice is bound here; the keyboard view is found by the dialog's own constructor.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogPrice, "field 'tvPrice'", TextView.class);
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
    TablePackFeeDialog target = this.target;
    // Unbinding twice throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;

    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
