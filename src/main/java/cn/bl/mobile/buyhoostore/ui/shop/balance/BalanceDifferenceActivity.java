/*
 * Shows the shop's balance (price difference) screen: the shop's avatar and name, the current
 * balance and a paged list of balance change records. Each onResume requests shop info and reloads
 * the first page of records. Pull-to-refresh also goes back to page 1, and pull-up advances the
 * page before asking again. Every records response passes through setUI or the failure branches,
 * which read the shared page value to decide whether to replace or extend dataList and whether to
 * end the refresh or the load-more animation. Tapping a record's info view opens one of two order
 * screens, chosen from the record's type and status.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.balance.bean.GapListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：余额
 */
public class BalanceDifferenceActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Holds the activity itself and is used as the Glide context inside the request callback,
     * where a bare this would mean the listener object.
     */
    private BalanceDifferenceActivity TAG = this;

    private BalanceDifferenceAdapter mAdapter;
    /**
     * Accumulates every loaded page. The adapter is handed this same list, and item clicks index
     * into it by adapter position, so the two must stay in step.
     */
    private List<GapListData.DataBean.GapListBean> dataList = new ArrayList<>();

    @Override
    public void initViews() {
        tvTitle.setText("余额(差价)");

        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShopInfo();
        page = 1;
        getShopGapList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_difference;
    }


    @OnClick({R.id.ivBack, R.id.tvBalanceIntroduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvBalanceIntroduce:
                //余额说明弹窗
                showDialogBalanceIntroduce();
                break;
        }
    }

    //设置适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BalanceDifferenceAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // A refresh must reset page to 1 so that the response clears dataList instead of appending
        // to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getShopGapList(); //下拉刷新
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the call because getShopGapList sends whatever page value is
            // current.
            page = page + 1;
            getShopGapList(); //上拉加载
        });

        // The position is used directly as an index into dataList. Records with gap type 5 open
        // BalanceDifferenceOrderActivity with the order number under no. Other records open
        // MallOrderInfoActivity, passing the number as main_order_no with type 1 when order_status
        // is 1, or as order_code otherwise.
        mAdapter.setOnItemClickListener((view, i) -> {
            if (dataList.get(i).getGap_type() == 5){
                startActivity(new Intent(this,BalanceDifferenceOrderActivity.class)
                        .putExtra("no",dataList.get(i).getOrder_no()));
            } else {
                if (dataList.get(i).getOrder_status() == 1){
                    //主单号跳转
                    startActivity(new Intent(this, MallOrderInfoActivity.class)
                            .putExtra("main_order_no",dataList.get(i).getOrder_no())
                            .putExtra("type",1));
                }else {
                    //单号跳转
                    startActivity(new Intent(this, MallOrderInfoActivity.class)
                            .putExtra("order_code",dataList.get(i).getOrder_no()));
                }
            }
        });
    }

    private void setUI(GapListData.DataBean gapData){
        // The balance is refreshed on every successful response, load-more pages included, so the
        // header shows the latest reply.
        tvBalance.setText(DFUtils.getNum2(gapData.getShop_balance()));

        // Uses page as it stands when the response arrives. Page 1 ends the refresh and drops the
        // old rows; any later page ends the load-more and keeps them.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        List<GapListData.DataBean.GapListBean> gapList = gapData.getGap_list();
        dataList.addAll(gapList);

        //有数据展示列表
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showDialogBalanceIntroduce() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_balance_introduce, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);                                                  //自定义dialog
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the custom layout draw its own background instead
        // of the dialog default; the MATCH_PARENT width set above stretches it across the screen.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        //确定
        view.findViewById(R.id.tvDialogConfirm).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
    }

    /****************接口*****************/
    //获取门店信息
    private void getShopInfo() {
        // Sends the shop id under the camelCase key shopUnique, while the gap list request below
        // uses shop_unique.
        Map map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String responseInfo) {
                Log.e(tag, "店铺信息  = " + responseInfo);
                // An empty body is ignored, leaving the head image and shop name as they were.
                if (TextUtils.isEmpty(responseInfo)) {
                    return;
                }
                Gson gson = new Gson();
                ShopInfoResponseModel shopInfoData = gson.fromJson(responseInfo, ShopInfoResponseModel.class);
                // Only status 1 updates the header. The error option shows ic_default_head if the
                // image fails to load.
                if (shopInfoData.getStatus() == 1) {
                    //加载头像
                    Glide.with(TAG)
                            .load(StringUtils.handledImgUrl(shopInfoData.getData().getShopImagePath()))
                            .apply(new RequestOptions().error(R.mipmap.ic_default_head))
                            .into(ivHead);
                    //门店名字
                    tvShopName.setText(shopInfoData.getData().getShopName());
                }
            }
        });
    }

    //获取门店余额(差价)记录
    private void getShopGapList(){
        // Asks for ten records per page, using the page value the caller set just before.
        Map map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("page", page);
        map.put("limit", 10);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopGapList(), map, new RequestListener<String>() {
            @Override
            public void success(String responseInfo) {
                GapListData baseFData = new Gson().fromJson(responseInfo, GapListData.class);

                // A status other than 1 is handled like a network error: on page 1 both lists are
                // emptied and the empty view is shown; on later pages only the load-more animation
                // stops and the existing rows stay.
                if (baseFData.getStatus() == 1) {
                    setUI(baseFData.getData());
                } else {
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        mAdapter.clear();
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }

            // Same recovery as a non-1 status, so a failed refresh never leaves stale rows on
            // screen, while a failed load-more keeps what was already shown.
            @Override
            public void onError(String message) {
                super.onError(message);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

}
