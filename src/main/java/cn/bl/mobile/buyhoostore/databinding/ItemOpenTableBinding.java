/*
 * Holds typed references to the delete icon, edit icon and two text views of the item_open_table
 * row, so callers can fill the row and attach listeners without repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up each required child under the
 * root and builds the binding. It can also wrap a row that was inflated elsewhere. Every field is
 * final and set once in the private constructor.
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

public final class ItemOpenTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemType;

  private ItemOpenTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDel,
      @NonNull ImageView ivItemEdit, @NonNull TextView tvItemName,
      @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.ivItemEdit = ivItemEdit;
    this.tvItemName = tvItemName;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so list
    // adapters normally use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false so it can take layout params from the parent
    // while still returning the row itself. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_open_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. The exception below therefore names the first absent view in lookup order.
    missingId: {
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

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemOpenTableBinding((LinearLayout) rootView, ivItemDel, ivItemEdit, tvItemName,
          tvItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
