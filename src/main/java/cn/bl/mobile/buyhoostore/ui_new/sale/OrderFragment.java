/*
 * Shows one paged, pull-to-refresh list of sale orders for a single handle state, and lets the
 * user act on each order through confirmation dialogs. Search and filter values are read from
 * static fields of SaleFragment. Reloads are driven through the global event bus: a "keywords" or
 * "state" message reloads page 1 while this fragment is visible. Each order action posts a form
 * request, parses the raw reply as BaseResponse, and on status 1 posts "state" so the visible list
 * reloads. Taking an order may first fetch and cache the shop's riders, then create the delivery
 * for the rider chosen in a bottom dialog.
 */
package cn.bl.mobile.buyhoostore.ui_new.sale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.OrderAdapter;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.OrderListData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.sale.adapter.RiderAdapter;
import cn.bl.mobile.buyhoostore.ui_new.sale.adapter.TitleItemDecoration;
import cn.bl.mobile.buyhoostore.ui_new.sale.bean.RiderData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ShopRiderAddActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.BaseResponse;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private String tag = "OrderFragment";
    /**
     * Handle state sent as handleState; stays -1 until the fragment is first shown and reads it
     * from its arguments.
     */
    private int state = -1;

    /**
     * Mirrors the last setUserVisibleHint value; onEventReceive reloads only while it is true.
     */
    private boolean isVisible;
    /**
     * isKeywords and isState record that a "keywords" or "state" event arrived while this fragment
     * was hidden; each successful list load clears both.
     */
    private boolean isKeywords;
    private boolean isState;

    private OrderAdapter mAdapter;
    /**
     * Backing list for the adapter and the title decoration. It is cleared and refilled, never
     * replaced, so every holder sees the same rows; click positions index into it.
     */
    private List<OrderListData> dataList = new ArrayList<>();

    /**
     * orderId, deliveryType and count hold the order picked in onOperationClick, so that dialog
     * callbacks and showDialogRider can read them later.
     */
    private String orderId;
    private String deliveryType;
    private int count;

    /**
     * Shop riders cached after a successful fetch; while it is non-empty, the rider dialog opens
     * without a new request.
     */
    private List<RiderData> riderList = new ArrayList<>();
    /**
     * Employee id from the arguments, sent as the cashier when confirming receipt or creating a
     * delivery with a rider.
     */
    private String staffId;

    /**
     * The arguments stored here are read in onFragmentFirstVisible, so state and staffId stay
     * unset until the fragment is first shown.
     */
    public static OrderFragment newInstance(int state, String staffId) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("staffId", staffId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void initView(Bundle view) {

        setAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        state = getArguments().getInt("state", -1);
        staffId = getArguments().getString("staffId");
        getOrderList(SaleFragment.keywords, state, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(tag, "state = " + state + " isVisible = " + isVisibleToUser + " isKeywords = " + isKeywords + " isState = " + isState);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
        }
    }

    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) return;
        switch (data.getMsg()) {
            case "keywords":
                if (isVisible) {
                    page = 1;
                    getOrderList(SaleFragment.keywords, state, page);
                } else {
                    isKeywords = true;
                }
                break;
            case "state":
                if (isVisible) {
                    page = 1;
                    getOrderList(SaleFragment.keywords, state, page);
                } else {
                    isState = true;
                }
                break;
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
    protected void onRetryBtnClick() {

    }

    /**
     * Builds the list, wires refresh and load-more to getOrderList, and routes row taps either to
     * the detail screen or to the action chosen by the order's handle state code.
     */
    private void setAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new OrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Refresh always restarts at page 1, which makes onResult clear the rows before adding.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderList(SaleFragment.keywords, state, page);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested and the page is advanced only when it loads. The result
            // appends because the page is not 1.
            getOrderList(SaleFragment.keywords, state, page + 1);
        });
        mAdapter.setListener(new OrderAdapter.MyListener() {
            @Override
            public void onInfoClick(View view, int position) {
                // The detail screen receives the order's sale list unique as a string extra named
                // "unique".
                startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                        .putExtra("unique", String.valueOf(dataList.get(position).getSaleListUnique())));
            }

            @Override
            public void onOperationClick(View view, int position) {
                // Stored in fields because the dialog callbacks and showDialogRider read them
                // after this method returns.
                orderId = String.valueOf(dataList.get(position).getSaleListUnique());
                deliveryType = String.valueOf(dataList.get(position).getDelivery_type());
                count = 0;
                // count sums the item counts across the order's details; for example, details of 2
                // and 3 give 5, which is sent as goods_weight for delivery type 2.
                for (int i = 0; i < dataList.get(position).getListDetail().size(); i++) {
                    count += dataList.get(position).getListDetail().get(i).getSaleListDetailCount();
                }
                int code = dataList.get(position).getHandleStateCode();
                // Codes 3 and 9 both call the receipt endpoint and differ only in the success
                // message; 7 cancels delivery and 8 cancels the order. Each of these first asks
                // for confirmation. Other codes do nothing.
                switch (code) {
                    case 3:
                        IAlertDialog.showDialog(getActivity(), "确认收货？", "确认", (dialog, w) -> {
                            postReceive(orderId, staffId, code);
                        });
                        break;
                    case 7: // 取消配送
                        IAlertDialog.showDialog(getActivity(), "确认取消配送？", "确认", (dialog, w) -> {
                            postCancelReceive(orderId);
                        });
                        break;
                    case 8: // 取消订单
                        IAlertDialog.showDialog(getActivity(), "确认取消订单？", "确认", (dialog, w) -> {
                            postCancel(orderId);
                        });
                        break;
                    case 9: // 完成订单
                        IAlertDialog.showDialog(getActivity(), "确认完成订单？", "确认", (dialog, w) -> {
                            postReceive(orderId, staffId, code);
                        });
                        break;
                    // Codes 2 and 10 take the order. Only delivery types "0" and "2" are accepted,
                    // and riders are fetched only while riderList is empty, then reused.
                    case 2:
                    case 10:
                        if (!deliveryType.equals("0") && !deliveryType.equals("2")) {
                            showMessage("该订单不支持接单");
                        } else if (riderList.size() > 0) {
                            showDialogRider();
                        } else {
                            getShopCourierList();
                        }
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Shows the riders in a bottom sheet. Tapping the backdrop view or the close icon dismisses
     * it; the add entry opens the rider-adding screen and leaves the sheet open.
     */
    private void showDialogRider() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View v = View.inflate(getActivity(), R.layout.dialog_rider, null);
        dialog.setContentView(v);
        RecyclerView rvDialogRider = v.findViewById(R.id.rvDialogRider);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim); //添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        v.findViewById(R.id.vDialog).setOnClickListener(vv -> {
            dialog.dismiss();
        });
        v.findViewById(R.id.ivDialogClose).setOnClickListener(vv -> {
            dialog.dismiss();
        });
        v.findViewById(R.id.linDialogAdd).setOnClickListener(vv -> {
            goToActivity(ShopRiderAddActivity.class);
        });

        rvDialogRider.setLayoutManager(new LinearLayoutManager(getActivity()));
        RiderAdapter adapter = new RiderAdapter(getActivity());
        rvDialogRider.setAdapter(adapter);
        // Clears earlier selections, because riderList is reused across dialogs, before the tapped
        // row is marked.
        for (int i = 0; i < riderList.size(); i++) {
            riderList.get(i).setCheck(false);
        }
        adapter.setDataList(riderList);
        adapter.setOnItemClickListener((v1, position) -> {
            riderList.get(position).setCheck(true);
            // Delivery type 2 sends empty rider fields and the summed count as goods_weight.
            // Otherwise type "0" is sent with weight "0", the chosen rider's id, name and phone,
            // and staffId as cashier. The sheet closes as soon as the request starts, before its
            // reply.
            if (deliveryType.equals("2")) {
                postCreateOrder(orderId, "2", String.valueOf(count), "",
                        "", "", "");
            } else {
                postCreateOrder(orderId, "0", "0", String.valueOf(riderList.get(position).getShop_courier_id()),
                        riderList.get(position).getCourier_name(), riderList.get(position).getCourier_phone(), staffId);
            }
            dialog.dismiss();
        });
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String saleListMessage, int handleState, int page) {
        // Every request method starts the same way: with no connection it shows a prompt and
        // returns before the loading dialog opens.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("saleListMessage", saleListMessage);
        params.put("handleState", handleState);
        params.put("pageIndex", page);
        // Page size is fixed at 20 rows.
        params.put("pageSize", 20);
        // Optional filters from SaleFragment: empty dates are left out, and -1 for saleType or
        // saleListPayment means no filter, so that key is omitted.
        if (!TextUtils.isEmpty(SaleFragment.startTime)) {
            params.put("orderStartDate", SaleFragment.startTime);
        }
        if (!TextUtils.isEmpty(SaleFragment.endTime)) {
            params.put("orderEndDate", SaleFragment.endTime);
        }
        if (SaleFragment.saleType != -1) {
            params.put("saleType", SaleFragment.saleType);
        }
        if (SaleFragment.saleListPayment != -1) {
            params.put("saleListPayment", SaleFragment.saleListPayment);
        }

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getsalelistTWO(), params, OrderListData.class, new RequestListListener<OrderListData>() {
            @Override
            public void onResult(List<OrderListData> data) {
                hideDialog();
                // The page field takes the page that loaded, so the next load-more asks for one
                // past it; for example, loading page 3 sets it to 3 and the next request uses 4.
                OrderFragment.this.page = page;
                isKeywords = false;
                isState = false;
                // Page 1 replaces the rows and ends the refresh animation; later pages append and
                // end the load-more animation.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data);
                mAdapter.setDataList(dataList);
                // The decoration is added only once. It keeps the dataList passed here, which
                // later loads refill in place.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new TitleItemDecoration(getActivity(), dataList));
                }
                // The empty view shows only when no rows remain after this load.
                if (dataList.size() > 0) {
                    linEmpty.setVisibility(View.GONE);
                } else {
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                // Both animations are ended because either a refresh or a load-more may have
                // started this request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed first page empties the rows and shows the empty view. A failed later
                // page sets the page field to one below the page requested.
                if (page == 1) {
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
     * 获取骑手列表
     */
    public void getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShopCourierList(), params, RiderData.class, new RequestListListener<RiderData>() {
            @Override
            public void onResult(List<RiderData> data) {
                hideDialog();
                // The rider dialog opens only after a successful fetch. On error the cache is
                // emptied, so the next take-order tap fetches again, and a hint is shown instead.
                riderList.clear();
                riderList.addAll(data);
                showDialogRider();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                riderList.clear();
                showMessage(getString(R.string.sale_order_self_distribution_hint));
            }
        });
    }

    /**
     * 创建订单
     *
     * @param sale_list_unique  订单号
     * @param shop_courier_id   骑手id
     * @param courier_name      骑手姓名
     * @param courier_phone     骑手手机
     * @param sale_list_cashier 员工id
     */
    public void postCreateOrder(String sale_list_unique, String delivery_type, String goods_weight,
                                String shop_courier_id, String courier_name, String courier_phone, String sale_list_cashier) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("sale_list_unique", sale_list_unique);
        params.put("delivery_type", delivery_type);
        params.put("goods_weight", goods_weight);
        params.put("shop_courier_id", shop_courier_id);
        params.put("courier_name", courier_name);
        params.put("courier_phone", courier_phone);
        params.put("sale_list_cashier", sale_list_cashier);
        // return_price and goodsList are always sent as fixed values.
        params.put("return_price", "0.00");
        params.put("goodsList", "");
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCreateOrder(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // The raw reply is parsed with Gson, and status 1 means success. Posting "state"
                // makes the visible list reload from page 1 so the order shows its new state; any
                // other status shows the server's message.
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                if (response.getStatus() == 1) {
                    showMessage("接单成功！");
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 确认收货
     *
     * @param sale_list_unique  订单id
     * @param sale_list_cashier 员工id
     */
    public void postReceive(String sale_list_unique, String sale_list_cashier, int state) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("sale_list_unique", sale_list_unique);
        params.put("sale_list_cashier", sale_list_cashier);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getConfirmReceipt(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                if (response.getStatus() == 1) {
                    // The success text depends on the code passed in: 3 or 9 each get their own
                    // message, and any other code shows none but still triggers the reload.
                    switch (state) {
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
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param sale_list_unique 订单id
     */
    public void postCancel(String sale_list_unique) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("sale_list_unique", sale_list_unique);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCancelSaleList(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                // Same reply handling as the other actions: status 1 shows a message and posts
                // "state", and other statuses show the server's message.
                if (response.getStatus() == 1) {
                    showMessage("订单已取消！");
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 取消配送
     *
     * @param orderNum 订单id
     */
    public void postCancelReceive(String orderNum) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the order id under orderNum rather than sale_list_unique.
        params.put("orderNum", orderNum);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCancelDelivery(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                if (response.getStatus() == 1) {
                    showMessage("订单取消配送成功！");
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                } else {
                    showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 refetches the riders, which replaces the cache and reopens the rider
        // dialog; a null result intent does nothing.
        if (data != null) {
            switch (requestCode) {
                case 17:
                    getShopCourierList();
                    break;
            }
        }
    }
}
