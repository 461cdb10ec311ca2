/*
 * Inflates or binds the item_goods_farm_order layout and holds its root LinearLayout and six
 * TextViews. Both inflate overloads pass the inflated root to bind. bind looks up tvItemChengType,
 * tvItemCount, tvItemName, tvItemPrice, tvItemSaleType and tvItemTotal in that order and builds
 * the instance through the private constructor only when all six were found. Otherwise it throws,
 * naming the first missing id, so a caller never holds an instance with a null field.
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

public final class ItemGoodsFarmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private and called only from bind after every lookup has succeeded, which is what makes the
   * NonNull marks on the fields hold.
   */
  private ItemGoodsFarmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemChengType, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSaleType,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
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
  public static ItemGoodsFarmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFarmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent, which may be null, only for layout params and returns the item
    // root unattached. addView then attaches it when attachToParent is true, which in that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_farm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFarmOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // id is overwritten before each lookup, so at any break it names the view just searched for.
    // For example, if tvItemPrice is missing, the first three lookups have succeeded, id is
    // R.id.tvItemPrice at the throw, and tvItemSaleType and tvItemTotal are not looked up.
    missingId: {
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

      // The root must be a LinearLayout; a different root type passes all six lookups and then
      // fails here with ClassCastException.
      return new ItemGoodsFarmOrderBinding((LinearLayout) rootView, tvItemChengType, tvItemCount,
          tvItemName, tvItemPrice, tvItemSaleType, tvItemTotal);
    }
    // Reached only by a break, so id always refers to a view that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
