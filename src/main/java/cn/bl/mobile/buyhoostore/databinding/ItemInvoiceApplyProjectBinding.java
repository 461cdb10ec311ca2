/*
 * Wraps the item_invoice_apply_project layout, whose LinearLayout root holds a RecyclerView and
 * three TextViews. inflate builds the tree and defers to bind. bind looks up the four children by
 * id, in field order, and throws naming the first absent one instead of building a partial
 * binding, so an instance always has all fields set.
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

public final class ItemInvoiceApplyProjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; no adapter or layout manager is set here, so the caller must
   * configure it before it shows rows.
   */
  public final RecyclerView rvItem;

  public final TextView tvItemName;

  public final TextView tvItemPos;

  public final TextView tvItemRate;

  private ItemInvoiceApplyProjectBinding(LinearLayout rootView, RecyclerView rvItem,
      TextView tvItemName, TextView tvItemPos, TextView tvItemRate) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvItemName = tvItemName;
    this.tvItemPos = tvItemPos;
    this.tvItemRate = tvItemRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_apply_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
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

      return new ItemInvoiceApplyProjectBinding((LinearLayout) rootView, rvItem, tvItemName,
          tvItemPos, tvItemRate);
    }
    // Reached only through break, with id left at the failed lookup. getResourceName turns that id
    // into a readable package:id/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
