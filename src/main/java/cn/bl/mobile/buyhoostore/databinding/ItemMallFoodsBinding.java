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
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

/**
 * Holds direct references to the views of item_mall_foods so callers skip repeated lookups. Every
 * field is non-null once built, because bind throws rather than build with a view missing.
 */
public final class ItemMallFoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCar;

  @NonNull
  public final AsyncImageView asivMallBoundleSale;

  @NonNull
  public final ImageView ivYun;

  @NonNull
  public final AsyncImageView mallImgCuxiao;

  @NonNull
  public final TextView moneyInstead;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopPriceBefore;

  @NonNull
  public final AsyncImageView shoppingImg;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView shoppingSupport;

  @NonNull
  public final TextView wuliu;

  private ItemMallFoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCar,
      @NonNull AsyncImageView asivMallBoundleSale, @NonNull ImageView ivYun,
      @NonNull AsyncImageView mallImgCuxiao, @NonNull TextView moneyInstead,
      @NonNull TextView shopName, @NonNull TextView shopPrice, @NonNull TextView shopPriceBefore,
      @NonNull AsyncImageView shoppingImg, @NonNull TextView shoppingNum,
      @NonNull TextView shoppingSupport, @NonNull TextView wuliu) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.asivMallBoundleSale = asivMallBoundleSale;
    this.ivYun = ivYun;
    this.mallImgCuxiao = mallImgCuxiao;
    this.moneyInstead = moneyInstead;
    this.shopName = shopName;
    this.shopPrice = shopPrice;
    this.shopPriceBefore = shopPriceBefore;
    this.shoppingImg = shoppingImg;
    this.shoppingNum = shoppingNum;
    this.shoppingSupport = shoppingSupport;
    this.wuliu = wuliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container. Inside a list, use the
    // three-argument form so the parent's params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, and the view is added only once, below. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_mall_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallFoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. After a break, id therefore names the first
    // missing view, in the order checked here.
    missingId: {
      id = R.id.add_car;
      ImageView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.asivMallBoundleSale;
      AsyncImageView asivMallBoundleSale = ViewBindings.findChildViewById(rootView, id);
      if (asivMallBoundleSale == null) {
        break missingId;
      }

      id = R.id.iv_yun;
      ImageView ivYun = ViewBindings.findChildViewById(rootView, id);
      if (ivYun == null) {
        break missingId;
      }

      id = R.id.mall_img_cuxiao;
      AsyncImageView mallImgCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mallImgCuxiao == null) {
        break missingId;
      }

      id = R.id.money_instead;
      TextView moneyInstead = ViewBindings.findChildViewById(rootView, id);
      if (moneyInstead == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_price_before;
      TextView shopPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceBefore == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      AsyncImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_num;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.shopping_support;
      TextView shoppingSupport = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSupport == null) {
        break missingId;
      }

      id = R.id.wuliu;
      TextView wuliu = ViewBindings.findChildViewById(rootView, id);
      if (wuliu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Binding a view whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMallFoodsBinding((LinearLayout) rootView, addCar, asivMallBoundleSale, ivYun,
          mallImgCuxiao, moneyInstead, shopName, shopPrice, shopPriceBefore, shoppingImg,
          shoppingNum, shoppingSupport, wuliu);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
