/*
 * Shows a paged order list from the getcludylist endpoint in a pull-to-refresh list, ten rows per
 * page. A row can open CludyDetailActivity, and the adapter's callback can post a cancel request.
 * Each request runs on a new thread through AccessNetwork and is handed the handler. The handler
 * branches on message code: 1 for a list page and 2 for a cancel reply. The field t holds the
 * current page, and uptype tells the handler whether to append to or replace the rows in buybean2.
 * Filter strings come from the parent SelfPurchaseFragment, are copied again when a 'cludy'
 * FirstEvent arrives, and are sent with each list request.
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

public class CludyFragment1 extends Fragment {
    private BuyBean2 buyBean;
    private View buy_layout;
    private CludyPurchaseBean cludyPurchaseBean;
    private PullToRefreshListView list_view;
    /**
     * Shop key sent as shop_unique. It is read from the 'shop' preferences on create and again on
     * each pull-down refresh, and stays empty if never stored.
     */
    private String shopId = "";
    private SharedPreferences sp = null;
    private List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    private List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();
    private Context context;
    private CludyListAdapter cludyListAdapter;
    /**
     * Page number of the latest list request. It is set by every getCludyList call and raised by
     * one on pull-up; the local threads named t in the request methods shadow it.
     */
    private int t = 1;
    private int f = 0;
    /**
     * 'loading' makes the next list reply append to buybean2 and keep the adapter. 'refresh' or
     * empty makes the reply clear the rows and set a new adapter. The handler resets it to empty
     * after a reply it applies.
     */
    private String uptype = "";
    /**
     * Lets onCreateView register with EventBus only the first time this instance builds its view.
     * EventBus throws if the same subscriber registers twice.
     */
    private boolean update = false;
    /**
     * Message code for getOrderList replies, kept apart from 1 (list page) and 2 (cancel).
     */
    private static final int REQUEST_ORDERS = 0;
    private int buy_num=1;
    /**
     * Query filters for the list request. Those that start empty are sent empty until a 'cludy'
     * event copies the parent's values into all but order_status.
     */
    private String supplier_info="";
    private String goods_info="";
    private String self_purchase_unique;
    private String start_date="";
    private String end_date="";
    private String order_source="";
    private String order_type="";
    private String order_code="";
    private String order_status="";
    private TextView textview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);

        // MODE_PRIVATE is a static constant, so reading it through context does not use the field,
        // which is still unassigned here.
        sp = this.getActivity().getSharedPreferences("shop", context.MODE_PRIVATE);
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }

        shopId = sp.getString("shopId", "");
        // Must be set before inintView and before any reply, because the detail Intent and each
        // adapter are built from it.
        context = getActivity();
        inintView(buy_layout);
        // First load of page 1. onResume, which follows on a normal start, requests page 1 again,
        // and each reply replaces the rows while uptype is not 'loading'.
        getCludyList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // The parent must be a SelfPurchaseFragment or the cast throws. order_source is read only
        // here, so later changes in the parent do not reach row clicks.
        order_source=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getOrder_source();
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // BOTH overrides the mode set on the line above, enabling the header for refresh and the
        // footer for paging.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);// 设置支持上下拉加载
        //上拉加载标签
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        //下拉刷新标签
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down rereads shopId and restarts at page 1. Pull-up asks for the next page,
                // e.g. 2 after a first load and then 3, and its reply is appended.
                if (list_view.isHeaderShown()) {
                    shopId = sp.getString("shopId", "");
                    t = 1;
                    uptype = "refresh";
                    getCludyList(t);
                } else if (list_view.isFooterShown()) {
                    t++;
                    uptype = "loading";
                    getCludyList(t);
                }

            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Details open only when order_source is '1'. The position is reduced by one
                // because the pull-to-refresh header sits at position 0 of the inner ListView,
                // e.g. the first order arrives as position 1 and maps to index 0.
                if(order_source.equals("1")){
                    int order_status=buybean2.get(position - 1).getOrder_status();
                    String order_code=buybean2.get(position - 1).getOrder_code();
                    Intent intent=new Intent(context,CludyDetailActivity.class);
                    intent.putExtra("order_code",order_code);
                    intent.putExtra("order_status",order_status);
                    startActivity(intent);
                }


            }
        });
    }


    /**
     * 生命周期onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, e.g. on return from CludyDetailActivity. With uptype
        // empty, this drops the pages appended before.
        getCludyList(1);
    }

    /**
     * Asks the getZiStockList endpoint with the self-purchase filters and an empty
     * purchase_status. The reply is routed to the handler under REQUEST_ORDERS.
     */
    public void getOrderList(int f) {
        int num = f;
        Thread t = new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId + "&supplier_info="+supplier_info+"&goods_info="+goods_info+"&self_purchase_unique="+self_purchase_unique+"&start_date="+start_date+"&end_date="+end_date+"&purchase_status="+"&pageNum=" + num + "&pageSize=10", handler, REQUEST_ORDERS, -1));
        t.start();
    }
    public void getCludyList(int f) {
        // Storing the page in the field lets the next pull-up continue from it. Values are joined
        // into the query without URL encoding, so each filter is sent as typed.
        this.t = f;
        int num = f;

            Thread t = new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId + "&supplier_info="+supplier_info+"&goods_info="+goods_info+"&order_type="+order_type+"&order_code="+order_code+"&start_date="+start_date+"&end_date="+end_date+"&order_status="+order_status+ "&pageNum=" + num + "&pageSize=10", handler, 1, -1));
            t.start();

    }
    public void cancleorder(String ordercode){
        // Sends the order code with order_status 5. The reply comes back to the handler as message
        // 2.
        Thread t = new Thread(new AccessNetwork("POST", ZURL.setcanclecludy(), "order_code=" + ordercode + "&order_status="+5, handler, 2, -1));
        t.start();
    }
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment. handleMessage updates views, so that thread must be the main thread.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // getOrderList replies end here without touching the list.
                case REQUEST_ORDERS:

                    break;
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonInfo = null;
                    // status starts at 2, so an unparsable reply takes the empty-result branch
                    // below. Any status other than 1 or 2 skips both branches and leaves the
                    // refresh indicator running.
                    int status = 2;
                    try {
                        jsonInfo = new JSONObject(json);
                        status = jsonInfo.getInt("status");

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();

                        // Gson reparses the text of jsonInfo into the bean. getData() is looped
                        // over directly, so a status-1 reply must carry a data array.
                        cludyPurchaseBean = gson.fromJson(String.valueOf(jsonInfo), CludyPurchaseBean.class);
                        if (!uptype.equals("loading")) {
                            buybean2.clear();
                        }

                        for (int i = 0; i < cludyPurchaseBean.getData().size(); i++) {
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }
                        // A new adapter is set only when the rows are replaced; an appended page
                        // reuses the adapter from an earlier reply. Example: page 1 gives 10 rows
                        // and a new adapter, then a pull-up for page 2 returns 4 rows and the same
                        // adapter now shows 14.
                        if (!uptype.equals("loading")) {
                            cludyListAdapter = new CludyListAdapter(context, buybean2);
                            list_view.setAdapter(cludyListAdapter);

                        }
                        uptype = "";
                        cludyListAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                        // The cancel callback is set again after each page, so a freshly created
                        // adapter also gets it.
                        cludyListAdapter.setmItemOnClickListener(new CludyListAdapter.ItemOnClickListener() {
                            @Override
                            public void itemOnClickListener(View v, int position, String ordercode) {
                                cancleorder(ordercode);
                            }
                        });

                    } else if (status == 2) {
                        // With no rows, a pull-up keeps the loaded pages and only ends the footer
                        // spinner. Any other request empties the list with a new adapter.
                        if (uptype.equals("loading")) {
                            uptype = "";
                            list_view.onRefreshComplete();
                        } else {
                            buybean2.clear();
                            cludyListAdapter = new CludyListAdapter(context, buybean2);
                            list_view.setAdapter(cludyListAdapter);
                            cludyListAdapter.notifyDataSetChanged();
                            list_view.onRefreshComplete();

                        }
                    }
                    break;
                case 2:
                    String json2 = msg.obj.toString();
                    int status2 = 2;
                    try {
                        jsonInfo = new JSONObject(json2);
                        status2 = jsonInfo.getInt("status");

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // A successful cancel reloads page 1 so the order shows its new state. A
                    // failed or unparsable reply only shows a toast.
                    if (status2 == 1) {
                        ToastUtil.showToast(getActivity(), "取消成功");
                        getCludyList(1);
                    } else {
                        ToastUtil.showToast(getActivity(), "取消失败");
                    }

                    break;
            }

        }

    };
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only the 'cludy' message applies. The parent's search fields are copied into the filters
        // and the list restarts at page 1, while order_status and order_source keep their values.
        if (event.getMsg().equals("cludy")) {
            supplier_info=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getSupiler_name();
            goods_info=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getGoods_msg();
            order_type=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getOrder_type();
            order_code=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getOrder_num();
            start_date=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getStart_date();
            end_date=((SelfPurchaseFragment)CludyFragment1.this.getParentFragment()).getEnd_date();
            getCludyList(1);
        }
    }
}
