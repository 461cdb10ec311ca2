/*
 * Shows the details of one supplier repayment: who recorded it and when, the amount, the remark,
 * the voucher pictures and the purchase bills it covers. initViews reads the supplier code and
 * payment id from the launching intent and wires both lists. initData issues the first request,
 * and pull-to-refresh repeats the same request. Each response goes through setUI, which refills
 * the shared imgList and dataList that the click handlers index into, so taps resolve against the
 * last loaded data.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierGouXAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierPaymentInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应商还款详情
 */
public class SupplierPaymentInfoActivity extends BaseActivity2 {

    private ImgAdapter imgAdapter;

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

    /**
     * Backing list for the voucher grid. Because it is an ArrayList, the image click handler can
     * pass it as a Serializable extra.
     */
    private List<String> imgList = new ArrayList<>();

    private SupplierGouXAdapter mAdapter;
    private List<GouXOrderListData> dataList = new ArrayList<>();

    /**
     * Both values come from the intent extras "unique" and "id" and are sent unchanged as
     * supplierUnique and paymentId. A missing extra leaves the value null.
     */
    private String supplierUnique, id;

    @Override
    public void initViews() {
        supplierUnique = getIntent().getStringExtra("unique");
        id = getIntent().getStringExtra("id");
        tvTitle.setText("还款详情");
        // setAdapter creates the adapters that setUI fills, so it has to run before any response
        // arrives.
        setAdapter();
    }

    @Override
    public void initData() {
        getPaymentInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_payment_info;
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
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this);
        rvImg.setAdapter(imgAdapter);
        // Opens the full-size viewer on the tapped picture by sending the whole picture list
        // together with the tapped index.
        imgAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(SupplierPaymentInfoActivity.this, ImgBigActivity.class)
                .putExtra("img", (Serializable) imgList)
                .putExtra("index", position)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplierGouXAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierGouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The order id is sent as a string, so a numeric id becomes its decimal text.
                startActivity(new Intent(TAG, GouXInfoActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId()))
                );
            }

            // This screen never calls setType, so the adapter's type stays 0 and its check icons
            // are hidden; the handler is left empty.
            @Override
            public void onCheckClick(View view, int position) {

            }

            @Override
            public void onKefuClick(View view, int position) {
                mobile = dataList.get(position).getSupplierPhone();
                // The call is only placed when the permission check passes. Otherwise this tap
                // requests the permissions and places no call.
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }
        });//订单列表Item点击

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getPaymentInfo();
        });
        // The screen shows a single record, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void setUI(SupplierPaymentInfoData data) {
        if (data == null) return;
        // Creator and creation time are joined by one space.
        tvUser.setText(data.getCreateBy() + " " + data.getCreateTime());
        tvMoney.setText(DFUtils.getNum2(data.getPaymentMoney()));
        // A null or blank remark shows 无 instead of an empty line.
        if (TextUtils.isEmpty(data.getRemark()))
            tvRemarks.setText("无");
        else
            tvRemarks.setText(data.getRemark());

        // Clearing first makes a refresh replace the pictures rather than append to them. The grid
        // is only handed the list when the response carries picture paths.
        imgList.clear();
        if (data.getVoucherPicturePath() != null) {
            imgList.addAll(data.getVoucherPicturePath());
            imgAdapter.setDataList(imgList);
        }

        dataList.clear();
        dataList.addAll(data.getBillList());
        // An empty bill list hides the recycler and shows the linEmpty placeholder instead.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void callPhone(String tel) {
        // A null or empty number shows a message instead of opening the dialog.
        if (TextUtils.isEmpty(tel)) {
            showMessage("没有电话");
            return;
        }
        // Dialing starts only after the user confirms. It uses ACTION_CALL, which calls directly
        // instead of opening the dialer.
        IAlertDialog.showDialog(this, "确认拨打电话：" + tel, "确认", (dialog, which) -> startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + tel))));
    }

    private void getPaymentInfo() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        // The shop id comes from the base class's getShop_id.
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        map.put("paymentId", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoPaymentInfo(), map, SupplierPaymentInfoData.class, new RequestListener<SupplierPaymentInfoData>() {
            @Override
            public void success(SupplierPaymentInfoData data) {
                // The loading dialog is hidden and the refresh spinner is stopped on both success
                // and error, so neither is left running.
                hideDialog();
                smartRefreshLayout.finishRefresh();
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                showMessage(msg);
            }
        });
    }

}
