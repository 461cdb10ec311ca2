/*
 * Connects a PermissionDialog to its layout. It finds the content text view and wires the confirm,
 * cancel and again buttons, all three to the shared onViewClicked, which tells them apart by id.
 * unbind releases everything and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  private View view7f0a0ad9;

  private View view7f0a0acf;

  private View view7f0a0aca;

  public PermissionDialog_ViewBinding(PermissionDialog target) {
    // The single-argument form searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id or it is not a TextView; the quoted name appears in that
    // error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvDialogContent, "field 'tvContent'", TextView.class);
    // Each button gets its own debouncing listener, and all three forward to the same handler.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    view7f0a0acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAgain, "method 'onViewClicked'");
    view7f0a0aca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDialog target = this.target;
    // Reaching here with target already null means unbind was called twice; this throws instead of
    // continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Each button's listener is cleared before its reference is dropped, releasing the dialog from
    // all three.
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
    view7f0a0aca.setOnClickListener(null);
    view7f0a0aca = null;
  }
}
