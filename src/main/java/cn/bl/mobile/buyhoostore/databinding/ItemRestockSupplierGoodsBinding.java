/*
 * Binds the item_restock_supplier_goods row to typed fields for a rounded image and four text
 * views. The inflate overloads create the layout and hand its root to bind. bind resolves the five
 * children in a fixed order and builds the binding only when all are found, otherwise throwing
 * with the name of the first missing id. The object holds view references and no other state.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRestockSupplierGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * QMUI's rounded image view; the layout element with this id must be of that class or bind fails
   * on assignment.
   */
  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemInPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Only bind invokes this, after confirming each view exists.
   */
  private ItemRestockSupplierGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemInPrice, @NonNull TextView tvItemName, @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCount = tvItemCount;
    this.tvItemInPrice = tvItemInPrice;
    this.tvItemName = tvItemName;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestockSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestockSupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_restock_supplier_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestockSupplierGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the error path with id
    // holding the failed lookup.
    missingId: {
      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemInPrice;
      TextView tvItemInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRestockSupplierGoodsBinding((LinearLayout) rootView, ivItemImg, tvItemCount,
          tvItemInPrice, tvItemName, tvItemTotal);
    }
    // Example: with tvItemInPrice missing, the block exits after ivItemImg and tvItemCount
    // succeed, and the message ends with the tvItemInPrice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
