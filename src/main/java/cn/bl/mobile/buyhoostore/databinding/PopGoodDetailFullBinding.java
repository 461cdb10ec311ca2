/*
 * Binds the pop_good_detail_full layout, rooted at a ConstraintLayout, to a ListView, three text
 * views (among them tvFullGift) and an ImageView. inflate builds the tree and passes the root to
 * bind, which resolves the five ids in order. The private constructor runs only once every lookup
 * has returned non-null; otherwise bind throws NullPointerException naming the first id it failed
 * to find. All fields are final, so a binding always refers to the one view tree it was built
 * from.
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

public final class PopGoodDetailFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvGoodDetailCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  /**
   * Required like every other field: a layout without tvFullGift makes bind throw, even though the
   * other four views exist.
   */
  @NonNull
  public final TextView tvFullGift;

  /**
   * bind requires the view under this id to be an ImageView or a subclass; another class makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView tvGoodDetailCouponClose;

  @NonNull
  public final TextView tvReciiveCoupon;

  private PopGoodDetailFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvGoodDetailCoupon, @NonNull TextView tvCouponLabel,
      @NonNull TextView tvFullGift, @NonNull ImageView tvGoodDetailCouponClose,
      @NonNull TextView tvReciiveCoupon) {
    this.rootView = rootView;
    this.lvGoodDetailCoupon = lvGoodDetailCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvFullGift = tvFullGift;
    this.tvGoodDetailCouponClose = tvGoodDetailCouponClose;
    this.tvReciiveCoupon = tvReciiveCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root rather than the parent; attaching,
    // when asked, is done by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_good_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodDetailFullBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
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

      // Checked third: if tvFullGift and tvReciiveCoupon are both missing, only tvFullGift is
      // named, since the block ends at the first null.
      id = R.id.tvFullGift;
      TextView tvFullGift = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGift == null) {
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
      return new PopGoodDetailFullBinding((ConstraintLayout) rootView, lvGoodDetailCoupon,
          tvCouponLabel, tvFullGift, tvGoodDetailCouponClose, tvReciiveCoupon);
    }
    // Reached only through a break; getResourceName maps the int id to a package:id/name string,
    // e.g. ending in id/tvFullGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
