/*
 * Lets the shop fill in an invoice application for one sale order, whose order number and total
 * arrive as intent extras, and save it as a draft, submit it, or save it and then open a code
 * dialog. On start it loads any saved application and turns its category groups into an editable
 * list of projects, each holding goods rows. Dialogs edit the projects, the goods and the company
 * header, and every goods change recomputes the displayed total. setParams checks the rows and
 * totals and flattens each goods row, with its project fields, into a map. postInvoiceApply sends
 * those maps with the header fields, and after the code dialog a Timer re-queries the application
 * every three seconds until the tax number changes.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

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
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyCodeDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyCompanyDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyGoodsDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyProjectDialog;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectEditAdapter;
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
 * <p>description：开票申请</p>
 */
public class InvoiceApplyAddActivity extends BaseActivity {

    // 开票申请 id = 0则新建，否之更新
    private int id;
    // 开票项目
    @BindView(R.id.tvProjectTotal)
    TextView tvProjectTotal;
    @BindView(R.id.rvProject)
    RecyclerView rvProject;
    private InvoiceApplyProjectEditAdapter mAdapter;
    /**
     * Works alongside the adapter: every add or remove is applied to both this list and mAdapter,
     * so positions from adapter callbacks index straight into it.
     */
    private List<InvoiceApplyProjectData> dataList = new ArrayList<>();
    /**
     * Sum of every goods subtotal, rebuilt by getTotal; setParams compares it with saleListTotal
     * before a non-draft submit.
     */
    private double projectTotal;
    //商品对话框
    private int pos;
    // 头部信息
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvTaxId)
    TextView tvTaxId;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @BindView(R.id.linAddress)
    LinearLayout linAddress;
    @BindView(R.id.linMobile)
    LinearLayout linMobile;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.linBank)
    LinearLayout linBank;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etBank)
    EditText etBank;
    @BindView(R.id.linBankCode)
    LinearLayout linBankCode;
    @BindView(R.id.etBankCode)
    EditText etBankCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    // 订单编号、销售金额
    private String saleListMainUnique;
    private double saleListTotal;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Header values for the page; an empty address, phone, bank or card makes setUIHeader show the
     * matching input row, and postInvoiceApply then sends what was typed there.
     */
    private String companyName;
    private String companyTaxId;
    private String companyAddress;
    private String companyMobile;
    private String companyBank;
    private String companyBankCode;
    private int companyId = -1; // 公司头部 id, -1未选择公司头部

    // 定时 查询
    private Timer mTimer;
    /**
     * Held together with mTimer so cancelTimer can stop both; startTimer recreates them after each
     * cancel.
     */
    private TimerTask mTimerTask;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    public void initViews() {
        setStatusBar(false);
        saleListMainUnique = getIntent().getStringExtra("unique");
        // A missing total extra defaults to 0.
        saleListTotal = getIntent().getDoubleExtra("total", 0);
        tvTitle.setText("填写发票信息");
        tvOrderNo.setText(saleListMainUnique);
        tvOrderTotal.setText(DFUtils.getNum2(saleListTotal));
        setAdapter();
    }

    @Override
    public void initData() {
        // setUI runs on success and also, with null, on failure, so the list gets a starting row
        // even when loading fails.
        getInvoiceApplyInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvCompany, R.id.tvCode, R.id.linProjectAdd
            , R.id.tvCancel, R.id.tvConfirm, R.id.tvType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCompany:
                // 选择公司头部
                InvoiceApplyCompanyDialog.showDialog(this, data -> {
                    // companyId is set only here, so a header reloaded by setUI is not sent as
                    // companyHeaderId until one is chosen in this dialog.
                    companyId = data.getId();
                    companyName = data.getName();
                    companyTaxId = data.getTaxNumber();
                    companyAddress = data.getAddress();
                    companyMobile = data.getMobile();
                    companyBank = data.getOpeningBank();
                    companyBankCode = data.getBankCard();
                    setUIHeader();
                });
                break;
            case R.id.tvCode:
                // 需先申请开票
                if (PermissionUtils.checkPermissionsGroup(this, 5)) {
                    setParams(-2);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 5);
                }
                break;
            case R.id.linProjectAdd:
                //  项目
                List<InvoiceApplyProjectData> list = new ArrayList<>();
                list.add(new InvoiceApplyProjectData());
                // Added to both lists so that adapter positions keep matching dataList indexes.
                dataList.addAll(list);
                mAdapter.addAll(list);
                break;
            case R.id.tvCancel:
                // Draft save: setParams skips the row, total and company checks for -1.
                setParams(-1);
                break;
            case R.id.tvConfirm:
                // Final submit: every check applies and postInvoiceApply leaves out auditStatus.
                setParams(0);
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new InvoiceApplyProjectEditAdapter(this);
        rvProject.setAdapter(mAdapter);
        mAdapter.setListener(new InvoiceApplyProjectEditAdapter.MyListener() {
            @Override
            public void onProjectClick(int position) {
                // The chosen tax category fills the project's name, category number and rate;
                // setParams sends these as taxClassificationName, categoryNo and taxRate, and a
                // non-draft submit requires categoryNo.
                InvoiceApplyProjectDialog.showDialog(TAG, bean -> {
                    dataList.get(position).setName(bean.getGoodsName());
                    dataList.get(position).setCategoryNo(bean.getCategoryNo());
                    dataList.get(position).setTaxRate(bean.getTaxRate());
                    mAdapter.notifyItemChanged(position);
                });
            }

            @Override
            public void onDelClick(int position) {
                IAlertDialog.showDialog(TAG, "确认移除项目？", "确认", (dialog, which) -> {
                    // Removal happens only after the user confirms, and the total is rebuilt
                    // because that project's goods no longer count.
                    dataList.remove(position);
                    mAdapter.remove(position);
                    getTotal();
                });
            }

            @Override
            public void onGoodsClick(int position) {
                // pos is kept on the activity because the goods dialog callback reads it later to
                // find the project; -1 makes showDialogGoods append a new row.
                InvoiceApplyAddActivity.this.pos = position;
                showDialogGoods("", "", "", 0, 0, -1);
            }

            @Override
            public void onGoodsEditClick(int pos, int goodsIndex) {
                InvoiceApplyAddActivity.this.pos = pos;
                // The row's current values prefill the dialog, and passing goodsIndex makes the
                // callback overwrite that row instead of appending.
                InvoiceApplyProjectData.GoodsListBean goodsBean = dataList.get(pos).getGoodsList().get(goodsIndex);
                showDialogGoods(goodsBean.getGoodsName(), goodsBean.getSpec(), goodsBean.getUnit(),
                        goodsBean.getSaleListDetailCount(), goodsBean.getSaleListDetailSubtotal(), goodsIndex);
            }

            @Override
            public void onGoodsDelClick(int position) {
                // The goods row itself is not touched here; only the total is refreshed.
                getTotal();
            }
        });
    }

    /**
     * Rebuilds projectTotal from zero by adding every goods subtotal of every project, and
     * projects with a null goods list add nothing. Example: one project with subtotals 10 and 5.5
     * and another with 4.5 give 20. The label is refreshed too.
     */
    private void getTotal() {
        projectTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsList() != null) {
                for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                    projectTotal += dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();
                }
            }
        }
        tvProjectTotal.setText("￥" + DFUtils.getNum2(projectTotal));
    }


    /**
     * @param goodsIndex -1 新增商品，否则为编辑的商品下标
     */
    private void showDialogGoods(String name, String spec, String unit
            , double count, double amount, final int goodsIndex) {
        // The callback reads pos when the dialog is confirmed. It either appends a goods row to
        // that project or, for goodsIndex 0 and up, overwrites that row's five fields; the total
        // is refreshed in both cases.
        InvoiceApplyGoodsDialog.showDialog(this, name, spec, unit, count, amount, (newName, newSpec, newUnit, newCount, newAmount) -> {
            if (goodsIndex == -1) {
                List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                list.add(new InvoiceApplyProjectData.GoodsListBean(newName, newSpec, newUnit, newCount, newAmount));
                // A project made by the add button has no goods list yet, so its first goods row
                // creates the list.
                if (dataList.get(pos).getGoodsList() == null) {
                    dataList.get(pos).setGoodsList(list);
                } else {
                    dataList.get(pos).getGoodsList().addAll(list);
                }
                mAdapter.notifyItemChanged(pos);
            } else {
                // The edit is dropped if the project or row index is no longer in range.
                if (dataList.size() > pos && dataList.get(pos).getGoodsList().size() > goodsIndex) {
                    dataList.get(pos).getGoodsList().get(goodsIndex).setGoodsName(newName);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSpec(newSpec);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setUnit(newUnit);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSaleListDetailCount(newCount);
                    dataList.get(pos).getGoodsList().get(goodsIndex).setSaleListDetailSubtotal(newAmount);
                    mAdapter.notifyItemChanged(pos);
                }
            }
            getTotal();
        });
    }

    /**
     * 弹窗 申请发票编号
     */
    private void showDialogCode() {
        // Polling starts before the dialog shows; each response either schedules another query in
        // three seconds or reloads the page once the tax number differs from companyTaxId.
        getInvoiceApplyStatus();
        InvoiceApplyCodeDialog.showDialog(this, saleListMainUnique);
    }

    /**
     * 回显开票申请信息
     * 子项-项目名称：categoryNo、taxRate、taxClassificationName
     * 子项-子项-商品名称：goodsName、spec、unit、saleListDetailCount、saleListDetailSubtotal
     */
    private void setUI(InvoiceApplyInfoData data) {
        // With no saved data the list is reset to one project holding one empty goods row, and the
        // header is left as it was.
        if (data == null) {
            dataList.clear();
            dataList.add(new InvoiceApplyProjectData());
            List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
            list.add(new InvoiceApplyProjectData.GoodsListBean());
            dataList.get(0).setGoodsList(list);
            mAdapter.setDataList(dataList);
            return;
        }
        // postInvoiceApply sends this id back as invoiceApplyId whenever it is not 0.
        id = data.getId();
        dataList.clear();
        // Each category group becomes one project. Its name and tax rate come from the first
        // detail row, and every detail row becomes a goods row, with quantity mapped to count and
        // amount to subtotal.
        if (data.getGoodsKeyValueList() != null) {
            for (int i = 0; i < data.getGoodsKeyValueList().size(); i++) {
                InvoiceApplyProjectData bean = new InvoiceApplyProjectData();
                // categoryNo 默认添加类目
                bean.setCategoryNo(data.getGoodsKeyValueList().get(i).getCategoryNo());
                // 子项的子项
                if (data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList() != null) {
                    // A group with an empty detail list still becomes a project, but without a
                    // name, a rate or goods.
                    if (!data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().isEmpty()) {
                        bean.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                        bean.setTaxRate(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxRate());
                        bean.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                    }
                    // Only groups with a non-null detail list reach this add; a null list leaves
                    // the group out.
                    dataList.add(bean);
                    for (int j = 0; j < data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().size(); j++) {
                        InvoiceApplyProjectData.GoodsListBean goodsBean = new InvoiceApplyProjectData.GoodsListBean();
                        InvoiceApplyInfoData.GoodsKeyValueListBean.InvoiceApplyDetailListBean detailBean = data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j);
                        goodsBean.setGoodsName(detailBean.getGoodsName());
                        goodsBean.setSpec(detailBean.getSpec());
                        goodsBean.setUnit(detailBean.getUnit());
                        goodsBean.setSaleListDetailCount(detailBean.getQuantity());
                        goodsBean.setSaleListDetailSubtotal(detailBean.getAmount());
                        // The first detail row creates the goods list and later rows are appended
                        // to it.
                        if (bean.getGoodsList() == null) {
                            List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                            list.add(goodsBean);
                            bean.setGoodsList(list);
                        } else {
                            bean.getGoodsList().add(goodsBean);
                        }
                    }
                }
            }
        }
        // An empty result still leaves one blank project for the user to fill.
        if (dataList.isEmpty()) {
            dataList.add(new InvoiceApplyProjectData());
            mAdapter.setDataList(dataList);
        }
        mAdapter.setDataList(dataList);
        // The total is computed from the loaded rows so the label matches them and setParams can
        // compare it with the sale total.
        getTotal();
        // 公司信息
        companyName = data.getInvoiceUser();
        companyTaxId = data.getTaxNumber();
        companyAddress = data.getCompanyAddress();
        companyMobile = data.getCompanyPhone();
        companyBank = data.getCompanyBank();
        companyBankCode = data.getBankCardNumber();
        // The header labels are refreshed only when a tax number came back; otherwise the fields
        // are stored but the labels keep their earlier text.
        if (!TextUtils.isEmpty(companyTaxId)) {
            setUIHeader();
        }
    }

    /**
     * Fills the name and tax id labels, and for each of address, phone, bank and card shows the
     * input row only when the header has no value for it, which matches the fallback in
     * postInvoiceApply.
     */
    private void setUIHeader() {
        tvCompany.setText(companyName);
        tvTaxId.setText(companyTaxId);
        linAddress.setVisibility(TextUtils.isEmpty(companyAddress) ? View.VISIBLE : View.GONE);
        linMobile.setVisibility(TextUtils.isEmpty(companyMobile) ? View.VISIBLE : View.GONE);
        linBank.setVisibility(TextUtils.isEmpty(companyBank) ? View.VISIBLE : View.GONE);
        linBankCode.setVisibility(TextUtils.isEmpty(companyBankCode) ? View.VISIBLE : View.GONE);
    }

    /**
     * @param status -1 暂存
     *               0 开票
     *               -2 获取发票码
     */
    private void setParams(int status) {
        // Any pending poll is stopped first so it cannot reload the page while this submit runs;
        // the -2 path starts a new poll after the request succeeds.
        cancelTimer();
        // One flat map per goods row, each repeating its project's category, rate and name.
        List<Map<String, Object>> list = new ArrayList<>();
        boolean isCanCommit = true;
        // 项目
        for (int i = 0; i < dataList.size(); i++) {
            // 商品
            for (int o = 0; dataList.get(i).getGoodsList() != null && o < dataList.get(i).getGoodsList().size(); o++) {
                Map<String, Object> map = new HashMap<>();
                // 项目
                String categoryNo = dataList.get(i).getCategoryNo();
                // 商品
                String goodsName = dataList.get(i).getGoodsList().get(o).getGoodsName();
                // 商品 数量、金额
                double quantity = dataList.get(i).getGoodsList().get(o).getSaleListDetailCount();
                double amount = dataList.get(i).getGoodsList().get(o).getSaleListDetailSubtotal();
                // Drafts (-1) skip field checks. For 0 and -2, an empty category, empty goods
                // name, zero quantity or zero amount shows a message, blocks the submit and leaves
                // this project's goods loop.
                if (status != -1) {
                    if (TextUtils.isEmpty(categoryNo)) {
                        showMessage("请选择项目名称");
                        isCanCommit = false;
                        break;
                    } else if (TextUtils.isEmpty(goodsName)) {
                        showMessage("请输入商品名称");
                        isCanCommit = false;
                        break;
                    } else if (quantity == 0) {
                        showMessage("请输入数量");
                        isCanCommit = false;
                        break;
                    }  else if (amount == 0) {
                        showMessage("请输入金额");
                        isCanCommit = false;
                        break;
                    }
                }
                // 项目
                map.put("categoryNo", categoryNo);
                // Rate and name come from the project, so every goods row of one project carries
                // the same values.
                map.put("taxRate", dataList.get(i).getTaxRate());
                map.put("taxClassificationName", dataList.get(i).getName());
                // 商品（商品明细）
                map.put("goodsName", goodsName);
                map.put("spec", dataList.get(i).getGoodsList().get(o).getSpec());
                map.put("unit", dataList.get(i).getGoodsList().get(o).getUnit());
                map.put("saleListDetailCount", quantity);
                map.put("saleListDetailSubtotal", amount);
                list.add(map);
            }
        }
        Log.e(tag, "array = " + list);
        // The payload is fully built before this flag is read, and a failed check returns here
        // without any request.
        if (!isCanCommit) {
            return;
        }
        // Totals are compared as the text DFUtils.getNum2 gives, not as doubles, so they must
        // format identically; drafts skip this check.
        if (!TextUtils.equals(DFUtils.getNum2(saleListTotal), DFUtils.getNum2(projectTotal)) && status != -1) {
            showMessage("发票金额与销售金额不一致");
            return;
        }
        //提交表单
        if (TextUtils.isEmpty(tvTaxId.getText().toString().trim()) && status != -1) {
            // tvTaxId is filled only by setUIHeader, so an empty label means no company has been
            // applied yet; drafts may be saved without one.
            showMessage("请选择公司名称");
            return;
        }
        // The -1, 0 or -2 status is passed through so the request and its success handling can
        // tell the three actions apart.
        postInvoiceApply(list, status);
    }

    /**
     * Queries the saved application by order number; its result seeds the page once at start.
     */
    private void getInvoiceApplyInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("saleListUnique", saleListMainUnique);
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), paramsMap
                , InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData data) {
                        setUI(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showMessage(errorMsg);
                        setUI(null);
                    }
                });
    }

    /**
     * Sends the shop, the order, the goods rows, the optional application and header ids and the
     * four contact fields as a request body.
     */
    private void postInvoiceApply(List list, int status) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique", getShop_id());
        paramsMap.put("saleListMainUnique", saleListMainUnique);
        paramsMap.put("goodsList", list);
        if (id != 0) {
            paramsMap.put("invoiceApplyId", id);
        }
        if (companyId != -1) { // -1未选择公司头部
            paramsMap.put("companyHeaderId", companyId);
        }
        // Where the header has no address, phone or bank, its row is shown and what was typed there is sent.
        paramsMap.put("address", TextUtils.isEmpty(companyAddress) ? etAddress.getText().toString().trim() : companyAddress);
        paramsMap.put("mobile", TextUtils.isEmpty(companyMobile) ? etMobile.getText().toString().trim() : companyMobile);
        paramsMap.put("openingBank", TextUtils.isEmpty(companyBank) ? etBank.getText().toString().trim() : companyBank);
        paramsMap.put("bankCard", TextUtils.isEmpty(companyBankCode) ? etBankCode.getText().toString().trim() : companyBankCode);
        // Both draft (-1) and code request (-2) send auditStatus -1; only a final submit (0)
        // leaves it out.
        if (status != 0) {
            paramsMap.put("auditStatus", -1);
        }
        JSONObject jsonObject = new JSONObject(paramsMap);
        Log.e(tag, "params = " + jsonObject);
        // The loading dialog is hidden in both the success and the error callback.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceApply(), paramsMap
                , String.class, new RequestListener<String>() {
                    @Override
                    public void success(String bean) {
                        hideDialog();
                        // After a -2 save the code dialog opens and polling begins.
                        if (status == -2) {
                            showDialogCode();
                        } else if (status == -1) {
                            showMessage("暂存成功");
                            // A draft closes the page. A final submit keeps it open, posts
                            // invoice_apply_add on the global event bus and opens the detail
                            // screen for the same order.
                            finish();
                        } else {
                            showMessage("开票成功");
                            EventBusManager.getInstance().getGlobaEventBus()
                                    .post(new EventData("invoice_apply_add"));
                            startActivity(new Intent(TAG, InvoiceApplyInfoActivity.class)
                                    .putExtra("unique", saleListMainUnique));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 定时查询开票申请信息，公司税号有变化时刷新页面
     */
    private void getInvoiceApplyStatus() {
        // Same query as getInvoiceApplyInfo, but here the result decides whether polling goes on.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("saleListUnique", saleListMainUnique);
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), paramsMap
                , InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData data) {
                        String taxNumber = data.getTaxNumber();
                        // Four cases: no local tax id and one now on the server stops polling and
                        // reloads; none on the server queries again in 3 s; one equal to the local
                        // id queries again; a different one stops polling and reloads. Example:
                        // the local id is empty and the server returns a tax number, so the page
                        // reloads.
                        if (TextUtils.isEmpty(companyTaxId) && !TextUtils.isEmpty(taxNumber)) {
                            cancelTimer();
                            setUI(data);
                        } else if (TextUtils.isEmpty(taxNumber)) {
                            // 税号未填写，继续查询
                            startTimer();
                        } else if (TextUtils.equals(companyTaxId, taxNumber)) {
                            // 税号未变化，继续查询
                            startTimer();
                        } else {
                            cancelTimer();
                            setUI(data);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showMessage(errorMsg);
                        // An error ends polling, which starts again only after another successful
                        // -2 save.
                        cancelTimer();
                    }
                });
    }

    /**
     * Cancels any earlier Timer first, so each call leaves at most one pending query. A cancelled
     * java.util.Timer cannot take new tasks, so both objects are rebuilt here.
     */
    private void startTimer() {
        cancelTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    getInvoiceApplyStatus();
                }
            };
        }
        // 3秒后执行
        mTimer.schedule(mTimerTask, 3 * 1000);
    }

    /**
     * The null checks let this run any number of times, and clearing both fields makes startTimer
     * build fresh objects.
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
        // Stops polling so no query is scheduled after the page is destroyed.
        cancelTimer();
    }

    //在onRequestPermissionsResult中对权限申请结果作判断处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used for the code button; a single denied permission shows
            // a message and stops.
            case 4:
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                //权限同意，进行下一步操作!
                setParams(-2);
                // Reached only when every permission was granted, after the code request has been
                // sent.
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views the BindView fields and OnClick ids refer to.
        return R.layout.activity_invoice_apply_add;
    }
}
