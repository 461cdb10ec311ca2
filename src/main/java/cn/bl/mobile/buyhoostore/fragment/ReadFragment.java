/*
 * Shows the detail of one sales order inside a paging order reader and lets staff cancel, ship,
 * deliver, complete or print it. onCreateView reads the shop and staff ids from the "shop"
 * preferences, registers a Bluetooth receiver, binds the views and requests the detail for
 * ReadActivity.orderId. Each network call runs AccessNetwork on a new thread and reports back
 * through the shared handler, where msg.what picks the parsing branch. The action buttons go
 * through setBase_title_back, which stores a state code in states_message before any request; the
 * result branch reads it to choose the toast, the EventBus refresh events and whether to close the
 * activity. getOrderList keeps neighbouring page indexes in preferences so it can fetch one-order
 * pages as the reader moves backward or forward.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SaleOrdersDetailsAdapter;
import cn.bl.mobile.buyhoostore.adapter.SalesOrdersAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.AnwerInfo;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsResponseModel;
import cn.bl.mobile.buyhoostore.printer.DetialPrinterUtil;
import cn.bl.mobile.buyhoostore.receiver.MyDetialBluetoothReceiver;
import cn.bl.mobile.buyhoostore.ui.home.ReadActivity;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the cancel, send and print buttons registered in initListener. The ids it
 * switches on come from R.layout.fragment_read, which onCreateView inflates.
 */
public class ReadFragment extends Fragment implements View.OnClickListener{
    private View view;
    private Context context;
    private final String TAG = getClass().getSimpleName();
    private ListView lv_goods_infor;
    private ImageButton base_title_back;

    private ScrollView scroll;
    private TextView title_name;
    private TextView tv_order_status;
    private TextView tv_order_time;
    /**
     * These four mode/money pairs hold the first four entries of the detail's payMethods array.
     * Any fifth or later entry is not shown.
     */
    private TextView tv_order_money, tv_order_money2, tv_order_money3, tv_order_money4;
    private TextView tv_order_number;
    private TextView tv_order_phone;
    private TextView tv_order_addr;
    private TextView tv_order_remark;
    private TextView tv_order_xiadan_time;
    private TextView tv_order_fahuo_time;
    private TextView tv_order_finish_time;
    private TextView tv_order_mode, tv_order_mode2, tv_order_mode3, tv_order_mode4;
    private TextView tv_order_name;
    private TextView tv_order_total;
    private TextView tv_order_real;
    private TextView tv_order_distribution;
    private TextView mCoupon_amount;//优惠券抵扣

    private SaleOrdersDetailsAdapter goodsAdapter;

    /**
     * This list is shared with goodsAdapter. The REQUEST_DETAIL branch clears and refills this
     * same instance and then notifies the adapter, so it must not be swapped for a new list.
     */
    private List<OrderGoodsResponseModel> goodsList=new ArrayList<>();

    /**
     * These codes go to AccessNetwork and come back as msg.what in the handler, so each must stay
     * distinct from the others for the switch to reach the right branch.
     */
    private static final int REQUEST_ORDER_DETAIL = 0;
    private static final int REQUEST_ORDER_HANDLESTATE = 1;
    private static final int REQUEST_DETAIL = 2;
    private static final int REQUEST_ORDER_HANDLE_RESULT = 3; // 订单状态操作结果

     private final int REQUEST_ORDERS_SHOPCOURIERLIST = 5; // 查询店铺配送员列表
    private final int REQUEST_ORDERS_SEND_SUCCESS = 7; // 自配送订单发货成功

    /**
     * Holds the display text of "handleState" from the last detail response, which is shown in
     * tv_order_status.
     */
    private String sale_list_handlestate;

    private TextView mCancel;
    private TextView mSend;
    private TextView mPrint;

    /**
     * The "shop" preferences are assigned in onCreateView. They are also the store for the paging
     * keys that getOrderList reads and commits.
     */
    SharedPreferences sp = null;
    private String shopId = "";
    /**
     * Static and overwritten in onCreateView from the "staffId" preference, or "" when it is
     * absent. createSelfDistribution sends it as sale_list_cashier.
     */
    public static String staffId;
    private String orderId = "";

    /**
     * Only one reference is kept. Each request that opens a loading dialog replaces it, and the
     * handler branches close whichever dialog it points to at that moment.
     */
    private Dialog loadingDialog;
    /**
     * The state code of the pending action, set by setBase_title_back. The
     * REQUEST_ORDER_HANDLE_RESULT branch reads it to decide what a response means, and changes "9"
     * to "13" so that the second request in the delivery chain ends in the completed branch.
     */
    private String states_message;
    /**
     * Filled from the "msg" field of each action response.
     */
    private String ti_message;
    /**
     * The send button label chosen in initView from ReadActivity's shipping fields. It is also
     * inserted into the confirmation text for states "7" and "9".
     */
    private String btnText;
    private LinearLayout lin_visivity;

    private String caigou = "";

    //界面交互
    private SaleBean1 saleBean1;
    /**
     * The saleListUnique of the first order in a one-item page response. The handler only checks
     * that it is non-empty before calling getOrderDetail.
     */
    private String saleListUnique;
    /**
     * Taken from the detail's "totalCount" and sent as goods_weight when state "3" is confirmed.
     * Until a detail response has been parsed it is null, and the string concatenation would then
     * send the text null.
     */
    private String totalCount; //总数量
    /**
     * These fields are in-memory copies of the preference keys "intpostion", "qian_positon" and
     * "hou_position". A value of -1 means the key has not been written yet.
     */
    private int intpostion = -1; //接口中使用
    private int qian_positon = -1; //记录切换的是向前移动还是向后移动
    private int hou_position = -1;

    private BluetoothAdapter bluetoothAdapter;
    private MyDetialBluetoothReceiver myDetialBluetoothReceiver;
    /**
     * Mirrors the "readtype" preference. "0" lets getOrderList fetch the current page once, after
     * which the preference is committed as "1".
     */
    private String readtype = "0"; //0第一个面

    /**
     * Puts the bean into the arguments bundle under ARG_PARAM1 as a Serializable. onCreate reads
     * it back from there, so the value survives when the framework recreates the fragment.
     */
    public static ReadFragment newInstance(AnwerInfo.DataBean.SubDataBean subDataBean) {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, subDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    private AnwerInfo.DataBean.SubDataBean subDataBean;
    /**
     * The arguments key that is shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Arguments are absent when the fragment is created without newInstance. In that case
     * subDataBean stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
             subDataBean = (AnwerInfo.DataBean.SubDataBean) getArguments().getSerializable(ARG_PARAM1);
        }
    }


    /**
     * The steps run in a fixed order. The context and the preferences come first, then the
     * receiver registration, and initView must run before getOrderDetail because the handler
     * writes into the views that initView binds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_read, container, false);
        context=this.getActivity();
        // shopId defaults to "" when the preference is missing. It is then sent as shopUnique in
        // the page requests and as shop_unique in the courier request.
        sp = this.getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        staffId = sp.getString("staffId", "");
        // The receiver is given the default adapter and listens for adapter state changes and bond
        // state changes. It stays registered on the Activity context until onDestroy unregisters
        // it.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        myDetialBluetoothReceiver = new MyDetialBluetoothReceiver(bluetoothAdapter);
        MyDetialBluetoothReceiver.Companion.saveContext(context);
        IntentFilter filter =new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(myDetialBluetoothReceiver,filter);
        initView();
        initListener();
        getOrderDetail();
        return view;
    }

    /**
     * Binds every widget, connects the goods adapter and picks the send button label before the
     * touch handling for the nested list is set up.
     */
    private void initView() {

        tv_order_status = (TextView)view.findViewById(R.id.my_order_status);           //订单状态
        tv_order_time = (TextView)view.findViewById(R.id.tv_order_cj_time);            //订单创建时间
        tv_order_number = (TextView)view.findViewById(R.id.my_order_num);              // 订单编号
        tv_order_addr = (TextView)view.findViewById(R.id.my_order_addr);               //订单地址
        tv_order_xiadan_time = (TextView)view.findViewById(R.id.my_order_xia_time);   //订单时间
        tv_order_fahuo_time = (TextView)view.findViewById(R.id.my_fahuo_time);       //订单发货时间
        tv_order_finish_time = (TextView)view.findViewById(R.id.tv_order_cj_time);    //订单完成时间

        //支付
        tv_order_mode = (TextView)view.findViewById(R.id.tv_order_type1);
        tv_order_mode2 = (TextView)view.findViewById(R.id.tv_order_type2);
        tv_order_mode3 = (TextView)view.findViewById(R.id.tv_order_type3);
        tv_order_mode4 = (TextView)view.findViewById(R.id.tv_order_type4);
        tv_order_money = (TextView)view.findViewById(R.id.my_order_money);
        tv_order_money2 = (TextView)view.findViewById(R.id.my_order_money2);
        tv_order_money3 = (TextView)view.findViewById(R.id.my_order_money3);
        tv_order_money4 = (TextView)view.findViewById(R.id.my_order_money4);
        tv_order_distribution = view.findViewById(R.id.tv_order_distribution_cost);
        mCoupon_amount=view.findViewById(R.id.tv_order_Coupon);//优惠抵扣


        tv_order_remark = (TextView)view.findViewById(R.id.my_order_remark);           //订单备注
        tv_order_name = (TextView)view.findViewById(R.id.my_order_name);               //收货人
        tv_order_phone = (TextView)view.findViewById(R.id.my_order_phone);             //收货人号码
        tv_order_total = (TextView)view.findViewById(R.id.my_order_total);              //合计
        lv_goods_infor = (ListView)view.findViewById(R.id.my_goods_infor);
        tv_order_real = (TextView)view.findViewById(R.id.my_order_real);                //订单实付金额
        lin_visivity = (LinearLayout) view.findViewById(R.id.lin_visivity);

        // The adapter gets the application-level instance from MyApplicationLike rather than the
        // Activity, together with the shared goodsList reference.
        goodsAdapter = new SaleOrdersDetailsAdapter(goodsList, MyApplicationLike.getInstance());
        lv_goods_infor.setAdapter(goodsAdapter);

        mCancel = (TextView)view.findViewById(R.id.tv_order_cancle);
        mSend = (TextView)view.findViewById(R.id.tv_order_send);
        mPrint = (TextView)view.findViewById(R.id.tv_order_print);

        // Reads a static label left by SalesOrdersAdapter and sets a label only for the two
        // matching values. The mSend.setText(btnText) below always runs afterwards and replaces
        // whatever was set here.
        String shopMethod = SalesOrdersAdapter.shopMethod;
        if(shopMethod!=null){
            switch (shopMethod) {
                case "自配送":
                    mSend.setText("送达");
                    break;
                case "到店自提":
                    mSend.setText("完成");
                    break;
            }
        }

        // Example: shipping_method 1 with delivery_type 0 gives "送达", shipping_method 1 with any
        // other delivery type gives "发货", and shipping_method 2 gives "完成". onClick maps these
        // labels back to the states "9", "3" and "7".
        if (ReadActivity.shipping_method == 1) {
            if (ReadActivity.delivery_type == 0){
                btnText = "送达";
            }else {
                btnText  = "发货";
            }
        }else if (ReadActivity.shipping_method == 2){
            // 到店自提
            btnText = "完成";
        }
        mSend.setText(btnText);
        // The whole action bar (lin_visivity) is shown or hidden from
        // ReadActivity.isShowSendButton. The individual buttons can still be hidden later by the
        // detail response.
        if (ReadActivity.isShowSendButton) lin_visivity.setVisibility(View.VISIBLE);
        else lin_visivity.setVisibility(View.GONE);
        scroll = (ScrollView)view.findViewById(R.id.scroll);
        /*
         * ListView和ScrollViewlay里面的listviiew
         * 同时拖动而造成listview滚动条出现停顿现象的解决方式
         * */
        lv_goods_infor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every action other than ACTION_UP asks the ScrollView not to intercept, so the
                // inner list keeps the drag. This covers down, move and cancel. Only the finger
                // lifting hands interception back to the ScrollView.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当手指松开时，让父控件重新获取onTouch权限
                    scroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    //当手指按下的时候，让父控件交出onTouch权限
                    scroll.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the ListView still performs its
                // own scrolling and item handling.
                return false;
            }
        });
    }

    /**
     * All three buttons route to this fragment's onClick.
     */
    private void initListener() {
        mCancel.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mPrint.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Prefetches one-order pages around ReadActivity.pageIndex. Each request uses pageSize 1 and
     * is answered on REQUEST_ORDER_HANDLESTATE, and the paging state lives in the "shop"
     * preferences so it persists across fragment instances.
     */
    public void getOrderList(){
        // The stored intpostion is committed only in the first-time block below. After that, later
        // calls compare pageIndex against the first page index that was seen.
        intpostion = sp.getInt("intpostion", -1);
        if (intpostion != ReadActivity.pageIndex) {
            intpostion = ReadActivity.pageIndex;
            hou_position = sp.getInt("hou_position", -1);
            qian_positon = sp.getInt("qian_positon", -1);
            // First-time setup when no hou_position is stored. The neighbours become pageIndex-1
            // and pageIndex+1, and all three keys are saved with commit, which writes
            // synchronously before the branch below reads them.
            if (hou_position == -1) {
                qian_positon = ReadActivity.pageIndex -1;
                hou_position = ReadActivity.pageIndex +1;
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("intpostion", ReadActivity.pageIndex);
                editor.putInt("qian_positon", qian_positon);
                editor.putInt("hou_position", hou_position);
                editor.commit();
            }
            // Example: the first call with pageIndex 5 stores 4 and 6, matches neither, and falls
            // to the readtype branch. A later call with pageIndex 6 matches hou_position, fetches
            // page 7 and stores hou_position 7.
            if (ReadActivity.pageIndex == qian_positon || ReadActivity.pageIndex == hou_position) {
                //如果是向前则向前移动，如果是向后则向后移动
                if(ReadActivity.pageIndex == qian_positon){
                    new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                            + "&pageIndex=" + (qian_positon - 1) + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    qian_positon = qian_positon - 1;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("qian_positon", qian_positon);
                    editor.commit();
                }else if(ReadActivity.pageIndex == hou_position){
                    new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                            + "&pageIndex=" + (hou_position+1) + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    hou_position = hou_position+1;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("hou_position", hou_position);
                    editor.commit();
                }
            }else{
                // The current page is fetched here only while readtype is "0". Committing "1"
                // stops any further fetch from this branch until the preference is reset
                // elsewhere.
                readtype = sp.getString("readtype", "0");
                if(readtype.equals("0")){
                    new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                            + "&pageIndex=" + intpostion + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("readtype", "1");
                    editor.commit();
                }
            }
        }else{
            // This branch covers a pageIndex equal to the stored intpostion, and it acts only when
            // ReadActivity.checked is set. It refetches each stored neighbour that is exactly one
            // page away. At page 0 only the following page is checked.
            if (ReadActivity.checked) {
                hou_position = sp.getInt("hou_position", -1);
                qian_positon = sp.getInt("qian_positon", -1);
                if(ReadActivity.pageIndex > 0) {
                    if (qian_positon == ReadActivity.pageIndex - 1) {
                        new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                                + "&pageIndex=" + qian_positon + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    }
                    if (hou_position == ReadActivity.pageIndex + 1) {
                        new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                                + "&pageIndex=" + hou_position + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    }
                }else{
                    if (hou_position == ReadActivity.pageIndex + 1) {
                        new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=" + ReadActivity.handleState
                                + "&pageIndex=" + hou_position + "&pageSize=" + 1, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
                    }
                }

            }
        }
    }

    /**
     * With no connection it shows a toast and returns before any dialog is created. Otherwise it
     * opens the loading dialog that the REQUEST_DETAIL branch closes, and it requests
     * ReadActivity.orderId.
     */
    public void getOrderDetail(){
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }

        loadingDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...");

        new Thread(new AccessNetwork("POST", ZURL.getOrderDetailUrlTWO(), "saleListUnique=" + ReadActivity.orderId, handler, REQUEST_DETAIL, -1)).start();
    }

    /**   修改订单状态 */
    private void sethandlestate(String handlestate) {
        // Reached through the default branch of setBase_title_back; from onClick, only state "5"
        // takes that branch. It posts the order id with the state code and is answered on
        // REQUEST_ORDER_HANDLE_RESULT.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }
        loadingDialog = WeiboDialogUtils.createLoadingDialog(context, "提交中...");

        new Thread(new AccessNetwork("POST", ZURL.getORDER_HANDLETWO(),
                "saleListUnique=" + ReadActivity.orderId + "&handleState=" + handlestate, handler, REQUEST_ORDER_HANDLE_RESULT, -1)).start();
    }

    /**
     * Used directly for state "7", and by the handler after a successful distribution for state
     * "9". The loading dialog opens only for "7". The cashier value is read from
     * NewOrdersFragment.staffId rather than this class's field.
     */
    private void confirmeceipt(String saleListUnique) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }
        String url = ZURL.getBasicUrl()+ "goBuy/my/confirmReceipt.do";
        if ("7".equals(states_message)) {
            loadingDialog = WeiboDialogUtils.createLoadingDialog(context, "提交中...");
        }

        new Thread(new AccessNetwork("POST", url, "sale_list_unique=" + saleListUnique +
                "&sale_list_cashier=" + NewOrdersFragment.staffId, handler, REQUEST_ORDER_HANDLE_RESULT, -1)).start();
    }

    /**   查询店铺配送员列表  */
    private void getShopCourierList() {
        // Asks for the shop's couriers by shopId. The REQUEST_ORDERS_SHOPCOURIERLIST branch takes
        // the first courier and continues with createSelfDistribution.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }

        loadingDialog = WeiboDialogUtils.createLoadingDialog(context, "提交中...");

        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl()+"shop/peisong/order/shopCourierList.do",
                "shop_unique=" + shopId, handler, REQUEST_ORDERS_SHOPCOURIERLIST, -1)).start();
    }

    /**
     * 配送订单添加
     */
    public void createSelfDistribution(String saleListUnique, String deliveryType, String goodsWeight,
                                        String shopCourierId, String courierName, String courierPhone) {
        // No loading dialog is opened here. State "3" calls it with delivery type "2", totalCount
        // as the weight and empty courier fields. The courier branch calls it with "0", "0" and
        // the first courier. return_price is fixed at 0.0 and goodsList is sent empty, and the
        // result arrives on REQUEST_ORDER_HANDLE_RESULT.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent));
            return;
        }

        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl()+ "shop/peisong/createOrder.do",
                "sale_list_unique=" + saleListUnique +
                        "&delivery_type=" + deliveryType +
                        "&goods_weight=" + goodsWeight +
                        "&shop_courier_id=" + shopCourierId +
                        "&courier_name=" + courierName +
                        "&courier_phone=" + courierPhone +
                        "&sale_list_cashier=" + staffId +
                        "&return_price=" + 0.0 +
                        "&goodsList=", handler, REQUEST_ORDER_HANDLE_RESULT, -1)).start();
    }

    /**
     * states_message is written before the dialog appears, so it keeps the code even if the user
     * presses cancel. Example chain for "9": the courier list leads to createSelfDistribution,
     * whose success calls confirmeceipt and sets "13", and that second success finishes the
     * activity.
     */
    public void setBase_title_back(String state) {
        states_message = state;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        // An unmatched state leaves the dialog without a message but still offers confirm, which
        // then goes to sethandlestate.
        if ("3".equals(state)) {
            builder.setMessage("确认发货？");
        } else if ("5".equals(state)) {
            builder.setMessage("确认取消？");
        } else if ("7".equals(state) || "9".equals(state)) {
            builder.setMessage("确认" + btnText + "?");
        }


        builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Switches on the captured parameter rather than on states_message, which the
                // handler may change while a request is in flight.
                switch (state) {
                    case "3":
                        //发货
                        createSelfDistribution(ReadActivity.orderId, "2", totalCount,"", "", "");
                        break;
                    case "7":
                        confirmeceipt(ReadActivity.orderId);
                        break;
                    case "9":
                        //请求配送员列表
                        getShopCourierList();
                        break;
                    default:
                        sethandlestate(state);
                        break;
                }
            }
        });

        builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });

        builder.create();
        builder.show();
    }

    /**
     * Unregisters the receiver from the same context that onCreateView registered it on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(myDetialBluetoothReceiver);
    }

    /**
     * The send button's current label decides the state: "完成" gives "7", "送达" gives "9", and any
     * other label, such as "发货", gives "3".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_cancle:
                setBase_title_back("5");
                break;
            case R.id.tv_order_send:
                String sendStr = mSend.getText().toString();

                switch (sendStr) {
                    case "完成":
                        setBase_title_back("7");
                        break;
                    case "送达":
                        setBase_title_back("9");
                        break;
                    default:
                        setBase_title_back("3");
                        break;
                }
                break;
            case R.id.tv_order_print:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认打印？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Printing proceeds only after a detail response has been parsed into
                        // saleBDataBean. The context, the data and the flag are handed to
                        // DetialPrinterUtil before checkBluetooth is called.
                        if (saleBDataBean!=null){
                            DetialPrinterUtil.Companion.setContext(getActivity());
                            DetialPrinterUtil.Companion.setData(saleBDataBean);
                            DetialPrinterUtil.Companion.setDetialPrinterUtil(true);
                            DetialPrinterUtil.Companion.checkBluetooth();
                        }
                    }
                });
                builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }



    /**
     * Created with no Looper argument, so it uses the looper of the thread that builds the
     * fragment. The worker threads only post messages to it, so the branches below can touch
     * views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int status;
            switch (msg.what) {
                case REQUEST_DETAIL:
                    //以下代码展现界面数据
                    String json = msg.obj.toString();
                    if (loadingDialog != null) WeiboDialogUtils.closeDialog(loadingDialog);
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject sjson = new JSONObject(json);

                        // A missing or non-numeric status makes the catch set status 2, which
                        // takes the failure toast.
                        status = sjson.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        status = 2;
                    }
                    if (status == 1) {
                        try {
                            JSONObject jobj = new JSONObject(json);
                            JSONObject objjson = jobj.getJSONObject("data");
                            tv_order_number.clearComposingText();
                            String saleListUnique = objjson.getString("saleListUnique");
                            final String dateTime = objjson.getString("dateTime");
                            final String saleListTotal = objjson.getString("saleListTotal");
                            // Stored on the field rather than as a local because the ship request
                            // reads it later.
                            totalCount = objjson.getString("totalCount");
                            String saleListName = objjson.getString("saleListName");
                            String saleListPhone = objjson.getString("saleListPhone");
                            String saleListAddress = objjson.getString("saleListAddress");
                            sale_list_handlestate = objjson.getString("handleState");
                            String handleStateCode = objjson.getString("handleStateCode");
                            String saleListRemarks = objjson.getString("saleListRemarks");
                            String receiptDateTime = objjson.getString("receiptDateTime");
                            String sendDateTime = objjson.getString("sendDateTime");
                            String actuallyReceived = objjson.getString("actuallyReceived");
                            // peisong_money and coupon_amount default to 0 when absent or JSON
                            // null, so they display as "0.0".
                            double delivery_money = 0d; //配送费是否为null
                            if (!objjson.isNull("peisong_money")) {
                                delivery_money = objjson.getDouble("peisong_money");
                            }
                            double coupon_amount = 0d;
                            if (!objjson.isNull("coupon_amount")) {
                                coupon_amount = objjson.getDouble("coupon_amount");
                            }
                            // 除10、2、9、11以外的状态隐藏发货和打印按钮
                            if (!"10".equals(handleStateCode) && !"2".equals(handleStateCode)
                                    && !"9".equals(handleStateCode) && !"11".equals(handleStateCode)) {
                                mSend.setVisibility(View.GONE);
                                mPrint.setVisibility(View.GONE);
                            }

                            //如果是混合支付则放多个支付方式和支付金额
                            JSONArray jsonArray = objjson.getJSONArray("payMethods");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String PayMethod;
                                String payMoney;
                                JSONObject j = jsonArray.getJSONObject(i);
                                PayMethod = j.getString("payMethod");
                                payMoney = j.getString("payMoney");
                                if (i == 0) {
                                    tv_order_mode.setText(PayMethod);
                                    tv_order_money.setText(payMoney);
                                } else if (i == 1) {
                                    tv_order_mode2.setText(PayMethod);
                                    tv_order_money2.setText(payMoney);
                                } else if (i == 2) {
                                    tv_order_mode3.setText(PayMethod);
                                    tv_order_money3.setText(payMoney);
                                } else if (i == 3) {
                                    tv_order_mode4.setText(PayMethod);
                                    tv_order_money4.setText(payMoney);
                                }
                            }
                            tv_order_status.setText(sale_list_handlestate);
                            tv_order_name.setText(saleListName);
                            tv_order_phone.setText(saleListPhone);
                            tv_order_addr.setText(saleListAddress);
                            tv_order_number.setText("" + saleListUnique);
                            tv_order_xiadan_time.setText(dateTime);
                            // getString returns the text "null" for a JSON null, so that text is
                            // compared and blanked instead of shown.
                            if(!"null".equals(sendDateTime)){
                                tv_order_fahuo_time.setText(sendDateTime);
                            }else{
                                tv_order_fahuo_time.setText("");
                            }
                            tv_order_finish_time.setText(receiptDateTime);
                            tv_order_remark.setText(saleListRemarks);
                            tv_order_total.setText(saleListTotal); //几件物品，共多少钱
                            tv_order_real.setText("" + actuallyReceived); //实付多少
                            tv_order_distribution.setText("" + delivery_money);
                            mCoupon_amount.setText(""+coupon_amount);
                            JSONArray jsonArray1 = objjson.getJSONArray("listDetail");
                            // Clears and refills the same list so the adapter attached in initView
                            // sees the new rows.
                            goodsList.clear();

                            for (int i=0; i<jsonArray1.length(); i++){
                                OrderGoodsResponseModel model=new OrderGoodsResponseModel();
                                JSONObject j=jsonArray1.getJSONObject(i);
                                String goodsBarcode = j.getString("goodsBarcode");
                                String goodsName = j.getString("goodsName");
                                double saleListDetailCount = j.getDouble("saleListDetailCount");
                                String saleListDetailPrice = j.getString("saleListDetailPrice");
                                // subTotal arrives as a string, is parsed to a double and
                                // reformatted with StringUtils.double2String to two places.
                                double subTotal = Double.parseDouble(j.getString("subTotal")); //小计

                                model.setSub_total(StringUtils.double2String(subTotal,2));
                                model.setGoods_barcode(goodsBarcode);
                                model.setGoods_name(goodsName);
                                // The count is read as a double, so a count of 2 is stored as
                                // "2.0".
                                model.setSale_list_detail_count(String.valueOf(saleListDetailCount));
                                model.setSale_list_detail_price(saleListDetailPrice);
                                goodsList.add(model);
                            }
                            goodsAdapter.notifyDataSetChanged();
                            Gson gson = new Gson();
                            // The whole data object is also mapped by Gson into saleBDataBean for
                            // the print button. Because this runs last, any earlier JSONException
                            // leaves the previous bean in place.
                            saleBDataBean = gson.fromJson(objjson.toString(), SaleBean1.DataBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.showToast(context, "订单详情请求失败");
                    }
                    break;
                case REQUEST_ORDER_HANDLESTATE:
                    // No dialog is closed here because getOrderList opens none. json1 is null only
                    // when status is 2, so it is never used unparsed.
                    String strhandle = msg.obj.toString();
                    Log.i("TAG", "json:" + strhandle);
                    JSONObject json1;
                    try {
                        json1 = new JSONObject(strhandle);

                        status = json1.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        status = 2;
                        json1 = null;
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        // The parsed object is turned back into text for Gson. A non-empty first
                        // saleListUnique then triggers getOrderDetail, which opens its own dialog.
                        saleBean1 = gson.fromJson(String.valueOf(json1), SaleBean1.class);
                        if(saleBean1 != null){
                            List<SaleBean1.DataBean> data = saleBean1.getData();
                            if (data != null && data.size() > 0) {
                                saleListUnique = data.get(0).getSaleListUnique();

                                if(!saleListUnique.equals("")){
                                    getOrderDetail();
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_ORDER_HANDLE_RESULT:
                    String strhandle2 = msg.obj.toString();
                    if (loadingDialog != null) WeiboDialogUtils.closeDialog(loadingDialog);
                    // Defaults to 2 so that a response that fails to parse counts as a failure.
                    int status2 = 2;
                    try {
                        JSONObject json2 = new JSONObject(strhandle2);
                        status2 = json2.getInt("status");
                        ti_message = json2.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status2 == 1) {
                        // Every success posts "salenum" and "refershNewOrdersList" before the
                        // state-specific refresh event.
                        EventBus.getDefault().post(new FirstEvent("salenum"));
                        EventBus.getDefault().post(new FirstEvent("refershNewOrdersList"));
                        if ("3".equals(states_message)) {
                            Toast.makeText(context, "发货成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("refershSendOrdersList"));
                            finishWithResult();
                        } else if ("5".equals(states_message)) {
                            Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("refershCancelOrdersList"));
                            finishWithResult();
                        } else if ("7".equals(states_message) || "13".equals(states_message)) {
                            Toast.makeText(context, "订单已完成", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("refershFinishOrdersList"));
                            finishWithResult();
                        } else if ("9".equals(states_message)) {
                            confirmeceipt(ReadActivity.orderId);  //确认送达
                            states_message = "13";
                        }

                    } else {

                        // Failures only show a toast and keep the screen open. A failure while
                        // states_message is "13" matches none of these branches and shows nothing.
                        if ("3".equals(states_message)) {
                            Toast.makeText(context, "发货失败", Toast.LENGTH_SHORT).show();
                        } else if ("5".equals(states_message)) {
                            Toast.makeText(context, "取消失败", Toast.LENGTH_SHORT).show();
                        } else if ("7".equals(states_message) || "9".equals(states_message)) {
                            Toast.makeText(context, "订单操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Uses the first courier in data. A null data field, or a null id, name or phone,
                // shows the hint and returns without creating a distribution. An empty array
                // throws on index 0 and ends in the catch without a toast.
                case REQUEST_ORDERS_SHOPCOURIERLIST: // 获取配送员列表
                    String result = msg.obj.toString();
                    if (loadingDialog != null) WeiboDialogUtils.closeDialog(loadingDialog);
                    try {
                        JSONObject resultObj = new JSONObject(result);

                        if (resultObj.getInt("status") == 1) {
                            if (resultObj.isNull("data")) {
                                shopCourierShow();
                                return;
                            }

                            // 获取"data"下的对象
                            JSONArray dataArr = resultObj.getJSONArray("data");
                            JSONObject dataObj = dataArr.getJSONObject(0);
                            if (dataObj == null) {
                                shopCourierShow();
                                return;
                            }
                            if (dataObj.isNull("shop_courier_id")) {
                                shopCourierShow();
                                return;
                            }
                            int shopCourierId = dataObj.getInt("shop_courier_id");

                            if (dataObj.isNull("courier_name")) {
                                shopCourierShow();
                                return;
                            }
                            String courierName = dataObj.getString("courier_name");

                            if (dataObj.isNull("courier_phone")) {
                                shopCourierShow();
                                return;
                            }
                            String courierPhone = dataObj.getString("courier_phone");

                            // The courier id is sent as its decimal text, together with delivery
                            // type "0" and weight "0".
                            createSelfDistribution(ReadActivity.orderId, "0", "0", shopCourierId + "", courierName, courierPhone);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Stays null until a detail response has been parsed. The print confirm button checks it
     * before printing.
     */
    private SaleBean1.DataBean saleBDataBean;


    /**
     * Shows the self-distribution hint whenever the courier data is missing or incomplete.
     */
    private void shopCourierShow() {
        ToastUtil.showToast(context,getString(R.string.sale_order_self_distribution_hint));
    }

    /**
     * getActivity is null once the fragment is detached, and then nothing happens. Otherwise the
     * activity returns RESULT_OK with an empty Intent to its caller and closes.
     */
    private void finishWithResult() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }
}
