/*
 * Binds the activity_member_recharge_config_edit layout by looking up twenty required children
 * under its LinearLayout root and storing each as a typed public field. The last of these is
 * wrapped in a LayoutTitleWhiteBinding. inflate creates the tree and forwards it to bind, and bind
 * is the only caller of the private constructor. Because bind checks every lookup for null first,
 * an instance either has all fields set or is never created. Nothing is stored besides these
 * references, and none of them can be reassigned after construction.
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

public final class ActivityMemberRechargeConfigEditBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four input fields share the AutoSelectAllEditText type, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final AutoSelectAllEditText etGoodsCount;

  @NonNull
  public final AutoSelectAllEditText etMoney;

  @NonNull
  public final AutoSelectAllEditText etPoints;

  @NonNull
  public final AutoSelectAllEditText etRecharge;

  /**
   * Three ImageView and three LinearLayout fields carry the suffixes 0, 1 and 2. Each is a
   * separate required lookup, so a layout lacking any one of the six cannot be bound.
   */
  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final LinearLayout linPoints;

  @NonNull
  public final LinearLayout linType0;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout linType2;

  /**
   * The seven TextView fields below are looked up and checked one by one, in the same alphabetical
   * order as they are declared.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the nested binding made from the vTitle child, not the raw view.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;

  private ActivityMemberRechargeConfigEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etGoodsCount, @NonNull AutoSelectAllEditText etMoney,
      @NonNull AutoSelectAllEditText etPoints, @NonNull AutoSelectAllEditText etRecharge,
      @NonNull ImageView ivType0, @NonNull ImageView ivType1, @NonNull ImageView ivType2,
      @NonNull LinearLayout linGoods, @NonNull LinearLayout linMoney,
      @NonNull LinearLayout linPoints, @NonNull LinearLayout linType0,
      @NonNull LinearLayout linType1, @NonNull LinearLayout linType2, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull TextView tvGoods, @NonNull TextView tvGoodsMoney,
      @NonNull TextView tvResetting, @NonNull TextView tvStartTime,
      @NonNull LayoutTitleWhiteBinding vTitle) {
    this.rootView = rootView;
    this.etGoodsCount = etGoodsCount;
    this.etMoney = etMoney;
    this.etPoints = etPoints;
    this.etRecharge = etRecharge;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.linGoods = linGoods;
    this.linMoney = linMoney;
    this.linPoints = linPoints;
    this.linType0 = linType0;
    this.linType1 = linType1;
    this.linType2 = linType2;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvGoods = tvGoods;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvResetting = tvResetting;
    this.tvStartTime = tvStartTime;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment, so the root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityMemberRechargeConfigEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRechargeConfigEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the addView call below
    // attaches the root instead, and a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_member_recharge_config_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRechargeConfigEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left with break as soon as any lookup returns null. The statement
    // after the block is reached only in that case, because a full match returns from inside it.
    missingId: {
      id = R.id.etGoodsCount;
      // findChildViewById is generic, so the declared variable type fixes the cast. A child with
      // this ID but a different class throws a ClassCastException at this assignment, not a
      // missing-view error.
      AutoSelectAllEditText etGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsCount == null) {
        break missingId;
      }

      id = R.id.etMoney;
      AutoSelectAllEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etPoints;
      AutoSelectAllEditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      AutoSelectAllEditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.ivType0;
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.ivType1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.ivType2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.linGoods;
      LinearLayout linGoods = ViewBindings.findChildViewById(rootView, id);
      if (linGoods == null) {
        break missingId;
      }

      id = R.id.linMoney;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.linPoints;
      LinearLayout linPoints = ViewBindings.findChildViewById(rootView, id);
      if (linPoints == null) {
        break missingId;
      }

      id = R.id.linType0;
      LinearLayout linType0 = ViewBindings.findChildViewById(rootView, id);
      if (linType0 == null) {
        break missingId;
      }

      id = R.id.linType1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.linType2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsMoney;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tvResetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The title wrapper is built only after the raw vTitle view is known to exist, so a missing
      // title is reported under R.id.vTitle like any other view.
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      // The root cast requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ActivityMemberRechargeConfigEditBinding((LinearLayout) rootView, etGoodsCount,
          etMoney, etPoints, etRecharge, ivType0, ivType1, ivType2, linGoods, linMoney, linPoints,
          linType0, linType1, linType2, tvConfirm, tvEndTime, tvGoods, tvGoodsMoney, tvResetting,
          tvStartTime, binding_vTitle);
    }
    // id holds the first ID whose lookup failed. If etGoodsCount and etMoney are found but
    // etPoints is not, id is R.id.etPoints, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
