/*
 * Lists the shop's stock in and out history, filtered by source and by in/out type and searchable
 * by goods text, twenty rows per page. The first load, every filter change, a search and a header
 * pull call getUpdate with page 1, and a footer pull asks for the next page. The request runs on a
 * worker thread, and handler case 1 either replaces the list or, when uptype is "loading", appends
 * to it. uptype carries which kind of pull started the request, so the reply can pick the right
 * behaviour and message.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ChuRuHistoryAdapter;
import cn.bl.mobile.buyhoostore.bean.ChuRuBean;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaredrummler.materialspinner.MaterialSpinner2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChuRuActivity extends Activity implements View.OnClickListener {
    private static final int REQUEST_SEND_CHANNELID = 1;
    PullToRefreshListView chu_listview;
    ImageView image_back;
    EditText edt_churu;
    LinearLayout lin_search;
    MaterialSpinner2 spiner_ctype,spiner_ltype;
    /**
     * op_type is sent as stockResource and lp_type as stockType; "-1" stands for the 全部 (all)
     * entry.
     */
    String op_type = "-1";
    String lp_type = "-1";
    int pageNum = 1;
    String goodsMessage = "";
    ChuRuHistoryAdapter chuRuHistoryAdapter;
    ChuRuBean chuRuBean;
    private Dialog mWeiboDialog;
    /**
     * Set to "refresh" or "loading" by a pull and reset to "" once the reply is handled; "" means
     * a plain reload that replaces the list.
     */
    String uptype = "";
    /**
     * Rows shown by the adapter. They are appended to across pages and cleared on any reply that
     * is not a footer load.
     */
    List<ChuRuBean.DataBean> saleBean1s = new ArrayList<ChuRuBean.DataBean>();
    /**
     * Last page requested. It is set by every request, so a header pull, a filter change or a
     * search resets it to 1.
     */
    int pageIndex = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_ru);
        Window window = this.getWindow();
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
        inintView();
        inintData();
        getUpdate(1);
    }

    private void inintView() {
        // Closed by the handler when a reply arrives with status 1, or with status 2 outside a
        // footer load.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        image_back = findViewById(R.id.image_back);
        edt_churu = findViewById(R.id.edt_churu);
        lin_search = findViewById(R.id.lin_search);
        spiner_ctype = findViewById(R.id.spiner_ctype);
        final String [] mItems = getResources().getStringArray(R.array.operation_type);
        spiner_ctype.setItems(mItems);
        spiner_ctype.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner2 view, int position, long id, Object item) {
                // Filters are matched by label text, so a label not listed here changes nothing,
                // and each listed one reloads from page 1. Example: 手动操作 sends stockResource=1 and
                // 订单操作 sends 2.
                if (mItems[position].equals("全部")){
                    op_type = "-1";
                    getUpdate(1);
                }else if (mItems[position].equals("手动操作")){
                    op_type = "1";
                    getUpdate(1);
                }else if (mItems[position].equals("订单操作")){
                    op_type = "2";
                    getUpdate(1);
                }
            }
        });
        spiner_ltype = findViewById(R.id.spiner_ltype);
        final String [] mItems2 = getResources().getStringArray(R.array.category_type);
        spiner_ltype.setItems(mItems2);
        spiner_ltype.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner2 view, int position, long id, Object item) {
                if (mItems2[position].equals("全部")){
                    lp_type = "-1";
                    getUpdate(1);
                }else if (mItems2[position].equals("入库")){
                    lp_type = "1";
                    getUpdate(1);
                }else if (mItems2[position].equals("出库")){
                    lp_type = "2";
                    getUpdate(1);
                }
            }
        });
        chu_listview = findViewById(R.id.chu_listview);
        chu_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The later call wins, so both header (refresh) and footer (next page) pulls are enabled.
        // The first set of labels is for the footer and the second for the header.
        chu_listview.setMode(PullToRefreshBase.Mode.BOTH);
        chu_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        chu_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        chu_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        // 设置下拉刷新的标签
        chu_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        chu_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        chu_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        chu_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // uptype is set after the request starts, but handleMessage runs on the main
                // thread only after this callback returns, so the reply still sees the new value.
                if (chu_listview.isHeaderShown()) {
                    getUpdate(1);
                    uptype = "refresh";
                    pageIndex = 1;
                } else if (chu_listview.isFooterShown()) {
                    // Example: after the first load, two footer pulls request pageNum 2 and then
                    // 3, adding rows 21 to 40 and then 41 to 60.
                    pageIndex++;
                    getUpdate(pageIndex);
                    uptype = "loading";
                }
            }
        });
    }

    private void inintData() {
        image_back.setOnClickListener(this);
        lin_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.lin_search:
                // The search text is kept in goodsMessage and sent with every later request,
                // including page loads and filter changes, until the next search replaces it.
                goodsMessage = edt_churu.getText().toString();
                getUpdate(1);
                break;
        }
    }
    /**
     * Builds the query from the current filters and search text with a fixed page size of 20; the
     * 1 passed with handler matches case 1 below.
     */
    public void getUpdate(int page){
        pageIndex = page;
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.gethistory(),"shopUnique="
                +MainActivity.shopId+"&pageNum="+page+"&pageSize=20"+"&goodsMessage="+goodsMessage
                +"&stockType="+lp_type+"&stockResource="+op_type,handler,1,-1);
        new Thread(accessNetwork).start();
    }
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stays 0 if parsing fails, so neither status branch runs and the list is left as it
            // was.
            int status = 0;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        jsonObject.getString("msg");
                        Log.i("TAG", "返回的信息" + jsonObject);
                       Gson gson= new Gson();
                        chuRuBean = gson.fromJson(String.valueOf(jsonObject), ChuRuBean.class);
                        // A footer load that returns an empty data list ends the pull here with a
                        // notice, before the status checks.
                        if (uptype.equals("loading")) {
                            if (chuRuBean.getData()!=null) {
                                if (chuRuBean.getData().size()==0) {
                                    Toast.makeText(getApplicationContext(), "没有信息", Toast.LENGTH_SHORT).show();
                                    chu_listview.onRefreshComplete();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        // Any reply that is not a footer load replaces the list, so filters,
                        // searches and header pulls start from the first page's rows.
                        if (!uptype.equals("loading")) {
                            saleBean1s.clear();
                        }
                        for (int i = 0; i < chuRuBean.getData().size(); i++) {
                            saleBean1s.add(chuRuBean.getData().get(i));
                        }
                        // A new adapter is set only for replies that are not footer loads, and
                        // footer loads rely on notifyDataSetChanged below. The first load from
                        // onCreate runs with uptype "", so an adapter exists before any footer
                        // load.
                        if (!uptype.equals("loading")) {
                            chuRuHistoryAdapter = new ChuRuHistoryAdapter(getApplicationContext(), saleBean1s);
                            chu_listview.setAdapter(chuRuHistoryAdapter);
                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }
                        chuRuHistoryAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        chu_listview.onRefreshComplete();
                    } else if (status == 2) {
                        if (uptype.equals("loading")){
                            Toast.makeText(getApplicationContext(),"没有更多记录信息",Toast.LENGTH_SHORT).show();
                            uptype = "";
                            chu_listview.onRefreshComplete();
                        }else {
                            saleBean1s.clear();
                            chuRuHistoryAdapter = new ChuRuHistoryAdapter(getApplicationContext(), saleBean1s);
                            chu_listview.setAdapter(chuRuHistoryAdapter);
                            chuRuHistoryAdapter.notifyDataSetChanged();
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getApplicationContext(), "没有符合条件的信息", Toast.LENGTH_SHORT).show();
                            chu_listview.onRefreshComplete();
                        }
                    }
                    break;
            }
        }
    };
}
