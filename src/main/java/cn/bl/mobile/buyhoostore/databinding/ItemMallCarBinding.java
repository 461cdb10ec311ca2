/*
 * Holds the sixteen child views of one item_mall_car layout, with a LinearLayout root, as typed
 * final fields. Among them are two RecyclerViews that can show nested lists inside this single
 * item. Instances come only from bind: either directly, or through an inflate overload that first
 * builds the tree. Bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. After a successful bind, every field
 * is non-null and refers to a view inside the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemMallCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  /**
   * Several ids below mix camelCase and underscores, such as R.id.linItemFull_gift. The field
   * names drop the underscores and capitalize the next letter, so linItemFull_gift is stored as
   * linItemFullGift.
   */
  @NonNull
  public final LinearLayout linItemBaoy;

  @NonNull
  public final LinearLayout linItemDelivery;

  @NonNull
  public final LinearLayout linItemFullGift;

  @NonNull
  public final LinearLayout linItemFullGiftGoods;

  /**
   * Only looked up here. Nothing in this class sets an adapter or layout manager on either
   * RecyclerView, so whoever uses the binding must attach them before rows can appear.
   */
  @NonNull
  public final RecyclerView rvItemFullGift;

  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemBaoy;

  @NonNull
  public final TextView tvItemBaoyCollect;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemCoupons;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvItemFullGift;

  @NonNull
  public final TextView tvItemFullGiftCollect;

  @NonNull
  public final TextView tvItemFullGiftGoods;

  /**
   * Takes all sixteen children plus the root, positionally. The order here, the field order and
   * the argument order in bind's final call must stay matched, because several parameters share a
   * type and a swap would still compile.
   */
  private ItemMallCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull LinearLayout linItemBaoy, @NonNull LinearLayout linItemDelivery,
      @NonNull LinearLayout linItemFullGift, @NonNull LinearLayout linItemFullGiftGoods,
      @NonNull RecyclerView rvItemFullGift, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemBaoy, @NonNull TextView tvItemBaoyCollect,
      @NonNull TextView tvItemCompany, @NonNull TextView tvItemCoupons, @NonNull TextView tvItemDel,
      @NonNull TextView tvItemDelivery, @NonNull TextView tvItemFullGift,
      @NonNull TextView tvItemFullGiftCollect, @NonNull TextView tvItemFullGiftGoods) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.linItemBaoy = linItemBaoy;
    this.linItemDelivery = linItemDelivery;
    this.linItemFullGift = linItemFullGift;
    this.linItemFullGiftGoods = linItemFullGiftGoods;
    this.rvItemFullGift = rvItemFullGift;
    this.rvItemGoods = rvItemGoods;
    this.tvItemBaoy = tvItemBaoy;
    this.tvItemBaoyCollect = tvItemBaoyCollect;
    this.tvItemCompany = tvItemCompany;
    this.tvItemCoupons = tvItemCoupons;
    this.tvItemDel = tvItemDel;
    this.tvItemDelivery = tvItemDelivery;
    this.tvItemFullGift = tvItemFullGift;
    this.tvItemFullGiftCollect = tvItemFullGiftCollect;
    this.tvItemFullGiftGoods = tvItemFullGiftGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout checked by the cast in bind, so this covariant return needs no
    // further cast.
    return rootView;
  }

  @NonNull
  public static ItemMallCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no layout params derived from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment happens only through addView
    // below, after the tree exists, and only when requested. A null parent with attachToParent
    // true throws at that call.
    View root = inflater.inflate(R.layout.item_mall_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCarBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one pattern: store the id, find the child, break out if it is null.
    // After a break, id still holds the id that failed. A layout missing both rvItemGoods and
    // tvItemDel reports only rvItemGoods, because that lookup comes first.
    missingId: {
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.linItemBaoy;
      LinearLayout linItemBaoy = ViewBindings.findChildViewById(rootView, id);
      if (linItemBaoy == null) {
        break missingId;
      }

      id = R.id.linItemDelivery;
      LinearLayout linItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linItemDelivery == null) {
        break missingId;
      }

      // Here the id resource name (linItemFull_gift) differs from the local and field name, so a
      // search by field name will not find the id in the layout.
      id = R.id.linItemFull_gift;
      LinearLayout linItemFullGift = ViewBindings.findChildViewById(rootView, id);
      if (linItemFullGift == null) {
        break missingId;
      }

      id = R.id.linItemFull_gift_goods;
      LinearLayout linItemFullGiftGoods = ViewBindings.findChildViewById(rootView, id);
      if (linItemFullGiftGoods == null) {
        break missingId;
      }

      id = R.id.rvItemFull_gift;
      // A child with this id that is not a RecyclerView makes this generic assignment throw
      // ClassCastException, not the missing-view error.
      RecyclerView rvItemFullGift = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFullGift == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemBaoy;
      TextView tvItemBaoy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaoy == null) {
        break missingId;
      }

      // Same naming rule as above: tvItemBaoy_collect fills tvItemBaoyCollect.
      id = R.id.tvItemBaoy_collect;
      TextView tvItemBaoyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaoyCollect == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemCoupons;
      TextView tvItemCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoupons == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemDelivery;
      TextView tvItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemFull_gift;
      TextView tvItemFullGift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFullGift == null) {
        break missingId;
      }

      id = R.id.tvItemFull_gift_collect;
      TextView tvItemFullGiftCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFullGiftCollect == null) {
        break missingId;
      }

      id = R.id.tvItemFull_gift_goods;
      TextView tvItemFullGiftGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFullGiftGoods == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new ItemMallCarBinding((LinearLayout) rootView, ivItemCheck, linItemBaoy,
          linItemDelivery, linItemFullGift, linItemFullGiftGoods, rvItemFullGift, rvItemGoods,
          tvItemBaoy, tvItemBaoyCollect, tvItemCompany, tvItemCoupons, tvItemDel, tvItemDelivery,
          tvItemFullGift, tvItemFullGiftCollect, tvItemFullGiftGoods);
    }
    // Only a break from the labeled block gets here. The error text is the fixed prefix followed
    // by the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
