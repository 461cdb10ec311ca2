/*
 * Binds the item_mall_order_submit_gift layout to a LinearLayout root with two required TextView
 * children. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id and then calls the private constructor, so a returned binding always has both fields
 * non-null.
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

public final class ItemMallOrderSubmitGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  private ItemMallOrderSubmitGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    // Fields are final and set only here, so a binding always refers to the same views for its
    // whole life.
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderSubmitGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderSubmitGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_mall_order_submit_gift, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderSubmitGiftBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // tvItemCount is checked before tvItemName. If both are missing, the error names
      // tvItemCount.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemMallOrderSubmitGiftBinding((LinearLayout) rootView, tvItemCount, tvItemName);
    }
    // Only reached by a break; id is the first id that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
