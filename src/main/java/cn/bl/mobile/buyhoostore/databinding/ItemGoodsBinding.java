/*
 * Inflates or binds the item_goods layout and holds typed references to its root LinearLayout and
 * its ten child views: five ImageViews and five TextViews. Both inflate overloads end in bind.
 * bind finds each child by id under the root and hands them all to the private constructor, so a
 * caller only ever receives an instance whose fields are all filled. getRoot returns the same
 * LinearLayout that bind received, and because every field is final, the references never change
 * for the life of the instance.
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

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemApplet;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final ImageView ivItemPrinter;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemKucun;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPriceIn;

  @NonNull
  public final TextView tvItemPriceSale;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every one
   * of the ten lookups has returned a view.
   */
  private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemApplet,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemImg,
      @NonNull ImageView ivItemMore, @NonNull ImageView ivItemPrinter,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemKucun, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPriceIn, @NonNull TextView tvItemPriceSale) {
    this.rootView = rootView;
    this.ivItemApplet = ivItemApplet;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImg = ivItemImg;
    this.ivItemMore = ivItemMore;
    this.ivItemPrinter = ivItemPrinter;
    this.tvItemCount = tvItemCount;
    this.tvItemKucun = tvItemKucun;
    this.tvItemName = tvItemName;
    this.tvItemPriceIn = tvItemPriceIn;
    this.tvItemPriceSale = tvItemPriceSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left false so that the call returns the item root itself rather than the parent; the root
    // is then added by hand below when asked. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out, id
    // still names that view. Only the first missing view in this order is reported: if ivItemMore
    // is absent, the message names ivItemMore and the printer and text views after it are never
    // looked up.
    missingId: {
      id = R.id.ivItemApplet;
      ImageView ivItemApplet = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplet == null) {
        break missingId;
      }

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemMore;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.ivItemPrinter;
      ImageView ivItemPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPrinter == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemKucun;
      TextView tvItemKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvItemKucun == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The layout ids keep their underscore (tvItemPrice_in and tvItemPrice_sale) while the
      // fields drop it, so search the layout by these ids rather than by the field names.
      id = R.id.tvItemPrice_in;
      TextView tvItemPriceIn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceIn == null) {
        break missingId;
      }

      id = R.id.tvItemPrice_sale;
      TextView tvItemPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceSale == null) {
        break missingId;
      }

      // The cast means bind expects a LinearLayout at the root and fails with ClassCastException
      // on any other view type.
      return new ItemGoodsBinding((LinearLayout) rootView, ivItemApplet, ivItemCheck, ivItemImg,
          ivItemMore, ivItemPrinter, tvItemCount, tvItemKucun, tvItemName, tvItemPriceIn,
          tvItemPriceSale);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // id/ivItemMore, so the failure names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
