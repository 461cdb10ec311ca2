/*
 * Shows one supplier repayment record: who created it and when, the amount, the remark, voucher
 * images in a grid and the purchase orders it covers. initViews reads the supplier id and payment
 * id from the launching intent and wires both lists before initData starts the first request.
 * getPaymentInfo posts those ids with the shop id and hands the response to setUI, and
 * pull-to-refresh repeats that same request. Tapping a voucher opens it full size, tapping an
 * order opens its detail, and an order's contact icon leads to a confirmed phone call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierGouXAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierPaymentInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:还款详情
 */
public class SupplierPaymentInfoActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private ImgAdapter imgAdapter;
    private SupplierGouXAdapter mAdapter;

    /**
     * Backing list shared with the image adapter and sent whole to the image viewer on tap; setUI
     * clears and refills it on every load.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Orders of the current record, refilled by setUI; the click callbacks index into it with the
     * adapter position, so it must hold the same items the adapter shows.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();

    /**
     * Both come from the intent extras "unique" and "id" and go into every request; if an extra is
     * absent the field stays null and is put into the request map as null.
     */
    private String supplierUnique;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_payment_info;
    }

    @Override
    public void initViews() {
        supplierUnique = getIntent().getStringExtra("unique");
        id = getIntent().getStringExtra("id");

        tvTitle.setText("还款详情");

        // Adapters and listeners are set up here so they exist before the response from initData
        // reaches setUI.
        setAdapter();
    }

    @Override
    public void initData() {
        getPaymentInfo();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        // Three columns per row, so seven vouchers, for example, fill three rows.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(SupplierPaymentInfoActivity.this, ImgBigActivity.class);
            // The whole list and the tapped index are passed, e.g. tapping the third voucher sends
            // index 2, so the viewer can open at that image and page through the rest.
            intent.putExtra("img", (Serializable) imgList);
            intent.putExtra("index", position);
            startActivity(intent);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplierGouXAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierGouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(TAG, GouXInfoActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId())));
            }

            @Override
            public void onKefuClick(View view, int position) {
                // The order's supplier phone is stored before the permission check; when the check
                // fails, this tap only requests permission and dials nothing.
                mobile = dataList.get(position).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onCheckClick(View view, int position) {

            }
        });


        // A refresh repeats the full request with the same ids; there is no paging, so load-more
        // is switched off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPaymentInfo());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 设置UI
     */
    private void setUI(SupplierPaymentInfoData data) {
        // A null response returns early and leaves the previous values on screen.
        if (data == null) {
            return;
        }
        // Creator and creation time, separated by one space.
        tvUser.setText(data.getCreateBy() + " " + data.getCreateTime());

        tvMoney.setText(DFUtils.getNum2(data.getPaymentMoney()));

        // An empty or null remark shows "无" (none) instead of a blank field.
        if (TextUtils.isEmpty(data.getRemark())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(data.getRemark());
        }

        // Cleared first so that a refresh never appends to the old images; the adapter is given
        // the list only when the response carries a picture list.
        imgList.clear();
        if (data.getVoucherPicturePath() != null) {
            imgList.addAll(data.getVoucherPicturePath());
            imgAdapter.setDataList(imgList);
        }

        dataList.clear();
        dataList.addAll(data.getBillList());
        // An empty order list hides the list and shows the empty-state layout in its place.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void callPhone(String mobile) {
        // An empty or null number shows a "no phone" message and opens no dialog.
        if (TextUtils.isEmpty(mobile)) {
            showMessage("没有电话");
            return;
        }
        // Dials only after the user confirms; ACTION_CALL places the call directly rather than
        // opening the dialer, which needs the phone-call permission granted.
        IAlertDialog.showDialog(this, "确认拨打电话：" + mobile, "确认", (dialog, which) ->
                startActivity(new Intent("android.intent.action.CALL").setData(Uri.parse("tel:" + mobile))));
    }

    /**
     * 请求数据
     */
    private void getPaymentInfo() {
        // The loading dialog opened here is closed in both the success and the error callback.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        map.put("paymentId", id);
        // The body holds the shop id from the base activity plus the supplier id and payment id
        // from the intent.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoPaymentInfo(), map, SupplierPaymentInfoData.class, new RequestListener<SupplierPaymentInfoData>() {
            @Override
            public void success(SupplierPaymentInfoData response) {
                hideDialog();
                // The refresh is finished on success and on error alike, so the pull-to-refresh
                // spinner stops either way.
                smartRefreshLayout.finishRefresh();
                setUI(response);
            }

            @Override
            public void onError(String errors) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                showMessage(errors);
            }
        });
    }
}
