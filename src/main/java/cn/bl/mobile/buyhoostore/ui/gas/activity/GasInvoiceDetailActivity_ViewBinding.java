/*
 * Wires GasInvoiceDetailActivity to its layout. The constructor looks up the four bound views by
 * id and stores them in the activity's fields. It also attaches debouncing click listeners to the
 * PDF, retry and back views, and each of them forwards to the activity's onClick. unbind reverses
 * this by clearing the fields and detaching those listeners, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GasInvoiceDetailActivity_ViewBinding implements Unbinder {
  private GasInvoiceDetailActivity target;

  /**
   * Views that hold a listener are kept here so unbind can remove it.
   */
  private View view7f0a0423;

  private View view7f0a0c9a;

  private View view7f0a0d15;

  public GasInvoiceDetailActivity_ViewBinding(GasInvoiceDetailActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GasInvoiceDetailActivity_ViewBinding(final GasInvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is absent or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvOpenPdf, "field 'tvOpenPdf' and method 'onClick'");
    target.tvOpenPdf = Utils.castView(view, R.id.tvOpenPdf, "field 'tvOpenPdf'", TextView.class);
    view7f0a0c9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetryIssue, "field 'tvRetryIssue' and method 'onClick'");
    target.tvRetryIssue = Utils.castView(view, R.id.tvRetryIssue, "field 'tvRetryIssue'", TextView.class);
    view7f0a0d15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field, only a click that goes to onClick.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasInvoiceDetailActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linContent = null;
    target.tvOpenPdf = null;
    target.tvRetryIssue = null;

    view7f0a0c9a.setOnClickListener(null);
    view7f0a0c9a = null;
    view7f0a0d15.setOnClickListener(null);
    view7f0a0d15 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
