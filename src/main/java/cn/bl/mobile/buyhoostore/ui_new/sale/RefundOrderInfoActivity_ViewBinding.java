/*
 * Connects RefundOrderInfoActivity to its layout: the constructor looks up each bound view by id,
 * assigns it to the activity's field, and gives the approve, refuse, look-order and back views
 * click listeners that all forward to onViewClicked. The four clickable views are also kept here
 * so unbind can detach their listeners. unbind then clears every field, and after that the binding
 * cannot be used again.
 */
package cn.bl.mobile.buyhoostore.ui_new.sale;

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
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private RefundOrderInfoActivity target;

    /**
     * Kept only so unbind can remove the listener from this view.
     */
    private View btnAgreeView;
    private View btnRefuseView;
    private View llLookOrderView;
    private View baseTitleBackView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public RefundOrderInfoActivity_ViewBinding(RefundOrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundOrderInfoActivity_ViewBinding(final RefundOrderInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);

        View btn_agree = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onViewClicked'");
        target.btn_agree = Utils.castView(btn_agree, R.id.btn_agree, "field 'btn_agree'", Button.class);
        btnAgreeView = btn_agree;
        // The debouncing listener drops clicks that arrive before the main thread has run again
        // after the first one, so a fast double tap reaches onViewClicked once.
        btn_agree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View btn_refuse = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'onViewClicked'");
        target.btn_refuse = Utils.castView(btn_refuse, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
        btnRefuseView = btn_refuse;
        btn_refuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View ll_look_order = Utils.findRequiredView(source, R.id.ll_look_order, "field 'll_look_order' and method 'onViewClicked'");
        target.ll_look_order = Utils.castView(ll_look_order, R.id.ll_look_order, "field 'll_look_order'", LinearLayout.class);
        llLookOrderView = ll_look_order;
        ll_look_order.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        // scroll_view is a plain View field, so it is looked up without any type check or cast.
        target.scroll_view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");

        // The back button has no field on the activity; its view is stored here only for unbind.
        View base_title_back = Utils.findRequiredView(source, R.id.base_title_back, "method 'onViewClicked'");
        baseTitleBackView = base_title_back;
        base_title_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws IllegalStateException because target is
     * already null.
     */
    @Override public void unbind() {
        RefundOrderInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding stops holding the activity.
        this.target = null;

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

        // Listeners are removed from the stored views as well, since each one captures target.
        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
        btnRefuseView.setOnClickListener(null);
        btnRefuseView = null;
        llLookOrderView.setOnClickListener(null);
        llLookOrderView = null;
        baseTitleBackView.setOnClickListener(null);
        baseTitleBackView = null;
    }
}
