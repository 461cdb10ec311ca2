/*
 * Binds the pop_good_cart_activity layout, rooted at a ConstraintLayout, holding a LinearLayout, a
 * ScrollView, two text views, an ImageView and a plain View. inflate builds the tree and bind
 * resolves the six ids in order, building the binding only when all are found. Otherwise bind
 * throws NullPointerException with the name of the first missing id. All fields are final, so a
 * binding stays tied to one view tree.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class PopGoodCartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineFullGiftGroup;

  @NonNull
  public final ScrollView slvGoodDetailCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  /**
   * Typed as ImageView: the view with this id must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGoodDetailCouponClose;

  @NonNull
  public final TextView tvReciiveCoupon;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vLine0;

  private PopGoodCartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineFullGiftGroup, @NonNull ScrollView slvGoodDetailCoupon,
      @NonNull TextView tvCouponLabel, @NonNull ImageView tvGoodDetailCouponClose,
      @NonNull TextView tvReciiveCoupon, @NonNull View vLine0) {
    this.rootView = rootView;
    this.lineFullGiftGroup = lineFullGiftGroup;
    this.slvGoodDetailCoupon = slvGoodDetailCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvGoodDetailCouponClose = tvGoodDetailCouponClose;
    this.tvReciiveCoupon = tvReciiveCoupon;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodCartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root, not the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.pop_good_cart_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodCartActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Checked in field order: if lineFullGiftGroup and vLine0 are both missing, only
      // lineFullGiftGroup is reported because the block ends at the first null.
      id = R.id.lineFullGiftGroup;
      LinearLayout lineFullGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineFullGiftGroup == null) {
        break missingId;
      }

      id = R.id.slvGoodDetailCoupon;
      ScrollView slvGoodDetailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (slvGoodDetailCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponLabel;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodDetailCouponClose;
      ImageView tvGoodDetailCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDetailCouponClose == null) {
        break missingId;
      }

      id = R.id.tvReciiveCoupon;
      TextView tvReciiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvReciiveCoupon == null) {
        break missingId;
      }

      id = R.id.vLine0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      // The cast requires the root of pop_good_cart_activity to be a ConstraintLayout.
      return new PopGoodCartActivityBinding((ConstraintLayout) rootView, lineFullGiftGroup,
          slvGoodDetailCoupon, tvCouponLabel, tvGoodDetailCouponClose, tvReciiveCoupon, vLine0);
    }
    // getResourceName maps the id to a package:id/name string, e.g. ending in id/vLine0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
