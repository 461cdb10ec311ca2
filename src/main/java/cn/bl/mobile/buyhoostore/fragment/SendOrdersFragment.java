/*
 * Lists the delivery orders in handleState 3 for the shop stored in the "shop" preferences, and
 * lets staff open, ship or print each one. Loading is lazy: onCreateView and setUserVisibleHint
 * both call lazyLoad, which fetches page 1 only when the view exists, the page is visible and
 * nothing has loaded since the last onDestroyView. Each network call runs AccessNetwork on a new
 * thread, and its reply reaches handler tagged with a request code. handler parses the JSON into
 * saleBean1s and redraws the adapter. Pull gestures, the ship and print cases, and EventBus
 * messages all lead back into handler or getOrderList.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SalesOrdersAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.printer.PrinterUtil;
import cn.bl.mobile.buyhoostore.ui.home.ReadActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配送订单
 */
public class SendOrdersFragment extends Fragment{
    public PullToRefreshListView list_view ;
    private View sale_layout1 ;
    Context context ;
    private TextView textview ;
    private SalesOrdersAdapter salesOrdersAdapter ;
    private final String TAG = getClass().getSimpleName();
    /**
     * Message codes that route work inside handler: 0 for the list reply, 1 to ship an order, 75
     * to print a receipt and 2 for the shipping reply. Codes 0, 1 and 75 are also handed to the
     * adapter.
     */
    private static final int REQUEST_ORDERS = 0;
    public static final int REQUEST_ORDERS_SEND = 1;
    public static final int REQUEST_ORDERS_PRINTER = 75;
    private final int REQUEST_ORDERS_SEND_SUCCESS = 2;
    /**
     * Static, so the most recently parsed list reply is shared by every instance of this fragment.
     */
    static SaleBean1 saleBean1;
    /**
     * Rows shown by the adapter. A refresh or first load clears and refills it, and a load-more
     * reply appends to it.
     */
    List<SaleBean1.DataBean> saleBean1s = new ArrayList<>();
    SharedPreferences sp = null;
    ScrollView scrollView;
    /**
     * Last page requested. A header pull resets it to 1 and each footer pull adds one.
     */
    int pageIndex = 1 ;
    /**
     * Static and public. It is reread from preferences in onCreateView and again in each
     * getOrderList call.
     */
    public static String shopId = "";
    /**
     * Records what the pending list reply is for: "refresh", "loading" for the next page, or empty
     * for a plain load. handler reads it and then clears it.
     */
    String uptype = "";

    private String orderCode;
    private String staffId;
    private Dialog sendLoadDialog;
    public static final String REFERSH_SENDORDERS_LIST = "refershSendOrdersList";

    private void lazyLoad() {
        //只在视图已创建、当前可见且尚未加载过时才加载数据
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getOrderList(1);
            // Cleared only after the request starts, so later visibility changes do not fetch
            // again until onDestroyView resets it.
            mIsFirstLoad = false;
        }
    }
    private boolean mHasLoadedOnce;
    boolean mIsPrepare;
    boolean mIsVisible;
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible();
        // If the hint arrives before onCreateView, mIsPrepare is still false and lazyLoad does
        // nothing. The load then happens from onCreateView once the view is ready.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }
    boolean mIsFirstLoad = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these flags makes the next created and visible view load page 1 again.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);//!!!关闭EventBus

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // The layout is inflated once per fragment instance and reused on later calls. Views are
        // still looked up and a new adapter is built each time.
        if (sale_layout1 == null) {
            sale_layout1 = inflater.inflate(R.layout.fragment_sales_fragment1,
                    container,false);
        }
        mIsPrepare = true;
        // Preferences supply the shop and the staff member. staffId is later sent as the cashier
        // when an order is shipped.
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId","");
        staffId = sp.getString("staffId","");
        // The check avoids a second registration, because onCreateView can run again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inintView(sale_layout1);
        lazyLoad();
        return sale_layout1;
    }
    private void inintView(View sale_layout1) {
        textview = sale_layout1.findViewById(R.id.textview1);
        list_view = (PullToRefreshListView) sale_layout1.findViewById(R.id.sales_listview);
        // The adapter is built over saleBean1s itself, so notifyDataSetChanged after the list
        // changes redraws it. It also receives handler and the message codes handled below.
        salesOrdersAdapter = new SalesOrdersAdapter(context,saleBean1s, getActivity().getWindowManager(),handler,
                true,CONSTANT_HANDLESTATE, REQUEST_ORDERS,REQUEST_ORDERS_SEND,0,REQUEST_ORDERS_PRINTER);
        list_view.setAdapter(salesOrdersAdapter);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only the second setMode takes effect, so both ends of the list can be pulled.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false,true) proxy sets the footer labels for loading more, and the (true,false)
        // proxy below sets the header labels for refreshing.
        list_view.getLoadingLayoutProxy(false,true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false,true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false,true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true,false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true,false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true,false).setReleaseLabel("释放以刷新");

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull reloads page 1 and replaces the rows. A footer pull asks for the
                // next page and appends it: from pageIndex 1, page 2 is requested. uptype is set
                // after the request starts but is read only when handler processes the reply.
                if (list_view.isHeaderShown()) {
                    getOrderList(1);
                    uptype = "refresh";
                    pageIndex = 1;
                }else if(list_view.isFooterShown()) {
                    pageIndex++ ;
                    getOrderList(pageIndex);
                    uptype = "loading";
                }
            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
                //跳转到订单详情页面
                SaleBean1.DataBean dataBean = saleBean1s.get(position - 1);
                // The row index is position - 1 because position 0 is the pull-to-refresh header.
                // The order's unique code, shipping method and delivery type are passed to
                // ReadActivity.
                if (dataBean != null) {
                    String saleListUnique = dataBean.getSaleListUnique();
                    int shipping_method = dataBean.getShipping_method();
                    int delivery_type = dataBean.getDelivery_type();
                    ReadActivity.toReadActivity(getActivity(),position,saleListUnique,shipping_method,delivery_type,
                            3,true);
                }

            }
        });
    }
    private final String CONSTANT_HANDLESTATE = "3";
    /**
     * Requests one page of handleState 3 orders with pageSize 1000. For page 2 the body is
     * shopUnique=<shopId>&handleState=3&pageIndex=2&pageSize=1000. The loading dialog shown here
     * is closed when handler receives the REQUEST_ORDERS reply.
     */
    public void getOrderList(int pageIndex){
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        sendLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        Thread thread = new Thread(new AccessNetwork("POST",ZURL.
                getsalelistTWO(),"shopUnique="+shopId+"&handleState="+CONSTANT_HANDLESTATE+"&pageIndex="+pageIndex+"&pageSize=1000",handler , REQUEST_ORDERS,-1));
        thread.start();
    }
    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the fragment.
     * Replies and row actions are processed here one message at a time.
     */
    final Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Stays 2 when the reply is not valid JSON or has no status, so the final check below
            // still ends the refresh.
            int status = 2;
            switch (msg.what)
            {
                case REQUEST_ORDERS://已发货的数据
                    String json = msg.obj.toString();
                    if (sendLoadDialog != null) {
                        WeiboDialogUtils.closeDialog(sendLoadDialog);
                    }
                    Log.i(TAG + "0", "json:" + json);
                    try{
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        Log.e(TAG + "0",jsonObject + "已发货的数据");
                        Gson gson = new Gson();
                        saleBean1 = gson.fromJson(String.valueOf(jsonObject), SaleBean1.class);
                        //加载完成后，判断新请求的数据大小是否为空
                        if (uptype.equals("loading") && saleBean1.getData() != null && saleBean1.getData().size() == 0) {
                            Toast.makeText(getContext(), "没有更多订单信息",
                                    Toast.LENGTH_SHORT).show();
                            uptype = "";
                            list_view.onRefreshComplete();
                            return;
                        }
                    }catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    // With status 1 and a data list, a refresh or first load replaces the rows,
                    // while a load-more appends them. Afterwards the counts message is posted and
                    // the adapter redrawn.
                    if ( status == 1)
                    {
                        if (saleBean1.getData() != null) {
                            if (!uptype.equals("loading"))
                            {
                                saleBean1s.clear();
                            }
                            for (int i = 0;i< saleBean1.getData().size();i++){
                                saleBean1s.add(saleBean1.getData().get(i));
                            }
                            if (uptype.equals("loading"))
                            {
                                uptype = "";
                            }
                            if (uptype.equals("refresh"))
                            {
                                Toast.makeText(getContext(), "刷新成功",
                                        Toast.LENGTH_SHORT).show();
                                uptype = "";
                            }
                            // This message is sent after each successful list load, and again
                            // after each successful shipment below.
                            EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                            salesOrdersAdapter.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }
                    // Covers a failed status, bad JSON and a missing data list. The || stops
                    // before getData when status is not 1, so saleBean1 is not read in that case.
                    if (status != 1 || saleBean1.getData() == null){
                        list_view.onRefreshComplete();
                    }

                    break;
                case REQUEST_ORDERS_SEND://配送订单类型发货
                    //调用发货
                    String[] ss = msg.obj.toString().split(";");
                    // The message text holds ';'-separated fields and needs at least three. The
                    // first is the order code and the third the goods weight, so "x;y;z" ships
                    // order x with weight z.
                    String saleListUnique = ss[0];
                    String goodsWeight = ss[2];
                    if (saleListUnique!=null){
                        orderCode = saleListUnique;
                        sendLoadDialog = WeiboDialogUtils.createLoadingDialog(SendOrdersFragment.super.getContext(), "提交中...");
                        // Sends "2" as delivery_type, with empty courier fields. The reply comes
                        // back as REQUEST_ORDERS_SEND_SUCCESS.
                        createSelfDistribution(orderCode,"2",goodsWeight,"","","");
                    }
                    break;
                case REQUEST_ORDERS_SEND_SUCCESS:
                    String retJson = msg.obj.toString();
                    // The submit dialog is closed before the reply is checked, so it closes on
                    // success, on failure and on bad JSON alike.
                    WeiboDialogUtils.closeDialog(sendLoadDialog);
                    try{
                        JSONObject jsonObject = new JSONObject(retJson);
                        int retStatus = jsonObject.getInt("status");
                        if (retStatus!=1){
                            Toast.makeText(context, "订单发货失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // After a successful shipment, the counts and the finished-orders list are
                        // told to update, and this list reloads page 1 from the server.
                        EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                        //配送类型订单发货完成后，刷新已完成订单列表
                        EventBus.getDefault().post(new FirstEvent("refershFinishOrdersList"));
                        getOrderList(1);
                        Toast.makeText(context, "订单已发货", Toast.LENGTH_SHORT).show();
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_PRINTER://打印小票
                    // The message carries the whole order row. Context, order data and the flag
                    // are set on PrinterUtil before checkBluetooth runs.
                    SaleBean1.DataBean dataBean = (SaleBean1.DataBean) msg.obj;
                    PrinterUtil.Companion.setContext(context);
                    PrinterUtil.Companion.setData(dataBean);
                    PrinterUtil.Companion.setPrinterUtil(true);
                    PrinterUtil.Companion.checkBluetooth();
                    break;
                default:
                    break;
            }
        };
    };
    /**
     *  自配/平台配送 生成订单
     */
    private void createSelfDistribution(String orderCode,String type,String goodsWeight,String expressCompanyId,String shippingCode,String shippingRemarks) {
        // With no connection, the submit dialog is closed here, since no reply will reach handler
        // to close it.
        if (!NetworkUtils.isConnectInternet(context)){
            ToastUtil.showToast(super.getContext(),getString(R.string.promptcontent));
            WeiboDialogUtils.closeDialog(sendLoadDialog);
            return;
        }
        // Posts the shipment with staffId as cashier. The return price concatenates as "0.0", and
        // goodsList is sent empty.
        Thread thread = new Thread(new AccessNetwork("POST",ZURL.getBasicUrl()+"shop/peisong/createOrder.do","sale_list_unique="+orderCode+"&delivery_type="+type+"&goods_weight="+goodsWeight+"&shop_courier_id="+expressCompanyId+"&courier_name="+shippingCode+"&courier_phone="+shippingRemarks+"&sale_list_cashier="+staffId+"&return_price="+0.0+"&goodsList=",handler , REQUEST_ORDERS_SEND_SUCCESS,-1));
        thread.start();
    }
    /**
     * 接收到分发的消息之后执行操作
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only the REFERSH_SENDORDERS_LIST message reloads page 1; any other FirstEvent is ignored
        // here.
        if (REFERSH_SENDORDERS_LIST.equals(event.getMsg())) {
            getOrderList(1);
        }
    }

}
