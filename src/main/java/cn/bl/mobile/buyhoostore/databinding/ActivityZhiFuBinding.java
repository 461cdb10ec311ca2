/*
 * Gives typed, non-null references to the radio group, three radio buttons and four text views of
 * the activity_zhi_fu layout, so callers don't look them up by id themselves. Control always ends
 * in bind: both inflate overloads inflate the layout and pass its root to bind, or a caller can
 * bind a view it inflated itself. bind either returns a binding whose fields all point into that
 * one view tree or throws, so no partly filled instance ever exists.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityZhiFuBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreditHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private ActivityZhiFuBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbCredit, @NonNull RadioButton rbWechat,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreditHint, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbCredit = rbCredit;
    this.rbWechat = rbWechat;
    this.tvConfirm = tvConfirm;
    this.tvCreditHint = tvCreditHint;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a window or
   * parent itself.
   */
  @NonNull
  public static ActivityZhiFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
   * returns the parent instead of the new view when it attaches, and bind needs the new view. A
   * null parent with attachToParent true fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityZhiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhi_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiFuBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The lookups run in field order, so when several views are missing the error names the first
    // one: with rbCredit and tvTime both absent, the break happens at R.id.rbCredit and tvTime is
    // never looked up.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbCredit;
      RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCreditHint;
      TextView tvCreditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditHint == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityZhiFuBinding((LinearLayout) rootView, radioGroup, rbAlipay, rbCredit,
          rbWechat, tvConfirm, tvCreditHint, tvMoney, tvTime);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
