/*
 * Binds a dialog layout holding a search field and an ImageView under a LinearLayout root. inflate
 * passes the root to bind, which finds both views and throws a NullPointerException naming the
 * first missing ID before any binding is built.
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

public final class DialogSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be an AutoSelectAllEditText or a subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogSearch;

  @NonNull
  public final ImageView ivDialogClose;

  private DialogSupplierBinding(@NonNull LinearLayout rootView,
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
  public static DialogSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a true attachToParent with a
    // null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.dialog_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplierBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // With two lookups, a missing etDialogSearch is reported even if ivDialogClose is also absent.
    missingId: {
      id = R.id.etDialogSearch;
      AutoSelectAllEditText etDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSearch == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogSupplierBinding((LinearLayout) rootView, etDialogSearch, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
