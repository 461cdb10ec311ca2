/*
 * Gives typed access to one item_cart_dialog row: two image views and three text views. Both
 * inflate overloads build the row and route it through bind. bind finds each child by ID, in the
 * order the fields are declared, and returns a binding holding them with the LinearLayout root. A
 * missing child ends the process with a NullPointerException naming its ID; getRoot returns the
 * root for whatever list or container shows the row.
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

public final class ItemCartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemSub;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  private ItemCartDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemAdd,
      @NonNull ImageView ivItemSub, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemAdd = ivItemAdd;
    this.ivItemSub = ivItemSub;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and inflated without a parent, so its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_dialog, parent, false);
    // Attaching here rather than in inflate keeps root as the row; a true flag with a null parent
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup, so if ivItemAdd is found and ivItemSub is not, the error path
    // reports R.id.ivItemSub and the three text views are never searched.
    missingId: {
      id = R.id.ivItemAdd;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.ivItemSub;
      ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSub == null) {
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

      // Reached only after all five lookups returned non-null views; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new ItemCartDialogBinding((LinearLayout) rootView, ivItemAdd, ivItemSub, tvItemCount,
          tvItemName, tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
