/*
 * Binds the item_good_detail_coupon layout to typed view fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up eight required children by ID and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. Every field is final and set
 * once, so a binding either holds all eight views or is never created. Callers reach the top view
 * through getRoot.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodDetailCouponBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. Because bind casts the inflated root to this type,
   * the layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCouponUsed;

  @NonNull
  public final ConstraintLayout constrCoupon;

  @NonNull
  public final ImageView ivCouponSigin;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponRMB;

  @NonNull
  public final TextView tvCouponShopName;

  @NonNull
  public final TextView tvCouponTotal;

  @NonNull
  public final TextView tvSatisfy;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private ItemGoodDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCouponUsed, @NonNull ConstraintLayout constrCoupon,
      @NonNull ImageView ivCouponSigin, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponRMB, @NonNull TextView tvCouponShopName,
      @NonNull TextView tvCouponTotal, @NonNull TextView tvSatisfy) {
    this.rootView = rootView;
    this.btnCouponUsed = btnCouponUsed;
    this.constrCoupon = constrCoupon;
    this.ivCouponSigin = ivCouponSigin;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponRMB = tvCouponRMB;
    this.tvCouponShopName = tvCouponShopName;
    this.tvCouponTotal = tvCouponTotal;
    this.tvSatisfy = tvSatisfy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemGoodDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false. The root then takes layout params
   * from the parent without being added to it, and adding happens here only when attachToParent is
   * true. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemGoodDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a view is absent the break leaves id
    // holding exactly that view's ID. Lookups run in field order: if both tvCouponDate and
    // tvSatisfy were missing, the message would name only tvCouponDate.
    missingId: {
      id = R.id.btnCouponUsed;
      Button btnCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponUsed == null) {
        break missingId;
      }

      id = R.id.constrCoupon;
      ConstraintLayout constrCoupon = ViewBindings.findChildViewById(rootView, id);
      if (constrCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponSigin;
      ImageView ivCouponSigin = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSigin == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvCouponRMB;
      TextView tvCouponRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRMB == null) {
        break missingId;
      }

      id = R.id.tvCouponShopName;
      TextView tvCouponShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponShopName == null) {
        break missingId;
      }

      id = R.id.tvCouponTotal;
      TextView tvCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTotal == null) {
        break missingId;
      }

      id = R.id.tvSatisfy;
      TextView tvSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfy == null) {
        break missingId;
      }

      return new ItemGoodDetailCouponBinding((ConstraintLayout) rootView, btnCouponUsed,
          constrCoupon, ivCouponSigin, tvCouponDate, tvCouponRMB, tvCouponShopName, tvCouponTotal,
          tvSatisfy);
    }
    // Reached only through a break. getResourceName turns the int ID into readable text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
