/*
 * Connects AlipayN8HStatusDialog to its layout: it looks up each view by id, stores it in the
 * dialog's fields and routes taps on the confirm and close views to onViewClicked. Each lookup is
 * required, so a missing view throws as soon as binding runs. unbind reverses all of it by
 * clearing the fields and removing both click listeners.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AlipayN8HStatusDialog_ViewBinding implements Unbinder {
  private AlipayN8HStatusDialog target;

  private View view7f0a0ad9;

  private View view7f0a0ad8;

  @UiThread
  public AlipayN8HStatusDialog_ViewBinding(AlipayN8HStatusDialog target) {
    // Searches the dialog window's decor view, which holds the content set by setContentView, so
    // binding has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayN8HStatusDialog_ViewBinding(final AlipayN8HStatusDialog target, View source) {
    this.target = target;

    View view;
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.linDialogStatus, "field 'linStatus'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivDialogStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvDialogConfirm, "field 'tvConfirm'", TextView.class);
    // Keeps the confirm view so that unbind can remove its listener.
    view7f0a0ad9 = view;
    // DebouncingOnClickListener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogColse, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvDialogColse, "field 'tvClose'", TextView.class);
    view7f0a0ad8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayN8HStatusDialog target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linStatus = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTotal = null;
    target.tvConfirm = null;
    target.tvClose = null;

    // Removing the listeners means the views no longer reach the dialog through their click
    // callbacks.
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0ad8.setOnClickListener(null);
    view7f0a0ad8 = null;
  }
}
