/*
 * Binds the item_mall_cartstore layout, rooted in a LinearLayout, to seventeen child views: a
 * CheckBox, four ImageViews, two AsyncImageViews, a RelativeLayout and nine TextViews. Either
 * inflate overload builds the tree and passes it to bind, which looks up all seventeen ids in a
 * fixed order. Only when every lookup succeeds does bind call the private constructor, which
 * stores each view in a public final field. The first missing id ends the search and becomes the
 * message of a NullPointerException.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemMallCartstoreBinding implements ViewBinding {
  /**
   * The inflated root; getRoot hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox imageChecked;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgJian;

  @NonNull
  public final ImageView ivMallCarStoreCreditMinius;

  @NonNull
  public final ImageView ivMallCartStoreCreditAdd;

  @NonNull
  public final AsyncImageView mallImgCuxiao;

  @NonNull
  public final RelativeLayout relMallCartStore;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNumber;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopPriceName;

  @NonNull
  public final AsyncImageView shoppingImg;

  @NonNull
  public final TextView shoppingSort;

  @NonNull
  public final TextView shoppingStorenum;

  @NonNull
  public final TextView tvMallCarStoreCreditCount;

  @NonNull
  public final TextView tvMallCarStoreCreditLabel;

  @NonNull
  public final TextView tvMallCarStoreCreditPrice;

  /**
   * Private and reached only from bind, with arguments in the same order as the fields are
   * declared. Swapping two arguments of the same type, such as imgAdd and imgJian, would still
   * compile but would wire the wrong views.
   */
  private ItemMallCartstoreBinding(@NonNull LinearLayout rootView, @NonNull CheckBox imageChecked,
      @NonNull ImageView imgAdd, @NonNull ImageView imgJian,
      @NonNull ImageView ivMallCarStoreCreditMinius,
      @NonNull ImageView ivMallCartStoreCreditAdd, @NonNull AsyncImageView mallImgCuxiao,
      @NonNull RelativeLayout relMallCartStore, @NonNull TextView shopName,
      @NonNull TextView shopNumber, @NonNull TextView shopPrice, @NonNull TextView shopPriceName,
      @NonNull AsyncImageView shoppingImg, @NonNull TextView shoppingSort,
      @NonNull TextView shoppingStorenum, @NonNull TextView tvMallCarStoreCreditCount,
      @NonNull TextView tvMallCarStoreCreditLabel, @NonNull TextView tvMallCarStoreCreditPrice) {
    // Stores references only; the views stay part of the tree under rootView, so the binding
    // reflects whatever state that tree's views hold.
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imgAdd = imgAdd;
    this.imgJian = imgJian;
    this.ivMallCarStoreCreditMinius = ivMallCarStoreCreditMinius;
    this.ivMallCartStoreCreditAdd = ivMallCartStoreCreditAdd;
    this.mallImgCuxiao = mallImgCuxiao;
    this.relMallCartStore = relMallCartStore;
    this.shopName = shopName;
    this.shopNumber = shopNumber;
    this.shopPrice = shopPrice;
    this.shopPriceName = shopPriceName;
    this.shoppingImg = shoppingImg;
    this.shoppingSort = shoppingSort;
    this.shoppingStorenum = shoppingStorenum;
    this.tvMallCarStoreCreditCount = tvMallCarStoreCreditCount;
    this.tvMallCarStoreCreditLabel = tvMallCarStoreCreditLabel;
    this.tvMallCarStoreCreditPrice = tvMallCarStoreCreditPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return the layout's own root, not
   * parent, so bind gets a LinearLayout. The root joins parent afterwards only when attachToParent
   * is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemMallCartstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_cartstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All seventeen lookups share one id variable, and each failed check breaks out with it still
    // set. If image_checked, img_add and img_jian are found but ivMallCarStoreCreditMinius is not,
    // the error names ivMallCarStoreCreditMinius and the remaining thirteen ids are never checked.
    missingId: {
      id = R.id.image_checked;
      CheckBox imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_jian;
      ImageView imgJian = ViewBindings.findChildViewById(rootView, id);
      if (imgJian == null) {
        break missingId;
      }

      id = R.id.ivMallCarStoreCreditMinius;
      ImageView ivMallCarStoreCreditMinius = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCarStoreCreditMinius == null) {
        break missingId;
      }

      id = R.id.ivMallCartStoreCreditAdd;
      ImageView ivMallCartStoreCreditAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCartStoreCreditAdd == null) {
        break missingId;
      }

      // findChildViewById returns the view typed to match the variable, so a view of another class
      // under mall_img_cuxiao fails here with ClassCastException rather than returning null; the
      // same holds for shopping_img.
      id = R.id.mall_img_cuxiao;
      AsyncImageView mallImgCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mallImgCuxiao == null) {
        break missingId;
      }

      id = R.id.relMallCartStore;
      RelativeLayout relMallCartStore = ViewBindings.findChildViewById(rootView, id);
      if (relMallCartStore == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_number;
      TextView shopNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopNumber == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_price_name;
      TextView shopPriceName = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceName == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      AsyncImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_sort;
      TextView shoppingSort = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSort == null) {
        break missingId;
      }

      id = R.id.shopping_storenum;
      TextView shoppingStorenum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingStorenum == null) {
        break missingId;
      }

      id = R.id.tvMallCarStoreCreditCount;
      TextView tvMallCarStoreCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarStoreCreditCount == null) {
        break missingId;
      }

      id = R.id.tvMallCarStoreCreditLabel;
      TextView tvMallCarStoreCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarStoreCreditLabel == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.tvMallCarStoreCreditPrice;
      TextView tvMallCarStoreCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarStoreCreditPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemMallCartstoreBinding((LinearLayout) rootView, imageChecked, imgAdd, imgJian,
          ivMallCarStoreCreditMinius, ivMallCartStoreCreditAdd, mallImgCuxiao, relMallCartStore,
          shopName, shopNumber, shopPrice, shopPriceName, shoppingImg, shoppingSort, shoppingStorenum,
          tvMallCarStoreCreditCount, tvMallCarStoreCreditLabel, tvMallCarStoreCreditPrice);
    }
    // Converts the numeric id into its package-qualified resource name so the exception identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
