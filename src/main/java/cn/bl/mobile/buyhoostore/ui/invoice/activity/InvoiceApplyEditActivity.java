/*
 * Drives one invoice application for a sale order. It shows the order's goods as editable invoice
 * project rows, takes the invoice header by picking or typing, and posts the result to the server
 * as a draft, a submission, or an approve or reject decision. onResume loads the server record by
 * order number, and setUI picks the screen mode from that record's audit status. The rows live in
 * dataList and are mirrored into the adapter; each submit path flattens them into goods maps, and
 * getTotal keeps projectTotal current so the goods can be checked against the order total. Taking
 * a number saves a draft, shows a code dialog, and polls about every 3 seconds until the server's
 * header tax number changes.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyCodeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyCompanyDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyGoodsDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyProjectDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectEditAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyHeaderData;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 发票申请编辑
 */
public class InvoiceApplyEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @BindView(R.id.linApply)
    LinearLayout linApply;// 发票已经开具布局
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvApplyType)
    TextView tvApplyType;
    @BindView(R.id.tvApplyTotal)
    TextView tvApplyTotal;
    @BindView(R.id.tvApplyHeader)
    TextView tvApplyHeader;
    @BindView(R.id.tvApplyCompany)
    TextView tvApplyCompany;
    @BindView(R.id.tvApplyTaxId)
    TextView tvApplyTaxId;
    @BindView(R.id.tvApplyAddress)
    TextView tvApplyAddress;
    @BindView(R.id.tvApplyMobile)
    TextView tvApplyMobile;
    @BindView(R.id.tvApplyBank)
    TextView tvApplyBank;
    @BindView(R.id.tvApplyBankNo)
    TextView tvApplyBankNo;
    /**
     * Tapping this opens the header picker. Besides the server record, the picker is the only
     * source of companyName, because no edit field feeds the name.
     */
    @BindView(R.id.tvHeaderCompany)
    TextView tvHeaderCompany;
    @BindView(R.id.tvHeaderTaxId)
    TextView tvHeaderTaxId;
    /**
     * The header edit fields are read back into the company fields on every draft, submit or
     * take-number tap, so typed edits override a picked header.
     */
    @BindView(R.id.etHeaderTaxId)
    EditText etHeaderTaxId;
    @BindView(R.id.etHeaderAddress)
    EditText etHeaderAddress;
    @BindView(R.id.etHeaderMobile)
    EditText etHeaderMobile;
    @BindView(R.id.etHeaderBank)
    EditText etHeaderBank;
    @BindView(R.id.etHeaderBankCode)
    EditText etHeaderBankCode;
    @BindView(R.id.linProjectAdd)
    LinearLayout linProjectAdd;// 项目新增布局
    @BindView(R.id.tvProjectTotal)
    TextView tvProjectTotal;
    @BindView(R.id.rvProject)
    RecyclerView rvProject;
    @BindView(R.id.linHeader)
    LinearLayout linHeader;// 填写或修改编辑布局抬头布局
    @BindView(R.id.linHeaderTaxId)
    LinearLayout linHeaderTaxId;
    @BindView(R.id.linHeaderThree)
    LinearLayout linHeaderThree;
    @BindView(R.id.tvAddCancel)
    TextView tvAddCancel;// 暂存按钮
    @BindView(R.id.tvAddConfirm)
    TextView tvAddConfirm;// 确认提交按钮
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;// 查看发票信息按钮
    @BindView(R.id.linSh)
    LinearLayout linSh;// 填写审核备注布局
    @BindView(R.id.linShStatus)
    LinearLayout linShStatus;// 开票信息状态
    @BindView(R.id.tvShStatus)
    TextView tvShStatus;// 开票信息状态内容
    @BindView(R.id.etRemarks)
    EditText etRemarks;// 填写审核备注内容
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;// 备注内容
    @BindView(R.id.tvShCancel)
    TextView tvShCancel;// 拒绝申请
    @BindView(R.id.tvShConfirm)
    TextView tvShConfirm;// 同意开票
    @BindView(R.id.tvInvoiceCode)
    TextView tvInvoiceCode;// 查看取号
    /**
     * Must stay in step with dataList. Every add or remove touches both at the same index, because
     * the positions the adapter's callbacks report are used to index dataList.
     */
    private InvoiceApplyProjectEditAdapter mAdapter;
    /**
     * Goods from the launching intent. They prefill the first project row only while no saved
     * application exists.
     */
    private List<OrderGoodsData> orderGoodsList = new ArrayList<>();
    /**
     * Project rows. setAdapter creates index 0, which receives the order goods in draft mode;
     * setUI replaces the whole list from a saved record.
     */
    private List<InvoiceApplyProjectData> dataList = new ArrayList<>();
    private int companyId;// 抬头id，0表示手动输入，非0表示抬头信息选择
    private int pos;// 项目对应index，手动输入可以编辑的商品位置点
    private String saleListUnique;// 单号
    /**
     * Starts as the intent's total and is replaced by the server amount once a saved record loads.
     * Every validating submit path requires it to equal projectTotal exactly.
     */
    private double saleListTotal;// 单号对应总金额
    /**
     * Only getTotal writes this, so any change to goods must be followed by getTotal before a
     * submit check reads it.
     */
    private double projectTotal;// 发票项目总金额
    private int trilateral;// 是否是三证合一，0表示否，1表示是
    private String companyName;// 发票抬头公司名称
    private String companyTaxId;// 公司税号
    private String companyAddress;// 注册地址
    private String companyMobile;// 注册电话
    private String companyBank;// 开户银行
    private String companyBankCode;// 银行卡号
    private String remarks;// 审核备注
    /**
     * Stays 0 until setUI loads a saved record. postInvoiceApply sends it as invoiceApplyId only
     * when it is non-zero.
     */
    private int id;// 开票信息id
    private String imageUrl;// 开票信息电子发票地址
    /**
     * Read from the intent, then overwritten by setUI with the server value. setUI's branches
     * treat -1 as draft, 0 as pending, 1 as approved and 2 as rejected.
     */
    private int auditStatus;// 开票审核状态
    /**
     * Each validating path resets this to true and any failed check clears it. The path then stops
     * before posting.
     */
    private boolean isConfirm;// 参数校验是否通过
    /**
     * Raw list of maps rebuilt by the draft, submit, reject and take-number paths. The reject
     * confirm callback reads this field at the moment the user confirms.
     */
    private List array;// 要开票的商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply_edit;
    }

    /**
     * Empty; the record is fetched in onResume instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Required for loading: onResume skips the fetch when this is empty, so setUI never runs
        // and the layout keeps its defaults.
        saleListUnique = getIntent().getStringExtra("unique");
        auditStatus = getIntent().getIntExtra("auditStatus", 0);
        // Defaults to 0 when the extra is absent, which then fails the total check against any
        // non-zero goods total.
        saleListTotal = getIntent().getDoubleExtra("total", 0);
        // Unchecked cast of the serialized goods list. A missing extra leaves orderGoodsList
        // empty, so the first row gets no prefilled goods.
        List<OrderGoodsData> data = (List<OrderGoodsData>) getIntent().getSerializableExtra("goods");
        if (data != null) {
            orderGoodsList.addAll(data);
        }
        // Creates the adapter and the first empty project row. The rows reach the adapter only
        // when setUI calls setDataList.
        setAdapter();
    }

    /**
     * Routes every bound click. The submit-style branches each rebuild the goods payload from
     * dataList, validate it, and pass it to postInvoiceApply with a mode code: -1 draft, 0 submit,
     * 1 approve, 2 reject.
     */
    @OnClick({R.id.ivBack, R.id.tvHeaderCompany, R.id.linProjectAdd, R.id.tvAddCancel,
            R.id.tvAddConfirm, R.id.tvConfirm, R.id.tvInvoiceCode,
            R.id.tvShCancel, R.id.tvShConfirm, R.id.tvCode})
    public void onViewClicked(View view) {
        // Drops the tap whenever BaseActivity's isQuicklyClick reports true.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvHeaderCompany:// 选择发票抬头
                // The picked header replaces companyId and every company field. setUIHeader then
                // pushes them into the views. A non-zero id is later sent as companyHeaderId.
                InvoiceApplyCompanyDialog.showDialog(this, new InvoiceApplyCompanyDialog.MyListener() {
                    @Override
                    public void onClick(InvoiceApplyHeaderData bean) {
                        trilateral = bean.getTrilateral();
                        companyId = bean.getId();
                        companyName = bean.getName();
                        companyTaxId = bean.getTaxNumber();
                        companyAddress = bean.getAddress();
                        companyMobile = bean.getMobile();
                        companyBank = bean.getOpeningBank();
                        companyBankCode = bean.getBankCard();
                        setUIHeader();
                    }
                });
                break;
            case R.id.linProjectAdd:
                // One blank row is appended to both dataList and the adapter so their indexes stay
                // aligned. It has no category, so the validating paths reject it until a project
                // is chosen.
                List<InvoiceApplyProjectData> list = new ArrayList<>();
                InvoiceApplyProjectData dataBean = new InvoiceApplyProjectData();
                list.add(dataBean);
                dataList.addAll(list);
                mAdapter.addAll(list);
                break;
            case R.id.tvAddCancel:// 暂存
                // Stops any take-number polling before saving, so a pending poll cannot run setUI
                // over the draft.
                cancelTimer();
                // Typed header values replace the picked ones. companyName is not read back
                // because it has no edit field.
                companyTaxId = etHeaderTaxId.getText().toString().trim();
                companyAddress = etHeaderAddress.getText().toString().trim();
                companyMobile = etHeaderMobile.getText().toString().trim();
                companyBank = etHeaderBank.getText().toString().trim();
                companyBankCode = etHeaderBankCode.getText().toString().trim();
                // Draft saving skips all validation. A row with a null goods list gives one map
                // with only category, rate and name. Each goods entry gives one full map carrying
                // its row's category fields. Example: a row with 2 goods plus a row with none
                // gives 3 maps, while a row with an empty but non-null goods list gives none.
                array = new ArrayList();
                for (int i = 0; i < dataList.size(); i++) {
                    String categoryNo = ((InvoiceApplyProjectData) dataList.get(i)).getCategoryNo();
                    if (((InvoiceApplyProjectData) dataList.get(i)).getGoodsList() == null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("categoryNo", categoryNo);
                        params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                        params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                        array.add(params);
                    } else {
                        for (int j = 0; j < ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().size(); j++) {
                            HashMap<String, Object> params = new HashMap<>();
                            String goodsName = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getGoodsName();
                            double saleListDetailCount = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailCount();
                            double saleListDetailSubtotal = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailSubtotal();
                            params.put("categoryNo", categoryNo);
                            params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                            params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                            params.put("goodsName", goodsName);
                            params.put("spec", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSpec());
                            params.put("unit", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getUnit());
                            params.put("saleListDetailCount", saleListDetailCount);
                            params.put("saleListDetailSubtotal", saleListDetailSubtotal);
                            array.add(params);
                        }
                    }
                }
                // -1 marks a draft. postInvoiceApply sends auditStatus -1 and closes the screen on
                // success.
                postInvoiceApply(-1, array);
                break;
            case R.id.tvAddConfirm:// 确认提交
                cancelTimer();
                companyTaxId = etHeaderTaxId.getText().toString().trim();
                companyAddress = etHeaderAddress.getText().toString().trim();
                companyMobile = etHeaderMobile.getText().toString().trim();
                companyBank = etHeaderBank.getText().toString().trim();
                companyBankCode = etHeaderBankCode.getText().toString().trim();
                // Any failed check below clears this. A break inside the goods loop only leaves
                // that row's goods and the row loop carries on, but the cleared flag still stops
                // the post.
                isConfirm = true;
                array = new ArrayList();
                for (int i = 0; i < dataList.size(); i++) {
                    String categoryNo = ((InvoiceApplyProjectData) dataList.get(i)).getCategoryNo();
                    // Same flattening as the draft, but every goods entry needs a category, a
                    // name, and a non-zero count and amount.
                    if (((InvoiceApplyProjectData) dataList.get(i)).getGoodsList() != null) {
                        for (int j = 0; j < ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().size(); j++) {
                            HashMap<String, Object> params = new HashMap<>();
                            String goodsName = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getGoodsName();
                            double saleListDetailCount = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailCount();
                            double saleListDetailSubtotal = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailSubtotal();
                            if (TextUtils.isEmpty(categoryNo)) {
                                showMessage("请选择项目名称");
                                isConfirm = false;
                                break;
                            }
                            if (TextUtils.isEmpty(goodsName)) {
                                showMessage("请输入商品名称");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailCount == 0) {
                                showMessage("请输入数量");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailSubtotal == 0) {
                                showMessage("请输入金额");
                                isConfirm = false;
                                break;
                            }
                            params.put("categoryNo", categoryNo);
                            params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                            params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                            params.put("goodsName", goodsName);
                            params.put("spec", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSpec());
                            params.put("unit", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getUnit());
                            params.put("saleListDetailCount", saleListDetailCount);
                            params.put("saleListDetailSubtotal", saleListDetailSubtotal);
                            array.add(params);
                        }
                    } else {
                        // A row with a null goods list only needs a category. Failing here breaks
                        // out of the whole row loop.
                        HashMap<String, Object> params = new HashMap<>();
                        if (TextUtils.isEmpty(categoryNo)) {
                            showMessage("请选择项目名称");
                            isConfirm = false;
                            break;
                        }
                        params.put("categoryNo", categoryNo);
                        params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                        params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                        array.add(params);
                    }
                }
                // The validation message has already been shown, so the path just stops.
                if (!isConfirm) {
                    return;
                }
                // Compares the order total with getTotal's goods sum exactly as doubles. Example:
                // an order total of 100.00 with goods of 60.00 and 40.00 passes; goods of 60.00
                // and 30.00 show the mismatch message.
                if (saleListTotal != projectTotal) {
                    showMessage("发票金额与销售金额不一致");
                    return;
                }
                // Header checks run only after the goods pass. They stop at the first empty field,
                // in this order: name, tax id, address, phone, bank, card.
                if (TextUtils.isEmpty(companyName)) {
                    showMessage("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(companyTaxId)) {
                    showMessage("请输入公司税号");
                    return;
                }
                if (TextUtils.isEmpty(companyAddress)) {
                    showMessage("请输入注册地址");
                    return;
                }
                if (TextUtils.isEmpty(companyMobile)) {
                    showMessage("请输入注册电话");
                    return;
                }
                if (TextUtils.isEmpty(companyBank)) {
                    showMessage("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(companyBankCode)) {
                    showMessage("请输入银行卡号");
                    return;
                }
                // 0 submits the application with the header and adds no auditStatus key. On
                // success it refreshes the record and shows the pick-up code.
                postInvoiceApply(0, array);
                break;
            case R.id.tvCode:
                // Taking a number needs permission group 5. Without it, a request is made, and
                // onRequestPermissionsResult calls setParams once request code 4 comes back fully
                // granted.
                if (PermissionUtils.checkPermissionsGroup(this, 5)) {
                    setParams();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 5);
                }
                break;
            case R.id.tvInvoiceCode:// 查看已准备发票的取票码
                showDialogCodeLook();
                break;
            case R.id.tvConfirm:// 查看开票信息
                // imageUrl comes from the loaded record. When it is empty, the address is fetched
                // by id first; otherwise the viewer opens directly.
                if (TextUtils.isEmpty(imageUrl)) {
                    getInvoiceApplyImg(id, companyName);
                } else {
                    startActivity(new Intent(this, InvoiceActivity.class)
                            .putExtra("unique", saleListUnique)
                            .putExtra("name", companyName)
                            .putExtra("url", imageUrl)
                    );
                }
                break;
            case R.id.tvShCancel:// 拒绝申请
                // Validates and flattens the goods exactly as submit does. For this mode
                // postInvoiceApply sends the goods, status and remark but no header fields.
                isConfirm = true;
                array = new ArrayList();
                for (int i = 0; i < dataList.size(); i++) {
                    String categoryNo = ((InvoiceApplyProjectData) dataList.get(i)).getCategoryNo();
                    if (((InvoiceApplyProjectData) dataList.get(i)).getGoodsList() != null) {
                        for (int j = 0; j < ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().size(); j++) {
                            HashMap<String, Object> params = new HashMap<>();
                            String goodsName = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getGoodsName();
                            double saleListDetailCount = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailCount();
                            double saleListDetailSubtotal = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailSubtotal();
                            if (TextUtils.isEmpty(categoryNo)) {
                                showMessage("请选择项目名称");
                                isConfirm = false;
                                break;
                            }
                            if (TextUtils.isEmpty(goodsName)) {
                                showMessage("请输入商品名称");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailCount == 0) {
                                showMessage("请输入数量");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailSubtotal == 0) {
                                showMessage("请输入金额");
                                isConfirm = false;
                                break;
                            }
                            params.put("categoryNo", categoryNo);
                            params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                            params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                            params.put("goodsName", goodsName);
                            params.put("spec", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSpec());
                            params.put("unit", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getUnit());
                            params.put("saleListDetailCount", saleListDetailCount);
                            params.put("saleListDetailSubtotal", saleListDetailSubtotal);
                            array.add(params);
                        }
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        if (TextUtils.isEmpty(categoryNo)) {
                            showMessage("请选择项目名称");
                            isConfirm = false;
                            break;
                        }
                        params.put("categoryNo", categoryNo);
                        params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                        params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                        array.add(params);
                    }
                }
                if (!isConfirm) {
                    return;
                }
                if (saleListTotal != projectTotal) {
                    showMessage("发票金额与销售金额不一致");
                    return;
                }
                // A reject needs a non-empty review remark; approve below does not.
                remarks = etRemarks.getText().toString().trim();
                if (TextUtils.isEmpty(remarks)) {
                    showMessage("请输入审核说明");
                    return;
                }
                // The confirm callback reads the array field when the user taps, so whatever array
                // holds at that moment is what gets sent.
                IAlertDialog.showDialog(this, "确认审核拒绝？", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postInvoiceApply(2, array);
                    }
                });
                break;
            case R.id.tvShConfirm:// 确认开票
                isConfirm = true;
                // A local list rather than the array field, so the approve callback captures
                // exactly this payload.
                List goodsParams = new ArrayList();
                for (int i = 0; i < dataList.size(); i++) {
                    String categoryNo = ((InvoiceApplyProjectData) dataList.get(i)).getCategoryNo();
                    if (((InvoiceApplyProjectData) dataList.get(i)).getGoodsList() != null) {
                        for (int j = 0; j < ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().size(); j++) {
                            HashMap<String, Object> params = new HashMap<>();
                            String goodsName = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getGoodsName();
                            double saleListDetailCount = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailCount();
                            double saleListDetailSubtotal = ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSaleListDetailSubtotal();
                            if (TextUtils.isEmpty(categoryNo)) {
                                showMessage("请选择项目名称");
                                isConfirm = false;
                                break;
                            }
                            if (TextUtils.isEmpty(goodsName)) {
                                showMessage("请输入商品名称");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailCount == 0) {
                                showMessage("请输入数量");
                                isConfirm = false;
                                break;
                            }
                            if (saleListDetailSubtotal == 0) {
                                showMessage("请输入金额");
                                isConfirm = false;
                                break;
                            }
                            params.put("categoryNo", categoryNo);
                            params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                            params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                            params.put("goodsName", goodsName);
                            params.put("spec", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getSpec());
                            params.put("unit", ((InvoiceApplyProjectData) dataList.get(i)).getGoodsList().get(j).getUnit());
                            params.put("saleListDetailCount", saleListDetailCount);
                            params.put("saleListDetailSubtotal", saleListDetailSubtotal);
                            goodsParams.add(params);
                        }
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        if (TextUtils.isEmpty(categoryNo)) {
                            showMessage("请选择项目名称");
                            isConfirm = false;
                            break;
                        }
                        params.put("categoryNo", categoryNo);
                        params.put("taxRate", ((InvoiceApplyProjectData) dataList.get(i)).getTaxRate());
                        params.put("taxClassificationName", ((InvoiceApplyProjectData) dataList.get(i)).getName());
                        goodsParams.add(params);
                    }
                }
                if (!isConfirm) {
                    return;
                }
                if (saleListTotal != projectTotal) {
                    showMessage("发票金额与销售金额不一致");
                    return;
                }
                // The remark is optional for approval and may be empty; it is still sent as
                // auditContent.
                remarks = etRemarks.getText().toString().trim();
                IAlertDialog.showDialog(this, "确认审核通过？", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postInvoiceApply(1, goodsParams);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the record on every resume, so returning to this screen refreshes its mode.
        // Nothing is fetched without an order number.
        if (!TextUtils.isEmpty(saleListUnique)) {
            getInvoiceApplyInfo();
        }
    }

    /**
     * Creates the adapter and wires its callbacks. Each callback indexes dataList by the position
     * the adapter reports.
     */
    private void setAdapter() {
        mAdapter = new InvoiceApplyProjectEditAdapter(this);
        rvProject.setAdapter(mAdapter);
        // The initial row that setUI fills with the order goods in draft mode. setUI's non-empty
        // check on dataList depends on this row existing.
        InvoiceApplyProjectData data = new InvoiceApplyProjectData();
        dataList.add(data);
        mAdapter.setListener(new InvoiceApplyProjectEditAdapter.MyListener() {
            @Override
            public void onProjectClick(int position) {
                // The picked tax category sets the row's name, category number and rate. Only that
                // row is redrawn, and the total is left alone because the goods are untouched.
                InvoiceApplyProjectDialog.showDialog(TAG, bean -> {
                    dataList.get(position).setName(bean.getGoodsName());
                    dataList.get(position).setCategoryNo(bean.getCategoryNo());
                    dataList.get(position).setTaxRate(bean.getTaxRate());
                    mAdapter.notifyItemChanged(position);
                });
            }

            @Override
            public void onGoodsClick(int pos) {
                // pos is stored for showDialogGoods's callback. A goodsIndex of -1 makes the
                // dialog add a new goods entry to this row.
                InvoiceApplyEditActivity.this.pos = pos;
                showDialogGoods("", "", "", 0, 0, -1);
            }

            @Override
            public void onGoodsEditClick(int pos, int goodsIndex) {
                InvoiceApplyEditActivity.this.pos = pos;
                // Prefills the dialog with the selected goods entry, so the callback overwrites
                // that entry in place at goodsIndex.
                showDialogGoods(dataList.get(pos).getGoodsList().get(goodsIndex).getGoodsName()
                        , dataList.get(pos).getGoodsList().get(goodsIndex).getSpec()
                        , dataList.get(pos).getGoodsList().get(goodsIndex).getUnit()
                        , dataList.get(pos).getGoodsList().get(goodsIndex).getSaleListDetailCount()
                        , dataList.get(pos).getGoodsList().get(goodsIndex).getSaleListDetailSubtotal()
                        , goodsIndex);
            }

            @Override
            public void onDelClick(int position) {
                IAlertDialog.showDialog(TAG, "确认移除项目？", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removed from both lists at the same index, then the total is recomputed
                        // so later checks see the reduced sum.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        getTotal();
                    }
                });
            }

            @Override
            public void onGoodsDelClick(int position) {
                // Only recomputes the total; the goods entry itself is not removed here.
                getTotal();
            }
        });
    }

    /**
     * Chooses the screen mode from the loaded record. A null record or an empty main order number
     * means nothing is saved yet, so the order goods are shown as a fresh draft. Otherwise the
     * record's audit status selects draft, pending, approved, rejected or a plain detail view, and
     * the rows and header are rebuilt from the server data.
     */
    private void setUI(InvoiceApplyInfoData data) {
        // No saved record: show the intent's order number and total, and prefill the first row
        // from the order goods.
        if (data == null) {
            tvTitle.setText("填写发票信息");
            tvOrderNo.setText(saleListUnique);
            tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
            linApply.setVisibility(View.GONE);
            if (!dataList.isEmpty()) {
                // Clears first so a reload on resume does not append the order goods again.
                // Example: 3 order goods stay as 3 entries in row 0 after any number of resumes.
                if (dataList.get(0).getGoodsList() != null) {
                    dataList.get(0).getGoodsList().clear();
                }
                // Each order goods item becomes a goods entry with an empty spec plus its unit,
                // count and subtotal.
                for (int i = 0; i < orderGoodsList.size(); i++) {
                    InvoiceApplyProjectData.GoodsListBean goodsListBean = new InvoiceApplyProjectData.GoodsListBean();
                    goodsListBean.setGoodsName(orderGoodsList.get(i).getGoodsName());
                    goodsListBean.setSpec("");
                    goodsListBean.setUnit(orderGoodsList.get(i).getGoods_unit());
                    goodsListBean.setSaleListDetailCount(orderGoodsList.get(i).getSaleListDetailCount());
                    goodsListBean.setSaleListDetailSubtotal(orderGoodsList.get(i).getSubTotal());
                    if (dataList.get(0).getGoodsList() == null) {
                        List<InvoiceApplyProjectData.GoodsListBean> goodsList = new ArrayList<>();
                        goodsList.add(goodsListBean);
                        dataList.get(0).setGoodsList(goodsList);
                    } else {
                        dataList.get(0).getGoodsList().add(goodsListBean);
                    }
                }
            }
            // The adapter receives dataList here or in the saved-record path. getTotal then sets
            // projectTotal to the order goods sum.
            mAdapter.setDataList(dataList);
            getTotal();
            linProjectAdd.setVisibility(View.VISIBLE);
            linHeader.setVisibility(View.VISIBLE);
            linSh.setVisibility(View.GONE);
            tvAddCancel.setVisibility(View.VISIBLE);
            tvAddConfirm.setVisibility(View.VISIBLE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            return;
        }

        // A record without a main order number is treated the same as no record at all.
        if (TextUtils.isEmpty(data.getSaleListMainUnique())) {
            tvTitle.setText("填写发票信息");
            tvOrderNo.setText(saleListUnique);
            tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
            linApply.setVisibility(View.GONE);
            if (!dataList.isEmpty()) {
                if (dataList.get(0).getGoodsList() != null) {
                    dataList.get(0).getGoodsList().clear();
                }
                for (int i = 0; i < orderGoodsList.size(); i++) {
                    InvoiceApplyProjectData.GoodsListBean goodsListBean = new InvoiceApplyProjectData.GoodsListBean();
                    goodsListBean.setGoodsName(orderGoodsList.get(i).getGoodsName());
                    goodsListBean.setSpec("");
                    goodsListBean.setUnit(orderGoodsList.get(i).getGoods_unit());
                    goodsListBean.setSaleListDetailCount(orderGoodsList.get(i).getSaleListDetailCount());
                    goodsListBean.setSaleListDetailSubtotal(orderGoodsList.get(i).getSubTotal());
                    if (dataList.get(0).getGoodsList() == null) {
                        List<InvoiceApplyProjectData.GoodsListBean> goodsList = new ArrayList<>();
                        goodsList.add(goodsListBean);
                        dataList.get(0).setGoodsList(goodsList);
                    } else {
                        dataList.get(0).getGoodsList().add(goodsListBean);
                    }
                }
            }
            mAdapter.setDataList(dataList);
            getTotal();
            linProjectAdd.setVisibility(View.VISIBLE);
            linHeader.setVisibility(View.VISIBLE);
            linSh.setVisibility(View.GONE);
            tvAddCancel.setVisibility(View.VISIBLE);
            tvAddConfirm.setVisibility(View.VISIBLE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            return;
        }

        // From here the server record overrides local state, including saleListTotal, which the
        // later total checks compare against.
        this.id = data.getId();
        this.auditStatus = data.getAuditStatus();
        this.saleListTotal = data.getAmount();
        imageUrl = data.getImageUrl();

        // Across these branches, only draft keeps the header editor and the draft buttons, only
        // pending shows the remark input and the approve and reject buttons, and only approved
        // shows the code and invoice buttons.
        if (auditStatus == -1) {// 暂存
            tvTitle.setText("填写发票信息");
            linApply.setVisibility(View.GONE);
            linProjectAdd.setVisibility(View.VISIBLE);
            linHeader.setVisibility(View.VISIBLE);
            linSh.setVisibility(View.GONE);
            tvShStatus.setText("");
            tvAddCancel.setVisibility(View.VISIBLE);
            tvAddConfirm.setVisibility(View.VISIBLE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvInvoiceCode.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        } else if (auditStatus == 0) {// 未审核
            tvTitle.setText("发票申请审核");
            linApply.setVisibility(View.VISIBLE);
            linProjectAdd.setVisibility(View.VISIBLE);
            linHeader.setVisibility(View.GONE);
            linSh.setVisibility(View.VISIBLE);
            linShStatus.setVisibility(View.GONE);
            etRemarks.setVisibility(View.VISIBLE);
            tvShStatus.setText("未审核");
            tvShStatus.setTextColor(getResources().getColor(R.color.orange));
            tvAddCancel.setVisibility(View.GONE);
            tvAddConfirm.setVisibility(View.GONE);
            tvShCancel.setVisibility(View.VISIBLE);
            tvShConfirm.setVisibility(View.VISIBLE);
            tvInvoiceCode.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        } else if (auditStatus == 1) {// 同意
            tvTitle.setText("发票申请详情");
            linApply.setVisibility(View.VISIBLE);
            linProjectAdd.setVisibility(View.GONE);
            linHeader.setVisibility(View.GONE);
            linSh.setVisibility(View.VISIBLE);
            linShStatus.setVisibility(View.VISIBLE);
            etRemarks.setVisibility(View.GONE);
            tvShStatus.setText("已同意");
            tvShStatus.setTextColor(getResources().getColor(R.color.blue));
            tvAddCancel.setVisibility(View.GONE);
            tvAddConfirm.setVisibility(View.GONE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvInvoiceCode.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
        } else if (auditStatus == 2) {// 拒绝
            tvTitle.setText("发票申请详情");
            linApply.setVisibility(View.VISIBLE);
            linProjectAdd.setVisibility(View.GONE);
            linHeader.setVisibility(View.GONE);
            linSh.setVisibility(View.VISIBLE);
            linShStatus.setVisibility(View.VISIBLE);
            etRemarks.setVisibility(View.GONE);
            tvShStatus.setText("已拒绝");
            tvShStatus.setTextColor(getResources().getColor(R.color.red));
            tvAddCancel.setVisibility(View.GONE);
            tvAddConfirm.setVisibility(View.GONE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvInvoiceCode.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvTitle.setText("发票申请详情");
            linApply.setVisibility(View.VISIBLE);
            linProjectAdd.setVisibility(View.GONE);
            linHeader.setVisibility(View.GONE);
            linSh.setVisibility(View.VISIBLE);
            linShStatus.setVisibility(View.VISIBLE);
            etRemarks.setVisibility(View.GONE);
            tvShStatus.setText("");
            tvAddCancel.setVisibility(View.GONE);
            tvAddConfirm.setVisibility(View.GONE);
            tvShCancel.setVisibility(View.GONE);
            tvShConfirm.setVisibility(View.GONE);
            tvInvoiceCode.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        }

        tvOrderNo.setText(data.getSaleListMainUnique());
        tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        tvApplyTime.setText(data.getCreateTime());
        tvApplyTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        if (data.getMsgType() == 1) {// 抬头类型：1个人，其他为单位
            tvApplyHeader.setText("个人");
        } else {
            tvApplyHeader.setText("单位");
        }
        tvApplyCompany.setText(data.getInvoiceUser());
        tvApplyTaxId.setText(data.getTaxNumber());
        tvApplyAddress.setText(data.getCompanyAddress());
        tvApplyMobile.setText(data.getCompanyPhone());
        tvApplyBank.setText(data.getCompanyBank());
        tvApplyBankNo.setText(data.getBankCardNumber());
        // Rows are rebuilt from the server's grouped goods. Each group with a non-null detail list
        // becomes one row, named and rated from its first detail, with one goods entry per detail.
        // A group whose detail list is null adds no row.
        dataList.clear();
        if (data.getGoodsKeyValueList() != null) {
            for (int i = 0; i < data.getGoodsKeyValueList().size(); i++) {
                InvoiceApplyProjectData bean = new InvoiceApplyProjectData();
                bean.setCategoryNo(data.getGoodsKeyValueList().get(i).getCategoryNo());

                if (data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList() != null) {
                    if (!data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().isEmpty()) {
                        bean.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                        bean.setTaxRate(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxRate());
                        bean.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                    }
                    // Added even when the detail list is empty, which gives a row with only a
                    // category and no name or rate.
                    dataList.add(bean);
                    for (int j = 0; j < data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().size(); j++) {
                        InvoiceApplyProjectData.GoodsListBean goodsListBean = new InvoiceApplyProjectData.GoodsListBean();
                        goodsListBean.setGoodsName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getGoodsName());
                        goodsListBean.setSpec(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getSpec());
                        goodsListBean.setUnit(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getUnit());
                        // The server's quantity and amount fill the count and subtotal that
                        // getTotal and the payload builders read.
                        goodsListBean.setSaleListDetailCount(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getQuantity());
                        goodsListBean.setSaleListDetailSubtotal(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getAmount());
                        if (bean.getGoodsList() == null) {
                            List<InvoiceApplyProjectData.GoodsListBean> goodsList = new ArrayList<>();
                            goodsList.add(goodsListBean);
                            bean.setGoodsList(goodsList);
                        } else {
                            bean.getGoodsList().add(goodsListBean);
                        }
                    }
                }
            }
        }
        mAdapter.setDataList(dataList);
        mAdapter.setAuditStatus(0, auditStatus, 0);
        getTotal();

        // allowUpdate supplies trilateral here, and setUIHeader uses it to choose between the two
        // header layouts.
        this.trilateral = data.getAllowUpdate();

        // The company fields are reloaded from the record, replacing any picked or typed values,
        // and then pushed into the header views.
        companyName = data.getInvoiceUser();
        companyTaxId = data.getTaxNumber();
        companyAddress = data.getCompanyAddress();
        companyMobile = data.getCompanyPhone();
        companyBank = data.getCompanyBank();
        companyBankCode = data.getBankCardNumber();
        setUIHeader();

        // The audit remark is shown read-only and also prefilled into the input that approve and
        // reject read.
        tvRemarks.setText(data.getAuditContent());
        etRemarks.setText(data.getAuditContent());
    }

    /**
     * Switches the header layout by trilateral: 1 hides linHeaderTaxId and shows linHeaderThree,
     * and any other value does the reverse. It then copies every company field into both the
     * display texts and the edit fields, which the submit paths read back.
     */
    private void setUIHeader() {
        if (trilateral == 1) {
            linHeaderTaxId.setVisibility(View.GONE);
            linHeaderThree.setVisibility(View.VISIBLE);
        } else {
            linHeaderTaxId.setVisibility(View.VISIBLE);
            linHeaderThree.setVisibility(View.GONE);
        }
        tvHeaderCompany.setText(companyName);
        tvHeaderTaxId.setText(companyTaxId);
        etHeaderTaxId.setText(companyTaxId);
        etHeaderAddress.setText(companyAddress);
        etHeaderMobile.setText(companyMobile);
        etHeaderBank.setText(companyBank);
        etHeaderBankCode.setText(companyBankCode);
    }

    // 计算发票项目总金额
    private void getTotal() {
        // Rebuilt from zero on each call by summing every goods subtotal across all rows, passing
        // each running sum through DFUtils.getDouble. Rows with a null goods list add nothing.
        // Example: entries of 30.5 and 19.5 plus a row without goods sum to 50.0 before
        // DFUtils.getDouble is applied.
        projectTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsList() != null) {
                for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                    projectTotal = DFUtils.getDouble(projectTotal + dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal());
                }
            }
        }
        // The label goes through DFUtils.getNum2 for display; the submit paths compare the
        // unformatted projectTotal.
        tvProjectTotal.setText("￥" + DFUtils.getNum2(projectTotal));
    }

    /**
     * 编辑商品，可以编辑商品名称，规格，单位，数量，金额
     * goodsIndex 为 -1 时新增商品
     */
    private void showDialogGoods(String goodsName, String spec, String unit, double count, double subtotal, int goodsIndex) {
        // The dialog returns five edited values. A goodsIndex of -1 appends a new entry to row
        // pos, creating its goods list if it is null. Otherwise the entry at goodsIndex is
        // overwritten when both indexes are in range.
        InvoiceApplyGoodsDialog.showDialog(this, goodsName, spec, unit, count, subtotal, (goodsName1, spec1, unit1, count1, subtotal1) -> {
            if (goodsIndex == -1) {
                List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                InvoiceApplyProjectData.GoodsListBean bean = new InvoiceApplyProjectData.GoodsListBean(
                        goodsName1,
                        spec1,
                        unit1,
                        count1,
                        subtotal1
                );
                list.add(bean);

                if (dataList.get(pos).getGoodsList() == null) {
                    dataList.get(pos).setGoodsList(list);
                } else {
                    dataList.get(pos).getGoodsList().addAll(list);
                }
                mAdapter.notifyItemChanged(pos);
            } else {
                // An out-of-range pos or goodsIndex leaves the data unchanged, though the total is
                // still recomputed below.
                if (dataList.size() > pos && dataList.get(pos).getGoodsList().size() > goodsIndex) {
                    dataList.get(pos).getGoodsList().get(goodsIndex).setGoodsName(goodsName1);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSpec(spec1);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setUnit(unit1);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSaleListDetailCount(count1);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSaleListDetailSubtotal(subtotal1);
                    mAdapter.notifyItemChanged(pos);
                }
            }
            // Runs for both add and edit, so projectTotal reflects the dialog's amount.
            getTotal();
        });
    }

    /**
     * 取号，并开始查询开票状态
     */
    private void showDialogCode() {
        // Starts polling before showing the code dialog, so a changed tax number on the server
        // closes the dialog and reloads the screen.
        getInvoiceApplyStatus();
        InvoiceApplyCodeDialog.showDialog(this, saleListUnique);
    }

    /**
     * 查看发票信息取号
     */
    private void showDialogCodeLook() {
        // Reloads the record only to read the document number and amount for the code dialog; the
        // screen itself is not updated.
        Map<String, Object> params = new HashMap<>();
        params.put("saleListUnique", saleListUnique);
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), params, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData bean) {
                hideDialog();
                InvoiceCodeDialog.showDialog(TAG, bean.getSaleListMainUnique(), bean.getInvoiceUser(), bean.getDocumentNo(), bean.getAmount());
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 校验项目后暂存并取号
     */
    private void setParams() {
        // Stops any earlier poll first, so only one timer chain runs.
        cancelTimer();
        isConfirm = true;
        array = new ArrayList();
        // Typed header values are saved with the draft, but none of them is required here.
        companyTaxId = etHeaderTaxId.getText().toString().trim();
        companyAddress = etHeaderAddress.getText().toString().trim();
        companyMobile = etHeaderMobile.getText().toString().trim();
        companyBank = etHeaderBank.getText().toString().trim();
        companyBankCode = etHeaderBankCode.getText().toString().trim();
        // Same goods validation as submit: categories, names, non-zero counts and amounts.
        for (int i = 0; i < dataList.size(); i++) {
            String categoryNo = dataList.get(i).getCategoryNo();
            if (dataList.get(i).getGoodsList() != null) {
                for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                    HashMap<String, Object> params = new HashMap<>();
                    String goodsName = dataList.get(i).getGoodsList().get(j).getGoodsName();
                    double saleListDetailCount = dataList.get(i).getGoodsList().get(j).getSaleListDetailCount();
                    double saleListDetailSubtotal = dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();
                    if (TextUtils.isEmpty(categoryNo)) {
                        showMessage("请选择项目名称");
                        isConfirm = false;
                        break;
                    }
                    if (TextUtils.isEmpty(goodsName)) {
                        showMessage("请输入商品名称");
                        isConfirm = false;
                        break;
                    }
                    if (saleListDetailCount == 0) {
                        showMessage("请输入数量");
                        isConfirm = false;
                        break;
                    }
                    if (saleListDetailSubtotal == 0) {
                        showMessage("请输入金额");
                        isConfirm = false;
                        break;
                    }
                    params.put("categoryNo", categoryNo);
                    params.put("taxRate", dataList.get(i).getTaxRate());
                    params.put("taxClassificationName", dataList.get(i).getName());
                    params.put("goodsName", goodsName);
                    params.put("spec", dataList.get(i).getGoodsList().get(j).getSpec());
                    params.put("unit", dataList.get(i).getGoodsList().get(j).getUnit());
                    params.put("saleListDetailCount", saleListDetailCount);
                    params.put("saleListDetailSubtotal", saleListDetailSubtotal);
                    array.add(params);
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                if (TextUtils.isEmpty(categoryNo)) {
                    showMessage("请选择项目名称");
                    isConfirm = false;
                    break;
                }
                params.put("categoryNo", categoryNo);
                params.put("taxRate", dataList.get(i).getTaxRate());
                params.put("taxClassificationName", dataList.get(i).getName());
                array.add(params);
            }
        }
        if (!isConfirm) {
            return;
        }
        if (saleListTotal != projectTotal) {
            showMessage("发票金额与销售金额不一致");
            return;
        }

        // -2 is sent as auditStatus -1 like a draft. Its success path opens the code dialog and
        // starts polling instead of closing the screen.
        postInvoiceApply(-2, array);
    }

    /**
     * Loads the record for this order and hands it to setUI, which also accepts null for an
     * unsaved order.
     */
    private void getInvoiceApplyInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("saleListUnique", saleListUnique);
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), params, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData bean) {
                hideDialog();
                setUI(bean);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * Builds one request body for every mode: -2 and -1 save a draft with the header, 0 submits
     * with the header, and 1 or 2 send a review decision. The list parameter shadows the dataList
     * field and holds the flattened goods maps, not the project rows.
     */
    private void postInvoiceApply(final int auditStatus, List dataList) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("auditUserId", getStaff_id());
        params.put("saleListMainUnique", saleListUnique);
        // id stays 0 until a saved record loads, so the first save carries no invoiceApplyId.
        if (id != 0) {
            params.put("invoiceApplyId", id);
        }
        // The two draft codes produce identical request bodies; only the success handling below
        // differs.
        if (auditStatus == -2 || auditStatus == -1) {// 暂存
            params.put("auditStatus", -1);
            if (companyId != 0) { // 0手动输入，非0选择
                params.put("companyHeaderId", companyId);
            }
            params.put("name", companyName);
            params.put("taxNumber", companyTaxId);
            params.put("address", companyAddress);
            params.put("mobile", companyMobile);
            params.put("openingBank", companyBank);
            params.put("bankCard", companyBankCode);
        } else {
            // A submit adds no auditStatus key.
            if (auditStatus == 0) {// 确认提交
                if (companyId != 0) { // 0手动输入，非0选择
                    params.put("companyHeaderId", companyId);
                }
                params.put("name", companyName);
                params.put("taxNumber", companyTaxId);
                params.put("address", companyAddress);
                params.put("mobile", companyMobile);
                params.put("openingBank", companyBank);
                params.put("bankCard", companyBankCode);
            } else {// 审核
                params.put("auditStatus", auditStatus);
            }
        }
        params.put("goodsList", dataList);
        // remarks is set only by the approve and reject paths, so drafts and submits send its last
        // value, or null if neither has run.
        params.put("auditContent", remarks);
        JSONObject jsonObject = new JSONObject(params);
        Log.e(tag, "params = " + jsonObject);
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceApply(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String bean) {
                hideDialog();
                // Submit and both review results post an event on the global event bus and reload
                // the record. A submit also shows the pick-up code, and a plain draft closes the
                // screen.
                switch (auditStatus) {
                    case -2:
                        showDialogCode();
                        break;
                    case -1:
                        showMessage("暂存成功");
                        finish();
                        break;
                    case 0:
                        showMessage("开票成功");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_add"));
                        getInvoiceApplyInfo();
                        showDialogCodeLook();
                        break;
                    case 1:
                        showMessage("审核通过");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_edit"));
                        getInvoiceApplyInfo();
                        break;
                    case 2:
                        showMessage("审核拒绝");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_edit"));
                        getInvoiceApplyInfo();
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * Fetches the electronic invoice address by application id and opens InvoiceActivity with it.
     * The address is not stored in imageUrl, so the next tap fetches it again.
     */
    private void getInvoiceApplyImg(int id, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyImg(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String bean) {
                hideDialog();
                startActivity(new Intent(TAG, InvoiceActivity.class)
                        .putExtra("unique", saleListUnique)
                        .putExtra("name", name)
                        .putExtra("url", bean)
                );
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 定时3秒轮询更新状态（验证发票抬头是否更新）
     */
    private void getInvoiceApplyStatus() {
        // Compares the server tax number with the companyTaxId saved before polling. A change ends
        // polling, closes the code dialog and reloads the screen; no change re-arms the 3 second
        // timer. Example: saved "X" and server "X" re-arms; saved "X" and server "Y" stops; an
        // empty saved tax id with an empty server one re-arms.
        Map<String, Object> params = new HashMap<>();
        params.put("saleListUnique", saleListUnique);
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), params, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData bean) {
                String taxNumber = bean.getTaxNumber();
                // An empty local tax id with a filled server one counts as an update.
                if (TextUtils.isEmpty(companyTaxId) && !TextUtils.isEmpty(taxNumber)) {
                    cancelTimer();
                    showMessage("发票抬头已更新");
                    if (InvoiceApplyCodeDialog.isShow()) {
                        InvoiceApplyCodeDialog.dismissDialog();
                    }
                    setUI(bean);
                } else {
                    if (TextUtils.isEmpty(taxNumber)) {
                        startTimer();
                    } else {// 税号与当前一致则继续轮询
                        if (TextUtils.equals(companyTaxId, taxNumber)) {
                            startTimer();
                        } else {
                            cancelTimer();
                            showMessage("发票抬头已更新");
                            if (InvoiceApplyCodeDialog.isShow()) {
                                InvoiceApplyCodeDialog.dismissDialog();
                            }
                            setUI(bean);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // An error ends polling. Only another take-number tap starts it again.
                showMessage(msg);
                cancelTimer();
            }
        });
    }

    /**
     * One-shot timer and task used for polling. cancelTimer discards both, so startTimer always
     * builds fresh ones.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * 定时启动
     */
    private void startTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again. cancelTimer nulls both, so the
        // checks below always create new instances.
        cancelTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread and issues the next status
                    // request.
                    getInvoiceApplyStatus();
                }
            };
        }
        // Fires once after 3000 ms. The next delay is scheduled only when that request's response
        // calls for more polling.
        mTimer.schedule(mTimerTask, 3000);
    }

    /**
     * 取消定时
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so no status request or setUI call is started by the timer after the
        // screen is destroyed.
        cancelTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4 is the request code used by the take-number tap. Every result must be granted before
        // setParams runs; an empty result array counts as granted.
        if (requestCode == 4) {
            boolean granted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                setParams();
            }
        }
    }
}
