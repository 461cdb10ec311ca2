/*
 * Binds the dialog_rider layout to typed fields: an ImageView, a LinearLayout, a RecyclerView and
 * a plain View under a LinearLayout root. inflate creates the layout, and bind resolves the four
 * children by id in declaration order, failing on the first one not found. The private constructor
 * then stores them with the root. Callers reach the views through the public final fields and the
 * root through getRoot.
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

public final class DialogRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout linDialogAdd;

  @NonNull
  public final RecyclerView rvDialogRider;

  @NonNull
  public final View vDialog;

  private DialogRiderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull LinearLayout linDialogAdd, @NonNull RecyclerView rvDialogRider,
      @NonNull View vDialog) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.linDialogAdd = linDialogAdd;
    this.rvDialogRider = rvDialogRider;
    this.vDialog = vDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. For example, if rvDialogRider is missing, id holds
    // R.id.rvDialogRider when the block is left, vDialog is never searched, and the exception
    // names rvDialogRider.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.linDialogAdd;
      LinearLayout linDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (linDialogAdd == null) {
        break missingId;
      }

      id = R.id.rvDialogRider;
      RecyclerView rvDialogRider = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogRider == null) {
        break missingId;
      }

      id = R.id.vDialog;
      View vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is handed a view of
      // another type.
      return new DialogRiderBinding((LinearLayout) rootView, ivDialogClose, linDialogAdd,
          rvDialogRider, vDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
