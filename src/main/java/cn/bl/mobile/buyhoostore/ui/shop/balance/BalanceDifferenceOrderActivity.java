/*
 * Shows the details of one basket refund order. The order number comes from the "no" intent extra
 * and is posted to the getBasketRecoveryInfo endpoint, and the parsed BasketData fills the header
 * text views and the bucket list shown through BasketAdapter. Tapping the phone number checks a
 * permission group first. If it is held, callPhone asks for confirmation and dials; otherwise
 * permission is requested and the result callback dials. The mobile field is shared between setUI
 * and the call path, so it stays null until a response arrives, and a tap before then only shows
 * the "没有电话" message.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.balance.bean.BasketData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筐退款详情
 */
public class BalanceDifferenceOrderActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.rvBasket)
    RecyclerView rvBasket;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTime_apply)
    TextView tvTime_apply;
    @BindView(R.id.tvUser_apply)
    TextView tvUser_apply;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvTime_return)
    TextView tvTime_return;
    @BindView(R.id.tvUser_return)
    TextView tvUser_return;

    private BasketAdapter mAdapter;
    /**
     * One list instance, cleared and refilled on each response before it is handed to the adapter.
     */
    private List<BasketData.BucketlistBean> dataList = new ArrayList<>();
    /**
     * order_no is set once from the intent; mobile is set only by setUI.
     */
    private String order_no, mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_difference_order;
    }

    @Override
    public void initViews() {
        tvTitle.setText("筐退款详情");
        // Null if the caller supplied no "no" extra; it is then put into the request map as is.
        order_no = getIntent().getStringExtra("no");
        setAdapter();
    }

    @Override
    public void initData() {
        getBasketRecoveryInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvMobile})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMobile:
                // The same value 4 is used as the request code, and onRequestPermissionsResult
                // matches that code to resume the call.
                if (PermissionUtils.checkPermissionsGroup(this, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 4);
                }
                break;
        }
    }

    private void setAdapter() {
        rvBasket.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BasketAdapter(this);
        rvBasket.setAdapter(mAdapter);
    }

    private void setUI(BasketData data) {
        // Kept in a field so the tap handler and the permission callback can dial the number
        // later.
        mobile = data.getStaffer_phone();

        tvShopName.setText(data.getShop_name());
        // The double is appended with Java's default formatting, so 12.5 shows "¥12.5" and 10
        // shows "¥10.0".
        tvTotal.setText("¥" + data.getReturn_money_total());
        // Clearing first keeps rows from an earlier response from piling up; the response must
        // carry a bucketlist, because addAll does not accept null.
        dataList.clear();
        dataList.addAll(data.getBucketlist());
        mAdapter.setDataList(dataList);

        tvStatus.setText(data.getRefund_status());
        tvTime_apply.setText(data.getCreate_time());
        tvUser_apply.setText(data.getApplicant());
        tvMobile.setText(mobile);
        tvTime_return.setText(data.getReturn_time());
        tvUser_return.setText(data.getRetrun_people());
    }

    private void getBasketRecoveryInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        // The order number is sent as a form field. Only the success callback is overridden here,
        // and it passes the parsed BasketData straight to setUI.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getBasketRecoveryInfo(), map, BasketData.class,
                new RequestListener<BasketData>() {
                    @Override
                    public void success(BasketData organization) {
                        setUI(organization);
                    }
                });
    }


    /**
     * A null or empty number shows a message and stops. Otherwise nothing is dialled until the
     * user confirms the dialog, and then ACTION_CALL places the call directly, which needs the
     * call permission to be held.
     */
    public void callPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            showMessage("没有电话");
            return;
        }

        IAlertDialog.showDialog(this, "确认拨打电话：" + phoneNum, "确认", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 4 is handled, and only the first grant result is read. A grant retries
        // callPhone with the current mobile; super is still called for every code.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //获得了打电话权限
                callPhone(mobile);
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
