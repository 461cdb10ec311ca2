/*
 * Binds the message text and the two button labels of the dialog_default layout to final fields.
 * inflate creates the layout and passes its root to bind, which looks the three children up in
 * turn. bind throws a NullPointerException that names the first absent id, or returns an instance
 * wrapping the LinearLayout root.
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

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTipsDialogCancel;

  @NonNull
  public final TextView tvTipsDialogConfirm;

  /**
   * Private, so every instance comes from bind with all three views already confirmed present.
   */
  private DialogDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTipsDialogCancel, @NonNull TextView tvTipsDialogConfirm) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTipsDialogCancel = tvTipsDialogCancel;
    this.tvTipsDialogConfirm = tvTipsDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so a failure message shows
      // tv_tips_dialog_cancel, not the field name.
      id = R.id.tv_tips_dialog_cancel;
      TextView tvTipsDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips_dialog_confirm;
      TextView tvTipsDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDefaultBinding((LinearLayout) rootView, tvMsg, tvTipsDialogCancel,
          tvTipsDialogConfirm);
    }
    // Example: if tvMsg is found but tv_tips_dialog_cancel is not, id is
    // R.id.tv_tips_dialog_cancel, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
