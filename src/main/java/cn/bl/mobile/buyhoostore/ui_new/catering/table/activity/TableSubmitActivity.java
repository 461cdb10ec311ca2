/*
 * Shows a table's cart as a checkout screen and submits it as an order. initViews reads the table
 * id, name, guest count and serial number from the launching Intent and prepares the list, then
 * initData fetches the cart with those values, and setUI fills dataList and the total labels.
 * Confirm turns dataList into cartDetailId/goodsCount maps and, after 200 ms, posts them with the
 * remarks. On success it posts two refresh events, opens TableInfoActivity for the same table and
 * finishes with result code 19.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableInfoDishAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableOrderSaveData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableSubmitActivity extends BaseActivity2 {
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
    /**
     * Guest count from the "count" extra, shown on screen and passed on to TableInfoActivity.
     */
    private int count;
    private TableInfoDishAdapter mAdapter;

    /**
     * Cart lines from the last successful fetch; the order's goods list is built from it, so
     * confirming before the fetch returns sends an empty list.
     */
    private List<DishData> dataList = new ArrayList<>();
    private String tableName, serialNumber;
    private int tableId;
    /**
     * Set on confirm and cleared only on a save error; on success the activity finishes, so it
     * stays set.
     */
    private boolean isSubmitting;

    /**
     * Captured at confirm time and read later by postOrderSave.
     */
    private String remarks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_submit;
    }

    @Override
    public void initViews() {
        tvTitle.setText("订单结算");
        // Falls back to 0 when the extra is absent.
        tableId = getIntent().getIntExtra("id", 0);
        tableName = getIntent().getStringExtra("tableName");
        count = getIntent().getIntExtra("count", 0);
        serialNumber = getIntent().getStringExtra("serialNumber");
        tvTableName.setText(tableName);
        // A count of 4 is shown as "4人".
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
                // Ignores further confirm taps while a save is pending, including taps during the
                // 200 ms delay.
                if (isSubmitting) break;
                isSubmitting = true;
                // Read at tap time, so edits made during the delay are not sent.
                remarks = etRemarks.getText().toString().trim();
                List<Map<String, Object>> list = new ArrayList<>();
                try {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        // One map per cart line, e.g. cartDetailId 12 with goodsCount 2 becomes
                        // {cartDetailId=12, goodsCount=2}.
                        map.put("cartDetailId", dataList.get(i).getCartDetailId());
                        map.put("goodsCount", dataList.get(i).getGoodsCount());
                        list.add(map);
                    }
                } catch (Exception e) {

                }


                // The Handler runs on the current (main) thread's looper, so the save request
                // starts from the UI thread after 200 ms.
                new Handler().postDelayed(() -> {
                    Log.e(tag, "array = " + list);
                    postOrderSave(list);
                }, 200);
                break;
        }
    }

    private void setAdapter() {
        // A plain vertical list of the cart's dishes.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableInfoDishAdapter(this);
        rvGoods.setAdapter(mAdapter);
    }

    private void setUI(TableCartData data) {
        // A null response leaves the previous list and totals on screen.
        if (data == null) {
            return;
        }
        // Replaces rather than appends, so a refetch does not duplicate lines.
        dataList.clear();
        dataList.addAll(data.getGoodsList());
        mAdapter.setDataList(dataList);
        // 设置总金额
        tvPrice.setText(DFUtils.getNum2(data.getTotalMoney()));
        // All three labels show the same total, formatted by DFUtils.getNum2.
        tvPriceTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
        tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
    }

    /**
     * 获取桌台购物车菜品
     */
    public void getTableCartInfo() {

        // The cart is keyed by shop, table and serial number; postOrderSave sends the same three
        // keys.
        Map<String, Object> maps = new HashMap<>();
        maps.put("shopUnique", getShop_id());
        maps.put("tableId", tableId);
        maps.put("serialNumber", serialNumber);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), maps, TableCartData.class, new RequestListener<TableCartData>() {
            @Override
            public void success(TableCartData data) {
                // The loading dialog is hidden on both outcomes.
                hideDialog();
                setUI(data);
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
            }
        });
    }

    /**
     * 结算
     *
     * @param list 菜品列表
     */
    private void postOrderSave(List<Map<String, Object>> list) {
        // The dialog stays up until a callback below hides it.
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("shopUnique", getShop_id());
        maps.put("tableId", tableId);
        maps.put("serialNumber", serialNumber);
        maps.put("saleListRemarks", remarks);
        // The list of maps built when confirm was tapped.
        maps.put("goodsList", list);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueOrderSave(), maps, TableOrderSaveData.class, new RequestListener<TableOrderSaveData>() {
            @Override
            public void success(TableOrderSaveData data) {
                hideDialog();
                showMessage("提交成功");
                // 刷新订单列表
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                // 刷新桌台列表
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                // Passes on the same four values this screen received, so the info screen shows
                // the same table.
                startActivity(new Intent(TAG, TableInfoActivity.class)
                        .putExtra("id", tableId)
                        .putExtra("tableName", tableName)
                        .putExtra("serialNumber", serialNumber)
                        .putExtra("count", count));
                // Returns result code 19 with an empty Intent to whatever started this screen for
                // a result.
                setResult(19, new Intent());
                finish();
            }

            @Override
            public void onError(String s) {
                hideDialog();
                // The only place the guard is reset, which lets the user retry after a failed
                // save.
                isSubmitting = false;
                showMessage(s);
            }
        });
    }
}
