/*
 * Shows an image passed in by Intent above a paged, refreshable list of goods that is filtered by
 * the goodsbrand_id extra. Each list reply either replaces or extends dataList, depending on the
 * inherited page counter, and the adapter is handed that same list. Tapping a row opens the goods
 * detail screen. Tapping a row's cart button copies that row's goods id, isFu and start_order into
 * fields and requests the goods detail. Only when the detail reply passes a stock rule does
 * addCart post the item, reading mallShopDetilBean and those fields.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PinPaiActivity extends BaseActivity2 {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MallGoodsAdapter mAdapter;
    /**
     * Holds every loaded page in display order; click positions from the adapter index straight
     * into it, so it must always match what the adapter shows.
     */
    private List<MallShopListBean.DataList> dataList = new ArrayList<>();
    private String goodsbrand_id;
    private String ppImg;
    private int goodsId;//商品的ID

    private GoodsDetailModel mallShopDetilBean;
    /**
     * Set only from a detail reply that has data, so a reply without data leaves the value from
     * the previous check.
     */
    private int storeNum;//库存
    /**
     * When 1, the stock comparison is skipped and the goods are always sent to the cart.
     */
    private int isFu = 0;

    /**
     * Quantity sent by addCart when above zero; zero or negative falls back to 1.
     */
    private int startOrder;


    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        if (getIntent() != null) {
            goodsbrand_id = getIntent().getStringExtra("goodsbrand_id");
            ppImg = getIntent().getStringExtra("ppImg");
        }


        // The image comes from the ppImg extra and falls back to ic_default_img if it cannot be
        // loaded.
        Glide.with(PinPaiActivity.this).load(ppImg).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivImg);
        mAdapter = new MallGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more advances the page before requesting, and getData appends the reply;
            // refresh resets to page 1, which makes getData replace the list instead.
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
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TAG, MallGoodsDetilActivity.class);
                // The detail screen receives the goods id as a String, not an int.
                intent.putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id()));
                startActivity(intent);
            }

            @Override
            public void onCartClick(View view, int pos) {
                // These values are kept in fields because the stock check replies later and
                // addCart reads them then. That reply first restores the values of its own tap.
                goodsId = dataList.get(pos).getGoods_id();
                isFu = dataList.get(pos).getAuto_fxiaoshou();
                startOrder = dataList.get(pos).getStart_order();
                // The request is asynchronous, so the cart decision happens later, in the detail
                // reply.
                getShoppingDetils(String.valueOf(goodsId));//检查库存
            }
        });

        getData();
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Posts the shop, area, page and brand filter with a fixed page size of 10 in ascending order,
     * and parses the reply as a list of DataList rows.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        map.put("limit", 10);
        map.put("sort_collection", "asc");
        map.put("goodsbrand_id", goodsbrand_id);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetGoodList(), map, MallShopListBean.DataList.class, new RequestListListener<MallShopListBean.DataList>() {
            @Override
            public void onResult(List<MallShopListBean.DataList> dataLists) {
                // Both indicators are stopped, because the same callback serves refresh and load
                // more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Example: refresh gives page 1, so 10 old rows are dropped and the 10 new rows
                // replace them; load more then gives page 2, so 10 more rows are appended, for 20
                // in all.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(dataLists);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart() {
        // Without a connection, a prompt is shown and nothing is posted.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }

        String goodCount = "1";
        // Example: startOrder 6 sends good_count "6"; startOrder 0 sends "1".
        if (startOrder > 0) {
            goodCount = startOrder+"";//根据后台配置
        }

        // The spec id, spec name and company code all come from the detail reply, so no cart
        // request is made without it.
        if (mallShopDetilBean == null || mallShopDetilBean.getData() == null) {
            return;
        }
        String specsId = mallShopDetilBean.getData().getSpecs_id() + "";
        String company_code = mallShopDetilBean.getData().getCompany_code();

        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("good_id", goodsId);
        map.put("spec_id", specsId);
        map.put("spec_name", mallShopDetilBean.getData().getSpec_name());
        map.put("good_count", goodCount);
        map.put("company_code", company_code);
        // Only status 1 gives feedback; any other status, and a body that is not JSON, end
        // silently apart from the printed stack trace.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getInsertShoppingCartCash(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // 获取 status 值
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        showMessage("添加成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        });
    }

    /**
     * 查看库存
     */
    private void getShoppingDetils(String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_id", goods_id);
        // The listener captures these final locals, not the fields, so each reply sees the values
        // of the tap that sent it.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // 获取 status 值
                    int status = jsonObject.getInt("status");
                    Gson gson = new Gson();
                    // The whole body is parsed and stored whatever the status, and addCart later
                    // reads this field.
                    mallShopDetilBean = gson.fromJson(String.valueOf(jsonObject), GoodsDetailModel.class);
                    if (status == 1) {
                        if (mallShopDetilBean.getData() != null) {
                            storeNum = mallShopDetilBean.getData().getStock_count(); // 库存
                        }
                        // Stock rule: with cord present, the goods are added only while its
                        // goodCount is below storeNum (goodCount 4, storeNum 5 adds; 5 and 5 shows
                        // the limit message). Without cord, they are added only if storeNum is
                        // above zero. isFu == 1 adds in both branches.
                        if (mallShopDetilBean.getCord() != null) {
                            int goodCount = mallShopDetilBean.getCord().getGoodCount();
                            if (isFu == 1) {
                                addCart();
                            } else {
                                if (goodCount < storeNum) {
                                    addCart();
                                } else {
                                    showMessage("该商品已到达库存上限，无法添加");
                                }
                            }
                        } else {
                            if (isFu == 1) {
                                addCart();
                            } else {
                                if (storeNum > 0) {
                                    addCart();
                                } else {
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
            public void onError(String message) {
                super.onError(message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_pai;
    }
}
