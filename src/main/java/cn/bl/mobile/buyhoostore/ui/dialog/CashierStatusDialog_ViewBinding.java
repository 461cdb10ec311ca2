/*
 * Finds the image, amount and status views of CashierStatusDialog under its window's decor view
 * and assigns them to the dialog's fields; no click handlers are wired. unbind nulls those fields
 * and throws if the binding was already cleared.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CashierStatusDialog_ViewBinding implements Unbinder {
  private CashierStatusDialog target;

  public CashierStatusDialog_ViewBinding(CashierStatusDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CashierStatusDialog_ViewBinding(CashierStatusDialog target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvDialogMoney, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvMoney = null;
    target.tvStatus = null;
  }
}
