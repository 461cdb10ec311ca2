/*
 * Shows the detail screen for one purchase order. It loads the order by the id from the launching
 * intent and fills in the status banner, goods lines, amount totals, voucher images, supplier info
 * and remark, showing only the action button that fits the order status. Goods lines are checked
 * or un-checked one at a time through dialogs, and each success flips that line's local status
 * without a reload; confirming all goods or uploading a payment reloads the whole order instead.
 * supplierUnique comes from a loaded order and is sent by the later posts, so those actions use
 * data from the last successful load. Pull-to-refresh reruns the same load, and payment upload
 * first passes a permission check whose request code 4 is matched in onRequestPermissionsResult.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.adapter.GouXInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.adapter.GouXLogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXPaymentData;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.GoodsCheckCancelDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.GoodsCheckDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.PayVoucherAddDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.PayVoucherDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购销单详情
 */
public class GouXInfoActivity extends BaseActivity {

    /**
     * ButterKnife binds these views by id from the layout returned by getLayoutId, so view code
     * below depends on those ids existing in activity_goux_info.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvInPrice)
    TextView tvInPrice;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.tvClosed)
    TextView tvClosed;
    @BindView(R.id.tvPending)
    TextView tvPending;
    @BindView(R.id.linVoucher)
    LinearLayout linVoucher;
    @BindView(R.id.rvVoucher)
    RecyclerView rvVoucher;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.linStatus)
    LinearLayout linStatus;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusTips)
    TextView tvStatusTips;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvRepayment)
    TextView tvRepayment;
    @BindView(R.id.tvVoucher)
    TextView tvVoucher;
    @BindView(R.id.linLog)
    LinearLayout linLog;
    @BindView(R.id.rvLog)
    RecyclerView rvLog;

    /**
     * Order id read from the intent's "id" extra in initViews; every request sends it, as "id" or,
     * in postPaymentAdd, as "billId". If the extra is absent it stays null.
     */
    private String id;
    private GouXInfoGoodsAdapter mAdapter;
    /**
     * Goods lines backing mAdapter; setUI refills it on each successful load, and the item
     * listener and check callbacks index into it by adapter position.
     */
    private List<GouXOrderInfoData.GoodsListBean> dataList = new ArrayList<>();
    private int status;//订单状态（1待确认,2待商户付款,3待供货商确认收货,4已完成,5已作废）
    /**
     * Stays null until a loaded order carries order info; the check, check-cancel and payment
     * posts send whatever value it holds at that moment.
     */
    private String supplierUnique;//供应商ID
    private ImgAdapter imgAdapter;
    /**
     * Voucher image URLs shared with imgAdapter and handed whole to ImgBigActivity, so a tap opens
     * the full list at the tapped index.
     */
    private List<String> imgList = new ArrayList<>();
    private GouXLogAdapter logAdapter;
    private double totalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goux_info;
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        tvTitle.setText("购销单详情");

        // setUI calls into mAdapter and imgAdapter, so both must exist before any load completes.
        setAdapter();
    }

    @Override
    public void initData() {

        getOrderInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.tvCopy, R.id.tvRepayment, R.id.tvVoucher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                //确认
                if (!isAll()) {
                    // Reached when any line is still unchecked, and also when the goods list is
                    // empty, because isAll returns false for an empty list.
                    showMessage("有商品未核对");
                    return;
                }
                // postGoodsCheckAll runs only if the user accepts the dialog; its success reloads
                // the order so the status and buttons are redrawn.
                IAlertDialog.showDialog(GouXInfoActivity.this, "确认商品入库？", "确认", (dialog1, which) -> {
                    postGoodsCheckAll();
                });
                break;
            case R.id.tvCopy:
                //复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed bill number, trimmed, as plain text labelled "code".
                cmb.setPrimaryClip(ClipData.newPlainText("code", tvNo.getText().toString().trim()));
                showMessage("已复制到剪切板");
                break;
            case R.id.tvRepayment:
                // Payment upload opens either right away or from the permission callback once the
                // grant comes back.
                checkPermissions();
                break;
            case R.id.tvVoucher:
                // Vouchers are fetched fresh on each tap rather than reused from the images of the
                // detail load.
                getPayment();
                break;
        }
    }

    private void setAdapter() {
        //设置商品
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GouXInfoGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // A line with goodsStatus 0 opens the check dialog; any other value opens the cancel
        // dialog, so a line toggles between unchecked and checked. The position is an int captured
        // here, and dataList.get(position) is evaluated again inside each callback when the dialog
        // is answered.
        mAdapter.setOnItemClickListener((v, position) -> {
            //核对
            if (dataList.get(position).getGoodsStatus() == 0) {
                // The dialog returns the counted quantity and four prices; all five go to
                // postGoodsCheck with the line's detailId and position.
                GoodsCheckDialog.showDialog(TAG, dataList.get(position),
                        (goodsActualCount, goodsInPrice, goodsSalePrice, goodsWebSalePrice, goodsCusPrice) -> {
                            //提交核对
                            postGoodsCheck(dataList.get(position).getDetailId(), goodsActualCount, goodsInPrice, goodsSalePrice, goodsWebSalePrice, goodsCusPrice, position);
                        });
            } else {
                GoodsCheckCancelDialog.showDialog(TAG, dataList.get(position), () -> {
                    //提交核对取消
                    postGoodsCheckCancel(dataList.get(position).getDetailId(), position);
                });
            }
        });

        //设置凭证图片
        rvVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this);
        rvVoucher.setAdapter(imgAdapter);
        // The cast holds because imgList is an ArrayList; the viewer receives every image plus the
        // tapped index to start from.
        imgAdapter.setOnItemClickListener((v, position) -> startActivity(new Intent(this, ImgBigActivity.class)
                .putExtra("img", (Serializable) imgList)
                .putExtra("index", position)));

        //设置操作日志
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new GouXLogAdapter(this);
        rvLog.setAdapter(logAdapter);


        //刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reruns the full load; getOrderInfo ends the refresh animation in both
                // its success and error callbacks.
                getOrderInfo();
            }
        });
        //禁止上拉加载更多
        smartRefreshLayout.setEnableLoadMore(false);
    }

    //---------------------------------------------------------ui----------------------------------------------------------

    @SuppressLint("SetTextI18n")
    private void setUI(GouXOrderInfoData gouXOrderInfoData) {
        // A null body leaves every view and field as it was.
        if (gouXOrderInfoData == null) {
            return;
        }
        //判断状态
        status = gouXOrderInfoData.getStatus();
        // Each known status shows at most one action button: 1 shows confirm, 2 shows repayment, 4
        // shows the voucher viewer, and 3 and 5 show none. Any other value hides the banner and
        // all three buttons.
        switch (status) {
            case 1:
                //待确认收货入库
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("等待确认收货入库");
                tvStatusTips.setText("请仔细核对商品数量及金额");
                ivStatus.setImageResource(R.mipmap.ic_order_status1);
                tvConfirm.setVisibility(View.VISIBLE);
                tvRepayment.setVisibility(View.GONE);
                tvVoucher.setVisibility(View.GONE);
                break;
            case 2:
                //待商户付款
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("等待商户付款");
                tvStatusTips.setText("商品已全部入库");
                ivStatus.setImageResource(R.mipmap.ic_order_status3);
                tvConfirm.setVisibility(View.GONE);
                tvRepayment.setVisibility(View.VISIBLE);
                tvVoucher.setVisibility(View.GONE);
                break;
            case 3:
                //待供货商确认收货
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("付款凭证已上传");
                tvStatusTips.setText("等待供货商确认收货");
                ivStatus.setImageResource(R.mipmap.ic_order_status3);
                tvConfirm.setVisibility(View.GONE);
                tvRepayment.setVisibility(View.GONE);
                tvVoucher.setVisibility(View.GONE);
                break;
            case 4:
                //已完成
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已完成");
                tvStatusTips.setText("已完成");
                ivStatus.setImageResource(R.mipmap.ic_order_status3);
                tvConfirm.setVisibility(View.GONE);
                tvRepayment.setVisibility(View.GONE);
                tvVoucher.setVisibility(View.VISIBLE);
                break;
            case 5:
                //已作废
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已作废");
                tvStatusTips.setText("已作废");
                ivStatus.setImageResource(R.mipmap.ic_order_status4);
                tvConfirm.setVisibility(View.GONE);
                tvRepayment.setVisibility(View.GONE);
                tvVoucher.setVisibility(View.GONE);
                break;
            default:
                linStatus.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                tvRepayment.setVisibility(View.GONE);
                tvVoucher.setVisibility(View.GONE);
                break;
        }

        //备注
        if (TextUtils.isEmpty(gouXOrderInfoData.getRemark())) {
            // A null or empty remark prints a placeholder instead of leaving the label with an
            // empty suffix.
            tvRemarks.setText("备注：无");
        } else {
            tvRemarks.setText("备注：" + gouXOrderInfoData.getRemark());
        }

        //设置数据
        dataList.clear();
        // The list is replaced, not appended, so repeated refreshes do not duplicate lines; the
        // adapter receives the current status before the new list.
        dataList.addAll(gouXOrderInfoData.getGoodsList());
        mAdapter.setStatus(status);
        mAdapter.setDataList(dataList);

        //总价格
        if (gouXOrderInfoData.getBatchInfo() != null) {
            // The six totals come only from batch info; when it is absent, the previous values
            // stay on screen.
            tvCount.setText(gouXOrderInfoData.getBatchInfo().getGoodsCategory() + "类");//商品类数
            tvInPrice.setText(DFUtils.getNum2(gouXOrderInfoData.getBatchInfo().getPurchaseCost()));//商品进价总合计
            tvTotal.setText(DFUtils.getNum2(gouXOrderInfoData.getBatchInfo().getAmountPayable()));//单据总金额（应付款）
            tvCoupons.setText(DFUtils.getNum2(gouXOrderInfoData.getBatchInfo().getSettlePref()));//单据优惠抵用
            tvClosed.setText(DFUtils.getNum2(gouXOrderInfoData.getBatchInfo().getSettledAmount()));//单据已结算金额
            tvPending.setText(DFUtils.getNum2(gouXOrderInfoData.getBatchInfo().getOutstandingAmount()));//单据待清算金额
        }

        //凭证图片列表
        if (gouXOrderInfoData.getVoucherPicturepath() == null) {
            linVoucher.setVisibility(View.GONE);
        } else if (gouXOrderInfoData.getVoucherPicturepath().size() > 0) {
            linVoucher.setVisibility(View.VISIBLE);
            imgList.clear();
            imgList.addAll(gouXOrderInfoData.getVoucherPicturepath());
            imgAdapter.setDataList(imgList);
        } else {
            linVoucher.setVisibility(View.GONE);
        }

        //基本信息
        if (gouXOrderInfoData.getOrderInfo() != null) {
            // Without order info, supplierUnique keeps its previous value, which is null before
            // the first load that carries it.
            supplierUnique = gouXOrderInfoData.getOrderInfo().getSupplierUnique();//供应商ID
            tvNo.setText(gouXOrderInfoData.getOrderInfo().getBillNo());//购销单号
            tvCreateTime.setText(gouXOrderInfoData.getOrderInfo().getCreateTime());//创建时间
            tvSupplier.setText(gouXOrderInfoData.getOrderInfo().getSupplierName());//供货商
            tvContact.setText(gouXOrderInfoData.getOrderInfo().getContacts());//联系人
            tvMobile.setText(gouXOrderInfoData.getOrderInfo().getSupplierPhone());//联系人电话
            tvAddress.setText(gouXOrderInfoData.getOrderInfo().getSupplierAddress());//供应商地址
        }
    }

    //是否全部已确认
    private boolean isAll() {
        // Starts false, so an empty list gives false. The first line with goodsStatus 0 breaks out
        // with false, so the result is true only when every line has some other status. Example:
        // statuses [1, 0, 1] stop at index 1 and give false; [1, 1] give true.
        boolean isAll = false;
        for (int i = 0; i < dataList.size(); i++) {
            //0未确认，1，已确认
            if (dataList.get(i).getGoodsStatus() == 0) {
                isAll = false;
                break;
            }
            isAll = true;
        }
        return isAll;
    }

    //---------------------------------------------------------api----------------------------------------------------------

    //检查权限
    public void checkPermissions() {
        // Group 0 is checked here; if it is missing, it is requested with code 4, which
        // onRequestPermissionsResult matches to open the same upload dialog after a grant.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogPayment();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * 付款凭证上传弹窗
     */
    private void showDialogPayment() {
        // The dialog returns the amount, remark and image paths; the lambda's imgList is the
        // dialog's own list and shadows the field of that name.
        PayVoucherAddDialog.showDialog(this, (money, remarks, imgList) -> {

            postPaymentAdd(money, remarks, imgList);
        });
    }

    /**
     * 获取购销单详情
     */
    private void getOrderInfo() {
        // The loading dialog shows for the first load and for pull refreshes alike; both callbacks
        // hide it and stop the refresh animation.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());//商户ID
        map.put("id", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXOrderInfo(), map, GouXOrderInfoData.class, new RequestListener<GouXOrderInfoData>() {
            @Override
            public void success(GouXOrderInfoData data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();//停止刷新

                setUI(data);
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                smartRefreshLayout.finishRefresh();//停止刷新
            }
        });
    }

    /**
     * 核对商品
     *
     * @param detailId
     * @param goodsActualCount
     * @param goodsInPrice
     * @param goodsSalePrice
     * @param goodsWebSalePrice
     * @param goodsCusPrice
     * @param position
     */
    private void postGoodsCheck(int detailId, double goodsActualCount, double goodsInPrice, double goodsSalePrice, double goodsWebSalePrice, double goodsCusPrice, int position) {
        // Sends the order id, the line's detailId, the operator and the supplier with the checked
        // values. On success, only that row is marked checked and redrawn, and the totals stay as
        // loaded until the next fetch.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());//商户ID
        map.put("id", id);//购销单ID
        map.put("detailId", detailId);//购销单ID-详情ID
        map.put("createId", getStaff_id());//创建操作人员ID
        map.put("createBy", getStaff_name());//创建操作人员名称
        map.put("supplierUnique", supplierUnique);//供应商ID
        map.put("goodsActualCount", goodsActualCount);//核对数量
        map.put("goodsInPrice", goodsInPrice);//商品进货价格
        map.put("goodsSalePrice", goodsSalePrice);//商品销售价格
        map.put("goodsWebSalePrice", goodsWebSalePrice);//商品网售价格
        map.put("goodsCusPrice", goodsCusPrice);//商品会员价

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXGoodsCheck(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The server's success string is shown as it arrives.
                showMessage(s);
                //修改为已确认
                dataList.get(position).setGoodsStatus(1);
                // Passing the bean as a payload makes RecyclerView rebind only that row and hand
                // the payload to the adapter's bind.
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 核对取消
     *
     * @param detailId
     * @param position
     */
    private void postGoodsCheckCancel(int detailId, int position) {
        // Same request shape as postGoodsCheck but without counted values; success sets the line
        // back to 0, so the next tap opens the check dialog again.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());//商户ID
        map.put("supplierUnique", supplierUnique);//供应商ID
        map.put("detailId", detailId);//购销单ID-详情ID
        map.put("createId", getStaff_id());//创建操作人员ID
        map.put("createBy", getStaff_name());//创建操作人员名称
        map.put("id", id);//购销单ID

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXGoodsCheckCancel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                //修改为未确认
                dataList.get(position).setGoodsStatus(0);
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 确认核对所有商品
     */
    private void postGoodsCheckAll() {
        // Sends no line data, only the shop, operator and order id; success reloads the order,
        // since its status, totals and buttons come from the server.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());//商户ID
        map.put("createId", getStaff_id());//创建操作人员ID
        map.put("createBy", getStaff_name());//创建操作人员名称
        map.put("id", id);//购销单ID

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXGoodsCheckAll(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);

                getOrderInfo();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 付款凭证上传
     *
     * @param paymentMoney
     * @param remark
     * @param voucherPicturepath
     */
    private void postPaymentAdd(double paymentMoney, String remark, List<String> voucherPicturepath) {
        // The order id goes as billId here, unlike in the other posts. Success reloads the order
        // so the screen shows the status the server now reports.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());//商户ID
        map.put("createId", getStaff_id());//创建操作人员ID
        map.put("createBy", getStaff_name());//创建操作人员名称
        map.put("billId", id);//购销单ID
        map.put("supplierUnique", supplierUnique);//供应商ID
        map.put("paymentMoney", paymentMoney);//付款金额
        map.put("remark", remark);//备注
        map.put("voucherPicturepath", voucherPicturepath);//付款凭据路径

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXPaymentAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);

                getOrderInfo();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 获取当前购销单的付款凭证
     */
    private void getPayment() {
        // No loading dialog is shown and only success is overridden; the fetched data goes
        // straight into PayVoucherDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);//购销单ID

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGouXPayment(), map, GouXPaymentData.class, new RequestListener<GouXPaymentData>() {
            @Override
            public void success(GouXPaymentData data) {
                PayVoucherDialog.showDialog(TAG, data);
            }
        });
    }

    /**
     * requestCode        请求码
     * permissions        权限数组
     * grantResults    结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // Any denied entry shows a hint and returns without opening the dialog; only when
                // no entry is denied does control fall through to showDialogPayment. An empty
                // result array also falls through and opens it.
                for (int i = 0; i < grantResults.length; i++) {
                    switch (grantResults[i]) {
                        case PackageManager.PERMISSION_GRANTED:

                            break;
                        case PackageManager.PERMISSION_DENIED:
                            //授权失败之后的处理
                            showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                            return;
                        default:
                    }
                }
                //授权成功之后的处理
                showDialogPayment();
                break;
            default:
        }
    }
}
