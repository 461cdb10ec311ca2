/*
 * Binds the item_supplier_goods layout to typed view references. Both inflate methods build the
 * view and end in bind, and a caller holding an already inflated row can call bind directly. bind
 * looks up thirteen child views by id and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it passes all thirteen, with the root, to the private constructor. The
 * resulting object only holds final references and does no further work on the views.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSupplierGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below is assigned once in the constructor and is non-null, because bind only
   * constructs an instance after each lookup has returned a view.
   */
  @NonNull
  public final ImageView ivItemApplet;

  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final ImageView ivItemPrinter;

  @NonNull
  public final LinearLayout linItemInfo;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemConfirm;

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

  @NonNull
  public final TextView tvItemPriceType;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemSupplierGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemApplet,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull ImageView ivItemMore,
      @NonNull ImageView ivItemPrinter, @NonNull LinearLayout linItemInfo,
      @NonNull TextView tvItemBarcode, @NonNull TextView tvItemConfirm, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemKucun, @NonNull TextView tvItemName, @NonNull TextView tvItemPriceIn,
      @NonNull TextView tvItemPriceSale, @NonNull TextView tvItemPriceType) {
    this.rootView = rootView;
    this.ivItemApplet = ivItemApplet;
    this.ivItemImg = ivItemImg;
    this.ivItemMore = ivItemMore;
    this.ivItemPrinter = ivItemPrinter;
    this.linItemInfo = linItemInfo;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemConfirm = tvItemConfirm;
    this.tvItemCount = tvItemCount;
    this.tvItemKucun = tvItemKucun;
    this.tvItemName = tvItemName;
    this.tvItemPriceIn = tvItemPriceIn;
    this.tvItemPriceSale = tvItemPriceSale;
    this.tvItemPriceType = tvItemPriceType;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the row goes into a ViewGroup.
   */
  @NonNull
  public static ItemSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static ItemSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, and false keeps the return
    // value the inflated row rather than parent, so bind below casts and searches the right view;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_supplier_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose layout matches item_supplier_goods; the root must be a LinearLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemSupplierGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set to the id that failed; for example, if the first two lookups succeed and
    // ivItemMore is absent, id holds R.id.ivItemMore at the break.
    missingId: {
      id = R.id.ivItemApplet;
      ImageView ivItemApplet = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplet == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linItemInfo;
      LinearLayout linItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (linItemInfo == null) {
        break missingId;
      }

      id = R.id.tvItemBarcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemConfirm;
      TextView tvItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConfirm == null) {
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

      // The layout id here is tvItemPrice_in while the field is tvItemPriceIn, and
      // tvItemPrice_sale below splits the same way, so search the layout by the underscored names.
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

      id = R.id.tvItemPriceType;
      TextView tvItemPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root's type is unchecked up to here,
      // so a root of another type fails at this cast, not earlier.
      return new ItemSupplierGoodsBinding((LinearLayout) rootView, ivItemApplet, ivItemImg,
          ivItemMore, ivItemPrinter, linItemInfo, tvItemBarcode, tvItemConfirm, tvItemCount,
          tvItemKucun, tvItemName, tvItemPriceIn, tvItemPriceSale, tvItemPriceType);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
