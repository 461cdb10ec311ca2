/*
 * Connects a GoodsPlatformDialog to its layout. The four option images are found, cast to
 * ImageView and stored in the dialog's fields, and those images plus the confirm button get
 * debounced click listeners that all call the same onViewClicked. The dialog's constructor relies
 * on these fields being set before it touches the images. unbind reverses both steps and may be
 * called only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsPlatformDialog_ViewBinding implements Unbinder {
  private GoodsPlatformDialog target;

  /**
   * Held only so unbind can remove the listeners.
   */
  private View ivPrinterUpView;
  private View ivPrinterDownView;
  private View ivAppletUpView;
  private View ivAppletDownView;
  private View tvConfirmView;

  public GoodsPlatformDialog_ViewBinding(GoodsPlatformDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPlatformDialog_ViewBinding(final GoodsPlatformDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not an
    // ImageView; the description names the field and method for those messages.
    view = Utils.findRequiredView(source, R.id.ivDialogPrinterUp, "field 'ivPrinterUp' and method 'onViewClicked'");
    target.ivPrinterUp = Utils.castView(view, R.id.ivDialogPrinterUp, "field 'ivPrinterUp'", ImageView.class);
    ivPrinterUpView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending,
    // guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogPrinterDown, "field 'ivPrinterDown' and method 'onViewClicked'");
    target.ivPrinterDown = Utils.castView(view, R.id.ivDialogPrinterDown, "field 'ivPrinterDown'", ImageView.class);
    ivPrinterDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAppletUp, "field 'ivAppletUp' and method 'onViewClicked'");
    target.ivAppletUp = Utils.castView(view, R.id.ivDialogAppletUp, "field 'ivAppletUp'", ImageView.class);
    ivAppletUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAppletDown, "field 'ivAppletDown' and method 'onViewClicked'");
    target.ivAppletDown = Utils.castView(view, R.id.ivDialogAppletDown, "field 'ivAppletDown'", ImageView.class);
    ivAppletDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button has no field in the dialog, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the dialog's fields still be
    // cleared; a second call throws.
    GoodsPlatformDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrinterUp = null;
    target.ivPrinterDown = null;
    target.ivAppletUp = null;
    target.ivAppletDown = null;

    ivPrinterUpView.setOnClickListener(null);
    ivPrinterUpView = null;
    ivPrinterDownView.setOnClickListener(null);
    ivPrinterDownView = null;
    ivAppletUpView.setOnClickListener(null);
    ivAppletUpView = null;
    ivAppletDownView.setOnClickListener(null);
    ivAppletDownView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
