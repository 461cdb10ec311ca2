/*
 * Connects LanguageDialog's five marker image fields and seven click targets to views under a
 * source view, and releases them in unbind. The close icon, the five language rows and the confirm
 * text all go to the one onViewClicked, which switches on the view id. The single-argument
 * constructor searches the dialog's decor view, so it must run after setContentView.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  /**
   * These seven references hold the clickable views in the order they are bound below (close icon,
   * rows 0 to 4, confirm) so unbind can remove each listener.
   */
  private View view7f0a0473;

  private View view7f0a0889;

  private View view7f0a088a;

  private View view7f0a088b;

  private View view7f0a088c;

  private View view7f0a088d;

  private View view7f0a0ad9;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    // The marker images are required; a missing id or a wrong type throws and names the field.
    target.ivLanguage0 = Utils.findRequiredViewAsType(source, R.id.ivDialogLanguage0, "field 'ivLanguage0'", ImageView.class);
    target.ivLanguage1 = Utils.findRequiredViewAsType(source, R.id.ivDialogLanguage1, "field 'ivLanguage1'", ImageView.class);
    target.ivLanguage2 = Utils.findRequiredViewAsType(source, R.id.ivDialogLanguage2, "field 'ivLanguage2'", ImageView.class);
    target.ivLanguage3 = Utils.findRequiredViewAsType(source, R.id.ivDialogLanguage3, "field 'ivLanguage3'", ImageView.class);
    target.ivLanguage4 = Utils.findRequiredViewAsType(source, R.id.ivDialogLanguage4, "field 'ivLanguage4'", ImageView.class);
    // Each clickable view gets its own debouncing listener, but all of them forward to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows relDialogLanguage0 to 4 match markers ivLanguage0 to 4 by index in onViewClicked.
    view = Utils.findRequiredView(source, R.id.relDialogLanguage0, "method 'onViewClicked'");
    view7f0a0889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogLanguage1, "method 'onViewClicked'");
    view7f0a088a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogLanguage2, "method 'onViewClicked'");
    view7f0a088b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogLanguage3, "method 'onViewClicked'");
    view7f0a088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogLanguage4, "method 'onViewClicked'");
    view7f0a088d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is the only target whose click applies the chosen language.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the dialog's marker fields are null, so any later use of them in the dialog
    // would fail.
    target.ivLanguage0 = null;
    target.ivLanguage1 = null;
    target.ivLanguage2 = null;
    target.ivLanguage3 = null;
    target.ivLanguage4 = null;

    // Removing each listener cuts the link from the views back to the dialog.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0889.setOnClickListener(null);
    view7f0a0889 = null;
    view7f0a088a.setOnClickListener(null);
    view7f0a088a = null;
    view7f0a088b.setOnClickListener(null);
    view7f0a088b = null;
    view7f0a088c.setOnClickListener(null);
    view7f0a088c = null;
    view7f0a088d.setOnClickListener(null);
    view7f0a088d = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
