/*
 * Holds typed references to the views of the dialog_table_download_success layout: a LinearLayout
 * root and three TextViews. Both inflate overloads inflate the layout, attach it only on request,
 * and pass the root to bind. bind resolves the three ids in order and either constructs the
 * binding or throws with the name of the first id it could not find.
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

public final class DialogTableDownloadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogPath;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private DialogTableDownloadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogPath) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogPath = tvDialogPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for the root's layout params here; attaching is left to the next
    // step so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_table_download_success, parent, false);
    if (attachToParent) {
      // A true flag with no parent would fail on this call, so callers that attach must supply
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableDownloadSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early means a lookup failed; falling off its end is impossible because it
    // ends in a return.
    missingId: {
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

      id = R.id.tvDialogPath;
      TextView tvDialogPath = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPath == null) {
        break missingId;
      }

      // Built only once tvDialogCancel, tvDialogConfirm and tvDialogPath have all been found under
      // the root.
      return new DialogTableDownloadSuccessBinding((LinearLayout) rootView, tvDialogCancel,
          tvDialogConfirm, tvDialogPath);
    }
    // getResourceName turns the id still held from the failed lookup into its full resource name,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
