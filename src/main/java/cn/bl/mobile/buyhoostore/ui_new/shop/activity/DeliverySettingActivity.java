/*
 * Shows and edits a shop's delivery settings and manages its list of riders. initData fetches the
 * settings with getShopDelivery, which stores them in data, records the delivery type in
 * mDeliveryType and fills the form through setUI. onResume reloads the rider list into
 * DeliverySettingAdapter. Both the save button and the back flow end in saveDistributionSetting,
 * which posts the form text and then either finishes or reloads, depending on mIsBack. Back first
 * compares the form with the loaded data and only asks to save when something differs.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import cn.bl.mobile.buyhoostore.ui.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.ui_new.dialog.DeliveryTypeDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShopDeliveryData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShopRiderData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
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
 * @description :配送设置
 */
public class DeliverySettingActivity extends BaseActivity2 {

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
     * Settings last loaded from the server; null until getShopDelivery succeeds, and the type
     * dialog, setUI, saving and the back comparison all check it first.
     */
    private ShopDeliveryData data;
    private DeliverySettingAdapter mAdapter;
    /**
     * Riders shown by the adapter; a page 1 response replaces the contents, any other page appends
     * to them.
     */
    private List<ShopRiderData> dataList =new ArrayList<>();
    /**
     * Delivery type as loaded from the server. The type dialog changes data but not this field, so
     * handleBack can tell whether the user picked a different type.
     */
    private int mDeliveryType;
    /**
     * Set true by handleBack and false by the save button. After a successful save, true finishes
     * the page and false reloads the settings.
     */
    private boolean mIsBack;
    /**
     * Numbers parsed from the form by handleBack for comparison with data. A field left empty
     * keeps its previous value, which is 0.0 before the first back press.
     */
    private double range,priceStart,priceFree,duration,fee;

    @Override
    public void initViews() {
        tvTitle.setText("配送设置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        setAdapter();
    }

    @Override
    public void initData() {
        //获取设置
        getShopDelivery();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads riders on every resume, so a rider added or edited in ShopRiderAddActivity
        // appears on return.
        loadPersonList();
    }

    @OnClick({R.id.ivBack, R.id.linType, R.id.tvAdd, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                handleBack();
                break;
            case R.id.linType://配送方式
                // The dialog's chosen index becomes the delivery type, and setUI labels 0, 1 and
                // 2. Taps are ignored until settings have loaded.
                DeliveryTypeDialog.showDialog(this, (dialog, which) -> {
                    if (data==null)return;
                    data.setDelivery_type(which);
                    setUI();
                });
                break;
            case R.id.tvRight:
                // mIsBack is cleared so that a successful save reloads the settings instead of
                // closing the page.
                IAlertDialog.showDialog(this, "是否保存配送设置修改？", "确认", (dialog, which) -> {
                    mIsBack=false;
                    saveDistributionSetting();
                });
                break;
            case R.id.tvAdd:
                goToActivity(ShopRiderAddActivity.class);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeliverySettingAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new DeliverySettingAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the rider editor prefilled with the tapped rider's id, name and phone. The
                // id is sent as a string.
                startActivity(new Intent(TAG, ShopRiderAddActivity.class)
                        .putExtra("id",String.valueOf(dataList.get(position).getId()))
                        .putExtra("name",dataList.get(position).getCourier_name())
                        .putExtra("phone",dataList.get(position).getCourier_phone()));
            }

            @Override
            public void onDelClick(View v, int position) {
                // The position is passed along so the row can be removed locally once the server
                // confirms.
                delete(mAdapter.getDataList().get(position).getId(),position);

            }
        });
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    private void setUI() {
        if (data==null)return;
        // Type 2 hides the duration and fee rows with GONE. Types 0 and 1 and any unknown value
        // show them, and an unknown value gets an empty label.
        switch (data.getDelivery_type()){
            case 0://	自配送
                tvType.setText("自配送");
                vDuration.setVisibility(View.VISIBLE);
                linDuration.setVisibility(View.VISIBLE);
                vFee.setVisibility(View.VISIBLE);
                linFee.setVisibility(View.VISIBLE);
                break;
            case 1://	美团配送
                tvType.setText("美团");
                vDuration.setVisibility(View.VISIBLE);
                linDuration.setVisibility(View.VISIBLE);
                vFee.setVisibility(View.VISIBLE);
                linFee.setVisibility(View.VISIBLE);
                break;
            case 2://	一刻钟配送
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
        // The form is refilled from data on every call, so picking a type also discards unsaved
        // edits in the numeric fields.
        etRange.setText(DFUtils.getNum2(data.getDistribution_scope()));
        etPriceStart.setText(DFUtils.getNum2(data.getTake_fee()));
        etPriceFree.setText(DFUtils.getNum2(data.getTake_free_price()));
        etDuration.setText(DFUtils.getNum2(data.getTake_estimate_time()));
        etFee.setText(DFUtils.getNum2(data.getShop_take_price()));

        // Each listener returns false so normal touch handling still focuses the field and places
        // the cursor. The posted move runs afterwards and puts the cursor at the end. Every setUI
        // call installs new listeners, replacing the previous ones.
        etRange.setOnTouchListener((v, event) -> {
            // 延迟后将光标移到末尾
            new Handler().postDelayed(() -> {
                    etRange.setSelection(etRange.getText().length());
            }, 20);
            return false;
        });
        etPriceStart.setOnTouchListener((v, event) -> {
            // 延迟后将光标移到末尾
            new Handler().postDelayed(() -> {
                etPriceStart.setSelection(etPriceStart.getText().length());
            }, 2);
            return false;
        });
        etPriceFree.setOnTouchListener((v, event) -> {
            // 延迟后将光标移到末尾
            new Handler().postDelayed(() -> {
                etPriceFree.setSelection(etPriceFree.getText().length());
            }, 2);
            return false;
        });
        etDuration.setOnTouchListener((v, event) -> {
            // 延迟后将光标移到末尾
            new Handler().postDelayed(() -> {
                etDuration.setSelection(etDuration.getText().length());
            }, 20);
            return false;
        });
        etFee.setOnTouchListener((v, event) -> {
            // 延迟后将光标移到末尾
            new Handler().postDelayed(() -> {
                etFee.setSelection(etFee.getText().length());
            }, 2);
            return false;
        });

        // LengthFilter caps each field at 8 characters. setFilters replaces the whole filter
        // array, so repeated setUI calls do not stack filters.
        etRange.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        etPriceStart.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        etPriceFree.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        etDuration.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        etFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
    }

    /**
     * 骑手列表
     */
    private void loadPersonList() {
        // Requests use the inherited page value, with 10 riders per page.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("page", page);
        map.put("limit", 10);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getDistributionpersonList(), map, ShopRiderData.class, new RequestListListener<ShopRiderData>() {
            @Override
            public void onResult(List<ShopRiderData> data) {
                // Page 1 replaces the list and ends the refresh; any other page appends and ends
                // the load-more.
                if(page ==1){
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String error) {
                showMessage(error);
                // The same page test closes whichever indicator the request started, so the layout
                // is not left spinning after a failure.
                if(page ==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 保存
     */
    private void saveDistributionSetting() {
        if (data==null)return;
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique",getShop_id());
        // Values are sent as trimmed text exactly as typed. The type comes from data, which the
        // type dialog updates.
        map.put("distribution_scope",etRange.getText().toString().trim());
        map.put("delivery_type",data.getDelivery_type());
        map.put("take_fee", etPriceStart.getText().toString().trim());
        map.put("take_free_price", etPriceFree.getText().toString().trim());
        map.put("take_estimate_time", etDuration.getText().toString().trim());
        map.put("shop_take_price", etFee.getText().toString().trim());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateDistributionSetting(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);
                // After showing the server message, the page either closes (back flow) or reloads,
                // so that data and mDeliveryType match what was saved.
                if(mIsBack){
                    finish();
                }else {
                    getShopDelivery();
                }
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * 删除
     *
     * @param id
     */
    private void delete(int id,int position) {
        // A loading dialog covers the request and is hidden on both success and error.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("delete_courier", 1);
        map.put("id", id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateDistributionPerson(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Removes the row at the position captured when it was bound, without reloading
                // the list.
                mAdapter.remove(position);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 获取配送设置
     */
    private void getShopDelivery() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique",getShop_id());
        // Only success is handled here. If the request fails, data keeps its old value, which is
        // null on the first load, so save and type changes do nothing.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getDistributionsetting(), map, ShopDeliveryData.class, new RequestListener<ShopDeliveryData>() {
            @Override
            public void success(ShopDeliveryData data) {
                DeliverySettingActivity.this.data = data;
                mDeliveryType=data.getDelivery_type();
                setUI();
            }
        });
    }

    /**
     * Compares the type and all five numbers with the loaded data using exact double equality. For
     * example, a loaded scope of 3.0 and text parsing to 3.0 count as unchanged, while 3.5 does
     * not. Any difference opens a dialog: confirming saves and then finishes through mIsBack, and
     * the second listener finishes without saving.
     */
    private void handleBack() {
        // Set first so that a save started from the dialog closes the page when it succeeds.
        mIsBack=true;
        if(data==null){
            finish();
            return;
        }
        if(!TextUtils.isEmpty(etRange.getText().toString().trim())){
            range=Double.parseDouble(etRange.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(etPriceStart.getText().toString().trim())){
            priceStart=Double.parseDouble(etPriceStart.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(etPriceFree.getText().toString().trim())){
            priceFree=Double.parseDouble(etPriceFree.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(etDuration.getText().toString().trim())){
            duration=Double.parseDouble(etDuration.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(etFee.getText().toString().trim())){
            fee=Double.parseDouble(etFee.getText().toString().trim());
        }
        if(mDeliveryType==data.getDelivery_type()&&data.getDistribution_scope()==range&&data.getTake_fee()==priceStart
                &&data.getTake_free_price()==priceFree
                &&data.getTake_estimate_time()==duration&&data.getShop_take_price()==fee){
            finish();
            return;
        }
        IAlertDialog.showDialog(this, "当前页面修改内容尚未保存，是否保存并退出页面？", "保存并退出", (dialog, which) -> {
            saveDistributionSetting();
        },(dialog, which) -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to handleBack instead of the base handling, so leaving with
        // unsaved changes can be intercepted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds each rider's name and phone into item_delivery_person rows and forwards row taps and
     * delete taps to MyListener.
     */
    public static class DeliverySettingAdapter extends BaseAdapter<ShopRiderData> {
        private MyListener listener;

        public DeliverySettingAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
            TextView nameView = (TextView) holder.getView(R.id.tvItemName);
            TextView mobileView = (TextView) holder.getView(R.id.tvItemMobile);
            TextView delView = (TextView) holder.getView(R.id.tvItemDel);

            nameView.setText(mDataList.get(position).getCourier_name());
            mobileView.setText(mDataList.get(position).getCourier_phone());
            // Click listeners are attached only if a listener was set before binding. Each lambda
            // captures the position at bind time.
            if (listener != null) {
                linItem.setOnClickListener(v -> listener.onItemClick(v, position));
                delView.setOnClickListener(v -> listener.onDelClick(v, position));
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_delivery_person;
        }

        public interface MyListener {
            void onItemClick(View v, int position);

            void onDelClick(View v, int position);
        }

        public void setListener(MyListener listener) {
            this.listener = listener;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_setting;
    }
}
