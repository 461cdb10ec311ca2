/*
 * Shows a pull-to-refresh list of sales orders requested with handleState 5, and loads page one
 * lazily once the view exists and the fragment is visible. Requests run on a background thread
 * through AccessNetwork and return to the handler. The handler parses the JSON with Gson and
 * either replaces or appends to saleBean1s, the list the adapter reads. The uptype string carries
 * the pending action ("refresh", "loading" or empty) from the pull listener to the handler. An
 * EventBus message can also trigger a reload of page one.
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
import cn.bl.mobile.buyhoostore.ui.home.ReadActivity;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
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

public class CancelledOrdersFragment extends Fragment {
    private final String TAG = getClass().getSimpleName();
    /**
     * Message code the handler checks; it is passed to AccessNetwork so the response comes back
     * with what == 0.
     */
    private static final int REQUEST_ORDERS = 0;
    /**
     * Message text that makes onEventMainThread reload page one; other classes post it wrapped in
     * a FirstEvent.
     */
    public static final String REFERSH_CANCELORDERS_LIST = "refershCancelOrdersList";
    /**
     * Backing list shared with the adapter by reference; the handler changes it in place, then
     * calls notifyDataSetChanged.
     */
    List<SaleBean1.DataBean> saleBean1s = new ArrayList<>();
    private View sale_layout1;
    private TextView textview;
    public PullToRefreshListView list_view;
    private SalesOrdersAdapter salesOrdersAdapter;
    /**
     * Static, so the shopId read from the "shop" preferences is shared by every instance; it is
     * reread on each getOrderList call.
     */
    public static String shopId = "";
    SharedPreferences sp = null;
    Context context;//上下文对象Activity
    ScrollView scrollView;
    /**
     * Last page requested: starts at 1, is raised before each load-more request and is lowered
     * again if that request fails.
     */
    int pageIndex = 1;//分页索引
    /**
     * Pending action, set by the pull listener and cleared by the handler: "refresh", "loading",
     * or empty for loads started elsewhere.
     */
    String uptype = "";
    private Dialog cancelLoadDialog;
    private boolean mHasLoadedOnce = false;
    /**
     * These three flags gate lazyLoad: the view must exist, the fragment must be visible, and no
     * first load may have run since the view was created.
     */
    boolean mIsPrepare = false;
    boolean mIsVisible = false;
    boolean mIsFirstLoad = true;
    /**
     * Given to the adapter as a string; it is the same value as the handleState=5 request
     * parameter and the 5 passed to ReadActivity.
     */
    private final String CONSTANT_HANDLESTATE = 5 + "";
    /**
     * Static holder for the most recently parsed response; the handler reads it again after the
     * try block.
     */
    static SaleBean1 saleBean1;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreateView, so registration happens here; the guard
        // matters because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    private void lazyLoad() {
        // Called from both setUserVisibleHint and onCreateView. Whichever call first finds all
        // three flags true loads page 1 and clears mIsFirstLoad, so this runs at most once per
        // created view.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            // 执行数据加载操作

            getOrderList(1);
            mIsFirstLoad = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = super.getActivity();    //上下文对象
        // The inflated layout is kept in a field and reused when the view is created again.
        if (sale_layout1 == null) {
            sale_layout1 = inflater.inflate(R.layout.fragment_sales_fragment1, container, false);
        }

        mIsPrepare = true;
        // This can start the request before inintView runs. That works because the response
        // arrives through the handler only after this method has finished setting up the list and
        // adapter.
        lazyLoad();
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        inintView(sale_layout1);

        return sale_layout1;
    }

    private void inintView(View v) {
        textview = (TextView) v.findViewById(R.id.textview1);
        list_view = (PullToRefreshListView) v.findViewById(R.id.sales_listview);

        salesOrdersAdapter = new SalesOrdersAdapter(context, saleBean1s, super.getActivity().getWindowManager(), handler, true, CONSTANT_HANDLESTATE, 0, 0, 0, 0);
        list_view.setAdapter(salesOrdersAdapter);


        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // BOTH replaces the PULL_FROM_START set just above, which enables both pull-down refresh
        // and pull-up load-more.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);// 设置可以下拉刷新和上拉刷新
        // getLoadingLayoutProxy(false, true) selects the bottom (load-more) labels; the (true,
        // false) calls below select the top (refresh) labels.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {


                // Whether the header or the footer is shown tells which gesture fired.
                if (list_view.isHeaderShown()) {
                    // 刷新
                    getOrderList(1);//重新加载第一页

                    // uptype is set after the request starts, which works because the response is
                    // handled later on the handler's thread.
                    uptype = "refresh";
                    pageIndex = 1;//重置页码索引为1,新数据刷出来
                } else if (list_view.isFooterShown()) {
                    // 加载更多
                    ++pageIndex;
                    // The increment comes first, so a pull-up from page 1 requests page 2.
                    getOrderList(pageIndex);
                    uptype = "loading";

                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Row positions count the list's header row, so position 1 maps to saleBean1s
                // index 0.
                SaleBean1.DataBean item = saleBean1s.get(position - 1);
                if (item != null) {
                    String saleListUnique = item.getSaleListUnique();
                    int shipMethod = item.getShipping_method();
                    int boxCode = item.getDelivery_type();
                    // Passes the raw position rather than the adjusted index, together with the
                    // fixed state 5.
                    ReadActivity.toReadActivity(getActivity(), position, saleListUnique, shipMethod, boxCode, 5, false);
                }

            }
        });
    }

    /**
     * The parameter shadows the pageIndex field; callers pass the page explicitly.
     */
    public void getOrderList(int pageIndex) {

        // Rereads shopId on every request, so a changed shop in the preferences takes effect.
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");

        // The handler closes this dialog when the response arrives.
        cancelLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        // Runs the POST off the main thread with pageSize fixed at 1000; AccessNetwork hands the
        // response to handler tagged REQUEST_ORDERS.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&handleState=5" + "&pageIndex=" + pageIndex + "&pageSize=" + 1000, handler, REQUEST_ORDERS, -1));
        thread.start();
    }

    /**
     * Created at field initialization, so it posts to the looper of the thread that constructs the
     * fragment; all list and uptype updates happen here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == REQUEST_ORDERS) {
                String json = msg.obj.toString();//返回的json对象
                // Defaults to 2, so a response without a readable status takes the failure branch.
                int status = 2;
                if (cancelLoadDialog != null) {
                    WeiboDialogUtils.closeDialog(cancelLoadDialog);
                }
                Log.i("TAG", "json:" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    status = object.getInt("status");
                    Log.e(TAG, object + "已取消的数据");

                    //使用Gson 解析json数据
                    saleBean1 = new Gson().fromJson(String.valueOf(object), SaleBean1.class);
                    // An empty load-more page ends early: it shows a toast, clears uptype, stops
                    // the spinner and keeps the current rows.
                    if (uptype.equals("loading")) {
                        if (saleBean1.getData() != null) {
                            int bootom = saleBean1.getData().size();
                            if (0 == bootom) {
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "没有更多订单信息", Toast.LENGTH_SHORT).show();
                                }
                                uptype = "";
                                list_view.onRefreshComplete();
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (status == 1) {
                    if (saleBean1.getData() != null) {//防止空指针异常
                        // Refreshes and first loads replace the rows; only load-more appends. With
                        // 20 rows shown, a load-more returning 5 gives 25, while a refresh
                        // returning 5 gives 5.
                        if (!uptype.equals("loading")) {//如果不是底部刷新界面，需在请求数据成功后清楚之前的数据
                            saleBean1s.clear();
                        }

                        for (int i = 0; i < saleBean1.getData().size(); i++) {//刷新界面
                            saleBean1s.add(saleBean1.getData().get(i));
                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }

                        if (uptype.equals("refresh")) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            }
                            uptype = "";
                        }
                        // Tells other subscribers about each successful load.
                        EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                        salesOrdersAdapter.notifyDataSetChanged();

                        list_view.onRefreshComplete();

                    }
                } else {
                    // Undoes the increment from onRefresh so the next pull-up retries the same
                    // page: page 2 fails, pageIndex goes back to 1, and the next pull requests 2
                    // again.
                    if (uptype.equals("loading")) {
                        pageIndex -= 1;
                    }
                    list_view.onRefreshComplete();
                }
            }

        }
    };

    /**
     * Uses EventBus's default posting mode, so despite its name it runs on whichever thread posts
     * the event.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        if (REFERSH_CANCELORDERS_LIST.equals(msg)) {
            getOrderList(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags makes the next created view load page 1 again once it becomes
        // visible.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);

    }
}
