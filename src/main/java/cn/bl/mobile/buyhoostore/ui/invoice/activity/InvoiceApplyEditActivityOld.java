/*
 * Shows one invoice application for a sale so it can be audited, and lets the user approve or
 * reject it after editing its invoice projects and their goods rows. initViews reads the "unique"
 * extra and seeds the list with a placeholder, then initData fetches the application. setUI fills
 * the labels and rebuilds dataList from the server's groups. dataList is shared by the adapter
 * callbacks, the add button, getTotal and both submit branches. Approving or rejecting validates
 * every goods row, requires the project total to equal the sale total, asks for confirmation, then
 * posts the audit and opens the info screen on success.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyProjectDialog;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectEditAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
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

public class InvoiceApplyEditActivityOld extends BaseActivity {


    /**
     * Labels filled by setUI from the fetched application; rvProject shows the editable projects
     * and etRemarks holds the audit note.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvInvoiceTotal)
    TextView tvInvoiceTotal;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvTaxId)
    TextView tvTaxId;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    @BindView(R.id.rvProject)
    RecyclerView rvProject;
    @BindView(R.id.tvProjectTotal)
    TextView tvProjectTotal;
    @BindView(R.id.etRemarks)
    EditText etRemarks;


    /**
     * Renders dataList and reports row actions back through MyListener.
     */
    private InvoiceApplyProjectEditAdapter mAdapter;

    /**
     * Application id taken from the fetched data and sent back as invoiceApplyId.
     */
    private int id;
    /**
     * Sale identifier from the launching intent, used both to fetch and to submit the application.
     */
    private String unique;
    /**
     * -1 means no company header, and the field is then left out of the request.
     */
    private int companyId = -1;
    private String remarks;
    /**
     * Amount of the sale; the project total must match it before any audit is sent.
     */
    private double saleListTotal;
    private double projectTotal;
    /**
     * Projects being edited; each holds a category, name, tax rate and a goods list that may be
     * null.
     */
    private List<InvoiceApplyProjectData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply_edit_old;
    }

    @Override
    public void initViews() {
        // The extra must be read here, before initData's fetch uses it.
        setStatusBar(false);
        unique = getIntent().getStringExtra("unique");
        tvTitle.setText("发票申请审核");
        setAdapter();
    }

    @Override
    public void initData() {
        getInvoiceApplyInfo();
    }

    private void setAdapter() {
        mAdapter = new InvoiceApplyProjectEditAdapter(this);
        rvProject.setAdapter(mAdapter);
        // Seeds one empty project with one blank goods row so the list has content before the
        // fetch returns; setUI clears it.
        dataList.add(new InvoiceApplyProjectData());
        List<InvoiceApplyProjectData.GoodsListBean> list1 = new ArrayList<>();
        list1.add(new InvoiceApplyProjectData.GoodsListBean());
        dataList.get(0).setGoodsList(list1);
        mAdapter.setDataList(dataList);
        mAdapter.setListener(new InvoiceApplyProjectEditAdapter.MyListener() {
            @Override
            public void onDelClick(int position) {
                // The row is removed from both dataList and the adapter so their positions stay
                // aligned for later callbacks.
                dataList.remove(position);
                mAdapter.remove(position);
                getTotal();
            }

            @Override
            public void onProjectClick(int position) {
                // The chosen entry supplies the project's name, category number and tax rate; only
                // that row is redrawn.
                InvoiceApplyProjectDialog.showDialog(TAG, bean -> {
                    dataList.get(position).setName(bean.getGoodsName());
                    dataList.get(position).setCategoryNo(bean.getCategoryNo());
                    dataList.get(position).setTaxRate(bean.getTaxRate());
                    mAdapter.notifyItemChanged(position);
                });
            }

            @Override
            public void onGoodsClick(int position) {
                // Appends one blank goods row, creating the goods list first if the project has
                // none.
                List<InvoiceApplyProjectData.GoodsListBean> list1 = new ArrayList<>();
                list1.add(new InvoiceApplyProjectData.GoodsListBean());
                if (dataList.get(position).getGoodsList() == null) {
                    dataList.get(position).setGoodsList(list1);
                } else {
                    dataList.get(position).getGoodsList().addAll(list1);
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onGoodsDelClick(int position) {
                // Only recomputes the total here.
                getTotal();
            }

            @Override
            public void onGoodsEditClick(int position, int goods) {

            }
        });
    }

    private void setUI(InvoiceApplyInfoData data) {
        if (data == null) return;
        id = data.getId();
        // Order total and invoice total both show this amount with two decimals.
        saleListTotal = data.getAmount();
        tvOrderNo.setText(data.getSaleListMainUnique());
        tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        tvTime.setText(data.getCreateTime());
        tvInvoiceTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        // msgType 1 shows the personal header label; any other value shows the company label.
        if (data.getMsgType() == 1) {
            tvHeader.setText("个人");
        } else {
            tvHeader.setText("单位");
        }
        tvCompany.setText(data.getInvoiceUser());
        tvTaxId.setText(data.getTaxNumber());
        tvAddress.setText(data.getCompanyAddress());
        tvMobile.setText(data.getCompanyPhone());
        tvBank.setText(data.getCompanyBank());
        tvBankNo.setText(data.getBankCardNumber());
        // Drops the placeholder or earlier rows before rebuilding from the server data.
        dataList.clear();
        if (data.getGoodsKeyValueList() != null) {
            for (int i = 0; i < data.getGoodsKeyValueList().size(); i++) {
                InvoiceApplyProjectData data1 = new InvoiceApplyProjectData();
                data1.setCategoryNo(data.getGoodsKeyValueList().get(i).getCategoryNo());
                // A group with a null detail list is skipped entirely, while a group with an empty
                // list is added as a project with no goods.
                if (data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList() != null) {
                    if (!data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().isEmpty()) {

                        // The project's name and tax rate come from the group's first detail row.
                        data1.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                        data1.setTaxRate(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxRate());
                        data1.setName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                    }
                    dataList.add(data1);

                    // Each detail row becomes a goods row: its quantity becomes the count and its
                    // amount becomes the subtotal.
                    for (int j = 0; j < data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().size(); j++) {
                        InvoiceApplyProjectData.GoodsListBean bean = new InvoiceApplyProjectData.GoodsListBean();
                        bean.setGoodsName(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getGoodsName());
                        bean.setSpec(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getSpec());
                        bean.setUnit(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getUnit());
                        bean.setSaleListDetailCount(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getQuantity());
                        bean.setSaleListDetailSubtotal(data.getGoodsKeyValueList().get(i).getInvoiceApplyDetailList().get(j).getAmount());

                        if (data1.getGoodsList() == null) {
                            List<InvoiceApplyProjectData.GoodsListBean> list1 = new ArrayList<>();
                            list1.add(bean);
                            data1.setGoodsList(list1);
                        } else {
                            data1.getGoodsList().add(bean);
                        }
                    }
                }
            }
        }

        mAdapter.setDataList(dataList);
        // The total is recomputed from the rebuilt rows, so a later submit compares against server
        // data unless edited.
        getTotal();
        etRemarks.setText(data.getAuditContent());
    }


    /**
     * Sums the subtotals of every goods row across all projects into projectTotal, rounding each
     * partial sum to the cent. Projects with a null goods list add nothing. For example, rows of
     * 12.5 and 7.5 give 20.0.
     */
    private void getTotal() {
        projectTotal = 0.0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsList() != null) {

                for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                    // Each partial sum is rounded again, so the running total stays at cent
                    // precision.
                    projectTotal = DFUtils.getDouble(projectTotal + dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal());
                }
            }
        }
        tvProjectTotal.setText("￥" + DFUtils.getNum2(projectTotal));
    }

    @OnClick({R.id.ivBack, R.id.linProjectAdd, R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linProjectAdd:
                // The new project has a null goods list, so the submit loops skip it until goods
                // are added and the total is unchanged.
                List<InvoiceApplyProjectData> list = new ArrayList<>();
                list.add(new InvoiceApplyProjectData());
                dataList.addAll(list);
                mAdapter.addAll(list);
                break;
            case R.id.tvCancel:
                //拒绝
                List list1 = new ArrayList<>();
                // Turns every goods row into a request map while checking that the project has a
                // category and the row has a name, a nonzero count and a nonzero subtotal.
                boolean isNext = true;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGoodsList() == null) continue;
                    for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                        Map map = new HashMap();
                        String projectName = dataList.get(i).getCategoryNo();
                        String goodsName = dataList.get(i).getGoodsList().get(j).getGoodsName();
                        double num = dataList.get(i).getGoodsList().get(j).getSaleListDetailCount();
                        double money = dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();
                        // The break ends only this project's goods loop, so later projects are
                        // still checked; isNext is what blocks the request.
                        if (TextUtils.isEmpty(projectName)) {
                            showMessage("请选择项目名称");
                            isNext = false;
                            break;
                        }
                        if (TextUtils.isEmpty(goodsName)) {
                            showMessage("请输入商品名称");
                            isNext = false;
                            break;
                        }
                        if (num == 0) {
                            showMessage("请输入数量");
                            isNext = false;
                            break;
                        }
                        if (money == 0) {
                            showMessage("请输入金额");
                            isNext = false;
                            break;
                        }
                        map.put("categoryNo", projectName);
                        map.put("taxRate", dataList.get(i).getTaxRate());
                        map.put("taxClassificationName", dataList.get(i).getName());
                        map.put("goodsName", goodsName);
                        map.put("spec", dataList.get(i).getGoodsList().get(j).getSpec());
                        map.put("unit", dataList.get(i).getGoodsList().get(j).getUnit());
                        map.put("saleListDetailCount", num);
                        map.put("saleListDetailSubtotal", money);
                        list1.add(map);
                    }
                }
                Log.e(tag, "array = " + list1);
                // Stops before the amount check when any row failed validation.
                if (!isNext) return;
                // Both totals are compared exactly; a sale of 30.00 passes with rows 20 and 10 but
                // fails with 20 and 9.99.
                if (saleListTotal != projectTotal) {
                    showMessage("发票金额与销售金额不一致");
                    return;
                }
                remarks = etRemarks.getText().toString().trim();
                // A rejection requires a non-empty audit note.
                if (TextUtils.isEmpty(remarks)) {
                    showMessage("请输入审核说明");
                    return;
                }
                // Status 2 is sent only after the user confirms; list1 is captured as built above.
                IAlertDialog.showDialog(this, "确认审核拒绝？", "确认", (dialog, which) -> {
                    postInvoiceApply(2, list1);
                });
                break;
            case R.id.tvConfirm:
                // Same row checks and amount check as the rejection branch, but the audit note may
                // be empty.
                List list2 = new ArrayList<>();
                boolean isNext2 = true;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGoodsList() == null) continue;
                    for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                        Map map = new HashMap();
                        String projectName = dataList.get(i).getCategoryNo();
                        String goodsName = dataList.get(i).getGoodsList().get(j).getGoodsName();
                        double num = dataList.get(i).getGoodsList().get(j).getSaleListDetailCount();
                        double money = dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();
                        if (TextUtils.isEmpty(projectName)) {
                            showMessage("请选择项目名称");
                            isNext2 = false;
                            break;
                        }
                        if (TextUtils.isEmpty(goodsName)) {
                            showMessage("请输入商品名称");
                            isNext2 = false;
                            break;
                        }
                        if (num == 0) {
                            showMessage("请输入数量");
                            isNext2 = false;
                            break;
                        }
                        if (money == 0) {
                            showMessage("请输入金额");
                            isNext2 = false;
                            break;
                        }
                        map.put("categoryNo", projectName);
                        map.put("taxRate", dataList.get(i).getTaxRate());
                        map.put("taxClassificationName", dataList.get(i).getName());
                        map.put("goodsName", goodsName);
                        map.put("spec", dataList.get(i).getGoodsList().get(j).getSpec());
                        map.put("unit", dataList.get(i).getGoodsList().get(j).getUnit());
                        map.put("saleListDetailCount", num);
                        map.put("saleListDetailSubtotal", money);
                        list2.add(map);
                    }
                }
                Log.e(tag, "array = " + list2);
                if (!isNext2) return;
                if (saleListTotal != projectTotal) {
                    showMessage("发票金额与销售金额不一致");
                    return;
                }
                remarks = etRemarks.getText().toString().trim();

                // Status 1 is sent only after the user confirms.
                IAlertDialog.showDialog(this, "确认审核通过？", "确认", (dialog, which) -> {
                    postInvoiceApply(1, list2);
                });
                break;
        }
    }

    /**
     * Fetches the application by sale identifier with a GET; the progress dialog is hidden on both
     * success and error, and success hands the result to setUI.
     */
    private void getInvoiceApplyInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("saleListUnique", unique);
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), params
                , InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData result) {
                        hideDialog();
                        setUI(result);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * @param type audit status: 1 approved, 2 rejected
     */
    private void postInvoiceApply(int type, List goodsList) {
        // Sends the shop, the sale identifier, the application id, the audit status, the goods
        // maps and the note in the POST body.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("saleListMainUnique", unique);
        params.put("invoiceApplyId", id);
        params.put("auditStatus", type);
        params.put("goodsList", goodsList);
        // The company header id is included only when it differs from -1.
        if (companyId != -1) params.put("companyHeaderId", companyId);
        params.put("auditContent", remarks);
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceApply(), params
                , String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        // On success shows the server message, posts the "invoice_apply_edit"
                        // event, opens the info screen for the same sale and closes this one.
                        showMessage(result);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_edit"));
                        startActivity(new Intent(TAG, InvoiceApplyInfoActivity.class).
                                putExtra("unique", unique));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the screen stays open with its edits, so the user can retry.
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }
}
