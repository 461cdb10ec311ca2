/*
 * Shows one open table's diners, dining duration, total and ordered dishes, or a pickup order when
 * the table id is -1, and sends the user on to the follow-up screens. The launch intent supplies
 * the table id, and getTableInfo posts it with the shop id. setUI then copies the response into
 * tableId, tableName, count, total, dataList and saleListMainUnique, which every later click and
 * request reads. Cancel and revoke post their own requests, broadcast list-refresh events and
 * close the screen, while print only reports the server's message. Results from child screens
 * either close this screen or reload it through getTableInfo.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.OrderDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableInfoData;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TablePackFeeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tableId of -1 is the only switch between the dine-in layout and the pickup layout, and it is
 * checked both when drawing in setUI and when handling clicks.
 */
public class TableInfoActivity extends BaseActivity {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTableName)
    TextView tvTableName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.ivMenu0)
    ImageView ivMenu0;
    @BindView(R.id.tvMenu1)
    TextView tvMenu1;
    @BindView(R.id.ivMenu2)
    ImageView ivMenu2;
    @BindView(R.id.ivMenu3)
    ImageView ivMenu3;
    @BindView(R.id.ivMenu4)
    ImageView ivMenu4;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvRevoke)
    TextView tvRevoke;
    @BindView(R.id.tvCashier)
    TextView tvCashier;
    @BindView(R.id.tvPick)
    TextView tvPick;
    @BindView(R.id.tvClear)
    TextView tvClear;

    /**
     * Starts as the intent's "id" extra, or 0 if absent. setUI then replaces it with the server's
     * value, and a transfer result in onActivityResult replaces it again, so later requests use
     * the latest table.
     */
    private int tableId;
    private String tableName;
    /**
     * Read only from the intent and forwarded to TableActivity; setUI never refreshes it.
     */
    private String serialNumber;//开台流水号
    /**
     * count and total come from the last response and are forwarded as extras to the table-opening
     * and cashier screens.
     */
    private int count;//人数
    private double total;//金额

    private OrderDishAdapter mAdapter;
    private List<OrderDishData> dataList = new ArrayList<>();
    /**
     * Copied from the first dish entry in setUI. On an empty list it keeps its previous value,
     * which is null until a non-empty response has arrived. It is the order key for cancel,
     * refund, transfer, order detail and cashier.
     */
    private String saleListMainUnique;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_info;
    }

    @Override
    public void initViews() {
        tableId = getIntent().getIntExtra("id", 0);
        tableName = getIntent().getStringExtra("tableName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        // setUI calls mAdapter.setDataList, so the adapter must exist before any table-info
        // response is handled.
        setAdapter();
    }

    @Override
    public void initData() {
        getTableInfo();
    }

    @OnClick({R.id.ivBack, R.id.linMenu1, R.id.linMenu0, R.id.linMenu2, R.id.linMenu3, R.id.linMenu4, R.id.tvCancel,
            R.id.tvRevoke, R.id.tvNow, R.id.tvRight, R.id.tvCashier, R.id.tvPackFee, R.id.tvPick, R.id.tvClear})
    public void onViewClicked(View view) {
        // Each of the fourteen ids listed above reaches this switch through the listeners attached
        // in the view binding.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linMenu0:
                // Transfer is offered only for dine-in tables. Request code 32 returns the new
                // table id, which onActivityResult uses to reload.
                if (tableId != -1) {
                    startActivityForResult(new Intent(this, TableChangeActivity.class)
                            .putExtra("id", tableId)
                            .putExtra("saleListMainUnique", saleListMainUnique), 32);
                }
                break;
            case R.id.linMenu1:
                // The same menu slot means order refund in pickup mode and dish return in dine-in
                // mode, matching the label setUI writes to tvMenu1.
                if (tableId == -1) {
                    startActivity(new Intent(this, TableRefundActivity.class)
                            .putExtra("saleListMainUnique", saleListMainUnique));
                } else {
                    // Dish return needs at least one dish. Its result (code 25) triggers a reload,
                    // not a close.
                    if (dataList.size() > 0) {
                        startActivityForResult(new Intent(this, TableRefundGoodsActivity.class)
                                .putExtra("id", tableId), 25);
                    }
                }
                break;
            case R.id.linMenu3:
                if (dataList.size() > 0) {
                    // The same print request is used with printLocation 2 here and 1 for linMenu4.
                    // Both are ignored on an empty list, which setUI also signals by switching to
                    // the second icon pair.
                    postPrinterOrder(2);
                }
                break;
            case R.id.linMenu4:
                if (dataList.size() > 0) {
                    postPrinterOrder(1);
                }
                break;
            case R.id.tvNow:
            case R.id.linMenu2:
                // tvNow and linMenu2 open the same screen. Request code 19 makes this screen
                // finish once a result with data comes back.
                startActivityForResult(new Intent(this, TableActivity.class)
                        .putExtra("id", tableId)
                        .putExtra("tableName", tableName)
                        .putExtra("serialNumber", serialNumber)
                        .putExtra("count", count), 19);
                break;
            case R.id.tvRight:
                startActivityForResult(new Intent(this, CateringSaleOrderInfoActivity.class)
                        .putExtra("saleListMainUnique", saleListMainUnique), 33);
                break;
            case R.id.tvCashier:
                // Sends the last loaded total as saleMoney. It shares request code 19, so a
                // completed checkout also closes this screen.
                startActivityForResult(new Intent(this, TableCashierActivity.class)
                        .putExtra("saleListMainUnique", saleListMainUnique)
                        .putExtra("tableName", tableName)
                        .putExtra("count", count)
                        .putExtra("saleMoney", total), 19);
                break;
            case R.id.tvPackFee:
                TablePackFeeDialog.showDialog(this, packFee -> showMessage("暂无接口！打包费：" + packFee));
                break;
            case R.id.tvPick:
                break;
            case R.id.tvCancel:
                // Cancel and revoke both close this screen on success, so each asks for
                // confirmation before its request is sent.
                IAlertDialog.showDialog(this,
                        "确认取消订单？",
                        "确认",
                        (dialogInterface, i) -> postOrderCancel());
                break;
            case R.id.tvRevoke:
                IAlertDialog.showDialog(this,
                        "确认撤销开台？",
                        "确认",
                        (dialogInterface, i) -> postTableClear());
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDishAdapter(this);
        recyclerView.setAdapter(mAdapter);
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getTableInfo());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void setUI(TableInfoData data) {
        if (data == null) {
            return;
        }
        // Overwrites the id the screen was opened with, so the -1 pickup check below follows the
        // server's value.
        tableId = data.getTableId();
        tableName = data.getTableName();
        count = data.getDinersCount();
        total = data.getSaleListTotal();

        tvTableName.setText(tableName);
        tvCount.setText("就餐人数：" + count + "人");
        tvTime.setText("就餐时间：" + data.getDuration());
        tvTotal.setText("消费金额：" + DFUtils.getNum2(total));

        dataList.clear();
        // The list is rebuilt in place, so the object passed to the adapter below stays the same
        // between refreshes.
        dataList.addAll(data.getChildSaleList());
        if (dataList.size() > 0) {
            tvRight.setVisibility(View.VISIBLE);
            saleListMainUnique = dataList.get(0).getSaleListMainUnique();
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            // The adapter is updated only in this branch. When the list turns empty the recycler
            // is hidden instead, and the adapter keeps its old rows.
            mAdapter.setDataList(dataList);

            // The 30/40 icons pair with a non-empty list and the 31/41 icons with an empty one,
            // mirroring the size checks that gate the two print clicks.
            ivMenu3.setImageResource(R.mipmap.ic_table_info_menu30);
            ivMenu4.setImageResource(R.mipmap.ic_table_info_menu40);
        } else {
            tvRight.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);

            ivMenu3.setImageResource(R.mipmap.ic_table_info_menu31);
            ivMenu4.setImageResource(R.mipmap.ic_table_info_menu41);
        }

        // Pickup mode always shows cancel and pick-up. Dine-in mode shows cancel and checkout when
        // dishes exist, and only revoke when there are none.
        if (tableId == -1) {
            tvStatus.setText("待自提");
            tvStatus.setTextColor(getResources().getColor(R.color.orange));

            ivMenu0.setImageResource(R.mipmap.ic_table_info_menu01);
            tvMenu1.setText("退款");
            ivMenu2.setImageResource(R.mipmap.ic_table_info_menu21);

            // Every bottom button is hidden first, so a refresh that changes mode or empties the
            // list does not leave the previous state's buttons visible.
            clearOperation();
            //1、取消
            //2、自提
            tvCancel.setVisibility(View.VISIBLE);
            tvPick.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("已占用");
            tvStatus.setTextColor(getResources().getColor(R.color.blue));

            ivMenu0.setImageResource(R.mipmap.ic_table_info_menu00);
            tvMenu1.setText("退菜");
            ivMenu2.setImageResource(R.mipmap.ic_table_info_menu20);

            clearOperation();
            if (dataList.size() > 0) {
                //1、取消
                //2、结算
                tvCancel.setVisibility(View.VISIBLE);
                tvCashier.setVisibility(View.VISIBLE);
            } else {
                //撤销开台
                tvRevoke.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides all five bottom action buttons, and setUI then shows only the subset that fits the
     * current mode.
     */
    private void clearOperation() {
        tvCancel.setVisibility(View.GONE);
        tvRevoke.setVisibility(View.GONE);
        tvCashier.setVisibility(View.GONE);
        tvPick.setVisibility(View.GONE);
        tvClear.setVisibility(View.GONE);
    }

    /**
     * 开台详情
     */
    private void getTableInfo() {
        // The progress dialog is hidden in both callbacks. finishRefresh is also called on both
        // paths, so a pull-to-refresh never stays spinning after an error.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", tableId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableInfo(), map, TableInfoData.class, new RequestListener<TableInfoData>() {
            @Override
            public void success(TableInfoData data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                setUI(data);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 清台
     */
    private void postTableClear() {
        // Sends only the table id, without the shop id. On success the global "table_list" event
        // lets the table list reload before this screen finishes.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", tableId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableClear(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 取消订单
     */
    private void postOrderCancel() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListMainUnique", saleListMainUnique);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderCancel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Posts two events because a cancelled order affects both the table list and the
                // catering order list.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 打印订单
     *
     * @param code 打印位置（printLocation）
     */
    private void postPrinterOrder(int code) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        // code is forwarded unchanged. The callers pass 2 from linMenu3 and 1 from linMenu4, and a
        // success only shows the server's message.
        map.put("printLocation", code);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePrinterOrder(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without a result intent, for example via back, leaves this screen
        // unchanged whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case 19://开台、收银
                    finish();
                    break;
                case 25://退菜
                    getTableInfo();
                    break;
                case 33://订单详情
                    finish();
                    break;
                case 32://转台
                    // Takes the destination table id from the transfer screen before reloading, so
                    // the next request asks for the new table.
                    tableId = data.getIntExtra("id", 0);
                    getTableInfo();
                    break;
            }
        }
    }
}
