/*
 * Inflates or binds the item_goods_farm_order_submit layout and keeps its root LinearLayout with
 * one ImageView, ivItemDel, and six TextViews. The inflate overloads feed the inflated root into
 * bind. bind checks ivItemDel first, then tvItemChengType, tvItemCount, tvItemName, tvItemPrice,
 * tvItemSaleType and tvItemTotal, and only when all seven exist does it build the instance through
 * the private constructor. A missing view ends binding with an exception that names its resource,
 * and getRoot returns the root bind received.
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

public final class ItemGoodsFarmOrderSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final TextView tvItemChengType;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSaleType;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Private, so instances come only from bind, which calls this once all seven children are
   * non-null.
   */
  private ItemGoodsFarmOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemDel, @NonNull TextView tvItemChengType,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSaleType, @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.tvItemChengType = tvItemChengType;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSaleType = tvItemSaleType;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFarmOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFarmOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while still returning the item root, not the parent. The root is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_farm_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFarmOrderSubmitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null. Each step writes id first, so the break leaves the missing
    // view's id for the throw below. If ivItemDel itself is absent, none of the six text views are
    // looked up and the message names ivItemDel.
    missingId: {
      // findChildViewById searches beneath the root, not the root itself, so this and every later
      // id must belong to a descendant of the root.
      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemChengType;
      TextView tvItemChengType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChengType == null) {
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

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSaleType;
      TextView tvItemSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSaleType == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException even after every child was found.
      return new ItemGoodsFarmOrderSubmitBinding((LinearLayout) rootView, ivItemDel,
          tvItemChengType, tvItemCount, tvItemName, tvItemPrice, tvItemSaleType, tvItemTotal);
    }
    // The resource name in package:id/name form makes the exception message identify the missing
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
