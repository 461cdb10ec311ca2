/*
 * Binds the dialog_alipay_n8h_status layout, made of a LinearLayout root with an ImageView, a
 * nested LinearLayout and four text views. inflate produces the views and defers to bind, which
 * finds each of the six children by id in a fixed order. The first child that is absent aborts
 * with a NullPointerException naming it, so a returned binding never has a null field.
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

public final class DialogAlipayN8hStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogStatus;

  @NonNull
  public final LinearLayout linDialogStatus;

  /**
   * bind resolves this field through R.id.tvDialogColse, so the layout id must keep that exact
   * spelling for this class to compile and for the lookup to succeed.
   */
  @NonNull
  public final TextView tvDialogColse;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogStatus;

  @NonNull
  public final TextView tvDialogTotal;

  /**
   * Takes the root and the six views in field order; bind is its only caller in this class.
   */
  private DialogAlipayN8hStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogStatus, @NonNull LinearLayout linDialogStatus,
      @NonNull TextView tvDialogColse, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogStatus, @NonNull TextView tvDialogTotal) {
    this.rootView = rootView;
    this.ivDialogStatus = ivDialogStatus;
    this.linDialogStatus = linDialogStatus;
    this.tvDialogColse = tvDialogColse;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogStatus = tvDialogStatus;
    this.tvDialogTotal = tvDialogTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached to any parent; placing getRoot in the view
   * hierarchy is left to the caller.
   */
  @NonNull
  public static DialogAlipayN8hStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayN8hStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alipay_n8h_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: if ivDialogStatus and linDialogStatus are found but tvDialogColse is not, the break
   * leaves id at R.id.tvDialogColse, and the three text views after it are never looked up.
   */
  @NonNull
  public static DialogAlipayN8hStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDialogStatus;
      ImageView ivDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStatus == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogColse;
      TextView tvDialogColse = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogColse == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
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

      return new DialogAlipayN8hStatusBinding((LinearLayout) rootView, ivDialogStatus,
          linDialogStatus, tvDialogColse, tvDialogConfirm, tvDialogStatus, tvDialogTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
