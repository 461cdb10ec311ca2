/*
 * Binds the item_pan_basket layout: a LinearLayout root with two ImageViews and two TextViews
 * resolved by id. Both inflate overloads funnel into bind, which looks each child up in turn and
 * either builds the binding or throws an exception naming the first id it could not find.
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

public final class ItemPanBasketBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final TextView tvItemDefault;

  @NonNull
  public final TextView tvItemName;

  private ItemPanBasketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDel,
      @NonNull ImageView ivItemEdit, @NonNull TextView tvItemDefault,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.ivItemEdit = ivItemEdit;
    this.tvItemDefault = tvItemDefault;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here. Attachment, when asked for, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pan_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
      // view.
      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.ivItemEdit;
      ImageView ivItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEdit == null) {
        break missingId;
      }

      id = R.id.tvItemDefault;
      TextView tvItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDefault == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemPanBasketBinding((LinearLayout) rootView, ivItemDel, ivItemEdit,
          tvItemDefault, tvItemName);
    }
    // Only reached through a break. The message names the missing view, ending in id/tvItemName if
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
