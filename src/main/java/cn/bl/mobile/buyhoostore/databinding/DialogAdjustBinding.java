/*
 * Binds the dialog_adjust layout: a LinearLayout root with three AutoSelectAllEditText price
 * inputs, three ImageViews, the linDialogSyn LinearLayout and seven text views. A binding comes
 * either from inflate, which calls bind, or from bind directly on an already inflated view. bind
 * resolves fourteen children by id in the order listed and throws on the first one it cannot find.
 * Every public field is therefore non-null once a binding exists, and the object holds no other
 * state.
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

public final class DialogAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order follows the constructor parameter order, so the positional constructor call in
   * bind must list the fourteen views in this same sequence. Swapping two TextView or two
   * AutoSelectAllEditText arguments would still compile but bind the wrong views.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogCusPrice;

  @NonNull
  public final AutoSelectAllEditText etDialogSalePrice;

  @NonNull
  public final AutoSelectAllEditText etDialogWebPrice;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogSyn;

  /**
   * A child LinearLayout distinct from rootView, even though both have the same type.
   */
  @NonNull
  public final LinearLayout linDialogSyn;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCostPrice;

  @NonNull
  public final TextView tvDialogCusPrice;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogSalePrice;

  @NonNull
  public final TextView tvDialogSyn;

  @NonNull
  public final TextView tvDialogWebPrice;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * itself does no checking.
   */
  private DialogAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogCusPrice,
      @NonNull AutoSelectAllEditText etDialogSalePrice,
      @NonNull AutoSelectAllEditText etDialogWebPrice, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogImg, @NonNull ImageView ivDialogSyn,
      @NonNull LinearLayout linDialogSyn, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogCostPrice, @NonNull TextView tvDialogCusPrice,
      @NonNull TextView tvDialogName, @NonNull TextView tvDialogSalePrice,
      @NonNull TextView tvDialogSyn, @NonNull TextView tvDialogWebPrice) {
    this.rootView = rootView;
    this.etDialogCusPrice = etDialogCusPrice;
    this.etDialogSalePrice = etDialogSalePrice;
    this.etDialogWebPrice = etDialogWebPrice;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogSyn = ivDialogSyn;
    this.linDialogSyn = linDialogSyn;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCostPrice = tvDialogCostPrice;
    this.tvDialogCusPrice = tvDialogCusPrice;
    this.tvDialogName = tvDialogName;
    this.tvDialogSalePrice = tvDialogSalePrice;
    this.tvDialogSyn = tvDialogSyn;
    this.tvDialogWebPrice = tvDialogWebPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with attachToRoot false lets parent supply layout
   * parameters for the root without adding it; addView then runs only when attachToParent is true.
   */
  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from etDialogCusPrice through tvDialogWebPrice, and a later view is never searched
   * for if an earlier one is absent. For instance, a layout lacking ivDialogImg fails after the
   * three inputs and ivDialogClose are found, with id left at R.id.ivDialogImg.
   */
  @NonNull
  public static DialogAdjustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etDialogCusPrice;
      AutoSelectAllEditText etDialogCusPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCusPrice == null) {
        break missingId;
      }

      id = R.id.etDialogSalePrice;
      AutoSelectAllEditText etDialogSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSalePrice == null) {
        break missingId;
      }

      id = R.id.etDialogWebPrice;
      AutoSelectAllEditText etDialogWebPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWebPrice == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogImg;
      ImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.ivDialogSyn;
      ImageView ivDialogSyn = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSyn == null) {
        break missingId;
      }

      id = R.id.linDialogSyn;
      LinearLayout linDialogSyn = ViewBindings.findChildViewById(rootView, id);
      if (linDialogSyn == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogCostPrice;
      TextView tvDialogCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCostPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogCusPrice;
      TextView tvDialogCusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCusPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogSalePrice;
      TextView tvDialogSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSalePrice == null) {
        break missingId;
      }

      id = R.id.tvDialogSyn;
      TextView tvDialogSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSyn == null) {
        break missingId;
      }

      id = R.id.tvDialogWebPrice;
      TextView tvDialogWebPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWebPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all fourteen lookups succeed, so a wrongly
      // typed root surfaces as a ClassCastException, not as the missing-view message.
      return new DialogAdjustBinding((LinearLayout) rootView, etDialogCusPrice, etDialogSalePrice,
          etDialogWebPrice, ivDialogClose, ivDialogImg, ivDialogSyn, linDialogSyn, tvDialogConfirm,
          tvDialogCostPrice, tvDialogCusPrice, tvDialogName, tvDialogSalePrice, tvDialogSyn,
          tvDialogWebPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
