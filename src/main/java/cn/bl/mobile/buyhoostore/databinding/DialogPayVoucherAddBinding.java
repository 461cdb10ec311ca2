/*
 * Binds the dialog_pay_voucher_add layout, keeping its root LinearLayout and six child views: two
 * AutoSelectAllEditText fields, an ImageView, a RecyclerView and two TextViews. inflate inflates
 * the layout and hands the root to bind. bind looks the six ids up in order and constructs the
 * binding only when each is found. An absent id makes bind throw a NullPointerException with that
 * id's resource name.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogPayVoucherAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both edit fields are declared as AutoSelectAllEditText, so the layout views under these ids
   * must be that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogMoney;

  @NonNull
  public final AutoSelectAllEditText etDialogRemarks;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvDialogImg;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCount;

  private DialogPayVoucherAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogMoney,
      @NonNull AutoSelectAllEditText etDialogRemarks, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialogImg, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogCount) {
    this.rootView = rootView;
    this.etDialogMoney = etDialogMoney;
    this.etDialogRemarks = etDialogRemarks;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogImg = rvDialogImg;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCount = tvDialogCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVoucherAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVoucherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_voucher_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVoucherAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are absent; etDialogMoney
      // is checked first.
      id = R.id.etDialogMoney;
      AutoSelectAllEditText etDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDialogMoney == null) {
        break missingId;
      }

      id = R.id.etDialogRemarks;
      AutoSelectAllEditText etDialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemarks == null) {
        break missingId;
      }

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

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogPayVoucherAddBinding((LinearLayout) rootView, etDialogMoney,
          etDialogRemarks, ivDialogClose, rvDialogImg, tvDialogConfirm, tvDialogCount);
    }
    // Maps the failed id to text like package:id/name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
