/*
 * Shows a paged list of promotion headlines and opens the promotion screen for a tapped row.
 * getshopbanner posts a page request on a background thread, and the main-thread handler merges
 * the reply into dataBeen. The uptype flag, set by the pull-to-refresh listener, tells the handler
 * whether to replace the list or append to it. A tap also calls getnums, which reports the tapped
 * row's BusinessHeadId to the server and only logs the reply.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.TouTiaoAdapter;
import cn.bl.mobile.buyhoostore.bean.TitleBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CuXiaoActivity;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopTitleActivity extends Activity{
    PullToRefreshListView title_listview;
    TitleBean titleBean;
    /**
     * Backing list handed to TouTiaoAdapter. The handler clears it for a first page or refresh and
     * appends to it for load-more, so the adapter and the list must stay the same object between
     * pages.
     */
    List<TitleBean.DataBean> dataBeen = new ArrayList<>();
    TouTiaoAdapter touTiaoAdapter;
    /**
     * Page most recently requested. A refresh resets it to 1 and each footer pull adds 1 before
     * the request is sent.
     */
    int pageIndex = 1;
    /**
     * Either "refresh", "loading" or "". The handler reads it to choose between replacing and
     * appending, and resets it to "" once it has been used.
     */
    String uptype = "";
    ImageButton title_back;
    private static final int REQUEST_ORDERS = 1;
    private static final int REQUEST_ORDERS2 = 2;
    /**
     * Starts as the intent extra, or 1 if the extra is absent. A row tap overwrites it before
     * getnums reads it.
     */
    int BusinessHeadId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_title);

        Window window = getWindow();
        // Solid coloured status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
        inintView();
    }


    private void inintView() {

        BusinessHeadId = getIntent().getIntExtra("BusinessHeadId",1);
        title_listview = findViewById(R.id.title_listview);
        // In this pull-to-refresh library, (false, true) selects the footer (load-more) labels and
        // (true, false) the header (refresh) labels.
        title_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        title_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        title_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        title_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        title_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        title_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        title_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Which end the user pulled decides between reloading page 1 and fetching the next
                // page.
                if (title_listview.isHeaderShown()) {
                    //刷新
                    pageIndex = 1;
                    getshopbanner(1);
                    // uptype is set after the request thread starts. This still works because the
                    // reply is handled by a Handler on the main thread, and it cannot run until
                    // this callback returns.
                    uptype = "refresh";
                } else if (title_listview.isFooterShown()) {
                    pageIndex++;
                    //加载
                    //增加数据
                    getshopbanner(pageIndex);
                    uptype = "loading";
                }
            }
        });

        // First load happens with uptype still "", so the handler treats it like a refresh: it
        // clears the list and sets a new adapter, but shows no toast.
        getshopbanner(1);

        title_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is the tapped row's own; position counts the list's refresh header too,
                // so the row is position less the header count. This replaces the value read from
                // the starting intent.
                BusinessHeadId = dataBeen.get(position - title_listview.getRefreshableView().getHeaderViewsCount()).getBusinessHeadId();
                // getnums runs on its own thread and does not hold up the screen change; its reply
                // is only logged.
                getnums();
                Intent intent = new Intent(getApplicationContext(),CuXiaoActivity.class);
                intent.putExtra("BusinessHeadId",BusinessHeadId);
                intent.putExtra("img_ID","1");
                startActivity(intent);
            }
        });

        title_back = findViewById(R.id.title_back);

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Created on the main thread, so replies from AccessNetwork threads run here, where views may
     * be touched. Case REQUEST_ORDERS handles list pages and case REQUEST_ORDERS2 handles the
     * getnums reply.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Stays 2 if the reply is not valid JSON or has no integer status, which sends control
            // to the failure toast below.
            int status = 2;
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject returnObject = new JSONObject(json);
                        status = returnObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        titleBean = gson.fromJson("" + json, TitleBean.class);
                        // An empty page on load-more only stops the spinner. The list is left
                        // unchanged and uptype keeps the value "loading".
                        if (uptype.equals("loading") && titleBean.getData() != null && titleBean.getData().size() == 0) {
                            Toast.makeText(getApplicationContext(),"没有更多信息",Toast.LENGTH_SHORT).show();
                            title_listview.onRefreshComplete();
                        }else{
                            // Replace for a first load or refresh, append for load-more. For
                            // example, with 20 rows shown, a load-more reply of 20 rows gives 40
                            // rows.
                            if(!uptype.equals("loading")){
                                dataBeen.clear();
                            }
                            for (int i=0;i<titleBean.getData().size();i++){
                                dataBeen.add(titleBean.getData().get(i));
                            }
                            if(!uptype.equals("loading")) {
                                // A new adapter is set only when the list was replaced. Appends
                                // rely on the existing adapter and the notify call below.
                                touTiaoAdapter = new TouTiaoAdapter(getApplicationContext(), dataBeen);
                                title_listview.setAdapter(touTiaoAdapter);
                            }
                            if(uptype.equals("loading")) {
                                uptype = "";
                            }
                            if(uptype.equals("refresh")){
                                Toast.makeText(getApplicationContext(),"刷新成功",Toast.LENGTH_SHORT).show();
                                uptype = "";
                            }
                            touTiaoAdapter.notifyDataSetChanged();
                            // Every status-1 path ends the refresh spinner; otherwise the header
                            // or footer would keep spinning.
                            title_listview.onRefreshComplete();
                        }
                    }else if (status != 1) {
                        Toast.makeText(getApplicationContext(),"没有更多订单信息",Toast.LENGTH_SHORT).show();
                        title_listview.onRefreshComplete();
                    }
                    break;
                case REQUEST_ORDERS2:
                    // Reply to getnums: it is logged and nothing else on screen changes.
                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    try {
                        JSONObject returnObject = new JSONObject(json2);
                        returnObject.getInt("status");
                        Log.e("TAG",returnObject+"商铺界面的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 促销号码
     */
    public void getshopbanner(int pageIndex) {
        // Page size is fixed at 20. For example, pageIndex 3 sends "pages=3&perpage=20".
        String value2 = "pages="+pageIndex+"&perpage=20";
        final String url = ZURL.getShoptitle();
        // The result comes back to handler tagged REQUEST_ORDERS; the -1 is passed through as
        // given.
        new Thread(new AccessNetwork("POST", url, value2, handler, REQUEST_ORDERS, -1)).start();
    }

    //修改条目数量
    public void getnums() {
        // Reads the field, so it must be called after the row tap has set BusinessHeadId.
        String value2 = "BusinessHeadId="+BusinessHeadId;
        final String url = ZURL.getupdatenum();
        new Thread(new AccessNetwork("POST", url, value2, handler, REQUEST_ORDERS2, -1)).start();
    }
}
