/*
 * Lets the user search the shop's purchase orders by text and page through the results in a
 * pull-to-refresh list. The search button or a pull-down requests page 1, and a pull-up requests
 * the next page. Each request posts shop_unique, pageNum, pageSize 20 and purMessage on a
 * background thread, and the reply returns through handler with what REQUEST_GOODS_SEARCH. The
 * field uptype records which action started the request and decides whether the results replace or
 * extend buybean, the list behind the adapter. Tapping a row opens CaiGouDetailActivity for that
 * order.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SearchDingDanAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBuyOrders2Activity extends Activity implements View.OnClickListener {
    private ImageView iv_back;
    private EditText auto_edit;
    private TextView tv_search;
    private ListView lv_search_orders;
    private PullToRefreshListView auto_listview;
    private SearchDingDanAdapter myBuyAdapter1;
    private String shopId = "";
    SharedPreferences sp = null;

    private static final int REQUEST_ORDERS = 0;
    /**
     * The what value the handler matches on search replies.
     */
    private static final int REQUEST_GOODS_SEARCH = 1;
    private String content="";
    private int page=1;
    List<BuyBean2.DataBean> buybeanlist = new ArrayList<>();
    /**
     * "refresh" for pull-down, "loading" for pull-up, empty for a new search; only "loading"
     * appends instead of replacing.
     */
    String uptype = "";
    /**
     * Backing list shared with the adapter: cleared and refilled on search or refresh, appended to
     * on load-more.
     */
    List<BuyBean2.DataBean> buybean = new ArrayList<>();
    /**
     * Last page requested: reset to 1 by search and pull-down, and incremented by pull-up.
     */
    int pageIndex = 1;
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_buy_orders);
        Window window = this.getWindow();
        // Dropping the translucent flag and asking to draw bar backgrounds lets setStatusBarColor
        // below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
        // The handler uses this context for toasts and new adapters.
        context = this;
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        inintView();
        inintData();
    }

    private void inintData() {
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    private void inintView() {
        iv_back = findViewById(R.id.iv_back);
        auto_edit = findViewById(R.id.auto_edit);
        auto_listview = findViewById(R.id.auto_listview);
        tv_search = findViewById(R.id.tv_search);
        lv_search_orders = findViewById(R.id.lv_search_orders);
        auto_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header showing means pull-down, which restarts at page 1; a footer showing
                // means pull-up, which fetches the next page.
                if (auto_listview.isHeaderShown()) {
                    pageIndex = 1;
                    getOrderList(1);
                    // Setting uptype after starting the request still works, because the reply is
                    // handled on the main thread only after this callback returns.
                    uptype = "refresh";
                } else if (auto_listview.isFooterShown()) {
                    pageIndex++;
                    getOrderList(pageIndex);
                    uptype = "loading";
                }

            }
        });
        auto_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 skips the header row that PullToRefreshListView places in its inner
                // ListView, so row 1 maps to buybean index 0.
                String pruduct_unique = buybean.get(position - 1).getPurchase_list_unique();
                Intent intent = new Intent(getApplicationContext(), CaiGouDetailActivity.class);
                intent.putExtra("sale_list_unique", pruduct_unique);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Only the search button shows this loading dialog; the handler closes it on every
                // reply path.
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

                // A new search starts again at page 1 and clears uptype, so the reply replaces the
                // list.
                pageIndex = 1;
                uptype = "";
                getOrderList(1);
                break;
        }
    }
    public void getOrderList(int page){
        Thread xxThread = null;
        // The text is read on each call, so paging uses whatever is currently in the box.
        content = auto_edit.getText().toString();
        // For shopId "S1", page 2 and text "abc" the body is
        // shop_unique=S1&pageNum=2&pageSize=20&purMessage=abc.
        xxThread = new Thread(new AccessNetwork("POST", ZURL.getBuyOrderUrlJinHuo(), "shop_unique=" + shopId + "&pageNum=" + page + "&pageSize=20&purMessage="+content, handler, REQUEST_GOODS_SEARCH, -1));
        xxThread.start();
    }
    BuyBean2 buyBean;
    Context context ;
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REQUEST_GOODS_SEARCH) {
                String json = msg.obj.toString();
                Log.i("TAG", "json:---------"+json);
                // Stays 2 if parsing throws, which sends the reply to the branch that empties the
                // list.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");
                    if (status == 1){
                        Gson gson = new Gson();
                        buyBean = gson.fromJson(String.valueOf(jsonObject),BuyBean2.class);
                        // Null or empty data stops the refresh spinner, closes the loading dialog
                        // and returns; a refresh or new search also empties the shown list.
                        if(buyBean.getData() !=null && buyBean.getData().size()==0) {
                            Toast.makeText(context, "没有更多订单信息", Toast.LENGTH_SHORT).show();
                            if (!uptype.equals("loading")) {
                                buybean.clear();
                                if (myBuyAdapter1 != null) myBuyAdapter1.notifyDataSetChanged();
                            }
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            auto_listview.onRefreshComplete();
                            return;
                        }
                        if(buyBean.getData() ==null){
                            Toast.makeText(context, "没有更多订单信息", Toast.LENGTH_SHORT).show();
                            if (!uptype.equals("loading")) {
                                buybean.clear();
                                if (myBuyAdapter1 != null) myBuyAdapter1.notifyDataSetChanged();
                            }
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            auto_listview.onRefreshComplete();
                            return;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On a replace, old rows are dropped before the new page is added; on load-more
                // the page is appended to what is shown.
                if (status == 1) {
                    if (!uptype.equals("loading")) {
                        buybean.clear();
                    }
                    for (int i = 0; i < buyBean.getData().size(); i++) {
                        buybean.add(buyBean.getData().get(i));
                    }
                    // A new adapter is installed only when the list is replaced; load-more relies
                    // on notifyDataSetChanged on the existing adapter.
                    if (!uptype.equals("loading")) {
                        myBuyAdapter1 = new SearchDingDanAdapter(context, buybean);
                        auto_listview.setAdapter(myBuyAdapter1);
                    }
                    // Resetting uptype here makes a later reply without a new gesture replace the
                    // list instead of appending.
                    if (uptype.equals("loading")) {
                        uptype = "";
                    }

                    // Only a pull-down that returned rows gets the success toast.
                    if (uptype.equals("refresh")) {
                        Toast.makeText(context, "刷新成功", Toast.LENGTH_SHORT).show();
                        uptype = "";
                    }
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    myBuyAdapter1.notifyDataSetChanged();
                    auto_listview.onRefreshComplete();
                }else{
                    buybean.clear();
                    myBuyAdapter1 = new SearchDingDanAdapter(context, buybean);
                    auto_listview.setAdapter(myBuyAdapter1);
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    myBuyAdapter1.notifyDataSetChanged();
                    auto_listview.onRefreshComplete();
                }
            }
        }
    };
}
