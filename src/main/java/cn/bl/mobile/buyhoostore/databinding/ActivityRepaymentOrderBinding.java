/*
 * Binds the activity_repayment_order layout. inflate builds the tree from the resource, and bind
 * looks up one ImageView and four TextViews beneath the root in order and stores them in final
 * fields. If an id is absent, bind throws with the name of the first one it could not find.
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

/**
 * Instances are fixed holders: each field is assigned once in the private constructor and never
 * reassigned.
 */
public final class ActivityRepaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvPriceTotal;

  private ActivityRepaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull TextView tvChoose, @NonNull TextView tvConfirm, @NonNull TextView tvCountTotal,
      @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.tvChoose = tvChoose;
    this.tvConfirm = tvConfirm;
    this.tvCountTotal = tvCountTotal;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view joins the parent only through the
    // addView branch, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repayment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up, so the exception raised after the block names the missing
    // view. For example, with tvConfirm absent, ivAll and tvChoose are found, the break leaves id
    // at R.id.tvConfirm, and tvCountTotal is never searched.
    missingId: {
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRepaymentOrderBinding((LinearLayout) rootView, ivAll, tvChoose, tvConfirm,
          tvCountTotal, tvPriceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
