/*
 * Shows a shop's orders with handle state "4" in a pull-to-refresh list, fetching them page by
 * page from the sales-list endpoint. A network thread posts the JSON reply to `handler`, which
 * parses it into `SaleBean1`, then replaces or extends `saleBean1s` and refreshes the adapter.
 * `uptype` and `fpI` carry the pull direction and page number from the refresh listener to the
 * handler. The first load waits until the view exists and the fragment is visible. An EventBus
 * message can also force a reload of page 1.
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
import android.view.WindowManager;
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

public class FinishedOrdersFragment extends Fragment {
    /**
     * 刷新更新“已完成“订单数据的key字段
     */
    public static final String REFERSH_FINISHORDERS_LIST = "refershFinishOrdersList";
    Context context;
    public PullToRefreshListView list_view;

    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();
    private static final int REQUEST_ORDERS = 0;
    /**
     * Sent as `handleState` in every request and passed to the adapter and to `ReadActivity`, so
     * all three use the same order state.
     */
    private final  String CONSTANT_HANDLESTATE = "4"; // 4代表已完成的订单
    private View sale_layout1;
    private TextView textview;
    /**
     * Static, so it holds the last parsed response shared by every instance of this fragment.
     */
    static SaleBean1 saleBean1;
    private SalesOrdersAdapter salesOrdersAdapter;
    /**
     * Backing list owned by the adapter; the handler clears it on refresh and appends to it on
     * load-more.
     */
    List<SaleBean1.DataBean> saleBean1s = new ArrayList<>();
    SharedPreferences sp = null;
    /**
     * Re-read from the "shop" preferences before each request, so a changed shop id is picked up
     * on the next load.
     */
    public static String shopId = "";
    private Dialog finishedloadingDialog;
    int width;
    ScrollView scrollView;
    /**
     * Current page index, starting at 1. A pull-up increments it before requesting, and a
     * pull-down resets it to 1.
     */
    private int fpI = 1;

    /**
     * One of "refresh", "loading" or "". The handler reads it to decide whether to replace or
     * append rows and which toast to show, then clears it.
     */
    String uptype = "";
    /** 判断fragment视图是否初始化完毕 */
    boolean mIsPrepare = false;
    /** 判断fragment是否对用户可见 */
    boolean mIsVisible = false;
    /** 是否允许加载数据，懒加载这种情况多Tab的情况下需要控制不能让Fragment 提前初始化，
     *  一旦初始化就会被触发立刻加载数据，如果需要做一些网络请求，可能就会出现问题，
     *  所有要做到让Fragment 在可见的时候才初始化并且加载数据 */
    boolean mIsFirstLoad = true;
    private boolean mHasLoadedOnce = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility alone does not load; `lazyLoad` also needs `mIsPrepare` from `onCreateView`.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    /**
     * 懒加载 在fragment可见和视图已经初始化 并且是第一次加载的时候出触发加载数据
     */
    private void lazyLoad() {
        // Both flags must be true, whichever of `setUserVisibleHint` or `onCreateView` runs last
        // triggers the first load.
        if (!mIsPrepare || !mIsVisible) {
            return;
        }
        // Clearing the flag after the request keeps later visibility changes from reloading page
        // 1.
        if (mIsFirstLoad){
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a recreated view reuses the same layout and
        // its listeners rather than inflating again.
        if (sale_layout1 == null) {
            sale_layout1 = inflater.inflate(R.layout.fragment_sales_fragment1,container,false);
        }
        mIsPrepare = true;
        // 加载数据
        lazyLoad();
        sp =  MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        // Screen width in pixels, taken from the default display.
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        context=super.getActivity();
        sp =  MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        // The guard avoids a second registration when the cached view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inintView(sale_layout1);
        return sale_layout1;
    }

    /**
     * 初始化View
     * @param sale_layout
     */
    private void inintView(View sale_layout) {
        textview =  (TextView) sale_layout.findViewById(R.id.textview1);
        list_view = (PullToRefreshListView) sale_layout.findViewById(R.id.sales_listview);
        // The adapter is given the shared list and this fragment's `handler`.
        salesOrdersAdapter=new SalesOrdersAdapter(context,saleBean1s,super.getActivity().getWindowManager(),handler,false,CONSTANT_HANDLESTATE,0,0,0,0);
        list_view.setAdapter(salesOrdersAdapter);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新上拉加载
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // `(false, true)` selects the footer labels for pull-up; `(true, false)` below selects the
        // header labels for pull-down.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always requests page 1 and sets the `refresh` mode, so the handler
                // replaces the list.
                if (list_view.isHeaderShown()) {//下拉刷新
                    getOrderList(1);
                    uptype = "refresh";
                    fpI = 1;
                }else if (list_view.isFooterShown()) {//上拉加载更多
                    fpI+=1;
                    getOrderList(fpI);
                    uptype = "loading";
                }
            }
        });
        // 列表的点击事件
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list reports positions offset by one, so position 1 maps to
                // `saleBean1s.get(0)`.
                SaleBean1.DataBean dataBean = saleBean1s.get(position - 1);
                if (dataBean != null) {
                    String saleListUnique = dataBean.getSaleListUnique();
                    int shipping_method = dataBean.getShipping_method();
                    int delivery_type1 = dataBean.getDelivery_type();
                    ReadActivity.toReadActivity(FinishedOrdersFragment.super.getActivity(), position, saleListUnique,shipping_method,delivery_type1,Integer.valueOf(CONSTANT_HANDLESTATE),false);
                }
            }
        });
    }

    /**
     * 请求网络数据
     */
    public void getOrderList( int pageIndex) {
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        finishedloadingDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        String URL = ZURL.getsalelistTWO();
        // Form-encoded body with a page size of 1000.
        String parm = "shopUnique=" + shopId + "&handleState=" + CONSTANT_HANDLESTATE + "&pageIndex=" + pageIndex + "&pageSize=1000";
        new Thread(new AccessNetwork("POST", URL, parm, handler, REQUEST_ORDERS,-1)).start();
    }

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the fragment.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REQUEST_ORDERS) {
                String json = msg.obj.toString();
                if (finishedloadingDialog != null) {
                    WeiboDialogUtils.closeDialog(finishedloadingDialog);
                }
                Log.i(TAG,"json:"+json);
                // Starts at 2 so that an unparseable reply falls through to the final branch,
                // which only ends the refresh animation.
                int result = 2;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    result = jsonObject.getInt("status");
                    Log.e(TAG, jsonObject+"已完成的数据");
                    saleBean1 = new Gson().fromJson(String.valueOf(jsonObject), SaleBean1.class);
                    // An empty page during load-more shows "no more orders" and returns before the
                    // list is touched.
                    if (uptype.equals("loading")){
                        if (saleBean1.getData()!=null&& saleBean1.getData().size() == 0) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "没有更多订单信息", Toast.LENGTH_SHORT).show();
                            }
                            uptype = "";
                            list_view.onRefreshComplete();
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (result == 1) {
                    if (saleBean1.getData()!=null) {
                        //刷新之后清空数据
                        if(!uptype.equals("loading")){
                            saleBean1s.clear();
                        }
                        for (int i = 0; i < saleBean1.getData().size(); i++) {
                            saleBean1s.add(saleBean1.getData().get(i));
                        }
                        if(uptype.equals("loading")){
                            uptype = "";
                        }
                        if(uptype.equals("refresh")){
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            }
                            uptype = "";
                        }
                        // 通知“全部订单”刷新多少单
                        EventBus.getDefault().post(new FirstEvent("all_saleOrderSum"));
                        salesOrdersAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    }
                } else if (result == 0) {
                    // Status 0 on load-more rolls the page back, so the next pull-up retries it.
                    // For example, page 4 failing leaves `fpI` at 3.
                    if (uptype.equals("loading")) {
                        fpI -= 1;
                    }
                    list_view.onRefreshComplete();
                } else {
                    list_view.onRefreshComplete();
                }
            }
        }
    };

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only the finished-orders refresh key reloads; the request goes to page 1 without
        // changing `uptype`.
        if(REFERSH_FINISHORDERS_LIST.equals(event.getMsg())){
            getOrderList( 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the three flags makes a recreated, visible view load page 1 again through
        // `lazyLoad`.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;

        // Pairs with the registration in `onCreateView`.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
