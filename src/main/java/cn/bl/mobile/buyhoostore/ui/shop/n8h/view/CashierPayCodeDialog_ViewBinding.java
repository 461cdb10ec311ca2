/*
 * Wires CashierPayCodeDialog's views: it looks up the code image and total text and routes clicks
 * on the close icon to onViewClicked. unbind clears all of it again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.n8h.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CashierPayCodeDialog_ViewBinding implements Unbinder {
  private CashierPayCodeDialog target;

  private View ivDialogCloseView;

  public CashierPayCodeDialog_ViewBinding(CashierPayCodeDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CashierPayCodeDialog_ViewBinding(final CashierPayCodeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivDialogCode, "field 'ivCode'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashierPayCodeDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvTotal = null;

    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
  }
}
