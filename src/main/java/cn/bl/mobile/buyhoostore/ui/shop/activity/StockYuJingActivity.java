/*
 * Lists the shop's stock-warning goods, 10 per page, filtered by warning type, goods category and
 * a name or barcode text. A caller can preset the search text and category through extras.
 * initViews fills in defaults, highlights the first type tab and builds the adapter; initData then
 * loads page 1. Search, scan, type switch and pull-to-refresh restart from page 1 through
 * getWarningList, which sends the current message, category, type and page. Load-more increments
 * page, and the error callback rolls it back. dataList accumulates pages and decides between list
 * and empty view.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunWarningAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodsKuCunBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存预警：按预警类型（全部、不足、超额）、分类和商品名称/条码查询，每页10条
 */
public class StockYuJingActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private KuCunWarningAdapter mAdapter;
    /**
     * Holds every loaded page; the adapter is handed this list after each successful response.
     */
    private List<GoodsKuCunBean> dataList = new ArrayList<>();

    /**
     * 分类由库存查询页带入，未带入为"-1"（全部）；按名称搜索时重置为"-1"
     */
    private String goods_kind_unique, goods_kind_parunique;
    /**
     * 0全部 1不足 2超额
     */
    private String warningType = "0";
    /**
     * Search text sent as goodsMessage. It is refreshed from the box only on search, type switch
     * or scan, so pull-to-refresh and load-more reuse the last searched text even if the box was
     * edited since.
     */
    private String message;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ku_cun_yu_jing;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        message = getIntent().getStringExtra("message");
        goods_kind_unique = getIntent().getStringExtra("goods_kind_unique");
        goods_kind_parunique = getIntent().getStringExtra("goods_kind_parunique");
        // Missing extras are replaced so the request never carries nulls: empty text, and "-1" for
        // both category fields.
        if (message == null) {
            message = "";
        }
        if (goods_kind_unique == null) {
            goods_kind_unique = "-1";
        }
        if (goods_kind_parunique == null) {
            goods_kind_parunique = "-1";
        }
        etSearch.setText(message);
        // Highlights the first tab to match the default warningType "0".
        setType(tvType0);
        setAdapter();
    }

    @Override
    public void initData() {
        getWarningList();
    }

    @OnClick({R.id.base_title_back, R.id.ivSearch, R.id.ivScan, R.id.tvType0, R.id.tvType1, R.id.tvType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.ivSearch:
                goods_kind_unique = "-1";
                goods_kind_parunique = "-1";
                // The box text is used as typed, untrimmed.
                message = etSearch.getText().toString();
                page = 1;
                getWarningList();
                break;
            case R.id.ivScan:
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.tvType0:
                changeType("0", tvType0);
                break;
            case R.id.tvType1:
                changeType("1", tvType1);
                break;
            case R.id.tvType2:
                changeType("2", tvType2);
                break;
        }
    }

    /**
     * 切换预警类型：保留分类，按输入框的文字从第1页重新查询
     */
    private void changeType(String type, TextView tvType) {
        // Tapping the tab that is already active does nothing, which avoids a duplicate request.
        if (warningType.equals(type)) {
            return;
        }
        warningType = type;
        setType(tvType);
        message = etSearch.getText().toString();
        page = 1;
        getWarningList();
    }

    private void setType(TextView tvType) {
        // Only the tab passed in turns blue; the other two go back to color_333.
        tvType0.setTextColor(getResources().getColor(tvType == tvType0 ? R.color.blue : R.color.color_333));
        tvType1.setTextColor(getResources().getColor(tvType == tvType1 ? R.color.blue : R.color.color_333));
        tvType2.setTextColor(getResources().getColor(tvType == tvType2 ? R.color.blue : R.color.color_333));
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KuCunWarningAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getWarningList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getWarningList();
        });
    }

    private void getWarningList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsMessage", message);
        map.put("goods_kind_unique", goods_kind_unique);
        map.put("goods_kind_parunique", goods_kind_parunique);
        // This endpoint names the page field pageIndex; the value starts at 1 after every reset.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("warningType", warningType);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getyujing(), map, GoodsKuCunBean.class, new RequestListListener<GoodsKuCunBean>() {
            @Override
            public void onResult(List<GoodsKuCunBean> list) {
                // 第1页替换列表，之后的页追加
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                mAdapter.setDataList(dataList);
                showList();
            }

            @Override
            public void onError(String msg) {
                // Both indicators are stopped because the failed request may have been either a
                // refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    // A failed load-more undoes the increment made before the request, so the next
                    // load-more asks for the same page again. For example, if page 3 fails, page
                    // drops back to 2, and the next pull requests 3.
                    page--;
                }
                showList();
            }
        });
    }

    private void showList() {
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // 扫码结果作为搜索内容
            message = data.getStringExtra("result");
            etSearch.setText(message);
            page = 1;
            getWarningList();
        }
    }
}
