/*
 * Binds the item_mall_cart_order_detial_total layout, whose root is a ConstraintLayout, to six
 * TextViews and one plain View. The inflate overloads create the tree and delegate to bind. bind
 * looks up each id in a fixed order and builds the binding only if all seven resolve. A missing
 * view stops the search and raises a NullPointerException naming that id. The fields are final, so
 * a binding stays tied to one inflated tree.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemMallCartOrderDetialTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIteMalCartOrdDeGood;

  @NonNull
  public final TextView tvIteMalCartOrdGoodCount;

  @NonNull
  public final TextView tvIteMalCartOrdTotal;

  @NonNull
  public final TextView tvIteMalCartOrderCoin;

  @NonNull
  public final TextView tvIteMalCartOrderDeliveryT;

  @NonNull
  public final TextView tvIteMalCartOrderDeliveryTotal;

  /**
   * Typed as View, so the layout may use any view class for this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vIteMalCartOrdGoodC;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemMallCartOrderDetialTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIteMalCartOrdDeGood, @NonNull TextView tvIteMalCartOrdGoodCount,
      @NonNull TextView tvIteMalCartOrdTotal, @NonNull TextView tvIteMalCartOrderCoin,
      @NonNull TextView tvIteMalCartOrderDeliveryT,
      @NonNull TextView tvIteMalCartOrderDeliveryTotal, @NonNull View vIteMalCartOrdGoodC) {
    this.rootView = rootView;
    this.tvIteMalCartOrdDeGood = tvIteMalCartOrdDeGood;
    this.tvIteMalCartOrdGoodCount = tvIteMalCartOrdGoodCount;
    this.tvIteMalCartOrdTotal = tvIteMalCartOrdTotal;
    this.tvIteMalCartOrderCoin = tvIteMalCartOrderCoin;
    this.tvIteMalCartOrderDeliveryT = tvIteMalCartOrderDeliveryT;
    this.tvIteMalCartOrderDeliveryTotal = tvIteMalCartOrderDeliveryTotal;
    this.vIteMalCartOrdGoodC = vIteMalCartOrdGoodC;
  }

  /**
   * Returns the root typed as ConstraintLayout, which holds because bind casts rootView to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartOrderDetialTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return the layout's root rather than
   * parent. The root is added afterwards only if attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemMallCartOrderDetialTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_cart_order_detial_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartOrderDetialTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for reporting. If both tvIteMalCartOrderCoin and vIteMalCartOrdGoodC were
    // missing, the break at tvIteMalCartOrderCoin leaves id set to that view's id, so only its
    // name appears in the error.
    missingId: {
      id = R.id.tvIteMalCartOrdDeGood;
      TextView tvIteMalCartOrdDeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdDeGood == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdGoodCount;
      TextView tvIteMalCartOrdGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdGoodCount == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdTotal;
      TextView tvIteMalCartOrdTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdTotal == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderCoin;
      TextView tvIteMalCartOrderCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderCoin == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderDeliveryT;
      TextView tvIteMalCartOrderDeliveryT = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderDeliveryT == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderDeliveryTotal;
      TextView tvIteMalCartOrderDeliveryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderDeliveryTotal == null) {
        break missingId;
      }

      id = R.id.vIteMalCartOrdGoodC;
      View vIteMalCartOrdGoodC = ViewBindings.findChildViewById(rootView, id);
      if (vIteMalCartOrdGoodC == null) {
        break missingId;
      }

      return new ItemMallCartOrderDetialTotalBinding((ConstraintLayout) rootView,
          tvIteMalCartOrdDeGood, tvIteMalCartOrdGoodCount, tvIteMalCartOrdTotal,
          tvIteMalCartOrderCoin, tvIteMalCartOrderDeliveryT, tvIteMalCartOrderDeliveryTotal,
          vIteMalCartOrdGoodC);
    }
    // The local variable reuses the label's name; Java keeps labels in a separate namespace, so
    // the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
