/*
 * Shows one tab of the shop's sale orders as a paged, pull-to-refresh list filtered by a
 * handle-state code, and runs the per-order actions (accept with a rider, confirm receipt or
 * completion, cancel, cancel delivery, refunds and invoices). Loading goes through getOrderList,
 * which reads the shared keyword, date, sale-type and payment filters from SaleFragment's static
 * fields and fills dataList for OrderAdapter. Instances talk to each other over the global
 * EventBus: becoming visible or finishing any order action posts a "state" event, and only the
 * visible instance reloads while the others just set a flag. The rider list is cached in riderList
 * and reused for the accept dialog until a fetch replaces or clears it.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.OrderAdapter;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.bean.OrderListData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog1;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEdit1Activity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEditActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.RiderAdapter;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.TitleItemDecoration;
import cn.bl.mobile.buyhoostore.ui.sale.bean.RiderData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopRiderAddActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.BaseResponse;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单中心
 */
public class OrderFragment extends LazyBaseFragment {

    /**
     * Log tag, used only by the visibility log in setUserVisibleHint.
     */
    private String tag = OrderFragment.class.getSimpleName();

    /**
     * Handle-state filter sent as handleState; stays -1 until onFragmentFirstVisible reads it from
     * the arguments.
     */
    private int state = -1;
    private String staffId;
    /**
     * Set when a "state" or "keywords" event arrives while this tab is hidden; both are cleared
     * after a successful list load.
     */
    private boolean isState;
    private boolean isKeywords;
    /**
     * Last value given to setUserVisibleHint; decides whether an incoming event reloads now or
     * only sets a flag.
     */
    private boolean isVisible;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private OrderAdapter mAdapter;
    private List<OrderListData> dataList = new ArrayList<>();
    private List<RiderData> riderList = new ArrayList<>();

    /**
     * Captured from the tapped row in onOperationClick and read later by the rider dialog and the
     * confirm-dialog callbacks, so a second tap before a dialog closes overwrites them.
     */
    private String orderId, deliveryType;
    /**
     * Sum of the item quantities of the order last tapped for an action; sent as goods_weight only
     * for delivery type "2".
     */
    private int count;

    private SharedPreferences sp;
    /**
     * Read from the "shop" preferences in initView, default 0, and handed to the adapter before
     * the list is attached.
     */
    private int powerInvoice;
    private int pos;

    /**
     * Arguments are only stored here; state and staffId are read from them on first visibility,
     * not in initView.
     */
    public static OrderFragment newInstance(int state, String staffId) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state",state);
        bundle.putString("staffId",staffId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The preferences must be read before setAdapter so the adapter gets the invoice
        // permission value.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        powerInvoice = sp.getInt("power_invoice",0);

        setAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // A missing "state" argument falls back to -1, the same value the field starts with.
        state = getArguments().getInt("state",-1);
        staffId = getArguments().getString("staffId");

        // First load of the tab; it uses the current page value and the keywords held by
        // SaleFragment.
        getOrderList(SaleFragment.keywords,state,page);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume but unregistering only in onDestroy keeps paused fragments
        // subscribed; the check stops a second register on every resume.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(tag, "state = " + state + " isVisible = " + isVisibleToUser + " isKeywords = " + isKeywords + " isState = " + isState);

        // Stored before the early return so a hidden tab records false and queues later events as
        // flags.
        isVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            return;
        }

        // Every registered OrderFragment gets this event, including this one; only the one whose
        // isVisible is true reloads, so switching tabs refreshes just the tab now shown.
        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }

        switch (eventData.getMsg()) {
            case "state":
                // Both "state" and "keywords" restart from page 1 so the new filter replaces the
                // list instead of appending.
                if (isVisible) {
                    page = 1;
                    getOrderList(SaleFragment.keywords,state,page);
                } else {

                    isState = true;
                }
                break;
            case "keywords":
                if (isVisible) {
                    page = 1;
                    getOrderList(SaleFragment.keywords,state,page);
                } else {

                    isKeywords = true;
                }
                break;
            // Invoice add/edit events reload at page 1 even when this tab is hidden, so the
            // invoice state shown is current when the user comes back.
            case "invoice_apply_add":
            case "invoice_apply_edit":
                page = 1;
                getOrderList(SaleFragment.keywords,state,page);
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        // Only one OrderAdapter is created; later loads push the same dataList into it with
        // setDataList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter(getActivity());
        mAdapter.setPowerInvoice(powerInvoice);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh resets to page 1, which makes onResult clear dataList before adding the
        // new rows.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderList(SaleFragment.keywords,state,page);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested and the page is raised only when it loads; onResult
            // appends what it returns.
            getOrderList(SaleFragment.keywords,state,page + 1);
        });

        // Every callback indexes dataList with the adapter position, so the adapter and dataList
        // must hold the same rows in the same order.
        mAdapter.setListener(new OrderAdapter.MyListener() {
            @Override
            public void onInfoClick(View v, int pos) {
                // The sale number is passed as a string because getSaleListUnique is converted
                // with String.valueOf before being put in the intent.
                startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                        .putExtra("unique", String.valueOf(dataList.get(pos).getSaleListUnique()))
                        .putExtra("retUnique",dataList.get(pos).getRetListUnique()));
            }

            @Override
            public void onOperationClick(View v, int pos) {
                orderId = String.valueOf(dataList.get(pos).getSaleListUnique());
                deliveryType = String.valueOf(dataList.get(pos).getDelivery_type());

                // count is reset and rebuilt for each tap; e.g. details with counts 2 and 3 give
                // count 5, later sent as goods_weight "5" when the delivery type is "2".
                count = 0;
                for (int i=0; i<dataList.get(pos).getListDetail().size(); i++){
                    // Each detail entry is cast to OrderGoodsData to read its quantity.
                    count += ((OrderGoodsData) dataList.get(pos).getListDetail().get(i)).getSaleListDetailCount();
                }

                int handleState = dataList.get(pos).getHandleStateCode();
                switch (handleState) {
                    case 2://确认接单
                    case 10://确认接单
                        // Only delivery types "0" and "2" can be accepted here; any other type
                        // only shows the "not supported" message.
                        switch (deliveryType){
                            case "0":
                            case "2":
                                // A cached rider list opens the picker at once; an empty one is
                                // fetched first, and getShopCourierList opens the picker after it
                                // loads.
                                if(riderList.size() > 0){
                                    showDialogRider();
                                } else {
                                    getShopCourierList();
                                }
                                break;
                            default:
                                showMessage("该订单不支持接单");
                                break;
                        }
                        break;
                    case 3://确认收货
                        // handleState is passed so postReceive can choose between the receipt
                        // message (3) and the completion message (9); both go to the same
                        // endpoint.
                        IAlertDialog.showDialog(getActivity(), "确认收货？", "确认", (dialog, which) -> postReceive(orderId,staffId,handleState));
                        break;
                    case 7://取消配送
                        // Cancelling delivery uses a different endpoint from cancelling the order
                        // (case 8), which calls postCancel.
                        IAlertDialog.showDialog(getActivity(), "确认取消配送？", "确认", (dialog, which) -> postCancelReceive(orderId));
                        break;
                    case 9://确认完成
                        IAlertDialog.showDialog(getActivity(), "确认完成订单？", "确认", (dialog, which) -> postReceive(orderId,staffId,handleState));
                        break;
                    case 8://取消订单
                        IAlertDialog.showDialog(getActivity(), "确认取消订单？", "确认", (dialog, which) -> postCancel(orderId));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onRefundInfoClick(View v, int pos) {
                //订单退款详情
                if(TextUtils.isEmpty(dataList.get(pos).getRetListUnique())){
                    startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                            .putExtra("unique",String.valueOf(dataList.get(pos).getSaleListUnique())));
                } else {
                    startActivity(new Intent(getActivity(), RefundOrderInfoActivity.class)
                            .putExtra("orderId",dataList.get(pos).getRetListUnique()));
                }
            }

            @Override
            public void onInvoiceQrcodeClick(int pos) {
                // Fetches the invoice application for this sale and shows its code dialog when it
                // arrives.
                showDialogCode(String.valueOf(dataList.get(pos).getSaleListUnique()));
            }

            @Override
            public void onInvoiceCodeClick(int pos) {

                // Asks the server to process the invoice again and shows the returned QR-code
                // dialog.
                postInvoiceApplyAgain(String.valueOf(dataList.get(pos).getSaleListUnique()));
            }

            @Override
            public void onInvoiceLookClick(int pos) {
                String url = dataList.get(pos).getInvoiceUrl();

                // An empty invoice URL means no invoice file is available yet, so the viewer is
                // not opened.
                if (TextUtils.isEmpty(url)){
                    showMessage("系统开票中请等待");
                    return;
                }
                startActivity(new Intent(getActivity(), InvoiceActivity.class)
                        .putExtra("unique",String.valueOf(dataList.get(pos).getSaleListUnique()))
                        .putExtra("name","")
                        .putExtra("url", url));
            }

            @Override
            public void onInvoiceClick(int pos) {

                // Remembers the row whose invoice editor was opened.
                OrderFragment.this.pos = pos;
                // Invoice channel 1 opens InvoiceApplyEdit1Activity and every other value opens
                // InvoiceApplyEditActivity; both get the same extras, with the goods list passed
                // as Serializable.
                if (dataList.get(pos).getInvoiceChannel() == 1) {
                    startActivity(new Intent(getActivity(), InvoiceApplyEdit1Activity.class)
                            .putExtra("unique",String.valueOf(dataList.get(pos).getSaleListUnique()))
                            .putExtra("total", dataList.get(pos).getActuallyReceived())
                            .putExtra("invoiceStatus", dataList.get(pos).getInvoiceStatus())
                            .putExtra("goods",(Serializable) dataList.get(pos).getListDetail()));
                } else {
                    startActivity(new Intent(getActivity(), InvoiceApplyEditActivity.class)
                            .putExtra("unique",String.valueOf(dataList.get(pos).getSaleListUnique()))
                            .putExtra("total", dataList.get(pos).getActuallyReceived())
                            .putExtra("invoiceStatus", dataList.get(pos).getInvoiceStatus())
                            .putExtra("goods",(Serializable) dataList.get(pos).getListDetail()));
                }

            }
        });
    }

    private void showDialogRider() {
        // Bottom-anchored full-width dialog built from dialog_rider; the outside view vDialog and
        // the close icon both dismiss it.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_rider, null);
        dialog.setContentView(view);
        RecyclerView rvRider = view.findViewById(R.id.rvDialogRider);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //可以指定弹窗位置
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        view.findViewById(R.id.vDialog).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.ivDialogClose).setOnClickListener(v -> dialog.dismiss());
        // The add button opens the rider-add screen without closing the picker.
        view.findViewById(R.id.linDialogAdd).setOnClickListener(v -> goToActivity(ShopRiderAddActivity.class));

        rvRider.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This local RiderAdapter shadows the order adapter field only inside this method.
        RiderAdapter mAdapter = new RiderAdapter(getActivity());
        rvRider.setAdapter(mAdapter);

        // riderList is cached between dialogs, so check marks from an earlier pick are cleared
        // before the list is shown again.
        for (int i=0; i<riderList.size(); i++){
            riderList.get(i).setCheck(false);
        }
        mAdapter.setDataList(riderList);
        mAdapter.setOnItemClickListener((v, position) -> {
            riderList.get(position).setCheck(true);

            // For delivery type "2" the request sends the item count as weight and empty courier
            // fields whatever rider was tapped; otherwise it sends type "0", weight "0", the
            // chosen rider's id, name and phone, and staffId as the cashier.
            if (deliveryType.equals("2")){
                postCreateOrder(orderId,"2",String.valueOf(count),"","","","");
            } else {
                postCreateOrder(orderId,"0","0",String.valueOf(riderList.get(position).getShop_courier_id()),riderList.get(position).getCourier_name(),riderList.get(position).getCourier_phone(),staffId);
            }
            // The dialog closes as soon as the request is sent, without waiting for its result.
            dialog.dismiss();
        });

    }

    /**
     * GET request for the invoice application of one sale; the loading dialog is hidden on both
     * success and error.
     */
    private void showDialogCode(String unique){

        Map<String,Object> params = new HashMap<>();
        params.put("saleListUnique",unique);

        showDialog();
        RXHttpUtil.requestByGetAsResponse(this,
                ZURL.getInvoiceApplyInfo(),
                params,
                InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData bean) {
                        hideDialog();

                        InvoiceCodeDialog.showDialog(getActivity(),bean.getSaleListMainUnique(),bean.getInvoiceUser(),bean.getDocumentNo(),bean.getAmount());

                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * POST with a body keyed by saleListMainUnique; a null result hides the loading dialog and
     * shows nothing else.
     */
    private void postInvoiceApplyAgain(String unique){

        Map<String,Object> params = new HashMap<>();
        params.put("saleListMainUnique",unique);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(OrderFragment.this,
                ZURL.getInvoiceLKPProcessAgain(),
                params,
                InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData bean) {
                        hideDialog();
                        if (bean != null){

                            InvoiceCodeDialog1.showDialog(getActivity(),bean.getSaleListMainUnique(),bean.getInvoiceUser(),bean.getDocumentNo(),bean.getAmount(),bean.getQrcodeUrl());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * Builds the list request from the given keyword, state and page plus SaleFragment's date,
     * sale-type and payment filters, 20 rows per page; the page field changes only in the
     * callbacks.
     */
    public void getOrderList(String saleListMessage, int handleState, int page) {
        // Without a connection only the prompt is shown and no request is made.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        String start_time = SaleFragment.startTime;
        String end_time = SaleFragment.endTime;

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique",getShop_id());
        paramsMap.put("saleListMessage", saleListMessage);
        paramsMap.put("handleState",handleState);
        paramsMap.put("pageIndex",page);
        paramsMap.put("pageSize",20);
        // Empty start or end dates are left out of the request instead of being sent as empty
        // values.
        if (!TextUtils.isEmpty(start_time)){
            paramsMap.put("orderStartDate",start_time);
        }
        if (!TextUtils.isEmpty(end_time)){
            paramsMap.put("orderEndDate",end_time);
        }
        // -1 means no filter for sale type and payment, so the key is not sent at all.
        if (SaleFragment.saleType != -1){
            paramsMap.put("saleType",SaleFragment.saleType);
        }
        if (SaleFragment.saleListPayment != -1){
            paramsMap.put("saleListPayment",SaleFragment.saleListPayment);
        }

        CharSequence showOrderCancel = (CharSequence) SharedUtils.get("show_order_cancel", IPreference.DataType.STRING);
        // On the all-orders tab (-1), cancelled orders are excluded with noCancelOrder=1 unless
        // the "show_order_cancel" preference holds text.
        if((handleState == -1) && TextUtils.isEmpty(showOrderCancel)){
            paramsMap.put("noCancelOrder",1);
        }

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getsalelistTWO(), paramsMap, OrderListData.class, new RequestListListener<OrderListData>() {
            @Override
            public void onResult(List<OrderListData> list) {
                hideDialog();
                // The page is committed only once the data arrives; e.g. load-more from page 3
                // requests 4 and sets page to 4 here.
                OrderFragment.this.page = page;
                isKeywords = false;
                isState = false;

                // Page 1 replaces the list and ends the refresh animation; any other page appends
                // and ends the load-more animation.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);

                mAdapter.setDataList(dataList);
                // Only one decoration is ever added; it is given the dataList object, which later
                // loads clear and refill in place rather than replace.
                if(recyclerView.getItemDecorationCount() == 0){
                    TitleItemDecoration decoration = new TitleItemDecoration(getActivity(), dataList);
                    recyclerView.addItemDecoration(decoration);
                }

                // The empty view follows the whole accumulated list, not just the last page
                // returned.
                if (dataList.size() > 0){
                    linEmpty.setVisibility(View.GONE);
                } else {
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                hideDialog();

                // Both animations are finished because the callback does not know which gesture
                // started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed first page empties the list and shows the empty view; a failed later
                // page writes back page - 1, e.g. failing to load 4 leaves page at 3.
                if (page == 1){
                    dataList.clear();
                    mAdapter.clear();
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    OrderFragment.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Loads the shop's couriers and opens the rider picker on success.
     */
    public void getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_unique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShopCourierList(), paramsMap, RiderData.class, new RequestListListener<RiderData>() {
            @Override
            public void onResult(List<RiderData> list) {
                hideDialog();
                // The cache is replaced with the server's list, and the picker opens even when
                // that list is empty so a rider can be added.
                riderList.clear();
                riderList.addAll(list);

                showDialogRider();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                hideDialog();
                // On failure the cache is emptied, so the next accept tap tries the fetch again,
                // and a hint about the shop's own delivery is shown.
                riderList.clear();
                showMessage(getString(R.string.sale_order_self_distribution_hint));
            }
        });
    }

    /**
     * Accepts the order with the chosen delivery data; the return price is always "0.00" and the
     * goods list is always empty.
     */
    public void postCreateOrder(String orderId,String deliveryType,String weight,String taskId,String riderName,String riderPhone,String riderId) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sale_list_unique", orderId);
        paramsMap.put("delivery_type",deliveryType);
        paramsMap.put("goods_weight",weight);
        paramsMap.put("shop_courier_id",taskId);
        paramsMap.put("courier_name",riderName);
        paramsMap.put("courier_phone",riderPhone);
        paramsMap.put("sale_list_cashier",riderId);
        paramsMap.put("return_price","0.00");
        paramsMap.put("goodsList","");

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCreateOrder(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The raw response is parsed with Gson into BaseResponse; status 1 means success
                // and any other status shows the server's message.
                BaseResponse response = new Gson().fromJson(s, BaseResponse.class);

                if (response.getStatus() == 1) {
                    showMessage("接单成功！");

                    // Success posts "state" so the visible tab reloads from page 1 and shows the
                    // order's new state.
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * The second parameter is sent as sale_list_cashier; the operation handler passes staffId
     * there.
     */
    public void postReceive(String orderId,String riderId, int state) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sale_list_unique", orderId);
        paramsMap.put("sale_list_cashier",riderId);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getConfirmReceipt(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(s, BaseResponse.class);

                if (response.getStatus() == 1) {
                    // Only states 3 and 9 have a success message; any other state still triggers
                    // the reload but shows no text.
                    switch (state){
                        case 3:
                            showMessage("订单收货成功！");
                            break;
                        case 9:
                            showMessage("订单已完成！");
                            break;
                    }

                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Cancels the order with the same response handling as the other actions: status 1 shows a
     * message and reloads the visible list.
     */
    public void postCancel(String orderId) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sale_list_unique", orderId);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCancelSaleList(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(s, BaseResponse.class);

                if (response.getStatus() == 1) {
                    showMessage("订单已取消！");

                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Cancels delivery for the order; this endpoint takes the order number under the key
     * "orderNum", not sale_list_unique.
     */
    public void postCancelReceive(String orderNum) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNum", orderNum);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCancelDelivery(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(s, BaseResponse.class);

                if (response.getStatus() == 1) {
                    showMessage("订单取消配送成功！");

                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that return no intent are ignored, even for request code 17.
        if (data == null){
            return;
        }

        switch (requestCode){
            // Request code 17 refetches the courier list, which replaces the cache and reopens the
            // rider picker.
            case 17:
                getShopCourierList();
                break;
            default:
                break;
        }
    }
}
