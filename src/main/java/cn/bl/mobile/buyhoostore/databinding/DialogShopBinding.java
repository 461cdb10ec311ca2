/*
 * Binds a dialog layout holding a search field, an ImageView and a RecyclerView under a
 * LinearLayout root. inflate creates the views and passes the root to bind, which checks all three
 * IDs before building the binding and throws a NullPointerException naming the first one it cannot
 * find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AutoSelectAllEditText, so the view with this ID must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogSearch;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDialogShop;

  private DialogShopBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogSearch, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialogShop) {
    this.rootView = rootView;
    this.etDialogSearch = etDialogSearch;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogShop = rvDialogShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; a true attachToParent
    // with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.dialog_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw, with id holding the ID that failed.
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

      id = R.id.rvDialogShop;
      RecyclerView rvDialogShop = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogShop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogShopBinding((LinearLayout) rootView, etDialogSearch, ivDialogClose,
          rvDialogShop);
    }
    // If rvDialogShop were absent, the message would end in id/rvDialogShop; the search field and
    // the ImageView are checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
