/*
 * Shows one refund order's detail and lets staff approve or refuse it. initViews reads the staff
 * id and attaches the goods adapter. initData takes the order id from the intent, and
 * loadOrderDetail posts it to the server. The reply fills the goods list, is kept in
 * refundOrderDetailBean and is drawn by refreshView according to its handling state. Approving
 * (after a confirm dialog) or refusing (after picking a common message) calls handleRefund, which
 * posts state 3 or 4, reloads the detail and broadcasts refresh events; refundOrderDetailBean is
 * shared by the click handlers and stays null until the first load succeeds.
 */
package cn.bl.mobile.buyhoostore.ui_new.sale;

import android.content.Context;
import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.RefundOrderDetailBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.SelectCommonMessage;
import cn.bl.mobile.buyhoostore.ui.home.AddCommonMessageActivity;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description:  退款单详情
 */
public class RefundOrderInfoActivity extends BaseActivity {

    @BindView(R.id.title_name) TextView title_name;
    @BindView(R.id.btn_agree) Button btn_agree;
    @BindView(R.id.btn_refuse) Button btn_refuse;
    @BindView(R.id.ll_look_order) LinearLayout ll_look_order;
    /**
     * Detail from the last successful load; null until then, so any code reading it depends on a
     * load having finished.
     */
    private RefundOrderDetailBean.Data refundOrderDetailBean;

    @BindView(R.id.goodsRV) RecyclerView goodsRV;
    private GoodsAdapter goodsAdapter;
    @BindView(R.id.tv_reason) TextView tv_reason;
    @BindView(R.id.rl_progress) RelativeLayout rl_progress;
    @BindView(R.id.tv_sum) TextView tv_sum;
    @BindView(R.id.tv_refund_desc) TextView tv_refund_desc;
    @BindView(R.id.operaterBtnsContainer) ConstraintLayout operaterBtnsContainer;

    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.tv_status_tip) TextView tv_status_tip;
    @BindView(R.id.tv_desc) TextView tv_desc;

    @BindView(R.id.iv_progress3) ImageView iv_progress3;
    @BindView(R.id.iv_progress4) ImageView iv_progress4;
    @BindView(R.id.iv_progress5) ImageView iv_progress5;

    @BindView(R.id.rl_status_info) RelativeLayout rl_status_info;
    @BindView(R.id.scroll_view) View scroll_view;

    /**
     * Read from the "shop" preferences in initViews and sent with each approve or refuse request.
     */
    private String staffId = "";
    /**
     * Refund order key from the "orderId" intent extra, posted as retListUnique when loading the
     * detail.
     */
    private String orderId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order_info;
    }

    /**
     * Binds each refund goods line; price and count are shown with "￥" and "x" prefixes, so price
     * 12.5 and count 2 give "￥12.5" and "x2".
     */
    public static class GoodsAdapter extends BaseQuickAdapter<RefundOrderDetailBean.Data.RefundGoodsBean, BaseViewHolder> {

        private final Context mContext;

        public GoodsAdapter(Context context) {
            super(R.layout.item_refund_goods);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, RefundOrderDetailBean.Data.RefundGoodsBean item) {
            String imagePathStr = item.getImagePath();

            helper.setText(R.id.tv_name, item.getGoodsName())
                    .setText(R.id.tv_price, String.format("￥%s", item.getRetListDetailPrice()))
                    .setText(R.id.tv_unit, item.getGoodsUnit())
                    .setText(R.id.tv_count, String.format("x%s", item.getRetListDetailCount()));

            ImageView goods_image_iv = (ImageView) helper.getView(R.id.iv_goods_image);
            // The image URL goes through StringUtils.handledImgUrl first; the image is fitted,
            // given 16-pixel rounded corners and cached on disk in all forms.
            Glide.with(mContext).load(StringUtils.handledImgUrl(imagePathStr)).fitCenter()
                    .transform(new RoundedCorners(16))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goods_image_iv);
        }
    }

    @Override
    public void initViews() {
        // A missing key falls back to "", which is then posted as is.
        staffId = getSharedPreferences("shop", MODE_PRIVATE).getString("staffId", "");
        title_name.setText("退款单详情");

        goodsAdapter = new GoodsAdapter(this);
        goodsRV.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");

        // With no extra or an empty one, nothing is requested and the screen keeps its layout
        // defaults.
        if (!TextUtils.isEmpty(orderId)) {
            loadOrderDetail();
        }
    }

    @OnClick({R.id.base_title_back, R.id.btn_agree, R.id.btn_refuse, R.id.ll_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.btn_agree:
                String content1 = "确认退款吗？";
                // Approval posts an empty remark, and the request only goes out when the dialog's
                // confirm button is pressed.
                IAlertDialog.showDialog(this, content1, "确认", (dialog, which) -> handleRefund(true, ""));

                break;
            case R.id.btn_refuse:
                // Refusal needs a reason: the popup's add entry opens the screen for creating
                // common messages, and confirming a selected message posts state 4 with that
                // message's text as the remark; a null selection sends nothing.
                SelectCommonMessage commonMessage = new SelectCommonMessage(RefundOrderInfoActivity.this, new SelectCommonMessage.OnDialogClickListener() {
                    @Override
                    public void clickAdd() {
                        startActivity(new Intent(RefundOrderInfoActivity.this, AddCommonMessageActivity.class));
                    }

                    @Override
                    public void clickConfirm(CommonMessageBean bean) {
                        if (bean != null) {
                            handleRefund(false, bean.getMsg());
                        }
                    }
                });

                // The popup is destroyed on dismiss, so each refuse click builds a fresh one.
                new XPopup.Builder(RefundOrderInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonMessage).show();

                break;
            case R.id.ll_look_order:
                // Ignored until the detail has loaded, since the linked sale order key comes from
                // it.
                if (refundOrderDetailBean == null) {
                    break;
                }
                startActivity(new Intent(this, OrderInfoActivity.class)
                        .putExtra("unique", String.valueOf(refundOrderDetailBean.getSaleListUnique())));
                break;
        }
    }

    /**
     * Redraws the screen from refundOrderDetailBean. The buttons are hidden first so only state 1
     * (awaiting review) shows them, and a state with no case, for example 2, keeps only the common
     * fields set above the switch.
     */
    private void refreshView() {
        tv_reason.setText(refundOrderDetailBean.getRetListReason());
        rl_progress.setVisibility(View.VISIBLE);
        tv_sum.setText(String.format("￥%s", refundOrderDetailBean.getRetListTotal()));
        tv_refund_desc.setText(refundOrderDetailBean.getRetPayMsg());
        operaterBtnsContainer.setVisibility(View.GONE);

        switch (refundOrderDetailBean.getRetListHandlestate()) {
            case 1://等待审核
                tv_status.setText("等待审核");
                tv_status_tip.setText("等待审核");
                tv_desc.setText("退款单等待审核");

                operaterBtnsContainer.setVisibility(View.VISIBLE);
                break;
            case 3://退款成功
                tv_status.setText("退款成功");
                iv_progress3.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                iv_progress4.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                iv_progress5.setImageDrawable(getResources().getDrawable(R.mipmap.check_blue));
                tv_status_tip.setText("退款成功");

                // Each payment entry is appended in list order: pay type 8 shows the amount times
                // 100.0 with its own unit (2.5 gives 250.0), and other types show the amount in
                // yuan. The builder starts with a comma that delete(0, 1) strips, so two entries
                // read as their two texts back to back, and an empty list leaves the text empty.
                StringBuilder sb = new StringBuilder();
                sb.append("，");
                for (int i = 0; i < refundOrderDetailBean.getPayDetailList().size(); i++) {
                    if (refundOrderDetailBean.getPayDetailList().get(i).getPayType() == 8) {
                        sb.append(refundOrderDetailBean.getPayDetailList().get(i).getPayTypeMsg()).append("退还")
                                .append(refundOrderDetailBean.getPayDetailList().get(i).getPayMoney() * 100.0).append("颗");
                    } else {
                        sb.append(refundOrderDetailBean.getPayDetailList().get(i).getPayTypeMsg()).append("退款")
                                .append((refundOrderDetailBean.getPayDetailList().get(i).getPayMoney())).append("元");
                    }
                }
                sb.delete(0, 1);
                tv_desc.setText(sb.toString());

                // In the two final states the scroll view's bottom margin drops to 0; the button
                // bar is already hidden by the reset above the switch.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scroll_view.getLayoutParams();
                params.bottomMargin = 0;
                scroll_view.setLayoutParams(params);
                break;
            case 4://已拒绝
                tv_status.setText("已拒绝");
                tv_status.setTextColor(getResources().getColor(R.color.color_F6403F));
                // A refused refund hides the progress steps, so the status block gets a 20 dp top
                // margin and the description shows the refusal remark.
                final ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) rl_status_info.getLayoutParams();
                params1.topMargin = DensityUtils.dp2px(this, 20);
                rl_status_info.setLayoutParams(params1);
                rl_progress.setVisibility(View.GONE);

                tv_status_tip.setText("已拒绝退款");
                tv_desc.setText(refundOrderDetailBean.getRetListRemarks());

                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) scroll_view.getLayoutParams();
                params2.bottomMargin = 0;
                scroll_view.setLayoutParams(params2);
                break;
        }
    }

    /**
     * When offline, only a toast is shown and nothing is fetched.
     */
    private void loadOrderDetail() {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(RefundOrderInfoActivity.this, getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("retListUnique", orderId);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getRefundOrderDetail(), map, RefundOrderDetailBean.Data.class, new RequestListener<RefundOrderDetailBean.Data>() {
            @Override
            public void success(RefundOrderDetailBean.Data responseData) {
                // The goods list is filled before the bean is stored and the header redrawn.
                goodsAdapter.setList(responseData.getDetailList());
                goodsAdapter.notifyDataSetChanged();

                refundOrderDetailBean = responseData;
                refreshView();
            }
        });
    }

    private void handleRefund(boolean agree, String remarks) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(RefundOrderInfoActivity.this, getString(R.string.promptcontent));
            return;
        }

        // 3 and 4 are the same handling-state values that refreshView renders as refunded and
        // refused.
        int state = agree ? 3 : 4;

        Map<String, Object> map = new HashMap<>();
        map.put("retListHandlestate", state);
        // Requires the detail to be loaded; the action buttons only become visible after
        // refreshView has run with state 1.
        map.put("retListUnique", refundOrderDetailBean.getRetListUnique());
        map.put("retListRemarks", remarks);
        map.put("staffId", staffId);
        // macId is always this same fixed client label rather than anything read from the device.
        map.put("macId", "安卓百货商家端");

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getHandelRefundUrL(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String responseData) {
                // Success reloads the detail so the screen switches to the new state, then
                // notifies other screens through both the common event bus ("state") and the
                // default EventBus ("refreshSaleOrderSum").
                loadOrderDetail();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
            }

            @Override
            public void onError(String message) {
                // Server or network failures appear only as a message, and the screen stays as it
                // was.
                showMessage(message);
            }
        });
    }

}
