/*
 * Connects ShelvePaymentActivity to its layout. The one-argument constructor searches the window's
 * decor view, fills tvTitle and sends clicks on ivBack and btn_pay to onViewClicked. It also keeps
 * both views so that unbind can detach them.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShelvePaymentActivity_ViewBinding implements Unbinder {
  private ShelvePaymentActivity target;

  private View viewIvBack;

  private View viewBtnPay;

  @UiThread
  public ShelvePaymentActivity_ViewBinding(ShelvePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelvePaymentActivity_ViewBinding(final ShelvePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, which damps fast double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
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
    ShelvePaymentActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Listeners are removed and view references dropped, so the binding no longer holds the
    // activity's views after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
