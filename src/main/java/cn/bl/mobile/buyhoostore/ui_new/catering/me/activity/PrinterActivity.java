/*
 * Shows the shop's printer list and sends the user to PrinterAddActivity to add, edit or delete a
 * printer. initViews sets up the adapter, row callbacks and pull-to-refresh, then initData loads
 * the list. getPrinterList posts the shop id and refills dataList, the same list the adapter shows
 * and the row callbacks index by position. Adding a printer or tapping a row starts
 * PrinterAddActivity with request code 18, and any Intent returned for that code reloads the list.
 * A test print needs a confirmation dialog and is only offered for rows whose enable status is 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.me.adapter.PrinterAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.me.bean.PrinterListData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印机列表
 */
public class PrinterActivity extends BaseActivity2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Holds the last list loaded from the server; it is handed to the adapter, so a click position
     * maps straight onto an index here.
     */
    private List<PrinterListData> dataList = new ArrayList<>();
    private PrinterAdapter mAdapter;

    @Override
    protected int getLayoutId() {// 打印机列表
        return R.layout.activity_printer;
    }

    @Override
    public void initViews() {
        tvTitle.setText("打印机");
        setAdapter();
    }

    @Override
    public void initData() {
        getPrinterList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:// 添加打印机
                // Starts without extras, so PrinterAddActivity finds no "id" and opens in add
                // mode; the result comes back under code 18.
                startActivityForResult(new Intent(PrinterActivity.this, PrinterAddActivity.class), 18);
                break;
        }
    }

    private void setAdapter() {
        // Sets the placeholder shown whenever a load leaves dataList empty.
        ivEmpty.setImageResource(R.mipmap.ic_default_img);
        tvEmpty.setText("暂无内容");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrinterAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new PrinterAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {// 编辑打印机
                // Passing "id" switches PrinterAddActivity into edit mode, and the other extras
                // fill its form; PrinterAddActivity reads "type", "count" and "enable" back as
                // ints with defaults 1, 1 and 0.
                startActivityForResult(new Intent(TAG, PrinterAddActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId()))
                        .putExtra("no", dataList.get(position).getSn())
                        .putExtra("name", dataList.get(position).getName())
                        .putExtra("type", dataList.get(position).getPrintLocation())
                        .putExtra("count", dataList.get(position).getCopies())
                        .putExtra("enable", dataList.get(position).getEnableStatus()), 18);
            }

            @Override
            public void onPrintClick(View view, int position) {// 测试打印
                // Taps on printers whose enable status is not 1 do nothing: no dialog and no
                // request.
                if (dataList.get(position).getEnableStatus() == 1) {
                    IAlertDialog.showDialog(TAG, "确认打印测试？", "确认", (dialog, which) -> postPrinterTest(String.valueOf(dataList.get(position).getId())));
                }
            }
        });

        // Pulling down reloads the whole list, and load-more stays off because one request returns
        // every printer.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPrinterList());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getPrinterList() {
        // The loading dialog is closed in both callbacks, and finishRefresh ends any
        // pull-to-refresh animation, whichever way the load started.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByBodyPostAsResponseList(PrinterActivity.this, ZURL.getBarbecuePrinterList(), map,
                PrinterListData.class, new RequestListListener<PrinterListData>() {

                    @Override
                    public void onResult(List<PrinterListData> array) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        // The old rows are replaced, not appended, so a reload after an edit or
                        // delete never shows duplicates.
                        dataList.clear();
                        dataList.addAll(array);
                        // With an empty result the list view is hidden and the adapter is not
                        // updated, so the empty view is all the user sees.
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
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        showMessage(msg);
                        // On failure dataList keeps the rows from the last successful load, and
                        // the visible view is chosen from that: old rows stay on screen, or the
                        // empty view shows if there were none.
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

    // 测试打印
    private void postPrinterTest(String id) {
        // Sends the shop and the printer id; the server's reply text is shown as it is on success.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);

        RXHttpUtil.requestByBodyPostAsResponse(PrinterActivity.this, ZURL.getBarbecuePrinterTest(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String t) {
                        hideDialog();
                        showMessage(t);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode; PrinterAddActivity returns a non-null
        // Intent after a save or delete, which is what gets past this check and triggers the
        // reload.
        if (data != null) {
            switch (requestCode) {
                case 18:// 添加、编辑或删除后刷新列表
                    getPrinterList();
                    break;
            }
        }
    }
}
