/*
 * Wraps the item_pan_goods layout, exposing a LinearLayout and seven TextViews found under a
 * SwipeMenuView root. The two inflate overloads inflate that layout and pass its root to bind;
 * bind may also be called directly on a view inflated elsewhere. bind requires all eight ids to be
 * present and stops at the first missing one, throwing a NullPointerException that carries its
 * resource name. Otherwise it builds a holder whose fields never change.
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
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemPanGoodsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a SwipeMenuView.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCountAfter;

  @NonNull
  public final TextView tvItemCountBefore;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemInvenCount;

  @NonNull
  public final TextView tvItemName;

  private ItemPanGoodsBinding(@NonNull SwipeMenuView rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemCode, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemCountAfter, @NonNull TextView tvItemCountBefore,
      @NonNull TextView tvItemDel, @NonNull TextView tvItemInvenCount,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemCode = tvItemCode;
    this.tvItemCount = tvItemCount;
    this.tvItemCountAfter = tvItemCountAfter;
    this.tvItemCountBefore = tvItemCountBefore;
    this.tvItemDel = tvItemDel;
    this.tvItemInvenCount = tvItemInvenCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller gets a detached root and must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pan_goods, parent, false);
    // With attachToParent true, the parent gets the root as its last child via addView. A null
    // parent in that case throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search order follows the field order. For example, if both tvItemCount and tvItemDel
      // were absent, id would stop at tvItemCount and only that name would be reported.
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemCountAfter;
      TextView tvItemCountAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountAfter == null) {
        break missingId;
      }

      id = R.id.tvItemCountBefore;
      TextView tvItemCountBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountBefore == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemInvenCount;
      TextView tvItemInvenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvenCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeMenuView; any other root class throws
      // ClassCastException here.
      return new ItemPanGoodsBinding((SwipeMenuView) rootView, linItem, tvItemCode, tvItemCount,
          tvItemCountAfter, tvItemCountBefore, tvItemDel, tvItemInvenCount, tvItemName);
    }
    // Only the break paths reach this line, so id is always one of the eight ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
