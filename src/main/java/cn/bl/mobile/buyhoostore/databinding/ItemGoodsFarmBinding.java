/*
 * Inflates or binds the item_goods_farm layout. It exposes the root LinearLayout both through
 * getRoot and as linItem, plus four TextViews: tvItemChengType, tvItemKucun, tvItemName and
 * tvItemSaleType. The inflate overloads hand the inflated root to bind. bind casts the root, then
 * finds the four text views in that order and calls the private constructor only when none is
 * missing, so every field of an instance is non-null.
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

public final class ItemGoodsFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemChengType;

  @NonNull
  public final TextView tvItemKucun;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSaleType;

  private ItemGoodsFarmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemChengType, @NonNull TextView tvItemKucun,
      @NonNull TextView tvItemName, @NonNull TextView tvItemSaleType) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemChengType = tvItemChengType;
    this.tvItemKucun = tvItemKucun;
    this.tvItemName = tvItemName;
    this.tvItemSaleType = tvItemSaleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the item root rather than the parent because attaching is false; the parent
    // only supplies layout params. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFarmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root carries the linItem id, and findChildViewById does not match the root itself, so
      // the root is cast instead of looked up. This step cannot break out, but a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout linItem = (LinearLayout) rootView;

      // Each id is stored before its lookup so that a null result leaves the missing view's id in
      // place for the exception. For example, if tvItemKucun is absent, id is R.id.tvItemKucun at
      // the throw, and tvItemName and tvItemSaleType are never looked up.
      id = R.id.tvItemChengType;
      TextView tvItemChengType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChengType == null) {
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

      id = R.id.tvItemSaleType;
      TextView tvItemSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSaleType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root object fills both rootView and
      // linItem.
      return new ItemGoodsFarmBinding((LinearLayout) rootView, linItem, tvItemChengType,
          tvItemKucun, tvItemName, tvItemSaleType);
    }
    // getResourceName converts the integer id into its package:id/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
