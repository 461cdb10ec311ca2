/*
 * Binds the item_mall_sort_foods layout to a LinearLayout root with thirteen required children:
 * three ImageViews, three AsyncImageViews and seven TextViews. The two inflate overloads inflate
 * the layout without attaching it to the parent and then call bind; bind can also wrap a view the
 * caller inflated. bind resolves the thirteen ids one after another, and only when all are found
 * does the private constructor fill the final fields. The first missing id ends the search with a
 * NullPointerException that names it.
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
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemMallSortFoodsBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCar;

  /**
   * Three children are AsyncImageView and three are plain ImageView. Each field's type matches the
   * local variable bind reads it into, so the layout must declare the views with compatible
   * classes.
   */
  @NonNull
  public final AsyncImageView asyivBundleSale;

  @NonNull
  public final ImageView ivSellout;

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

  private ItemMallSortFoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCar,
      @NonNull AsyncImageView asyivBundleSale, @NonNull ImageView ivSellout,
      @NonNull ImageView ivYun, @NonNull AsyncImageView mallImgCuxiao,
      @NonNull TextView moneyInstead, @NonNull TextView shopName, @NonNull TextView shopPrice,
      @NonNull TextView shopPriceBefore, @NonNull AsyncImageView shoppingImg,
      @NonNull TextView shoppingNum, @NonNull TextView shoppingSupport, @NonNull TextView wuliu) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.asyivBundleSale = asyivBundleSale;
    this.ivSellout = ivSellout;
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
  public static ItemMallSortFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSortFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back for bind. A non-null parent only
    // generates layout params.
    View root = inflater.inflate(R.layout.item_mall_sort_foods, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSortFoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // Snake-case ids map to camel-case fields, for example R.id.shop_price_before is held in
      // shopPriceBefore. The shop_name and shopping_img ids are also used by
      // ItemMallOrderNextBinding. Each lookup searches only beneath this rootView, so the two
      // layouts can share those ids.
      id = R.id.add_car;
      ImageView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.asyivBundleSale;
      AsyncImageView asyivBundleSale = ViewBindings.findChildViewById(rootView, id);
      if (asyivBundleSale == null) {
        break missingId;
      }

      id = R.id.iv_sellout;
      ImageView ivSellout = ViewBindings.findChildViewById(rootView, id);
      if (ivSellout == null) {
        break missingId;
      }

      id = R.id.iv_yun;
      ImageView ivYun = ViewBindings.findChildViewById(rootView, id);
      if (ivYun == null) {
        break missingId;
      }

      // Lookups follow this fixed order. If mall_img_cuxiao and wuliu are both absent, the first
      // four were found and the error names mall_img_cuxiao.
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

      // The cast requires rootView to be a LinearLayout. Any other type throws ClassCastException
      // after all thirteen lookups succeeded.
      return new ItemMallSortFoodsBinding((LinearLayout) rootView, addCar, asyivBundleSale, ivSellout,
          ivYun, mallImgCuxiao, moneyInstead, shopName, shopPrice, shopPriceBefore, shoppingImg,
          shoppingNum, shoppingSupport, wuliu);
    }
    // Entered only through a break; id is the id of the first null lookup, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
