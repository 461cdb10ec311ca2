/*
 * Shows a mall goods catalogue made of four parts: a vertical list of first-level categories that
 * expand to show second-level ones, a horizontal strip of labels, four sort headers, and a paged
 * goods list with pull-to-refresh and load-more. Loading runs as a chain. initData fetches the
 * categories, the category reply fetches the labels, and the label reply selects the first label
 * and requests the first page of goods. Every filter or sort change sets page back to 1 and calls
 * getGoodsList, which builds its form from the shared fields cateChildId, label_id, order, sort
 * and company_code. setUI then either replaces the rows or appends to them, depending on page. The
 * cart button on a row first fetches that goods detail to check stock, then posts the add-to-cart
 * request and raises the local cart badge.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsListAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallLabelAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallGoodsCateData;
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

/**
 * The pagination counter page, along with showDialog, hideDialog, showMessage and getShop_id,
 * comes from BaseActivity; this class only sets page and reads it.
 */
public class MallGoodsActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.rvLabel)
    RecyclerView rvLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.tvCartNum)
    TextView tvCartNum;

    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.ivType0)
    ImageView ivType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.ivType1)
    ImageView ivType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.ivType2)
    ImageView ivType2;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.ivType3)
    ImageView ivType3;

    /**
     * Count shown on the cart badge. Each goods-list reply that carries cord overwrites it, and
     * each successful add increases it locally.
     */
    private int cartNum;
    /**
     * First-level category id to preselect, read from the "kind" extra. -1 means nothing is
     * preselected.
     */
    private int cateId;
    /**
     * Second-level category id sent as class_id. While it is 0 the class filter is left out of the
     * request.
     */
    private int cateChildId;
    /**
     * Selected label id. While it is 0 the label_id parameter is not sent.
     */
    private int label_id;
    private int order = -1;//-1无排序，0收藏，1新品，2销量，3价格
    private int sort = -1;//0 降序，1升序
    /**
     * Set from the tapped row. When isFu is 1 the stock check is skipped, and a startOrder above 0
     * becomes the quantity added to the cart.
     */
    private int isFu, startOrder;
    /**
     * Optional extra. It is sent with the goods query only when it is non-empty.
     */
    private String company_code;

    private MallGoodsCateAdapter cateAdapter;
    private MallLabelAdapter labelAdapter;
    private MallGoodsListAdapter mAdapter;

    /**
     * Shared with cateAdapter. Its show and check flags are changed here and pushed back with
     * setDataList after each change.
     */
    private List<MallGoodsCateData> cateList = new ArrayList<>();
    private List<TypeLabel> labelList = new ArrayList<>();
    /**
     * Rows collected across all loaded pages. Positions from the adapter callbacks index into this
     * list.
     */
    private List<MallShopGoodsData> dataList = new ArrayList<>();

    @Override
    public void initViews() {
        setStatusBar(false);
        cateId = getIntent().getIntExtra("kind", -1);
        company_code = getIntent().getStringExtra("company_code");
        // Creates the adapters and listeners that every network reply below writes into.
        setAdapter();
    }

    @Override
    public void initData() {
        // Starts the chain of categories, then labels, then goods. The goods request only fires
        // from the label reply.
        getGoodsCate();
    }

    @OnClick({R.id.ivBack, R.id.ivOrder, R.id.flCart, R.id.linType0, R.id.linType1, R.id.linType2, R.id.linType3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivOrder://我的订单
                goToActivity(MallOrderActivity.class);
                break;

            case R.id.flCart://购物车
                goToActivity(MallCarActivity.class);
                break;

            // The four sort headers share one pattern. The first tap selects this order in
            // descending direction (sort 0) with the down arrow, and later taps flip the
            // direction. Example: tap once gives order 0, sort 0; tap again gives sort 1; a third
            // tap gives sort 0 again.
            case R.id.linType0:
                if (order != 0) {
                    // clearTextBg also resets order and sort to -1, so the new order and sort must
                    // be set after this call.
                    clearTextBg();
                    order = 0;
                    sort = 0;
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    ivType0.setImageResource(R.mipmap.ic_arrow007);
                } else {
                    if (sort == 0) {
                        sort = 1;
                        ivType0.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType0.setImageResource(R.mipmap.ic_arrow007);
                    }
                }
                // Going back to page 1 makes setUI clear the old rows instead of appending the
                // re-sorted ones.
                page = 1;
                getGoodsList();
                break;

            // Same toggle as linType0, for order 1.
            case R.id.linType1:
                if (order != 1) {
                    clearTextBg();
                    order = 1;
                    sort = 0;
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    ivType1.setImageResource(R.mipmap.ic_arrow007);
                } else {
                    if (sort == 0) {
                        sort = 1;
                        ivType1.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType1.setImageResource(R.mipmap.ic_arrow007);
                    }
                }
                page = 1;
                getGoodsList();
                break;

            // Same toggle as linType0, for order 2.
            case R.id.linType2:
                if (order != 2) {
                    clearTextBg();
                    order = 2;
                    sort = 0;
                    tvType2.setTextColor(getResources().getColor(R.color.blue));
                    ivType2.setImageResource(R.mipmap.ic_arrow007);
                } else {
                    if (sort == 0) {
                        sort = 1;
                        ivType2.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType2.setImageResource(R.mipmap.ic_arrow007);
                    }
                }
                page = 1;
                getGoodsList();
                break;

            // Same toggle as linType0, for order 3.
            case R.id.linType3:
                if (order != 3) {
                    clearTextBg();
                    order = 3;
                    sort = 0;
                    tvType3.setTextColor(getResources().getColor(R.color.blue));
                    ivType3.setImageResource(R.mipmap.ic_arrow007);
                } else {
                    if (sort == 0) {
                        sort = 1;
                        ivType3.setImageResource(R.mipmap.ic_arrow006);
                    } else {
                        sort = 0;
                        ivType3.setImageResource(R.mipmap.ic_arrow007);
                    }
                }
                page = 1;
                getGoodsList();
                break;
        }
    }

    private void setAdapter() {
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new MallGoodsCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        // Expands only the tapped category, collapsing the others, unless it is already expanded.
        // It then clears the check flags at both levels, so one first-level item is checked and at
        // most one of its children is.
        cateAdapter.setOnItemClickListener(((view, position) -> {//点击一级分类
            if (!cateList.get(position).isShow()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setShow(false);
                }
                cateList.get(position).setShow(true);
            }
            for (int i = 0; i < cateList.size(); i++) {//清空背景色、选中状态
                cateList.get(i).setCheck(false);
                for (int j = 0; j < cateList.get(i).getGoodkindTwo().size(); j++) {
                    cateList.get(i).getGoodkindTwo().get(j).setCheck(false);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.setDataList(cateList);
            // Changing the first-level category also drops any active sort.
            clearTextBg();
            // Selects the first child automatically. With no children no request is sent,
            // cateChildId keeps its previous value and the list is hidden.
            if (cateList.get(position).getGoodkindTwo().size() > 0) {
                cateList.get(position).getGoodkindTwo().get(0).setCheck(true);
                cateChildId = cateList.get(position).getGoodkindTwo().get(0).getGoods_kind_unique();
                page = 1;
                getGoodsList();
            } else {//隐藏列表，显示空页面
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        }));
        // Acts only when the child is not already checked, so tapping the current child again does
        // not reload. Only siblings under the same parent are cleared; a first-level tap has
        // already cleared the children of other parents. The current sort is kept.
        cateAdapter.setOnItemChildClickListener(((view, position, childPosition) -> {//二级分类
            if (!cateList.get(position).getGoodkindTwo().get(childPosition).isCheck()) {
                for (int j = 0; j < cateList.get(position).getGoodkindTwo().size(); j++) {//清空背景色、选中状态
                    cateList.get(position).getGoodkindTwo().get(j).setCheck(false);
                }
                cateList.get(position).getGoodkindTwo().get(childPosition).setCheck(true);
                cateAdapter.setDataList(cateList);
                cateChildId = cateList.get(position).getGoodkindTwo().get(childPosition).getGoods_kind_unique();
                page = 1;
                getGoodsList();
            }
        }));

        rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new MallLabelAdapter(this);
        rvLabel.setAdapter(labelAdapter);
        // Acts only on an unchecked label. It scrolls to the top and reloads page 1, keeping the
        // current category and sort.
        labelAdapter.setOnItemClickListener(((view, position) -> {//点击标签
            if (!labelList.get(position).isCheck()) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setCheck(false);
                }
                labelList.get(position).setCheck(true);
                labelAdapter.setDataList(labelList);
                label_id = labelList.get(position).getLabel_id();
                recyclerView.smoothScrollToPosition(0);
                page = 1;
                getGoodsList();
            }
        }));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallGoodsListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MallGoodsListAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {//商品详情
                // The goods id is passed as a String extra under "goodsId".
                startActivity(new Intent(TAG, MallGoodsDetilActivity.class)
                        .putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id())));
            }

            @Override
            public void onCartClick(View view, int position) {//加入购物车
                // Stored in fields because the detail and add-cart callbacks read them later. The
                // detail reply first restores the values of its own tap.
                isFu = dataList.get(position).getAuto_fxiaoshou();
                startOrder = dataList.get(position).getStart_order();
                getShoppingDetils(dataList.get(position).getGoods_id());
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. onError lowers it again, so a failed page is
                // requested once more on the next load-more.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 with the current filters.
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * Applies a goods-list reply. The cart count changes only when cord is present, but the badge
     * is redrawn either way.
     */
    private void setUI(MallShopListBean bean) {
        if (bean.getCord() != null) {
            cartNum = bean.getCord().getCartCount();
        }
        setCartNum();
        if (bean.getData() != null) {
            // Page 1 replaces the rows and later pages append. Example: 10 rows on screen plus a
            // page 2 of 10 rows gives 20.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getData());
            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
                mAdapter.setDataList(dataList);
            } else {//隐藏列表，显示空页面
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // When data is null the existing rows stay as they are and only the list or empty view
            // visibility is worked out again.
            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {//隐藏列表，显示空页面
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The badge is capped. Example: 120 shows "99+", 5 shows "5", and 0 or less hides the badge.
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
     * Resets all four headers to grey text with the neutral arrow and sets order and sort to -1,
     * which removes the sort parameter from the next query.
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

    //分类查询
    private void getGoodsCate() {
        Map<String, Object> map = new HashMap<>();
        // Categories are fetched for the current area.
        map.put("area_dict_num", getAreaDictNum());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetGoodsKindList(), map, MallGoodsCateData.class, new RequestListListener<MallGoodsCateData>() {
            @Override
            public void onResult(List<MallGoodsCateData> data) {
                cateList.clear();
                cateList.addAll(data);
                // Each category whose id matches cateId is expanded and checked, and its first
                // child becomes cateChildId. With no match nothing is preselected and cateChildId
                // stays 0.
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
                // Labels are requested only after categories, so any preselected cateChildId is
                // already set before the first goods request.
                getLabel();
            }
        });
    }

    //查询标签
    private void getLabel() {
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShoppingLabel(), new HashMap<>(), TypeLabel.class, new RequestListListener<TypeLabel>() {
            @Override
            public void onResult(List<TypeLabel> data) {
                labelList.clear();
                labelList.addAll(data);
                // The first label is selected and triggers the first goods page. With an empty
                // label list no goods request is made here.
                if (labelList.size() > 0) {
                    labelList.get(0).setCheck(true);
                    label_id = labelList.get(0).getLabel_id();
                    getGoodsList();
                }
                labelAdapter.setDataList(labelList);
            }
        });
    }

    //查询商品列表
    private void getGoodsList() {
        // Both callbacks below hide this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        // Fixed page size of 10 rows.
        map.put("limit", 10);
        if (label_id != 0) {
            map.put("label_id", label_id);
        }
        if (cateChildId != 0) {
            map.put("class_id", cateChildId);
        }

        // The sort parameter is added only when both order and sort are set. The key names the
        // field and the value gives the direction. Example: order 3 with sort 1 gives
        // sort_price=asc. Any other order or sort value leaves a name empty, and nothing is added.
        if (order != -1 && sort != -1) {
            String order_name = "";
            switch (order) {
                case 0:
                    order_name = "sort_collection";
                    break;

                case 1:
                    order_name = "sort_newprod";
                    break;

                case 2:
                    order_name = "sort_volume";
                    break;

                case 3:
                    order_name = "sort_price";
                    break;
            }

            String sort_name = "";
            switch (sort) {
                case 1:
                    sort_name = "asc";
                    break;

                case 0:
                    sort_name = "desc";
                    break;
            }

            if (!TextUtils.isEmpty(order_name) && !TextUtils.isEmpty(sort_name)) {
                map.put(order_name, sort_name);
            }
        }

        if (!TextUtils.isEmpty(company_code)) {
            map.put("company_code", company_code);
        }

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodList(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // One request serves both the refresh and the load-more gestures, so both
                // indicators are stopped.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                Gson gson = new Gson();
                // The raw response is parsed into MallShopListBean, which holds both the goods
                // rows and cord with the cart count.
                MallShopListBean bean = gson.fromJson(data, MallShopListBean.class);
                setUI(bean);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Lowers page after a failed load-more so the same page is requested again. Page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {//隐藏列表，显示空页面
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //查询购物车库存
    private void getShoppingDetils(final int goods_id) {
        // When offline it shows the prompt string and sends no request.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("shop_unique", getShop_id());
        // Copies the fields set by this tap into locals, so the reply restores the values that
        // belong to it.
        final int reqIsFu = isFu, reqStartOrder = startOrder;

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                Gson gson = new Gson();
                GoodsDetailModel bean = gson.fromJson(data, GoodsDetailModel.class);
                // A status of 1 with data means the detail was found. Any other status shows the server's
                // message and adds nothing.
                if (bean.getStatus() == 1) {
                    if (bean.getData() == null) {
                        showMessage("商品下架或不配送到此区域");
                        return;
                    }
                    // For goods with isFu other than 1, the add goes ahead only while the quantity
                    // already in the cart is below stock. Example: stock 5 with 5 in the cart is
                    // refused; 4 in the cart is allowed.
                    int stock_count = bean.getData().getStock_count();//库存
                    int goodCount = bean.getCord().getGoodCount();//购物车中该商品数量
                    if (isFu == 1) {
                        addCart(goods_id, bean);
                    } else {//有限加库存
                        if (goodCount < stock_count) {
                            addCart(goods_id, bean);
                        } else {
                            showMessage("该商品已到达库存上限，无法添加");
                        }
                    }
                } else {
                    showMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * Posts the add-to-cart request using the spec data and company code from the detail reply
     * that getShoppingDetils has already checked. It reads startOrder for the quantity.
     */
    private void addCart(final int goods_id, final GoodsDetailModel model) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        // The quantity is sent as a string. It is startOrder when that is positive, and "1"
        // otherwise.
        String goodCount = "1";//默认加入购物车数量
        if (startOrder > 0) {
            goodCount = "" + startOrder;
        }
        // Same quantity as good_count, kept for the badge. Example: startOrder 6 sends "6" and
        // adds 6; startOrder 0 sends "1" and adds 1.
        final int added = Math.max(startOrder, 1);
        String spec_id = String.valueOf(model.getData().getSpecs_id());
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("good_id", goods_id);
        map.put("spec_id", spec_id);
        map.put("spec_name", model.getData().getSpec_name());
        map.put("good_count", goodCount);
        map.put("company_code", model.getData().getCompany_code());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getInsertShoppingCartCash(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage("添加成功");
                // The badge is raised locally. The next goods-list reply that carries cord
                // replaces it with the server's count.
                cartNum += added;
                setCartNum();
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_mall_goods;
    }
}
