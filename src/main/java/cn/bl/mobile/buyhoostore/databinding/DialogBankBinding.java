/*
 * Wraps the dialog_bank layout so callers get its close image, its list and a plain view as typed
 * fields instead of looking each one up by id. Both inflate overloads build the view tree and pass
 * it to bind, which resolves every field and fails at once if one is absent. Callers that already
 * hold an inflated tree can call bind directly.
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

public final class DialogBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final View vDialog;

  private DialogBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialog, @NonNull View vDialog) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialog = rvDialog;
    this.vDialog = vDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params from it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, a tree lacking rvDialog exits with id equal to R.id.rvDialog, and the
    // message names rvDialog.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.vDialog;
      View vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new DialogBankBinding((LinearLayout) rootView, ivDialogClose, rvDialog, vDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
