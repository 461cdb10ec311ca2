/*
 * Lets the user return dishes from a table's order. It loads the table's sub-orders using the
 * table id from the Intent, flattens the goods of every sub-order into one list for
 * TableRefundDishAdapter, and recomputes the selection and the price total whenever a row is
 * checked or its count changes. Confirming turns the selected rows into detail-id and count pairs
 * and posts them under the order number taken from the first sub-order. The adapter callbacks
 * index dataList by the position they report. getTotal derives refundList and total from dataList,
 * and the confirm handler reads only those derived values.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableRefundDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableInfoData;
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
 * 餐饮 退菜
 */
public class TableRefundGoodsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Table id from the Intent extra "id", default 0; used only to load the table info.
     */
    private int tableId;

    private TableRefundDishAdapter mAdapter;
    /**
     * Goods of all sub-orders in sub-order order; the adapter callbacks index it by position.
     */
    private List<DishData> dataList = new ArrayList<>();
    /**
     * Taken from the first sub-order; stays null if the table has none.
     */
    private String saleListMainUnique;
    /**
     * Rows that are checked and have a positive refund count; rebuilt on each getTotal call.
     */
    private List<DishData> refundList = new ArrayList<>();
    /**
     * Sum of price times refund count over refundList.
     */
    private double total;

    @Override
    public void initViews() {
        tvTitle.setText("退菜");
        tableId = getIntent().getIntExtra("id", 0);
        // The search field's editor action is consumed and does nothing else.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getTableInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_refund_goods;
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Fails when no row is both checked and above zero, or when the selected rows
                // total 0, for example because their price is 0.
                if (refundList.size() < 1) {
                    showMessage("请选择菜品");
                    return;
                }
                if (total == 0) {
                    showMessage("请输入退菜数量");
                    return;
                }
                // Each entry holds a detail id and a refund count, the canGoodsList shape
                // described on postGoodsRefund.
                List<Map<String, Object>> array = new ArrayList<>();
                try {
                    for (int i = 0; i < refundList.size(); i++) {
                        Map<String, Object> dish = new HashMap<>();
                        dish.put("saleListDetailId", refundList.get(i).getSaleListDetailId());
                        dish.put("saleListDetailCount", refundList.get(i).getCountRefund());
                        array.add(dish);
                    }
                } catch (Exception ignored) {

                }
                Log.e(tag, "array = " + array);
                postGoodsRefund(array);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableRefundDishAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new TableRefundDishAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onCheckClick(View view, int position) {
                // Toggles the row, rebinds it with a payload, then recomputes the selection and
                // total.
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getTotal();
            }

            @Override
            public void onCount(double count, int position) {
                // Stores the count without rebinding the row. A count on an unchecked row is kept
                // and counts as soon as the row is checked.
                dataList.get(position).setCountRefund(count);
                getTotal();
            }
        });
        // One static list, so pull-to-refresh and paging are both turned off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getTotal() {
        if (dataList == null) {
            return;
        }
        // Rebuilt from scratch each time, so unchecking a row or setting its count to zero removes
        // it.
        refundList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck() && dataList.get(i).getCountRefund() > 0) {
                refundList.add(dataList.get(i));
            }
        }
        total = 0;
        for (int i = 0; i < refundList.size(); i++) {
            // Each product is passed through DFUtils.getDouble before it is summed. For example,
            // price 12.5 with count 2 plus price 8 with count 1 gives 25 + 8 = 33.
            total += DFUtils.getDouble(refundList.get(i).getSaleListDetailPrice() * refundList.get(i).getCountRefund());
        }

        tvTotal.setText("¥" + DFUtils.getNum2(total));
    }

    private void getTableInfo() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        param.put("id", tableId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableInfo(), param, TableInfoData.class, new RequestListener<TableInfoData>() {
            @Override
            public void success(TableInfoData data) {
                hideDialog();
                dataList.clear();
                // Only the first sub-order's number is kept, and all selected goods are submitted
                // under it.
                if (data.getChildSaleList().size() > 0) {
                    saleListMainUnique = ((OrderDishData) data.getChildSaleList().get(0)).getSaleListMainUnique();
                }
                // Casts each sub-order to OrderDishData and appends its goods, so rows from all
                // sub-orders share one position space.
                for (int i = 0; i < data.getChildSaleList().size(); i++) {
                    dataList.addAll(((OrderDishData) data.getChildSaleList().get(i)).getGoodsDetailList());
                }
                // Check state and refund counts start from whatever the server's DishData objects
                // carry.
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 餐桌退菜
     * saleListMainUnique	订单号
     * canGoodsList	退菜商品列表：
     * 例：[ { "saleListDetailId":11780, "saleListDetailCount":2 }]
     */
    private void postGoodsRefund(List<Map<String, Object>> array) {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        // Only the order number and the goods list are sent; the shop id is not included here.
        param.put("saleListMainUnique", saleListMainUnique);
        param.put("canGoodsList", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableRefundGoods(), param, String.class, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                showMessage(body);
                // On success, posts the "table_list" event on the global bus, returns result code
                // 25 and closes. On error the selection stays as it was for another attempt.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                setResult(25, new Intent());
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }
}
