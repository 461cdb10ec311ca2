/*
 * Searches the shop's sale orders by keyword and lets the user act on the results. Tapping the
 * search button sends a paged POST on a background thread through AccessNetwork, and the JSON
 * reply comes back as a Message to a static handler that refills the list the adapter shows. Past
 * keywords are stored as one comma-joined string in the "test" preferences and are shown while the
 * search box is empty. Taps on an order's buttons in the adapter post messages to the same
 * handler. These start chained requests: a courier lookup leading to a self-delivery order and
 * then a receipt confirmation, a direct dispatch, or printing. The static orderCode, newLoadDialog
 * and isQuarter carry state from one step of a chain to the next. A Bluetooth receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SalesOrdersAdapter;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.NewOrdersFragment;
import cn.bl.mobile.buyhoostore.printer.PrinterUtil;
import cn.bl.mobile.buyhoostore.receiver.MyBluetoothReceiver;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.PageListView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OnClickListener, so the back, search and clear-history buttons all go to onClick
 * and are told apart by view id.
 */
public class SearchSaleOrders2Activity extends Activity implements View.OnClickListener {

    private PageListView lv_search_orders;
    //保存的key
    public static final String KEY_SEARCH_HISTORY_KEYWORD2 = "key_search_history_keyword2";
    /**
     * Search replies are posted with what = 1, which is this value and the handler's first case.
     */
    private static final int REQUEST_GOODS_SEARCH = 1;
    /**
     * These codes are the Message.what values the handler switches on. ID, SEND, CONFIRMRECEIPT
     * and PRINTER are handed to the adapter, while SHOPCOURIERLIST, SEND_SUCCESS and
     * CONFIRMRECEIPT also tag replies from AccessNetwork.
     */
    private static final int REQUEST_ORDERS_SEND = 1010;
    private static final int REQUEST_ORDERS_CANCEL = 1011;
    private static final int REQUEST_ORDERS_CONFIRMRECEIPT = 1012;
    private static final int REQUEST_ORDERS_ID = 1013;
    private static final int REQUEST_ORDERS_SHOPCOURIERLIST = 1014;
    private static final int REQUEST_ORDERS_SEND_SUCCESS = 1015;
    /**
     * The handler casts msg.obj to SaleBean1.DataBean for this code, so whatever posts it must put
     * the order bean in obj.
     */
    public static final int REQUEST_ORDERS_PRINTER = 1016;
    /**
     * Shared with salesOrdersAdapter and the item click listener. The handler clears and refills
     * it in place, so the adapter keeps the same reference.
     */
    private List<SaleBean1.DataBean> saleBean1List;
    private ImageView iv_back;  //返回按钮
    private EditText auto_edit;  //编辑框
    private TextView tv_search; //搜索按钮
    /**
     * Created on each search tap and closed when the case 1 reply arrives.
     */
    private Dialog mWeiboDialog;
    private SearchSaleOrderHandler mSearchOrderHandler;
    /**
     * Trimmed keyword of the last search, which getOrdersSearch reads. A repeat search after the
     * details screen returns reuses it.
     */
    private String content;
    private ListView auto_listview;
    private SalesOrdersAdapter salesOrdersAdapter;
    private MyBluetoothReceiver myBluetoothReceiver;
    private String shopId = "";
    //页码
    private int page = 1;
    private SharedPreferences sp;
    /**
     * Read from the "shop" preferences in onCreate and sent as sale_list_cashier by
     * createSelfDistribution.
     */
    public static String staffId;
    /**
     * Holds the search history under KEY_SEARCH_HISTORY_KEYWORD2. mEditor writes to the same file.
     */
    private SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;
    //搜索框历史记录视图
    private LinearLayout mSearchHistoryLl;
    //搜索历史关键词
    private List<String> mHistoryKeywords;
    //新建dialog对象
    private static Dialog newLoadDialog;
    //适配器
    private ArrayAdapter<String> mArrAdapter;
    /**
     * Static, so it is shared across instances. It is set when an ID or SEND message arrives and
     * read later, when the courier-list or send-success reply comes back.
     */
    private static String orderCode;
    /**
     * onActivityResult checks the literal 101, which equals this value.
     */
    public final int CONSTENT_DETAILS_REQUEST_CODE = 101;
    /**
     * True only during the dispatch flow (delivery type "2"). When it is false, a successful
     * SEND_SUCCESS reply is taken as part of the courier flow and leads on to confirming receipt.
     */
    private static boolean isQuarter = false;
    private BluetoothAdapter bluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sale_orders2);
        // Both values default to empty strings when not stored, and they are then sent unchanged
        // in requests.
        sp = getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");
        staffId = sp.getString("staffId", "");
        mPref = getSharedPreferences("test", Context.MODE_PRIVATE);
        mEditor = mPref.edit();
        // Must be created before inintView, because the adapter receives this handler.
        mSearchOrderHandler = new SearchSaleOrderHandler(this);
        // inintData must run before inintView, because inintView hands saleBean1List to the
        // adapter.
        inintData();
        inintView();
        initListener();
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        initBluetooth();
    }

    private void initBluetooth() {
        // Returns null on a device without Bluetooth, and that value is passed to the receiver
        // unchanged.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        myBluetoothReceiver = new MyBluetoothReceiver(bluetoothAdapter);
        //1.保存 上下文
        MyBluetoothReceiver.Companion.saveContext(SearchSaleOrders2Activity.this);
        //2.注册 广播接收者
        IntentFilter intentFilter = new IntentFilter();
        // These strings match BluetoothAdapter.ACTION_STATE_CHANGED and
        // BluetoothDevice.ACTION_BOND_STATE_CHANGED.
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        //最终注册广播
        registerReceiver(myBluetoothReceiver, intentFilter);
    }

    private void inintData() {
        saleBean1List = new ArrayList<>();

    }

    private void inintView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        auto_edit = (EditText) findViewById(R.id.auto_edit);
        auto_listview = (ListView) findViewById(R.id.auto_listview);
        // The adapter gets the shared list and the handler, plus four request codes so that taps
        // on an order's controls come back as handler messages.
        salesOrdersAdapter = new SalesOrdersAdapter(this, saleBean1List, getWindowManager(), mSearchOrderHandler, true, "1", REQUEST_ORDERS_ID, REQUEST_ORDERS_SEND, REQUEST_ORDERS_CONFIRMRECEIPT, REQUEST_ORDERS_PRINTER);
        auto_listview.setAdapter(salesOrdersAdapter);
        tv_search = (TextView) findViewById(R.id.tv_search);
        lv_search_orders = findViewById(R.id.lv_search_orders);
        auto_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly onto saleBean1List, the same list the adapter shows.
                SaleBean1.DataBean order = saleBean1List.get(position);
                if (order != null) {
                    //订单编号
                    String saleListUnique = order.getSaleListUnique();
                    //判断配送方式
                    int shipping_method = order.getShipping_method();
                    int delivery_type = order.getDelivery_type();
                    // Opens the details screen with request code 101. When it returns RESULT_OK,
                    // onActivityResult repeats the search to refresh the list.
                    ReadActivity.toReadActivityforResult(SearchSaleOrders2Activity.this, position, saleListUnique, shipping_method, delivery_type, 2, true, CONSTENT_DETAILS_REQUEST_CODE);
                }
            }
        });


        // initSearchHistory sets this listener again. Either way, taps reach the clear_history_btn
        // case in onClick.
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        auto_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action is consumed without querying. Only the tv_search
                // button starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        // Starts as an empty list so the text watcher has something to check. initSearchHistory
        // may replace it with the saved keywords.
        mHistoryKeywords = new ArrayList<>();

        //自动补全文本框加监听
        auto_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box shows the history panel only when keywords exist. Any typed text
                // hides the panel.
                if (s.length() == 0) {
                    if (mHistoryKeywords.size() > 0) {
                        mSearchHistoryLl.setVisibility(View.VISIBLE);
                    } else {
                        mSearchHistoryLl.setVisibility(View.GONE);
                    }
                } else {
                    mSearchHistoryLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        auto_edit.requestFocus();
        // Runs last because it needs mHistoryKeywords and assigns mSearchHistoryLl, which the text
        // watcher uses.
        initSearchHistory();
    }

    private void initListener() {
        //后退
        iv_back.setOnClickListener(this);
        //搜索
        tv_search.setOnClickListener(this);
    }

    /**
     * 历史记录加载
     */
    public void initSearchHistory() {
        mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
        ListView historyListView = (ListView) findViewById(R.id.search_history_lv);
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        //从“历史记录”xml文件中获取相应缓存
        String historyResults = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD2, "");
        if (!TextUtils.isEmpty(historyResults)) {
            List<String> list = new ArrayList<>();
            String[] strs = historyResults.split(",");
            for (String str : strs) {
                list.add(str);
            }
            // Replaces the list before mArrAdapter is built, so the adapter wraps this instance.
            // save and cleanHistory later change it in place.
            mHistoryKeywords = list;
        }
        if (mHistoryKeywords.size() > 0) {
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        mArrAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history, mHistoryKeywords);
        historyListView.setAdapter(mArrAdapter);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only fills the box. The user still has to tap tv_search to run the query.
                auto_edit.setText(mHistoryKeywords.get(position));
                mSearchHistoryLl.setVisibility(View.GONE);
            }
        });
        mArrAdapter.notifyDataSetChanged();
    }

    /**
     * 保存新添加到“历史记录”中的和数据
     *
     * @param item 搜索框中新添加的文字
     */
    public void save(String item) {
        String oldText = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD2, "");
        // Empty items are skipped. The duplicate test is a substring match on the stored string:
        // with "12345," stored, "234" counts as present and is not added.
        if (!TextUtils.isEmpty(item) && !oldText.contains(item)) {
            // A size above 4 means five are already kept. The last (oldest) entry is dropped
            // before the new one goes in at index 0, so [e,d,c,b,a] plus f becomes [f,e,d,c,b].
            if (mHistoryKeywords.size() > 4) {
                Toast.makeText(SearchSaleOrders2Activity.this, "最多保存5条历史", Toast.LENGTH_SHORT).show();
                mHistoryKeywords.remove(mHistoryKeywords.size() - 1);//若超过五条，则去除最后一条记录。
            }
            mHistoryKeywords.add(0, item);//把最新搜索的词汇插入到第一条
            if (mHistoryKeywords.size() > 0) {
                //保存最近查询的记录
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mHistoryKeywords.size(); i++) {
                    // Each keyword gets a trailing comma, so ["f","e"] is stored as "f,e,", the
                    // format initSearchHistory splits.
                    builder.append(mHistoryKeywords.get(i) + ",");
                }
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD2, builder.toString()).commit();
            } else {
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD2, item + ",").commit();
            }
        }
        // Needed because mArrAdapter wraps mHistoryKeywords directly and does not see changes made
        // to it otherwise.
        mArrAdapter.notifyDataSetChanged();
    }

    /**
     * 清空历史记录
     */
    public void cleanHistory() {
        // clear() removes every key in the "test" file at commit. SharedPreferences applies the
        // clear before the puts, so the empty history key set next still gets written.
        mEditor.clear();//清空保存的数据
        mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD2, "");
        mEditor.commit();
        mHistoryKeywords.clear();
        mArrAdapter.notifyDataSetChanged();
        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(SearchSaleOrders2Activity.this, "清除搜索历史记录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The dialog is shown before the keyword is checked. An empty keyword finishes the
                // activity instead of searching.
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                content = auto_edit.getText().toString().trim();
                if (content.length() > 0) {
                    // The request starts before save, and save only updates the history list and
                    // preferences.
                    getOrdersSearch();
                    save(content);
                } else {
                    finish();
                }
                break;
            case R.id.clear_history_btn:
                cleanHistory();
                break;
            default:
                break;
        }
    }

    public void getOrdersSearch() {
        // The reply arrives as what 1 on mSearchOrderHandler. page stays 1 and pageSize is 20, so
        // only the first 20 matches are requested.
        new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId
                + "&saleListMessage=" + content + "&pageIndex=" + page + "&pageSize=" + 20, mSearchOrderHandler, 1, -1)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is CONSTENT_DETAILS_REQUEST_CODE, and -1 equals Activity.RESULT_OK.
        if (requestCode == 101 && -1 == resultCode) {
            getOrdersSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBluetooth.
        unregisterReceiver(myBluetoothReceiver);
    }

    private void getShopCourierList() {
        // When offline, it closes newLoadDialog and shows a prompt instead of sending, so the
        // courier chain stops here.
        if (!NetworkUtils.isConnectInternet(this)) {
            dialogDimss();
            ToastUtil.showToast(this, getString(R.string.promptcontent));
        } else {
            // The reply comes back as REQUEST_ORDERS_SHOPCOURIERLIST.
            new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do", "shop_unique=" + shopId, mSearchOrderHandler, REQUEST_ORDERS_SHOPCOURIERLIST, -1)).start();
        }
    }

    /**
     * 关闭dialog
     */
    private void dialogDimss() {
        // newLoadDialog is set only when an ID or SEND message arrives, so it can still be null
        // here.
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog);
        }
    }

    private void confirmeceipt(String orderCode) {
        // The cashier comes from NewOrdersFragment.staffId, not from this class's staffId. The
        // reply comes back as REQUEST_ORDERS_CONFIRMRECEIPT.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do", "sale_list_unique=" + orderCode + "&sale_list_cashier=" + NewOrdersFragment.staffId, mSearchOrderHandler, REQUEST_ORDERS_CONFIRMRECEIPT, -1)).start();
    }

    private void shopCourierShow() {
        ToastUtil.showToast(SearchSaleOrders2Activity.this, getString(R.string.sale_order_self_distribution_hint));
    }

    /**
     * 创建自配
     */
    private void createSelfDistribution(String orderCode, String deliveryType, String goodsWeight, String shopCourierID, String courierName, String courierPhone) {
        // Going offline resets isQuarter, so no later SEND_SUCCESS reply is taken as part of a
        // dispatch.
        if (!NetworkUtils.isConnectInternet(this)) {
            isQuarter = false;
            dialogDimss();
            ToastUtil.showToast(this, getString(R.string.promptcontent));
        } else {
            // In the dispatch flow, the courier fields are empty strings. return_price is written
            // as "0.0" and goodsList is sent empty. The reply arrives as
            // REQUEST_ORDERS_SEND_SUCCESS.
            new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/createOrder.do", "sale_list_unique=" + orderCode + "&delivery_type=" + deliveryType + "&goods_weight=" + goodsWeight + "&shop_courier_id=" + shopCourierID + "&courier_name=" + courierName + "&courier_phone=" + courierPhone + "&sale_list_cashier=" + staffId + "&return_price=" + 0.0 + "&goodsList=", mSearchOrderHandler, REQUEST_ORDERS_SEND_SUCCESS, -1)).start();
        }
    }


    /**
     * Static and holding the activity only weakly, so queued messages do not keep a finished
     * activity alive. Messages are ignored once it has been collected.
     */
    private static class SearchSaleOrderHandler extends Handler {
        private WeakReference<SearchSaleOrders2Activity> weakReference;

        public SearchSaleOrderHandler(SearchSaleOrders2Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchSaleOrders2Activity activity = weakReference.get();
            if (activity == null) return;
            String json;
            switch (msg.what) {
                // The search reply closes the loading dialog. Results are shown only when status
                // is 1 and data is not null.
                case 1:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    WeiboDialogUtils.closeDialog(activity.mWeiboDialog);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        boolean isNull = jsonObject.isNull("data");
                        //判断搜索的订单是否存在
                        if (status == 1 && !isNull) {
                            SaleBean1 saleBean1 = new Gson().fromJson(json, SaleBean1.class);
                            // The list is cleared before refilling, so each search replaces the
                            // old results instead of adding to them.
                            activity.saleBean1List.clear();
                            List<SaleBean1.DataBean> data = saleBean1.getData();
                            // A status of 1 with an empty array still leaves the list empty and
                            // shows the no-result toast.
                            if (data != null && data.size() > 0) {
                                activity. saleBean1List.addAll(data);
                            } else {
                                ToastUtil.showToast(activity, "没有搜索到相关订单");
                            }
                            activity.salesOrdersAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(activity, "没有搜索到相关订单");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_ID:
                    json = msg.obj.toString();
                    // msg.obj is a ';'-separated string, and only the first field (the order code)
                    // is used. A string without ';' yields the whole string.
                    String[] split = json.split(";");
                    String id = split[0];
                    // 获取店内快递人员
                    if (id != null) {
                        orderCode = id;
                        // Stored in the static field so dialogDimss can close it after the courier
                        // or send step.
                        newLoadDialog = WeiboDialogUtils.createLoadingDialog(activity, "提交中...");
                        activity.getShopCourierList();
                    }
                    break;
                case REQUEST_ORDERS_SHOPCOURIERLIST:
                    json = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        //判断有没有店内快递人员
                        if (status == 1) {
                            if (!jsonObject.isNull("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Only the first courier in "data" is used. An empty array gives
                                // null here, which is handled by the else branch below.
                                JSONObject dataJsonObject = jsonArray.optJSONObject(0);
                                if (dataJsonObject != null) {
                                    if (!dataJsonObject.isNull("shop_courier_id")) {
                                        int courierID = dataJsonObject.getInt("shop_courier_id");
                                        if (!dataJsonObject.isNull("courier_name")) {
                                            String courierName = dataJsonObject.getString("courier_name");
                                            if (!dataJsonObject.isNull("courier_phone")) {
                                                String courierPhone = dataJsonObject.getString("courier_phone");
                                                // Delivery type "0" with weight "0" marks the
                                                // courier flow. isQuarter stays false, so the
                                                // success reply continues to confirmeceipt.
                                                activity.createSelfDistribution(orderCode, "0", "0", courierID + "", courierName, courierPhone);
                                            } else {
                                                activity.dialogDimss();
                                                activity.shopCourierShow();
                                            }
                                        } else {
                                            activity.dialogDimss();
                                            activity.shopCourierShow();
                                        }
                                    } else {
                                        activity.dialogDimss();
                                        activity.shopCourierShow();
                                    }
                                } else {
                                    activity.dialogDimss();
                                    activity.shopCourierShow();
                                }
                            } else {
                                activity.dialogDimss();
                                activity.shopCourierShow();
                            }
                        } else {
                            activity.dialogDimss();
                            try {
                                ToastUtil.showToast(activity, jsonObject.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_SEND:
                    json = msg.obj.toString();
                    String[] spli = json.split(";");
                    String ids = spli[0];
                    // Expects at least three ';'-separated fields. For example, "A;x;2.5" gives
                    // order code "A" and weight "2.5".
                    String weight = spli[2];
                    if (ids != null) {
                        orderCode = ids;
                        newLoadDialog = WeiboDialogUtils.createLoadingDialog(activity, "提交中...");
                        // The flag is set before the request, so an offline attempt can clear it
                        // again. The reply is posted to this same handler and cannot be handled
                        // until this handleMessage returns.
                        isQuarter = true;
                        //创建自配送
                        activity.createSelfDistribution(orderCode, "2", weight, "", "", "");
                    }
                    break;
                case REQUEST_ORDERS_SEND_SUCCESS:
                    json = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            // isQuarter tells a dispatch reply apart from a courier-flow reply for
                            // the same request code.
                            if (isQuarter) {
                                activity.dialogDimss();
                                isQuarter = false;
                                EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                                EventBus.getDefault().post(new FirstEvent("refershSendOrdersList"));
                                activity.getOrdersSearch();
                                // Reads the static viewPager of Sale2Fragment and switches it to
                                // tab index 1.
                                Sale2Fragment.viewPager.setCurrentItem(1);
                                Toast.makeText(activity, "订单已发货", Toast.LENGTH_SHORT).show();
                            } else {
                                // The courier flow continues by confirming receipt for the same
                                // orderCode. newLoadDialog stays open until the CONFIRMRECEIPT
                                // reply closes it.
                                activity.confirmeceipt(orderCode);
                            }
                        } else {
                            String message;
                            // A missing or null "msg" becomes "", and an empty message shows no
                            // toast.
                            if (!jsonObject.isNull("msg")) {
                                message = jsonObject.getString("msg");

                            } else {
                                message = "";
                            }
                            // Both branches close the dialog and toast the message. Only the
                            // dispatch branch resets isQuarter.
                            if (isQuarter) {
                                isQuarter = false;
                                activity.dialogDimss();
                                if (!"".equals(message)) {
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                activity.dialogDimss();
                                if (!"".equals(message)) {
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_CONFIRMRECEIPT:
                    String obj = msg.obj.toString();
                    // The dialog closes first, whatever the outcome of the reply.
                    activity.dialogDimss();
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        if (jsonObject.getInt("status") == 1) {
                            EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                            EventBus.getDefault().post(new FirstEvent("refershNewOrdersList"));
                            EventBus.getDefault().post(new FirstEvent("refershFinishOrdersList"));
                            activity.getOrdersSearch();
                            // Switches the shared viewPager to tab index 2.
                            Sale2Fragment.viewPager.setCurrentItem(2);
                            Toast.makeText(activity, "订单已完成", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "订单确认失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_PRINTER:
                    // Context and order are handed to PrinterUtil before checkBluetooth, which
                    // comes last after the setters.
                    SaleBean1.DataBean data = (SaleBean1.DataBean) msg.obj;
                    PrinterUtil.Companion.setContext(activity);
                    PrinterUtil.Companion.setData(data);
                    PrinterUtil.Companion.setPrinterUtil(true);
                    PrinterUtil.Companion.checkBluetooth();
                    break;
            }

        }
    }
}
