/*
 * Shows a two-column grid of mall goods that can be searched by keyword, paged with
 * pull-to-refresh and load-more, and added to the cart. A list passed in the "list" extra is shown
 * first, and while it is held it stops the first fetch and load-more. Any search through
 * getGoodsList clears that list, after which page-numbered fetches replace (page 1) or extend
 * dataList. The adapter is given dataList itself, and both item-click handlers index into it by
 * position. A cart tap stores the item's fields, fetches its details, checks stock and then posts
 * the cart insert.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallSearchGoodsActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private MallGoodsAdapter mAdapter;

    /**
     * Trimmed search text, updated on every edit and sent as "content"; it stays null until the
     * field is first edited.
     */
    private String keyWords;

    /**
     * Rows shown by the grid, handed to the adapter as this same list; positions reported by
     * adapter clicks index into it.
     */
    private List<MallShopGoodsData> dataList = new ArrayList<>();

    /**
     * Values from the last cart tap, read by addCart when the detail response arrives.
     */
    private int goodsId, startOrder;
    /**
     * Goods handed in by the caller; while non-empty, initData skips the first fetch and load-more
     * does nothing.
     */
    private List<MallShopGoodsData> voiceHelperGoodsList = new ArrayList<>();

    /**
     * When 1, the stock check before adding to the cart is skipped.
     */
    private int isFu = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        // Cleared before filling so dataList receives only this intent's goods.
        voiceHelperGoodsList.clear();
        List<MallShopGoodsData> hotMallShopGoodsList = (List<MallShopGoodsData>) getIntent().getSerializableExtra("list");
        // A missing or empty extra leaves the grid empty until initData fetches page 1.
        if (hotMallShopGoodsList != null && hotMallShopGoodsList.size() > 0) {
            voiceHelperGoodsList.addAll(hotMallShopGoodsList);
        }
        dataList.addAll(voiceHelperGoodsList);
        tvTitle.setText("搜索商品");

        ivScan.setVisibility(View.GONE);
        etSearch.setHint("搜索");

        // Any editor action restarts at page 1 with the current keyWords; returning true consumes
        // the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getGoodsList();
            return true;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only tracks the text and the clear-button visibility; typing alone never sends a
                // request.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        // Fetch only when the caller passed no goods; otherwise the passed list is shown as it is.
        if (voiceHelperGoodsList.size() == 0) {
            getGoodsList();
        }
    }


    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText fires afterTextChanged first, so keyWords is already empty when the
                // unfiltered page 1 is requested.
                etSearch.setText("");
                page = 1;
                getGoodsList();
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MallGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(dataList);
        mAdapter.setListener(new MallGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // goods_id is sent as a string extra here, while sourceCount keeps its own type.
                startActivity(new Intent(TAG, MallGoodsDetilActivity.class).putExtra("goodsId", dataList.get(position).getGoods_id()+"").putExtra("sourceCount", dataList.get(position).getSourceCount()));
            }

            @Override
            public void onCartClick(View view, int position) {
                // These values are kept in fields because the detail request is asynchronous and
                // addCart reads them when it answers. That answer first restores the values of
                // its own tap.
                goodsId = dataList.get(position).getGoods_id();
                isFu = dataList.get(position).getAuto_fxiaoshou();
                startOrder = dataList.get(position).getStart_order();
                getShoppingDetils(String.valueOf(dataList.get(position).getGoods_id()));
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Preloaded goods have no pages behind them, so the spinner is just closed; after
                // the first search clears that list, load-more advances the page.
                if (voiceHelperGoodsList.size() > 0) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    page++;
                    getGoodsList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    //商品列表
    private void getGoodsList() {
        showDialog();
        hideSoftInput(MallSearchGoodsActivity.this);
        // Clearing the preloaded list here ends that mode for load-more, even if this request
        // fails.
        voiceHelperGoodsList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        // Ten items per page.
        map.put("limit", 10);
        map.put("content", keyWords);

        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetGoodList(), map, MallShopGoodsData.class, new RequestListListener<MallShopGoodsData>() {
            @Override
            public void onResult(List<MallShopGoodsData> mallShopGoodsList) {

                hideDialog();

                // Page 1 replaces the list and closes the refresh spinner; later pages append and
                // close the load-more spinner. Example: page 3 adds up to ten rows after the
                // twenty already shown.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(mallShopGoodsList);
                // An empty page 1 result shows linEmpty; an empty later page keeps the rows
                // already shown.
                if(dataList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    mAdapter.setDataList(dataList);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                // A failed load-more steps the page back, so the next pull asks for the same page:
                // page 2 fails, page returns to 1, and the next load-more requests 2 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }

                // Existing rows stay visible after a failure; the empty view appears only when
                // nothing has been loaded.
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


    //商品详情
    private void getShoppingDetils(String id) {

        // Offline taps show a prompt and send nothing.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("shop_unique", getShop_id());
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;

                GoodsDetailModel goodsDetailModel = new Gson().fromJson(s, GoodsDetailModel.class);
                // Status 1 with null data means the item cannot be sold here; any other status
                // shows the server's message.
                if (goodsDetailModel.getStatus() == 1) {
                    if (goodsDetailModel.getData() == null) {
                        showMessage("商品下架或不配送到此区域");
                        return;
                    }
                    int stock_count = goodsDetailModel.getData().getStock_count();
                    int goodCount = goodsDetailModel.getCord().getGoodCount();
                    // Unless isFu is 1, the cart count must be below stock: with stock 5, a count
                    // of 4 allows the add and a count of 5 is refused.
                    if (isFu != 1) {
                        if (goodCount < stock_count) {
                            addCart(goodsDetailModel);
                        } else {
                            showMessage("该商品已到达库存上限，无法添加");
                        }
                    } else {
                        addCart(goodsDetailModel);
                    }
                } else {
                    showMessage(goodsDetailModel.getMsg());
                }

            }
        });

    }

    //添加商品进入购物车
    private void addCart(GoodsDetailModel goodsDetailModel) {
        // Same connectivity check as the detail request, since this is a second network call.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        // Quantity sent is startOrder when it is positive, else 1; startOrder 6 sends "6",
        // startOrder 0 sends "1".
        String num = "1";
        if (startOrder > 0) {
            num = startOrder + "";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("good_id", goodsId);
        // getData() is non-null here because getShoppingDetils returns before calling addCart when
        // it is null.
        map.put("spec_id", goodsDetailModel.getData().getSpecs_id());
        map.put("spec_name", goodsDetailModel.getData().getSpec_name());
        map.put("good_count", num);
        map.put("company_code", goodsDetailModel.getData().getCompany_code());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getInsertShoppingCartCash(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                // Only a message is shown; the grid and the stored tap values are left unchanged.
                showMessage("添加成功");

            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

}
