/*
 * Binds the item_tool_cate layout, a LinearLayout root holding a RecyclerView, rvItemTool, and a
 * TextView, tvItemName. inflate creates the tree and defers to bind. bind finds both ids and
 * builds the binding, or throws a NullPointerException naming the first id not found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemToolCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only stores this reference and configures nothing on the list.
   */
  @NonNull
  public final RecyclerView rvItemTool;

  @NonNull
  public final TextView tvItemName;

  private ItemToolCateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemTool, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rvItemTool = rvItemTool;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolCateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the returned view is this layout's root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tool_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolCateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rvItemTool;
      // Looked up first, so a layout missing both views reports rvItemTool.
      RecyclerView rvItemTool = ViewBindings.findChildViewById(rootView, id);
      if (rvItemTool == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout for this cast to succeed.
      return new ItemToolCateBinding((LinearLayout) rootView, rvItemTool, tvItemName);
    }
    // Resolves the failing numeric id to its resource name for the message, for example one ending
    // in id/tvItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
