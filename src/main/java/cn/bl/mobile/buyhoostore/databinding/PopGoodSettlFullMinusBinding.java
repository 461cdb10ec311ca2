/*
 * Gives typed access to the views of the pop_good_settl_full_minus layout: a ConstraintLayout root
 * holding a Button, a ListView, a TextView and an ImageView. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each child by ID and passes them all to the
 * private constructor, so an instance only exists once every field has a non-null view. If a child
 * is missing, bind throws instead of returning a partly filled binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class PopGoodSettlFullMinusBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied view to ConstraintLayout, so a layout with
   * any other top element fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ListView lvGoodDetailCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final ImageView tvGoodDetailCouponClose;

  private PopGoodSettlFullMinusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDetermine, @NonNull ListView lvGoodDetailCoupon,
      @NonNull TextView tvCouponLabel, @NonNull ImageView tvGoodDetailCouponClose) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.lvGoodDetailCoupon = lvGoodDetailCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvGoodDetailCouponClose = tvGoodDetailCouponClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodSettlFullMinusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodSettlFullMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. Attaching separately below keeps root pointing at the layout's own top
    // view, because inflate returns parent when it attaches.
    View root = inflater.inflate(R.layout.pop_good_settl_full_minus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodSettlFullMinusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnDetermine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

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

      // Reached only when all four lookups found their views.
      return new PopGoodSettlFullMinusBinding((ConstraintLayout) rootView, btnDetermine,
          lvGoodDetailCoupon, tvCouponLabel, tvGoodDetailCouponClose);
    }
    // id still holds the ID of the lookup that failed, so the message names it; for example, a
    // missing button gives text ending in id/btnDetermine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
