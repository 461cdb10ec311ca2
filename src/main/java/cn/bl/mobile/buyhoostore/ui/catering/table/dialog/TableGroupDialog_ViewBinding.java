/*
 * Connects TableGroupDialog to its layout. It finds the title, the name field and the delete view,
 * and sends taps on delete, close and confirm to onViewClicked. It keeps the three clicked views
 * so unbind can detach their listeners.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableGroupDialog_ViewBinding implements Unbinder {
  private TableGroupDialog target;

  private View view7f0a0ae5;

  /**
   * This field and the others of its kind are kept only so unbind can clear their click listeners.
   */
  private View view7f0a0473;

  private View view7f0a0ad9;

  @UiThread
  public TableGroupDialog_ViewBinding(TableGroupDialog target) {
    // The decor view is used as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableGroupDialog_ViewBinding(final TableGroupDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
    // The delete view is both a bound field and a click target, so it is looked up once and then
    // cast to TextView for tvDel.
    view = Utils.findRequiredView(source, R.id.tvDialogDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDialogDel, "field 'tvDel'", TextView.class);
    view7f0a0ae5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close, confirm and delete all go to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // confirm cannot fire twice in a burst.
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
    TableGroupDialog target = this.target;
    // Calling unbind again after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvDel = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the dialog.
    view7f0a0ae5.setOnClickListener(null);
    view7f0a0ae5 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
