/*
 * Binds the item_yhbt layout: a LinearLayout root with a QMUIRadiusImageView, a nested
 * LinearLayout and four TextViews. inflate builds the tree and calls bind. bind resolves the six
 * ids in field order and returns the binding with every field non-null. If any id is absent, it
 * throws a NullPointerException naming the first one missing.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemYhbtBinding implements ViewBinding {
  /**
   * Outer row view, distinct from the nested linItemStatus; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView from the QMUI library, so the view with this id must be of that
   * class.
   */
  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  /**
   * A LinearLayout inside the root, resolved by id; it is not the root.
   */
  @NonNull
  public final LinearLayout linItemStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPreAmount;

  /**
   * tvItemPrice and tvItemPrice1 are separate views with separate ids; both are required.
   */
  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPrice1;

  private ItemYhbtBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView ivItemImg,
      @NonNull LinearLayout linItemStatus, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPreAmount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPrice1) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.linItemStatus = linItemStatus;
    this.tvItemName = tvItemName;
    this.tvItemPreAmount = tvItemPreAmount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPrice1 = tvItemPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhbtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the LinearLayout root rather than the parent. Attaching
    // via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yhbt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhbtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivItemImg;
      // The generic lookup casts to the declared type; a plain ImageView under this id would throw
      // ClassCastException here rather than returning null.
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.linItemStatus;
      LinearLayout linItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (linItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPreAmount;
      TextView tvItemPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPreAmount == null) {
        break missingId;
      }

      // Checked before tvItemPrice1, so when both price views are missing the error names
      // tvItemPrice.
      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemPrice1;
      TextView tvItemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice1 == null) {
        break missingId;
      }

      // Only after all six lookups succeed is the binding built, with the root cast to
      // LinearLayout.
      return new ItemYhbtBinding((LinearLayout) rootView, ivItemImg, linItemStatus, tvItemName,
          tvItemPreAmount, tvItemPrice, tvItemPrice1);
    }
    // For example, if only tvItemPreAmount is missing, id holds that resource, and the message
    // reads Missing required view with ID: followed by a name ending in id/tvItemPreAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
