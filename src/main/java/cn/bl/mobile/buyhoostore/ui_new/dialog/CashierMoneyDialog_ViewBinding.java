/*
 * Connects CashierMoneyDialog's title, amount field and delete view to its layout, and routes
 * close, confirm and delete clicks through debouncing listeners to onViewClicked. It keeps
 * references to the clickable views so that unbind can remove their listeners and clear the
 * fields.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CashierMoneyDialog_ViewBinding implements Unbinder {
  private CashierMoneyDialog target;

  private View view2131364363;

  private View view2131364351;

  private View view2131362862;

  /**
   * Looks views up under the dialog window's decor view, so the layout must be set before binding.
   */
  public CashierMoneyDialog_ViewBinding(CashierMoneyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierMoneyDialog_ViewBinding(final CashierMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
    // tvDialogDel is both a field and a click target: it is found once, cast to TextView for
    // tvDel, and given a listener.
    view = Utils.findRequiredView(source, R.id.tvDialogDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDialogDel, "field 'tvDel'", TextView.class);
    view2131364363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view2131362862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view2131364351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call; afterwards the dialog's view fields are null.
   */
  @Override
  public void unbind() {
    CashierMoneyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvDel = null;

    view2131364363.setOnClickListener(null);
    view2131364363 = null;
    view2131364351.setOnClickListener(null);
    view2131364351 = null;
    view2131362862.setOnClickListener(null);
    view2131362862 = null;
  }
}
