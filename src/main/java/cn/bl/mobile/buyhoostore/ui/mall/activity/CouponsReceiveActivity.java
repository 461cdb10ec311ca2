/*
 * Lists coupons the shop can claim, ten per page, and claims them one at a time or all at once.
 * getCoupons reads the page counter, which pull-to-refresh resets to 1 and load-more increments. A
 * first page replaces the list, later pages append to it, and a failed later page lowers the
 * counter again. postCoupons sends a comma-separated id string and, on success, reloads from page
 * 1. The title bar's right text opens CouponsActivity and closes this screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CouponCenter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.CouponsReceiveAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领券中心
 */
public class CouponsReceiveActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private CouponsReceiveAdapter mAdapter;
    /**
     * Every coupon loaded so far across pages, in page order; the claim-all button and item clicks
     * read ids from it by position.
     */
    private List<CouponCenter> dataList = new ArrayList<>();

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("领券中心");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的优惠券");

        setAdapter();
    }

    @Override
    public void initData() {
        getCoupons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_receive;
    }

    @OnClick({R.id.ivBack, R.id.tvRight, R.id.tvReceive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight://我的优惠券
                goToActivity(CouponsActivity.class);
                // Finishing after opening the list means pressing back there does not return to
                // this screen.
                finish();
                break;
            case R.id.tvReceive://一键领取
                // Builds the id string from every loaded row, e.g. ids 5, 8 and 9 give "5,8,9";
                // rows on pages not yet loaded are not included.
                String couponId="";
                for(int i=0;i<dataList.size();i++){
                    if(TextUtils.isEmpty(couponId)){
                        couponId=String.valueOf(dataList.get(i).getCouponId());
                    }else{
                        couponId=couponId+","+dataList.get(i).getCouponId();
                    }
                }
                postCoupons(couponId);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponsReceiveAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Rows whose coupon id is 0 are ignored on click, and no request is sent for them.
            if(dataList.get(position).getCouponId()!=0){
                postCoupons(String.valueOf(dataList.get(position).getCouponId()));
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, which makes getCoupons clear the list before adding the
            // reply.
            page = 1;
            getCoupons();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request and lowered again in the callbacks if that
            // page fails.
            page++;
            getCoupons();
        });
    }

    /**
     * 分页获取可领取的优惠券
     */
    private void getCoupons() {
        Map<String, Object> map = new HashMap<>();
        map.put("record_id", 2);
        map.put("overdue_status", 1);
        map.put("notre", 1);
        map.put("shop_unique", getShop_id());
        // With 10 per page, a full third page brings the list from 20 to 30 rows.
        map.put("page", page);
        map.put("limit", 10);

        // Both callbacks hide the dialog again.
        showDialog();
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllCoupon(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // Both finish calls run whether a refresh or a load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                Gson gson = new Gson();
                CouponCenter bean = gson.fromJson(result, CouponCenter.class);
                // A null parse result leaves the list untouched and only brings the visibility of
                // the list and empty layout back in line with it.
                if (bean == null) {
                    if (dataList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any status other than 1 leaves the list and views as they were, and a
                    // failed later page is asked for again by the next load-more.
                    if (bean.getStatus() == 1) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        // Later pages append, e.g. a second page of 10 after a first page of 10
                        // gives 20 rows handed to the adapter.
                        dataList.addAll(bean.getData());
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    } else if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                // A failed first page empties both the list and the adapter. A failed later page
                // keeps the rows and steps the counter back, e.g. from 3 to 2, so the next
                // load-more asks for page 3 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void postCoupons(String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("ids", ids);
        map.put("remark", "领取");
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRecordCoupon(), map, new RequestListener<String>() {
            @Override
            public void success(String responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = jsonObject.getInt("status");
                    // On success the list is reloaded from page 1, replacing all loaded pages.
                    if (status == 1) {
                        showMessage("领取成功");
                        page=1;
                        getCoupons();
                    } else {
                        // Otherwise the server's msg text is shown; a reply that is not the
                        // expected JSON is only printed to the log.
                        showMessage(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
