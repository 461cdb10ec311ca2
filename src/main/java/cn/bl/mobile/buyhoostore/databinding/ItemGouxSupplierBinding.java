/*
 * Maps the item_goux_supplier layout onto final fields: two ImageViews, a RecyclerView and four
 * TextViews under a LinearLayout root. The three static factories form one path. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout and calls bind. bind
 * fetches the seven children in declaration order and returns a binding only when all were found;
 * otherwise it reports the first missing ID.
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

public final class ItemGouxSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemKefu;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; that is up to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Every argument has passed a null check in bind, its only caller.
   */
  private ItemGouxSupplierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull ImageView ivItemKefu, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemKefu = ivItemKefu;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGouxSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGouxSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout_ attributes become LayoutParams of the parent's
    // type even though the row is not attached yet, which is what RecyclerView expects from a
    // newly created item view.
    View root = inflater.inflate(R.layout.item_goux_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGouxSupplierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups guard the constructor call, and any null jumps out of the block with id set to
    // that view's ID. So if ivItemKefu were missing, the message names it even though ivItemCheck
    // was found.
    missingId: {
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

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

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      return new ItemGouxSupplierBinding((LinearLayout) rootView, ivItemCheck, ivItemKefu,
          rvItemGoods, tvItemCount, tvItemName, tvItemStatus, tvItemTotal);
    }
    // Turns the failing integer ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
