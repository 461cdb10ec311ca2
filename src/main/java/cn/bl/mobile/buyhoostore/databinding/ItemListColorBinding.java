/*
 * Gives typed access to the item_list_color layout, a LinearLayout root with three TextViews.
 * inflate builds the tree, and bind finds tvItemColor, tvItemCount and tvItemName in that order.
 * bind breaks out at the first absent view and throws a NullPointerException with its resource
 * name; otherwise it returns a binding with every field set.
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

public final class ItemListColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvItemColor;

  public final TextView tvItemCount;

  public final TextView tvItemName;

  private ItemListColorBinding(LinearLayout rootView, TextView tvItemColor, TextView tvItemCount,
      TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemColor = tvItemColor;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_list_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tvItemCount is absent, tvItemColor is found first, the second lookup returns
    // null, and the block exits with id equal to R.id.tvItemCount.
    missingId: {
      id = R.id.tvItemColor;
      TextView tvItemColor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColor == null) {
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

      return new ItemListColorBinding((LinearLayout) rootView, tvItemColor, tvItemCount, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
