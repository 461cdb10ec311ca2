/*
 * Shows one brand's goods as a paged, pull-to-refresh list under the brand's image. The brand id
 * and image come from the launching intent. Tapping an item opens the goods detail screen. Tapping
 * its cart icon first fetches the goods detail, checks stock against the quantity already in the
 * cart, and only then posts the add-to-cart request. goodsId, isFu, startOrder, storeNum and
 * mallShopDetilBean carry state from the tap to the detail reply and on to addCart, so addCart
 * must run only after a successful detail reply. page drives paging: refresh resets it to 1, load
 * more raises it, and a failed load rolls it back.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PinPaiActivity extends BaseActivity {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The list the adapter shows. Adapter callback positions index into it, so it must stay in
     * step with what the adapter was given.
     */
    private List<MallShopGoodsData> dataList = new ArrayList<>();
    private MallGoodsAdapter mAdapter;
    /**
     * The goods id of the latest cart tap. addCart sends it as good_id.
     */
    private int goodsId;
    /**
     * Both come from the intent extras and stay null if the intent lacks them.
     */
    private String goodsbrand_id;
    private String ppImg;
    //是否支持副销售单位 0 否 1 是
    private int isFu = 0;
    /**
     * These fields carry one cart tap through two async requests. The detail reply first
     * restores the values of its own tap.
     */
    private GoodsDetailModel mallShopDetilBean;
    /**
     * The minimum order quantity of the tapped goods. A positive value becomes the quantity added,
     * otherwise 1 is used.
     */
    private int startOrder;
    /**
     * Stock count from the latest detail reply, compared before adding.
     */
    private int storeNum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_pai;
    }
    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(PinPaiActivity.this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        // Reads the brand id used by every list request and the image shown at the top.
        if (getIntent()!=null){
            goodsbrand_id=getIntent().getStringExtra("goodsbrand_id");
            ppImg=getIntent().getStringExtra("ppImg");
        }
        Glide.with(PinPaiActivity.this).load(ppImg).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivImg);
        mAdapter = new MallGoodsAdapter(PinPaiActivity.this);
        recyclerView.setAdapter(mAdapter);
        // A single listener serves both gestures. Load more moves to the next page, refresh goes
        // back to page 1, and getData reads page when it builds the request.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                 getData();
            }
        });
        mAdapter.setListener(new MallGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {//商品点击
                // position indexes dataList, so the goods id is taken from the same list the
                // adapter displays.
                Intent intent=new Intent(TAG,MallGoodsDetilActivity.class);
                intent.putExtra("goodsId",String.valueOf(dataList.get(position).getGoods_id()));
                startActivity(intent);
            }
            @Override
            public void onCartClick(View view, int position) {// 购物车点击
                // The tapped row's values are stored before the detail request, which snapshots
                // them.
                goodsId = dataList.get(position).getGoods_id();
                isFu = dataList.get(position).getAuto_fxiaoshou();
                startOrder = dataList.get(position).getStart_order();
                getShoppingDetils(String.valueOf(goodsId));
            }
        });
        // Initial load, made directly rather than through the refresh layout.
        getData();
    }
    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
    /**
     * 获取商城商品数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        // Pages hold 10 goods, filtered by brand and sorted ascending.
        map.put("limit", 10);
        map.put("sort_collection", "asc");
        map.put("goodsbrand_id", goodsbrand_id);
        RXHttpUtil.requestByFormPostAsResponseList(
                PinPaiActivity.this,
                ZURL.getGetGoodList(),
                map,
                MallShopGoodsData.class,
                new RequestListListener<MallShopGoodsData>() {
                    public void onResult(List<MallShopGoodsData> data) {
                        // Both finish calls are made because this callback cannot tell whether a
                        // refresh or a load more started it.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Page 1 replaces the list and later pages append, so a page-2 reply of 10
                        // goods grows a list of 10 to 20. An empty page adds nothing.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data);
                        mAdapter.setDataList(dataList);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Stepping back lets the next load more ask for the same page again. page
                        // 1 stays as it is.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 添加商品到购物车
     */
    private void addCart() {
        // With no connection, a prompt is shown and no request is sent.
        if (!NetworkUtils.isConnectInternet(PinPaiActivity.this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        String count = "";
        // For example, startOrder 6 sends "6", while 0 or below sends "1".
        if (startOrder > 0) {
            count = startOrder + "";
        } else {
            count = "1";
        }
        // Relies on mallShopDetilBean holding non-null data. getShoppingDetils calls this method
        // only after checking that.
        String specId = String.valueOf(mallShopDetilBean.getData().getSpecs_id());
        String company_code = mallShopDetilBean.getData().getCompany_code();//单位
        Map<String, Object> request = new HashMap<>();
        request.put("shop_unique",getShop_id());
        request.put("good_id",goodsId);//商品id
        request.put("spec_id",specId);//规格值
        request.put("spec_name", mallShopDetilBean.getData().getSpec_name());//规格
        request.put("good_count",count);//商品数量
        request.put("company_code",company_code);//单位
        RXHttpUtil.requestByFormPostAsOriginalResponse(
                this,
                ZURL.getInsertShoppingCartCash(),
                request,
                new RequestListener<String>() {
                    @Override
                    public void success(String bean) {
                        try {
                            JSONObject jsonObject = new JSONObject(bean);
                            int status = jsonObject.getInt("status");
                            // Only status 1 gives feedback. Other statuses are silent, and
                            // unparsable replies are only printed.
                            if (status == 1) {
                               showMessage("添加成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }
        );

    }
    /**
     * 加入购物车判断库存
     */
    private void getShoppingDetils(String goodId) {
        Map<String, Object> request = new HashMap<>();
        request.put("shop_unique", getShop_id());
        request.put("goods_id", goodId);
        // Final copies of the tapped values, captured by the callback below.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        RXHttpUtil.requestByFormPostAsOriginalResponse(
                PinPaiActivity.this,
                ZURL.getGetGoodDetail(),
                request,
                new RequestListener<String>() {
                    @Override
                    public void success(String bean) {
                        // The tap's values are restored before any branch can call addCart, which
                        // reads goodsId and startOrder.
                        goodsId = reqGoodsId;
                        isFu = reqIsFu;
                        startOrder = reqStartOrder;
                        try {
                            JSONObject jsonObject = new JSONObject(bean);
                            int status = jsonObject.getInt("status");
                            Gson gson = new Gson();
                            // The whole reply is parsed before status is checked, so the server
                            // message is available for the error branch.
                            mallShopDetilBean = gson.fromJson(String.valueOf(jsonObject), GoodsDetailModel.class);
                            if (status == 1) {
                                // With no data, the method returns without calling addCart or
                                // showing a message.
                                if (mallShopDetilBean.getData() != null) {
                                    storeNum = mallShopDetilBean.getData().getStock_count();
                                } else {
                                    return;
                                }
                                // With getCord() present, its getGoodCount() must be below stock.
                                // For example, count 4 with stock 5 adds, and count 5 shows the
                                // limit message.
                                if (mallShopDetilBean.getCord() != null) {
                                    int goodCount = mallShopDetilBean.getCord().getGoodCount();
                                    if(isFu == 1){//支持副销售单位，不比较库存，直接加入购物车
                                        addCart();
                                    }else{
                                        if (goodCount < storeNum) {
                                            addCart();
                                        } else {
                                            showMessage("该商品已到达库存上限，无法添加");
                                        }
                                    }
                                } else {
                                    if(isFu == 1){//支持副销售单位，不比较库存，直接加入购物车
                                        addCart();
                                    }else{
                                        // With no getCord(), any stock above zero allows the add.
                                        if (storeNum > 0) {
                                            addCart();
                                        } else {
                                            //库存为0
                                            showMessage("该商品已到达库存上限，无法添加");
                                        }
                                    }
                                }
                            } else if (status != 0) {
                                showMessage(mallShopDetilBean.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }
        );
    }
}
