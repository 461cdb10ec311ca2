/*
 * Lets the user pick goods categories for a receipt printer and returns the checked categories to
 * the caller. The printer id passed in the intent pre-checks every category whose printId matches
 * it, both on the first load and after each pull-to-refresh. Item taps flip one entry in dataList.
 * getList then rebuilds groupList from the checked entries, and confirm returns groupList as the
 * result. The request callbacks use mAdapter, so setAdapter in initViews must have run before
 * getPrinterGroup gets a reply.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.PrinterGroupAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterGroupData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印小票--选择分类
 */
public class PrinterGroupActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PrinterGroupAdapter mAdapter;
    /**
     * Printer id from the intent; it may be null, in which case no category starts checked.
     */
    private String id;
    /**
     * Every category from the last successful load, in server order.
     */
    private List<PrinterGroupData> dataList = new ArrayList<>();
    /**
     * The checked subset of dataList, rebuilt by getList after every change.
     */
    private List<PrinterGroupData> groupList = new ArrayList<>();

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // The caller must look for result code 18 and the "list" extra; the list goes out
                // as it stands at confirm time, which may be empty.
                setResult(18, new Intent().putExtra("list", (Serializable) groupList));
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_group;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择商品分类");
        // Read before setAdapter because the adapter is handed this id.
        id = getIntent().getStringExtra("id");
        setAdapter();
    }

    @Override
    public void initData() {
        getPrinterGroup();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrinterGroupAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setId(id);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Flips the entry in place and then redraws only that row, passing the entry as the
            // change payload.
            dataList.get(position).setCheck(!dataList.get(position).isCheck());
            mAdapter.notifyItemChanged(position, dataList.get(position));
            // Without this, confirm would return the selection as it was before the tap.
            getList();
        });

        // A refresh replaces dataList with the new response, so checks then come from the response
        // entries and the id match.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPrinterGroup());
    }

    /**
     * Example: with three entries where the first and third are checked, groupList becomes those
     * two, in that order.
     */
    private void getList() {
        groupList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                groupList.add(dataList.get(i));
            }
        }
    }

    /**
     * 获取分类
     */
    private void getPrinterGroup() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The shop key is the only request parameter, so the full category list for the shop comes
        // back.
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecuePrinterGroup(), map,
                PrinterGroupData.class, new RequestListListener<PrinterGroupData>() {
                    @Override
                    public void onResult(List<PrinterGroupData> list) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        dataList.addAll(list);
                        for (int i = 0; i < dataList.size(); i++) {
                            // Both ids must be non-empty before comparing, so a missing id or
                            // printId never counts as a match; e.g. id "5" checks an entry with
                            // printId "5" but not one with "7".
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(dataList.get(i).getPrintId())
                                    && id.equals(dataList.get(i).getPrintId())) {
                                dataList.get(i).setCheck(true);
                            }
                        }
                        // When the response is empty only the visibility changes, and the adapter
                        // is not handed the new list.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                        // Rebuilds groupList right after loading, so confirming without any tap
                        // still returns the pre-checked categories.
                        getList();
                    }

                    @Override
                    public void onError(String e) {
                        hideDialog();
                        showMessage(e);
                        smartRefreshLayout.finishRefresh();
                        // On failure dataList is left alone, so an earlier successful load stays
                        // on screen and only an empty list shows the empty view.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
