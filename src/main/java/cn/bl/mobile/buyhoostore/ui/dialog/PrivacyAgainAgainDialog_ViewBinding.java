/*
 * Wires the confirm and cancel buttons of a PrivacyAgainAgainDialog to its onViewClicked through
 * debouncing listeners. The dialog has no bound view fields, so binding and unbinding touch only
 * the two buttons. unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PrivacyAgainAgainDialog_ViewBinding implements Unbinder {
  private PrivacyAgainAgainDialog target;

  private View view7f0a0ad9;

  private View view7f0a0acf;

  public PrivacyAgainAgainDialog_ViewBinding(PrivacyAgainAgainDialog target) {
    // Buttons are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgainAgainDialog_ViewBinding(final PrivacyAgainAgainDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the target method.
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
  }

  @Override
  public void unbind() {
    // A second unbind throws here. No local copy of target is kept, because no dialog fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the dialog from both buttons.
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
  }
}
