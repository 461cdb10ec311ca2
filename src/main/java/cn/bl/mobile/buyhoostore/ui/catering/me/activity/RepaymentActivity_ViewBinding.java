/*
 * Binds RepaymentActivity's text, image and card fields to views under a root view. Taps on
 * linWechat, linAlipay and the back icon all go to the single onViewClicked, which tells them
 * apart by id. Each card view is both stored as a field and kept as a listener holder, so one
 * lookup serves both roles. unbind nulls every bound field and detaches all three listeners.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  private View viewLinWechat;

  private View viewIvBack;

  private View viewLinAlipay;

  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Uses the window decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // The lookup description names both the field and the method, so if the linWechat id is
    // missing the error message covers both uses.
    view = Utils.findRequiredView(source, R.id.linWechat, "field 'linWechat' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so if this id belongs to a view that is
    // not a LinearLayout, it fails here with a type error.
    target.linWechat = Utils.castView(view, R.id.linWechat, "field 'linWechat'", LinearLayout.class);
    viewLinWechat = view;
    // Debouncing drops a repeat tap that arrives before the previous one is handled, so a fast
    // double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linAlipay, "field 'linAlipay' and method 'onViewClicked'");
    target.linAlipay = Utils.castView(view, R.id.linAlipay, "field 'linAlipay'", LinearLayout.class);
    viewLinAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.ivAlipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tvAlipay, "field 'tvAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepaymentActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.tvCompany = null;
    target.tvMoney = null;
    target.linWechat = null;
    target.ivWechat = null;
    target.tvWechat = null;
    target.linAlipay = null;
    target.ivAlipay = null;
    target.tvAlipay = null;

    // The order of removal does not matter. Each view is detached and its holder field nulled, so
    // neither the view nor this binding keeps the activity.
    viewLinWechat.setOnClickListener(null);
    viewLinWechat = null;
    viewLinAlipay.setOnClickListener(null);
    viewLinAlipay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
