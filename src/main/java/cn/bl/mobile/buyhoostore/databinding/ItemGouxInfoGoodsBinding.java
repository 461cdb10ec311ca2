/*
 * Binds the item_goux_info_goods layout, a LinearLayout root holding one QMUIRadiusImageView and
 * eight TextViews, to final fields. Both inflate overloads create the view tree and pass it to
 * bind, while code that already has the root can call bind alone. bind resolves the nine children
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * ID it could not find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemGouxInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this QMUI type, so a layout entry under ivItemImg of another
   * class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final TextView tvItemCheck;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCountDelivery;

  @NonNull
  public final TextView tvItemCountReal;

  @NonNull
  public final TextView tvItemInPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSalePrice;

  @NonNull
  public final TextView tvItemTotal;

  private ItemGouxInfoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull TextView tvItemCheck,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemCountDelivery,
      @NonNull TextView tvItemCountReal, @NonNull TextView tvItemInPrice,
      @NonNull TextView tvItemName, @NonNull TextView tvItemSalePrice,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCheck = tvItemCheck;
    this.tvItemCount = tvItemCount;
    this.tvItemCountDelivery = tvItemCountDelivery;
    this.tvItemCountReal = tvItemCountReal;
    this.tvItemInPrice = tvItemInPrice;
    this.tvItemName = tvItemName;
    this.tvItemSalePrice = tvItemSalePrice;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGouxInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGouxInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. The optional addView afterwards still attaches it, while keeping root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.item_goux_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGouxInfoGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, on a break, it still holds the ID that failed.
    // For example, if only tvItemCountReal were absent, the first four lookups succeed, the fifth
    // breaks, and the exception names tvItemCountReal.
    missingId: {
      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCheck;
      TextView tvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheck == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemCountDelivery;
      TextView tvItemCountDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemCountReal;
      TextView tvItemCountReal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountReal == null) {
        break missingId;
      }

      id = R.id.tvItemInPrice;
      TextView tvItemInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemSalePrice;
      TextView tvItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalePrice == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // All nine children are non-null at this point, matching the @NonNull fields; the root
      // itself is cast, not looked up.
      return new ItemGouxInfoGoodsBinding((LinearLayout) rootView, ivItemImg, tvItemCheck,
          tvItemCount, tvItemCountDelivery, tvItemCountReal, tvItemInPrice, tvItemName,
          tvItemSalePrice, tvItemTotal);
    }
    // Reached only through a break; the resource name makes the message readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
