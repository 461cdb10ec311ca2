/*
 * Binds the item_table layout. inflate creates the view and calls bind. bind checks six child
 * views by id, uses the root itself as linItem, and builds the binding from the root and those
 * seven references. Because linItem is the root, getRoot and linItem return the same LinearLayout,
 * so changes made through either one affect the whole row. The first missing child id stops
 * binding with a NullPointerException.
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

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemEdit;

  /**
   * Refers to the same object as rootView, not to a separate child, so setting a listener or
   * background on it acts on the entire row.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemFree;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ItemTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemEdit,
      @NonNull LinearLayout linItem, @NonNull TextView tvItemCount, @NonNull TextView tvItemFree,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemEdit = ivItemEdit;
    this.linItem = linItem;
    this.tvItemCount = tvItemCount;
    this.tvItemFree = tvItemFree;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root, and false keeps the return value
    // the row itself for bind; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block turns each null lookup into a jump to the error code, keeping id at the
    // view that failed.
    missingId: {
      id = R.id.ivItemEdit;
      ImageView ivItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEdit == null) {
        break missingId;
      }

      // linItem is taken from the root itself rather than searched for among its children. This
      // step sets no id and cannot break out, but it throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemFree;
      TextView tvItemFree = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFree == null) {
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

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The same rootView object is passed both as the root and as linItem.
      return new ItemTableBinding((LinearLayout) rootView, ivItemEdit, linItem, tvItemCount,
          tvItemFree, tvItemName, tvItemPrice, tvItemStatus, tvItemTime);
    }
    // For example, if ivItemEdit is found but tvItemCount is absent, id is R.id.tvItemCount here
    // and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
