/*
 * Gives typed access to the views of the pldialog layout, among them an AutoSelectAllEditText
 * input. inflate builds the layout and passes its root to bind, which looks up five required views
 * by id in a fixed order. The binding is built only if all five are found; otherwise bind throws
 * NullPointerException naming the first missing id, so every public field of a returned binding is
 * non-null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class PldialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnQuding;

  @NonNull
  public final TextView closeDialog;

  /**
   * bind stores the edt_input lookup in a variable of this type, so the view with that id must be
   * an AutoSelectAllEditText or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText edtInput;

  @NonNull
  public final LinearLayout linearLayout1;

  private PldialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnQuding, @NonNull TextView closeDialog,
      @NonNull AutoSelectAllEditText edtInput, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnQuding = btnQuding;
    this.closeDialog = closeDialog;
    this.edtInput = edtInput;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PldialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PldialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root, not the parent;
    // attaching is then done by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pldialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PldialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The order of checks decides what is reported: if both btn_quding and edt_input are
      // missing, only btn_quding is named.
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_quding;
      Button btnQuding = ViewBindings.findChildViewById(rootView, id);
      if (btnQuding == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AutoSelectAllEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The cast requires the root of pldialog to be a LinearLayout.
      return new PldialogBinding((LinearLayout) rootView, btnCancle, btnQuding, closeDialog,
          edtInput, linearLayout1);
    }
    // getResourceName maps the int id to a package:id/name string, e.g. ending in id/edt_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
