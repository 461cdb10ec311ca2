/*
 * Shows the shop's coupons in one of three tabs, fetched from the coupon list endpoint and redrawn
 * after each tab click or pull-to-refresh. The two status fields hold the selected tab's filter
 * pair. onViewClicked sets them and restyles the tabs through clearTextBg, then getCoupons sends
 * them with the shop id and replaces the whole list with the reply. Paging is off, so each request
 * returns one full list, and after every reply either the list or the empty layout is visible.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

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
import cn.bl.mobile.buyhoostore.ui.mall.adapter.CouponsAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CouponsListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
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
     * Filter pair sent by getCoupons; the starting values 0 and 1 are the same pair the linType0
     * tab sets, so the first load matches that tab.
     */
    private int usage_status = 0;
    private int overdue_status = 1;
    private CouponsAdapter mAdapter;
    /**
     * Holds the latest reply and is handed to the adapter; every response clears and refills it
     * instead of appending.
     */
    private List<CouponsListData.DataBean> dataList = new ArrayList<>();

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("优惠券");

        // setAdapter has to run before the first getCoupons reply arrives, since both callbacks
        // use mAdapter and the refresh layout.
        setAdapter();
    }

    @Override
    public void initData() {
        getCoupons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @OnClick({R.id.ivBack, R.id.linType0, R.id.linType1, R.id.linType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linType0://未使用
                // clearTextBg first resets all three tabs, so only the clicked tab ends up bold
                // with its indicator shown.
                clearTextBg();
                tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType0.setVisibility(View.VISIBLE);
                usage_status = 0;
                overdue_status = 1;
                getCoupons();
                break;
            case R.id.linType1://使用历史
                clearTextBg();
                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType1.setVisibility(View.VISIBLE);
                usage_status = 1;
                overdue_status = 1;
                getCoupons();
                break;
            case R.id.linType2://过期记录
                clearTextBg();
                tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType2.setVisibility(View.VISIBLE);
                usage_status = 0;
                overdue_status = 2;
                getCoupons();
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not shift when
     * the selection moves.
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
        // Tapping any coupon just closes this screen.
        mAdapter.setOnItemClickListener((view, position) -> {
            finish();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCoupons();
        });
        // Load-more is disabled because getCoupons sends no page and each reply replaces the whole
        // list.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 按当前选中的状态获取优惠券
     */
    private void getCoupons() {
        Map<String, Object> map = new HashMap<>();
        // This screen sends record_id 1; the receive screen calls the same endpoint with 2.
        map.put("record_id", 1);
        map.put("shop_unique", getShop_id());
        map.put("overdue_status", overdue_status);
        map.put("usage_status", usage_status);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getAllCoupon(), map, CouponsListData.DataBean.class,
                new RequestListListener<CouponsListData.DataBean>() {
                    @Override
                    public void onResult(List<CouponsListData.DataBean> list) {
                        // The refresh indicator is stopped in both callbacks, whatever the
                        // outcome.
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        dataList.addAll(list);
                        // On an empty reply the adapter is not updated, so its old rows remain but
                        // the RecyclerView is hidden behind the empty layout.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // After the base handling, an error is shown as an empty list; the adapter
                        // keeps its rows but stays hidden until a later successful reply shows it.
                        super.onError(msg);
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }
}
