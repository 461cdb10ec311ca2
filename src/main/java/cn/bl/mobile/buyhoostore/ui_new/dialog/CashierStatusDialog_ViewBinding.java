/*
 * Connects CashierStatusDialog's three view fields to the views with matching ids, and clears them
 * again in unbind. The one-argument constructor searches the dialog window's decor view, so
 * setContentView must already have run. unbind may be called once; a second call throws
 * IllegalStateException because target is already null.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CashierStatusDialog_ViewBinding implements Unbinder {
  private CashierStatusDialog target;

  @UiThread
  public CashierStatusDialog_ViewBinding(CashierStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierStatusDialog_ViewBinding(CashierStatusDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvDialogMoney, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvMoney = null;
    target.tvStatus = null;
  }
}
