/*
 * Binds the dialog_camera layout's three text views and its LinearLayout root into one object.
 * Both inflate overloads build the tree and delegate to bind, and bind constructs the binding only
 * after every id lookup succeeds. Its field set equals the camera-and-PDF binding's minus
 * tvDialogPdf.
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

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAlbum;

  @NonNull
  public final TextView tvDialogCamera;

  @NonNull
  public final TextView tvDialogCancel;

  private DialogCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogAlbum,
      @NonNull TextView tvDialogCamera, @NonNull TextView tvDialogCancel) {
    this.rootView = rootView;
    this.tvDialogAlbum = tvDialogAlbum;
    this.tvDialogCamera = tvDialogCamera;
    this.tvDialogCancel = tvDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honoured by the manual addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so on a miss the label break carries it to the error
    // path. For example, without tvDialogCancel the message names tvDialogCancel.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new DialogCameraBinding((LinearLayout) rootView, tvDialogAlbum, tvDialogCamera,
          tvDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
