/*
 * Shows a paged, pull-to-refresh list of goods fetched from the mall service, with a header image
 * taken from the launching Intent's "img" extra. initViews styles the bars, loads the header, and
 * wires up the list and the refresh callbacks, while initData sends the first request. Refresh
 * resets the inherited page counter to 1 and load-more advances it. Each response either replaces
 * or extends dataList, which also backs item clicks that open the goods detail screen with the
 * tapped goods id.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.YhbtItem;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.YhbtAdapter;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YhbtActivity extends BaseActivity {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private YhbtAdapter mAdapter;
    /**
     * Holds the rows accumulated across pages. Item-click positions index into it, so it must keep
     * the order in which rows were given to the adapter.
     */
    private List<YhbtItem> dataList = new ArrayList<>();

    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(this,false,true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        Glide.with(this).load(StringUtils.handledImgUrl(getIntent().getStringExtra("img"))).into(ivImg);
        setAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhbt;
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new YhbtAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The goods id is sent as a String under "goodsId", so a numeric id such as 42 arrives as
        // "42".
        mAdapter.setOnItemClickListener((v, position) -> startActivity(new Intent(YhbtActivity.this, MallGoodsDetilActivity.class)
                .putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id()))));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError steps it
                // back so the next pull asks for the same page again.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onResult clear the old rows instead of appending to
                // them.
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * Posts the shop, area, page and a fixed page size of 10 as form fields. The reply arrives in
     * onResult or onError, and each of them closes the progress dialog opened here.
     */
    private void getGoodsList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num",getAreaDictNum());
        params.put("page",page);
        params.put("limit",10);
        RXHttpUtil.requestByFormPostAsResponseList(YhbtActivity.this, ZURL.COMMON_Mall_URL + "purchase-app/shopping/getYhbtList.do", params,
                YhbtItem.class, new RequestListListener<YhbtItem>() {
                    @Override
                    public void onResult(List<YhbtItem> result) {
                        hideDialog();
                        // Page 1 means a refresh or the first load, so the old rows are dropped
                        // and only the refresh animation is ended. Later pages keep the rows and
                        // end the load-more animation.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        // An empty result on a later page appends nothing, and the page counter
                        // stays advanced.
                        dataList.addAll(result);
                        mAdapter.setDataList(dataList);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        // Both indicators are ended because the failed request could have come
                        // from either gesture.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Undoes the load-more increment, so a failure on page 3 returns the
                        // counter to 2. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
