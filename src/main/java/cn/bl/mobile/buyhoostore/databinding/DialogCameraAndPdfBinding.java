/*
 * Gives typed access to four text views in the dialog_camera_and_pdf layout, under a LinearLayout
 * root. inflate creates the tree and defers to bind, which finds each view by id and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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

public final class DialogCameraAndPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAlbum;

  @NonNull
  public final TextView tvDialogCamera;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPdf;

  private DialogCameraAndPdfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAlbum, @NonNull TextView tvDialogCamera,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogPdf) {
    this.rootView = rootView;
    this.tvDialogAlbum = tvDialogAlbum;
    this.tvDialogCamera = tvDialogCamera;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPdf = tvDialogPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent and without attaching; the caller adds
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the root to it is left to
    // the check below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_and_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraAndPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order matches field order: album, camera, cancel, pdf. A layout with all views but
    // tvDialogPdf passes three checks, sets id to R.id.tvDialogPdf, breaks, and reaches the throw
    // with that id.
    missingId: {
      id = R.id.tvDialogAlbum;
      TextView tvDialogAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAlbum == null) {
        break missingId;
      }

      id = R.id.tvDialogCamera;
      TextView tvDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCamera == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogPdf;
      TextView tvDialogPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPdf == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new DialogCameraAndPdfBinding((LinearLayout) rootView, tvDialogAlbum, tvDialogCamera,
          tvDialogCancel, tvDialogPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
