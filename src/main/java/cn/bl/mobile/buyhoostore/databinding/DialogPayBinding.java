/*
 * Holds typed references to the root LinearLayout and seven child views of the dialog_pay layout:
 * three ImageViews, two LinearLayouts and two TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only when all seven are found. The first id with no view ends the
 * lookups, and bind throws a NullPointerException carrying that id's resource name.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAlipay;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogWechat;

  /**
   * Held as LinearLayout, so the view with this id in the layout must be a LinearLayout too, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout linDialogAlipay;

  @NonNull
  public final LinearLayout linDialogWechat;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogPay;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAlipay,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogWechat,
      @NonNull LinearLayout linDialogAlipay, @NonNull LinearLayout linDialogWechat,
      @NonNull TextView tvDialogMoney, @NonNull TextView tvDialogPay) {
    this.rootView = rootView;
    this.ivDialogAlipay = ivDialogAlipay;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogWechat = ivDialogWechat;
    this.linDialogAlipay = linDialogAlipay;
    this.linDialogWechat = linDialogWechat;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogPay = tvDialogPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root's layout_ attributes from the XML are not applied until
   * the root is added to a parent.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error: with several ids absent, the exception names the first
      // in this sequence, starting with ivDialogAlipay.
      id = R.id.ivDialogAlipay;
      ImageView ivDialogAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAlipay == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogWechat;
      ImageView ivDialogWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWechat == null) {
        break missingId;
      }

      id = R.id.linDialogAlipay;
      LinearLayout linDialogAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linDialogAlipay == null) {
        break missingId;
      }

      id = R.id.linDialogWechat;
      LinearLayout linDialogWechat = ViewBindings.findChildViewById(rootView, id);
      if (linDialogWechat == null) {
        break missingId;
      }

      id = R.id.tvDialogMoney;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogPay;
      TextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DialogPayBinding((LinearLayout) rootView, ivDialogAlipay, ivDialogClose,
          ivDialogWechat, linDialogAlipay, linDialogWechat, tvDialogMoney, tvDialogPay);
    }
    // getResourceName yields package:id/name text for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
