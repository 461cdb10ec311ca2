/*
 * Binds the views of the item_restock layout to typed final fields so row code can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * when all nine are found. A missing child ends in an exception that names its id.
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

public final class ItemRestockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the row; it is found like the text views, and no adapter or layout manager
   * is set on it here.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemAgain;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPreview;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemRestockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemAgain, @NonNull TextView tvItemCancel, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemDel, @NonNull TextView tvItemName, @NonNull TextView tvItemPreview,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.rvItemGoods = rvItemGoods;
    this.tvItemAgain = tvItemAgain;
    this.tvItemCancel = tvItemCancel;
    this.tvItemCount = tvItemCount;
    this.tvItemDel = tvItemDel;
    this.tvItemName = tvItemName;
    this.tvItemPreview = tvItemPreview;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below; passing parent still lets
    // the inflater build layout params from it. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_restock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestockBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a lookup fails the block is left with id
    // still naming that view, which the error message then reports.
    int id;
    missingId: {
      id = R.id.rvItemGoods;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemAgain;
      TextView tvItemAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgain == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPreview;
      TextView tvItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPreview == null) {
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

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemRestockBinding((LinearLayout) rootView, rvItemGoods, tvItemAgain, tvItemCancel,
          tvItemCount, tvItemDel, tvItemName, tvItemPreview, tvItemStatus, tvItemTime);
    }
    // Example: if tvItemCancel is absent, the block exits at that step and the message ends with
    // the resource name for R.id.tvItemCancel; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
