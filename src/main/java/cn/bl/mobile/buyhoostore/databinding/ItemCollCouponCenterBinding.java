/*
 * Holds typed references to the thirteen views of the item_coll_coupon_center layout, whose root
 * is a ConstraintLayout. The inflate overloads create the layout and hand its root to bind, and
 * bind can also wrap a view inflated elsewhere. bind fetches the twelve required children by id in
 * the order of the fields. The first child it cannot find aborts the whole bind, so a caller never
 * receives an instance with some fields missing. Instances are immutable: every field is final and
 * set once in the private constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemCollCouponCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A ConstraintLayout nested under the root, not the root itself. bind finds it by id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout constlCouponleft;

  @NonNull
  public final ImageView ivCollCoupon0;

  @NonNull
  public final ImageView ivCollCoupon1;

  @NonNull
  public final ImageView ivCollCoupon2;

  @NonNull
  public final ImageView ivReciveCoupon;

  @NonNull
  public final LinearLayout linCouponCenter1;

  @NonNull
  public final TextView tvCollCouponPrice0;

  @NonNull
  public final TextView tvCollCouponPrice1;

  @NonNull
  public final TextView tvCollCouponPrice2;

  @NonNull
  public final TextView tvCouponAsk;

  @NonNull
  public final TextView tvCouponTotal;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type: three
   * ImageViews plus ivReciveCoupon, and five TextViews. A mix-up in argument order would still
   * compile, so the call in bind must keep the same order as this list.
   */
  private ItemCollCouponCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout constlCouponleft,
      @NonNull ImageView ivCollCoupon0, @NonNull ImageView ivCollCoupon1,
      @NonNull ImageView ivCollCoupon2, @NonNull ImageView ivReciveCoupon,
      @NonNull LinearLayout linCouponCenter1, @NonNull TextView tvCollCouponPrice0,
      @NonNull TextView tvCollCouponPrice1, @NonNull TextView tvCollCouponPrice2,
      @NonNull TextView tvCouponAsk, @NonNull TextView tvCouponTotal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constlCouponleft = constlCouponleft;
    this.ivCollCoupon0 = ivCollCoupon0;
    this.ivCollCoupon1 = ivCollCoupon1;
    this.ivCollCoupon2 = ivCollCoupon2;
    this.ivReciveCoupon = ivReciveCoupon;
    this.linCouponCenter1 = linCouponCenter1;
    this.tvCollCouponPrice0 = tvCollCouponPrice0;
    this.tvCollCouponPrice1 = tvCollCouponPrice1;
    this.tvCollCouponPrice2 = tvCollCouponPrice2;
    this.tvCouponAsk = tvCouponAsk;
    this.tvCouponTotal = tvCouponTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root view then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here, because attachToRoot is always
    // false. The add below runs only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_coll_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a lookup failure throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ItemCollCouponCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any failed lookup breaks to the code
    // after the block, where id names the view that failed.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If btnSubmit was found but this lookup fails, id now equals R.id.constlCouponleft. The
      // message after the block therefore names constlCouponleft.
      id = R.id.constlCouponleft;
      ConstraintLayout constlCouponleft = ViewBindings.findChildViewById(rootView, id);
      if (constlCouponleft == null) {
        break missingId;
      }

      id = R.id.ivCollCoupon0;
      ImageView ivCollCoupon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollCoupon0 == null) {
        break missingId;
      }

      id = R.id.ivCollCoupon1;
      ImageView ivCollCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollCoupon1 == null) {
        break missingId;
      }

      id = R.id.ivCollCoupon2;
      ImageView ivCollCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollCoupon2 == null) {
        break missingId;
      }

      id = R.id.ivReciveCoupon;
      ImageView ivReciveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivReciveCoupon == null) {
        break missingId;
      }

      id = R.id.linCouponCenter1;
      LinearLayout linCouponCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (linCouponCenter1 == null) {
        break missingId;
      }

      id = R.id.tvCollCouponPrice0;
      TextView tvCollCouponPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollCouponPrice0 == null) {
        break missingId;
      }

      id = R.id.tvCollCouponPrice1;
      TextView tvCollCouponPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollCouponPrice1 == null) {
        break missingId;
      }

      id = R.id.tvCollCouponPrice2;
      TextView tvCollCouponPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollCouponPrice2 == null) {
        break missingId;
      }

      id = R.id.tvCouponAsk;
      TextView tvCouponAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAsk == null) {
        break missingId;
      }

      id = R.id.tvCouponTotal;
      TextView tvCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCollCouponCenterBinding((ConstraintLayout) rootView, btnSubmit,
          constlCouponleft, ivCollCoupon0, ivCollCoupon1, ivCollCoupon2, ivReciveCoupon,
          linCouponCenter1, tvCollCouponPrice0, tvCollCouponPrice1, tvCollCouponPrice2, tvCouponAsk,
          tvCouponTotal);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
