/*
 * Routes a PrivacyAgainDialog's confirm and cancel buttons to onViewClicked through debouncing
 * listeners. The dialog has no bound fields, so only the two buttons are tracked. unbind detaches
 * them and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PrivacyAgainDialog_ViewBinding implements Unbinder {
  private PrivacyAgainDialog target;

  private View view7f0a0ad9;

  private View view7f0a0acf;

  public PrivacyAgainDialog_ViewBinding(PrivacyAgainDialog target) {
    // Looks up views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgainDialog_ViewBinding(final PrivacyAgainDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text describes the method being bound.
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
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are detached before their references are dropped.
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
  }
}
