/*
 * Shows a paged list of purchase orders with receipt_status 6 for the shop saved in the "shop"
 * preferences, narrowed to the supplier held in SelfPurchaseFragment.supplierUnique. onCreateView
 * registers with EventBus, wires a pull-to-refresh list and loads page 1. A header pull reloads
 * page 1, and a footer pull fetches the next page. Each request runs AccessNetwork on a new
 * thread, which sends its reply to handler. The handler parses the JSON and reads the shared
 * fields t and uptype, which record what the pending request was for, to decide whether buybean is
 * replaced or appended to before the adapter redraws it.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Context;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MyBuyAdapter1;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.SelfPurchaseFragment;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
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

public class BuyFragment4 extends Fragment {

    /**
     * The what code given to AccessNetwork, so the handler can recognise the order-list reply; it
     * is the only case the handler acts on.
     */
    private static final int REQUEST_ORDERS = 0;
    private View buy_layout;
    private PullToRefreshListView list_view;
    private String shopId = "";
    BuyBean2 buyBean;
    Context context;
    private MyBuyAdapter1 myBuyAdapter1;
    private TextView textview;
    //拿到shareadPreference
    SharedPreferences sp = null;
    /**
     * The rows on screen. This same list object is passed to every new MyBuyAdapter1, so appending
     * here and calling notifyDataSetChanged updates the view, and item clicks index into it.
     */
    List<BuyBean2.DataBean> buybean = new ArrayList<>();
    /**
     * The page number of the latest request: set back to 1 on refresh and raised by one for each
     * footer pull.
     */
    int t = 1;
    /**
     * Holds "refresh", "loading" (next page) or "" for the request in flight; the handler uses it
     * to choose replace or append and clears it after a handled reply.
     */
    String uptype = "";
    /**
     * Guards EventBus registration because onCreateView can run again for the same instance, and
     * EventBus rejects registering one subscriber twice; onDestroy resets it.
     */
    boolean update = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }
        // shopId is read here and again on each header pull, while footer loads reuse the stored
        // value.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        context = getActivity();//上下文
        inintView(buy_layout);//listViewfindviewbyid
        // This first load runs with uptype "", so its reply replaces the rows and builds the
        // adapter.
        getOrderList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode replaces the first, enabling both header (refresh) and footer (next
        // page) pulls.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) addresses the footer labels, and (true, false) the
        // header labels.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                if (list_view.isHeaderShown()) {
                    //在此调用网络请求的方法，并实现网络请求的回调函数
                    EventBus.getDefault().post(new FirstEvent("salenum"));
                    shopId = sp.getString("shopId", "");
                    getOrderList(1);
                    // uptype is read only when the reply message is handled, so setting it after
                    // the request starts still applies to that reply.
                    uptype = "refresh";
                    t = 1;
                    //上拉加载
                } else if (list_view.isFooterShown()) {
                    // Example: after the first page t is 1, so one footer pull requests pageNum=2,
                    // and its reply is appended.
                    t++;
                    getOrderList(t);
                    uptype = "loading";
                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts the list's header row, so the first order sits at position 1 and
                // buybean index 0.
                String sale_list_unique=buybean.get(position-1).getPurchase_list_unique();
                Intent intent = new Intent(context, CaiGouDetailActivity.class);
                intent.putExtra("sale_list_unique",sale_list_unique);
                startActivity(intent);
            }
        });
    }
    //获取进货订单数据
    public void getOrderList(int f) {
        int num=f;
        // Sends the shop, receipt_status=6, the page, a fixed page size of 20 and the supplier as
        // a POST body; the reply arrives at handler with what REQUEST_ORDERS. Example: t=3 sends
        // pageNum=3&pageSize=20.
        new Thread(new AccessNetwork("POST", ZURL.getBuyOrderUrlJinHuo(), "shop_unique=" + shopId+"&receipt_status=6"+"&pageNum="+num+"&pageSize=20&supplierUnique="+SelfPurchaseFragment.supplierUnique, handler, REQUEST_ORDERS, -1)).start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    // Starts at 2, so a reply that is not valid JSON or has no status falls into
                    // the status 2 branch below.
                    int status = 2;
                    try {
                        JSONObject object = new JSONObject(response);
                        status = object.getInt("status");
                        Log.e("TAG", object + "BuuFragment新订单的数据");
                        if (status == 1) {
                            Gson gson = new Gson();
                            buyBean = gson.fromJson(String.valueOf(object), BuyBean2.class);
                            // An empty page stops the spinner and leaves buybean and uptype as
                            // they were.
                            if (buyBean.getData() != null && buyBean.getData().size() == 0) {
                                list_view.onRefreshComplete();
                                return;
                            } else if (buyBean.getData() == null) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        // A refresh or first load replaces the rows, and a footer load keeps them
                        // and appends.
                        if (!uptype.equals("loading")){
                            buybean.clear();
                        }
                        for (int i = 0; i < buyBean.getData().size(); i++) {
                            buybean.add(buyBean.getData().get(i));
                        }
                        // A new adapter is made unless an existing one is being appended to.
                        // Example: with 20 rows shown, a footer load returning 20 more grows
                        // buybean to 40, and the old adapter is only notified.
                        if (!uptype.equals("loading") || myBuyAdapter1 == null){
                            myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                            list_view.setAdapter(myBuyAdapter1);
                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }
                        myBuyAdapter1.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    } else if (status == 2) {
                        if (uptype.equals("loading")) {
                            Toast.makeText(getContext(),"没有更多订单信息",Toast.LENGTH_SHORT).show();
                            uptype = "";
                            list_view.onRefreshComplete();
                            return;
                        } else {
                            buybean.clear();
                            myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                            list_view.setAdapter(myBuyAdapter1);
                            myBuyAdapter1.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };

    //收到刷新事件时重新加载第一页
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only this message reloads, from page 1 with t and uptype reset. The "salenum" event this
        // fragment posts on pull-down does not reach this branch.
        if (event.getMsg().equals("refresh_buy2")) {
            // With uptype "", the reply replaces the rows and shows no refresh toast.
            t = 1;
            uptype = "";
            getOrderList(1);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared so that a later onCreateView on this instance registers again.
        update = false;
    }
}
