/*
 * Binds the dialog_table_download layout, whose LinearLayout root holds a RecyclerView and two
 * TextViews, to typed final fields. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the three views in order and throws a NullPointerException naming the first
 * absent id rather than returning a partial binding.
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

public final class DialogTableDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogCode;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Called only from bind once all three views have been resolved.
   */
  private DialogTableDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogCode, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.rvDialogCode = rvDialogCode;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_table_download, parent, false);
    // Manual attachment needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw below with id still naming the view that was missing.
    missingId: {
      id = R.id.rvDialogCode;
      RecyclerView rvDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCode == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTableDownloadBinding((LinearLayout) rootView, rvDialogCode, tvDialogCancel,
          tvDialogConfirm);
    }
    // If rvDialogCode and tvDialogConfirm were both missing, the message would name rvDialogCode,
    // since the first failed check ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
