/*
 * Holds typed references to the views of the activity_refund_order_info layout, so callers need no
 * findViewById of their own. Callers get an instance through inflate, which builds the view tree
 * from that layout and hands it to bind, or through bind alone for a tree that already exists.
 * bind looks up all nineteen ids in field order and calls the private constructor only when every
 * one resolves; otherwise it throws, naming the first id that failed. The root must be a
 * LinearLayout, which getRoot hands back.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Instances never change: every field is final and set once by the private constructor, so a
 * binding always points at the views of the one tree it was bound from.
 */
public final class ActivityRefundOrderInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; it is typed LinearLayout because bind
   * casts the root to that before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final RecyclerView goodsRV;

  @NonNull
  public final ImageView ivProgress3;

  @NonNull
  public final ImageView ivProgress4;

  @NonNull
  public final ImageView ivProgress5;

  @NonNull
  public final LinearLayout llLookOrder;

  @NonNull
  public final ConstraintLayout operaterBtnsContainer;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlRefundMoney;

  @NonNull
  public final RelativeLayout rlStatusInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so bind is the only way in, and every argument has already been null-checked before
   * it arrives here.
   */
  private ActivityRefundOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull RecyclerView goodsRV, @NonNull ImageView ivProgress3,
      @NonNull ImageView ivProgress4, @NonNull ImageView ivProgress5,
      @NonNull LinearLayout llLookOrder, @NonNull ConstraintLayout operaterBtnsContainer,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlReason,
      @NonNull RelativeLayout rlRefundMoney, @NonNull RelativeLayout rlStatusInfo,
      @NonNull ScrollView scrollView, @NonNull TextView tvDesc, @NonNull TextView tvReason,
      @NonNull TextView tvRefundDesc, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.goodsRV = goodsRV;
    this.ivProgress3 = ivProgress3;
    this.ivProgress4 = ivProgress4;
    this.ivProgress5 = ivProgress5;
    this.llLookOrder = llLookOrder;
    this.operaterBtnsContainer = operaterBtnsContainer;
    this.rlProgress = rlProgress;
    this.rlReason = rlReason;
    this.rlRefundMoney = rlRefundMoney;
    this.rlStatusInfo = rlStatusInfo;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvReason = tvReason;
    this.tvRefundDesc = tvRefundDesc;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand afterwards lets parent still supply the root's
    // layout params while the attach step stays under this method's control; passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_refund_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // In this labelled block, each failed lookup breaks out to the throw below, while the success
    // path returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; a view with the right id but the wrong class fails the implicit cast with
      // ClassCastException instead of breaking out.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.goodsRV;
      RecyclerView goodsRV = ViewBindings.findChildViewById(rootView, id);
      if (goodsRV == null) {
        break missingId;
      }

      id = R.id.iv_progress3;
      ImageView ivProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress3 == null) {
        break missingId;
      }

      id = R.id.iv_progress4;
      ImageView ivProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress4 == null) {
        break missingId;
      }

      id = R.id.iv_progress5;
      ImageView ivProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress5 == null) {
        break missingId;
      }

      id = R.id.ll_look_order;
      LinearLayout llLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLookOrder == null) {
        break missingId;
      }

      id = R.id.operaterBtnsContainer;
      ConstraintLayout operaterBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (operaterBtnsContainer == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_refund_money;
      RelativeLayout rlRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundMoney == null) {
        break missingId;
      }

      id = R.id.rl_status_info;
      RelativeLayout rlStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityRefundOrderInfoBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          goodsRV, ivProgress3, ivProgress4, ivProgress5, llLookOrder, operaterBtnsContainer,
          rlProgress, rlReason, rlRefundMoney, rlStatusInfo, scrollView, tvDesc, tvReason,
          tvRefundDesc, tvStatus, tvStatusTip, tvSum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_sum
    // yields a message ending in id/tv_sum; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here marks a view that the layout lacks, not a null argument, and
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
