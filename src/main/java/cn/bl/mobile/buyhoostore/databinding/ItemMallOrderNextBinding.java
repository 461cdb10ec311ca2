/*
 * Binds the item_mall_order_next layout: it holds the LinearLayout root and four required
 * children, namely three TextViews and one AsyncImageView. Both inflate overloads end in bind, and
 * a caller may also call bind directly on a view that is already inflated. bind resolves every
 * child by id before the private constructor runs. So a returned instance has all four public
 * fields set and non-null, or no instance is made at all.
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

public final class ItemMallOrderNextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the passed view
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNum;

  @NonNull
  public final TextView shopSort;

  @NonNull
  public final AsyncImageView shoppingImg;

  private ItemMallOrderNextBinding(@NonNull LinearLayout rootView, @NonNull TextView shopName,
      @NonNull TextView shopNum, @NonNull TextView shopSort, @NonNull AsyncImageView shoppingImg) {
    this.rootView = rootView;
    this.shopName = shopName;
    this.shopNum = shopNum;
    this.shopSort = shopSort;
    this.shoppingImg = shoppingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent,
    // which is the view bind needs. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_mall_order_next, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderNextBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If shop_num and shopping_img
      // are both absent, the error names shop_num.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new ItemMallOrderNextBinding((LinearLayout) rootView, shopName, shopNum, shopSort,
          shoppingImg);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
