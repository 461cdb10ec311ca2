/*
 * Runs the mall's product search screen: a two-column grid of goods fetched page by page for the
 * typed keyword, with an add-to-cart shortcut on each item. Typing only updates keyWords and the
 * clear icon; a search starts from the keyboard action, the clear icon, pull-to-refresh or
 * load-more, and each goes through getGoodsList with the page counter set first. A cart tap copies
 * the item's id, negative-sale flag and starting order quantity into fields, fetches the item's
 * detail, checks the stock, and only then posts the cart insert through addCart, which reads those
 * fields.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESC     商城的搜索商品界面
 */
public class MallSearchGoodsActivity extends BaseActivity2 {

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

    /**
     * 接口调取参数
     */
    private String keyWords;

    private MallGoodsAdapter mAdapter;
    private List<MallShopListBean.DataList> dataList = new ArrayList<>();

    /**
     * Set from the item whose cart button was tapped last. addCart reads it only after the detail
     * reply, which first restores the value captured when its own request was sent.
     */
    private int goodsId;

    /**
     * Read from the "shop" preferences in initViews; both default to "0" when the key is absent.
     */
    public String powerPur;
    public String powerAdd;

    private SharedPreferences sp;
    /**
     * Copied from the tapped item's auto_fxiaoshou; 1 lets the detail check add to the cart
     * regardless of stock.
     */
    private int isFu = 0;
    /**
     * The tapped item's start_order; addCart sends it as the quantity when it is above zero.
     */
    private int startOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {

        tvTitle.setText("搜索商品");
        ivScan.setVisibility(View.GONE);
        etSearch.setHint("搜索");

        sp = getSharedPreferences("shop", MODE_PRIVATE);
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");

        // The keyboard action always restarts at page 1 with the latest keyWords, and returning
        // true consumes the action.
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
                // Trimmed, so text made only of spaces counts as empty and hides the clear icon.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Creates mAdapter, which the list callbacks in getGoodsList write into.
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text runs afterTextChanged first, which sets keyWords to "" and
                // hides the clear icon, so the reload below searches with an empty keyword.
                etSearch.setText("");
                page = 1;
                getGoodsList();
                break;
        }
    }

    private void setAdapter() {
        //商品
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MallGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new MallGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // This local String shadows the int field goodsId; opening the detail screen does
                // not touch the cart state.
                String goodsId = String.valueOf(dataList.get(position).getGoods_id());
                startActivity(new Intent(TAG, MallGoodsDetilActivity.class).putExtra("goodsId", goodsId));
            }

            @Override
            public void onCartClick(View v, int position) {
                goodsId = dataList.get(position).getGoods_id();
                isFu = dataList.get(position).getAuto_fxiaoshou();
                startOrder = dataList.get(position).getStart_order();
                getShoppingDetils(String.valueOf(dataList.get(position).getGoods_id()));
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, so the reply is appended rather than replacing the
                // list.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }


    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // Every path through both callbacks calls hideDialog.
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        // Ten items per page, so page 3 asks for items 21 to 30.
        map.put("limit", 10);
        map.put("content", keyWords);

        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetGoodList(), map, MallShopListBean.DataList.class, new RequestListListener<MallShopListBean.DataList>() {
            @Override
            public void onResult(List<MallShopListBean.DataList> res) {
                hideDialog();
                // Page 1 replaces the list and page 2 or later appends: after a full first page, a
                // page-2 reply of 10 items grows dataList from 10 to 20.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(res);
                // An empty reply on a later page leaves the earlier items shown; only an empty
                // list overall shows the empty view.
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
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                // Stops whichever spinner is running and keeps the items already loaded on screen.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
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

    private void getShoppingDetils(String goods_id) {
        // No request is made offline, so the cart fields set by the tap stay as they are.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("shop_unique", getShop_id());
        // A later tap can overwrite the fields before this reply arrives, so they are captured
        // here and written back in success before addCart reads them.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String res) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                GoodsDetailModel vo = new Gson().fromJson(res, GoodsDetailModel.class);
                // Any status other than 1 only shows the server message.
                if (vo.getStatus() == 1) {
                    int buyCount = vo.getData().getStock_count();
                    int productCount = vo.getCord().getGoodCount();
                    // With isFu 0 and stock_count 5, a count of 3 from getCord() adds the item,
                    // while a count of 5 shows the limit message.
                    if (isFu == 1) {//允许负销售
                        addCart(vo);
                    } else if (productCount < buyCount) {//允许购买该商品
                        addCart(vo);
                    } else {//不允许
                        showMessage("该商品已到达库存上限，无法添加");
                    }
                } else {
                    showMessage(vo.getMsg());
                }
            }
        });
    }

    private void addCart(GoodsDetailModel vo) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        // The quantity defaults to one unit; a start_order of 6 sends "6", and 0 or a negative
        // value sends "1".
        String countStr = "1";
        if (startOrder > 0) {
            countStr = startOrder + "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        // goodsId here is the id restored from the detail request that led to this call.
        map.put("good_id", goodsId);
        map.put("spec_id", vo.getData().getSpecs_id());
        map.put("spec_name", vo.getData().getSpec_name());
        map.put("good_count", countStr);
        map.put("company_code", vo.getData().getCompany_code());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getInsertShoppingCartCash(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String vo) {
                showMessage("添加成功");
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

}
