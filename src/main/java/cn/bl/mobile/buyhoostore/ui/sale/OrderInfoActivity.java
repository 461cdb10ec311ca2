/*
 * Shows one sales order, fetched by the order number passed in the intent, and lets staff act on
 * it: complete or cancel it, cancel delivery, accept it with a courier, call the buyer or driver,
 * copy codes, and manage its invoice. initViews reads the intent extras and the invoice permission
 * flag, initData requests the order, and setUI copies status, shipping, phone and invoice values
 * into fields that the click handler and callPhone later branch on. Order actions post to the
 * server and, on success, broadcast refresh events and close the screen. Invoice changes come back
 * through the global event bus and trigger a reload. Phone calls pass through a runtime permission
 * check, and call_type remembers which number to dial once permission is granted.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog1;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEdit1Activity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEditActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.OrderInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.RiderAdapter;
import cn.bl.mobile.buyhoostore.ui.sale.bean.OrderInfoData;
import cn.bl.mobile.buyhoostore.ui.sale.bean.RiderData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopRiderAddActivity;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.BaseResponse;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getLayoutId, initViews and initData override hooks of BaseActivity. showDialog, hideDialog,
 * showMessage, getStaff_id, getShop_id, getShop_name, tag and TAG are not declared here, so they
 * are inherited.
 */
public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusTips)
    TextView tvStatusTips;
    /**
     * A single action button whose label and style are set by setUI from status. onViewClicked
     * switches on the same status to choose its action, so the two switches must stay in step.
     */
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    /**
     * The self-pickup code row. setUI hides it when the code is empty; tapping the code copies it.
     */
    @BindView(R.id.linPick) LinearLayout linPick;
    @BindView(R.id.tvPick) TextView tvPick;

    /**
     * linDelivery0 holds the driver's name and phone, and linDelivery and linLine wrap the whole
     * delivery section. setUI toggles them together from status and driver name.
     */
    @BindView(R.id.linDelivery0)
    LinearLayout linDelivery0;
    @BindView(R.id.linDelivery)
    LinearLayout linDelivery;
    @BindView(R.id.linLine)
    LinearLayout linLine;
    @BindView(R.id.tvDelivery)
    TextView tvDelivery;
    @BindView(R.id.tvDelivery_name)
    TextView tvDelivery_name;
    @BindView(R.id.tvDelivery_mobile)
    TextView tvDelivery_mobile;
    @BindView(R.id.tvSale_name)
    TextView tvSale_name;
    @BindView(R.id.tvSale_mobile)
    TextView tvSale_mobile;
    @BindView(R.id.tvSale_address)
    TextView tvSale_address;
    @BindView(R.id.tvCompany)
    TextView tvCompany;

    /**
     * The send and sign time rows are each hidden by setUI when their timestamp is empty.
     */
    @BindView(R.id.linSend_time)
    LinearLayout linSend_time;
    @BindView(R.id.linSign_time)
    LinearLayout linSign_time;
    @BindView(R.id.linReceive_time)
    LinearLayout linReceive_time;
    @BindView(R.id.tvReceive_time)
    TextView tvReceive_time;
    @BindView(R.id.linPick_time)
    LinearLayout linPick_time;
    @BindView(R.id.tvPick_time)
    TextView tvPick_time;
    @BindView(R.id.tvSend_time)
    TextView tvSend_time;
    @BindView(R.id.tvSign_time)
    TextView tvSign_time;

    @BindView(R.id.linPay_type)
    LinearLayout linPay_type;
    @BindView(R.id.tvPay_type)
    TextView tvPay_type;
    /**
     * These five invoice buttons have their visibility decided as a group in setUI, from
     * retUnique, powerInvoice, status and invoiceStatus.
     */
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvInvoiceLook)
    TextView tvInvoiceLook;
    @BindView(R.id.tvInvoiceRevoke)
    TextView tvInvoiceRevoke;
    @BindView(R.id.tvInvoiceCode)
    TextView tvInvoiceCode;
    @BindView(R.id.tvInvoiceQrcode)
    TextView tvInvoiceQrcode;
    @BindView(R.id.tvPay_time)
    TextView tvPay_time;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.tvReceive)
    TextView tvReceive;

    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.linPay_time)
    LinearLayout linPay_time;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    private OrderInfoGoodsAdapter goodsAdapter;
    /**
     * Cleared and refilled on every load. The same list object is handed to the adapter and
     * serialized into the invoice editing intents.
     */
    private List<OrderGoodsData> goodsList = new ArrayList<>();
    private SharedPreferences sp;
    /**
     * Replaced by the buyer's phone from the order once it loads; the linKefu button dials
     * whatever this holds.
     */
    private String mobile = "400-000-0000";

    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.linOrder)
    LinearLayout linOrder;

    @BindView(R.id.ivOpen)
    ImageView ivOpen;
    /**
     * Starts true, so the first tap on linOpen collapses the extra order details.
     */
    private boolean isOpen = true;
    /**
     * The order's handle-state code from the server. It is 0 until the first load, which matches
     * no case in the tvOperation switch.
     */
    private int status;
    /**
     * The order number from the intent. It is the key for every request made from this screen and
     * is shown in tvNo.
     */
    private String unique;
    /**
     * When this is non-empty, setUI hides every invoice button.
     */
    private String retUnique;
    private int shippingMethod;//配送方式
    private String driverPhone;
    private List<RiderData> riderList = new ArrayList<>();
    /**
     * -1 means the order has not loaded yet. The accept branch then falls to its default "not
     * supported" message.
     */
    private int deliveryType = -1;
    /**
     * Weight sent with a type-2 self-distribution request, taken from the order's total count.
     */
    private double goodTotalCount;//配送重量

    private int invoiceStatus;//开票状态
    private int invoiceChannel;//开票渠道
    private double saleListTotal;//实收
    /**
     * Read from preferences. Only the value 0 lets setUI show any invoice button.
     */
    private int powerInvoice;
    private String imageUrl;

    /**
     * 0 means the order phone and 1 means the driver phone. It is set before a permission request
     * so the result callback dials the right number.
     */
    private int call_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initViews() {
        // Both extras are null when absent. A null unique still goes into every request map.
        unique = getIntent().getStringExtra("unique");
        retUnique = getIntent().getStringExtra("retUnique");


        // With no stored "power_invoice" the default 0 applies, which allows the invoice buttons.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        powerInvoice = sp.getInt("power_invoice", 0);

        // The adapter must exist before any setUI call, because setUI hands goodsList to it.
        setAdapter();
    }

    @Override
    public void initData() {
        // The first load. onEventReceive repeats it after invoice changes.
        getOrder_info();
    }

    @OnClick({R.id.ivBack, R.id.linKefu, R.id.linOpen, R.id.tvCopy,
            R.id.tvInvoice, R.id.tvInvoiceLook, R.id.tvInvoiceRevoke,
            R.id.tvInvoiceCode, R.id.tvInvoiceQrcode, R.id.tvOperation,
            R.id.tvPick, R.id.ivKefu_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linKefu:
                // call_type is stored first because, when permission is missing, the call only
                // happens later in onRequestPermissionsResult.
                call_type = 0;
                if (PermissionUtils.checkPermissionsGroup(this, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 4);
                }
                break;
            case R.id.ivKefu_delivery:
                call_type = 1;
                if (PermissionUtils.checkPermissionsGroup(this, 4)) {
                    callPhone(driverPhone);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 4);
                }
                break;
            case R.id.linOpen:
                isOpen = !isOpen;
                if (isOpen) {
                    linOrder.setVisibility(View.VISIBLE);
                    tvOpen.setText("收起");
                    ivOpen.setImageResource(R.mipmap.ic_arrow011);
                } else {
                    linOrder.setVisibility(View.GONE);
                    tvOpen.setText("查看更多");
                    ivOpen.setImageResource(R.mipmap.ic_arrow010);
                }
                break;
            // Copies the text shown in tvNo, which setUI fills with unique, into the system
            // clipboard.
            case R.id.tvCopy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("code", tvNo.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showMessage("已复制到剪切板");
                break;
            case R.id.tvInvoice:
                // Channel 1 opens one editor. Any other value, including 0 before the order loads,
                // opens the other. goodsList is an ArrayList, so the Serializable cast holds.
                if(invoiceChannel == 1) {
                    startActivity(new Intent(this, InvoiceApplyEdit1Activity.class)
                            .putExtra("unique", unique)
                            .putExtra("total", saleListTotal)
                            .putExtra("invoiceStatus", invoiceStatus)
                            .putExtra("goods", (Serializable) goodsList));
                }else {
                    startActivity(new Intent(this, InvoiceApplyEditActivity.class)
                            .putExtra("unique", unique)
                            .putExtra("total", saleListTotal)
                            .putExtra("invoiceStatus", invoiceStatus)
                            .putExtra("goods", (Serializable) goodsList));
                }
                break;
            case R.id.tvInvoiceCode://重新开票
                postInvoiceApplyAgain();
                break;
            case R.id.tvInvoiceLook://查看发票
                // imageUrl stays empty until the server reports an invoice URL, so a waiting
                // message is shown until then.
                if(TextUtils.isEmpty(imageUrl)){
                    showMessage("系统开票中请等待");
                }else {
                    startActivity(new Intent(this, InvoiceActivity.class)
                            .putExtra("unique", unique)
                            .putExtra("name", "")
                            .putExtra("url", imageUrl));
                }
                break;
            case R.id.tvInvoiceQrcode://查看电子发票
                showDialogCodeLook();
                break;
            case R.id.tvInvoiceRevoke://作废开票码
                // After confirmation, revoking runs as a chain: getInvoiceApplyInfo fetches the
                // application id, then postInvoiceRevoke voids it, then a reload follows through
                // the event bus.
                IAlertDialog.showDialog(this, "确认作废开票码？", "确认", (dialog, which) -> getInvoiceApplyInfo());
                break;
            case R.id.tvOperation:
                // Status 9 (pickup) and 3 (awaiting receipt) both send the same confirm-receipt
                // request. Statuses 4, 5 and 6 have no case here, so a tap does nothing; setUI
                // hides the button for them anyway.
                switch (status) {
                    case 9:
                        IAlertDialog.showDialog(this, "确认完成订单？", "确认", (dialog, which) -> finishOrder());
                        break;
                    case 8:
                        IAlertDialog.showDialog(this, "确认取消订单？", "确认", (dialog, which) -> cancelOrder());
                        break;
                    case 7:
                        IAlertDialog.showDialog(this, "确认取消配送？", "确认", (dialog, which) -> postCancelReceive());
                        break;
                    case 3:
                        IAlertDialog.showDialog(this, "确认收货？", "确认", (dialog, which) -> finishOrder());
                        break;
                    case 10:
                    case 2://接单
                        // Accepting only works when shippingMethod is 1; otherwise the tap is
                        // silently ignored. deliveryType 0 and 2 both load the courier list before
                        // opening the picker. Until the order loads, deliveryType stays -1 and reaches
                        // the "not supported" message.
                        if (shippingMethod == 1) {
                            switch (deliveryType) {
                                case 0:
                                    getShopCourierList();
                                    break;
                                case 2:
                                    getShopCourierList();
                                    break;
                                default:
                                    showMessage("该订单不支持接单");
                                    break;
                            }
                        }
                        break;
                }
                break;
            case R.id.tvPick:
                // Copies the pickup code exactly as shown, without trimming, unlike the order
                // number copy above.
                CopyUtils.copyText(this, tvPick.getText().toString());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard stops repeated resumes from registering twice. Registration lasts
        // until onDestroy, so invoice events posted while this screen is paused behind an editor
        // still arrive.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (null == event) {
            return;
        }
        switch (event.getMsg()) {
            case "invoice_apply_add":
                //添加申请成功
            case "invoice_apply_edit":
                //修改申请成功
                getOrder_info();
                break;
        }
    }

    private void setAdapter() {
        // A vertical list of the order's goods. setUI supplies the data after each load.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderInfoGoodsAdapter(this);
        rvGoods.setAdapter(goodsAdapter);
    }

    /**
     * A null bean returns early and leaves every field and view from the previous load as it was.
     * The fields copied first are the ones the click handlers read later.
     */
    private void setUI(OrderInfoData.DataBean bean) {
        if (null == bean) {
            return;
        }
        status = bean.getHandleStateCode();
        shippingMethod = bean.getShipping_method();
        deliveryType = bean.getDelivery_type();
        goodTotalCount = bean.getTotalCount();
        // If the server sends an empty phone, callPhone shows its "no phone" message instead of
        // dialing.
        mobile = bean.getSaleListPhone();
        driverPhone = bean.getDriverPhone();

        // The amount actually received, not the goods total. It is passed as "total" to the
        // invoice editors.
        saleListTotal = bean.getActuallyReceived();
        // Each case that shows tvOperation also sets its background and text colour. A reload can
        // move the same view from a filled style to an outlined one, so a case that skipped this
        // would keep the old look.
        switch (status) {
            case 9://待自提
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("确认取货");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvOperation.setTextColor(getResources().getColor(R.color.white));
                tvStatus.setText("待自提");
                tvStatusTips.setText("等待买家上门取货");
                ivStatus.setImageResource(R.mipmap.ic_order_status6);
                break;
            case 3://待收货
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("确认收货");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvOperation.setTextColor(getResources().getColor(R.color.blue));
                tvStatus.setText("待收货");
                tvStatusTips.setText("等待买家收货");
                ivStatus.setImageResource(R.mipmap.ic_order_status1);
                break;
            case 4:
            case 6://已完成
                tvOperation.setVisibility(View.GONE);
                tvStatus.setText("订单完成");
                tvStatusTips.setText("买家签收成功，订单完成");
                ivStatus.setImageResource(R.mipmap.ic_order_status3);
                break;
            case 7://待配送
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("取消配送");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvOperation.setTextColor(getResources().getColor(R.color.blue));
                tvStatus.setText("待配送");
                tvStatusTips.setText("等待配送人员上门取货");
                ivStatus.setImageResource(R.mipmap.ic_order_status2);
                break;
            case 10: //重新接单
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("重新接单");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvOperation.setTextColor(getResources().getColor(R.color.white));
                tvStatus.setText("待配送");
                tvStatusTips.setText("等待配送人员上门取货");
                ivStatus.setImageResource(R.mipmap.ic_order_status2);
                break;
            case 8://待付款
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("取消订单");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvOperation.setTextColor(getResources().getColor(R.color.blue));
                tvStatus.setText("待付款");
                tvStatusTips.setText("等待买家付款");
                ivStatus.setImageResource(R.mipmap.ic_order_status0);
                break;
            case 2://接单
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("接单");
                tvOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvOperation.setTextColor(getResources().getColor(R.color.white));
                tvStatus.setText("等待卖家发货");
                tvStatusTips.setText("等待卖家发货");
                ivStatus.setImageResource(R.mipmap.ic_order_status5);
                break;
            case 5://已取消
                tvOperation.setVisibility(View.GONE);
                tvStatus.setText("订单已取消");
                tvStatusTips.setText("交易结束，订单取消");
                ivStatus.setImageResource(R.mipmap.ic_order_status4);
                break;
            default:
                tvOperation.setVisibility(View.GONE);
                break;
        }

        // Statuses 7 and 10 use the delivery status text as the title. Otherwise the handle-state
        // text is used when present; when it is null, the title keeps its previous text.
        if (status == 7 || status == 10) {
            tvTitle.setText(bean.getDelivery_status());
        } else if (null != bean.getHandleState()) {
            tvTitle.setText(bean.getHandleState());
        }

        if (TextUtils.isEmpty(bean.getSelf_pick_code())) {
            linPick.setVisibility(View.GONE);
        } else {
            linPick.setVisibility(View.VISIBLE);
            tvPick.setText(bean.getSelf_pick_code());
        }

        invoiceStatus = bean.getInvoiceStatus();
        invoiceChannel = bean.getInvoiceChannel();

        imageUrl = bean.getInvoiceUrl();

        // A non-empty retUnique hides all invoice actions, whatever the order's state.
        if(!TextUtils.isEmpty(retUnique)){
            tvInvoiceRevoke.setVisibility(View.GONE);
            tvInvoiceQrcode.setVisibility(View.GONE);
            tvInvoiceCode.setVisibility(View.GONE);
            tvInvoiceLook.setVisibility(View.GONE);
            tvInvoice.setVisibility(View.GONE);
        }else {
            // Invoice buttons can only appear when powerInvoice is 0 and the order is complete
            // (status 4 or 6); every other combination hides all five.
            if (powerInvoice == 0) {
                if(status == 4 || status == 6){
                    // Maps invoiceStatus to buttons. -1, 1, 4, 6 and 9 offer a new application; 3
                    // shows only the QR code; 5 shows the QR code and the invoice view; 8 shows
                    // revoke and reissue. For example, status 6 with invoiceStatus 5 shows
                    // tvInvoiceQrcode and tvInvoiceLook, and invoiceStatus 2 hides everything.
                    switch (invoiceStatus) {
                        case -1:
                        case 1:
                        case 4:
                        case 6:
                        case 9:
                            tvInvoiceRevoke.setVisibility(View.GONE);
                            tvInvoiceQrcode.setVisibility(View.GONE);
                            tvInvoiceCode.setVisibility(View.GONE);
                            tvInvoiceLook.setVisibility(View.GONE);
                            tvInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvInvoiceRevoke.setVisibility(View.GONE);
                            tvInvoiceQrcode.setVisibility(View.VISIBLE);
                            tvInvoiceCode.setVisibility(View.GONE);
                            tvInvoiceLook.setVisibility(View.GONE);
                            tvInvoice.setVisibility(View.GONE);
                            break;
                        case 5:
                            tvInvoiceRevoke.setVisibility(View.GONE);
                            tvInvoiceQrcode.setVisibility(View.VISIBLE);
                            tvInvoiceCode.setVisibility(View.GONE);
                            tvInvoiceLook.setVisibility(View.VISIBLE);
                            tvInvoice.setVisibility(View.GONE);
                            break;
                        case 8:
                            tvInvoiceRevoke.setVisibility(View.VISIBLE);
                            tvInvoiceQrcode.setVisibility(View.GONE);
                            tvInvoiceCode.setVisibility(View.VISIBLE);
                            tvInvoiceLook.setVisibility(View.GONE);
                            tvInvoice.setVisibility(View.GONE);
                            break;
                        default:
                            tvInvoiceRevoke.setVisibility(View.GONE);
                            tvInvoiceQrcode.setVisibility(View.GONE);
                            tvInvoiceCode.setVisibility(View.GONE);
                            tvInvoiceLook.setVisibility(View.GONE);
                            tvInvoice.setVisibility(View.GONE);
                            break;
                    }
                }else {
                    tvInvoiceRevoke.setVisibility(View.GONE);
                    tvInvoiceQrcode.setVisibility(View.GONE);
                    tvInvoiceCode.setVisibility(View.GONE);
                    tvInvoiceLook.setVisibility(View.GONE);
                    tvInvoice.setVisibility(View.GONE);
                }
            } else {
                tvInvoiceRevoke.setVisibility(View.GONE);
                tvInvoiceQrcode.setVisibility(View.GONE);
                tvInvoiceCode.setVisibility(View.GONE);
                tvInvoiceLook.setVisibility(View.GONE);
                tvInvoice.setVisibility(View.GONE);
            }
        }

        // Status 7 shows the delivery section with tvDelivery and hides the driver row. Otherwise
        // the section appears only when a driver name exists, and then it shows that name and
        // phone instead of tvDelivery.
        if (status == 7) {
            linDelivery.setVisibility(View.VISIBLE);
            linLine.setVisibility(View.VISIBLE);
            tvDelivery.setVisibility(View.VISIBLE);
            linDelivery0.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(bean.getDriverName())) {
                linDelivery.setVisibility(View.GONE);
                linLine.setVisibility(View.GONE);
            } else {
                linDelivery.setVisibility(View.VISIBLE);
                linLine.setVisibility(View.VISIBLE);
                tvDelivery.setVisibility(View.GONE);
                linDelivery0.setVisibility(View.VISIBLE);
                tvDelivery_name.setText(bean.getDriverName());
                tvDelivery_mobile.setText(bean.getDriverPhone());
            }
        }

        tvSale_name.setText(bean.getSaleListName());
        tvSale_mobile.setText(bean.getSaleListPhone());
        tvSale_address.setText(bean.getSaleListAddress());
        // The company line shows this shop's name from the base class, not a value from the order.
        tvCompany.setText(getShop_name());

        // Clearing before adding makes a reload replace the goods rather than append to them.
        goodsList.clear();
        goodsList.addAll(bean.getListDetail());
        goodsAdapter.setDataList(goodsList);

        // Shows "无" (none) when there are no remarks.
        if (TextUtils.isEmpty(bean.getSaleListRemarks())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(bean.getSaleListRemarks());
        }
        // The four amounts go through DFUtils.getNum2; the discount gets a leading minus sign.
        tvTotal.setText("¥" + DFUtils.getNum2(bean.getSaleListTotal()));//商品总价
        tvFee.setText("¥" + DFUtils.getNum2(bean.getPeisong_money()));//配送费
        tvCoupons.setText("-¥" + DFUtils.getNum2(bean.getCoupon_amount()));//优惠
        tvReceive.setText("¥" + DFUtils.getNum2(bean.getActuallyReceived()));//实收

        // Shows the order number from the intent, not one from the response.
        tvNo.setText(unique);
        tvDateTime.setText(bean.getDateTime());

        // The pay time, payment method, send time and sign time rows are each hidden when their
        // value is empty, so a partly processed order shows only the steps it has reached.
        if (TextUtils.isEmpty(bean.getPayTime())) {
            linPay_time.setVisibility(View.GONE);
        } else {
            linPay_time.setVisibility(View.VISIBLE);
            tvPay_time.setText(bean.getPayTime());
        }

        if (TextUtils.isEmpty(bean.getSaleListPayment())) {
            linPay_type.setVisibility(View.GONE);
        } else {
            linPay_type.setVisibility(View.VISIBLE);
            tvPay_type.setText(bean.getSaleListPayment());
        }

        if (TextUtils.isEmpty(bean.getSendDateTime())) {
            linSend_time.setVisibility(View.GONE);
        } else {
            linSend_time.setVisibility(View.VISIBLE);
            tvSend_time.setText(bean.getSendDateTime());
        }
        if (TextUtils.isEmpty(bean.getReceiptDateTime())) {
            linSign_time.setVisibility(View.GONE);
        } else {
            linSign_time.setVisibility(View.VISIBLE);
            tvSign_time.setText(bean.getReceiptDateTime());
        }
    }

    /**
     * An empty number stops with a message. Otherwise a confirmation dialog leads to ACTION_CALL,
     * which places the call directly and needs the phone permission checked by the callers. After
     * a grant, onRequestPermissionsResult re-enters here, so the confirmation still appears.
     */
    public void callPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(this, "确认拨打电话：" + mobile, "确认", (dialogInterface, i) -> startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobile))));
    }

    /*选择配送员弹窗*/
    private void showDialogRider(double goodsWeight) {
        // A bottom sheet. setLayout(-1, -2) makes it full width and as tall as its content.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_rider, null);
        dialog.setContentView(view);

        RecyclerView rvRider = view.findViewById(R.id.rvDialogRider);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(-1, -2);
        dialog.show();

        // Tapping vDialog or the close icon dismisses the picker without creating a delivery.
        view.findViewById(R.id.vDialog).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.ivDialogClose).setOnClickListener(view12 -> dialog.dismiss());
        // Adding a courier uses request code 17. onActivityResult reloads the courier list, which
        // reopens this picker.
        view.findViewById(R.id.linDialogAdd).setOnClickListener(view13 -> {
            startActivityForResult(new Intent(this, ShopRiderAddActivity.class), 17);
            dialog.dismiss();
        });

        rvRider.setLayoutManager(new LinearLayoutManager(this));
        RiderAdapter riderAdapter = new RiderAdapter(this);
        rvRider.setAdapter(riderAdapter);
        // The adapter shares the riderList field, which getShopCourierList refills before each
        // call.
        riderAdapter.setDataList(riderList);
        // For deliveryType 2, no courier fields are sent; only type "2" and the weight go out. For
        // example, a weight of 3.5 becomes createSelfDistribution("2", "3.5", "", "", ""). Any
        // other type sends type "0" with the tapped courier's id, name and phone.
        riderAdapter.setOnItemClickListener((view1, i) -> {
            riderList.get(i).setCheck(true);
            if (deliveryType == 2) {
                createSelfDistribution("2", String.valueOf(goodsWeight), "", "", "");
            } else {
                createSelfDistribution("0", "0", String.valueOf(riderList.get(i).getShop_courier_id()), riderList.get(i).getCourier_name(), riderList.get(i).getCourier_phone());
            }
            dialog.dismiss();
        });
    }

    //电子发票码 查看
    private void showDialogCodeLook() {
        // Looks up the order's invoice application by saleListUnique. A null response only hides
        // the loading dialog; otherwise the invoice code dialog shows the order number, buyer,
        // document number and amount.
        Map<String, Object> map = new HashMap<>();
        map.put("saleListUnique", unique);

        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData response) {
                hideDialog();
                if (null == response) {
                    return;
                }

                InvoiceCodeDialog.showDialog(TAG, response.getSaleListMainUnique(),
                        response.getInvoiceUser(),
                        response.getDocumentNo(),
                        response.getAmount());
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * Asks the server to process the invoice again for this order. A non-null response opens
     * InvoiceCodeDialog1, which also gets the QR code URL.
     */
    private void postInvoiceApplyAgain(){
        Map<String, Object> map = new HashMap<>();
        map.put("saleListMainUnique", unique);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPProcessAgain(), map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData response) {
                hideDialog();
                if(null != response) {
                    InvoiceCodeDialog1.showDialog(TAG, response.getSaleListMainUnique(),
                            response.getInvoiceUser(), response.getDocumentNo(), response.getAmount(),response.getQrcodeUrl());
                }

            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * The raw response is parsed here with Gson. Only status 1 reaches setUI; any other status
     * leaves the screen as it was. No loading dialog is shown for this request.
     */
    private void getOrder_info() {
        Map<String, Object> map = new HashMap<>();
        map.put("saleListUnique", unique);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getOrderDetailUrlTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                OrderInfoData origin = new Gson().fromJson(result, OrderInfoData.class);
                if (null != origin && origin.getStatus() == 1) {
                    setUI(origin.getData());
                }
            }
        });
    }

    /*创建自配送单*/
    private void createSelfDistribution(String type, String weight, String courierId, String courierName, String courierPhone) {
        // Every action request checks the network first and returns with a prompt, so no loading
        // dialog is left open.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("sale_list_unique", unique);
        params.put("delivery_type", type);
        params.put("goods_weight", weight);
        params.put("shop_courier_id", courierId);
        params.put("courier_name", courierName);
        params.put("courier_phone", courierPhone);
        params.put("sale_list_cashier", getStaff_id());
        // return_price is always 0.0 and goodsList always empty in this request; only type, weight
        // and courier fields vary.
        params.put("return_price", 0.0);
        params.put("goodsList", "");

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getCreateOrder(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(tag, "创建自配送 = " + result);
                hideDialog();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // On status 1, "state" goes to the global bus and two refresh events go to the
                    // default bus, then the screen closes. Any other status shows the server's msg
                    // when it is present and non-empty.
                    if (jsonObject.getInt("status") == 1) {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                        EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                        EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
                        showMessage(getString(R.string.sale_order_send_msg));
                        finish();
                    } else {
                        String msg = "";
                        if (!jsonObject.isNull("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        if (!msg.isEmpty()) {
                            showMessage(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*配送员列表*/
    public void getShopCourierList() {
        // Lists the shop's couriers. On success the list refills riderList and the picker opens;
        // on error the list is cleared and a hint is shown instead.
        if (!NetworkUtils.isConnectInternet(OrderInfoActivity.this)) {
            showMessage(getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShopCourierList(), map, RiderData.class, new RequestListListener<RiderData>() {
            @Override
            public void onResult(List<RiderData> list) {
                hideDialog();
                // Clearing first matters when the picker reopens after a courier is added;
                // otherwise the old entries would appear twice.
                riderList.clear();
                riderList.addAll(list);
                // The goods weight is passed for deliveryType 2; the courier branch of the picker
                // always sends weight "0" and never reads goodsWeight.
                showDialogRider(goodTotalCount);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                hideDialog();
                riderList.clear();
                showMessage(getString(R.string.sale_order_self_distribution_hint));
            }
        });
    }

    /*确认收货*/
    private void finishOrder() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("sale_list_unique", unique);
        params.put("sale_list_cashier", getStaff_id());

        // A response without "status" does nothing. Status 1 broadcasts the same three refresh
        // events as createSelfDistribution and closes the screen.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getConfirmReceipt(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(tag, "订单完成 = " + result);
                hideDialog();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("status")) {
                        if (jsonObject.getInt("status") == 1) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                            EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                            EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
                            finish();
                            showMessage("已完成");
                        } else {
                            String msg = "";
                            if (!jsonObject.isNull("msg")) {
                                msg = jsonObject.getString("msg");
                            }
                            if (!msg.isEmpty()) {
                                showMessage(msg);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*取消订单*/
    private void cancelOrder() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Cancelling sends only the order number, without the staff id.
        params.put("sale_list_unique", unique);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getCancelSaleList(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(tag, "订单取消 = " + result);
                hideDialog();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("status")) {
                        if (jsonObject.getInt("status") == 1) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                            EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                            EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
                            showMessage(getString(R.string.sale_order_cancel_msg));
                            finish();
                        } else {
                            String msg = "";
                            if (!jsonObject.isNull("msg")) {
                                msg = jsonObject.getString("msg");
                            }
                            if (!msg.isEmpty()) {
                                showMessage(msg);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This request keys the order as "orderNum". On success it posts only the global "state"
     * event, not the two default-bus refresh events, then closes the screen.
     */
    public void postCancelReceive() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getResources().getString(R.string.promptcontent));
        } else {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("orderNum", unique);
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getCancelDelivery(), params, new RequestListener<String>() {
                @Override
                public void success(String result) {
                    hideDialog();
                    BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                    if (response.getStatus() == 1) {
                        showMessage("订单取消配送成功！");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                        finish();
                    } else {
                        showMessage(response.getMsg());
                    }
                }
            });
        }
    }

    //获取开票申请信息后作废
    private void getInvoiceApplyInfo() {
        // The loading dialog opened here stays up while postInvoiceRevoke runs, and that method
        // hides it. A null response hides it at once and revokes nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("saleListUnique", unique);

        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData response) {
                if (null == response) {
                    hideDialog();
                    return;
                }
                postInvoiceRevoke(response.getId());
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    //作废
    private void postInvoiceRevoke(int id) {
        // Voids the application by its id, recording the current staff member as auditor. The
        // success event reloads this screen through onEventReceive.
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceApplyId", id);
        map.put("auditUserId", getStaff_id());

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPRevoke(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage("作废成功");
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_add"));
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /*权限处理*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 4 is handled, and only the first grant result is read. On a grant,
        // call_type picks the order phone or the driver phone.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(call_type == 0) {
                    callPhone(mobile);
                }else {
                    callPhone(driverPhone);
                }
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without result data skips the refresh, so the courier picker is not reopened.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            // Request code 17 matches the add-courier launch in showDialogRider. Reloading the
            // list also reopens the picker with the new courier.
            case 17://添加配送员
                getShopCourierList();
                break;
        }
    }
}
