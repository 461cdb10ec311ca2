/*
 * Gives typed access to the views of the activity_shelve_pay layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up all ten child views by ID
 * in a fixed order and then either builds the binding or throws. A built instance only holds the
 * view references and never looks views up again.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityShelvePayBinding implements ViewBinding {
  /**
   * The view handed to bind, cast there to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RadioGroup payRadiogroup;

  @NonNull
  public final RadioButton radioWeixin;

  @NonNull
  public final RadioButton radioZhifubao;

  @NonNull
  public final RadioButton rbtnSellCredit;

  @NonNull
  public final TextView textTopupMoney;

  @NonNull
  public final TextView tvCreditHint;

  @NonNull
  public final TextView tvIntime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityShelvePayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull LinearLayout llPay, @NonNull RadioGroup payRadiogroup,
      @NonNull RadioButton radioWeixin, @NonNull RadioButton radioZhifubao,
      @NonNull RadioButton rbtnSellCredit, @NonNull TextView textTopupMoney,
      @NonNull TextView tvCreditHint, @NonNull TextView tvIntime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llPay = llPay;
    this.payRadiogroup = payRadiogroup;
    this.radioWeixin = radioWeixin;
    this.radioZhifubao = radioZhifubao;
    this.rbtnSellCredit = rbtnSellCredit;
    this.textTopupMoney = textTopupMoney;
    this.tvCreditHint = tvCreditHint;
    this.tvIntime = tvIntime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than the parent, so
    // bind receives the LinearLayout. A given parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_shelve_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvePayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view it was looking
    // for; the block returns only when all ten views are found.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.pay_radiogroup;
      RadioGroup payRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (payRadiogroup == null) {
        break missingId;
      }

      id = R.id.radio_weixin;
      RadioButton radioWeixin = ViewBindings.findChildViewById(rootView, id);
      if (radioWeixin == null) {
        break missingId;
      }

      id = R.id.radio_zhifubao;
      RadioButton radioZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (radioZhifubao == null) {
        break missingId;
      }

      id = R.id.rbtnSellCredit;
      RadioButton rbtnSellCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSellCredit == null) {
        break missingId;
      }

      id = R.id.text_topup_money;
      TextView textTopupMoney = ViewBindings.findChildViewById(rootView, id);
      if (textTopupMoney == null) {
        break missingId;
      }

      id = R.id.tvCreditHint;
      TextView tvCreditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditHint == null) {
        break missingId;
      }

      id = R.id.tv_intime;
      TextView tvIntime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShelvePayBinding((LinearLayout) rootView, btnPay, llPay, payRadiogroup,
          radioWeixin, radioZhifubao, rbtnSellCredit, textTopupMoney, tvCreditHint, tvIntime,
          tvTime);
    }
    // Reports only the first missing view. For example, if btn_pay is found but ll_pay is not, id
    // still holds R.id.ll_pay and the message ends in id/ll_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
