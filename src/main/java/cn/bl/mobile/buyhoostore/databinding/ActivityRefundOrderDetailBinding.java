/*
 * Binds the activity_refund_order_detail layout. Its ConstraintLayout root holds two buttons, a
 * RecyclerView, three progress images, a LinearLayout, a nested ConstraintLayout, four
 * RelativeLayouts, a ScrollView, an included title bar and six TextViews. inflate creates the tree
 * and calls bind. bind resolves twenty child views in a fixed order, wraps the included title in
 * BaseTitleBinding, and constructs the holder only if none is missing. Every field is final and
 * non-null, so code using the binding need not null-check views, but the layout must contain all
 * twenty IDs.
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

public final class ActivityRefundOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final RecyclerView goodsRV;

  /**
   * The three progress images are separate fields, not an array. Code stepping through progress
   * states must address ivProgress3, ivProgress4 and ivProgress5 by name.
   */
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

  /**
   * A nested BaseTitleBinding for the included title layout. Its root is the view with R.id.title,
   * and the title's members are reached through it.
   */
  @NonNull
  public final BaseTitleBinding title;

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
   * Private, so an instance can only be obtained from inflate or bind, which make sure every
   * argument was found before calling it.
   */
  private ActivityRefundOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull RecyclerView goodsRV,
      @NonNull ImageView ivProgress3, @NonNull ImageView ivProgress4,
      @NonNull ImageView ivProgress5, @NonNull LinearLayout llLookOrder,
      @NonNull ConstraintLayout operaterBtnsContainer, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlRefundMoney,
      @NonNull RelativeLayout rlStatusInfo, @NonNull ScrollView scrollView,
      @NonNull BaseTitleBinding title, @NonNull TextView tvDesc, @NonNull TextView tvReason,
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
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvReason = tvReason;
    this.tvRefundDesc = tvRefundDesc;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only governs the addView below. The inflater always gets false, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_refund_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty lookups share one failure exit. Any null breaks out with id still set to the ID that
    // was just searched.
    missingId: {
      // Most IDs use underscores (btn_agree) while the fields use camel case. goodsRV and
      // operaterBtnsContainer keep their IDs unchanged, so both forms appear in the R.id lookups
      // below.
      id = R.id.btn_agree;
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

      id = R.id.title;
      // Unlike the other entries, finding the title view is not the last step. It is passed to
      // BaseTitleBinding.bind right away, so that call runs before tv_desc through tv_sum are
      // checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If a later lookup such as tv_sum fails, this nested binding is dropped along with the
      // other locals, and nothing from a failed bind escapes.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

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

      // The argument order must match the constructor's parameter list exactly, because many
      // parameters share a type. For example, swapping tvDesc and tvReason, both TextView, would
      // compile and silently cross the two fields.
      return new ActivityRefundOrderDetailBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          goodsRV, ivProgress3, ivProgress4, ivProgress5, llLookOrder, operaterBtnsContainer,
          rlProgress, rlReason, rlRefundMoney, rlStatusInfo, scrollView, binding_title, tvDesc,
          tvReason, tvRefundDesc, tvStatus, tvStatusTip, tvSum);
    }
    // For example, a layout missing only tv_status_tip passes tv_status and breaks at
    // tv_status_tip. The message then names that resource in the form package:id/tv_status_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
