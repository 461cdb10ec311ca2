/*
 * Shows the shop's printers in a pull-to-refresh list and sends each action either to
 * PrinterAddActivity or to the server. initData loads the list by POSTing the shop id. The result
 * replaces dataList, which the adapter callbacks index by row position, and an empty panel takes
 * the list's place when there are no rows. Adding a printer or tapping a row opens
 * PrinterAddActivity under request code 18, and any Intent returned under that code reloads the
 * list. The print button asks for confirmation, then POSTs a test-print request for that printer's
 * id.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.PrinterAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterListData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrinterActivity extends BaseActivity {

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
     * Created in setAdapter, which initViews calls; getPrinterList later hands it dataList.
     */
    private PrinterAdapter mAdapter;
    /**
     * Copy of the last list the server returned. Row positions from the adapter index into it, so
     * it has to match what the adapter shows.
     */
    private List<PrinterListData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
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

    /**
     * tvAdd starts the editor with no extras, so it opens in add mode.
     */
    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                startActivityForResult(new Intent(this, PrinterAddActivity.class), 18);
                break;
        }
    }

    private void setAdapter() {
        // The empty-state image and text are set once here; getPrinterList only toggles the
        // panel's visibility.
        ivEmpty.setImageResource(R.mipmap.ic_default_img);
        tvEmpty.setText("暂无内容");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrinterAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new PrinterAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the row's fields so the editor opens in edit mode, since a non-empty id
                // switches it. The editor reads type, count and enable back with getIntExtra,
                // which returns its default when an extra is not stored as an int.
                startActivityForResult(new Intent(TAG, PrinterAddActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId()))
                        .putExtra("no", dataList.get(position).getSn())
                        .putExtra("name", dataList.get(position).getName())
                        .putExtra("type", dataList.get(position).getPrintLocation())
                        .putExtra("count", dataList.get(position).getCopies())
                        .putExtra("enable", dataList.get(position).getEnableStatus()), 18);
            }

            @Override
            public void onPrintClick(View view, int position) {
                // Test print is offered only for printers whose enableStatus is 1; taps on other
                // rows do nothing.
                if (dataList.get(position).getEnableStatus()==1){
                    IAlertDialog.showDialog(TAG, "确认打印测试？", "确认", (dialog, which) -> postPrinterTest(String.valueOf(dataList.get(position).getId())));
                }
            }
        });
        // Pull to refresh reruns the same request. Load-more is off, as the request has no paging
        // parameters and returns the whole list.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> getPrinterList());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getPrinterList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecuePrinterList(), map, PrinterListData.class, new RequestListListener<PrinterListData>() {
            @Override
            public void onResult(List<PrinterListData> data) {
                hideDialog();
                // finishRefresh runs on both outcomes so a pull gesture does not stay spinning.
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(data);
                // Only a non-empty result is handed to the adapter; an empty one just swaps in the
                // empty panel.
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
                // After a failure the rows already loaded stay, so the list remains visible if it
                // had any.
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

    /**
     * Asks the server to print a test page on printer id, then shows the server's reply or error
     * text.
     */
    private void postPrinterTest(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePrinterTest(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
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

        // PrinterAddActivity finishes with setResult(18, new Intent()) after a save or delete, so
        // a non-null Intent under request 18 means the list changed. Backing out returns no Intent
        // and skips the reload.
        if (data != null) {
            switch (requestCode) {
                case 18:
                    getPrinterList();
                    break;
            }
        }
    }

}
