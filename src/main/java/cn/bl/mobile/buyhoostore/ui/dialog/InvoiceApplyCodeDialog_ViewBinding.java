/*
 * Binds InvoiceApplyCodeDialog's code and head image views by id and sends debounced clicks on the
 * close icon to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InvoiceApplyCodeDialog_ViewBinding implements Unbinder {
  private InvoiceApplyCodeDialog target;

  private View viewDialogClose;

  @UiThread
  public InvoiceApplyCodeDialog_ViewBinding(InvoiceApplyCodeDialog target) {
    // With no source view, lookups search the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyCodeDialog_ViewBinding(final InvoiceApplyCodeDialog target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivDialogCode, "field 'ivCode'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivDialogHead, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewDialogClose = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyCodeDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.ivHead = null;

    // Detaching the listener drops the anonymous class's hold on the dialog.
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
