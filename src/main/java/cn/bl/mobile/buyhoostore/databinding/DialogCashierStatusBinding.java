/*
 * Binds the dialog_cashier_status layout's image and two text views to fields under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds all three views by id before
 * calling the private constructor, so a binding never holds a null field.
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

public final class DialogCashierStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogImg;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogStatus;

  private DialogCashierStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogImg, @NonNull TextView tvDialogMoney,
      @NonNull TextView tvDialogStatus) {
    this.rootView = rootView;
    this.ivDialogImg = ivDialogImg;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogStatus = tvDialogStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashierStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_cashier_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a miss reports that exact view. If tvDialogStatus
    // alone is missing, the first two checks pass and the message names tvDialogStatus.
    missingId: {
      id = R.id.ivDialogImg;
      ImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.tvDialogMoney;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogCashierStatusBinding((LinearLayout) rootView, ivDialogImg, tvDialogMoney,
          tvDialogStatus);
    }
    // The missing id is resolved to its full resource name for the message;
    // Resources.NotFoundException is thrown instead if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
