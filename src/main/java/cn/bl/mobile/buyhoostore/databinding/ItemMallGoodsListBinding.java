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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Caches the views of item_mall_goods_list. bind either supplies every view or throws, so all
 * fields are non-null after construction.
 */
public final class ItemMallGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemCart;

  @NonNull
  public final ImageView ivItemBind;

  @NonNull
  public final ImageView ivItemCuX;

  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final ImageView ivItemSaleOut;

  @NonNull
  public final TextView tvItemCartNum;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemDeduct;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOnlinePrice;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStartOrder;

  private ItemMallGoodsListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItemCart,
      @NonNull ImageView ivItemBind, @NonNull ImageView ivItemCuX,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull ImageView ivItemSaleOut,
      @NonNull TextView tvItemCartNum, @NonNull TextView tvItemCompany,
      @NonNull TextView tvItemDeduct, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOnlinePrice, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemStartOrder) {
    this.rootView = rootView;
    this.flItemCart = flItemCart;
    this.ivItemBind = ivItemBind;
    this.ivItemCuX = ivItemCuX;
    this.ivItemImg = ivItemImg;
    this.ivItemSaleOut = ivItemSaleOut;
    this.tvItemCartNum = tvItemCartNum;
    this.tvItemCompany = tvItemCompany;
    this.tvItemDeduct = tvItemDeduct;
    this.tvItemName = tvItemName;
    this.tvItemOnlinePrice = tvItemOnlinePrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStartOrder = tvItemStartOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. Attaching is done by hand
    // below, once. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each check, a break leaves it pointing at the first absent view.
    // Adding a view means adding both an assignment and a check.
    missingId: {
      id = R.id.flItemCart;
      FrameLayout flItemCart = ViewBindings.findChildViewById(rootView, id);
      if (flItemCart == null) {
        break missingId;
      }

      id = R.id.ivItemBind;
      ImageView ivItemBind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBind == null) {
        break missingId;
      }

      id = R.id.ivItemCuX;
      ImageView ivItemCuX = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCuX == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      // The declared type must match the layout. A view with this id but a different class throws
      // ClassCastException at this assignment.
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemSaleOut;
      ImageView ivItemSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSaleOut == null) {
        break missingId;
      }

      id = R.id.tvItemCartNum;
      TextView tvItemCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartNum == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemDeduct;
      TextView tvItemDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeduct == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field is camel-cased. Renaming the id in
      // the layout changes this constant, not the field.
      id = R.id.tvItemOnline_price;
      TextView tvItemOnlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOnlinePrice == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemStartOrder;
      TextView tvItemStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartOrder == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemMallGoodsListBinding((LinearLayout) rootView, flItemCart, ivItemBind, ivItemCuX,
          ivItemImg, ivItemSaleOut, tvItemCartNum, tvItemCompany, tvItemDeduct, tvItemName,
          tvItemOnlinePrice, tvItemPrice, tvItemStartOrder);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
