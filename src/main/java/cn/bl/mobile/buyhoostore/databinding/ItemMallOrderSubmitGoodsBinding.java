/*
 * Binds the item_mall_order_submit_goods layout. It holds a LinearLayout root and ten required
 * children: an ImageView, a nested LinearLayout named linItemCredit and eight TextViews. Both
 * inflate overloads inflate the layout detached and then hand the root to bind, which may also be
 * called on any already inflated view. bind looks up all ten ids in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws naming the first missing id, so no
 * partly filled instance exists.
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

public final class ItemMallOrderSubmitGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so this binding does no image loading of its own.
   */
  @NonNull
  public final ImageView ivItemImg;

  /**
   * linItemCredit is bound as its own field. The three Credit TextViews are looked up from
   * rootView as well, not through this container.
   */
  @NonNull
  public final LinearLayout linItemCredit;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCountCredit;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCredit;

  @NonNull
  public final TextView tvItemSpecs;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemTotalCredit;

  private ItemMallOrderSubmitGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull LinearLayout linItemCredit,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemCountCredit,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceCredit, @NonNull TextView tvItemSpecs,
      @NonNull TextView tvItemTotal, @NonNull TextView tvItemTotalCredit) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.linItemCredit = linItemCredit;
    this.tvItemCount = tvItemCount;
    this.tvItemCountCredit = tvItemCountCredit;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCredit = tvItemPriceCredit;
    this.tvItemSpecs = tvItemSpecs;
    this.tvItemTotal = tvItemTotal;
    // All fields are final, so the views a binding refers to cannot be swapped after construction.
    this.tvItemTotalCredit = tvItemTotalCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderSubmitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderSubmitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind then casts. A
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_mall_order_submit_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderSubmitGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // The search starts at ivItemImg and ends at tvItemTotalCredit. If tvItemPrice, the sixth
      // id, is missing, the first five were found, and the exception names tvItemPrice without
      // checking the last four.
      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.linItemCredit;
      LinearLayout linItemCredit = ViewBindings.findChildViewById(rootView, id);
      if (linItemCredit == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemCountCredit;
      TextView tvItemCountCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountCredit == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemPriceCredit;
      TextView tvItemPriceCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceCredit == null) {
        break missingId;
      }

      id = R.id.tvItemSpecs;
      TextView tvItemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecs == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvItemTotalCredit;
      TextView tvItemTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalCredit == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this throws ClassCastException even though all ten
      // children exist.
      return new ItemMallOrderSubmitGoodsBinding((LinearLayout) rootView, ivItemImg, linItemCredit,
          tvItemCount, tvItemCountCredit, tvItemName, tvItemPrice, tvItemPriceCredit, tvItemSpecs,
          tvItemTotal, tvItemTotalCredit);
    }
    // id holds the id of the lookup that returned null, because each id is assigned just before
    // its lookup and the block is left straight after a miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
