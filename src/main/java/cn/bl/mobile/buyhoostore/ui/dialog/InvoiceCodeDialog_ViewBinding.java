/*
 * Links InvoiceCodeDialog's six view fields and its click handler to views under a source view,
 * and undoes that in unbind. The single-argument form searches the dialog's decor view, so it
 * needs the content view to be set first. The share text and the close icon both call
 * onViewClicked, which branches on the view id.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InvoiceCodeDialog_ViewBinding implements Unbinder {
  private InvoiceCodeDialog target;

  /**
   * Keeps the tvDialogShare view so unbind can clear its listener.
   */
  private View view7f0a0b02;

  /**
   * Keeps the ivDialogClose view so unbind can clear its listener.
   */
  private View view7f0a0473;

  public InvoiceCodeDialog_ViewBinding(InvoiceCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceCodeDialog_ViewBinding(final InvoiceCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type, using the
    // quoted field name in the error.
    target.linCode = Utils.findRequiredViewAsType(source, R.id.linDialogCode, "field 'linCode'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivDialogCode, "field 'ivCode'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvDialogNo, "field 'tvNo'", TextView.class);
    target.linUser = Utils.findRequiredViewAsType(source, R.id.linDialogUser, "field 'linUser'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvDialogUser, "field 'tvUser'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogShare, "method 'onViewClicked'");
    view7f0a0b02 = view;
    // Clicks pass through a debouncing listener, so quick repeats are filtered before they reach
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceCodeDialog target = this.target;
    // Calling unbind again after it has cleared the target throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linCode = null;
    target.ivCode = null;
    target.tvNo = null;
    target.linUser = null;
    target.tvUser = null;
    target.tvPrice = null;

    // Listener removal drops each view's reference back to the dialog.
    view7f0a0b02.setOnClickListener(null);
    view7f0a0b02 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
