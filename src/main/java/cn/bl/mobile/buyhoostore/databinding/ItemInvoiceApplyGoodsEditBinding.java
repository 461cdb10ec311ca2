/*
 * Gives typed access to the views of the item_invoice_apply_goods_edit layout. Either inflate
 * overload builds the tree and passes its root to bind, which finds the seven required child views
 * by id and stores them, with the root, in final fields. bind can also wrap a tree inflated
 * elsewhere. It throws rather than return a binding with any view absent, so each public field is
 * non-null on every instance.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemInvoiceApplyGoodsEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each AutoSelectAllEditText field is assigned from a generic lookup, so a layout that puts
   * another view class under its id fails with ClassCastException in bind.
   */
  public final AutoSelectAllEditText etItemCount;

  public final AutoSelectAllEditText etItemName;

  public final AutoSelectAllEditText etItemPrice;

  public final AutoSelectAllEditText etItemSpecs;

  public final AutoSelectAllEditText etItemUnit;

  public final TextView tvItemDel;

  public final TextView tvItemPos;

  private ItemInvoiceApplyGoodsEditBinding(LinearLayout rootView,
      AutoSelectAllEditText etItemCount, AutoSelectAllEditText etItemName,
      AutoSelectAllEditText etItemPrice, AutoSelectAllEditText etItemSpecs,
      AutoSelectAllEditText etItemUnit, TextView tvItemDel, TextView tvItemPos) {
    this.rootView = rootView;
    this.etItemCount = etItemCount;
    this.etItemName = etItemName;
    this.etItemPrice = etItemPrice;
    this.etItemSpecs = etItemSpecs;
    this.etItemUnit = etItemUnit;
    this.tvItemDel = tvItemDel;
    this.tvItemPos = tvItemPos;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attaching, so the parent only supplies
    // LayoutParams and the returned root stays the item itself. addView then attaches it; this
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_invoice_apply_goods_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyGoodsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id always holds the one being tried. For example, if
    // etItemPrice is absent, etItemCount and etItemName are found, the block is left at
    // etItemPrice, and the message names that id.
    missingId: {
      id = R.id.etItemCount;
      AutoSelectAllEditText etItemCount = ViewBindings.findChildViewById(rootView, id);
      if (etItemCount == null) {
        break missingId;
      }

      id = R.id.etItemName;
      AutoSelectAllEditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etItemPrice;
      AutoSelectAllEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.etItemSpecs;
      AutoSelectAllEditText etItemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (etItemSpecs == null) {
        break missingId;
      }

      id = R.id.etItemUnit;
      AutoSelectAllEditText etItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (etItemUnit == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemPos;
      TextView tvItemPos = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPos == null) {
        break missingId;
      }

      return new ItemInvoiceApplyGoodsEditBinding((LinearLayout) rootView, etItemCount, etItemName,
          etItemPrice, etItemSpecs, etItemUnit, tvItemDel, tvItemPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
