/*
 * Binds the pop_good_detail_coupon layout, rooted at a ConstraintLayout, to a ListView, two text
 * views and an ImageView. inflate builds the tree and passes the root to bind, which resolves the
 * four ids in order and builds the binding only if all are present. Otherwise it throws
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class PopGoodDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvGoodDetailCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  /**
   * bind requires the view under this id to be an ImageView or a subclass; another class makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView tvGoodDetailCouponClose;

  @NonNull
  public final TextView tvReciiveCoupon;

  private PopGoodDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvGoodDetailCoupon, @NonNull TextView tvCouponLabel,
      @NonNull ImageView tvGoodDetailCouponClose, @NonNull TextView tvReciiveCoupon) {
    this.rootView = rootView;
    this.lvGoodDetailCoupon = lvGoodDetailCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvGoodDetailCouponClose = tvGoodDetailCouponClose;
    this.tvReciiveCoupon = tvReciiveCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root rather than the parent; when
    // attachToParent is true the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.pop_good_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodDetailCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The first null ends the block: if lvGoodDetailCoupon is missing, the three later ids are
      // not searched and only lvGoodDetailCoupon is reported.
      id = R.id.lvGoodDetailCoupon;
      ListView lvGoodDetailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodDetailCoupon == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PopGoodDetailCouponBinding((ConstraintLayout) rootView, lvGoodDetailCoupon,
          tvCouponLabel, tvGoodDetailCouponClose, tvReciiveCoupon);
    }
    // getResourceName turns the int id into a package:id/name string, e.g. ending in
    // id/tvCouponLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
