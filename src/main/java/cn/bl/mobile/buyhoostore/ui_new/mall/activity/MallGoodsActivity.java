/*
 * Shows a mall product list filtered by category, sub-category and label, with sort headers,
 * paging and an add-to-cart button on each row. Startup runs as a chain: initViews reads the
 * intent and shop preferences and wires the lists, then initData loads categories, whose reply
 * loads labels, whose reply makes the first product request. Every filter or sort change writes
 * shared fields, resets the page to 1 and calls getGoodsList, which builds its request from those
 * fields. The cart button fetches the product detail first, checks stock, then posts to the cart
 * and bumps the local cart badge.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallGoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallGoodsListAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallLabelAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.MallGoodsCateData;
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
 * Screen with three lists (categories, labels and products) and four sort headers, all driven by
 * the filter fields below.
 */
public class MallGoodsActivity extends BaseActivity2 {

    @BindView(R.id.rvCate)
    RecyclerView rvCate;

    @BindView(R.id.ivType0)
    ImageView ivType0;
    @BindView(R.id.ivType1)
    ImageView ivType1;
    @BindView(R.id.ivType2)
    ImageView ivType2;
    @BindView(R.id.ivType3)
    ImageView ivType3;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.tvType3)
    TextView tvType3;

    @BindView(R.id.rvLabel)
    RecyclerView rvLabel;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.tvCartNum)
    TextView tvCartNum;

    private MallGoodsCateAdapter cateAdapter;
    private MallLabelAdapter labelAdapter;
    private MallGoodsListAdapter mAdapter;

    private SharedPreferences sp;

    /**
     * Static, so whatever other code reads is the value from the most recent initViews; it
     * defaults to "0" when the preference is missing.
     */
    public static String powerPur;
    public static String powerAdd;

    /**
     * Optional; when present it is sent with every product-list request.
     */
    private String company_code;//企业码

    /**
     * Index of the active sort header, 0 to 3 in the order favourites, new, sales, price; -1 means
     * no sort is sent.
     */
    private int order = -1;
    /**
     * Direction for the active header: 0 is descending, 1 is ascending, -1 means none; a sort is
     * only sent when both this and order are set.
     */
    private int sort = -1;
    /**
     * Selected label; 0 leaves the label filter out of the request.
     */
    private int label_id;
    /**
     * Category to preselect, taken from the "kind" extra; -1 means none is preselected.
     */
    private int cateId;
    /**
     * Sub-category sent as class_id; 0 leaves it out, and it keeps its old value until another
     * sub-category is picked.
     */
    private int cateChildId;
    /**
     * When this is 1, the stock-limit check is skipped before adding to the cart.
     */
    private int isFu;
    private int cartNum;//购物车数量
    /**
     * Minimum order quantity of the tapped product; it sets how many units one cart tap adds.
     */
    private int startOrder;

    /**
     * Shared with cateAdapter; the click handlers change these items in place and then hand the
     * same list back to the adapter.
     */
    private List<MallGoodsCateData> cateList = new ArrayList<>();
    private List<TypeLabel> labelList = new ArrayList<>();
    /**
     * Accumulates pages of products; setUI clears it only when page 1 arrives.
     */
    private List<MallShopListBean.DataList> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // The default of -1 marks "no preselected category", which getGoodsCate checks.
        cateId = getIntent().getIntExtra("kind", -1);
        company_code = getIntent().getStringExtra("company_code");
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");
        // Listeners must exist before initData starts requests whose replies fill these adapters.
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsCate();
    }


    /**
     * Handles the four sort headers, cart, back and orders. Tapping the active header flips its
     * direction; tapping another header resets every header and starts that one descending.
     * Example: first tap on price gives order 3, sort 0 (desc), a second tap gives sort 1 (asc),
     * and a third gives desc again.
     */
    @OnClick({R.id.flCart, R.id.ivBack, R.id.ivOrder, R.id.linType0, R.id.linType1, R.id.linType2, R.id.linType3})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.linType0:
                // The same header was tapped again, so only the direction and the arrow icon
                // change.
                if (order == 0) {
                    if (sort == 0) {
                        sort = 1;
                        ivType0.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType0.setImageResource(R.mipmap.ic_arrow007);
                    }
                } else {
                    // Resets every header's colour and icon, and sets order and sort to -1, before
                    // this header becomes active.
                    clearTextBg();
                    order = 0;
                    sort = 0;
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    ivType0.setImageResource(R.mipmap.ic_arrow007);
                }
                // Any sort change restarts from the first page, so setUI replaces the list instead
                // of appending.
                page = 1;
                getGoodsList();
                break;
            case R.id.linType1:
                if (order == 1) {
                    if (sort == 0) {
                        sort = 1;
                        ivType1.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType1.setImageResource(R.mipmap.ic_arrow007);
                    }
                } else {
                    clearTextBg();
                    order = 1;
                    sort = 0;
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    ivType1.setImageResource(R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoodsList();
                break;
            case R.id.linType2:
                if (order == 2) {
                    if (sort == 0) {
                        sort = 1;
                        ivType2.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType2.setImageResource(R.mipmap.ic_arrow007);
                    }
                } else {
                    clearTextBg();
                    order = 2;
                    sort = 0;
                    tvType2.setTextColor(getResources().getColor(R.color.blue));
                    ivType2.setImageResource(R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoodsList();
                break;
            case R.id.linType3:
                if (order == 3) {
                    if (sort == 0) {
                        sort = 1;
                        ivType3.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType3.setImageResource(R.mipmap.ic_arrow007);
                    }
                } else {
                    clearTextBg();
                    order = 3;
                    sort = 0;
                    tvType3.setTextColor(getResources().getColor(R.color.blue));
                    ivType3.setImageResource(R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoodsList();
                break;
            case R.id.flCart://购物车
                goToActivity(MallCarActivity.class);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivOrder://订单
                goToActivity(MallOrderActivity.class);
                break;
        }
    }

    private void setAdapter() {
        // Category list: an item's "show" flag expands it, and its "check" flag marks it selected;
        // a child tap changes only the sub-category selection.
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new MallGoodsCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((v, position) -> {
            // Expanding a collapsed category collapses all the others; tapping an already expanded
            // one leaves it expanded.
            if (!cateList.get(position).isShow()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setShow(false);
                }
                cateList.get(position).setShow(true);
            }

            // Clears every parent and child check, so only one category and one sub-category are
            // ever checked.
            for (int i = 0; i < cateList.size(); i++) {
                cateList.get(i).setCheck(false);
                for (int j = 0; j < cateList.get(i).getGoodkindTwo().size(); j++) {
                    cateList.get(i).getGoodkindTwo().get(j).setCheck(false);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.setDataList(cateList);
            // Picking a category drops any active sort, so the next request is unsorted.
            clearTextBg();

            // A category with sub-categories auto-selects the first one and loads it. A category
            // with none shows the empty view without any request.
            if (cateList.get(position).getGoodkindTwo().size() > 0) {
                cateList.get(position).getGoodkindTwo().get(0).setCheck(true);
                cateChildId = cateList.get(position).getGoodkindTwo().get(0).getGoods_kind_unique();

                page = 1;
                getGoodsList();
            } else {
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });

        cateAdapter.setOnItemChildClickListener((v, position, childPosition) -> {
            // Tapping the sub-category that is already checked does nothing, which avoids a
            // duplicate reload.
            if (!cateList.get(position).getGoodkindTwo().get(childPosition).isCheck()) {
                for (int i = 0; i < cateList.get(position).getGoodkindTwo().size(); i++) {
                    cateList.get(position).getGoodkindTwo().get(i).setCheck(false);
                }
                cateList.get(position).getGoodkindTwo().get(childPosition).setCheck(true);
                cateAdapter.setDataList(cateList);

                cateChildId = cateList.get(position).getGoodkindTwo().get(childPosition).getGoods_kind_unique();
                page = 1;
                getGoodsList();
            }
        });

        rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new MallLabelAdapter(this);
        rvLabel.setAdapter(labelAdapter);
        // The label list scrolls sideways. Tapping a new label makes it the only checked one and
        // reloads from page 1; tapping the current label is ignored.
        labelAdapter.setOnItemClickListener((v, position) -> {
            if (!labelList.get(position).isCheck()) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setCheck(false);
                }
                labelList.get(position).setCheck(true);
                labelAdapter.setDataList(labelList);
                label_id = labelList.get(position).getLabel_id();

                // Scrolls to the top because the list is about to be replaced by page 1 of the new
                // label.
                recyclerView.smoothScrollToPosition(0);
                page = 1;
                getGoodsList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallGoodsListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MallGoodsListAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int potion) {
                // Opens the detail screen with the product id passed as a string extra.
                startActivity(new Intent(TAG, MallGoodsDetilActivity.class)
                        .putExtra("goodsId", String.valueOf(dataList.get(potion).getGoods_id())));
            }

            @Override
            public void onCartClick(View view, int potion) {
                // These values are kept in fields and read later in the detail and add-to-cart
                // callbacks. The detail reply first restores the values of its own tap.
                isFu = dataList.get(potion).getAuto_fxiaoshou();
                startOrder = dataList.get(potion).getStart_order();
                getShoppingDetils(dataList.get(potion).getGoods_id());
            }
        });

        // Pull-to-refresh reloads page 1. Load-more asks for the next page, and getGoodsList's
        // error path rolls the page back if that request fails.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
     * Applies a product-list reply: it updates the cart badge from the reply's cord part, then
     * replaces or extends the list depending on the page. Example: with 10 items shown and page 2
     * returning 10 more, the list grows to 20. A reply with no data keeps the current items.
     */
    private void setUI(MallShopListBean data) {
        if (data.getCord() != null) {
            cartNum = data.getCord().getCartCount();
        }

        // The badge refreshes even when the cord part is missing, using the last known count.
        setCartNum();

        if (data.getData() != null) {
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(data.getData());
            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
                mAdapter.setDataList(dataList);
            } else {
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: 0 hides the badge, 42 shows "42", and 120 shows "99+".
     */
    private void setCartNum() {
        if (cartNum > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            if (cartNum > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(cartNum));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    /**
     * Also sets order and sort to -1, so callers that set a new header must assign them
     * afterwards.
     */
    private void clearTextBg() {
        order = -1;
        sort = -1;
        tvType0.setTextColor(getResources().getColor(R.color.color_333));
        ivType0.setImageResource(R.mipmap.ic_arrow008);
        tvType1.setTextColor(getResources().getColor(R.color.color_333));
        ivType1.setImageResource(R.mipmap.ic_arrow008);
        tvType2.setTextColor(getResources().getColor(R.color.color_333));
        ivType2.setImageResource(R.mipmap.ic_arrow008);
        tvType3.setTextColor(getResources().getColor(R.color.color_333));
        ivType3.setImageResource(R.mipmap.ic_arrow008);
    }

    /**
     * First request of the startup chain; its reply triggers getLabel, so labels never load if
     * this request fails.
     */
    private void getGoodsCate() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("area_dict_num", getAreaDictNum());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetGoodsKindList(), maps, MallGoodsCateData.class, new RequestListListener<MallGoodsCateData>() {
            @Override
            public void onResult(List<MallGoodsCateData> datas) {
                cateList.clear();
                cateList.addAll(datas);

                // Marks the category from the "kind" extra as expanded and checked, and makes its
                // first sub-category the active filter, before the adapter first draws.
                if (cateId != -1) {
                    for (int i = 0; i < cateList.size(); i++) {
                        if (cateId == cateList.get(i).getGoods_kind_unique()) {
                            cateList.get(i).setShow(true);
                            cateList.get(i).setCheck(true);
                            if (cateList.get(i).getGoodkindTwo().size() > 0) {
                                cateList.get(i).getGoodkindTwo().get(0).setCheck(true);
                                cateChildId = cateList.get(i).getGoodkindTwo().get(0).getGoods_kind_unique();
                            }
                        }
                    }
                }

                cateAdapter.setDataList(cateList);

                // Starts after the categories are in place, so the first product request already
                // carries cateChildId.
                getLabel();
            }
        });
    }


    /**
     * Loads the labels with no parameters. Only a non-empty result selects the first label and
     * makes the first product request; an empty result leaves the product list unloaded until the
     * user acts.
     */
    private void getLabel() {
        Map<String, Object> maps = new HashMap<>();
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShoppingLabel(), maps, TypeLabel.class, new RequestListListener<TypeLabel>() {
            @Override
            public void onResult(List<TypeLabel> labelListBeans) {
                labelList.clear();
                labelList.addAll(labelListBeans);
                if (labelList.size() > 0) {
                    labelList.get(0).setCheck(true);
                    label_id = labelList.get(0).getLabel_id();

                    getGoodsList();
                }
                labelAdapter.setDataList(labelList);
            }
        });
    }


    /**
     * Builds the product-list request from the current filter fields, ten items per page. Zero and
     * -1 values and an empty company_code are left out, so the server applies no filter for them.
     * Example: order 2 and sort 1 add sort_volume=asc.
     */
    private void getGoodsList() {
        showDialog();

        Map<String, Object> maps = new HashMap<>();
        maps.put("shop_unique", getShop_id());
        maps.put("area_dict_num", getAreaDictNum());
        maps.put("page", page);
        maps.put("limit", 10);

        if (label_id != 0) {
            maps.put("label_id", label_id);
        }

        if (cateChildId != 0) {
            maps.put("class_id", cateChildId);
        }

        // Maps the header index to the request key and the direction to desc or asc. A pair
        // outside these cases leaves a string empty, and then no sort key is sent.
        if (order != -1 && sort != -1) {
            String goodsKey = "";
            switch (order) {
                case 0:
                    goodsKey = "sort_collection";//收藏
                    break;
                case 1:
                    goodsKey = "sort_newprod";//新品
                    break;
                case 2:
                    goodsKey = "sort_volume";//销量
                    break;
                case 3:
                    goodsKey = "sort_price";//价格
                    break;
            }

            String orderValue = "";
            switch (sort) {
                case 0:
                    orderValue = "desc";//降序
                    break;
                case 1:
                    orderValue = "asc";//升序
                    break;
            }
            if (!TextUtils.isEmpty(goodsKey) && !TextUtils.isEmpty(orderValue)) {
                maps.put(goodsKey, orderValue);
            }
        }

        if (!TextUtils.isEmpty(company_code)) {
            maps.put("company_code", company_code);
        }

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodList(), maps, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // Both loaders are finished on every reply, because a single method serves
                // refresh, load-more and filter changes.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                MallShopListBean info = new Gson().fromJson(data, MallShopListBean.class);
                setUI(info);
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from load-more, so the next load-more asks for the same
                // page again. Example: page 2 fails, page returns to 1, and the next pull requests
                // 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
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

    /**
     * Fetches the product's detail to compare stock with what the cart already holds before
     * adding. Nothing is sent when there is no connection.
     */
    private void getShoppingDetils(int goods_id) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("goods_id", goods_id);
        maps.put("shop_unique", getShop_id());
        // Captures the values written by the tap that started this request, so the reply uses them
        // even if another tap has changed the fields since.
        final int reqIsFu = isFu, reqStartOrder = startOrder;

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), maps, new RequestListener<String>() {
            @Override
            public void success(String data) {
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                GoodsDetailModel mModel;
                mModel = new Gson().fromJson(data, GoodsDetailModel.class);
                // Status 1 means the detail is usable; any other status shows the server's message
                // and adds nothing.
                if (mModel.getStatus() == 1) {
                    int goodNum = mModel.getData().getStock_count();//库存
                    int maxnum = mModel.getCord().getGoodCount();
                    // For products whose isFu is not 1, the count already in the cart must be
                    // below stock. Example: stock 5 with 5 in the cart refuses the add, while 4 in
                    // the cart allows it.
                    if (isFu != 1) {
                        if (maxnum < goodNum) {//数量还没到库存
                            addCart(goods_id, mModel);
                        } else {
                            showMessage("该商品已到达库存上限，无法添加");
                        }
                    } else {
                        addCart(goods_id, mModel);
                    }
                } else {
                    showMessage(mModel.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 商城添加购物车
     */
    private void addCart(int goods_id, GoodsDetailModel mModel) {
        // Posts one cart line for the product using the spec and company from the detail reply. On
        // success it shows a toast and raises the local badge count without asking the server
        // again.
        if (!NetworkUtils.isConnectInternet(MallGoodsActivity.this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        // The quantity sent is the minimum order quantity when positive, otherwise 1. Example:
        // startOrder 6 sends "6", and startOrder 0 sends "1".
        String goodCount = "1";
        if (startOrder > 0) {
            goodCount = "" + startOrder;
        }
        // Matches the quantity sent, so the badge grows by the same amount. Example: startOrder 6
        // adds 6 and startOrder 0 adds 1.
        final int added = Math.max(startOrder, 1);
        String specId = String.valueOf(mModel.getData().getSpecs_id());

        Map<String, Object> maps = new HashMap<>();
        maps.put("shop_unique", getShop_id());
        maps.put("good_id", goods_id);
        maps.put("spec_id", specId);
        maps.put("spec_name", mModel.getData().getSpec_name());
        maps.put("good_count", goodCount);
        maps.put("company_code", mModel.getData().getCompany_code());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getInsertShoppingCartCash(), maps, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage("添加成功");
                // Only a successful post changes the count; a failed post only shows the error
                // message.
                cartNum += added;
                setCartNum();
            }

            @Override
            public void onError(String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }
}
