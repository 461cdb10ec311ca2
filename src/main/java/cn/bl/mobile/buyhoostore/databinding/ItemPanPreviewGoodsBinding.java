/*
 * Binds the item_pan_preview_goods row: a LinearLayout root with four TextViews found by id.
 * inflate creates the tree and passes it to bind; bind either returns an instance with every field
 * set or throws naming the first absent view. linItem is the root itself, so it and getRoot return
 * one object.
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

public final class ItemPanPreviewGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRemarks;

  @NonNull
  public final TextView tvItemUser;

  private ItemPanPreviewGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemRemarks, @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; when attachToParent is true the
    // row is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pan_preview_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanPreviewGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for linItem: it is the root, cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout linItem = (LinearLayout) rootView;

      // The four TextViews are searched in this order; e.g. if tvItemRemarks is missing, the break
      // leaves id at R.id.tvItemRemarks and tvItemUser is not checked.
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

      id = R.id.tvItemRemarks;
      TextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      return new ItemPanPreviewGoodsBinding((LinearLayout) rootView, linItem, tvItemCount,
          tvItemName, tvItemRemarks, tvItemUser);
    }
    // The id left by the last step before the break becomes a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
