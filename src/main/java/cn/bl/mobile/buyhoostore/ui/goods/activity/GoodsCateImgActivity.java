/*
 * Icon picker for goods categories: it loads the shop's category icons into a four-column grid,
 * marks the one whose id matches the "imgId" extra, and returns the tapped icon to the caller.
 * initViews reads the preselected id and wires the adapter and refresh layout before initData
 * starts the first load, and pull-to-refresh repeats the same load. The request callbacks refill
 * dataList and the item click indexes into it, so it must stay in the order given to the adapter.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsCateImgAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsCateImgData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCateImgActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Backing list for the grid; each successful load rebuilds it in place rather than replacing
     * it.
     */
    private List<GoodsCateImgData> dataList = new ArrayList<>();
    private GoodsCateImgAdapter mAdapter;
    /**
     * Id of the caller's current icon; when it is null or empty, nothing is marked.
     */
    private String imgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_cate_img;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择分类图标");
        imgId = getIntent().getStringExtra("imgId");
        setAdapter();
    }

    @Override
    public void initData() {
        getCateImg();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new GoodsCateImgAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The id is sent as a string because GoodsCateEditActivity reads it with
            // getStringExtra. 7 here is the result code, while the caller matches on its own
            // request code 7.
            setResult(7, new Intent().putExtra("id",
                    String.valueOf(dataList.get(position).getGoods_kind_icon_id()))
                    .putExtra("img", dataList.get(position).getGoods_kind_icon_picture()));
            finish();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getCateImg());
        // All icons arrive in one request, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getCateImg() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        // icon_type 1 is sent on every load, refreshes included.
        map.put("icon_type", 1);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGoodsCateImg(), map,
                GoodsCateImgData.class, new RequestListListener<GoodsCateImgData>() {
                    @Override
                    public void onResult(List<GoodsCateImgData> list) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        // Clearing before adding means a refresh replaces the previous icons
                        // instead of appending to them.
                        dataList.clear();
                        dataList.addAll(list);
                        if (!TextUtils.isEmpty(imgId)) {
                            for (int i = 0; i < dataList.size(); i++) {
                                // Ids are compared as strings, e.g. a numeric id 12 becomes "12"
                                // and matches an imgId extra of "12"; every matching entry is
                                // checked, not just the first.
                                if (String.valueOf(dataList.get(i).getGoods_kind_icon_id()).equals(imgId)) {
                                    dataList.get(i).setCheck(true);
                                }
                            }
                        }
                        // With an empty result the adapter is not handed the cleared list; only
                        // the empty view is shown.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                        smartRefreshLayout.finishRefresh();
                        // On failure the last loaded icons, if any, stay on screen; otherwise the
                        // empty view appears.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
