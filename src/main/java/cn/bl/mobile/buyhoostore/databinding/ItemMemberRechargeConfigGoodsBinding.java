/*
 * Binds the item_member_recharge_config_goods layout, a LinearLayout root holding an ImageView and
 * five TextViews, to public final fields. Each inflate overload loads the layout and ends in bind,
 * and bind can also wrap a view inflated elsewhere. The six children are found by id in a fixed
 * order, and the private constructor is reached only when every one exists, so the fields are
 * never null.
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

public final class ItemMemberRechargeConfigGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemInPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSalePrice;

  @NonNull
  public final TextView tvItemSelect;

  private ItemMemberRechargeConfigGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull TextView tvItemBarcode,
      @NonNull TextView tvItemInPrice, @NonNull TextView tvItemName,
      @NonNull TextView tvItemSalePrice, @NonNull TextView tvItemSelect) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemInPrice = tvItemInPrice;
    this.tvItemName = tvItemName;
    this.tvItemSalePrice = tvItemSalePrice;
    this.tvItemSelect = tvItemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRechargeConfigGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRechargeConfigGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater; the parent only provides layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_recharge_config_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRechargeConfigGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemBarcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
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

      // Example: if only tvItemSalePrice is absent, the first four checks pass, id becomes
      // R.id.tvItemSalePrice, and the break skips the tvItemSelect lookup.
      id = R.id.tvItemSalePrice;
      TextView tvItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalePrice == null) {
        break missingId;
      }

      id = R.id.tvItemSelect;
      TextView tvItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new ItemMemberRechargeConfigGoodsBinding((LinearLayout) rootView, ivItemImg,
          tvItemBarcode, tvItemInPrice, tvItemName, tvItemSalePrice, tvItemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
