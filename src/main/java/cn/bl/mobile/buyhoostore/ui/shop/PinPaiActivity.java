/*
 * Shows a paged list of one brand's goods under a header image and lets the user add a listed item
 * to the cart after a stock check. initViews reads the shop, area, brand and image from the
 * intent, then fetches page 1. initListener wires pull-to-refresh, load-more, item taps (open
 * detail) and the per-item button. All three requests run on worker threads and reply through one
 * Handler keyed by msg.what: 0 is the list page, 1 is product detail and 2 is the cart insert. The
 * button chain (detail, then the case 1 stock check, then addCart) passes state through the
 * goodsId, isFu, startOrder and mallShopDetilBean fields.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter2;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;
import cn.bl.mobile.buyhoostore.ui.laintong.BaseActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.YLog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PinPaiActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private String shop_unique, goodsbrand_id, ppImg;
    private String area_dict_num;
    private int startOrder;
    private int storeNum;
    private int goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_pai;
    }

    @Override
    public boolean isSetStatusBar() {
        return false;
    }
 
    @Override
    public void initViews() {
        if (getIntent() != null) {
            shop_unique = getIntent().getStringExtra("shop_unique");
            area_dict_num = getIntent().getStringExtra("area_dict_num");
            goodsbrand_id = getIntent().getStringExtra("goodsbrand_id");
            ppImg = getIntent().getStringExtra("ppImg");
        }

        // Loads the brand picture passed in the "ppImg" extra as a bitmap into the header view.
        Glide.with(mActivity).asBitmap().load(ppImg).into(imgTop);

        // The adapter is built over the shared shopmoudlelist before the first fetch, and
        // initListener relies on mallGoodsAdapter already being set here.
        mallGoodsAdapter = new MallGoodsAdapter2(mActivity, shopmoudlelist, 0);
        recyclerView.setAdapter(mallGoodsAdapter);

        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the fetch so the reply handed to refreshDatas carries
                // the new page number, for example 2 → 3.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and the list reply passes that page to
                // refreshDatas.
                page = 1;
                getData();
            }
        });
        mallGoodsAdapter.setOnItemClickListener(new RcvItemViewClickListener<MallShopListBean.DataList>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, MallShopListBean.DataList dataList, int position) {
                Intent intent = new Intent(mActivity, MallGoodsDetilActivity.class);
                intent.putExtra("goodsId", String.valueOf(dataList.getGoods_id()));
                startActivity(intent);
            }
        });

        // Despite the listener's name, this button starts the add-to-cart chain: it fetches
        // product detail, and case 1 then decides whether to call addCart.
        mallGoodsAdapter.setOnDeleteClickListener(new MallGoodsAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position, int goodsId) {
                // goodsId is kept in a field because addCart, which runs later from the handler,
                // builds its request from it.
                PinPaiActivity.this.goodsId = goodsId;
                MallShopListBean.DataList dataList = mallGoodsAdapter.getDatas().get(position);
                // isFu copies the item's auto_fxiaoshou; when it is 1, case 1 skips the stock
                // comparison and always adds.
                isFu = dataList.getAuto_fxiaoshou();
                // startOrder becomes the cart quantity in addCart when it is above zero.
                startOrder = dataList.getStart_order();
                getShoppingDetils("" + goodsId);
            }
        });
    }

    private int page = 1;

    private MallGoodsAdapter2 mallGoodsAdapter;
    private List<MallShopListBean.DataList> shopmoudlelist = new ArrayList<>();

    private void getData() {
        // Builds a form-encoded body with fixed limit=10 and ascending sort; for page 3 the middle
        // reads "&page=3&limit=10".
        String data = "shop_unique=" + shop_unique + "" + "&area_dict_num=" + area_dict_num + "" + "&page=" + page + "&limit=10&sort_collection=asc&goodsbrand_id=" + goodsbrand_id + "";
        // what = 0 routes the reply to case 0 of handler, which runs on the main thread.
        new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/v2/getGoodList.do?", data, handler, 0, -1)).start();
    }

    private void addCart() {
        // With no connection, a prompt is shown and no cart request is sent.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {

            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Needs the detail from the most recent case 1 reply; without its data there is no spec or
        // company to send.
        if (mallShopDetilBean.getData() == null) {
            return;
        }
        String num = "1";

        // Example: startOrder 6 sends good_count=6, while startOrder 0 or negative keeps "1".
        if (startOrder > 0) {
            num = "" + startOrder;
        }

        String specs_id = String.valueOf(mallShopDetilBean.getData().getSpecs_id());
        String company_code = String.valueOf(mallShopDetilBean.getData().getCompany_code());

        // Sends the spec and company taken from the fetched detail; the reply arrives as what = 2.
        new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/insertShoppingCartCash.do?", "shop_unique=" + shop_unique + "&good_id="
                + goodsId + "&spec_id=" + specs_id + "&spec_name=" + mallShopDetilBean.getData().getSpec_name()
                + "&good_count=" + num + "&company_code=" + company_code + "", handler, 2, -1)).start();
    }

    /**
     * Written by case 1 for every detail reply, whatever its status, and read by addCart.
     */
    private GoodsDetailModel mallShopDetilBean;
    private int isFu = 0;

    private void getShoppingDetils(String goodId) {
        String data = "goods_id=" + goodId + "&shop_unique=" + shop_unique;
        // The reply first restores the fields of its own tap, then goes to handler as usual.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        // Each request gets its own Handler holding copies of the three fields as they were at
        // this tap, so a later tap cannot change which product the stock check and cart insert
        // use.
        new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/v2/getGoodDetail.do", data, new Handler() {
            public void handleMessage(android.os.Message msg) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                // Calls handleMessage directly instead of re-sending, so case 1 runs at once after
                // the restore with no other message in between.
                handler.handleMessage(msg);
            }
        }, 1, -1)).start();

    }


    /**
     * Dispatches the replies of all three requests: 0 list page, 1 product detail, 2 cart insert.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // Both spinners are stopped first so they end even when the reply is empty,
                    // has an error status or fails to parse.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    String result0 = msg.obj.toString();
                    YLog.e("****Ylog" + result0);

                    try {
                        // An empty body shows a generic error toast and leaves the list unchanged.
                        if (TextUtils.isEmpty(result0)) {
                            ToastUtil.showToast(mActivity, "请求出错");
                            return;
                        }
                        com.alibaba.fastjson.JSONObject jsonObject0 = JSON.parseObject(result0);
                        int status = jsonObject0.getInteger("status");
                        String msg0 = jsonObject0.getString("msg");
                        if (status == 1) {
                            // The "data" array becomes DataList items, and refreshDatas receives
                            // them with the current page.
                            List<MallShopListBean.DataList> dataLists = JSON.parseArray(jsonObject0.getString("data"), MallShopListBean.DataList.class);
                            mallGoodsAdapter.refreshDatas(dataLists, page);
                        } else {
                            // Any status other than 1 shows the server's own msg text.
                            Toast.makeText(mActivity, msg0, Toast.LENGTH_SHORT).show();
                        }
                    } catch (com.alibaba.fastjson.JSONException ignored) {
                    }
                    break;
                case 1:
                    if (msg.obj != null) {
                        String json1 = msg.obj.toString();
                        Log.i("TAG", "json:" + json1);
                        try {
                            JSONObject jsonObject = new JSONObject(json1);
                            int status = jsonObject.getInt("status");
                            Gson gson = new Gson();

                            // The whole reply is parsed into GoodsDetailModel before the status is
                            // checked, so addCart always sees the latest reply.
                            mallShopDetilBean = gson.fromJson(String.valueOf(jsonObject), GoodsDetailModel.class);

                            if (status == 1) {
                                if (mallShopDetilBean.getData() != null) {
                                    // storeNum is only updated when data is present; otherwise it
                                    // keeps the value from an earlier detail reply.
                                    storeNum = mallShopDetilBean.getData().getStock_count();
                                }
                                if (mallShopDetilBean.getCord() != null) {
                                    // When a cart record exists, its goodCount must stay below
                                    // stock: stock 5 with goodCount 4 adds, while goodCount 5
                                    // shows the limit toast.
                                    int goodCount = mallShopDetilBean.getCord().getGoodCount();
                                    if (isFu != 1) {
                                        if (goodCount < storeNum) {
                                            addCart();
                                        } else {
                                            ToastUtil.showToast(mActivity, "该商品已到达库存上限，无法添加");
                                        }
                                    } else {
                                        addCart();
                                    }
                                } else {
                                    // With no cart record, any positive stock is enough; stock 0
                                    // shows the limit toast unless isFu is 1.
                                    if (isFu != 1) {
                                        if (storeNum > 0) {
                                            addCart();
                                        } else {
                                            ToastUtil.showToast(mActivity, "该商品已到达库存上限，无法添加");
                                        }
                                    } else {
                                        addCart();
                                    }
                                }
                            } else if (status != 0) {
                                Toast.makeText(mActivity, mallShopDetilBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int status = jsonObject.getInt("status");
                            // Only status 1 gives feedback; other statuses and unparsable replies
                            // show nothing.
                            if (status == 1) {
                                ToastUtil.showToast(mActivity, "添加成功");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.img_back)
    public void onClick() {
        onBackPressed();
    }
}
