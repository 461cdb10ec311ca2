/*
 * Binds the cancel label, two type labels and a plain View from the dialog_delivery_type layout to
 * final fields. An inflate overload creates the layout and gives its root to bind, which finds the
 * four children in a fixed order. bind throws on the first id it cannot find, and otherwise
 * returns one instance built through the private constructor.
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

public final class DialogDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogType0;

  @NonNull
  public final TextView tvDialogType1;

  /**
   * Typed as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View vDialog;

  /**
   * Reached only from bind, which has already rejected a null for each view.
   */
  private DialogDeliveryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogType0,
      @NonNull TextView tvDialogType1, @NonNull View vDialog) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogType0 = tvDialogType0;
    this.tvDialogType1 = tvDialogType1;
    this.vDialog = vDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw below, and id then holds the id of the view that
    // failed.
    missingId: {
      // The fixed order means that if both tvDialogType0 and vDialog are absent, only
      // tvDialogType0 is reported.
      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogType0;
      TextView tvDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType0 == null) {
        break missingId;
      }

      id = R.id.tvDialogType1;
      TextView tvDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType1 == null) {
        break missingId;
      }

      id = R.id.vDialog;
      View vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogDeliveryTypeBinding((LinearLayout) rootView, tvDialogCancel, tvDialogType0,
          tvDialogType1, vDialog);
    }
    // Example: if the three text views are found but vDialog is not, id is R.id.vDialog, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
