/*
 * Holds typed references to the views of the item_goux layout: a LinearLayout root with an
 * ImageView, a RecyclerView, eight TextViews and a plain View. Callers either inflate the layout
 * through inflate, which ends in bind, or pass an existing root straight to bind. bind looks up
 * each child by ID and either returns a fully populated binding or throws. All references are
 * final and set once at construction, so a binding stays tied to the one view tree it was built
 * from.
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

public final class ItemGouxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemKefu;

  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemConfirm;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRepayment;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemVoucher;

  @NonNull
  public final View vItem;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemGouxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemKefu,
      @NonNull RecyclerView rvItemGoods, @NonNull TextView tvItemConfirm,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemRepayment, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTotal, @NonNull TextView tvItemVoucher,
      @NonNull View vItem) {
    this.rootView = rootView;
    this.ivItemKefu = ivItemKefu;
    this.rvItemGoods = rvItemGoods;
    this.tvItemConfirm = tvItemConfirm;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemRepayment = tvItemRepayment;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTotal = tvItemTotal;
    this.tvItemVoucher = tvItemVoucher;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGouxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater ignores the root element's layout_ attributes;
    // use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGouxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it.
    // Attaching is always left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGouxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed and the code after the block can name it. Lookups run in field order and stop at the
    // first miss. For example, if tvItemName is absent, ivItemKefu, rvItemGoods, tvItemConfirm and
    // tvItemCount are found first and the message names tvItemName.
    missingId: {
      id = R.id.ivItemKefu;
      ImageView ivItemKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivItemKefu == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemConfirm;
      TextView tvItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConfirm == null) {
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

      id = R.id.tvItemRepayment;
      TextView tvItemRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRepayment == null) {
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

      id = R.id.tvItemVoucher;
      TextView tvItemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucher == null) {
        break missingId;
      }

      id = R.id.vItem;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemGouxBinding((LinearLayout) rootView, ivItemKefu, rvItemGoods, tvItemConfirm,
          tvItemCount, tvItemName, tvItemRepayment, tvItemStatus, tvItemTime, tvItemTotal,
          tvItemVoucher, vItem);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
