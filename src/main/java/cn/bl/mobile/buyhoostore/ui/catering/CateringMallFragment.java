/*
 * Shows a paged two-column grid of mall goods for the current shop, with a cart-count badge, a
 * coin balance, and buttons for cart, orders, search and credit. onResume resets page to 1 and
 * reloads both the goods list and the coin balance. Pull-to-refresh and load-more both go through
 * getGoodsList, which either replaces or extends dataList depending on page. A grid item's cart
 * button first fetches the goods detail to check stock, then posts the add-to-cart request and
 * raises the local cartNum. Tapping the coin label asks for a pending coin grant and, if one is
 * unclaimed, opens a dialog whose confirm button calls the claim endpoint.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopGoldBean;
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.UsefulBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditIntroduceActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditStateActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallSearchGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mall screen fragment; the views below are injected by the generated
 * CateringMallFragment_ViewBinding before initView runs.
 */
public class CateringMallFragment extends BaseFragment {

    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Grid adapter; it receives dataList on every successful non-empty load.
     */
    private MallGoodsAdapter mAdapter;
    /**
     * Backing list for the grid. Click callbacks index into it by adapter position, so it must
     * stay in step with what the adapter was last given.
     */
    private List<MallShopGoodsData> dataList = new ArrayList<>();
    /**
     * Badge count. getGoodsList overwrites it with the server's cart count, and addCart adds each
     * accepted quantity to it; getCartNum renders it.
     */
    private int cartNum;

    /**
     * Arguments are an empty Bundle, so the fragment needs no input to be created.
     */
    public static CateringMallFragment newInstance() {
        Bundle args = new Bundle();
        CateringMallFragment fragment = new CateringMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_mall_catering;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs after view injection, because setAdapter touches recyclerView and
        // smartRefreshLayout.
        setAdapter();
    }

    /**
     * Credit and coin taps make a network request before deciding what to show. Cart, order and
     * search open their screens directly.
     */
    @OnClick({R.id.ivCredit, R.id.flCart, R.id.ivOrder, R.id.tvCoin, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCredit:
                getCredit();
                break;
            case R.id.flCart:
                goToActivity(MallCarActivity.class);
                break;
            case R.id.ivOrder:
                goToActivity(MallOrderActivity.class);
                break;
            case R.id.tvCoin:
                getShopJQB();
                break;
            case R.id.tvSearch:
                goToActivity(MallSearchGoodsActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting again from page 1 makes the response clear dataList instead of appending.
        // Because this runs on every resume, the list, badge and balance refresh after returning
        // from cart or detail screens.
        page = 1;
        getGoodsList();
        getShopGold();
    }

    private void setAdapter() {
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new MallGoodsAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onError in getGoodsList steps it back
                // if the load fails.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 means the success handler clears dataList before adding the fresh
                // results.
                page = 1;
                getGoodsList();
            }
        });

        mAdapter.setListener(new MallGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The goods id is sent to the detail screen as a String.
                startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                        .putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id())));
            }

            @Override
            public void onCartClick(View view, int position) {
                // The item's start_order is used as the quantity to add, and its auto_fxiaoshou
                // flag decides whether the stock check is skipped.
                getShoppingDetils(String.valueOf(dataList.get(position).getGoods_id()), dataList.get(position).getStart_order(),
                        dataList.get(position).getAuto_fxiaoshou());
            }
        });
    }

    /**
     * Renders cartNum on the badge, capped for display: 120 shows "99+", while 5 shows "5".
     */
    private void getCartNum() {
        if (cartNum > 99) {
            tvCartNum.setText("99+");
        } else {
            tvCartNum.setText(String.valueOf(cartNum));
        }
    }

    /**
     * Builds the coin-claim dialog. num is only displayed; id is the grant id that the confirm
     * button sends to toShopJQB. Touches outside are ignored, so the dialog closes only through
     * cancel.
     */
    private void initDialog(int id, double num) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_jinbi_layout, null);

        CircularBeadDialog_center beadDialog = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x160), layout, R.style.MyDialogStyle);

        TextView tv_jinbi = layout.findViewById(R.id.tv_jinbi);
        Button dialogChoiceCancelBtn = layout.findViewById(R.id.dialogChoiceCancelBtn);
        Button dialogChoiceDetermineBtn = layout.findViewById(R.id.dialogChoiceDetermineBtn);

        // String concatenation of the double, so 3.0 displays as "3.0".
        tv_jinbi.setText(num + "");

        beadDialog.setCanceledOnTouchOutside(false);
        beadDialog.show();

        dialogChoiceCancelBtn.setOnClickListener(v -> beadDialog.dismiss());
        dialogChoiceDetermineBtn.setOnClickListener(v -> {
            toShopJQB(id);
        });
    }

    //获取商品列表
    public void getGoodsList() {
        // Requests 10 goods per page for this shop and area, in ascending order, at the current
        // page.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", getAreaDictNum());
        params.put("page", page);
        params.put("limit", 10);
        params.put("sort_collection", "asc");

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetGoodList(), params, new RequestListener<String>() {
            @Override
            public void success(String json) {
                // Both spinners are stopped whichever one triggered the call. On a success response
                // this happens before status is checked.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                MallShopListBean data = new Gson().fromJson(json, MallShopListBean.class);
                if (data.getStatus() == 1) {
                    // The server's cart count overwrites any local increments from addCart. A
                    // response without cord leaves the badge as it was.
                    if (data.getCord() != null) {
                        cartNum = data.getCord().getCartCount();
                        getCartNum();
                    }
                    // Only a first-page response resets the list. Later pages append to what is
                    // already shown.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(data.getData());
                    // The empty placeholder replaces the grid only when the combined list has no
                    // items.
                    if (dataList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        mAdapter.setDataList(dataList);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showMessage(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore. If page 3 fails, page returns to 2, so the
                // next load-more asks for page 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                showMessage(msg);
            }
        });
    }

    /**
     * Fetches the goods detail before adding to cart, so the add uses the current spec and company
     * data and can be checked against stock.
     */
    private void getShoppingDetils(String id, int num, int auto_fxiaoshou) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("goods_id", id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetGoodDetail(), params, new RequestListener<String>() {
            @Override
            public void success(String json) {
                hideDialog();
                GoodsDetailModel data = new Gson().fromJson(json, GoodsDetailModel.class);
                if (data.getStatus() == 1) {
                    // A success status with no data means the item can't be added here; the user
                    // sees a message and nothing is posted.
                    if (data.getData() == null) {
                        showMessage("商品下架或不配送到此区域");
                        return;
                    }
                    // When the flag is 1, the stock check is skipped entirely.
                    if (auto_fxiaoshou == 1) {
                        addCart(id, num, data.getData());
                    } else {
                        // Compares stock with the quantity already in the cart (0 if cord is
                        // absent). With stock 5, an in-cart count of 4 allows the add, and 5
                        // refuses it.
                        int inCart = data.getCord() != null ? data.getCord().getGoodCount() : 0;
                        if (data.getData().getStock_count() > inCart) {
                            addCart(id, num, data.getData());
                        } else {
                            showMessage("该商品已到达库存上限，无法添加");
                        }
                    }
                } else {
                    showMessage(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    //添加进购物车
    private void addCart(String good_id, int good_count, GoodsDetailModel.Data data) {
        showDialog();

        // Quantities of zero or below are raised to 1, so an item with no start_order still adds
        // one unit.
        if (good_count <= 0) {
            good_count = 1;
        }

        String specs_id = String.valueOf(data.getSpecs_id());
        String company_code = data.getCompany_code();
        // Effectively final copy of the adjusted quantity, needed because good_count is reassigned
        // above and the callback captures this value.
        int finalTemp = good_count;
        OkGo.<String>post(ZURL.getInsertShoppingCartCash()).params("good_id", good_id)
                .params("shop_unique", getShop_id())
                .params("spec_id", specs_id)
                .params("spec_name", data.getSpec_name())
                .params("good_count", good_count)
                .params("company_code", company_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();

                        // Only status 1 shows the success message and raises the badge. Any other
                        // status just ends with the progress dialog hidden.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getInteger("status") == 1) {
                            showMessage("添加成功");
                            //已有的继续相加
                            cartNum += finalTemp;
                            getCartNum();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failure: hides progress and leaves cartNum unchanged.
                        super.onError(response);
                        hideDialog();
                        showMessage("添加失败");
                    }
                });
    }

    //查询是否有权限
    private void getCredit() {
        // Routes the credit button by the returned audit_status: -1 opens the introduction screen
        // with the agreement text and URL; 1 and 4 open the state screen, and 4 also passes the
        // refuse reason and the whole data bean; 2 opens the credit screen; 3 shows a message. Any
        // other value does nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getOpenLoanManagerPage(), params, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean data) {
                switch (data.getAudit_status()) {
                    case -1:
                        startActivity(new Intent(getActivity(), CreditIntroduceActivity.class)
                                .putExtra("agreement_explain", data.getAgreement_explain())
                                .putExtra("agreement_url", data.getAgreement_url()));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), CreditStateActivity.class)
                                .putExtra("state", data.getAudit_status()));
                        break;
                    case 2:
                        goToActivity(CreditActivity.class);
                        break;
                    case 3:
                        showMessage("平台已停止向您借款！");
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), CreditStateActivity.class)
                                .putExtra("state", data.getAudit_status())
                                .putExtra("reason", data.getRefuse_reason())
                                .putExtra("data", data));
                        break;
                }
            }
        });
    }

    //获取商城余额
    private void getShopGold() {
        // Shows the shop's coin balance, formatted by DFUtils.getNum2.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getGetShopGold(), params, MallShopGoldBean.Gold.class, new RequestListener<MallShopGoldBean.Gold>() {
            @Override
            public void success(MallShopGoldBean.Gold o) {
                tvCoin.setText(DFUtils.getNum2(o.getJqb_count()));
            }
        });
    }

    /**
     * 查询是否领取金币
     */
    private void getShopJQB() {
        // Reads the response twice: org.json supplies status and the numeric data shown on the
        // coin label, and Gson maps the same text to UsefulBean for the grant object. Only status
        // 1 acts. A grant with receive_status 1 opens the claim dialog; otherwise, or with no
        // grant, a message is shown.
        Map<String, Object> params = new HashMap();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryShopJQB(), params, new RequestListener<String>() {
            @Override
            public void success(String json) {
                try {
                    JSONObject object = new JSONObject(json);

                    int status = object.getInt("status");
                    UsefulBean data = new Gson().fromJson(String.valueOf(object), UsefulBean.class);

                    if (status == 1) {
                        // The balance from this response replaces the one set by getShopGold.
                        tvCoin.setText("" + object.getDouble("data"));
                        if (null != data) {
                            if (null != data.getObject()) {
                                if (data.getObject().getReceive_status() == 1) {
                                    initDialog(data.getObject().getId(), data.getObject().getJqb_count());
                                } else {
                                    showMessage("金币已领取");
                                }
                            } else {
                                showMessage("暂无金币领取，请稍后再试");
                            }
                        } else {
                            showMessage("暂无金币领取，请稍后再试");
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * 领取金币结果
     */
    private void toShopJQB(int goldGrantId) {
        // Claims the grant with the given id. A status of 1 updates the coin label from data, and
        // the server's msg is shown whatever the status.
        Map<String, Object> params = new HashMap();
        params.put("shopUnique", getShop_id());
        params.put("goldGrantId", goldGrantId);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getModifyShopGold(), params, new RequestListener<String>() {
            @Override
            public void success(String json) {
                Log.i("TAG", "json:" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("status") == 1) {
                        tvCoin.setText(object.getDouble("data") + "");
                    }
                    showMessage(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
