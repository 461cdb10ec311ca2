/*
 * Maps eight children of the item_mobilegoodlist layout onto final fields of one object rooted at
 * a LinearLayout: two ImageViews, two Buttons and four TextViews. The inflate overloads inflate
 * the layout and hand its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind searches for each child in the order of the fields. It returns the object only when all
 * eight are present, and otherwise throws with the name of the first absent ID.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemMobilegoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkGoods;

  @NonNull
  public final ImageView mobileGoodsimg;

  @NonNull
  public final Button mobileGoodsjia;

  @NonNull
  public final Button mobileGoodsjian;

  @NonNull
  public final TextView mobileGoodsname;

  @NonNull
  public final TextView mobileGoodsnum;

  @NonNull
  public final TextView mobileGoodsprice;

  @NonNull
  public final TextView price;

  /**
   * Private; only bind calls it, and only after every lookup succeeded, so no field of a built
   * instance is null.
   */
  private ItemMobilegoodlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkGoods,
      @NonNull ImageView mobileGoodsimg, @NonNull Button mobileGoodsjia,
      @NonNull Button mobileGoodsjian, @NonNull TextView mobileGoodsname,
      @NonNull TextView mobileGoodsnum, @NonNull TextView mobileGoodsprice, @NonNull TextView price) {
    this.rootView = rootView;
    this.checkGoods = checkGoods;
    this.mobileGoodsimg = mobileGoodsimg;
    this.mobileGoodsjia = mobileGoodsjia;
    this.mobileGoodsjian = mobileGoodsjian;
    this.mobileGoodsname = mobileGoodsname;
    this.mobileGoodsnum = mobileGoodsnum;
    this.mobileGoodsprice = mobileGoodsprice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilegoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilegoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns this layout's root and not the parent; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_mobilegoodlist, parent, false);
    // Adding by hand keeps the caller's attach choice; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilegoodlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups use the layout's snake-case IDs, such as check_goods, while the fields use camel
    // case. id tracks the current lookup, so the break reports the right one. For example, if
    // check_goods and mobile_goodsimg exist but mobile_goodsjia does not, id equals
    // R.id.mobile_goodsjia when the block is left.
    missingId: {
      id = R.id.check_goods;
      ImageView checkGoods = ViewBindings.findChildViewById(rootView, id);
      if (checkGoods == null) {
        break missingId;
      }

      id = R.id.mobile_goodsimg;
      ImageView mobileGoodsimg = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsimg == null) {
        break missingId;
      }

      id = R.id.mobile_goodsjia;
      Button mobileGoodsjia = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsjia == null) {
        break missingId;
      }

      id = R.id.mobile_goodsjian;
      Button mobileGoodsjian = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsjian == null) {
        break missingId;
      }

      id = R.id.mobile_goodsname;
      TextView mobileGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsname == null) {
        break missingId;
      }

      id = R.id.mobile_goodsnum;
      TextView mobileGoodsnum = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsnum == null) {
        break missingId;
      }

      id = R.id.mobile_goodsprice;
      TextView mobileGoodsprice = ViewBindings.findChildViewById(rootView, id);
      if (mobileGoodsprice == null) {
        break missingId;
      }

      // price and mobile_goodsprice are separate IDs, and both must be present in the layout.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMobilegoodlistBinding((LinearLayout) rootView, checkGoods, mobileGoodsimg,
          mobileGoodsjia, mobileGoodsjian, mobileGoodsname, mobileGoodsnum, mobileGoodsprice,
          price);
    }
    // Turns the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
