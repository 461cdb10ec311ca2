/*
 * Lists a shop's settlement bills page by page and shows their summed amount for the same filters.
 * Each refresh or load-more from the pull layout calls getList and getAmount together. Both build
 * their request from shared fields: keyword, date range, status and channel. The search box and
 * the filter dialog update those fields and then trigger autoRefresh. The page counter is reset on
 * refresh, advanced on load-more and stepped back when a list request fails, and tapping an item's
 * info view opens the detail screen with that bill.
 */
package cn.bl.mobile.buyhoostore.ui.shop.settlement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.ActivitySettlementBillBinding;
import cn.bl.mobile.buyhoostore.ui.dialog.SettlementBillScreenDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算账单
 */

public class SettlementBillActivity extends BaseViewBindingActivity<ActivitySettlementBillBinding> implements View.OnClickListener {

    private SettlementBillAdapter mAdapter;
    /**
     * Passed to and returned from the filter dialog so it reopens with the previous choice;
     * neither request sends it.
     */
    private int timeType = 1;
    /**
     * Sent as settleStatus; -1 drops the status filter, and 2 is what the list uses before any
     * filter is chosen.
     */
    private int status = 2;
    private String startTime;
    private String endTime;
    /**
     * Trimmed search text sent as settleNo; null or empty means no keyword filter.
     */
    private String keyWords;
    /**
     * 1 and 2 select a channel code in the requests; 0, the default, and any other value send no
     * channel filter.
     */
    private int channelType;

    @Override
    public void initViews() {
        setStatusBar(false);
        mBinding.tvTitle.setText("结算账单");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the keyword and toggles the clear icon; the search itself waits for
                // the keyboard action or the clear button.
                keyWords = s.toString().trim();
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(keyWords) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // autoRefresh fires onRefresh, which resets to page 1 and reloads both the list and
            // the total with the current keyword.
            mBinding.smartRefreshLayout.autoRefresh();
            return true;
        });

        // 默认时间参数：查询过去30天
        startTime = DateUtils.getOldDate(-30);
        endTime = DateUtils.getOldDate(0);
        // Must run before any autoRefresh, since it installs the refresh/load-more listener that
        // every reload goes through.
        setAdapter();
    }

    @Override
    public void initData() {
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected ActivitySettlementBillBinding getViewBinding() {
        return ActivitySettlementBillBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivClear) {
            mBinding.etSearch.setText("");
            // Clears the keyword and reloads from page 1, so the list and the total drop the
            // settleNo filter.
            keyWords = "";
            mBinding.smartRefreshLayout.autoRefresh();
        } else if (id == R.id.tvRight) {
            SettlementBillScreenDialog.showDialog(SettlementBillActivity.this, timeType, status, channelType, startTime, endTime,
                    (int timeType1, int type1, int channelType1, String start_time1, String end_time1) -> {
                        timeType = timeType1;
                        status = type1;
                        channelType = channelType1;
                        startTime = start_time1;
                        endTime = end_time1;
                        mBinding.smartRefreshLayout.autoRefresh();
                    });
        }
    }

    private void setAdapter() {
        mAdapter = new SettlementBillAdapter(SettlementBillActivity.this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) ->
                startActivity(new Intent(SettlementBillActivity.this, SettlementBillInfoActivity.class)
                        .putExtra("data", mAdapter.getDataList().get(position))));

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; getList's error path steps it back so a failed page
                // is asked for again on the next load-more.
                page++;
                getList();
                // The total is requested again alongside each page, using the same filters.
                getAmount();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getList's result replace the adapter's data rather than append to
                // it.
                page = 1;
                getList();
                getAmount();
            }
        });
    }

    /**
     * 获取列表
     */
    private void getList() {
        // Closes the keyboard, because a search submitted from the keyboard ends up here.
        hideSoftInput(SettlementBillActivity.this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (!TextUtils.isEmpty(keyWords)) {
            map.put("settleNo", keyWords);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        // Example: status 2 sends settleStatus=2; status -1 leaves the key out, so all statuses
        // come back.
        if (status != -1) {
            map.put("settleStatus", status);
        }
        // Maps the dialog's numeric channel to the server's channel code; values other than 1 and
        // 2 add nothing.
        switch (channelType) {
            case 1:
                map.put("channelType", "jlPay");
                break;
            case 2:
                map.put("channelType", "helibaoPay");
                break;
        }
        map.put("pageNum", page);
        // Fixed page size of 10 rows; load-more simply requests the next pageNum.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSettlementBillList(), map,
                SettlementBillData.class, new RequestListListener<SettlementBillData>() {
                    @Override
                    public void onResult(List<SettlementBillData> data) {
                        // Both finish calls are made because the result may answer either a
                        // refresh or a load-more.
                        mBinding.smartRefreshLayout.finishLoadMore();
                        mBinding.smartRefreshLayout.finishRefresh();
                        // On page 1 the old rows are dropped first, so a refresh with new filters
                        // never mixes in earlier results.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        if (data != null) {
                            mAdapter.addAll(data);
                        }
                        // Shows the empty view instead of the list whenever the adapter holds no
                        // rows after this page.
                        if (mAdapter.getDataList().isEmpty()) {
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            mBinding.linEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showMessage(error);
                        // Rolls back the increment from onLoadMore: if loading page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again. Page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        mBinding.smartRefreshLayout.finishLoadMore();
                        mBinding.smartRefreshLayout.finishRefresh();
                        // Rows already loaded stay on screen after an error; only an empty adapter
                        // switches to the empty view.
                        if (mAdapter.getDataList().isEmpty()) {
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            mBinding.linEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches the summed bill amount for the same filters that getList uses and shows it in the
     * total field.
     */
    private void getAmount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (!TextUtils.isEmpty(keyWords)) {
            map.put("settleNo", keyWords);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        if (status != -1) {
            map.put("settleStatus", status);
        }
        switch (channelType) {
            case 1:
                map.put("channelType", "jlPay");
                break;
            case 2:
                map.put("channelType", "helibaoPay");
                break;
        }
        map.put("pageNum", page);
        map.put("pageSize", 10);
        // Only success is handled, so if this request fails the total keeps its previous text.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSettlementBillAmount(), map,
                SettlementBillAmountData.class, new RequestListener<SettlementBillAmountData>() {
                    @Override
                    public void success(SettlementBillAmountData data) {
                        if (data != null) { // 使用格式工具类
                            // Prefixed with the yuan sign before display.
                            mBinding.tvTotal.setText("￥" + DFUtils.getNum2(data.getBillAmount()));
                        }
                    }
                });
    }

}
