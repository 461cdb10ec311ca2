/*
 * Shows the details of one catering sale order and lets staff cancel it, confirm pickup, check out
 * or refund it, depending on the order's state. initViews reads the order key from the
 * saleListMainUnique intent extra. initData then posts that key with the shop id to the order-info
 * endpoint, and setUI copies the returned order into the views, the two adapters and the
 * payMethod/serverType fields. Checkout and refund open other screens with request code 19, and
 * onActivityResult reloads the order when those screens return a result intent. Cancel and receive
 * post to their own endpoints, broadcast list-refresh events on the global event bus and close
 * this screen.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderInfoRefundAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.OrderDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderInfoData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableCashierActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableRefundActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateringSaleOrderInfoActivity extends BaseActivity {
    @BindView(R.id.linTop)
    LinearLayout linTop;
    @BindView(R.id.tvTableName)
    TextView tvTableName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCount_people)
    TextView tvCountPeople;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvTotal_goods)
    TextView tvTotalGoods;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.linZero)
    LinearLayout linZero;
    @BindView(R.id.tvZero)
    TextView tvZero;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvDiners_type)
    TextView tvDinersType;
    @BindView(R.id.linPay_type)
    LinearLayout linPayType;
    @BindView(R.id.tvPay_type)
    TextView tvPayType;
    @BindView(R.id.linPay_time)
    LinearLayout linPayTime;
    @BindView(R.id.tvPay_time)
    TextView tvPayTime;
    @BindView(R.id.tvCreate_time)
    TextView tvCreate_time;
    @BindView(R.id.linRefund)
    LinearLayout linRefund;
    @BindView(R.id.rvRefund)
    RecyclerView rvRefund;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvGet)
    TextView tvGet;


    /**
     * Shows the order's dishes; its data is replaced on each successful setUI.
     */
    private OrderDishAdapter mAdapter;
    /**
     * Backing list for mAdapter; it is cleared and refilled on each load rather than replaced, so
     * the adapter receives the same list instance every time.
     */
    private List<OrderDishData> dataList = new ArrayList<>();
    private String saleListMainUnique;//订单id
    /**
     * Last order shown by setUI; it stays null until the first load succeeds, and the checkout
     * button reads its table name, diner count and total from it.
     */
    private CateringSaleOrderInfoData data;
    @BindView(R.id.tvCashier)
    TextView tvCashier;
    @BindView(R.id.tvRefund)
    TextView tvRefund;

    /**
     * Pay method and server type of the first pay detail, forwarded to the refund screen; both
     * stay 0 until an order with pay details loads, and a later load with no pay details keeps the
     * old values.
     */
    private int payMethod;
    private int serverType;

    private CateringSaleOrderInfoRefundAdapter refundAdapter;
    /**
     * Backing list for refundAdapter, refilled in the same way as dataList.
     */
    private List<CateringSaleOrderInfoData.RetListResultListBean> refundList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_sale_order_info;
    }

    @Override
    public void initViews() {
        // Read here because the info request, the cancel and receive requests and the refund
        // screen all send this key.
        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        setAdapter();
    }

    @Override
    public void initData() {
        // The order loads once on start; after that it reloads only from onActivityResult.
        getOrderInfo();
    }

    /**
     * Routes clicks from all six bound views; cancel and receive first ask for confirmation, and
     * only the dialog's confirm button sends the request.
     */
    @OnClick({R.id.ivBack, R.id.tvCopy, R.id.tvCancel, R.id.tvGet, R.id.tvCashier, R.id.tvRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCancel:
                //取消订单
                IAlertDialog.showDialog(this, "确认取消订单？", "确认", (dialog, which) -> postOrderCancel());
                break;
            case R.id.tvCashier:
                //结账
                startActivityForResult(new Intent(this, TableCashierActivity.class)
                                .putExtra("saleListMainUnique", data.getSaleListMainUnique())
                                .putExtra("tableName", data.getTableName())
                                .putExtra("count", data.getDinersCount())
                                .putExtra("saleMoney", data.getSaleListTotal())
                , 19);
                break;
            case R.id.tvCopy:
                //复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the main order number shown in tvNo, trimmed of surrounding whitespace,
                // not the number shown in tvUser.
                ClipData mClipData = ClipData.newPlainText("code", tvNo.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                showMessage("已复制到剪切板");
                break;
            case R.id.tvGet:
                //收货
                IAlertDialog.showDialog(this, "确认收货？", "确认", (dialog, which) -> postOrderReceive());
                break;
            case R.id.tvRefund:
                //退单
                startActivityForResult(new Intent(this, TableRefundActivity.class)
                                .putExtra("saleListMainUnique", saleListMainUnique)
                                .putExtra("payMethod", payMethod)
                                .putExtra("serverType", serverType)
                        , 19);
                break;
        }
    }

    /**
     * Attaches both vertical lists once; later loads only change their data.
     */
    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDishAdapter(this);
        rvGoods.setAdapter(mAdapter);

        rvRefund.setLayoutManager(new LinearLayoutManager(this));
        refundAdapter = new CateringSaleOrderInfoRefundAdapter(this);
        rvRefund.setAdapter(refundAdapter);
    }

    /**
     * Fills every view from one order response; a null response leaves both the screen and the
     * stored order unchanged.
     */
    private void setUI(CateringSaleOrderInfoData data) {
        if (data == null) return;
        this.data = data;
        //桌台编号
        if (TextUtils.isEmpty(data.getSaleType())) {
            tvTableName.setText(data.getTableName());
        } else {
            //saleType为1时显示桌台名，否则显示取餐码
            if (data.getSaleType().equals("1")) {
                tvTableName.setText(data.getTableName());
            } else {
                tvTableName.setText(data.getPickupCode());
            }
        }
        //订单编号
        tvUser.setText("(" + data.getSaleListUnique() + ")");
        //就餐人数
        tvCountPeople.setText("就餐人数：" + data.getDinersCount());
        //就餐时间：
        tvTime.setText("就餐时间："+data.getDuration());
        //商品列表
        if (data.getChildSaleList() != null) {
            dataList.clear();
            dataList.addAll(data.getChildSaleList());
            mAdapter.setDataList(dataList);
        }

        //商品总额
        tvTotalGoods.setText("¥" + DFUtils.getNum2(data.getSaleListTotal()));
        //商品优惠
        tvCoupons.setText("¥" + DFUtils.getNum2(data.getSaleListDiscountMoney()));
        //商品抹零
        if (data.getSaleListIgnoreMoney() > 0) {
            linZero.setVisibility(View.VISIBLE);
            tvZero.setText("减 ¥" + DFUtils.getNum2(data.getSaleListIgnoreMoney()));
        } else {
            linZero.setVisibility(View.GONE);
        }
        //状态2：消费金额取saleListTotal；其余状态取saleListActuallyReceived
        if (data.getSaleListHandlestate().equals("2")) {
            tvSalePrice.setText("消费金额：¥" + DFUtils.getNum2(data.getSaleListTotal()));
            tvTotal.setText("¥" + DFUtils.getNum2(data.getSaleListTotal()));
        } else {
            tvSalePrice.setText("消费金额：¥" + DFUtils.getNum2(data.getSaleListActuallyReceived()));
            tvTotal.setText("¥" + DFUtils.getNum2(data.getSaleListActuallyReceived()));
        }
        //订单编号
        tvNo.setText(data.getSaleListMainUnique());
        //就餐方式
        tvDinersType.setText(data.getSaleTypeName());
        //支付方式：payDatetime值不为空；
        if (TextUtils.isEmpty(data.getPayDatetime()))  {
            linPayType.setVisibility(View.GONE);
            linPayTime.setVisibility(View.GONE);
        } else {
            linPayType.setVisibility(View.VISIBLE);
            linPayTime.setVisibility(View.VISIBLE);
            tvPayType.setText(data.getSaleListPaymentName());
            //支付时间：payDatetime
            tvPayTime.setText(data.getPayDatetime());
        }
        //创建时间
        tvCreate_time.setText(data.getCreateTime());
        //退款
        if (data.getRetListResultList() == null) {
            linRefund.setVisibility(View.GONE);
        } else {
            if (data.getRetListResultList().size() > 0) {
                linRefund.setVisibility(View.VISIBLE);
                refundList.clear();
                refundList.addAll(data.getRetListResultList());
                refundAdapter.setDataList(refundList);
            } else {
                linRefund.setVisibility(View.GONE);
            }
        }

        //退款所需的支付方式
        if (data.getPayDetailList() != null && data.getPayDetailList().size() > 0) {
            payMethod = data.getPayDetailList().get(0).getPayMethod();
            serverType = data.getPayDetailList().get(0).getServerType();
        }

        //按订单状态切换顶部颜色、状态文字与操作按钮
        switch (data.getSaleListHandlestate()) {
            case "2":
                linTop.setBackgroundColor(getResources().getColor(R.color.blue));
                tvStatus.setText("待结账");
                tvCancel.setVisibility(View.VISIBLE);
                tvGet.setVisibility(View.GONE);

                tvCashier.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                break;
            case "6":
                linTop.setBackgroundColor(getResources().getColor(R.color.color_666));
                tvStatus.setText("已完成");
                tvCancel.setVisibility(View.GONE);
                tvGet.setVisibility(View.GONE);

                tvCashier.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                break;
            case "8":
                linTop.setBackgroundColor(getResources().getColor(R.color.blue));
                tvStatus.setText("待自提");
                tvCancel.setVisibility(View.GONE);
                tvGet.setVisibility(View.VISIBLE);

                tvCashier.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                break;
            // Any other state shows the server's state name under a grey header and hides all four
            // action buttons.
            default:
                linTop.setBackgroundColor(getResources().getColor(R.color.blue));
                tvStatus.setText(data.getSaleListHandlestateName());
                linTop.setBackgroundColor(getResources().getColor(R.color.color_666));
                tvCancel.setVisibility(View.GONE);
                tvGet.setVisibility(View.GONE);

                tvCashier.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 订单信息
     */
    private void getOrderInfo() {
        // The loading dialog is hidden on both success and error, so every way out of the request
        // closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListMainUnique", saleListMainUnique);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderInfo(), map, CateringSaleOrderInfoData.class,
                new RequestListener<CateringSaleOrderInfoData>() {
                    @Override
                    public void success(CateringSaleOrderInfoData data) {
                        hideDialog();
                        setUI(data);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 取消订单
     */
    private void postOrderCancel() {
        // Uses the same request body as getOrderInfo, sent to the cancel endpoint; the String
        // response is shown as a message.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListMainUnique", saleListMainUnique);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderCancel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String o) {
                        hideDialog();
                        showMessage(o);
                        //更新桌台,刷新列表
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                        // Returns result code 33 with a non-null empty intent to the opener; the
                        // receive path finishes without setting a result.
                        setResult(33, new Intent());
                        finish();

                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 收货
     */
    private void postOrderReceive() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListMainUnique", saleListMainUnique);
        // Sends target state 6, the state that setUI shows as completed with only refund
        // available.
        map.put("saleListHandlestate", 6);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderReceive(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String o) {
                        hideDialog();
                        showMessage(o);
                        //更新桌台,刷新列表
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                        finish();

                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (requestCode) {
            case 19:
                getOrderInfo();
                break;
        }
    }

}
