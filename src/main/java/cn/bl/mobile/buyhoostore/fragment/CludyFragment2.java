/*
 * Shows a paged, pull-to-refresh order list from the getcludylist endpoint, ten rows per page, and
 * every request sends order_status=1. Requests run on new threads through AccessNetwork and reach
 * the handler as message 1 for a page or 2 for a cancel reply. There, t and uptype decide whether
 * a page replaces or extends buybean2. A row click opens CludyDetailActivity when the parent's
 * order_source is '1', otherwise SelfDetailActivity keyed by self_purchase_unique. Filters are
 * copied from the parent SelfPurchaseFragment when onEventMainThread gets a 'cludy' FirstEvent.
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

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CludyFragment2 extends Fragment {
    BuyBean2 buyBean;
    private View buy_layout;
    CludyPurchaseBean cludyPurchaseBean;
    private PullToRefreshListView list_view;
    /**
     * Sent as shop_unique. It is read from the 'shop' preferences in onCreateView and again on
     * each pull-down, and defaults to empty.
     */
    private String shopId = "";
    SharedPreferences sp = null;
    /**
     * buybean is read only by the non-'1' branch of a row click. List replies fill buybean2, the
     * list the adapter shows.
     */
    List<SelfPurchaseBean.DataBean> buybean = new ArrayList<>();
    List<CludyPurchaseBean.DataBean> buybean2 = new ArrayList<>();
    Context context;
    CludyListAdapter cludyListAdapter;
    /**
     * Page of the last list request. getCludyList stores its argument here, and pull-up adds one.
     */
    int t = 1;
    int f = 0;
    /**
     * 'loading' tells the next list reply to append; anything else makes it replace the rows and
     * the adapter. It is reset to empty once a reply is applied.
     */
    String uptype = "";
    boolean update = false;
    private static final int REQUEST_ORDERS = 0;
    int buy_num=1;
    String supplier_info="";
    String goods_info="";
    String self_purchase_unique="";
    String start_date="";
    String end_date="";
    String order_source="";
    String order_type="";
    String order_code="";
    /**
     * Fixed at 1 and sent with every list request; nothing in this class changes it. Row clicks
     * also pass 1 to the detail screen.
     */
    String order_status="1";
    private TextView textview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        // MODE_PRIVATE is static, so it is read without using context, which is assigned only two
        // lines later.
        sp = this.getActivity().getSharedPreferences("shop", context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        // Assigned before inintView and before the first reply, since Intents and adapters are
        // built from it.
        context = getActivity();
        inintView(buy_layout);
        // Initial load of page 1. Resuming after creation requests page 1 again, and each
        // non-'loading' reply replaces the rows.
        getCludyList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // A parent other than SelfPurchaseFragment makes this cast throw. The value is captured
        // once, so row clicks use whatever order_source the parent had when the view was built.
        order_source=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getOrder_source();
        list_view = (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview = (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode wins, so both pull-down refresh and pull-up paging are active.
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
                // Pull-down rereads shopId, marks the request 'refresh' and goes back to page 1 so
                // the reply replaces the list.
                if (list_view.isHeaderShown()) {
                    shopId = sp.getString("shopId", "");
                    t = 1;
                    uptype = "refresh";
                    getCludyList(t);
                } else if (list_view.isFooterShown()) {
                    // Next page of ten. t counts the pages requested since the last page-1 load.
                    t++;
                    uptype = "loading";
                    getCludyList(t);
                }

            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one because the pull-to-refresh header occupies
                // position 0 of the inner ListView. For example, a tap on the first order gives
                // position 1, which is index 0.
                if(order_source.equals("1")){
                    int order_status=1;
                    String order_code=buybean2.get(position - 1).getOrder_code();
                    Intent intent=new Intent(context,CludyDetailActivity.class);
                    intent.putExtra("order_code",order_code);
                    intent.putExtra("order_status",order_status);
                    startActivity(intent);
                }else {
                    // The non-'1' branch looks up the same index in buybean and opens
                    // SelfDetailActivity with that self_purchase_unique.
                    String self_purchase_unique=buybean.get(position - 1).getSelf_purchase_unique();
                    Intent intent=new Intent(context,SelfDetailActivity.class);
                    intent.putExtra("self_purchase_unique",self_purchase_unique);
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
        // Every resume reloads page 1. With uptype empty, the reply discards pages appended
        // before.
        getCludyList(1);
    }

    /**
     * Queries getZiStockList with the self-purchase filters and an empty purchase_status. The
     * reply arrives under REQUEST_ORDERS.
     */
    public void getOrderList(int f) {
        int num = f;
        Thread t = new Thread(new AccessNetwork("POST", ZURL.getZiStockList(), "shop_unique=" + shopId + "&supplier_info="+supplier_info+"&goods_info="+goods_info+"&self_purchase_unique="+self_purchase_unique+"&start_date="+start_date+"&end_date="+end_date+"&purchase_status="+"&pageNum=" + num + "&pageSize=10", handler, REQUEST_ORDERS, -1));
        t.start();
    }
    public void getCludyList(int f) {
        // Keeping the page in the field makes a later pull-up ask for the page after this one.
        // Filters are concatenated into the query unencoded.
        this.t = f;
        int num = f;

        Thread t = new Thread(new AccessNetwork("POST", ZURL.getcludylist(), "shop_unique=" + shopId + "&supplier_info="+supplier_info+"&goods_info="+goods_info+"&order_type="+order_type+"&order_code="+order_code+"&start_date="+start_date+"&end_date="+end_date+"&order_status="+order_status+"&pageNum=" + num + "&pageSize=10", handler, 1, -1));
        t.start();

    }
    public void cancleorder(String ordercode){
        // Requests the order code with order_status 5; the reply returns as message 2.
        Thread t = new Thread(new AccessNetwork("POST", ZURL.setcanclecludy(), "order_code=" + ordercode + "&order_status=" + 5, handler, 2, -1));
        t.start();
    }
    /**
     * Bound by the no-argument constructor to the Looper of the thread constructing the fragment.
     * Because handleMessage updates the list view, that has to be the main thread.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // getOrderList replies reach this case and leave the list unchanged.
                case REQUEST_ORDERS:

                    break;
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonInfo = null;
                    // Defaults to 2, so a reply that fails to parse takes the empty-result path. A
                    // status other than 1 or 2 matches neither branch and leaves the refresh
                    // spinner running.
                    int status = 2;
                    try {
                        jsonInfo = new JSONObject(json);
                        status = jsonInfo.getInt("status");

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();

                        // The reply text is parsed again by Gson. getData() is used without a null
                        // check, so status 1 must come with a data array.
                        cludyPurchaseBean = gson.fromJson(String.valueOf(jsonInfo), CludyPurchaseBean.class);
                        if (!uptype.equals("loading")) {
                            buybean2.clear();
                        }

                        for (int i = 0; i < cludyPurchaseBean.getData().size(); i++) {
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }
                        // Only a replace sets a new adapter; an appended page needs the adapter
                        // left by an earlier reply. E.g. 10 rows from page 1, then 3 from page 2,
                        // leave 13 in the same adapter.
                        if (!uptype.equals("loading")) {
                            cludyListAdapter = new CludyListAdapter(context, buybean2);
                            list_view.setAdapter(cludyListAdapter);

                        }
                        uptype = "";
                        cludyListAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                        // The cancel callback is attached after each page, covering an adapter
                        // that was just created.
                        cludyListAdapter.setmItemOnClickListener(new CludyListAdapter.ItemOnClickListener() {
                            @Override
                            public void itemOnClickListener(View v, int position, String ordercode) {
                                cancleorder(ordercode);
                            }
                        });

                    } else if (status == 2) {
                        // An empty reply to a pull-up only stops the footer spinner and keeps
                        // earlier pages. Any other request clears buybean2 and shows it through a
                        // new adapter.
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
                    // On success the list reloads from page 1 so the cancelled order is shown
                    // again from the server. Any other result only shows a toast.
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
        // Reacts only to the 'cludy' message. It copies the parent's supplier, goods, type, number
        // and date filters and reloads page 1, leaving order_status at 1.
        if (event.getMsg().equals("cludy")) {
            supplier_info=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getSupiler_name();
            goods_info=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getGoods_msg();
            order_type=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getOrder_type();
            order_code=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getOrder_num();
            start_date=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getStart_date();
            end_date=((SelfPurchaseFragment)CludyFragment2.this.getParentFragment()).getEnd_date();
            getCludyList(1);
        }
    }
}
