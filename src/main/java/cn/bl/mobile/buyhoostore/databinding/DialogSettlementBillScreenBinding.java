/*
 * Holds typed references to the views of one dialog layout: one ImageView and fifteen TextViews
 * under a LinearLayout root. Both inflate methods end in bind, and a root inflated elsewhere can
 * also go straight to bind. bind resolves every view before the private constructor runs, so a
 * returned binding never holds a null field, and a layout lacking any listed ID fails at bind time
 * with a NullPointerException naming that ID.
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

/**
 * Final, and built only through bind, so the set of views it exposes is fixed by the lookups in
 * that method.
 */
public final class DialogSettlementBillScreenBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot, which returns it typed
   * as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogChannel0;

  @NonNull
  public final TextView tvDialogChannel1;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogEndTime;

  @NonNull
  public final TextView tvDialogResetting;

  @NonNull
  public final TextView tvDialogStartTime;

  /**
   * tvDialogStatus0 to tvDialogStatus5 are six separate fields, not an array, so code that updates
   * them as a group must touch each one by name.
   */
  @NonNull
  public final TextView tvDialogStatus0;

  @NonNull
  public final TextView tvDialogStatus1;

  @NonNull
  public final TextView tvDialogStatus2;

  @NonNull
  public final TextView tvDialogStatus3;

  @NonNull
  public final TextView tvDialogStatus4;

  @NonNull
  public final TextView tvDialogStatus5;

  /**
   * Like the status fields, the three time texts are independent fields with numbered suffixes,
   * each resolved by its own lookup in bind.
   */
  @NonNull
  public final TextView tvDialogTime0;

  @NonNull
  public final TextView tvDialogTime1;

  @NonNull
  public final TextView tvDialogTime2;

  /**
   * Private so that bind is its only caller; every argument has already passed a null check there,
   * so it only stores them.
   */
  private DialogSettlementBillScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogChannel0,
      @NonNull TextView tvDialogChannel1, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogEndTime, @NonNull TextView tvDialogResetting,
      @NonNull TextView tvDialogStartTime, @NonNull TextView tvDialogStatus0,
      @NonNull TextView tvDialogStatus1, @NonNull TextView tvDialogStatus2,
      @NonNull TextView tvDialogStatus3, @NonNull TextView tvDialogStatus4,
      @NonNull TextView tvDialogStatus5, @NonNull TextView tvDialogTime0,
      @NonNull TextView tvDialogTime1, @NonNull TextView tvDialogTime2) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogChannel0 = tvDialogChannel0;
    this.tvDialogChannel1 = tvDialogChannel1;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEndTime = tvDialogEndTime;
    this.tvDialogResetting = tvDialogResetting;
    this.tvDialogStartTime = tvDialogStartTime;
    this.tvDialogStatus0 = tvDialogStatus0;
    this.tvDialogStatus1 = tvDialogStatus1;
    this.tvDialogStatus2 = tvDialogStatus2;
    this.tvDialogStatus3 = tvDialogStatus3;
    this.tvDialogStatus4 = tvDialogStatus4;
    this.tvDialogStatus5 = tvDialogStatus5;
    this.tvDialogTime0 = tvDialogTime0;
    this.tvDialogTime1 = tvDialogTime1;
    this.tvDialogTime2 = tvDialogTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static DialogSettlementBillScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementBillScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can build layout params from it
    // while still returning the layout's own root; passing true would return the parent instead,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_settlement_bill_screen, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one not made by inflate, but that root
   * must be a LinearLayout because the constructor call below casts it.
   */
  @NonNull
  public static DialogSettlementBillScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this block with id still set to the lookup that failed; only the return at
    // its end skips the error path below.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogChannel0;
      TextView tvDialogChannel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChannel0 == null) {
        break missingId;
      }

      id = R.id.tvDialogChannel1;
      TextView tvDialogChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChannel1 == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogEndTime;
      TextView tvDialogEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEndTime == null) {
        break missingId;
      }

      id = R.id.tvDialogResetting;
      TextView tvDialogResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogResetting == null) {
        break missingId;
      }

      id = R.id.tvDialogStartTime;
      TextView tvDialogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStartTime == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus0;
      TextView tvDialogStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus0 == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus1;
      TextView tvDialogStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus1 == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus2;
      TextView tvDialogStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus2 == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus3;
      TextView tvDialogStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus3 == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus4;
      TextView tvDialogStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus4 == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus5;
      TextView tvDialogStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus5 == null) {
        break missingId;
      }

      id = R.id.tvDialogTime0;
      TextView tvDialogTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime0 == null) {
        break missingId;
      }

      id = R.id.tvDialogTime1;
      TextView tvDialogTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime1 == null) {
        break missingId;
      }

      id = R.id.tvDialogTime2;
      TextView tvDialogTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogSettlementBillScreenBinding((LinearLayout) rootView, ivDialogClose,
          tvDialogChannel0, tvDialogChannel1, tvDialogConfirm, tvDialogEndTime, tvDialogResetting,
          tvDialogStartTime, tvDialogStatus0, tvDialogStatus1, tvDialogStatus2, tvDialogStatus3,
          tvDialogStatus4, tvDialogStatus5, tvDialogTime0, tvDialogTime1, tvDialogTime2);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking tvDialogStatus3
    // yields a message ending in id/tvDialogStatus3; only the first absent view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
