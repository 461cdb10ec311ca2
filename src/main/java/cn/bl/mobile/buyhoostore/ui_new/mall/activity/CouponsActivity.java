/*
 * Shows the shop's coupons under three filter tabs and reloads them from the server whenever a tab
 * is chosen or the list is pulled down. A tab click restyles the tab row and writes a pair of
 * codes into usage_status and overdue_status. It then calls getCoupons, which posts those codes
 * with the shop id and fills the adapter from the returned list. The two status fields are the
 * only filter state, so every request, including a pull-to-refresh, reuses the codes of the last
 * tab picked. An empty or failed response replaces the list with the empty-state layout.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.CouponsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.CouponsListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * The default pair (0 here, 1 below) matches tab 0, so the first load from initData shows the
     * same filter as the first tab.
     */
    private int usage_status=0;  //0可使用的，1已使用的
    private int overdue_status=1; //1未过期，2已过期
    private CouponsAdapter mAdapter;
    /**
     * Holds the rows of the last successful response; it is cleared before each refill so results
     * from different tabs never mix.
     */
    private List<CouponsListData.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initViews() {
        tvTitle.setText("优惠券");

        // setAdapter must have run before any response arrives, because both request callbacks use
        // mAdapter and smartRefreshLayout.
        setAdapter();
    }

    @Override
    public void initData() {
        getCoupons();
    }

    @OnClick({R.id.ivBack, R.id.linType0, R.id.linType1,R.id.linType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Each tab first clears all three highlights, then bolds its own label and shows its
            // marker, so only one tab looks selected. The codes sent per tab are usage 0 with
            // overdue 1 for tab 0, usage 1 with overdue 1 for tab 1, and usage 0 with overdue 2
            // for tab 2.
            case R.id.linType0:
                clearTextBg();
                tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType0.setVisibility(View.VISIBLE);
                usage_status=0;
                overdue_status=1;
                getCoupons();
                break;
            case R.id.linType1:
                clearTextBg();
                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType1.setVisibility(View.VISIBLE);
                usage_status=1;
                overdue_status=1;
                getCoupons();
                break;
            case R.id.linType2:
                clearTextBg();
                tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType2.setVisibility(View.VISIBLE);
                usage_status=0;
                overdue_status=2;
                getCoupons();
                break;
        }
    }

    /**
     * Resets all three tabs to normal weight and hides every marker; INVISIBLE keeps each marker's
     * space in the layout, so the tab row does not shift when the selection moves.
     */
    private void clearTextBg() {
        tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivType0.setVisibility(View.INVISIBLE);
        tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivType1.setVisibility(View.INVISIBLE);
        tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivType2.setVisibility(View.INVISIBLE);

    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Tapping any coupon closes the screen; the position is not used.
        mAdapter.setOnItemClickListener((view, position) -> {
            finish();

        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {   //优惠券没有分页
            getCoupons();
        });
        // Only pull-to-refresh stays active; each refresh reloads the whole list with the current
        // tab's codes.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getCoupons() {
        Map<String, Object> params = new HashMap<>();
        // record_id is fixed at 1 here, while the receive screen sends 2 to the same URL.
        params.put("record_id", 1);
        params.put("shop_unique", getShop_id());
        params.put("overdue_status", overdue_status);
        params.put("usage_status", usage_status);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getAllCoupon(), params,
                CouponsListData.DataBean.class, new RequestListListener<CouponsListData.DataBean>() {
                    @Override
                    public void onResult(List<CouponsListData.DataBean> list) {
                        // The spinner is stopped before the list is checked, so it ends whether
                        // the result is empty or not.
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();

                        dataList.addAll(list);
                        // For example, a tab with three coupons shows the RecyclerView with three
                        // rows. Zero coupons hides it and shows linEmpty; in that case the adapter
                        // is not handed the list.
                        if (dataList.size()>0){
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String response) {
                        // On failure the spinner stops and the empty-state layout is shown, no
                        // matter what was listed before.
                        super.onError(response);
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }

                });

    }


}
