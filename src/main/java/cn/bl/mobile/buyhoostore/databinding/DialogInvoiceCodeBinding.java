/*
 * Binds the dialog_invoice_code layout, whose RelativeLayout root holds two image views, three
 * LinearLayouts and four text views, to final fields. Either inflate overload creates the views
 * and passes the root to bind, and bind can also take a root inflated elsewhere. bind looks up all
 * nine children by id in a fixed order and stops with a NullPointerException at the first one
 * absent. A returned binding therefore holds no null view, and its root has the RelativeLayout
 * type.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogInvoiceCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogCode;

  /**
   * The three LinearLayout fields are found by id below the root, and none of them is the root
   * itself.
   */
  @NonNull
  public final LinearLayout linDialogCode;

  @NonNull
  public final LinearLayout linDialogContent;

  @NonNull
  public final LinearLayout linDialogUser;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvDialogShare;

  @NonNull
  public final TextView tvDialogUser;

  private DialogInvoiceCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogCode,
      @NonNull LinearLayout linDialogCode, @NonNull LinearLayout linDialogContent,
      @NonNull LinearLayout linDialogUser, @NonNull TextView tvDialogNo,
      @NonNull TextView tvDialogPrice, @NonNull TextView tvDialogShare,
      @NonNull TextView tvDialogUser) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogCode = ivDialogCode;
    this.linDialogCode = linDialogCode;
    this.linDialogContent = linDialogContent;
    this.linDialogUser = linDialogUser;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogPrice = tvDialogPrice;
    this.tvDialogShare = tvDialogShare;
    this.tvDialogUser = tvDialogUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the result is this layout's root. Attaching
    // is then done with addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invoice_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in alphabetical order: image views, then LinearLayouts, then text
      // views. If ivDialogClose and ivDialogCode are present but linDialogCode and tvDialogUser
      // are both absent, the error names linDialogCode.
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

      id = R.id.linDialogCode;
      // Each result is cast to the declared type by the assignment, so a view with this id of
      // another type throws ClassCastException rather than being reported as missing.
      LinearLayout linDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (linDialogCode == null) {
        break missingId;
      }

      id = R.id.linDialogContent;
      LinearLayout linDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (linDialogContent == null) {
        break missingId;
      }

      id = R.id.linDialogUser;
      LinearLayout linDialogUser = ViewBindings.findChildViewById(rootView, id);
      if (linDialogUser == null) {
        break missingId;
      }

      id = R.id.tvDialogNo;
      TextView tvDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tvDialogPrice;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogShare;
      TextView tvDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShare == null) {
        break missingId;
      }

      id = R.id.tvDialogUser;
      TextView tvDialogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUser == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogInvoiceCodeBinding((RelativeLayout) rootView, ivDialogClose, ivDialogCode,
          linDialogCode, linDialogContent, linDialogUser, tvDialogNo, tvDialogPrice, tvDialogShare,
          tvDialogUser);
    }
    // id is the first id in lookup order whose view was not found. getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
