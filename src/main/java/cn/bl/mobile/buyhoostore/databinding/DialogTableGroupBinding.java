/*
 * Exposes the dialog_table_group layout as typed fields: its LinearLayout root, an
 * AutoSelectAllEditText, an ImageView and three TextViews. Callers obtain a binding through either
 * inflate overload, which inflates the layout and passes the root to bind, or through bind on an
 * existing root. bind looks the five ids up in declaration order and throws a NullPointerException
 * naming the first absent one, so a returned binding never has a missing view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogTableGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogName;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogDel;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so the views it stores always come from bind's checked lookups.
   */
  private DialogTableGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogName, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogDel,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogName = etDialogName;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogDel = tvDialogDel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; a non-null parent still
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.dialog_table_group, parent, false);
    if (attachToParent) {
      // Calls the parent directly, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id set to that lookup's id.
    missingId: {
      id = R.id.etDialogName;
      // The view under this id must be an AutoSelectAllEditText or a subclass, because the generic
      // result is cast to that type on assignment.
      AutoSelectAllEditText etDialogName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogName == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogDel;
      TextView tvDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the inflated root to be a
      // LinearLayout.
      return new DialogTableGroupBinding((LinearLayout) rootView, etDialogName, ivDialogClose,
          tvDialogConfirm, tvDialogDel, tvDialogTitle);
    }
    // Only the first missing id is reported; if etDialogName and tvDialogTitle were both absent,
    // the message would name etDialogName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
