/*
 * Gives typed access to the views of the item_supplier layout: a LinearLayout root holding
 * ivItemImg and six text views (tvItemDel, tvItemMoney, tvItemName, tvItemOrderCount, tvItemStatus
 * and tvItemUser). The inflate overloads create the tree and pass it to bind. bind looks up all
 * seven children by id in field order and constructs the binding. It throws a NullPointerException
 * naming the first child it cannot find.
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

/**
 * A view binding for the layout 'item_supplier.xml'.
 */
public final class ItemSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOrderCount;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemUser;

  /**
   * Private so that every instance comes from bind, with all seven views non-null.
   */
  private ItemSupplierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull TextView tvItemDel, @NonNull TextView tvItemMoney, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOrderCount, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemDel = tvItemDel;
    this.tvItemMoney = tvItemMoney;
    this.tvItemName = tvItemName;
    this.tvItemOrderCount = tvItemOrderCount;
    this.tvItemStatus = tvItemStatus;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. The manual
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so id always names the view being searched for
      // when a break happens.
      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // If tvItemOrderCount is missing, the lookups for tvItemStatus and tvItemUser never run, so
      // their absence would be reported only after this one is present.
      id = R.id.tvItemOrderCount;
      TextView tvItemOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderCount == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSupplierBinding((LinearLayout) rootView, ivItemImg, tvItemDel, tvItemMoney,
          tvItemName, tvItemOrderCount, tvItemStatus, tvItemUser);
    }
    // Reached only by a break; the resource name of the failed id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
