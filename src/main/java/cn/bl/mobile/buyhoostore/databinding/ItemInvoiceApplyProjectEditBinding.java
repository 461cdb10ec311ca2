/*
 * Holds the views of the item_invoice_apply_project_edit layout: a LinearLayout root containing a
 * LinearLayout, a RecyclerView and four TextViews. inflate produces the tree and passes it to
 * bind. bind resolves the six children by id in field order and constructs the binding only when
 * all are present; otherwise it throws with the name of the first absent id. Callers read the
 * public final fields, and the binding keeps no other state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemInvoiceApplyProjectEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a layout that puts another view class under linItemAdd fails with
   * ClassCastException during bind rather than later.
   */
  public final LinearLayout linItemAdd;

  public final RecyclerView rvItem;

  public final TextView tvItemDel;

  public final TextView tvItemName;

  public final TextView tvItemPos;

  public final TextView tvItemRate;

  private ItemInvoiceApplyProjectEditBinding(LinearLayout rootView, LinearLayout linItemAdd,
      RecyclerView rvItem, TextView tvItemDel, TextView tvItemName, TextView tvItemPos,
      TextView tvItemRate) {
    this.rootView = rootView;
    this.linItemAdd = linItemAdd;
    this.rvItem = rvItem;
    this.tvItemDel = tvItemDel;
    this.tvItemName = tvItemName;
    this.tvItemPos = tvItemPos;
    this.tvItemRate = tvItemRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root is always what bind
    // receives; attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_invoice_apply_project_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyProjectEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before searching, so after an early break id refers to the view that
    // failed. For example, a layout lacking tvItemName breaks after linItemAdd, rvItem and
    // tvItemDel succeed.
    missingId: {
      id = R.id.linItemAdd;
      LinearLayout linItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (linItemAdd == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPos;
      TextView tvItemPos = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPos == null) {
        break missingId;
      }

      id = R.id.tvItemRate;
      TextView tvItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. All six children were found above, so
      // none of the arguments is null.
      return new ItemInvoiceApplyProjectEditBinding((LinearLayout) rootView, linItemAdd, rvItem,
          tvItemDel, tvItemName, tvItemPos, tvItemRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
