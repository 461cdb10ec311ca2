/*
 * A repayment screen for one supplier. It loads that supplier's unpaid purchase-sale bills, shows
 * them with check boxes, and keeps the checked total and the select-all icon in step with them. On
 * confirm it checks permissions, then opens a voucher dialog whose amount, remark and images are
 * posted together with the ids of the checked bills. dataList, with each item's check flag, is the
 * single shared state that the selection, the money total, the id list and the adapter rows are
 * all read from. After a successful repayment the screen broadcasts refresh events and reloads the
 * list, which replaces the previous selection.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.PayVoucherAddDialog;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierGouXAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierUnpaidGouXData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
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

/**
 * des:还款（供货商未付款购销单，勾选后上传付款凭证）
 */
public class SupplierPaymentActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Supplier key taken from the launching Intent's "unique" extra; it is sent with both the list
     * request and the repayment request.
     */
    private String supplierUnique;
    /**
     * The check flags stored on these items are the only record of the selection, and every total
     * and id list is recomputed from them.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();
    private SupplierGouXAdapter mAdapter;
    /**
     * A cached select-all state that setSelected overwrites after every change, so it cannot drift
     * from the real check flags.
     */
    private boolean isAll;//是否全选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_payment;
    }

    @Override
    public void initViews() {
        supplierUnique = getIntent().getStringExtra("unique");
        tvTitle.setText("还款");
        // The adapter must exist before initData's request returns, because the success callback
        // calls mAdapter.setDataList.
        setAdapter();
    }

    @Override
    public void initData() {
        getUnpaidList();
    }

    @OnClick({R.id.ivBack, R.id.ivAll, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAll:
                //全选
                isAll = !isAll;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(isAll);
                }
                mAdapter.notifyDataSetChanged();
                // This recomputes isAll; on an empty list the toggle sets it to true, but
                // setSelected resets it to false because count is 0.
                setSelected();
                break;
            case R.id.tvConfirm:
                // Blocks the dialog when nothing is checked, so a repayment is never posted with
                // an empty billIdList.
                if (getBillIds().size() < 1) {
                    showMessage("请选择购销单");
                    return;
                }
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    showDialogPayment();
                } else {
                    // The 16 passed here matches the request code that onRequestPermissionsResult
                    // handles to open the dialog once permission is granted.
                    PermissionUtils.requestPermissions(this, 16, 0);
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplierGouXAdapter(this);
        // Type 1 is passed to the shared adapter for this screen's rows; its effect lies inside
        // SupplierGouXAdapter.
        mAdapter.setType(1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierGouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the bill's numeric id as a String extra named "id" to the detail screen.
                startActivity(new Intent(TAG, GouXInfoActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId())));
            }

            @Override
            public void onCheckClick(View view, int position) {
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                // Passing the item as a payload rebinds just this row, instead of redrawing the
                // whole list as select-all does.
                mAdapter.notifyItemChanged(position, dataList.get(position));
                setSelected();
            }

            @Override
            public void onKefuClick(View view, int position) {
                // The phone number is stored in the inherited mobile field before the permission
                // check, so it is still set when the permission request returns.
                mobile = dataList.get(position).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }
        });
    }

    /**
     * 已选金额、全选状态
     */
    private void setSelected() {
        // Sums totalPrice over the checked bills; for example, checked bills of 100.5 and 20 give
        // 120.5, which is shown through DFUtils.getNum2, while the count becomes 2.
        double money = 0;
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                money = money + dataList.get(i).getTotalPrice();
                count++;
            }
        }
        // All rows checked means select-all; with 0 rows this is false, so an empty list never
        // shows the chosen icon.
        isAll = count > 0 && count == dataList.size();
        ivAll.setImageResource(isAll ? R.mipmap.ic_chosen001 : R.mipmap.ic_chose001);
        tvMoney.setText(DFUtils.getNum2(money));
    }

    /**
     * 选中的购销单ID
     */
    private List<Integer> getBillIds() {
        // Rebuilt from the check flags on every call, so both the confirm guard and postRepayment
        // see the selection as it stands at that moment.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                ids.add(dataList.get(i).getId());
            }
        }
        return ids;
    }

    private void showDialogPayment() {
        // The dialog's callback goes straight to postRepayment, so the bill ids are read when the
        // dialog is submitted, not when it was opened.
        PayVoucherAddDialog.showDialog(this, (money, remarks, list) -> postRepayment(money, remarks, list));
    }

    public void callPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showMessage("没有电话");
            return;
        }
        // The call starts only after the user confirms in the alert, and it uses ACTION_CALL,
        // which dials directly rather than opening the dialer.
        IAlertDialog.showDialog(this, "确认拨打电话：" + mobile, "确认", (dialog, which) ->
                startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + mobile))));
    }

    /**
     * 未付款购销单
     */
    private void getUnpaidList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoUnpaidGouXList(), map, SupplierUnpaidGouXData.class, new RequestListener<SupplierUnpaidGouXData>() {
            @Override
            public void success(SupplierUnpaidGouXData data) {
                hideDialog();
                // The list is cleared before the null checks, so a null response or null billList
                // ends up showing the empty state, not stale rows.
                dataList.clear();
                if (data != null) {
                    // The header count and total come from the response's own fields, not from the
                    // rows, so they can differ from the checked total below.
                    tvCount.setText(data.getOutstandingCount() + "单");
                    tvTotal.setText(DFUtils.getNum2(data.getPurchaseAmounts()));
                    if (data.getBillList() != null) {
                        dataList.addAll(data.getBillList());
                    }
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                // Handing over the new rows and then calling setSelected refreshes both the list
                // and the totals and select-all icon from the reloaded data.
                mAdapter.setDataList(dataList);
                setSelected();
            }

            @Override
            public void onError(String msg) {
                // On error the previous rows and selection are kept unchanged; only the loading
                // dialog is closed.
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 还款
     *
     * @param paymentMoney       付款金额
     * @param remark             备注
     * @param voucherPicturepath 付款凭证
     */
    private void postRepayment(double paymentMoney, String remark, List voucherPicturepath) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        // A list of Integer ids taken from the checked rows, for example [12, 15]; the confirm
        // guard makes sure it is not empty.
        map.put("billIdList", getBillIds());
        map.put("paymentMoney", paymentMoney);
        map.put("remark", remark);
        // The raw List from the dialog is passed through untyped as the voucher images.
        map.put("voucherPicturepath", voucherPicturepath);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoRepayment(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // Posts the two refresh events so that any subscriber for "supplier_list" or
                // "goux_list" reloads; the event names must match the strings those subscribers
                // check.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goux_list"));
                // Reloading pulls a fresh unpaid list, so bills that are now paid drop out and the
                // previous check flags are discarded.
                getUnpaidList();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the payment-permission request is handled here; any single denied result stops the
        // flow, and the dialog opens only when no result is a denial.
        if (requestCode == 16) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogPayment();
        }
    }
}
