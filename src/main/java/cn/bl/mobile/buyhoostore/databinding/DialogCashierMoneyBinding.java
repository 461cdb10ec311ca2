/*
 * Holds the views of the dialog_cashier_money layout: an AutoSelectAllEditText, a close image and
 * three text views under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind. bind finds each view by id and builds the binding only when all five exist, throwing
 * otherwise with the missing id's name.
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

/**
 * Every field is final and non-null once bind returns, since the private constructor is called
 * only after all lookups succeed.
 */
public final class DialogCashierMoneyBinding implements ViewBinding {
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

  private DialogCashierMoneyBinding(@NonNull LinearLayout rootView,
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
  public static DialogCashierMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach argument is fixed to false. Attaching happens separately below, so
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cashier_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is set before each one. If tvDialogConfirm is missing,
    // etDialogName and ivDialogClose are found first, then id equals R.id.tvDialogConfirm when the
    // break runs.
    missingId: {
      id = R.id.etDialogName;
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all views
      // were found.
      return new DialogCashierMoneyBinding((LinearLayout) rootView, etDialogName, ivDialogClose,
          tvDialogConfirm, tvDialogDel, tvDialogTitle);
    }
    // The failing id becomes a full resource name for the message; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
