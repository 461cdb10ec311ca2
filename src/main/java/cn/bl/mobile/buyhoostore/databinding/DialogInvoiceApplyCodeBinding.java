/*
 * Binds the dialog_invoice_apply_code layout, whose root is a RelativeLayout, to final fields for
 * two image views, a QMUIRadiusImageView and a LinearLayout. Inflation goes through either inflate
 * overload into bind, or a caller passes an existing root to bind directly. bind checks each id in
 * turn and throws on the first missing view, so every field of a returned instance is set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogInvoiceApplyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogCode;

  @NonNull
  public final QMUIRadiusImageView ivDialogHead;

  @NonNull
  public final LinearLayout linDialogContent;

  private DialogInvoiceApplyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogCode,
      @NonNull QMUIRadiusImageView ivDialogHead, @NonNull LinearLayout linDialogContent) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogCode = ivDialogCode;
    this.ivDialogHead = ivDialogHead;
    this.linDialogContent = linDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceApplyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that want the dialog's content view without a container use the single-argument
   * overload, which passes a null parent and false.
   */
  @NonNull
  public static DialogInvoiceApplyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params. Attaching is
    // done separately, so the return value is this layout's root. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_invoice_apply_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceApplyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.ivDialogHead;
      // findChildViewById's result is cast to the assignment's type. A view with this id that is
      // not a QMUIRadiusImageView therefore throws ClassCastException rather than breaking out of
      // the block.
      QMUIRadiusImageView ivDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHead == null) {
        break missingId;
      }

      id = R.id.linDialogContent;
      LinearLayout linDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (linDialogContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout variant with another root type would
      // throw ClassCastException.
      return new DialogInvoiceApplyCodeBinding((RelativeLayout) rootView, ivDialogClose,
          ivDialogCode, ivDialogHead, linDialogContent);
    }
    // Only the first missing id is named. With ivDialogClose present and ivDialogCode absent, for
    // instance, the message names ivDialogCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
