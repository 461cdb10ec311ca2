/*
 * Holds typed references to the views of the dialog_member_recharge layout, so callers reach them
 * as fields instead of repeated id lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up every required child by id,
 * in field order, and throws an exception naming the first one it cannot find. On success it
 * passes all the views to the private constructor, so each instance is fully populated and its
 * fields never change afterwards.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * Only bind can build an instance, because the constructor is private and the class is final.
 */
public final class DialogMemberRechargeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to the project's AutoSelectAllEditText type. A view with this id
   * but a different class fails with ClassCastException at that assignment instead of taking the
   * missing-view path.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogMoney;

  @NonNull
  public final LinearLayout linDialogGoods;

  @NonNull
  public final LinearLayout linDialogMoney;

  @NonNull
  public final LinearLayout linDialogPoints;

  /**
   * The suffixes 0, 1 and 2 form three parallel groups. Each index has a LinearLayout here, a
   * TextView from tvDialogType0 on and a plain View from vDialogType0 on, and bind looks up each
   * one separately.
   */
  @NonNull
  public final LinearLayout linDialogType0;

  @NonNull
  public final LinearLayout linDialogType1;

  @NonNull
  public final LinearLayout linDialogType2;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogGoods;

  @NonNull
  public final TextView tvDialogGoodsMoney;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogPoints;

  @NonNull
  public final TextView tvDialogType0;

  @NonNull
  public final TextView tvDialogType1;

  @NonNull
  public final TextView tvDialogType2;

  /**
   * These are declared as plain View, so bind accepts a view of any class under these three ids.
   */
  @NonNull
  public final View vDialogType0;

  @NonNull
  public final View vDialogType1;

  @NonNull
  public final View vDialogType2;

  /**
   * Stores the views exactly as bind passes them. Many arguments share a type, so a swapped pair
   * at the call in bind would still compile and would bind fields to the wrong views.
   */
  private DialogMemberRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogMoney, @NonNull LinearLayout linDialogGoods,
      @NonNull LinearLayout linDialogMoney, @NonNull LinearLayout linDialogPoints,
      @NonNull LinearLayout linDialogType0, @NonNull LinearLayout linDialogType1,
      @NonNull LinearLayout linDialogType2, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogGoods,
      @NonNull TextView tvDialogGoodsMoney, @NonNull TextView tvDialogMoney,
      @NonNull TextView tvDialogPoints, @NonNull TextView tvDialogType0,
      @NonNull TextView tvDialogType1, @NonNull TextView tvDialogType2, @NonNull View vDialogType0,
      @NonNull View vDialogType1, @NonNull View vDialogType2) {
    this.rootView = rootView;
    this.etDialogMoney = etDialogMoney;
    this.linDialogGoods = linDialogGoods;
    this.linDialogMoney = linDialogMoney;
    this.linDialogPoints = linDialogPoints;
    this.linDialogType0 = linDialogType0;
    this.linDialogType1 = linDialogType1;
    this.linDialogType2 = linDialogType2;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogGoods = tvDialogGoods;
    this.tvDialogGoodsMoney = tvDialogGoodsMoney;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogPoints = tvDialogPoints;
    this.tvDialogType0 = tvDialogType0;
    this.tvDialogType1 = tvDialogType1;
    this.tvDialogType2 = tvDialogType2;
    this.vDialogType0 = vDialogType0;
    this.vDialogType1 = vDialogType1;
    this.vDialogType2 = vDialogType2;
  }

  /**
   * Returns the same view that was given to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. LayoutInflater then builds no layout parameters
   * for the root, so the XML layout attributes on the root take effect only once some parent adds
   * it.
   */
  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build the root's layout parameters.
   * Attaching is always false in that call and is done by addView afterwards, so bind sees the
   * same root either way. A true attachToParent needs a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id. The order of the checks decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static DialogMemberRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The successful return sits inside the labeled block. Control reaches the code after the
    // block only through a break, and id is reassigned before every lookup.
    missingId: {
      id = R.id.etDialogMoney;
      AutoSelectAllEditText etDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDialogMoney == null) {
        break missingId;
      }

      id = R.id.linDialogGoods;
      LinearLayout linDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (linDialogGoods == null) {
        break missingId;
      }

      id = R.id.linDialogMoney;
      LinearLayout linDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (linDialogMoney == null) {
        break missingId;
      }

      id = R.id.linDialogPoints;
      LinearLayout linDialogPoints = ViewBindings.findChildViewById(rootView, id);
      if (linDialogPoints == null) {
        break missingId;
      }

      id = R.id.linDialogType0;
      LinearLayout linDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (linDialogType0 == null) {
        break missingId;
      }

      id = R.id.linDialogType1;
      LinearLayout linDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (linDialogType1 == null) {
        break missingId;
      }

      id = R.id.linDialogType2;
      LinearLayout linDialogType2 = ViewBindings.findChildViewById(rootView, id);
      if (linDialogType2 == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogGoods;
      TextView tvDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoods == null) {
        break missingId;
      }

      id = R.id.tvDialogGoodsMoney;
      TextView tvDialogGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogMoney;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tvDialogPoints;
      TextView tvDialogPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPoints == null) {
        break missingId;
      }

      id = R.id.tvDialogType0;
      TextView tvDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType0 == null) {
        break missingId;
      }

      id = R.id.tvDialogType1;
      TextView tvDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType1 == null) {
        break missingId;
      }

      id = R.id.tvDialogType2;
      TextView tvDialogType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType2 == null) {
        break missingId;
      }

      id = R.id.vDialogType0;
      View vDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogType0 == null) {
        break missingId;
      }

      id = R.id.vDialogType1;
      View vDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogType1 == null) {
        break missingId;
      }

      id = R.id.vDialogType2;
      View vDialogType2 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogType2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, although the lookups above needed only a
      // View.
      return new DialogMemberRechargeBinding((LinearLayout) rootView, etDialogMoney, linDialogGoods,
          linDialogMoney, linDialogPoints, linDialogType0, linDialogType1, linDialogType2,
          tvDialogCancel, tvDialogConfirm, tvDialogGoods, tvDialogGoodsMoney, tvDialogMoney,
          tvDialogPoints, tvDialogType0, tvDialogType1, tvDialogType2, vDialogType0, vDialogType1,
          vDialogType2);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. If
    // tvDialogConfirm were the first view missing, the message would end in id/tvDialogConfirm
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
