package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.RecImageView;

/**
 * Caches the views of item_mall_goods. All fifteen lookups must succeed, or bind throws and no
 * instance exists, so fields never need null checks.
 */
public final class ItemMallGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemCart;

  @NonNull
  public final ImageView ivItemBinding;

  @NonNull
  public final RecImageView ivItemImg;

  @NonNull
  public final ImageView ivItemPresale;

  @NonNull
  public final ImageView ivItemPromotion;

  @NonNull
  public final ImageView ivItemSellOut;

  @NonNull
  public final ImageView ivItemYun;

  @NonNull
  public final TextView tvItemCartNum;

  @NonNull
  public final TextView tvItemCoin;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceBefore;

  @NonNull
  public final TextView tvItemStartOrder;

  private ItemMallGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItemCart,
      @NonNull ImageView ivItemBinding, @NonNull RecImageView ivItemImg,
      @NonNull ImageView ivItemPresale, @NonNull ImageView ivItemPromotion,
      @NonNull ImageView ivItemSellOut, @NonNull ImageView ivItemYun,
      @NonNull TextView tvItemCartNum, @NonNull TextView tvItemCoin, @NonNull TextView tvItemCompany,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvItemPriceBefore,
      @NonNull TextView tvItemStartOrder) {
    this.rootView = rootView;
    this.flItemCart = flItemCart;
    this.ivItemBinding = ivItemBinding;
    this.ivItemImg = ivItemImg;
    this.ivItemPresale = ivItemPresale;
    this.ivItemPromotion = ivItemPromotion;
    this.ivItemSellOut = ivItemSellOut;
    this.ivItemYun = ivItemYun;
    this.tvItemCartNum = tvItemCartNum;
    this.tvItemCoin = tvItemCoin;
    this.tvItemCompany = tvItemCompany;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceBefore = tvItemPriceBefore;
    this.tvItemStartOrder = tvItemStartOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflation can still read the parent's layout params. Adding
    // the view happens only in the branch below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception below reports the first view that
    // could not be found.
    missingId: {
      id = R.id.flItemCart;
      FrameLayout flItemCart = ViewBindings.findChildViewById(rootView, id);
      if (flItemCart == null) {
        break missingId;
      }

      id = R.id.ivItemBinding;
      ImageView ivItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBinding == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // but another class throws ClassCastException here, not the missing-view error.
      RecImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemPresale;
      ImageView ivItemPresale = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPresale == null) {
        break missingId;
      }

      id = R.id.ivItemPromotion;
      ImageView ivItemPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPromotion == null) {
        break missingId;
      }

      id = R.id.ivItemSellOut;
      ImageView ivItemSellOut = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSellOut == null) {
        break missingId;
      }

      id = R.id.ivItemYun;
      ImageView ivItemYun = ViewBindings.findChildViewById(rootView, id);
      if (ivItemYun == null) {
        break missingId;
      }

      id = R.id.tvItemCartNum;
      TextView tvItemCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartNum == null) {
        break missingId;
      }

      id = R.id.tvItemCoin;
      TextView tvItemCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoin == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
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

      id = R.id.tvItemPriceBefore;
      TextView tvItemPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvItemStartOrder;
      TextView tvItemStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartOrder == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws.
      return new ItemMallGoodsBinding((LinearLayout) rootView, flItemCart, ivItemBinding, ivItemImg,
          ivItemPresale, ivItemPromotion, ivItemSellOut, ivItemYun, tvItemCartNum, tvItemCoin,
          tvItemCompany, tvItemName, tvItemPrice, tvItemPriceBefore, tvItemStartOrder);
    }
    // Resolves the numeric id to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
