/*
 * Binds the dialog_invoice_apply_company layout, a LinearLayout root holding an
 * AutoSelectAllEditText and a close image view, to two final fields. The inflate overloads build
 * the views and call bind. bind looks up the edit text first and then the image view, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogInvoiceApplyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogSearch;

  @NonNull
  public final ImageView ivDialogClose;

  private DialogInvoiceApplyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogSearch, @NonNull ImageView ivDialogClose) {
    this.rootView = rootView;
    this.etDialogSearch = etDialogSearch;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceApplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceApplyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invoice_apply_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceApplyCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etDialogSearch;
      // The found view is cast to AutoSelectAllEditText by the assignment, so a view with this id
      // of another type throws ClassCastException.
      AutoSelectAllEditText etDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSearch == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DialogInvoiceApplyCompanyBinding((LinearLayout) rootView, etDialogSearch,
          ivDialogClose);
    }
    // id holds whichever of the two ids was being checked when the lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
