/*
 * Binds the item_invoice_apply_project_goods layout, whose root is a SwipeMenuView holding six
 * TextViews. The inflate overloads build that tree and hand it to bind, which fetches each
 * TextView by id in declaration order and throws a NullPointerException naming the first absent
 * id. Only a complete set reaches the constructor. getRoot returns the SwipeMenuView itself, so
 * callers can use its own methods without a cast.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemInvoiceApplyProjectGoodsBinding implements ViewBinding {
  /**
   * bind casts the given view to SwipeMenuView, so binding a tree with another root type throws
   * ClassCastException.
   */
  private final SwipeMenuView rootView;

  public final TextView tvItemCount;

  /**
   * tvItemDel and tvItemEdit sit inside the same SwipeMenuView root as the other TextViews; this
   * class only exposes them and attaches no listeners.
   */
  public final TextView tvItemDel;

  public final TextView tvItemEdit;

  public final TextView tvItemName;

  public final TextView tvItemPrice;

  public final TextView tvItemSpecs;

  private ItemInvoiceApplyProjectGoodsBinding(SwipeMenuView rootView, TextView tvItemCount,
      TextView tvItemDel, TextView tvItemEdit, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemSpecs) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemDel = tvItemDel;
    this.tvItemEdit = tvItemEdit;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecs = tvItemSpecs;
  }

  @Override
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyProjectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyProjectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_invoice_apply_project_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyProjectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, tvItemEdit is absent, tvItemCount and tvItemDel have already been found and id
    // still equals R.id.tvItemEdit at the break, so the thrown message ends with that entry name.
    missingId: {
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemEdit;
      TextView tvItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEdit == null) {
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

      return new ItemInvoiceApplyProjectGoodsBinding((SwipeMenuView) rootView, tvItemCount,
          tvItemDel, tvItemEdit, tvItemName, tvItemPrice, tvItemSpecs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
