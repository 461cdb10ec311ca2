/*
 * Shows a paged list of inventory-count records for one shop, filtered by a search text and a
 * start and end time passed in the launching Intent, and lets the user open, edit or delete a
 * record. onCreate reads the shop id from preferences and the filters from the Intent, sets up the
 * pull-to-refresh list, then requests page 1. Each request runs on its own thread through
 * AccessNetwork and posts its reply to the shared handler: code 1 carries a list page, and code 2
 * carries a delete result, which reloads page 1. The fields page and uptype carry state from the
 * pull gestures to the handler.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunPanDianAdapter;
import cn.bl.mobile.buyhoostore.bean.KuCuPanDianListBean;
import cn.bl.mobile.buyhoostore.myinterface.OnclickDeleteListenter;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPdDetailActivity extends Activity {
    /**
     * Overwritten in onCreate from the "shop" preferences (empty if absent) and sent as shopUnique
     * in both the list and the delete requests.
     */
    public static String shopId = "";

    Context context;

    ImageButton title_back;

    SharedPreferences sharedPreferences = null;
    KuCunPanDianAdapter kuCunPanDianAdapter;
    CircularBeadDialog_center dialog_center;

    Button btn_cancle;

    Button btn_ok;

    /**
     * Last page number requested; footer pulls raise it, while header pulls and successful deletes
     * set it back to 1.
     */
    int page = 1;
    /**
     * "refresh" after a header pull, "loading" after a footer pull, empty otherwise; the handler
     * reads it to choose between replacing and appending rows, then resets it to empty.
     */
    String uptype = "";

    KuCuPanDianListBean kuCuPanDianListBean;
    /**
     * Accumulated rows shared with the adapter; row clicks and the adapter's delete/edit callbacks
     * look records up here by position.
     */
    List<KuCuPanDianListBean.DataBean> pdlistbean = new ArrayList<KuCuPanDianListBean.DataBean>();
    PullToRefreshListView pd_listsearch;
    /**
     * Filled from Intent extras and concatenated into the list query; a missing extra becomes the
     * text "null" through string concatenation.
     */
    String goodsbarcode, q_time, z_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_pd_detail);

        sharedPreferences = getApplicationContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sharedPreferences.getString("shopId", "");


        Intent intent = this.getIntent();
        goodsbarcode = intent.getStringExtra("goodsbarcode");
        q_time = intent.getStringExtra("q_time");
        z_time = intent.getStringExtra("z_time");


        inintView();
        // uptype is still empty here, so the handler replaces the list with this first page.
        getOrderList(1);

    }

    private void inintView() {
        title_back=findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();

            }
        });
        pd_listsearch = (PullToRefreshListView) findViewById(R.id.pd_listsearch);
        pd_listsearch.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode overrides the first, so both header (refresh) and footer (load more)
        // pulls are enabled.
        pd_listsearch.setMode(PullToRefreshBase.Mode.BOTH);

        // The (false, true) proxy sets the footer labels; the (true, false) calls below set the
        // header labels.
        pd_listsearch.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        pd_listsearch.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        pd_listsearch.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        pd_listsearch.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        pd_listsearch.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        pd_listsearch.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        pd_listsearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // The handler runs on the main thread only after this callback returns, so uptype
                // and page set after the request starts are already in place when the reply is
                // handled.
                if (pd_listsearch.isHeaderShown()) {

                    getOrderList(1);

                    uptype = "refresh";
                    page = 1;

                } else if (pd_listsearch.isFooterShown()) {
                    // The page is raised before the request, so after page 1 the next footer pull
                    // asks for pageNum=2.
                    page = page + 1;

                    getOrderList(page);

                    uptype = "loading";

                }
            }

        });
        pd_listsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the position, treating position 0 as the list's refresh
                // header rather than a row of pdlistbean.
                String invenId = "" + pdlistbean.get(position - 1).getId();

                Intent intent = new Intent(SearchPdDetailActivity.this, PdXdDetailActivity.class);
                intent.putExtra("inventId", invenId);

                startActivity(intent);
            }
        });


    }


    /**
     * 删除盘点条目  确认弹框
     */

    private void commitdialog(final String inventId) {
        // The OK button sends the delete request for inventId and then closes the dialog; Cancel
        // only closes it, and touches outside the dialog don't close it.
        try {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.pddeletedialog, null);
            dialog_center = new CircularBeadDialog_center(SearchPdDetailActivity.this, view, R.style.Dialog);
            btn_cancle = (Button) dialog_center.findViewById(R.id.btn_cancle);
            btn_ok = (Button) dialog_center.findViewById(R.id.btn_ok);


            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog_center.dismiss();

                }
            });

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOrderListid(inventId);

                    dialog_center.dismiss();

                }
            });

            dialog_center.setCanceledOnTouchOutside(false);

            dialog_center.show();
        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * 刷新及加载更多,更新 库存盘点条目
     */
    public void getOrderList(int page) {

        String path = ZURL.getlistpd();

        // Page size is fixed at 20, so page 3 asks for rows 41 to 60; values are joined without
        // URL encoding.
        String param = "shopUnique=" + shopId + "&invenMessage=" + goodsbarcode + "&pageNum=" + page + "&pageSize=20&startTime=" + q_time + "&endTime=" + z_time;
        // Message code 1 routes the reply to the list branch of the handler.
        Thread thread = new Thread(new AccessNetwork("POST", path, param, handler, 1, -1));
        thread.start();
    }

    public void getOrderListid(String inventId) {

        String path = ZURL.setdeleteid();
        String param = "shopUnique=" + shopId + "&ids=" + inventId;
        // Message code 2 routes the reply to the delete branch of the handler.
        Thread thread = new Thread(new AccessNetwork("POST", path, param, handler, 2, -1));
        thread.start();
    }


    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {


                case 1:

                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts at 2, so a reply that fails to parse reaches the final else, which
                    // only stops the refresh indicator.
                    int status = 2;


                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");


                        Gson gson = new Gson();
                        kuCuPanDianListBean = gson.fromJson(String.valueOf(jsonObject), KuCuPanDianListBean.class);
                        // An empty page during load-more shows a "no more" toast, stops the
                        // indicator and returns before the list is touched.
                        if (uptype.equals("loading") && kuCuPanDianListBean.getData() != null && kuCuPanDianListBean.getData().size() == 0) {

                            Toast.makeText(getApplicationContext(), "没有更多信息", Toast.LENGTH_SHORT).show();
                            uptype = "";
                            pd_listsearch.onRefreshComplete();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 1) {
                        // A refresh or the initial load replaces the rows, while load-more keeps
                        // them and appends.
                        if (!uptype.equals("loading")) {
                            pdlistbean.clear();
                        }

                        for (int a = 0; a < kuCuPanDianListBean.getData().size(); a++) {
                            pdlistbean.add(kuCuPanDianListBean.getData().get(a));
                        }

                        // A fresh adapter is built when the list was replaced or none exists yet.
                        // Load-more otherwise appends to the list the current adapter already holds.
                        if (!uptype.equals("loading") || kuCunPanDianAdapter == null) {
                            kuCunPanDianAdapter = new KuCunPanDianAdapter(getApplicationContext(), pdlistbean);
                            pd_listsearch.setAdapter(kuCunPanDianAdapter);

                        }

                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }

                        // Needed on both paths, because in the append case the existing adapter
                        // holds the same list and must redraw the added rows.
                        kuCunPanDianAdapter.notifyDataSetChanged();
                        pd_listsearch.onRefreshComplete();
                        // Re-attached after every successful page; here the position indexes
                        // pdlistbean directly with no header offset, and viewId 1 opens the delete
                        // confirmation while viewId 2 opens PanDianAddActivity in edit mode ("pdd"
                        // = "2").
                        kuCunPanDianAdapter.setOnClickAddCloseListenter(new OnclickDeleteListenter() {
                            @Override
                            public void onItemClick(View view, int viewId, int position) {
//                                1删除  2修改
                                if (viewId == 1) {
                                    String id = String.valueOf(pdlistbean.get(position).getId());
                                    commitdialog(id);

                                } else if (viewId == 2) {
                                    String id = String.valueOf(pdlistbean.get(position).getId());
                                    Intent intent = new Intent(getApplicationContext(), PanDianAddActivity.class);
                                    intent.putExtra("pdd", "2");
                                    intent.putExtra("inventId", id);

                                    startActivity(intent);
                                }

                            }
                        });

                    } else if (status == 0) {
                    } else {
                        // Covers any other status, including a parse failure, and only stops the
                        // pull indicator.
                        pd_listsearch.onRefreshComplete();

                    }

                    break;

                case 2:
                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    // Defaults to 2, so a reply that can't be parsed is reported as a failed
                    // delete.
                    int status2 = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json2);
                        status2 = jsonObject.getInt("status");
                        Log.e("TAG", jsonObject + "新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status2 == 1) {
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        // With uptype empty, the reloaded page 1 replaces the list, so the deleted
                        // record disappears.
                        page = 1;
                        getOrderList(1);

                    } else {
                        Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    };

}
