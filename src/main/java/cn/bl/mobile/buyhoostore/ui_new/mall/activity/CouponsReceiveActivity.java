/*
 * Lists coupons the shop can still claim, page by page, and lets the user claim one by tapping it
 * or all loaded ones at once. getCoupons posts the inherited page counter with a limit of 10 and
 * parses the raw JSON into CouponCenter. Page 1 replaces dataList and later pages append to it.
 * postCoupons sends a comma-separated id string and, on status 1, resets to page 1 and reloads.
 * The title-bar right text opens CouponsActivity and closes this screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.CouponsReceiveAdapter;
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
     * Accumulates every loaded page in order; item clicks and the claim-all loop both index into
     * it by position.
     */
    private List<CouponCenter> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_receive;
    }

    @Override
    public void initViews() {
        tvTitle.setText("领券中心");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的优惠券");
        setAdapter();
    }

    @Override
    public void initData() {
        getCoupons();
    }

    @OnClick({R.id.ivBack, R.id.tvReceive, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvReceive:  //一键领取
                // Joins the couponId of every loaded row, including rows not on screen, into one
                // string; ids 5, 8 and 12 give "5,8,12". The empty check avoids a leading comma,
                // and an empty list sends an empty ids value.
                String idString = "";
                for (int i=0;i<dataList.size();i++){
                    if (TextUtils.isEmpty(idString)){
                        idString = String.valueOf(dataList.get(i).getCouponId());
                    }else {
                        idString = idString + "," + dataList.get(i).getCouponId();
                    }

                }
                postCoupons(idString);
                break;
            case R.id.tvRight: //我的优惠券
                // finish runs after the start, so pressing back on the coupon list does not return
                // here.
                goToActivity(CouponsActivity.class);
                finish();
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponsReceiveAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A row whose couponId is 0 cannot be claimed by tapping it.
            if(dataList.get(position).getCouponId()!=0)  //领券
                postCoupons(String.valueOf(dataList.get(position).getCouponId()));

        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-down restarts from page 1, so the success branch clears the list instead of
            // appending.
            page = 1;
            getCoupons();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the counter before the request; the callback then sees a page
            // above 1, calls finishLoadMore and appends.
            page++;
            getCoupons();
        });
    }

    private void getCoupons() {
        Map<String, Object> params = new HashMap<>();
        // record_id 2, overdue_status 1 and notre 1 are fixed; only the shop id and page change
        // between calls. For example, the third load-more after a refresh requests page 4 with
        // limit 10.
        params.put("record_id", 2);
        params.put("overdue_status", 1);
        params.put("notre", 1);
        params.put("shop_unique", getShop_id());
        params.put("page", page);
        params.put("limit", 10);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllCoupon(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // The raw string is parsed here, rather than by the helper, so that the status can
                // be checked before the data is used.
                Gson gson = new Gson();
                CouponCenter couponCenter = gson.fromJson(response, CouponCenter.class);
                // Only status 1 changes the list. Any other status leaves the list as it was and
                // only stops the indicator.
                if (couponCenter.getStatus() == 1) {
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // On page 1 this is the whole list; on later pages the new rows go after those
                    // already shown.
                    dataList.addAll(couponCenter.getData());
                    if (dataList.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        mAdapter.setDataList(dataList);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }


            @Override
            public void onError(String response) {
                super.onError(response);
                // The server's error text is shown before the list is handled.
                showMessage(response);
                // A failed first page empties both dataList and the adapter and shows linEmpty. A
                // failed later page keeps the rows already shown and only stops the loader.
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

    private void postCoupons(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        // Holds one id from a row tap or the joined list from the claim-all button.
        params.put("ids", id);
        params.put("remark", "领取");
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRecordCoupon(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                try {
                    JSONObject resultObj = new JSONObject(response);
                    int status = resultObj.getInt("status");
                    // A successful claim reloads from page 1, which replaces all appended pages.
                    if (status == 1) {
                        showMessage("领取成功");
                        page = 1;
                        getCoupons();
                    } else {
                        // Any status other than 1 shows the server's msg text and leaves the list
                        // as it is.
                        showMessage(resultObj.getString("msg"));
                    }

                } catch (JSONException e) {
                    // A reply without a numeric status, or without msg on failure, is only logged,
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }

        });
    }
}
