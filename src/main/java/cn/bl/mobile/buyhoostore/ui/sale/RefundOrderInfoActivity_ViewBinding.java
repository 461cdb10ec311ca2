/*
 * Binds RefundOrderInfoActivity's annotated fields to views in its layout and routes clicks on the
 * approve, refuse, look-order and back views to onViewClicked. The constructor finds each view by
 * id under the source view, which is the window's decor view when only the activity is passed. It
 * keeps the four clickable views so that unbind can detach their listeners. unbind clears every
 * field and listener and works only once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RefundOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private RefundOrderInfoActivity target;

  /**
   * The approve, refuse, look-order and back views are kept only so unbind can remove their click
   * listeners.
   */
  private View viewAgree;

  private View viewRefuse;

  private View viewLookOrder;

  private View viewBack;

  public RefundOrderInfoActivity_ViewBinding(RefundOrderInfoActivity target) {
    // The decor view is used as the search root so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderInfoActivity_ViewBinding(final RefundOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title_name'", TextView.class);
    // A required view that is missing from the layout raises an exception naming the field, so the
    // failure shows at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onViewClicked'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", Button.class);
    viewAgree = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'onViewClicked'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_order, "field 'll_look_order' and method 'onViewClicked'");
    target.ll_look_order = Utils.castView(view, R.id.ll_look_order, "field 'll_look_order'", LinearLayout.class);
    viewLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsRV = Utils.findRequiredViewAsType(source, R.id.goodsRV, "field 'goodsRV'", RecyclerView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_refund_desc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'tv_refund_desc'", TextView.class);
    target.operaterBtnsContainer = Utils.findRequiredViewAsType(source, R.id.operaterBtnsContainer, "field 'operaterBtnsContainer'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_tip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tv_status_tip'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_progress3 = Utils.findRequiredViewAsType(source, R.id.iv_progress3, "field 'iv_progress3'", ImageView.class);
    target.iv_progress4 = Utils.findRequiredViewAsType(source, R.id.iv_progress4, "field 'iv_progress4'", ImageView.class);
    target.iv_progress5 = Utils.findRequiredViewAsType(source, R.id.iv_progress5, "field 'iv_progress5'", ImageView.class);
    target.rl_status_info = Utils.findRequiredViewAsType(source, R.id.rl_status_info, "field 'rl_status_info'", RelativeLayout.class);
    // The scroll view is bound as a plain View; the activity casts its layout params to
    // LinearLayout.LayoutParams.
    target.scroll_view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    // The back view has no field; it is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.title_name = null;
    target.btn_agree = null;
    target.btn_refuse = null;
    target.ll_look_order = null;
    target.goodsRV = null;
    target.tv_reason = null;
    target.rl_progress = null;
    target.tv_sum = null;
    target.tv_refund_desc = null;
    target.operaterBtnsContainer = null;
    target.tv_status = null;
    target.tv_status_tip = null;
    target.tv_desc = null;
    target.iv_progress3 = null;
    target.iv_progress4 = null;
    target.iv_progress5 = null;
    target.rl_status_info = null;
    target.scroll_view = null;

    // Listeners are removed from the stored views before the references are dropped, so the views
    // no longer call into the activity.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewLookOrder.setOnClickListener(null);
    viewLookOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
