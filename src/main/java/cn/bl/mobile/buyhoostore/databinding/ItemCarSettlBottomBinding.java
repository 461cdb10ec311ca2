/*
 * Binds the item_car_settl_bottom layout, whose root is a ConstraintLayout, to eight child views
 * of three widget types: image views, a LinearLayout container and text views. inflate builds the
 * tree and may attach it to a parent before bind runs. bind fetches each child by ID with the
 * matching static type and passes all eight plus the root to the private constructor. If a lookup
 * finds nothing, bind aborts with a NullPointerException naming that ID, so no instance exists
 * with a missing child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemCarSettlBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrossStoreCoupon;

  @NonNull
  public final ImageView ivSettlBean;

  /**
   * A LinearLayout child rather than a text view, so callers can treat that whole group as one
   * view.
   */
  @NonNull
  public final LinearLayout linBalanceDifference;

  @NonNull
  public final TextView tvBalanceDifference;

  @NonNull
  public final TextView tvCrossStore;

  @NonNull
  public final TextView tvCrossStoreCoupon;

  @NonNull
  public final TextView tvSettlBean;

  @NonNull
  public final TextView tvSettlBeanMoney;

  private ItemCarSettlBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCrossStoreCoupon, @NonNull ImageView ivSettlBean,
      @NonNull LinearLayout linBalanceDifference, @NonNull TextView tvBalanceDifference,
      @NonNull TextView tvCrossStore, @NonNull TextView tvCrossStoreCoupon,
      @NonNull TextView tvSettlBean, @NonNull TextView tvSettlBeanMoney) {
    this.rootView = rootView;
    this.ivCrossStoreCoupon = ivCrossStoreCoupon;
    this.ivSettlBean = ivSettlBean;
    this.linBalanceDifference = linBalanceDifference;
    this.tvBalanceDifference = tvBalanceDifference;
    this.tvCrossStore = tvCrossStore;
    this.tvCrossStoreCoupon = tvCrossStoreCoupon;
    this.tvSettlBean = tvSettlBean;
    this.tvSettlBeanMoney = tvSettlBeanMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSettlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSettlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's ConstraintLayout, not the parent;
    // attaching is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_settl_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSettlBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivCrossStoreCoupon;
      ImageView ivCrossStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossStoreCoupon == null) {
        break missingId;
      }

      id = R.id.ivSettlBean;
      ImageView ivSettlBean = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlBean == null) {
        break missingId;
      }

      id = R.id.linBalanceDifference;
      // findChildViewById is generic, so the declared local type decides the result type. If the
      // view under linBalanceDifference is not a LinearLayout, this assignment fails with
      // ClassCastException instead of yielding null.
      LinearLayout linBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (linBalanceDifference == null) {
        break missingId;
      }

      id = R.id.tvBalanceDifference;
      TextView tvBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDifference == null) {
        break missingId;
      }

      id = R.id.tvCrossStore;
      TextView tvCrossStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossStore == null) {
        break missingId;
      }

      id = R.id.tvCrossStoreCoupon;
      TextView tvCrossStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossStoreCoupon == null) {
        break missingId;
      }

      id = R.id.tvSettlBean;
      TextView tvSettlBean = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlBean == null) {
        break missingId;
      }

      id = R.id.tvSettlBeanMoney;
      TextView tvSettlBeanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlBeanMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; calling bind on a view whose root is another type
      // throws ClassCastException here, after all eight lookups have passed.
      return new ItemCarSettlBottomBinding((ConstraintLayout) rootView, ivCrossStoreCoupon,
          ivSettlBean, linBalanceDifference, tvBalanceDifference, tvCrossStore, tvCrossStoreCoupon,
          tvSettlBean, tvSettlBeanMoney);
    }
    // Each failure names one ID. If ivCrossStoreCoupon and tvSettlBean are both absent, only
    // ivCrossStoreCoupon is reported; once it is present, a later bind reports tvSettlBean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
