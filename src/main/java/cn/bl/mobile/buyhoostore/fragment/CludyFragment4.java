/*
 * Shows a paged list of orders from the getcludylist endpoint, filtered to order_status "3", using
 * search filters held by the parent SelfPurchaseFragment. Requests run AccessNetwork on new
 * threads and report back to the handler field: code 1 carries a list page, and code 2 carries a
 * cancel result. uptype, set before each request, tells the handler whether to append a page to
 * buybean2 or replace its contents. Page 1 is reloaded on view creation, resume, pull-down, a
 * successful cancel, and a "cludy" EventBus message, while pull-up fetches the following page.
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
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CludyFragment4 extends Fragment {

    private static final int REQUEST_ORDERS = 0;
    BuyBean2 buyBean;

    private View buy_layout;
    CludyListAdapter cludyListAdapter;

    private PullToRefreshListView list_view;
    private TextView textview;

    private String shopId = "";

    SharedPreferences sp = null;
    List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();

    /**
     * Last requested page. getCludyList assigns it, and pull-up adds one to it.
     */
    int t = 1;
    int f = 0;
    CludyPurchaseBean cludyPurchaseBean;
    /**
     * Set to "loading" for pull-up (append) or "refresh" for pull-down (replace). An empty value
     * also replaces. The handler resets it to "" after each list reply.
     */
    String uptype = "";

    Context context;
    int buy_num = 1;
    /**
     * Filter values sent with each list request. Empty until a "cludy" event copies them from the
     * parent fragment.
     */
    String supplier_info = "";
    /**
     * Records whether this instance is registered with EventBus, so that recreating the view does
     * not register twice.
     */
    boolean update = false;
    String goods_info = "";
    String self_purchase_unique = "";
    String start_date = "";
    String end_date = "";
    String order_source = "";
    String order_type = "";
    String order_code = "";
    /**
     * This tab's fixed status filter. Item taps pass the matching int 3 to the detail screen.
     */
    String order_status = "3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);

        // Guarded by update because onCreateView can run again for the same instance. The
        // registration is undone in onDestroy.
        if (!update){
            EventBus.getDefault().register(this);
            update = true;
        }

        shopId = sp.getString("shopId", "");
        context = getActivity();
        inintView(buy_layout);
        // uptype is "" at this point, so the handler treats the reply as a full replacement and
        // creates the adapter.
        getCludyList(1);

        return buy_layout;

    }

    private void inintView(View buy_layout) {
        // Fetched once from the parent, which must be a SelfPurchaseFragment. It chooses between
        // order detail (source "1") and self-purchase detail on item taps.
        order_source = ((SelfPurchaseFragment)getParentFragment()).getOrder_source();

        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);

        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Supersedes the previous setMode. BOTH lets the listener see both header and footer
        // pulls.
        list_view.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
        // 底部加载标签
        ILoadingLayout endLabels = list_view.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.pull_to_load));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.loading));// 加载时
        endLabels.setReleaseLabel(getString(R.string.release_to_load));// 上拉达到一定距离时，显示的提示

        // 顶部刷新标签
        ILoadingLayout startLabels = list_view.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新");// 刷新时
        startLabels.setReleaseLabel("释放以刷新");// 下拉达到一定距离时，显示的提示

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // A header pull resets to page 1 with a fresh shop id from preferences. A footer
                // pull advances t and asks for that page to be appended.
                if (list_view.isHeaderShown()) {
                    // 下拉刷新代码
                    shopId = sp.getString("shopId", "");
                    t = 1;
                    uptype = "refresh";
                    getCludyList(t);
                } else if (list_view.isFooterShown()) {
                    // Example: with t at 2, pull-up sends pageNum=3&pageSize=10, and rows 21–30
                    // are added after the existing ones.
                    t++;
                    uptype = "loading";
                    getCludyList(t);
                }

            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row index is position - 1 because the header row takes the first position.
                // For example, tapping position 1 reads buybean2.get(0).
                if (order_source.equals("1")){
                    String order_code = buybean2.get(position - 1).getOrder_code();
                    Intent intent1 = new Intent(context, CludyDetailActivity.class);
                    intent1.putExtra("order_code", order_code);
                    intent1.putExtra("order_status", 3);
                    startActivity(intent1);
                }else {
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
        // Requests page 1 whenever the fragment resumes. uptype is not changed here.
        getCludyList(1);
    }

    public void getOrderList(int f) {
        new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId
                + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info
                + "&self_purchase_unique=" + self_purchase_unique + "&start_date=" + start_date + "&end_date=" + end_date
                + "&purchase_status=&pageNum=" + f + "&pageSize=10", handler, REQUEST_ORDERS, -1)).start();
    }

    public void getCludyList(int f) {
        // Keeps t in step with the page actually requested, so the next pull-up asks for the page
        // after it.
        t = f;
        // Request code 1 routes the reply to the list branch of handleMessage.
        new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId
                + "&supplier_info=" + supplier_info + "&goods_info=" + goods_info
                + "&order_type=" + order_type + "&order_code=" + order_code + "&start_date=" + start_date + "&end_date=" + end_date
                + "&order_status=" + order_status + "&pageNum=" + f + "&pageSize=10", handler, 1, -1)).start();
    }

    public void cancleorder(String ordercode){
        // Cancels one order by posting its code with order_status=5. The handler receives the
        // result as code 2.
        new Thread(new AccessNetwork("POST", ZURL.setcanclecludy(), "order_code=" + ordercode
                + "&order_status=5", handler, 2, -1)).start();
    }

    /**
     * Bound to the looper of the thread that constructed the fragment. The network threads only
     * hand results to it, and it makes all view updates.
     */
    final Handler handler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            Gson gson = null;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonObject = null;
                    // Starts at 2 so that a JSON parse failure behaves like "no data". Statuses
                    // other than 1 and 2 fall through with no change.
                    int st = 2;
                    try {
                        jsonObject = new JSONObject(json);
                        st = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (st == 1) {
                        gson = new Gson();
                        cludyPurchaseBean = gson.fromJson(String.valueOf(jsonObject), CludyPurchaseBean.class);

                        // Clearing only when not appending means a pull-down or reload shows
                        // exactly the rows of page 1.
                        if (!uptype.equals("loading")) {
                            buybean2.clear();
                        }

                        for (int i = 0; i < cludyPurchaseBean.getData().size(); i++) {
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }

                        // When appending, the adapter already wraps buybean2, so only a change
                        // notification is needed below.
                        if (!uptype.equals("loading")) {
                            cludyListAdapter = new CludyListAdapter(context, buybean2);
                            list_view.setAdapter(cludyListAdapter);
                        }

                        uptype = "";

                        cludyListAdapter.notifyDataSetChanged();

                        list_view.onRefreshComplete();

                        // Set again on every successful load since the adapter may have been
                        // replaced. A tap on a row's cancel control calls cancleorder with that
                        // row's order code.
                        cludyListAdapter.setmItemOnClickListener(new CludyListAdapter.ItemOnClickListener() {
                            @Override
                            public void itemOnClickListener(View v, int position, String order_code) {
                                cancleorder(order_code);
                            }
                        });

                    } else if (st == 2) {
                        // A load-more that returns no data just ends the spinner and keeps the
                        // rows. Any other empty reply clears the list behind a new adapter.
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
                    String json1 = msg.obj.toString();
                    JSONObject jsonObject1 = null;
                    int st1 = 2;
                    try {
                        jsonObject1 = new JSONObject(json1);
                        st1 = jsonObject1.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // On success, page 1 is reloaded so the list reflects the cancelled order.
                    // Otherwise only a failure toast is shown.
                    if (st1 == 1){
                        ToastUtil.showToast(getActivity(), "取消成功");
                        getCludyList(1);
                    }else {
                        ToastUtil.showToast(getActivity(), "取消失败");
                    }
                    break;

            }
        }
    };

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        // Reacts only to "cludy": it pulls every filter from the parent and reloads from page 1.
        if (msg.equals("cludy")){
            supplier_info = ((SelfPurchaseFragment)getParentFragment()).getSupiler_name();
            goods_info = ((SelfPurchaseFragment)getParentFragment()).getGoods_msg();
            order_type = ((SelfPurchaseFragment)getParentFragment()).getOrder_type();
            order_code = ((SelfPurchaseFragment)getParentFragment()).getOrder_num();
            start_date = ((SelfPurchaseFragment)getParentFragment()).getStart_date();
            end_date = ((SelfPurchaseFragment)getParentFragment()).getEnd_date();

            getCludyList(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register() in onCreateView. Resetting update lets a later instance register
        // again.
        EventBus.getDefault().unregister(this);
        update = false;
    }
}
