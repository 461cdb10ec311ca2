/*
 * Binds the item_table_cate layout, whose LinearLayout root doubles as the linItem field. bind
 * takes the root as linItem, then finds a TextView and a plain View by id, and throws a
 * NullPointerException naming the first one missing. The inflate methods create the view and
 * delegate to bind.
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

public final class ItemTableCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so acting on it acts on the whole row.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed only as View, so any view class in the layout satisfies this reference.
   */
  @NonNull
  public final View vItem;

  private ItemTableCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemName, @NonNull View vItem) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemName = tvItemName;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value the inflated root instead of parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_table_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableCateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Runs before id is set and cannot break out, so a missing child is reported by one of the
      // two ids below; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.vItem;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      return new ItemTableCateBinding((LinearLayout) rootView, linItem, tvItemName, vItem);
    }
    // If tvItemName is found but vItem is not, id is R.id.vItem here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
