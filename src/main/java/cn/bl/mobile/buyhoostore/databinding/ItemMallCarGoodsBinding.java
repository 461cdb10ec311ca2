/*
 * Gives typed access to twelve child views of one item_mall_car_goods layout under a LinearLayout
 * root: six ImageViews and six TextViews. Inflate creates the view tree and forwards it to bind.
 * Bind can also wrap a tree that was inflated elsewhere. Bind looks up the twelve children in a
 * fixed order, stops at the first one absent, and throws a NullPointerException naming it. A
 * returned instance therefore always has all twelve fields set to views inside the tree that
 * getRoot returns.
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

public final class ItemMallCarGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemBinding;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemCuxiao;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemSub;

  /**
   * Unlike its neighbors this field has no tvItem prefix. It is filled from R.id.shop_price_name,
   * so a search for a similar-looking field name will not find its id.
   */
  @NonNull
  public final TextView shopPriceName;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOrder;

  @NonNull
  public final TextView tvItemPresale;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Twelve children are passed positionally. Six share the ImageView type and six the TextView
   * type, so a mismatch between this list, the fields and bind's final call still compiles and
   * silently wires the wrong view.
   */
  private ItemMallCarGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemAdd,
      @NonNull ImageView ivItemBinding, @NonNull ImageView ivItemCheck,
      @NonNull ImageView ivItemCuxiao, @NonNull ImageView ivItemImg, @NonNull ImageView ivItemSub,
      @NonNull TextView shopPriceName, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOrder, @NonNull TextView tvItemPresale, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemAdd = ivItemAdd;
    this.ivItemBinding = ivItemBinding;
    this.ivItemCheck = ivItemCheck;
    this.ivItemCuxiao = ivItemCuxiao;
    this.ivItemImg = ivItemImg;
    this.ivItemSub = ivItemSub;
    this.shopPriceName = shopPriceName;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemOrder = tvItemOrder;
    this.tvItemPresale = tvItemPresale;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given and cast, which is the view to place in a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemMallCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached row whose root
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater returns this layout's own
    // root for bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mall_car_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCarGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, and id is updated before each one. When ivItemCuxiao and
    // tvItemPrice are both absent, for example, the break happens at ivItemCuxiao, and that is the
    // id reported.
    missingId: {
      id = R.id.ivItemAdd;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.ivItemBinding;
      // Each generic lookup is typed by its assignment, so a view with this id of another class
      // throws ClassCastException here instead of breaking out.
      ImageView ivItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBinding == null) {
        break missingId;
      }

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemCuxiao;
      ImageView ivItemCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCuxiao == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemSub;
      ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSub == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase: shop_price_name maps to shopPriceName.
      id = R.id.shop_price_name;
      TextView shopPriceName = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceName == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOrder;
      TextView tvItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrder == null) {
        break missingId;
      }

      id = R.id.tvItemPresale;
      TextView tvItemPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPresale == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemMallCarGoodsBinding((LinearLayout) rootView, ivItemAdd, ivItemBinding,
          ivItemCheck, ivItemCuxiao, ivItemImg, ivItemSub, shopPriceName, tvItemCount, tvItemName,
          tvItemOrder, tvItemPresale, tvItemPrice);
    }
    // Only a break from the labeled block leads here. The id left by the failed lookup becomes its
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
