/*
 * Collects the item_he layout's views, an ImageView and seven TextViews below a LinearLayout root,
 * into one object. Creation goes one way: inflate produces the tree and calls bind, and bind
 * resolves each child by ID before the private constructor stores them. If any of the eight
 * children is missing, no binding is returned. bind throws instead, naming the first absent ID in
 * lookup order.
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

public final class ItemHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPlatform;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemPlatform;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Receives views already found by bind; nothing here checks them again.
   */
  private ItemHeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPlatform,
      @NonNull TextView tvItemCancel, @NonNull TextView tvItemCode, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemPlatform, @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemPlatform = ivItemPlatform;
    this.tvItemCancel = tvItemCancel;
    this.tvItemCode = tvItemCode;
    this.tvItemNo = tvItemNo;
    this.tvItemPlatform = tvItemPlatform;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so whatever
    // container the view is later added to decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root; attaching is handled by the
    // check below.
    View root = inflater.inflate(R.layout.item_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so the code after the block knows which ID failed. With
    // tvItemPlatform missing, for instance, the break comes after four successful lookups.
    missingId: {
      id = R.id.ivItemPlatform;
      ImageView ivItemPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlatform == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemPlatform;
      TextView tvItemPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlatform == null) {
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

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // Every field now holds a found view; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemHeBinding((LinearLayout) rootView, ivItemPlatform, tvItemCancel, tvItemCode,
          tvItemNo, tvItemPlatform, tvItemStatus, tvItemTime, tvItemTotal);
    }
    // Converts the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
