/*
 * Shows a shop's self-purchase orders in a pull-to-refresh list, ten per page, and lets each row
 * cancel its order. Requests run on background AccessNetwork threads and report back through the
 * shared handler, whose message code picks the branch: 0 for the order list, 1 for the cloud list,
 * 2 for a cancel result. The fields t and uptype carry the paging state from the pull listener to
 * the handler, which either replaces or appends to buybean. Filter values are copied from the
 * parent Buy2Fragment when a "self" FirstEvent arrives, and each change reloads page one.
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

public class BuyFragment3 extends Fragment {
    Context context;
    private View buy_layout;
    private PullToRefreshListView list_view;
    private TextView textview;
    private final static int REQUEST_ORDERS = 0;
    private MyBuyAdapter1 myBuyAdapter1;
    /**
     * Read from the "shop" SharedPreferences and sent as shop_unique in every request; it is read
     * again on each pull-down refresh.
     */
    private String shopId = "";
    SharedPreferences sp = null;
    /**
     * Backing list for MyBuyAdapter1; the handler clears or appends to this one instance, and item
     * clicks index into it directly.
     */
    List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();
    /**
     * Current page number: set to 1 on refresh, incremented on pull-up, and overwritten by
     * getOrderList with whatever page it is asked for.
     */
    int t = 1;
    int f = 0;
    SelfPurchaseBean selfPurchaseBean;
    CludyPurchaseBean cludyPurchaseBean;
    /**
     * "refresh", "loading" or empty. The handler reads it to decide between replacing and
     * appending rows, then resets it to empty.
     */
    String uptype = "";
    String purchase_status;
    /**
     * True while this fragment is registered with EventBus, so a view recreated by onCreateView
     * does not register it twice; onDestroy resets it.
     */
    boolean update = false;
    CludyListAdapter cludyListAdapter;
    BuyBean2 buyBean;
    int buy_num = 1;

    /**
     * Search filters sent with each list request, empty until a "self" event copies them from the
     * parent fragment.
     */
    String supplier_info = "";
    String goods_info = "";
    String self_purchase_unique = "";
    String start_date = "";
    String end_date = "";
    String order_source = "";
    String order_type = "";
    String order_code = "";
    String order_status = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        sp = getActivity().getSharedPreferences("shop", getActivity().MODE_PRIVATE);
        // Registering only when update is false keeps EventBus from seeing a second registration
        // of the same subscriber when the view is rebuilt.
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }
        shopId = sp.getString("shopId", "");
        context = getActivity();
        inintView(buy_layout);
        // Loads the first page as soon as the view exists; uptype is still empty here, so the
        // handler replaces the rows.
        getOrderList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // The getParentFragment cast assumes this fragment is always hosted by Buy2Fragment.
        // order_source is read only once, so later changes in the parent do not affect which
        // detail screen opens.
        order_source = ((Buy2Fragment) getParentFragment()).getOrder_source();
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        //设置模式
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置模式
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy is the bottom loading layout used for loading more; the (true,
        // false) proxy below is the top refresh layout.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Which edge was pulled decides the request: the header restarts at page 1 and
                // replaces the rows, while the footer asks for the next page and appends, e.g. t
                // goes from 2 to 3 and the request sends pageNum=3.
                if (list_view.isHeaderShown()) {
                    shopId = sp.getString("shopId", "");
                    t = 1;
                    uptype = "refresh";
                    getOrderList(t);
                } else if (list_view.isFooterShown()) {
                    t++;
                    uptype = "loading";
                    getOrderList(t);

                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For order source "1" the cloud detail screen opens without any extras; every
                // other source passes the selected row's self_purchase_unique.
                if (order_source.equals("1")) {
                    Intent intent1 = new Intent(context, CludyDetailActivity.class);
                    startActivity(intent1);
                } else {
                    // Positions from the pull-to-refresh list count its header row, so one is
                    // subtracted to index buybean; position 1 is buybean.get(0).
                    String self_purchase_unique = buybean.get(position - 1).getSelf_purchase_unique();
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
        // Page one is requested again on every resume, including the first, which follows the
        // request made in onCreateView.
        getOrderList(1);
    }

    public void getOrderList(int f) {
        // Keeps t in step with the page actually requested, so a later pull-up continues from
        // here; e.g. after getOrderList(1) a pull-up asks for page 2.
        t = f;
        int num = f;
        // purchase_status is fixed at 2 and the page size at 10. The code 0 (REQUEST_ORDERS)
        // passed to AccessNetwork matches the handler's case 0, where the reply is parsed.
        new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info + "&self_purchase_unique=" + self_purchase_unique +
                "&start_date=" + start_date + "&end_date=" + end_date + "&purchase_status=2&pageNum=" + num + "&pageSize=10", handler, REQUEST_ORDERS, -1)).start();
    }

    /**
     * Builds the cloud-order query from the same filters plus order_type, order_code and
     * order_status; the reply is handled in case 1. Unlike getOrderList, it leaves t unchanged.
     */
    public void getCludyList(int f) {
        int num = f;
        new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info + "&order_type=" + order_type +
                "&order_code=" + order_code + "&start_date=" + start_date + "&end_date=" + end_date + "&order_status=" + order_status + "&pageNum=" + num + "&pageSize=10", handler, 1, -1)).start();
    }

    //采购单取消
    public void cancleorder(String self_unique, String update_staff_id) {
        // The reply comes back under code 2, where success shows a toast and reloads page one. The
        // order is identified by shop and self_purchase_unique.
        new Thread(new AccessNetwork("POST", ZURL.setcancleorder(), "shop_unique=" + shopId + "&self_purchase_unique=" + self_unique + "&update_staff_id=" + update_staff_id + "&stock_origin=1", handler, 2, -1)).start();

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the list updates below run there rather than on the network threads.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonObject;
                    // status starts at 2, so a reply that fails to parse, or has no status, is
                    // handled like the server's empty or failed result.
                    int status = 2;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            selfPurchaseBean = gson.fromJson(String.valueOf(jsonObject), SelfPurchaseBean.class);
                            // A successful reply with an empty page only stops the refresh
                            // indicator and keeps the rows already shown. A null data list returns
                            // without touching the list.
                            if (selfPurchaseBean.getData() != null && selfPurchaseBean.getData().size() == 0) {
                                list_view.onRefreshComplete();
                                return;
                            } else if (selfPurchaseBean.getData() == null) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        // Any mode but "loading" replaces the rows. Example: with 10 rows shown, a
                        // pull-up that returns 10 more leaves 20 rows, while a refresh that
                        // returns 10 leaves 10.
                        if (!uptype.equals("loading")) {
                            buybean.clear();
                        }
                        for (int i = 0; i < selfPurchaseBean.getData().size(); i++) {
                            buybean.add(selfPurchaseBean.getData().get(i));
                        }
                        // A new adapter is built when replacing or when none exists yet; an
                        // append otherwise reuses myBuyAdapter1.
                        if (!uptype.equals("loading") || myBuyAdapter1 == null) {
                            myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                            list_view.setAdapter(myBuyAdapter1);
                        }
                        // uptype is cleared before the next request, so a later load not started
                        // from the pull listener replaces rather than appends.
                        uptype = "";
                        myBuyAdapter1.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    } else if (status == 2) {
                        // A failed load-more keeps the rows already shown and only ends the
                        // loading indicator.
                        if (uptype.equals("loading")) {
                            uptype = "";
                            list_view.onRefreshComplete();
                            return;
                        }
                        // On any other failure the list is emptied and a fresh adapter is
                        // attached, so old orders are not left on screen.
                        buybean.clear();
                        myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                        list_view.setAdapter(myBuyAdapter1);
                        myBuyAdapter1.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    }
                    break;
                case 1:
                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    JSONObject jsonObject1;
                    int status2 = 2;
                    try {
                        jsonObject1 = new JSONObject(json1);
                        status2 = jsonObject1.getInt("status");
                        if (status2 == 1) {
                            Gson gson = new Gson();
                            cludyPurchaseBean = gson.fromJson(String.valueOf(jsonObject1), CludyPurchaseBean.class);
                            if (cludyPurchaseBean.getData() != null && cludyPurchaseBean.getData().size() == 0) {
                                list_view.onRefreshComplete();
                                return;
                            } else if (cludyPurchaseBean.getData() == null) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status2 == 1) {
                        // Same replace-or-append rule as case 0, applied to buybean2 and
                        // CludyListAdapter. Here the adapter is created only when not loading, so
                        // an append relies on an earlier replace having set cludyListAdapter.
                        if (!uptype.equals("loading")) {
                            buybean2.clear();
                        }
                        for (int i = 0; i < cludyPurchaseBean.getData().size(); i++) {
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }
                        if (!uptype.equals("loading")) {
                            cludyListAdapter = new CludyListAdapter(context, buybean2);
                            list_view.setAdapter(cludyListAdapter);
                        }
                        uptype = "";
                        cludyListAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    } else if (status2 == 2) {
                        // A failed load-more keeps the cloud rows; unlike case 0, uptype is not
                        // reset in this branch.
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
                case 2:
                    String json2 = msg.obj.toString();
                    int status3 = 2;
                    try {
                        JSONObject jsonObject2 = new JSONObject(json2);
                        status3 = jsonObject2.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A successful cancel reloads page one so the cancelled order's new state is
                    // fetched; any other status, including an unparsable reply, shows the failure
                    // toast.
                    if (status3 == 1) {
                        ToastUtil.showToast(getActivity(), "取消成功");
                        getOrderList(1);
                    } else {
                        ToastUtil.showToast(getActivity(), "取消失败");
                    }
                default:
                    break;
            }

        }
    };


    /**
     * Binds each SelfPurchaseBean.DataBean to an item_buyorder_tab row and starts the cancel
     * dialog from that row's button. Because it is an inner class, it calls the fragment's
     * cancleorder and getOrderList directly.
     */
    public class MyBuyAdapter1 extends BaseAdapter {
        private Context context;
        private List<SelfPurchaseBean.DataBean> list;
        private SelfPurchaseBean.DataBean categoryBean;
        private ViewHolder holder;
        private final static int REQUEST_ORDERSSS = 1;
        private int opratePosition;
        String type;

        /**
         * On a code-1 reply with status 1, it toasts, posts FirstEvent("2") on EventBus and
         * reloads page one of the fragment's list.
         */
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        int status = 2;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            status = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (status == 1) {
                            Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("2"));
                            getOrderList(1);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        public MyBuyAdapter1(Context context, List<SelfPurchaseBean.DataBean> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId carry no data; the item click listener reads buybean by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.e("TAG", position + "position");
            // Rows are inflated once and then reused through the ViewHolder in the view's tag. The
            // holder field is reassigned on every call and only used within it.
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
            categoryBean = list.get(position);
            holder.company_name.setText(categoryBean.getSupplier_name());
            holder.text_qian_money.setText("欠款￥" + categoryBean.getArrears_price());
            holder.text_time.setText(categoryBean.getCreate_times());
            // 0 shows awaiting receipt, 1 completed and 2 cancelled. Any other value sets no text,
            // so a recycled row keeps the label from its previous order.
            int purchase_status = categoryBean.getPurchase_status();
            if (purchase_status == 0) {
                holder.text_order_state.setText("待收货");
            } else if (purchase_status == 1) {
                holder.text_order_state.setText("已完成");
            } else if (purchase_status == 2) {
                holder.text_order_state.setText("已取消");
            }
            // the click listener reads the row position from the button's tag
            holder.btn_cancle_order.setTag(position);
            holder.btn_cancle_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken from the tag when the button is clicked, not captured
                    // at bind time, and stored in opratePosition for the dialog's confirm handler.
                    opratePosition = (int) v.getTag();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确认取消？");
                    builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The confirm handler reads the list at click time, so it cancels
                            // whatever row is at opratePosition when confirmed; the order's
                            // update_staff_id is forwarded with the cancel.
                            String sale_list_unique = list.get(opratePosition).getSelf_purchase_unique();
                            String update_staff_id = list.get(opratePosition).getUpdate_staff_id();
                            cancleorder(sale_list_unique, update_staff_id);
                        }
                    });
                    builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    });
                    builder.create().show();

                }
            });
            holder.order_num.setText("" + categoryBean.getSelf_purchase_unique());
            holder.order_count.setText("共" + categoryBean.getTotal_count() + "件");
            holder.order_all_money.setText("￥" + categoryBean.getTotal_price());
            // The amount shown as paid is computed with DoubleUtils.sub from the order's total
            // price and its arrears.
            double pay_money = DoubleUtils.sub(categoryBean.getTotal_price(), categoryBean.getArrears_price());
            holder.order_pay_money.setText("" + pay_money);

            return convertView;
        }

        /**
         * Caches the row's views so a recycled convertView skips the findViewById lookups.
         */
        private class ViewHolder {
            TextView company_name;
            TextView text_qian_money;
            TextView text_time;
            TextView text_order_state;
            TextView order_num;
            TextView order_count;
            TextView order_all_money;
            TextView order_pay_money;
            Button btn_cancle_order;
        }
    }

    /**
     * Subscriber for FirstEvent posts. Only the message "self" is acted on; every other message is
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Copies the parent's current filters, then reloads from page one. order_type and
        // order_code are stored but only used by getCludyList, while self_purchase_unique stays as
        // it was.
        if (event.getMsg().equals("self")) {
            supplier_info = ((Buy2Fragment) getParentFragment()).getSupiler_name();
            goods_info = ((Buy2Fragment) getParentFragment()).getGoods_msg();
            order_type = ((Buy2Fragment) getParentFragment()).getOrder_type();
            order_code = ((Buy2Fragment) getParentFragment()).getOrder_num();
            start_date = ((Buy2Fragment) getParentFragment()).getStart_date();
            end_date = ((Buy2Fragment) getParentFragment()).getEnd_date();
            getOrderList(1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and resetting update together let a later onCreateView register this
        // fragment again.
        EventBus.getDefault().unregister(this);
        update = false;
    }
}
