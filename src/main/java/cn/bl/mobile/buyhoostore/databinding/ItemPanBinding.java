/*
 * Holds typed references to the eight child views of the item_pan layout. The layout's root is a
 * SwipeMenuView rather than a plain layout, so getRoot returns that type. Callers either inflate
 * the layout through one of the two inflate overloads or hand an already inflated view to bind.
 * Both paths end in bind, which resolves every child by id in declaration order before calling the
 * private constructor. If any child is absent, no binding is built and a NullPointerException
 * names that child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemPanBinding implements ViewBinding {
  /**
   * Root typed as SwipeMenuView. bind casts the given view to this type, so a different root class
   * fails with ClassCastException.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final LinearLayout linItem;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPreview;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  private ItemPanBinding(@NonNull SwipeMenuView rootView, @NonNull ImageView ivItemDel,
      @NonNull LinearLayout linItem, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPreview,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.linItem = linItem;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPreview = tvItemPreview;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this inflater call. Attaching is done separately so that
    // bind receives the inflated root itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null stops the
      // search with id still holding that view's id.
      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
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

      // All eight views were found, so every field is set to a non-null view before the binding is
      // returned.
      return new ItemPanBinding((SwipeMenuView) rootView, ivItemDel, linItem, rvItemGoods,
          tvItemCount, tvItemName, tvItemPreview, tvItemStatus, tvItemTime);
    }
    // The numeric id is resolved to a readable resource name for the message. getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
