/*
 * Binds the dialog_ningyu_cashier layout: an ImageView and four TextViews below a LinearLayout
 * root. Both inflate overloads go through bind, which looks up the five ids in order. bind throws
 * naming the first id it cannot find, and otherwise passes every view to the private constructor.
 * The resulting fields are all non-null and fixed for the life of the binding.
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

public final class DialogNingyuCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to ImageView, so a view with this id of another class fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogMobile;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogName;

  /**
   * Four consecutive TextView parameters follow the ImageView, so a reordering at the call in bind
   * would compile and still mix up confirm, mobile, money and name.
   */
  private DialogNingyuCashierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogMobile, @NonNull TextView tvDialogMoney,
      @NonNull TextView tvDialogName) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMobile = tvDialogMobile;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogName = tvDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNingyuCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Attaching happens separately through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogNingyuCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ningyu_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNingyuCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run from ivDialogClose to tvDialogName, and id holds the current one at each
    // break.
    missingId: {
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

      id = R.id.tvDialogMobile;
      TextView tvDialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMobile == null) {
        break missingId;
      }

      id = R.id.tvDialogMoney;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this cast is not guarded.
      return new DialogNingyuCashierBinding((LinearLayout) rootView, ivDialogClose, tvDialogConfirm,
          tvDialogMobile, tvDialogMoney, tvDialogName);
    }
    // For example, a layout lacking only tvDialogMobile passes the first two checks, breaks on the
    // third, and reports id/tvDialogMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
