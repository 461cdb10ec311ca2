/*
 * Shows a paged, pull-to-refresh list of self-purchase orders for the shop whose id is stored in
 * the "shop" preferences, and lets the user cancel an order. onCreateView reads the shop id,
 * registers with EventBus once and asks for page 1, and pull gestures, onResume and filter events
 * also call getOrderList. Requests run on background threads through AccessNetwork, and their
 * replies come back to the fragment's Handler, keyed by what: 0 for the self-purchase list, 1 for
 * the cloud list and 2 for a cancel result. The uptype field tells the handler whether to replace
 * the rows or append them, and the inner adapter draws each order and calls cancleorder after a
 * confirm dialog.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CludyListAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.bean.CludyPurchaseBean;
import cn.bl.mobile.buyhoostore.bean.SelfPurchaseBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.Buy2Fragment;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CludyDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.SelfDetailActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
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
 * 自采
 */
public class BuyFragment1 extends Fragment {
    /**
     * Root view inflated in onCreateView and handed to inintView to find the list and text views.
     */
    private View buy_layout;
    /**
     * Sent as shop_unique in every request body; read from the "shopId" preference, defaulting to
     * an empty string when it is absent.
     */
    private String shopId = "";
    SharedPreferences sp = null;
    /**
     * Rows for MyBuyAdapter1; the adapter keeps this same list object, so clearing or appending
     * here changes what it shows once it is notified.
     */
    List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    /**
     * Rows for CludyListAdapter, filled only by handler case 1.
     */
    List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();
    Context context;
    /**
     * Current page number: getOrderList sets it to the page it asks for, a pull-down resets it to
     * 1 and a pull-up adds one before asking for the next page.
     */
    int t = 1;
    int f = 0;
    SelfPurchaseBean selfPurchaseBean;
    CludyPurchaseBean cludyPurchaseBean;
    BuyBean2 buyBean;
    CludyListAdapter cludyListAdapter;
    /**
     * "refresh", "loading" or empty; the handlers append rows only when it is "loading" and
     * replace them otherwise, and a successful list reply sets it back to empty.
     */
    String uptype = "";
    /**
     * Guards EventBus registration so a second onCreateView on the same instance does not register
     * twice; onDestroy clears it after unregistering.
     */
    boolean update = false;
    int buy_num = 1;
    /**
     * Filter values start empty and are concatenated into the request bodies; onEventMainThread
     * refreshes them from the parent fragment.
     */
    String supplier_info = "";
    String goods_info = "";
    String self_purchase_unique = "";
    String start_date = "";
    String end_date = "";
    String purchase_status = "";
    /**
     * Read from the parent in inintView; "1" sends item clicks to the cloud detail screen, any
     * other value to the self-purchase detail screen.
     */
    String order_source = "";
    String order_type="";
    String order_code = "";
    String order_status = "";
    private TextView textview;

    private static final int REQUEST_ORDERS = 0;
    private PullToRefreshListView list_view;
    /**
     * Current list adapter; replaced on refresh or empty results, reused when a load-more appends
     * rows.
     */
    private MyBuyAdapter1 myBuyAdapter1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        // Same preference file and key the pull-down refresh reads again, so a changed shop id is
        // picked up on refresh.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Registration happens here rather than in onCreate, so the flag keeps a recreated view
        // from registering this instance again.
        if (!update) {
            EventBus.getDefault().register(this);//EventBus注册
            update = true;
        }
        shopId = sp.getString("shopId", "");
        // Activity context used for the adapters and for the detail-screen intents.
        context = getActivity();
        inintView(buy_layout);
        // First page of self-purchase orders, fetched with uptype still empty so the reply
        // replaces the rows.
        getOrderList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // Requires this fragment to be a child of Buy2Fragment; the cast fails for any other
        // parent.
        order_source = ((Buy2Fragment)getParentFragment()).getOrder_source();
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 设置下拉刷新上拉加载
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) sets the footer labels, while
        // getLoadingLayoutProxy(true, false) below sets the header labels.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down re-reads the shop id, resets the page to 1 and marks the reply as a
                // refresh so the rows are replaced.
                if (list_view.isHeaderShown()) {
                    // 刷新
                    shopId = sp.getString("shopId", "");
                    t = 1;
                    uptype = "refresh";
                    getOrderList(t);

                } else if (list_view.isFooterShown()) {
                    // 加载更多
                    t = t + 1;
                    // Marks the reply as a load-more so the handler appends it; after page 1, t
                    // becomes 2 and the request asks for pageNum=2.
                    uptype = "loading";
                    getOrderList(t);
                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cloud branch opens its detail screen without extras; the self branch uses
                // position-1 because the refresh header sits at position 0, so position 1 maps to
                // buybean index 0.
                if (order_source.equals("1")) {
                    Intent intent = new Intent(context, CludyDetailActivity.class);
                    startActivity(intent);
                }else {
                    String self_purchase_unique = buybean.get(position-1).getSelf_purchase_unique();
                    Intent intent = new Intent(context, SelfDetailActivity.class);
                    intent.putExtra("self_purchase_unique", self_purchase_unique);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so returning from a detail screen shows
        // current data.
        getOrderList(1);
    }

    /**
     * 自采
     * @param f
     */
    public void getOrderList(int f) {
        // Keeps the page counter in step with the page asked for, so the next pull-up continues
        // from here.
        t = f;
        // Form-encoded POST of the filters with 10 rows per page; the 0 routes the reply to
        // handler case 0.
        new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info +
                "&self_purchase_unique=" + self_purchase_unique + "&start_date=" + start_date + "&end_date=" + end_date + "&purchase_status=" +
                "&pageNum=" + f + "&pageSize=10", handler, 0, -1)).start();
    }

    /**
     * 商云
     * @param f
     */
    public void getCludyList(int f) {
        // Same paging for the cloud order list with its own filters (order_type, order_code,
        // order_status); the reply goes to handler case 1.
        new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info +
                "&order_type=" + order_type + "&order_code=" + order_code + "&start_date=" + start_date + "&end_date=" + end_date + "&order_status=" + order_status +
                "&pageNum=" + f + "&pageSize=10", handler, 1, -1)).start();
    }

    /**
     * Cancels one self-purchase order with stock_origin=1; handler case 2 shows the result and
     * reloads page 1 on success.
     */
    public void cancleorder(String self_unique, String update_staff_id ){
        new Thread(new AccessNetwork("POST", ZURL.setcancleorder(), "shop_unique=" + shopId + "&self_purchase_unique=" +self_unique+
                "&update_staff_id=" + update_staff_id + "&stock_origin=1", handler, 2, -1)).start();
    }

    /**
     * Built without a Looper argument, so it handles messages on the thread that constructs the
     * fragment; the list views are updated from here.
     */
    final Handler handler = new
            Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            String response = msg.obj.toString();
                            Log.i("TAG", "json:" + response);// 服务器响应信息
                            // Starts at 2 so that a reply that is not valid JSON takes the "no
                            // data" branch: a refresh clears the list and a load-more just stops
                            // the footer.
                            int status = 2;
                            try {
                                JSONObject jsStr = new JSONObject(response);
                                status = jsStr.getInt("status");
                                if (status == 1) {
                                    Gson gson = new Gson();
                                    selfPurchaseBean = gson.fromJson(String.valueOf(jsStr), SelfPurchaseBean.class);

                                    // An empty data array stops the spinner and keeps the current
                                    // rows; a null array returns with the rows untouched.
                                    if (selfPurchaseBean.getData() != null && selfPurchaseBean.getData().size() == 0) {
                                        list_view.onRefreshComplete();
                                        return;
                                    }

                                    if (selfPurchaseBean.getData() == null) {
                                        return;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Success either replaces or appends: page 1 with 10 rows then page 2
                            // with 4 rows leaves 14 rows in buybean.
                            if (status == 1) {
                                Log.d("TTTT", "-----------"+selfPurchaseBean.getData().get(0).getSupplier_name());
                                if(!uptype.equals("loading")){
                                    buybean.clear();
                                }
                                for (int i = 0; i < selfPurchaseBean.getData().size(); i++) {
                                    buybean.add(selfPurchaseBean.getData().get(i));
                                }
                                // A new adapter is set when the list is replaced or none exists
                                // yet. Otherwise load-more just notifies it of the appended rows.
                                if(!uptype.equals("loading") || myBuyAdapter1 == null){
                                    myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                                    list_view.setAdapter(myBuyAdapter1);
                                }
                                // Cleared so the next onResume or filter reload replaces rows
                                // instead of appending them.
                                uptype = "";

                                // Needed on the load-more path, where the existing adapter is kept
                                // and must learn about the appended rows.
                                myBuyAdapter1.notifyDataSetChanged();
                                list_view.onRefreshComplete();
                            } else if (status == 2) {
                                // No more data on a load-more: stop the footer and keep the rows
                                // already shown; otherwise the list is replaced with an empty
                                // adapter.
                                if (uptype.equals("loading")) {
                                    uptype = "";
                                    list_view.onRefreshComplete();
                                    return;
                                }
                                buybean.clear();
                                myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                                list_view.setAdapter(myBuyAdapter1);
                                myBuyAdapter1.notifyDataSetChanged();
                                list_view.onRefreshComplete();
                            }
                            break;
                        // Cloud-list reply, handled like case 0 but into buybean2 and
                        // CludyListAdapter.
                        case 1:
                            String response2 = msg.obj.toString();
                            Log.i("TAG", "json:" + response2);// 服务器响应信息
                            int status2 = 2;
                            try {
                                JSONObject jsStr = new JSONObject(response2);
                                status2 = jsStr.getInt("status");
                                if (status2 == 1) {
                                    Gson gson = new Gson();
                                    cludyPurchaseBean = gson.fromJson(String.valueOf(jsStr), CludyPurchaseBean.class);

                                    if (cludyPurchaseBean.getData() != null && cludyPurchaseBean.getData().size() == 0) {
                                        list_view.onRefreshComplete();
                                        return;
                                    }

                                    if (cludyPurchaseBean.getData() == null) {
                                        return;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (status2 == 1) {
                                if(!uptype.equals("loading")){
                                    buybean2.clear();
                                }
                                for (int i = 0; i < cludyPurchaseBean.getData().size(); i++) {
                                    buybean2.add(cludyPurchaseBean.getData().get(i));
                                }
                                // Only a refresh builds a new adapter; a load-more appends through
                                // the adapter created by the earlier refresh.
                                if(!uptype.equals("loading")){
                                    cludyListAdapter = new CludyListAdapter(context, buybean2);
                                    list_view.setAdapter(cludyListAdapter);
                                }
                                uptype = "";

                                cludyListAdapter.notifyDataSetChanged();
                                list_view.onRefreshComplete();
                            } else if (status2 == 2) {
                                if (uptype.equals("loading")) {
                                    list_view.onRefreshComplete();
                                    return;
                                }
                                buybean2.clear();
                                cludyListAdapter = new CludyListAdapter(context, buybean2);
                                list_view.setAdapter(cludyListAdapter);
                                cludyListAdapter.notifyDataSetChanged();
                                list_view.onRefreshComplete();
                            }
                            break;
                        // Cancel reply: status 1 toasts success and reloads page 1; any other
                        // status, including a parse failure that leaves 2, toasts failure.
                        case 2:
                            String response3 = msg.obj.toString();
                            int status3 = 2;
                            try {
                                JSONObject jsonObject = new JSONObject(response3);
                                 status3 = jsonObject.getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (status3 == 1) {
                                ToastUtil.showToast(getActivity(), "取消成功");
                                getOrderList(1);
                            } else {
                                ToastUtil.showToast(getActivity(), "取消失败");
                            }
                            break;
                    }
                }
            };

    /**
     * No threadMode is given, so EventBus calls this on whichever thread posts the event.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only "self" messages are acted on; order_type and order_code are read only by
        // getCludyList, while the other filters feed the page-1 reload below.
        if (event.getMsg().equals("self")){
            supplier_info = ((Buy2Fragment)getParentFragment()).getSupiler_name();
            goods_info = ((Buy2Fragment)getParentFragment()).getGoods_msg();
            order_type = ((Buy2Fragment)getParentFragment()).getOrder_type();
            order_code = ((Buy2Fragment)getParentFragment()).getOrder_num();
            start_date = ((Buy2Fragment)getParentFragment()).getStart_date();
            end_date = ((Buy2Fragment)getParentFragment()).getEnd_date();
            getOrderList(1);
        }
    }
    /**
     * Binds each self-purchase order to a row and offers a cancel button; it shares its list
     * object with the fragment's buybean.
     */
    public class MyBuyAdapter1 extends BaseAdapter {
        private List<SelfPurchaseBean.DataBean> list;
        private Context context;
        private ViewHolder holder;
        private SelfPurchaseBean.DataBean categoryBean;
        private static final int REQUEST_ORDERSSS = 1;
        private int opratePosition;
        String type;

        /**
         * Adapter's own handler for what 1: on status 1 it toasts, posts FirstEvent("2") and
         * reloads page 1; other statuses do nothing.
         */
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String response = msg.obj.toString();
                        Log.i("TAG", "json:" + response);// 服务器响应信息
                        int status = 2;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            status = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (status == 1) {
                            Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                            // The fragment's own subscriber ignores any message other than "self",
                            // so only other subscribers react to "2".
                            EventBus.getDefault().post(new FirstEvent("2"));
                            getOrderList(1);
                        }
                        break;
                }
            }
        };


        public MyBuyAdapter1(Context context, List<SelfPurchaseBean.DataBean> list) {
            this.list = list;
            this.context = context;
        }

        /**
         * Row count comes straight from the shared list, so it changes as soon as the fragment
         * clears or appends rows.
         */
        public int getCount() {
            return list.size();
        }

        /**
         * Returns null, and getItemId returns 0, so the fragment's click listener looks rows up by
         * position instead.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Log.e("TAG", position + "position");
            // Inflates and caches the row views in a tag only for new rows; recycled rows reuse
            // the cached holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_buyorder_tab, null);
                holder.company_name = (TextView) convertView.findViewById(R.id.company_name);
                holder.text_qian_money = (TextView) convertView.findViewById(R.id.text_qian_money);
                holder.text_time = (TextView) convertView.findViewById(R.id.text_time);
                holder.text_order_state = (TextView) convertView.findViewById(R.id.text_order_state);
                holder.order_num = (TextView) convertView.findViewById(R.id.order_num);
                holder.order_count = (TextView) convertView.findViewById(R.id.order_count);
                holder.order_all_money = (TextView) convertView.findViewById(R.id.order_all_money);
                holder.order_pay_money = (TextView) convertView.findViewById(R.id.order_pay_money);
                holder.btn_cancle_order = (Button) convertView.findViewById(R.id.btn_cancle_order);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Kept in a field for binding only; the cancel button finds its order through its tag,
            // not through this field.
            categoryBean = list.get(position);
            holder.company_name.setText(categoryBean.getSupplier_name());

            holder.text_qian_money.setText("欠款￥" + categoryBean.getArrears_price());
            holder.text_time.setText(categoryBean.getCreate_times());
            int purchase_status = categoryBean.getPurchase_status();
            // Maps status 0, 1 and 2 to pending, completed and cancelled text; any other value
            // sets no text.
            if (purchase_status == 0) {
                holder.text_order_state.setText("待收货");
            } else if (purchase_status == 1) {
                holder.text_order_state.setText("已完成");
            }else if (purchase_status == 2) {
                holder.text_order_state.setText("已取消");
            }

            // 按钮的 tag 记录所在行，供取消时定位订单
            holder.btn_cancle_order.setTag(position);
            // A new listener is attached on every bind; it reads the row from the button tag at
            // click time and keeps it in opratePosition for the dialog.
            holder.btn_cancle_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opratePosition =(Integer) v.getTag();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确认取消？");
                    builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // On confirm, takes the order number and staff id from the shared list
                            // at that row and sends the cancel through the fragment, whose case 2
                            // handles the reply.
                            String sale_list_unique = list.get(opratePosition).getSelf_purchase_unique();
                            String update_staff_id = list.get(opratePosition).getUpdate_staff_id();
                            cancleorder(sale_list_unique, update_staff_id);
                        }
                    });
                    // Negative button does nothing beyond closing the dialog.
                    builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });
                    builder.create().show();
                }
            });

            holder.order_num.setText("" + categoryBean.getSelf_purchase_unique());
            holder.order_count.setText("共" + categoryBean.getTotal_count() + "件");
            holder.order_all_money.setText("￥" + categoryBean.getTotal_price());
            // The paid column is derived with DoubleUtils.sub from the total price and the
            // arrears, and is shown without the currency sign the total uses.
            double pay_money = DoubleUtils.sub(categoryBean.getTotal_price(),categoryBean.getArrears_price());
            holder.order_pay_money.setText(""+pay_money);


            return convertView;
        }


        /**
         * Cached row views, so getView skips findViewById on recycled rows.
         */
        private class ViewHolder {
            TextView company_name, text_qian_money, text_time, order_num, order_count, order_all_money,
                    order_pay_money, text_order_state;
            Button btn_cancle_order;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; clearing update lets a later onCreateView
        // register again.
        EventBus.getDefault().unregister(this);//EventBus反注册
        update = false;
    }
}
