/*
 * Shows one refund order and lets staff approve or refuse it while it awaits review. initData
 * reads the refund id from the launching Intent, and loadOrderDetail posts it to the refund detail
 * endpoint. On success the response fills the goods list, is kept in refundOrderDetailBean and
 * drives refreshView, which picks the labels, progress icons and action buttons from the handling
 * state. Approve and refuse both go through handleRefund, which sends the new state for the same
 * refund. On success it reloads the detail and posts events so other screens refresh. Each
 * handling request also carries the staff id that initViews reads from the "shop" preferences.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RefundOrderDetailBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.RefundRefuseReasonDialog;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款订单信息页面
 */
public class RefundOrderInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView title_name;
    @BindView(R.id.btn_agree)
    Button btn_agree;

    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.ll_look_order)
    LinearLayout ll_look_order;
    @BindView(R.id.goodsRV)
    RecyclerView goodsRV;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_refund_desc)
    TextView tv_refund_desc;
    @BindView(R.id.operaterBtnsContainer)
    ConstraintLayout operaterBtnsContainer;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_tip)
    TextView tv_status_tip;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_progress3)
    ImageView iv_progress3;
    @BindView(R.id.iv_progress4)
    ImageView iv_progress4;
    @BindView(R.id.iv_progress5)
    ImageView iv_progress5;
    @BindView(R.id.rl_status_info)
    RelativeLayout rl_status_info;
    @BindView(R.id.scroll_view)
    View scroll_view;



    /**
     * Stays an empty string when the "shop" preferences hold no staffId, and is then sent empty
     * with every handling request.
     */
    private String staffId = "";
    /**
     * Filled from the "orderId" extra and sent as retListUnique; it is null when the extra is
     * absent.
     */
    private String orderId = "";
    private GoodsAdapter goodsAdapter;
    /**
     * Holds the last detail response and stays null until the first load succeeds; only the
     * look-order click checks for null, while refreshView and handleRefund rely on a load having
     * completed.
     */
    private RefundOrderDetailBean.Data refundOrderDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        SharedPreferences store = getSharedPreferences("shop", MODE_PRIVATE);
        staffId = store.getString("staffId", "");
        title_name.setText("退款单详情");
        // The adapter is attached empty here; loadOrderDetail replaces its list once the response
        // arrives.
        goodsAdapter = new GoodsAdapter(RefundOrderInfoActivity.this);
        goodsRV.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // A missing or empty id skips the request, so the layout keeps its initial texts and an
        // empty goods list.
        if (!TextUtils.isEmpty(orderId)) {
            loadOrderDetail();
        }
    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse, R.id.ivBack, R.id.ll_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ll_look_order:
                // Taps are ignored until the detail has loaded, because the sale order id comes
                // from that response.
                if (refundOrderDetailBean == null) {
                    break;
                }
                startActivity(new Intent(RefundOrderInfoActivity.this, OrderInfoActivity.class).putExtra("unique", String.valueOf(refundOrderDetailBean.getSaleListUnique())));
                break;
            case R.id.btn_agree: {
                // Approval runs only from the confirmation dialog's confirm button and sends an
                // empty remark.
                IAlertDialog.showDialog(RefundOrderInfoActivity.this, "确认退款吗？", "确认", (dialog, which) ->
                        handleRefund(true, "")
                );
                break;
            }
            case R.id.btn_refuse:
                // Refusal first collects a reason, which handleRefund sends as retListRemarks.
                RefundRefuseReasonDialog.showDialog(RefundOrderInfoActivity.this, (reason) -> {
                    handleRefund(false, reason);
                });
                break;
        }
    }

    // 加载退款单详情
    private void loadOrderDetail() {
        // With no connection a prompt is shown and nothing changes on screen.
        if (!NetworkUtils.isConnectInternet(RefundOrderInfoActivity.this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("retListUnique", orderId);
        RXHttpUtil.requestByFormPostAsResponse(RefundOrderInfoActivity.this,
                ZURL.getRefundOrderDetail(),
                map,
                RefundOrderDetailBean.Data.class,
                new RequestListener<RefundOrderDetailBean.Data>() {
                    @Override
                    public void success(RefundOrderDetailBean.Data response) {
                        // The goods list is replaced before the bean is stored, and refreshView
                        // then reads the stored bean.
                        goodsAdapter.setList(response.getDetailList());
                        goodsAdapter.notifyDataSetChanged();
                        refundOrderDetailBean = response;
                        refreshView();
                    }
                });
    }

    private void refreshView() {
        tv_reason.setText(refundOrderDetailBean.getRetListReason());
        // Each refresh resets the progress row to visible and hides the buttons, so every state
        // starts from the same base; any state other than 1, 3 or 4 keeps the layout's default
        // status texts with no buttons.
        rl_progress.setVisibility(View.VISIBLE);
        tv_sum.setText("￥" + String.format("%s", refundOrderDetailBean.getRetListTotal()));
        tv_refund_desc.setText(refundOrderDetailBean.getRetPayMsg());
        operaterBtnsContainer.setVisibility(View.GONE);
        int status = refundOrderDetailBean.getRetListHandlestate();
        switch (status) {
            // Only the awaiting-review state shows the approve and refuse buttons.
            case 1:
                tv_status.setText("等待审核");
                tv_status_tip.setText("等待审核");
                tv_desc.setText("退款单等待审核");
                operaterBtnsContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_status.setText("退款成功");// 3通过 4拒绝
                iv_progress3.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                iv_progress4.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                iv_progress5.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                tv_status_tip.setText("退款成功");
                // Each pay entry is appended after a leading "，" that delete(0, 1) strips later;
                // one entry with message X and amount 12.5 gives "，X退款12.5元" and then "X退款12.5元".
                // An empty pay list leaves the description empty.
                StringBuilder result = new StringBuilder();
                result.append("，");
                for (int i = 0; i < refundOrderDetailBean.getPayDetailList().size(); i++) {
                    // Pay type 8 shows the amount multiplied by 100 with the unit 颗; every other
                    // type shows the amount itself in 元.
                    if (refundOrderDetailBean.getPayDetailList().get(i).getPayType() == 8) {
                        result.append(refundOrderDetailBean.getPayDetailList().get(i).getPayTypeMsg())
                                .append("退还")
                                .append(refundOrderDetailBean.getPayDetailList().get(i).getPayMoney() * 100)
                                .append("颗");
                    } else {
                        result.append(refundOrderDetailBean.getPayDetailList().get(i).getPayTypeMsg())
                                .append("退款")
                                .append(refundOrderDetailBean.getPayDetailList().get(i).getPayMoney())
                                .append("元");
                    }
                }
                result.delete(0, 1);
                tv_desc.setText(result.toString());

                // The settled states drop the scroll view's bottom margin because the button bar
                // stays hidden; the cast requires the scroll view's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scroll_view.getLayoutParams();
                params.bottomMargin = 0;
                scroll_view.setLayoutParams(params);

                break;
            case 4:
                tv_status.setText("已拒绝");
                tv_status.setTextColor(getResources().getColor(R.color.color_F6403F));

                // In the refused state the progress row is hidden, the status block moves down
                // 20dp and the refusal remark becomes the description; the cast requires a
                // ConstraintLayout parent.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_status_info.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(RefundOrderInfoActivity.this, 20);
                rl_status_info.setLayoutParams(layoutParams);
                rl_progress.setVisibility(View.GONE);
                tv_status_tip.setText("已拒绝退款");
                tv_desc.setText(refundOrderDetailBean.getRetListRemarks());

                // The params variable declared under case 3 is still in scope here because all
                // switch cases share one block, and it is reassigned before use.
                params = (LinearLayout.LayoutParams) scroll_view.getLayoutParams();
                params.bottomMargin = 0;
                scroll_view.setLayoutParams(params);
                break;
            default:
        }
    }

    /**
     * 处理退款
     */
    private void handleRefund(boolean success, String reason) {
        if (!NetworkUtils.isConnectInternet(RefundOrderInfoActivity.this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        // 3 means approve and 4 means refuse, the same codes refreshView turns into text.
        int state = 3;
        if (!success) {
            state = 4;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("retListHandlestate", state);
        // Reads the loaded bean without a null check; the buttons that lead here are shown only
        // after a load, in state 1.
        map.put("retListUnique", refundOrderDetailBean.getRetListUnique());
        map.put("retListRemarks", reason);
        map.put("staffId", staffId);
        // macId is a fixed string, the same on every request.
        map.put("macId", "安卓百货商家端");
        RXHttpUtil.requestByFormPostAsResponse(RefundOrderInfoActivity.this,
                ZURL.getHandelRefundUrL(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        // Reloading shows the new state and hides the buttons; the events let the
                        // refund lists reload and other listeners refresh their refund and sale
                        // order counts.
                        loadOrderDetail();
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                        EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                        EventBus.getDefault().post(new FirstEvent("refreshRefundOrderList"));

                    }

                    @Override
                    public void onError(String errorMessage) {
                        // On failure the error is only shown, and the buttons stay visible so the
                        // user can try again.
                        showMessage(errorMessage);
                    }

                });
    }


    /**
     * Binds each refunded goods line to item_refund_goods, showing name, price, unit and count,
     * and loads its image with Glide.
     */
    public static class GoodsAdapter extends BaseQuickAdapter<RefundOrderDetailBean.Data.RefundGoodsBean, BaseViewHolder> {
        private final Context mContext;

        public GoodsAdapter(Context ctx) {
            super(R.layout.item_refund_goods);
            mContext = ctx;
        }

        @Override
        protected void convert(BaseViewHolder holder, RefundOrderDetailBean.Data.RefundGoodsBean item) {
            holder.setText(R.id.tv_name, item.getGoodsName());
            // String.format with "%s" prints the value's string form after the currency sign; the
            // count below uses an "x" prefix the same way.
            holder.setText(R.id.tv_price, "￥" + String.format("%s", item.getRetListDetailPrice()));
            holder.setText(R.id.tv_unit, item.getGoodsUnit());
            holder.setText(R.id.tv_count, "x" + String.format("%s", item.getRetListDetailCount()));
            ImageView iv = holder.getView(R.id.iv_goods_image);
            // The image path goes through StringUtils.handledImgUrl first, then is fitted, given
            // 16px rounded corners and cached on disk.
            Glide.with(mContext)
                    .load(StringUtils.handledImgUrl(item.getImagePath()))
                    .fitCenter()
                    .transform(new RoundedCorners(16))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        }
    }
}
