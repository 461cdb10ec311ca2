/*
 * Shows a table's cart for checkout and submits it as an order. initViews reads the table id,
 * name, guest count and serial number from the launching intent and sets up the list. initData
 * then loads the cart: its goods list fills dataList and its total fills three price labels.
 * Tapping confirm builds one entry per loaded dish with its cart detail id and count, and after a
 * short delay posts it with the remarks text. On success the screen broadcasts two events, opens
 * the table info screen with the same four extras and finishes with result code 19, while the
 * isSubmitting flag blocks repeat submissions until a request fails.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableInfoDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableOrderSaveData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableSubmitActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTableName)
    TextView tvTableName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPriceTotal)
    TextView tvPriceTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    private List<DishData> dataList = new ArrayList<>();
    private TableInfoDishAdapter mAdapter;
    private String tableName, serialNumber;
    private int tableId, count;
    private boolean isSubmitting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_submit;
    }

    @Override
    public void initViews() {
        tvTitle.setText("订单结算");
        // Missing int extras default to 0; string extras may be null and are sent unchanged in
        // both requests.
        tableId = getIntent().getIntExtra("id", 0);
        tableName = getIntent().getStringExtra("tableName");
        count = getIntent().getIntExtra("count", 0);
        serialNumber = getIntent().getStringExtra("serialNumber");

        tvTableName.setText(tableName);
        // For example, a count of 4 shows as "4人".
        tvCount.setText(count + "人");

        setAdapter();
    }

    @Override
    public void initData() {
        getTableCartInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Ignores taps while a submission is pending; only postOrderSave's error callback
                // clears the flag, since on success the activity finishes.
                if (isSubmitting) break;
                isSubmitting = true;
                // Stored in a field because postOrderSave reads it later, after the delay.
                remarks = etRemarks.getText().toString().trim();
                List<Map<String, Object>> array = new ArrayList<>();
                try {
                    // Built from dataList as loaded by setUI; if the cart has not loaded yet, the
                    // list is empty and an order with an empty goodsList is still sent.
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("cartDetailId", dataList.get(i).getCartDetailId());
                        map.put("goodsCount", dataList.get(i).getGoodsCount());
                        array.add(map);
                    }
                } catch (Exception e) {

                }
                // The Handler is bound to the main thread's looper here, so postOrderSave runs on
                // the UI thread 200 ms after the tap.
                new Handler().postDelayed(() -> {
                    Log.e(tag, "array = " + array);
                    postOrderSave(array);
                }, 200);

                break;
        }
    }

    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableInfoDishAdapter(this);
        rvGoods.setAdapter(mAdapter);
    }

    private void setUI(TableCartData data) {
        // A null response leaves the previous list and prices unchanged.
        if (data == null) return;
        dataList.clear();
        dataList.addAll(data.getGoodsList());
        mAdapter.setDataList(dataList);

        // The same cart total is shown in all three labels.
        tvPrice.setText(DFUtils.getNum2(data.getTotalMoney()));
        tvPriceTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
        tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
    }

    /*获取餐桌购物车信息*/
    public void getTableCartInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);

        // The response is parsed into TableCartData and passed to setUI; errors are shown as a
        // message.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), map,
                TableCartData.class, new RequestListener<TableCartData>() {
                    @Override
                    public void success(TableCartData data) {
                        hideDialog();
                        setUI(data);
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    private String remarks;

    /*提交订单*/
    private void postOrderSave(List<Map<String, Object>> array) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        map.put("saleListRemarks", remarks);
        map.put("goodsList", array);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueOrderSave(), map,
                TableOrderSaveData.class, new RequestListener<TableOrderSaveData>() {
                    @Override
                    public void success(TableOrderSaveData data) {
                        hideDialog();
                        showMessage("提交成功");
                        // Two events, keyed "catering_sale_order_list" and "table_list", go out on
                        // the global event bus for any subscribers of those names.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                        // Passes the same id, name, serial number and count that this screen was
                        // opened with.
                        startActivity(new Intent(TAG, TableInfoActivity.class)
                                .putExtra("id", tableId).putExtra("tableName", tableName)
                                .putExtra("serialNumber", serialNumber).putExtra("count", count));
                        setResult(19, new Intent());
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        isSubmitting = false;
                        showMessage(error);
                    }
                });
    }

}
