/*
 * Binds the dialog_pay_mall_order layout, holding its root LinearLayout and ten child views found
 * by id. The inflate overloads inflate the layout and always pass the root to bind. bind checks
 * the ten ids one after another and builds the instance through the private constructor only if
 * every lookup returns a view. Otherwise it stops at the first absent id and throws a
 * NullPointerException with that id's resource name, so the layout must keep every id with a
 * matching view class.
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

public final class DialogPayMallOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAlipay;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogCredit;

  @NonNull
  public final ImageView ivDialogWechat;

  /**
   * The three LinearLayout fields need LinearLayout views under their ids in the layout; any other
   * class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout linDialogAlipay;

  @NonNull
  public final LinearLayout linDialogCredit;

  @NonNull
  public final LinearLayout linDialogWechat;

  @NonNull
  public final TextView tvDialogCredit;

  @NonNull
  public final TextView tvDialogPay;

  /**
   * Typed as plain View, so any view class under the id vDialogCredit satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View vDialogCredit;

  private DialogPayMallOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAlipay,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogCredit,
      @NonNull ImageView ivDialogWechat, @NonNull LinearLayout linDialogAlipay,
      @NonNull LinearLayout linDialogCredit, @NonNull LinearLayout linDialogWechat,
      @NonNull TextView tvDialogCredit, @NonNull TextView tvDialogPay, @NonNull View vDialogCredit) {
    this.rootView = rootView;
    this.ivDialogAlipay = ivDialogAlipay;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogCredit = ivDialogCredit;
    this.ivDialogWechat = ivDialogWechat;
    this.linDialogAlipay = linDialogAlipay;
    this.linDialogCredit = linDialogCredit;
    this.linDialogWechat = linDialogWechat;
    this.tvDialogCredit = tvDialogCredit;
    this.tvDialogPay = tvDialogPay;
    this.vDialogCredit = vDialogCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root's layout_ attributes stay
   * unapplied until it is added to a parent.
   */
  @NonNull
  public static DialogPayMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMallOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break, id still holds the one that failed;
      // for example, an absent linDialogCredit leaves id at R.id.linDialogCredit.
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

      id = R.id.ivDialogCredit;
      ImageView ivDialogCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCredit == null) {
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

      id = R.id.linDialogCredit;
      LinearLayout linDialogCredit = ViewBindings.findChildViewById(rootView, id);
      if (linDialogCredit == null) {
        break missingId;
      }

      id = R.id.linDialogWechat;
      LinearLayout linDialogWechat = ViewBindings.findChildViewById(rootView, id);
      if (linDialogWechat == null) {
        break missingId;
      }

      id = R.id.tvDialogCredit;
      TextView tvDialogCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCredit == null) {
        break missingId;
      }

      id = R.id.tvDialogPay;
      TextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.vDialogCredit;
      View vDialogCredit = ViewBindings.findChildViewById(rootView, id);
      if (vDialogCredit == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogPayMallOrderBinding((LinearLayout) rootView, ivDialogAlipay, ivDialogClose,
          ivDialogCredit, ivDialogWechat, linDialogAlipay, linDialogCredit, linDialogWechat,
          tvDialogCredit, tvDialogPay, vDialogCredit);
    }
    // Resolves the failed id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
