/*
 * Gives typed access to the four child views of the dialog_name layout: one AutoSelectAllEditText
 * and three TextViews under a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks the four ids in order and either returns a complete binding or
 * throws for the first absent view.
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

public final class DialogNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to AutoSelectAllEditText, so a view with this id of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogContent;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogNameBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogContent, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added through parent.addView after inflating, so parent
   * must not be null in that case.
   */
  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order etDialogContent, tvDialogCancel, tvDialogConfirm,
    // tvDialogTitle. Only the first missing one is reported.
    missingId: {
      id = R.id.etDialogContent;
      AutoSelectAllEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new DialogNameBinding((LinearLayout) rootView, etDialogContent, tvDialogCancel,
          tvDialogConfirm, tvDialogTitle);
    }
    // If tvDialogTitle alone is missing, the first three lookups succeed and the message ends with
    // id/tvDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
