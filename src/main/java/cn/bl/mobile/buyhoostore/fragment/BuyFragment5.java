/*
 * Shows a paged list of purchase orders with receipt_status 7 for the shop saved in the "shop"
 * preferences, filtered by SelfPurchaseFragment.supplierUnique. After creating the view it
 * registers for EventBus events, sets up a list that can be pulled at both ends, and requests page
 * 1. A header pull restarts at page 1, and a footer pull asks for page t+1. Replies from the
 * AccessNetwork thread reach handler, which uses the shared fields t and uptype to replace or
 * extend buybean, then refreshes the adapter and stops the pull spinner. Unlike a header pull, a
 * "refresh_buy2" event reloads page 1 without posting "salenum", and onDestroy unregisters.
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

public class BuyFragment5 extends Fragment {

    /**
     * The message code that ties AccessNetwork replies to the handler's single case.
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
     * The shared row list behind every MyBuyAdapter1 created here; click positions map into it.
     */
    List<BuyBean2.DataBean> buybean = new ArrayList<>();
    /**
     * The page number last requested; it goes back to 1 on refresh and up by one per footer pull.
     */
    int t = 1;
    /**
     * Marks the pending request as "refresh", "loading" or "", and is cleared once a reply is
     * handled.
     */
    String uptype = "";
    /**
     * Prevents a second EventBus registration when the view is rebuilt for the same instance;
     * reset in onDestroy.
     */
    boolean update = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }
        // Footer loads use this stored shopId; only header pulls read it again.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        context = getActivity();//上下文
        inintView(buy_layout);//listViewfindviewbyid
        // uptype is "" here, so the reply builds the adapter over fresh rows.
        getOrderList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only this later mode takes effect, so both ends of the list can be pulled.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy sets footer labels, and the (true, false) proxy below sets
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
                    // Set after the request starts, but read only when the reply message is
                    // handled.
                    uptype = "refresh";
                    t = 1;
                    //上拉加载
                } else if (list_view.isFooterShown()) {
                    // Example: with t at 2, this pull requests pageNum=3.
                    t++;
                    getOrderList(t);
                    uptype = "loading";
                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header row takes position 0, so buybean is indexed at position minus
                // one.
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
        // Same request shape as the other order lists, with receipt_status=7 and 20 rows per page;
        // the reply goes to handler as REQUEST_ORDERS.
        new Thread(new AccessNetwork("POST", ZURL.getBuyOrderUrlJinHuo(), "shop_unique=" + shopId+"&receipt_status=7"+"&pageNum="+num+"&pageSize=20&supplierUnique="+SelfPurchaseFragment.supplierUnique, handler, REQUEST_ORDERS, -1)).start();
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
                    // Defaults to 2, so unparsable replies are treated like status 2.
                    int status = 2;
                    try {
                        JSONObject object = new JSONObject(response);
                        status = object.getInt("status");
                        Log.e("TAG", object + "BuuFragment新订单的数据");
                        if (status == 1) {
                            Gson gson = new Gson();
                            buyBean = gson.fromJson(String.valueOf(object), BuyBean2.class);
                            // A page with no rows only stops the spinner; buybean and uptype stay
                            // as they were.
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
                        // Rows are kept only for a footer load; any other request replaces them.
                        if (!uptype.equals("loading")){
                            buybean.clear();
                        }
                        for (int i = 0; i < buyBean.getData().size(); i++) {
                            buybean.add(buyBean.getData().get(i));
                        }
                        // Example: with 40 rows shown, a third page of 5 rows makes 45 and reuses
                        // the adapter, while a refresh builds a new one.
                        if (!uptype.equals("loading") || myBuyAdapter1 == null){
                            myBuyAdapter1 = new MyBuyAdapter1(context, buybean);
                            list_view.setAdapter(myBuyAdapter1);
                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        // A completed refresh shows no message here and only clears uptype.
                        if (uptype.equals("refresh")) {
                            uptype = "";
                        }
                        myBuyAdapter1.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    } else if (status == 2) {
                        // A footer load that gets status 2 keeps the rows without a message, and t
                        // stays at its raised value.
                        if (uptype.equals("loading")) {
                            list_view.onRefreshComplete();
                            return;
                        } else {
                            // Any other status 2 reply empties the list under a fresh adapter.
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
        // Reloads page 1, resetting t and uptype. The "salenum" event posted on pull-down is
        // ignored here.
        if (event.getMsg().equals("refresh_buy2")) {
            // Marked as a refresh, so the reply replaces the rows and then clears uptype.
            uptype = "refresh";
            t = 1;
            getOrderList(1);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Reset so that a new view on this instance registers again.
        update = false;
    }

}
