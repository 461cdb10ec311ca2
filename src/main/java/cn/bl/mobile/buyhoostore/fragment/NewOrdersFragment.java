/*
 * Shows the shop's pending sales orders in a pull-to-refresh list and carries out the order
 * actions started from its rows. Each network call runs an AccessNetwork on a new thread, which is
 * given this fragment's handler and a request code for its reply. Each action is therefore a chain
 * of handler cases. Self pickup goes from order id to courier lookup, then delivery creation, then
 * receipt confirmation. Store delivery goes straight to delivery creation. orderCode and isQuarter
 * carry the current order and delivery kind between those steps, and newLoadDialog is the one
 * loading dialog they share. Loading waits until the view exists and the page is visible, and an
 * EventBus message can force a reload of page one.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SalesOrdersAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.printer.PrinterUtil;
import cn.bl.mobile.buyhoostore.receiver.MyBluetoothReceiver;
import cn.bl.mobile.buyhoostore.ui.home.ReadActivity;
import cn.bl.mobile.buyhoostore.ui.home.Sale2Fragment;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地销售新订单列表
 */
public class NewOrdersFragment extends Fragment {


    /**
     * Static, so every instance of this fragment shares it. onCreateView and the refresh event
     * re-read it from the "shop" preferences, and getOrderList and getShopCourierList send it.
     */
    public static String shopId;
    /**
     * Static as well and read in onCreateView. It is sent as sale_list_cashier when creating a
     * delivery order and when confirming receipt.
     */
    public static String staffId;
    private SharedPreferences sp;
    public PullToRefreshListView list_view;
    private SalesOrdersAdapter salesOrdersAdapter;
    private View sale_layout1;
    /**
     * Static and holds the last parsed order-list reply. The REQUEST_ORDERS case replaces it on
     * each parse and then reads its data list.
     */
    static SaleBean1 saleBean1;
    private final String TAG = getClass().getSimpleName();
    /**
     * Page index for footer pulls. A header pull resets it to 1 and each footer pull adds one
     * before requesting, so the first footer pull after a refresh asks for page 2.
     */
    private int t = 1;
    /**
     * Backing list handed to the adapter. It is cleared or appended in place and then
     * notifyDataSetChanged is called, so the adapter keeps working on this same list object.
     */
    private List<SaleBean1.DataBean> saleBean1s = new ArrayList<SaleBean1.DataBean>();//存放获取到的订单信息
    private ScrollView scrollView;
    private TextView textview;
    /**
     * Records where the pending list request came from: "refresh" for a header pull, "loading" for
     * a footer pull, "" otherwise. The reply case uses it to choose between clearing and
     * appending, then resets it to "".
     */
    private String uptype = "";
    /**
     * EventBus message text that makes onEventMainThread reload page one.
     */
    public static final String REFERSH_NEWORDERS_LIST = "refershNewOrdersList";
    private BluetoothAdapter bluetoothAdapter;
    private MyBluetoothReceiver myBluetoothReceiver;
    /**
     * 查询订单列表的请求码
     */
    private static final int REQUEST_ORDERS = 0;
    /**
     * 发货
     */
    public static final int REQUEST_ORDERS_SEND = 30;
    /**
     * 发货的时候需要判断是否是自提，所以需要查找当前店铺是否存在自提骑士
     */
    private final int REQUEST_ORDERS_SHOPCOURIERLIST = 65;
    private static final int REQUEST_ORDERS22 = 2;
    /**
     * 自提订单，先查询自提骑士
     */
    public static final int REQUEST_ORDERS_ID = 60;
    /**
     * Set from getActivity in onCreateView and used for toasts, the Bluetooth receiver and the
     * printer. It is null until then.
     */
    private Context context;
    /**
     * 创建配送单的回调标识
     */
    private final int REQUEST_ORDERS_SEND_SUCCESS = 70;
    /**
     * 取消订单
     */
    public static final int REQUEST_ORDERS_CANCEL = 50;
    /**
     * 确认订单
     */
    public static final int REQUEST_ORDERS_CONFIRMRECEIPT = 55;
    /**
     * 打印小票
     */
    public static final int REQUEST_ORDERS_PRINTER = 75;

    /**
     * The single loading dialog. Each new request overwrites it, so dialogDimss closes only the
     * one created last.
     */
    private Dialog newLoadDialog;
    /**
     * Order id of the action in progress, kept across the courier lookup, delivery creation and
     * receipt confirmation replies.
     */
    private String orderCode;
    /**
     * 当前订单是否是门店配送
     */
    private boolean isQuarter;

    /**
     * 关闭dialog
     */
    private void dialogDimss() {
        // Null until some request has opened a dialog.
        if (newLoadDialog != null)
            WeiboDialogUtils.closeDialog(newLoadDialog);
    }

    /**
     * 显示未创建自提骑士提示
     */
    private void shopCourierShow() {
        ToastUtil.showToast(context, getString(R.string.sale_order_self_distribution_hint));
    }

    /**
     * Network replies arrive here under the codes passed to AccessNetwork, and the adapter is also
     * given this handler with the row codes. msg.obj is read as a reply string, as a ';'-separated
     * string for REQUEST_ORDERS_ID and REQUEST_ORDERS_SEND, or as an order bean for
     * REQUEST_ORDERS_PRINTER.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String data = "";
            switch (msg.what) {
                case REQUEST_ORDERS_ID:
                    // The first ';'-separated field is the order id. For example, "abc;x" sets
                    // orderCode to "abc".
                    String[] split = msg.obj.toString().split(";");
                    final String id = split[0];
                    if (id != null) {
                        orderCode = id;
                        newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "\u63d0\u4ea4\u4e2d...");
                        // Self pickup needs a courier, so the delivery order is created only after
                        // the courier list reply comes back.
                        getShopCourierList();
                    }
                    break;
                case REQUEST_ORDERS: //订单列表
                    data = msg.obj.toString();
                    // Starts at 2 so that a reply that fails to parse counts as a failure and only
                    // stops the refresh indicator.
                    int status = 2;
                    dialogDimss();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int state = jsonObject.getInt("status");
                        status = state;
                        saleBean1 = new Gson().fromJson(String.valueOf(jsonObject), SaleBean1.class);
                        // An empty page during a footer load means there is nothing more. The
                        // method returns here, leaving the shown list unchanged.
                        if (uptype.equals("loading")) {//底部“加载更多”的回调方法里面获取数据

                            if (saleBean1.getData() != null && saleBean1.getData().size() == 0) {//没有更多数据时
                                Toast.makeText(getContext(), "\u6ca1\u6709\u66f4\u591a\u8ba2\u5355\u4fe1\u606f", Toast.LENGTH_SHORT).show();
                                list_view.onRefreshComplete();
                                uptype = "";
                                return;
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Status 1 updates the list. Any other status, or no data, only stops the
                    // refresh indicator.
                    if (status == 1) {
                        if (saleBean1.getData() != null) {

                            // A header refresh or a plain load replaces the list. Only a footer
                            // load appends, so pages 1 and 2 end up together in order.
                            if (!uptype.equals("loading")) {
                                saleBean1s.clear();
                            }

                            for (int i = 0; i < saleBean1.getData().size(); i++) {
                                saleBean1s.add(saleBean1.getData().get(i));
                            }
                            if (uptype.equals("loading")) {
                                uptype = "";//将获取数据途径的标识设为：“”（空字符串）
                            }
                            // Reached only for a header pull. The toast confirms the refresh and
                            // uptype goes back to "".
                            if (uptype.equals("refresh")) {//下拉刷新的回调方法里面获取数据
                                Toast.makeText(getContext(), "\u5237\u65b0\u6210\u529f", Toast.LENGTH_SHORT).show();
                                uptype = "";//将获取数据途径的标识设为：“”（空字符串）
                            }

                            // The same count event is also posted after a successful cancel,
                            // confirmation or store delivery.
                            EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                            salesOrdersAdapter.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }
                    // Covers an unparsed or failed reply and a reply with no data, so the refresh
                    // indicator stops in every case that skipped the update above.
                    if (status != 1 || saleBean1.getData() == null) {
                        list_view.onRefreshComplete();
                    }

                    break;
                case REQUEST_ORDERS_CANCEL://取消订单
                    data = msg.obj.toString();
                    // Stays -1 if the reply does not parse, which takes the failure branch.
                    int status1 = -1;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        status1 = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only status 1 is success. It is followed by a count event and a reload of
                    // page one.
                    if (status1 == 1) {
                        EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                        getOrderList(1);
                        Toast.makeText(context, "\u53d6\u6d88\u6210\u529f", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "\u53d1\u8d27\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REQUEST_ORDERS_CONFIRMRECEIPT://确认订单
                    data = msg.obj.toString();
                    // Closes the dialog opened when the self-pickup chain began, since this is its
                    // last reply.
                    dialogDimss();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int status2 = jsonObject.getInt("status");
                        if (status2 == 1) {
                            EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                            EventBus.getDefault().post(new FirstEvent("refershFinishOrdersList"));//刷新已完成订单列表
                            getOrderList(1);
                            // Moves the static pager in Sale2Fragment to its third page (index 2)
                            // after confirmation.
                            Sale2Fragment.viewPager.setCurrentItem(2);
                            Toast.makeText(context, "\u8ba2\u5355\u5df2\u5b8c\u6210", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "\u8ba2\u5355\u786e\u8ba4\u5931\u8d25", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_SEND://发货
                    String[] split2 = msg.obj.toString().split(";");
                    String id2 = split2[0];
                    // Reads the third field, so the string must hold at least three ';'-separated
                    // fields. For example, "id;x;1.5" gives weight "1.5"; fewer fields throw
                    // ArrayIndexOutOfBoundsException.
                    String goodsWeight = split2[2];
                    if (id2 != null) {
                        orderCode = id2;
                        newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "\u63d0\u4ea4\u4e2d...");
                        // Delivery type "2" is store delivery. isQuarter is set before the request
                        // starts, and cleared again if the request cannot be sent.
                        isQuarter = true;
                        createSelfDistribution(orderCode, "2", goodsWeight, "", "", "");
                    }
                    break;
                // Only the first courier in data is used. If data is null or that courier lacks an
                // id, name or phone, the dialog closes and the missing-courier hint is shown.
                case REQUEST_ORDERS_SHOPCOURIERLIST://有没有添加自提骑士
                    data = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int status4 = jsonObject.getInt("status");
                        if (status4 == 1) {
                            //成功时才去取
                            if (jsonObject.isNull("data")) {
                                dialogDimss();
                                shopCourierShow();
                                return;
                            }
                            JSONArray data_arr = jsonObject.getJSONArray("data");
                            // An empty data array makes getJSONObject throw, and the outer catch
                            // then closes the dialog.
                            JSONObject obj = data_arr.getJSONObject(0);
                            if(obj == null){
                                dialogDimss();
                                shopCourierShow();
                                return;
                            }
                            //自提骑士id
                            if(obj.isNull("shop_courier_id")){
                                dialogDimss();
                                shopCourierShow();
                                return;
                            }
                            int shop_courier_id = obj.getInt("shop_courier_id");
                            //自提骑士名称
                            if(obj.isNull("courier_name")){
                                dialogDimss();
                                shopCourierShow();
                                return;
                            }
                            String courier_name = obj.getString("courier_name");
                            //自提骑士手机
                            if(obj.isNull("courier_phone")){
                                dialogDimss();
                                shopCourierShow();
                                return;
                            }
                            String courier_phone = obj.getString("courier_phone");
                            // Delivery type "0" with weight "0" creates a self-pickup delivery
                            // using the first courier. Its reply comes back as
                            // REQUEST_ORDERS_SEND_SUCCESS, where isQuarter picks the next step.
                            createSelfDistribution(orderCode, "0", "0", shop_courier_id
                                    + "", courier_name, courier_phone);
                        } else {
                            // On a non-1 status the server's msg is shown. A missing msg throws,
                            // and that exception is only logged.
                            dialogDimss();
                            try {
                                String msg1 = jsonObject.getString("msg");
                                ToastUtil.showToast(context, msg1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialogDimss();
                    }
                    break;
                // Both delivery kinds reply here. When isQuarter is true it is store delivery,
                // which finishes here. When false it is self pickup, which goes on to confirm
                // receipt for orderCode with the dialog still open.
                case REQUEST_ORDERS_SEND_SUCCESS://创建配送单

                    data = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int status3 = jsonObject.getInt("status");
                        if (status3 == 1) {
                            if (isQuarter) {
                                dialogDimss();
                                isQuarter = false;
                                EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                                EventBus.getDefault().post(new FirstEvent("refershSendOrdersList"));//刷新发货订单列表
                                getOrderList(1);
                                // Store delivery ends with the pager on its second page (index 1).
                                Sale2Fragment.viewPager.setCurrentItem(1);
                                Toast.makeText(context, "\u8ba2\u5355\u5df2\u53d1\u8d27", Toast.LENGTH_SHORT).show();
                            } else {
                                // The receipt reply closes the dialog in the
                                // REQUEST_ORDERS_CONFIRMRECEIPT case.
                                confirmeceipt(orderCode);
                            }
                        } else {
                            // On failure the server msg is shown only if present and non-empty.
                            // Both branches close the dialog, and isQuarter is cleared so the next
                            // reply is not taken for store delivery.
                            String msg2 = "";
                            if(!jsonObject.isNull("msg")){
                                msg2 = jsonObject.getString("msg");
                            }
                            if (isQuarter){
                                isQuarter = false;
                                dialogDimss();
                                if(!"".equals(msg2))
                                    Toast.makeText(context, msg2, Toast.LENGTH_SHORT).show();
                            }else {
                                dialogDimss();
                                if(!"".equals(msg2))
                                    Toast.makeText(context, msg2, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_PRINTER:
                    // The cast requires msg.obj to be a SaleBean1.DataBean. Context and order are
                    // stored on PrinterUtil's companion before checkBluetooth is called.
                    SaleBean1.DataBean mdata = (SaleBean1.DataBean) msg.obj;
                    PrinterUtil.Companion.setContext(context);
                    PrinterUtil.Companion.setData(mdata);
                    PrinterUtil.Companion.setPrinterUtil(true);
                    PrinterUtil.Companion.checkBluetooth();
                    break;
            }
        }
    };


    /**
     * Lazy-load gates: mIsPrepare is set once the view is built, mIsVisible while the page is
     * shown, and mIsFirstLoad until the first load. lazyLoad fetches only when all three hold, and
     * onDestroyView resets them.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;
    private final String CONSTANT_HANDLESTATE = "2";

    //Fragment从可见到不可见，或不可见到可见，切换Fragment时会调用该方法（即使可见或不可见时不进行操作）
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A visible hint that arrives before onCreateView only sets mIsVisible. The load then
        // starts from onCreateView, so whichever of the two comes last triggers it.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else
            mIsVisible = false;
    }

    //懒加载
    private void lazyLoad() {
        // Example: a true hint arrives first while mIsPrepare is false, so nothing loads.
        // onCreateView then sets mIsPrepare and calls this, loading page 1 and clearing
        // mIsFirstLoad so later hints do not reload.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");
        staffId = sp.getString("staffId", "");
        // The inflated layout is kept in the field and reused on later onCreateView calls instead
        // of being inflated again.
        if (sale_layout1 == null) {
            sale_layout1 = inflater.inflate(R.layout.fragment_sales_fragment1, container, false);
        }
        mIsPrepare = true;
        lazyLoad();

        // Guarded because onDestroyView unregisters and a recreated view registers again.
        // Registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        context = super.getActivity();
        // The receiver gets the device's default Bluetooth adapter and listens for adapter state
        // and bond state changes. It is registered on the activity context and unregistered in
        // onDestroy.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        myBluetoothReceiver = new MyBluetoothReceiver(bluetoothAdapter);
        MyBluetoothReceiver.Companion.saveContext(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(myBluetoothReceiver, intentFilter);
        inintView(sale_layout1);
        return sale_layout1;

    }

    private void inintView(View view) {
        textview = view.findViewById(R.id.textview1);

        list_view = (PullToRefreshListView) view.findViewById(R.id.sales_listview);
        // The adapter shares saleBean1s with this fragment and is given the handler plus
        // REQUEST_ORDERS_ID, REQUEST_ORDERS_SEND, REQUEST_ORDERS_CONFIRMRECEIPT and
        // REQUEST_ORDERS_PRINTER, the codes the handler cases above read.
        salesOrdersAdapter = new SalesOrdersAdapter(context, saleBean1s, super.getActivity().getWindowManager(), handler, true, "2", NewOrdersFragment.REQUEST_ORDERS_ID, NewOrdersFragment.REQUEST_ORDERS_SEND, NewOrdersFragment.REQUEST_ORDERS_CONFIRMRECEIPT, REQUEST_ORDERS_PRINTER);
        list_view.setAdapter(salesOrdersAdapter);

        // Only the mode set last applies. The next call switches to BOTH, so the header refreshes
        // and the footer loads the next page.
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//禁止实用上拉刷新
        //下拉刷新和上拉加载更多都可用：
        list_view.setMode(PullToRefreshBase.Mode.BOTH);//同时能实用下拉和上拉

        //上拉加载
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        //下拉刷新
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("\u4e0b\u62c9\u5237\u65b0");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("\u6b63\u5728\u5237\u65b0");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("\u91ca\u653e\u4ee5\u5237\u65b0");

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull reloads page one and resets t, and uptype "refresh" makes the
                // reply replace the list. A footer pull advances t and loads that page with uptype
                // "loading", so the reply appends.
                if (list_view.isHeaderShown()) {
                    getOrderList(1);
                    uptype = "refresh";
                    t = 1;
                } else if (list_view.isFooterShown()) {
                    t++;
                    getOrderList(t);
                    uptype = "loading";
                }
            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The pull-to-refresh list counts its header row in position, so the first order,
                // saleBean1s item 0, is at position 1.
                SaleBean1.DataBean dataBean = saleBean1s.get(position - 1);

                if (null != dataBean) {
                    String value = dataBean.getSaleListUnique();
                    int shipping_method = dataBean.getShipping_method();
                    int delivery_type = dataBean.getDelivery_type();
                    ReadActivity.toReadActivity(NewOrdersFragment.super.getActivity(), position, value, shipping_method, delivery_type, 2, true);

                }
            }
        });

    }

    /**
     * 获取门店销售单据列表
     *
     * @param pageIndex
     */
    public void getOrderList(int pageIndex) {
        // With no connection a toast is shown and the method returns without opening the loading
        // dialog.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {

            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "\u52a0\u8f7d\u4e2d...");
        // Requests handleState 2 with a page size of 1000, and the reply arrives as
        // REQUEST_ORDERS. For example, pageIndex 2 sends
        // "shopUnique=<shopId>&handleState=2&pageIndex=2&pageSize=1000".
        new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + 2 + "&pageIndex=" + pageIndex + "&pageSize=" + 1000, handler, REQUEST_ORDERS, -1)).start();
    }

    /**
     * 查询店铺的自提骑士列表
     */
    private void getShopCourierList() {
        // With no connection the dialog opened by REQUEST_ORDERS_ID is closed here, ending the
        // self-pickup chain.
        if (!NetworkUtils.isConnectInternet(context)) {
            dialogDimss();
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do", "shop_unique=" + shopId, handler, REQUEST_ORDERS_SHOPCOURIERLIST, -1)).start();
    }

    /**
     * 创建配送单
     *  sale_list_unique	订单id
     delivery_type	配送类型：0:自提； 2:门店配送
     goods_weight	商品重量（门店配送时）
     courier_id	自提骑士ID（自提时）
     courier_name	自提骑士名字（自提时）
     courier_phone	自提骑士手机（自提时）
     */
    private void createSelfDistribution(final String sale_list_unique, final String delivery_type, final String goods_weight, final String courier_id,
                                        final String courier_name, final String courier_phone) {
        // With no connection the dialog is closed and isQuarter cleared, so a later self-pickup
        // reply is not taken for store delivery.
        if (!NetworkUtils.isConnectInternet(context)) {
            dialogDimss();
            isQuarter = false;
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }
        // Values are joined into the body as given. return_price is a double literal, so 0.00 is
        // sent as "0.0", and goodsList is sent empty. The reply comes as
        // REQUEST_ORDERS_SEND_SUCCESS.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/createOrder.do", "sale_list_unique=" + sale_list_unique +
                "&delivery_type=" + delivery_type +
                "&goods_weight=" + goods_weight + "&shop_courier_id=" + courier_id +
                "&courier_name=" + courier_name + "&courier_phone=" + courier_phone +
                "&sale_list_cashier=" + staffId +
                "&return_price=" + 0.00 + "&goodsList=", handler, REQUEST_ORDERS_SEND_SUCCESS, -1)).start();
    }

    /**
     * 确认订单
     *
     * @param saleListUnique
     */
    private void confirmeceipt(String saleListUnique) {
        // Called only after a successful self-pickup delivery order. Its reply,
        // REQUEST_ORDERS_CONFIRMRECEIPT, closes the shared dialog.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do", "sale_list_unique=" + saleListUnique + "&sale_list_cashier=" + staffId, handler, REQUEST_ORDERS_CONFIRMRECEIPT, -1)).start();
    }

    /**
     * 处理订单外部发货、取消等导致订单列表变动，刷新列表的请求
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {

        // shopId is re-read before loading, so a change in the stored shop takes effect on this
        // reload.
        if (REFERSH_NEWORDERS_LIST.equals(event.getMsg())) {
            shopId = sp.getString("shopId", "");
            getOrderList(1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //反注册EventBus
        EventBus.getDefault().unregister(this);
        // Unregisters the Bluetooth receiver that onCreateView registered on the same context.
        context.unregisterReceiver(myBluetoothReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the lazy-load gates makes the next created and visible view load page one
        // again. The EventBus registration dropped here is restored in onCreateView.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);
    }

}
