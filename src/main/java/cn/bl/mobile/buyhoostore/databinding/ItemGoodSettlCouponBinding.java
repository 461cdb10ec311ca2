/*
 * Binds the item_good_settl_coupon layout to typed fields. It holds a RadioButton, a nested
 * ConstraintLayout and five TextViews under a ConstraintLayout root. inflate creates the tree, and
 * bind resolves each required ID in turn, stopping at the first missing one with a
 * NullPointerException that names it. Only when all seven are found does the private constructor
 * run, so every public field is non-null for the binding's whole life.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * constrCoupon is looked up beneath the root and kept as a field separate from rootView, which is
 * reachable only through getRoot.
 */
public final class ItemGoodSettlCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrCoupon;

  @NonNull
  public final RadioButton rbtnCouponUsed;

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
   * Private, so bind's null checks cannot be skipped when creating an instance.
   */
  private ItemGoodSettlCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrCoupon, @NonNull RadioButton rbtnCouponUsed,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponRMB,
      @NonNull TextView tvCouponShopName, @NonNull TextView tvCouponTotal,
      @NonNull TextView tvSatisfy) {
    this.rootView = rootView;
    this.constrCoupon = constrCoupon;
    this.rbtnCouponUsed = rbtnCouponUsed;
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
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ItemGoodSettlCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but never attaches. Attaching is left to the
   * addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodSettlCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_settl_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSettlCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from constrCoupon through tvSatisfy. Because id is assigned
    // before each search, a missing rbtnCouponUsed makes the exception name rbtnCouponUsed even if
    // later views are also missing. A found view of the wrong class fails with ClassCastException
    // on assignment instead.
    missingId: {
      id = R.id.constrCoupon;
      ConstraintLayout constrCoupon = ViewBindings.findChildViewById(rootView, id);
      if (constrCoupon == null) {
        break missingId;
      }

      id = R.id.rbtnCouponUsed;
      RadioButton rbtnCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCouponUsed == null) {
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

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new ItemGoodSettlCouponBinding((ConstraintLayout) rootView, constrCoupon,
          rbtnCouponUsed, tvCouponDate, tvCouponRMB, tvCouponShopName, tvCouponTotal, tvSatisfy);
    }
    // Runs only after a break. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
