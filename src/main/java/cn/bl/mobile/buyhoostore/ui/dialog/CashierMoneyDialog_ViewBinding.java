/*
 * Attaches CashierMoneyDialog's annotated view fields and its click handler to views in its
 * layout, and detaches them again. The one-argument constructor searches under the dialog window's
 * decor view, and each lookup fails with a message naming the field or method if the id is absent.
 * Delete, close and confirm all route to onViewClicked through debouncing listeners. unbind nulls
 * every field and listener and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CashierMoneyDialog_ViewBinding implements Unbinder {
  private CashierMoneyDialog target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View tvDelView;
  private View ivCloseView;
  private View tvConfirmView;

  public CashierMoneyDialog_ViewBinding(CashierMoneyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierMoneyDialog_ViewBinding(final CashierMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
    // Found as a plain View first because it serves both the tvDel field and the click method,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvDialogDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDialogDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashierMoneyDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvDel = null;

    tvDelView.setOnClickListener(null);
    tvDelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
