/*
 * Lists the shop's cloud-warehouse purchase orders with order status 4 in a pull-to-refresh list,
 * ten per page. getCludyList posts a request on a background thread. The handler then parses the
 * reply and either replaces or extends buybean2, which the adapter displays. Filter values are
 * copied from the parent SelfPurchaseFragment when a "cludy" event arrives. Paging restarts at
 * page 1 on resume and on each filter change. Cancelling an order from a row posts status 5 and
 * then reloads the first page.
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
import cn.bl.mobile.buyhoostore.adapter.CludyListAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.bean.CludyPurchaseBean;
import cn.bl.mobile.buyhoostore.bean.SelfPurchaseBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CludyDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.SelfDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.SelfPurchaseFragment;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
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
 *云仓进货
 */
public class CludyFragment5 extends Fragment {

    private static final int REQUEST_ORDERS = 0;
    private String shopId = "";
    private View buy_layout;
    Context context;

    SharedPreferences sp = null;
    BuyBean2 buyBean;
    /**
     * Self-purchase rows read by the item click handler when order_source is not "1".
     */
    List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    /**
     * Rows shown by the adapter; the handler changes this same list, so appending and then
     * notifying is enough to show a new page without a new adapter.
     */
    List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();

    /**
     * Current page number sent as pageNum; getCludyList(1) resets it and each footer pull
     * increments it.
     */
    int t = 1;
    int f = 0;
    /**
     * "loading" makes the next successful reply append instead of replace; the handler clears it
     * after a reply.
     */
    String uptype="";
    private TextView textview;
    private PullToRefreshListView list_view;
    /**
     * Guards EventBus registration so a recreated view does not register this instance twice;
     * onDestroy clears it.
     */
    boolean update=false;
    int buy_num=1;
    CludyListAdapter cludyListAdapter;
    CludyPurchaseBean cludyPurchaseBean;
    String supplier_info="";
    String goods_info="";
    String self_purchase_unique="";
    String start_date="";
    String end_date="";
    String order_source="";

    String order_type="";
    String order_code="";
    /**
     * Fixed status filter sent with every list request; the cloud detail screen is also given
     * status 4.
     */
    String order_status="4";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        sp=getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        if (!update){
            EventBus.getDefault().register(this);
            update=true;
        }
        // Read before the first request because the request body starts with shop_unique.
        shopId = sp.getString("shopId", "");
        context=getActivity();
        inintView(buy_layout);
        getCludyList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // Requires this fragment to be a child of SelfPurchaseFragment; the order source is read
        // once here and decides which detail screen a tap opens.
        order_source=((SelfPurchaseFragment)getParentFragment()).getOrder_source();
        list_view  = (PullToRefreshListView)buy_layout.findViewById(R.id.buy_listview);
        textview  = (TextView)buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode wins, enabling pull at both ends: the header refreshes and the footer
        // loads the next page.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy sets the footer's labels; the later (true, false) calls set the
        // header's.
        list_view.getLoadingLayoutProxy(false, true)
                .setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(
                getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(
                getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull restarts at page 1 and replaces the rows; a footer pull asks for
                // the next page, e.g. t 2 becomes 3, and its rows are appended.
                if (list_view.isHeaderShown()){//顶部
                    shopId = sp.getString("shopId", "");
                    t=1;
                    uptype="refresh";
                    getCludyList(t);//刷新的实现
                }else if (list_view.isFooterShown()){//底部
                    t++;
                    uptype="loading";
                    getCludyList(t);//上拉加载的实现
                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(order_source.equals("1")){
                    // The position counts the pull-to-refresh header row, so position 1 maps to
                    // index 0.
                    String order_code=buybean2.get(position-1).getOrder_code();
                    Intent intent=new Intent(context, CludyDetailActivity.class);
                    intent.putExtra("order_code",order_code);
                    intent.putExtra("order_status",4);
                    startActivity(intent);
                }else {
                    String self_purchase_unique=buybean.get(position-1).getSelf_purchase_unique();
                    Intent intent=new Intent(context,SelfDetailActivity.class);
                    intent.putExtra("self_purchase_unique",self_purchase_unique);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes; together with onCreateView this sends two
        // list requests on first display.
        getCludyList(1);
    }


    public void getOrderList(int f) {
        int num = f;
        // Posts a self-purchase stock query with reply code REQUEST_ORDERS and an empty
        // purchase_status.
        new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId+"&supplier_info="+supplier_info+"&goods_info="+goods_info+"&self_purchase_unique="+self_purchase_unique+"&start_date="+start_date+"&end_date="+end_date+
                "&purchase_status=&pageNum=" + num + "&pageSize=10", handler, REQUEST_ORDERS, -1)).start();
    }
    public void getCludyList(int f) {
        // Storing the requested page in t makes later footer pulls count on from it, so a resume
        // or filter change restarts paging at 1.
        t = f;
        int num = f;
        // The reply reaches handler as what 1; pageSize is fixed at 10.
        new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId+"&supplier_info="+supplier_info+"&goods_info="+goods_info+"&order_type="+order_type+"&order_code="+order_code+"&start_date="+start_date+"&end_date="+end_date+
               "&order_status="+order_status +"&pageNum=" + num + "&pageSize=10", handler, 1, -1)).start();
    }
    public void cancleorder(String ordercode) {

        // Asks the server to set the order to status 5; the reply reaches handler as what 2.
        new Thread(new AccessNetwork("POST", ZURL.setcanclecludy(), "order_code=" + ordercode+"&order_status="+5 , handler, 2, -1)).start();
    }

    /**
     * Built with the default constructor, so messages run on the looper of the creating thread,
     * the main thread here, where the list and adapter may be touched.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    JSONObject object=null;
                    // Starts at 2 so an unparseable reply takes the empty-result branch instead of
                    // the success branch.
                    int status=2;
                    try {
                        object=new JSONObject(response);
                        status=object.getInt("status");
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                    if (status== 1) {
                        Gson gson = new Gson();
                        cludyPurchaseBean = gson.fromJson(String.valueOf(object), CludyPurchaseBean.class);
                        // Anything but a next-page load drops old rows first, e.g. 10 rows plus a
                        // reply of 3 gives 13 when loading and 3 otherwise.
                        if(!uptype.equals("loading")){
                            buybean2.clear();
                        }
                        for(int i=0;i<cludyPurchaseBean.getData().size();i++){
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }
                        // A new adapter is installed only on replace; on append the current
                        // adapter already holds buybean2.
                        if(!uptype.equals("loading")){
                            cludyListAdapter = new CludyListAdapter(context,buybean2);
                            list_view.setAdapter(cludyListAdapter);
                        }
                        uptype="";
                        cludyListAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                        // The cancel callback is attached again after every successful load, on
                        // whichever adapter is current.
                        cludyListAdapter.setmItemOnClickListener(new CludyListAdapter.ItemOnClickListener() {
                            @Override
                            public void itemOnClickListener(View view, int position, String order_code) {
                                  cancleorder(order_code);
                            }
                        });

                    } else if (status== 2) {
                        // Status 2 on a next-page load keeps the existing rows and only stops the
                        // spinner; on any other load it shows an empty list.
                        if(uptype.equals("loading")){
                            uptype="";
                            list_view.onRefreshComplete();
                        }else {
                            buybean2.clear();
                            cludyListAdapter = new CludyListAdapter(context,buybean2);
                            list_view.setAdapter(cludyListAdapter);
                            cludyListAdapter.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }
                    break;
                case 2:
                    String response2 = msg.obj.toString();
                    int status2=2;
                    try {
                        status2=new JSONObject(response2).getInt("status");
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                    if(status2==1){
                        ToastUtil.showToast(getActivity(),"取消成功");
                        // After a successful cancel, page 1 is reloaded so the list shows the
                        // server's current state.
                        getCludyList(1);

                    }else{
                        ToastUtil.showToast(getActivity(),"取消失败");
                    }

                    break;

            }
        }
    };

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        // Only "cludy" events apply: the filters are copied from the parent and the list restarts
        // at page 1.
        if(msg.equals("cludy")){
            supplier_info=((SelfPurchaseFragment)getParentFragment()).getSupiler_name();
            goods_info=((SelfPurchaseFragment)getParentFragment()).getGoods_msg();
            order_type=((SelfPurchaseFragment)getParentFragment()).getOrder_type();
            order_code=((SelfPurchaseFragment)getParentFragment()).getOrder_num();
            start_date=((SelfPurchaseFragment)getParentFragment()).getStart_date();
            end_date=((SelfPurchaseFragment)getParentFragment()).getEnd_date();
            getCludyList(1);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing update lets a later onCreateView register again.
        EventBus.getDefault().unregister(this);
        update=false;
    }
}
