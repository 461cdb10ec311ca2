/*
 * Binds the item_table_refund_dish layout: a LinearLayout root with nine required children of
 * mixed types (AutoSelectAllEditText, ImageView, RoundImageView, a nested LinearLayout and five
 * TextViews). inflate always ends in bind. bind checks the ids in the order the fields are
 * declared and stops at the first one that is absent. After a successful bind every public field
 * is non-null and fixed for the life of the binding.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import org.raphets.roundimageview.RoundImageView;

public final class ItemTableRefundDishBinding implements ViewBinding {
  /**
   * Outer row view, exposed through getRoot and separate from the nested linItemCount.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own edit-text class, so the view under this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final AutoSelectAllEditText etItemCount;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final RoundImageView ivItemImg;

  /**
   * A LinearLayout inside the root, found by id like any other child; it is not the root itself.
   */
  @NonNull
  public final LinearLayout linItemCount;

  @NonNull
  public final TextView tvItemAll;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecs;

  private ItemTableRefundDishBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etItemCount, @NonNull ImageView ivItemCheck,
      @NonNull RoundImageView ivItemImg, @NonNull LinearLayout linItemCount,
      @NonNull TextView tvItemAll, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSpecs) {
    this.rootView = rootView;
    this.etItemCount = etItemCount;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImg = ivItemImg;
    this.linItemCount = linItemCount;
    this.tvItemAll = tvItemAll;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecs = tvItemSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableRefundDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableRefundDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards gives bind the layout root instead of
    // the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_table_refund_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableRefundDishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etItemCount;
      // findChildViewById is generic, so the local's declared type picks the cast. A view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      AutoSelectAllEditText etItemCount = ViewBindings.findChildViewById(rootView, id);
      if (etItemCount == null) {
        break missingId;
      }

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      // Same typed lookup for the third-party RoundImageView; its class must match the layout.
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.linItemCount;
      // The nested LinearLayout is checked like any child; a null here sends control to the error
      // path with id set to linItemCount.
      LinearLayout linItemCount = ViewBindings.findChildViewById(rootView, id);
      if (linItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemAll;
      TextView tvItemAll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAll == null) {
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

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSpecs;
      TextView tvItemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecs == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the constructor gets only non-null views. The cast needs
      // the root to be a LinearLayout.
      return new ItemTableRefundDishBinding((LinearLayout) rootView, etItemCount, ivItemCheck,
          ivItemImg, linItemCount, tvItemAll, tvItemCount, tvItemName, tvItemPrice, tvItemSpecs);
    }
    // If several views are missing, only the first in check order is reported. For example, with
    // etItemCount present and both ivItemCheck and tvItemSpecs absent, the message names
    // ivItemCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
