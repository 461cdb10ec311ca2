/*
 * Shows the shop's stock-warning list one page at a time, filtered by warning type, goods category
 * and a name or code text. onCreate binds the views, takes the text and category filters from the
 * launching intent, requests page 1, wires the click listeners, then sets up the adapter and the
 * pull-to-refresh and load-more handlers. Every filter change (a type tab, the search button or a
 * scan result) resets page to 1 and calls getshopmessage. That method posts the shared fields
 * message, warningType, goods_kind_unique, goods_kind_parunique and the page number. It replaces
 * the list on page 1 and appends rows on later pages.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunWarningAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodsKuCunBean;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KuCunYuJingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Found with findViewById in inintView, so they stay null until that runs; inintData attaches
     * listeners to them and must come after it.
     */
    ImageButton base_title_back;
    ImageView yj_search, yj_saoyisao;
    LinearLayout lin_all, lin_buzu, lin_chaoe;
    TextView text_all, text_buzu, text_chaoe;
    EditText yj_edit;

    /**
     * Filled by ButterKnife.bind in onCreate through KuCunYuJingActivity_ViewBinding.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private KuCunWarningAdapter mAdapter;//预警适配器

    GoodsKuCunBean kuCunBean;
    /**
     * Last page asked for. Load-more pre-increments it, and the failure paths step it back so a
     * retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Rows from every page loaded so far under the current filters, passed whole to the adapter
     * after each successful page.
     */
    private List<GoodsKuCunBean> dataList = new ArrayList<>();
    String goods_kind_unique = "-1", goods_kind_parunique = "-1";//用来查指定分类的id
    String warningType = "0";//用来查指定类型的数据:0-全部 1-不足 2-超额
    String message = "";//用来查指定商品名称的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_yu_jing);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        inintView();
        inintData();
        setAdapter();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KuCunWarningAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh reloads from page 1 with whatever filters are currently stored.
        smartRefreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            getshopmessage(page);
        });
        smartRefreshLayout.setOnLoadMoreListener(loadMore -> {
            // Pre-increment, e.g. after pages 1 and 2 page is 2, so this asks for page 3; if that
            // fails page drops back to 2.
            getshopmessage(++page);
        });
    }


    private void inintData() {
        base_title_back.setOnClickListener(this);
        yj_search.setOnClickListener(this);
        lin_all.setOnClickListener(this);
        lin_buzu.setOnClickListener(this);
        lin_chaoe.setOnClickListener(this);
        yj_saoyisao.setOnClickListener(this);
    }

    //初始化控件
    private void inintView() {
        // Each missing extra falls back to "" or "-1", so the request parameters are never null.
        Intent intent = getIntent();
        message = intent.getStringExtra("message");
        goods_kind_unique = intent.getStringExtra("goods_kind_unique");
        goods_kind_parunique = intent.getStringExtra("goods_kind_parunique");
        if (message == null) {
            message = "";
        }
        if (goods_kind_unique == null) {
            goods_kind_unique = "-1";
        }
        if (goods_kind_parunique == null) {
            goods_kind_parunique = "-1";
        }

        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        yj_search = (ImageView) findViewById(R.id.yj_search);
        lin_all = (LinearLayout) findViewById(R.id.lin_all);
        lin_buzu = (LinearLayout) findViewById(R.id.lin_buzu);
        lin_chaoe = (LinearLayout) findViewById(R.id.lin_chaoe);
        yj_edit = (EditText) findViewById(R.id.yj_edit);
        yj_saoyisao = (ImageView) findViewById(R.id.yj_saoyisao);
        text_all = (TextView) findViewById(R.id.text_all);
        text_buzu = (TextView) findViewById(R.id.text_buzu);
        text_chaoe = (TextView) findViewById(R.id.text_chaoe);


        // Loads the first page using the filters taken from the intent and warningType "0".
        getshopmessage(1);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                KuCunYuJingActivity.this.finish();
                break;
            // Each type tab restyles the three tabs, sets warningType, rereads the search text and
            // reloads from page 1; the category filter is kept.
            case R.id.lin_all:
                lin_all.setBackgroundResource(R.drawable.circle_button_gray_time);
                text_all.setTextColor(getResources().getColor(R.color.white));

                lin_buzu.setBackgroundResource(R.color.white);
                text_buzu.setTextColor(getResources().getColor(R.color.color_333));

                lin_chaoe.setBackgroundResource(R.drawable.shape_white_8);
                text_chaoe.setTextColor(getResources().getColor(R.color.color_333));

                warningType = "0";
                message = yj_edit.getText().toString();
                page = 1;
                getshopmessage(1);
                break;
            case R.id.lin_buzu:
                lin_chaoe.setBackgroundResource(R.drawable.shape_white_8);
                text_chaoe.setTextColor(getResources().getColor(R.color.color_333));

                lin_all.setBackgroundResource(R.drawable.shape_white_8);
                text_all.setTextColor(getResources().getColor(R.color.color_333));

                lin_buzu.setBackgroundResource(R.color.blue);
                text_buzu.setTextColor(getResources().getColor(R.color.white));

                warningType = "1";
                message = yj_edit.getText().toString();
                page = 1;
                getshopmessage(1);

                break;
            case R.id.lin_chaoe:
                lin_chaoe.setBackgroundResource(R.drawable.circle_button_gray_time_right);
                text_chaoe.setTextColor(getResources().getColor(R.color.white));

                lin_all.setBackgroundResource(R.drawable.shape_white_8);
                text_all.setTextColor(getResources().getColor(R.color.color_333));

                lin_buzu.setBackgroundResource(R.color.white);
                text_buzu.setTextColor(getResources().getColor(R.color.color_333));

                warningType = "2";
                message = yj_edit.getText().toString();
                page = 1;
                getshopmessage(1);


                break;
            // Request code 1 is matched in onActivityResult to take the scanned text.
            case R.id.yj_saoyisao:
                //跳转到商品扫码界面
                startActivityForResult(new Intent(this, ScanActivity.class), 1);

                break;
            // Search drops the category filter back to "-1" before reloading, so it searches
            // across all categories.
            case R.id.yj_search:
                goods_kind_unique = "-1";
                goods_kind_parunique = "-1";
                message = yj_edit.getText().toString();
                page = 1;
                getshopmessage(1);

                break;
            default:
                break;
        }
    }

    /**
     * Builds the form parameters from the shared filter fields with a fixed page size of 10. The
     * callbacks use pageIndex to choose between replacing and appending rows, and between stopping
     * the refresh or the load-more spinner.
     */
    public void getshopmessage(int pageIndex) {
        Map<String, Object> parmasMap = new HashMap<>();
        parmasMap.put("shopUnique", MainActivity.shopId);
        parmasMap.put("goodsMessage", message);
        parmasMap.put("goods_kind_unique", goods_kind_unique);
        parmasMap.put("goods_kind_parunique", goods_kind_parunique);
        parmasMap.put("pageIndex", pageIndex);
        parmasMap.put("pageSize", 10);
        parmasMap.put("warningType", warningType);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getyujing(), parmasMap, new RequestListener<String>() {
            @Override
            public void success(String result) {

                Log.e("111111", "库存预警 = " + result);
                if (TextUtils.isEmpty(result)) return;
                // Starts as 2, so a body that is not JSON or has no status key falls into the
                // failure branch below.
                int status = 2;

                try {
                    status = new JSONObject(result).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (status != 1) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // On failure for a first page the list is emptied, so rows from the previous
                    // filter are not left showing; later pages keep what is already loaded and
                    // are asked for again by the next load-more.
                    if (pageIndex == 1) {
                        dataList.clear();
                        mAdapter.clear();
                    } else {
                        page--;
                    }

                    return;
                }
                Gson gson = new Gson();
                // Parsed a second time, now into GoodsKuCunBean, to read the row list.
                kuCunBean = gson.fromJson(result, GoodsKuCunBean.class);

                // An empty page stops the spinners and shows a toast; an empty first page also
                // empties the list, while a later one keeps the current rows, e.g. loading page 3
                // past the end keeps pages 1 and 2.
                if (kuCunBean.getData() == null || kuCunBean.getData().size() < 1) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (pageIndex == 1) {
                        dataList.clear();
                        mAdapter.clear();
                    }
                    Toast.makeText(getApplicationContext(), "没有商品库存信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Page 1 replaces the list and ends the refresh. A later page appends, e.g. 10
                // rows plus a page of 10 gives 20, and ends the load-more.
                if (pageIndex == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(kuCunBean.getData());
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (pageIndex > 1) {
                    page--;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data intent changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // 处理扫描结果（在界面上显示）
                message = data.getStringExtra("result");
                yj_edit.setText(message);


                page = 1;
                getshopmessage(1);
                break;
        }
    }
}
