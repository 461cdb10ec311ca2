/*
 * Binds the dialog_pay_voucher layout, holding its root LinearLayout and four child views: an
 * ImageView, a RecyclerView and two TextViews. Either inflate overload inflates the layout and
 * passes the root to bind. bind returns a binding only when all four ids resolve, and otherwise
 * throws a NullPointerException naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogPayVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Located by id only; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView rvDialogImg;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogRemarks;

  private DialogPayVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialogImg, @NonNull TextView tvDialogMoney,
      @NonNull TextView tvDialogRemarks) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogImg = rvDialogImg;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogRemarks = tvDialogRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are ignored until it joins a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_pay_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in order ivDialogClose, rvDialogImg, tvDialogMoney, tvDialogRemarks; the first
      // absent one ends the block.
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialogImg;
      RecyclerView rvDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogImg == null) {
        break missingId;
      }

      id = R.id.tvDialogMoney;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogRemarks;
      TextView tvDialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemarks == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new DialogPayVoucherBinding((LinearLayout) rootView, ivDialogClose, rvDialogImg,
          tvDialogMoney, tvDialogRemarks);
    }
    // Gives the failed id's package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
