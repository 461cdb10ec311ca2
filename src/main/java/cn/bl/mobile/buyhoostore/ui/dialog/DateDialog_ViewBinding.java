/*
 * Wires a DateDialog to its views: the date wheel is looked up by id into the dialog's field, and
 * the cancel and confirm texts each get a click listener that forwards to onViewClicked, which
 * tells them apart by view id. unbind clears the field and both listeners, and it throws if called
 * twice.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  private View tvDialogCancelView;

  private View tvDialogConfirmView;

  @UiThread
  public DateDialog_ViewBinding(DateDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateDialog_ViewBinding(final DateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout has no view with this id, rather
    // than leaving a null field.
    target.wheelLayout = Utils.findRequiredViewAsType(source, R.id.wheelLayout, "field 'wheelLayout'", DateTimeWheelLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    tvDialogCancelView = view;
    // Each debouncing listener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    tvDialogConfirmView = view;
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
    DateDialog target = this.target;
    // Clearing target before the views makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelLayout = null;

    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;
  }
}
