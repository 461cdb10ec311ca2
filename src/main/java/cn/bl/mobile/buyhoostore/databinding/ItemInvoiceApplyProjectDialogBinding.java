/*
 * Binds the item_invoice_apply_project_dialog layout, a LinearLayout root with one required
 * TextView: inflate creates the tree and calls bind, which finds tvItemName by id or throws a
 * NullPointerException naming it.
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

public final class ItemInvoiceApplyProjectDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is non-null on every instance.
   */
  public final TextView tvItemName;

  private ItemInvoiceApplyProjectDialogBinding(LinearLayout rootView, TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned rather than the parent. When attachToParent is
    // true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_invoice_apply_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyProjectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the labelled block has one exit, so the exception can only name
    // tvItemName.
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemInvoiceApplyProjectDialogBinding((LinearLayout) rootView, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
