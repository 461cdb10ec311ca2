/*
 * Links InvoiceCodeDialog1's annotated view fields and its click handler to views found under a
 * source view, and clears them again in unbind. The one-argument constructor uses the dialog
 * window's decor view as that source, so the content view must already be set. Both clickable
 * views go to the same onViewClicked, which tells them apart by id.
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

public class InvoiceCodeDialog1_ViewBinding implements Unbinder {
  private InvoiceCodeDialog1 target;

  /**
   * Held so unbind can remove the listener from the tvDialogShare view.
   */
  private View view7f0a0b02;

  /**
   * Held so unbind can remove the listener from the ivDialogClose view.
   */
  private View view7f0a0473;

  public InvoiceCodeDialog1_ViewBinding(InvoiceCodeDialog1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceCodeDialog1_ViewBinding(final InvoiceCodeDialog1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.linCode = Utils.findRequiredViewAsType(source, R.id.linDialogCode, "field 'linCode'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivDialogCode, "field 'ivCode'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvDialogNo, "field 'tvNo'", TextView.class);
    target.linUser = Utils.findRequiredViewAsType(source, R.id.linDialogUser, "field 'linUser'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvDialogUser, "field 'tvUser'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogShare, "method 'onViewClicked'");
    view7f0a0b02 = view;
    // The debouncing wrapper filters rapid repeat clicks before onViewClicked runs.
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
    InvoiceCodeDialog1 target = this.target;
    // A second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linCode = null;
    target.ivCode = null;
    target.tvNo = null;
    target.linUser = null;
    target.tvUser = null;
    target.tvPrice = null;

    // Removing the listeners stops the views from pointing back at the dialog.
    view7f0a0b02.setOnClickListener(null);
    view7f0a0b02 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
