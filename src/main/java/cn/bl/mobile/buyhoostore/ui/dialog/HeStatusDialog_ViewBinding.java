/*
 * Wires a HeStatusDialog to its layout. The constructor looks up the status image, status text and
 * count text by id and stores them in the dialog's fields, and sends debounced clicks on the
 * confirm view to onViewClicked. unbind undoes this once by nulling those fields and detaching the
 * listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class HeStatusDialog_ViewBinding implements Unbinder {
  private HeStatusDialog target;

  private View viewDialogConfirm;

  @UiThread
  public HeStatusDialog_ViewBinding(HeStatusDialog target) {
    // With no source view given, lookups search the dialog window's decor view, so the dialog's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeStatusDialog_ViewBinding(final HeStatusDialog target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivDialogStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    viewDialogConfirm = view;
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
    HeStatusDialog target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvCount = null;

    // Detaching the listener drops the anonymous class's hold on the dialog.
    viewDialogConfirm.setOnClickListener(null);
    viewDialogConfirm = null;
  }
}
