/*
 * Maps the dialog_cashier_pay_code layout's two images, a LinearLayout and two text views to typed
 * fields under a LinearLayout root. inflate builds the view tree and calls bind, which searches
 * for each id in turn. bind creates the binding only when none is missing and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class DialogCashierPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogCode;

  @NonNull
  public final LinearLayout linDialogStatus;

  @NonNull
  public final TextView tvDialogStatus;

  @NonNull
  public final TextView tvDialogTotal;

  private DialogCashierPayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogCode,
      @NonNull LinearLayout linDialogStatus, @NonNull TextView tvDialogStatus,
      @NonNull TextView tvDialogTotal) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogCode = ivDialogCode;
    this.linDialogStatus = linDialogStatus;
    this.tvDialogStatus = tvDialogStatus;
    this.tvDialogTotal = tvDialogTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashierPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at this step. The later addView is what
    // attaches, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cashier_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierPayCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id whose lookup returns null ends the search. For example, if ivDialogCode is
    // absent, ivDialogClose is found, then id is set to R.id.ivDialogCode, and the break carries
    // it to the throw.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogCode;
      ImageView ivDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCode == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      // Only reached with all five views present. The cast to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new DialogCashierPayCodeBinding((LinearLayout) rootView, ivDialogClose, ivDialogCode,
          linDialogStatus, tvDialogStatus, tvDialogTotal);
    }
    // getResourceName gives the readable name for the failing id used in the message, or throws
    // Resources.NotFoundException if it cannot resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
