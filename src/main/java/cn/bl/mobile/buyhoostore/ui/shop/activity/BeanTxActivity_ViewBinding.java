/*
 * Connects BeanTxActivity's views by id and routes taps on four views to its onViewClicked
 * handler; unbind reverses every step.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class BeanTxActivity_ViewBinding implements Unbinder {
  private BeanTxActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View tvBankView;
  private View ivBackView;
  private View tvAllView;
  private View tvTxView;

  public BeanTxActivity_ViewBinding(BeanTxActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BeanTxActivity_ViewBinding(final BeanTxActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, so a layout mismatch fails at bind time
    // rather than later.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    // tvBank is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, which keeps a
    // double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTx, "method 'onViewClicked'");
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeanTxActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released after unbinding.
    target.etMoney = null;
    target.tvBank = null;
    target.tvMsg = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
  }
}
