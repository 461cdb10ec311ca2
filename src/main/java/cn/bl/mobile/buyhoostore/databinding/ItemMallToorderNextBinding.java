/*
 * Binds the item_mall_toorder_next layout, a LinearLayout root with five TextViews and one
 * AsyncImageView, to typed fields. Both inflate overloads load the layout and end in bind, which
 * can also wrap a view inflated elsewhere. bind resolves every child by id once and only then
 * calls the private constructor, so callers read fields instead of searching the view tree again.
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
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemMallToorderNextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNum;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopPriceTotal;

  @NonNull
  public final TextView shopSort;

  @NonNull
  public final AsyncImageView shoppingImg;

  /**
   * Private so that bind is the only way to build an instance, which keeps every public field
   * non-null.
   */
  private ItemMallToorderNextBinding(@NonNull LinearLayout rootView, @NonNull TextView shopName,
      @NonNull TextView shopNum, @NonNull TextView shopPrice, @NonNull TextView shopPriceTotal,
      @NonNull TextView shopSort, @NonNull AsyncImageView shoppingImg) {
    this.rootView = rootView;
    this.shopName = shopName;
    this.shopNum = shopNum;
    this.shopPrice = shopPrice;
    this.shopPriceTotal = shopPriceTotal;
    this.shopSort = shopSort;
    this.shoppingImg = shoppingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallToorderNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallToorderNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create the root's layout parameters; attaching is
    // done separately below, and passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mall_toorder_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallToorderNextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if the layout has shop_name and shop_num but no shop_price, the third check
      // breaks out with id still set to R.id.shop_price, and the exception names that view.
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_num;
      TextView shopNum = ViewBindings.findChildViewById(rootView, id);
      if (shopNum == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_price_total;
      TextView shopPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceTotal == null) {
        break missingId;
      }

      id = R.id.shop_sort;
      TextView shopSort = ViewBindings.findChildViewById(rootView, id);
      if (shopSort == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      AsyncImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemMallToorderNextBinding((LinearLayout) rootView, shopName, shopNum, shopPrice,
          shopPriceTotal, shopSort, shoppingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
