/*
 * Binds the item_big_sort_tab layout, exposing its text view and a plain View found by ID. inflate
 * builds the tree and may attach it; bind then finds both children and wraps them with the root.
 * If either lookup fails, bind throws a NullPointerException naming the first absent ID.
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

public final class ItemBigSortTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCate;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vItemCate;

  private ItemBigSortTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCate,
      @NonNull View vItemCate) {
    this.rootView = rootView;
    this.tvItemCate = tvItemCate;
    this.vItemCate = vItemCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches; the optional addView
    // below does that, keeping root as the row itself.
    View root = inflater.inflate(R.layout.item_big_sort_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigSortTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvItemCate;
      TextView tvItemCate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCate == null) {
        break missingId;
      }

      id = R.id.vItemCate;
      View vItemCate = ViewBindings.findChildViewById(rootView, id);
      if (vItemCate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on a view of another
      // type throws ClassCastException here, after both lookups succeed.
      return new ItemBigSortTabBinding((LinearLayout) rootView, tvItemCate, vItemCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
