/*
 * Binds the item_make row layout: one image, one nested LinearLayout and six text views, all under
 * a LinearLayout root. A caller either inflates the layout through one of the inflate overloads,
 * which delegate to bind, or calls bind on a view it already has. Bind checks the eight children
 * one at a time and throws at the first missing one. After construction every field is final and
 * non-null, so the holder can be kept, for example by a list row, and reused without further
 * lookups.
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

public final class ItemMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNotice;

  /**
   * A nested LinearLayout found by id below the root. It is a separate view from rootView, which
   * is the layout's own root and is exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout linItemOpening;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemDuration;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOpen;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStatus;

  /**
   * Private, so bind is the only way to get an instance. The eight children must be passed in the
   * order bind finds them.
   */
  private ItemMakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemNotice,
      @NonNull LinearLayout linItemOpening, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemDuration, @NonNull TextView tvItemName, @NonNull TextView tvItemOpen,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.ivItemNotice = ivItemNotice;
    this.linItemOpening = linItemOpening;
    this.tvItemCount = tvItemCount;
    this.tvItemDuration = tvItemDuration;
    this.tvItemName = tvItemName;
    this.tvItemOpen = tvItemOpen;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind was given. Callers add this view to a container, not one of
    // the children.
    return rootView;
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the root's own
    // layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView below, so the inflater returns this
    // layout's root rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.item_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order. If, say, tvItemCount and tvItemStatus were both
    // missing, only tvItemCount would be reported, since the block is left at the first break.
    missingId: {
      id = R.id.ivItemNotice;
      ImageView ivItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNotice == null) {
        break missingId;
      }

      id = R.id.linItemOpening;
      // Even a container child must be found, so a layout without linItemOpening fails here like a
      // missing text view would.
      LinearLayout linItemOpening = ViewBindings.findChildViewById(rootView, id);
      if (linItemOpening == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDuration;
      TextView tvItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDuration == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOpen;
      TextView tvItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpen == null) {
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

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMakeBinding((LinearLayout) rootView, ivItemNotice, linItemOpening, tvItemCount,
          tvItemDuration, tvItemName, tvItemOpen, tvItemPrice, tvItemStatus);
    }
    // Reached only by break, with id set to the missing child, whose resource name is joined to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
