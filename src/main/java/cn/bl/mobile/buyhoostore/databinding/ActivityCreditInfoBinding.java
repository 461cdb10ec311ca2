/*
 * Maps the activity_credit_info layout onto one ImageView, ivCopy, and eight TextViews. inflate
 * builds the view tree, and bind resolves the nine ids in field order. bind returns a fully
 * populated instance, or throws a NullPointerException carrying the resource name of the first
 * missing id. getRoot exposes the root as a LinearLayout, the type bind casts it to.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCreditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvAlreadyMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFenqiMoney;

  @NonNull
  public final TextView tvHuanCount;

  @NonNull
  public final TextView tvNeedReturnMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so instances exist only after bind has found all nine views. Eight parameters are
   * TextViews, so the argument order in bind must match this list or texts would land in the wrong
   * fields.
   */
  private ActivityCreditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvAlreadyMoney, @NonNull TextView tvDate, @NonNull TextView tvFenqiMoney,
      @NonNull TextView tvHuanCount, @NonNull TextView tvNeedReturnMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPay, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvAlreadyMoney = tvAlreadyMoney;
    this.tvDate = tvDate;
    this.tvFenqiMoney = tvFenqiMoney;
    this.tvHuanCount = tvHuanCount;
    this.tvNeedReturnMoney = tvNeedReturnMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_credit_info, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Failed lookups leave the block with id still holding the id that failed; the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Some layout ids use underscores (tvAlready_money, tvFenqi_money, tvOrder_no) while their
      // fields are camel case (tvAlreadyMoney, tvFenqiMoney, tvOrderNo). Searching the layout for
      // a field name therefore will not find its id.
      id = R.id.tvAlready_money;
      TextView tvAlreadyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFenqi_money;
      TextView tvFenqiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFenqiMoney == null) {
        break missingId;
      }

      id = R.id.tvHuanCount;
      TextView tvHuanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanCount == null) {
        break missingId;
      }

      id = R.id.tvNeedReturnMoney;
      TextView tvNeedReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvOrder_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another type throws
      // ClassCastException even when all nine children exist.
      return new ActivityCreditInfoBinding((LinearLayout) rootView, ivCopy, tvAlreadyMoney, tvDate,
          tvFenqiMoney, tvHuanCount, tvNeedReturnMoney, tvOrderNo, tvPay, tvTotalCount);
    }
    // For example, if only tvPay is missing, the lookups before it succeed, and this message names
    // the tvPay resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
