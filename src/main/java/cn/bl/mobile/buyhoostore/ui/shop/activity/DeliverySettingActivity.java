/*
 * Lets a shop view and edit its delivery settings, which are a delivery type and five numeric
 * fields, and manage its list of couriers. initData fetches the settings once. The response is
 * kept in data and mDeliveryType and written into the form by setUI. onResume reloads the courier
 * list each time the screen comes to the front, for example after returning from
 * ShopRiderAddActivity. Choosing a type changes only data in memory; nothing reaches the server
 * until saveDistributionSetting posts the form. The back arrow and the hardware back key both go
 * through handleBack, which compares the form with data and offers to save when they differ.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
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
import cn.bl.mobile.buyhoostore.ui.dialog.DeliveryTypeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopDeliveryData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopRiderData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配送设置
 */
public class DeliverySettingActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etRange)
    EditText etRange;
    @BindView(R.id.etPriceStart)
    EditText etPriceStart;
    @BindView(R.id.etPriceFree)
    EditText etPriceFree;
    @BindView(R.id.vDuration)
    View vDuration;
    @BindView(R.id.linDuration)
    LinearLayout linDuration;
    @BindView(R.id.etDuration)
    EditText etDuration;
    @BindView(R.id.vFee)
    View vFee;
    @BindView(R.id.linFee)
    LinearLayout linFee;
    @BindView(R.id.etFee)
    EditText etFee;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Copied from the loaded settings in setUI and passed to DeliveryTypeDialog; it stays 0 until
     * settings arrive.
     */
    private int applet_delivery_flag;

    private List<ShopRiderData> dataList = new ArrayList<>();
    private DeliverySettingAdapter mAdapter;
    /**
     * True when a save is started from the back flow, so a successful save finishes the screen.
     * The Save button clears it, so a successful save reloads the settings instead.
     */
    private boolean mIsBack;
    private ShopDeliveryData data;
    /**
     * Delivery type as loaded from the server. The type dialog changes only data, so handleBack
     * detects a type change by comparing the two.
     */
    private int mDeliveryType;
    /**
     * Last values parsed from the form in handleBack. An empty field leaves its value as it was,
     * which is 0.0 until first parsed.
     */
    private double range;
    private double priceStart;
    private double priceFree;
    private double duration;
    private double fee;

    @Override
    public void initViews() {
        tvTitle.setText("配送设置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        setAdapter();
    }

    @Override
    public void initData() {
        // Settings load only once here; onResume handles the courier list so it refreshes after
        // returning from the add/edit screen.
        getShopDelivery();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first show, so the courier list needs no separate call in initData.
        loadPersonList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd, R.id.tvRight, R.id.linType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                handleBack();
                break;
            case R.id.linType:
                // The chosen type only updates the in-memory data and redraws the form; if
                // settings have not loaded yet (data is null), the choice is dropped.
                DeliveryTypeDialog.showDialog(this, applet_delivery_flag, (dialog, type) -> {
                    if (data == null) {
                        return;
                    }
                    data.setDelivery_type(type);
                    setUI();
                });
                break;
            case R.id.tvAdd:
                goToActivity(ShopRiderAddActivity.class);
                break;
            case R.id.tvRight:
                // mIsBack is cleared so that a successful save reloads the settings rather than
                // closing the screen.
                IAlertDialog.showDialog(this, "是否保存配送设置修改？", "确认", (dialog, which) -> {
                    mIsBack = false;
                    saveDistributionSetting();
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeliverySettingAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new DeliverySettingAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the courier's id as a string plus name and phone as extras. TAG is passed
                // where Intent expects a Context.
                startActivity(new Intent(TAG, ShopRiderAddActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId()))
                        .putExtra("name", dataList.get(position).getCourier_name())
                        .putExtra("phone", dataList.get(position).getCourier_phone()));
            }

            @Override
            public void onDelClick(View view, int position) {
                // Reads the id from the adapter's list, using the position captured when the row
                // was bound.
                delete(mAdapter.getDataList().get(position).getId(), position);
            }
        });

        // Both gestures are off, so the list is loaded only through onResume.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void setUI() {
        if (data == null) {
            return;
        }
        applet_delivery_flag = data.getApplet_delivery_flag();
        // Types 0, 1 and any unknown value show the duration and fee rows; only type 2 hides them.
        // An unknown type gets an empty label.
        switch (data.getDelivery_type()) {
            case 0:
                tvType.setText("自配送");
                vDuration.setVisibility(View.VISIBLE);
                linDuration.setVisibility(View.VISIBLE);
                vFee.setVisibility(View.VISIBLE);
                linFee.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvType.setText("美团");
                vDuration.setVisibility(View.VISIBLE);
                linDuration.setVisibility(View.VISIBLE);
                vFee.setVisibility(View.VISIBLE);
                linFee.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvType.setText("一刻钟配送");
                vDuration.setVisibility(View.GONE);
                linDuration.setVisibility(View.GONE);
                vFee.setVisibility(View.GONE);
                linFee.setVisibility(View.GONE);
                break;
            default:
                tvType.setText("");
                vDuration.setVisibility(View.VISIBLE);
                linDuration.setVisibility(View.VISIBLE);
                vFee.setVisibility(View.VISIBLE);
                linFee.setVisibility(View.VISIBLE);
                break;
        }
        // Values are formatted with DFUtils.getNum2 for display; handleBack later parses this text
        // back and compares it against data.
        etRange.setText(DFUtils.getNum2(data.getDistribution_scope()));
        etPriceStart.setText(DFUtils.getNum2(data.getTake_fee()));
        etPriceFree.setText(DFUtils.getNum2(data.getTake_free_price()));
        etDuration.setText(DFUtils.getNum2(data.getTake_estimate_time()));
        etFee.setText(DFUtils.getNum2(data.getShop_take_price()));
        // A new filter array is installed on each call, replacing whatever was set before.
        etRange.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etPriceStart.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etPriceFree.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etDuration.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * 查询配送员列表
     */
    private void loadPersonList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        // page is not declared in this class, so it is inherited. Each request asks for up to 10
        // couriers.
        map.put("page", page);
        map.put("limit", 10);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getDistributionpersonList(), map, ShopRiderData.class, new RequestListListener<ShopRiderData>() {
            @Override
            public void onResult(List<ShopRiderData> list) {
                // When page is 1 the list is replaced; otherwise the results are appended to what
                // is already shown.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String message) {
                // Only the spinner is stopped; the current list stays as it was.
                showMessage(message);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 保存配送设置
     */
    private void saveDistributionSetting() {
        if (data == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        // Each field is sent as its trimmed text, exactly as typed and even when empty; only the
        // delivery type comes from data.
        map.put("distribution_scope", etRange.getText().toString().trim());
        map.put("delivery_type", data.getDelivery_type());
        map.put("take_fee", etPriceStart.getText().toString().trim());
        map.put("take_free_price", etPriceFree.getText().toString().trim());
        map.put("take_estimate_time", etDuration.getText().toString().trim());
        map.put("shop_take_price", etFee.getText().toString().trim());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateDistributionSetting(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                showMessage(message);
                // When the save came from the back flow the screen finishes; otherwise the
                // settings are reloaded, so data and mDeliveryType match what was saved.
                if (mIsBack) {
                    finish();
                } else {
                    getShopDelivery();
                }
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * 删除配送员
     */
    private void delete(int id, int position) {
        // The progress dialog is hidden in both the success and the error callback.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("delete_courier", 1);
        map.put("id", id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateDistributionPerson(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);
                // On success the row is removed locally by position, without reloading the list.
                mAdapter.remove(position);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * 获取配送设置
     */
    private void getShopDelivery() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getDistributionsetting(), map, ShopDeliveryData.class, new RequestListener<ShopDeliveryData>() {
            @Override
            public void success(ShopDeliveryData data) {
                // Storing data and mDeliveryType together sets the baseline that handleBack
                // compares against.
                DeliverySettingActivity.this.data = data;
                mDeliveryType = data.getDelivery_type();
                setUI();
            }
        });
    }

    /**
     * 处理返回
     */
    private void handleBack() {
        // Set first so that a save started from the dialog below finishes the screen on success.
        mIsBack = true;
        // settings not loaded yet: nothing to compare or save
        if (data == null) {
            finish();
            return;
        }
        // Each field is parsed only when non-empty. A cleared field keeps its earlier value (0.0
        // at first), so clearing a field whose stored value is 0 still counts as unchanged.
        if (!TextUtils.isEmpty(etRange.getText().toString().trim())) {
            range = Double.parseDouble(etRange.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etPriceStart.getText().toString().trim())) {
            priceStart = Double.parseDouble(etPriceStart.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etPriceFree.getText().toString().trim())) {
            priceFree = Double.parseDouble(etPriceFree.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etDuration.getText().toString().trim())) {
            duration = Double.parseDouble(etDuration.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etFee.getText().toString().trim())) {
            fee = Double.parseDouble(etFee.getText().toString().trim());
        }
        // Uses exact double equality. With a stored value of 3.0, typing 3.5 fails the test and
        // shows the dialog, while typing 3.00 passes and the screen just finishes.
        if (mDeliveryType == data.getDelivery_type()
                && data.getDistribution_scope() == range
                && data.getTake_fee() == priceStart
                && data.getTake_free_price() == priceFree
                && data.getTake_estimate_time() == duration
                && data.getShop_take_price() == fee) {
            finish();
        } else {
            // The confirm button saves, and because mIsBack is true it finishes on success. The
            // other button discards the edits and finishes.
            IAlertDialog.showDialog(this, "当前页面修改内容尚未保存，是否保存并退出页面？", "保存并退出", (dialog, which) -> saveDistributionSetting(), (dialog, which) -> finish());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default back action does not run; handleBack
        // alone decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_setting;
    }

    /**
     * Renders each courier's name and phone and forwards row taps and delete taps to MyListener.
     */
    public static class DeliverySettingAdapter extends BaseAdapter<ShopRiderData> {
        private MyListener listener;

        public DeliverySettingAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_delivery_person;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
            TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
            TextView tvItemMobile = (TextView) holder.getView(R.id.tvItemMobile);
            TextView tvItemDel = (TextView) holder.getView(R.id.tvItemDel);
            tvItemName.setText(mDataList.get(position).getCourier_name());
            tvItemMobile.setText(mDataList.get(position).getCourier_phone());

            // Handlers are attached only when a listener is set, and each one captures the
            // position passed to this bind.
            if (listener != null) {
                linItem.setOnClickListener(v -> listener.onItemClick(v, position));
                tvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
            }
        }

        public void setListener(MyListener listener) {
            this.listener = listener;
        }

        /**
         * Each callback receives the tapped view and the row position captured at bind time.
         */
        public interface MyListener {
            void onItemClick(View view, int position);

            void onDelClick(View view, int position);
        }
    }
}
