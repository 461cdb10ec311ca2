package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.databinding.ActivityInvoiceApplyEdit1Binding;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyGoodsDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyProjectDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog1;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectEditAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for the invoice application of one sale order. Depending on the loaded status and on
 * type, it fills in a new application, stores it or submits it for an invoice code, audits it
 * (approve or refuse), revokes a code, or opens the issued invoice.
 */
public class InvoiceApplyEdit1Activity extends BaseViewBindingActivity<ActivityInvoiceApplyEdit1Binding> implements View.OnClickListener{
    private InvoiceApplyProjectEditAdapter mAdapter;
    private InvoiceApplyInfoData data;
    private String saleListUnique;
    private List<OrderGoodsData> orderGoodsList = new ArrayList<>();
    private List<InvoiceApplyProjectData> dataList = new ArrayList<>();
    private int pos;
    private double projectTotal,saleListTotal;
    private int auditStatus,invoiceApplyId,id ;
    private boolean isConfirm;
    private List array;
    private String remarks;
    private int type;
    private String companyName,imageUrl;


    @Override
    protected ActivityInvoiceApplyEdit1Binding getViewBinding() {
        return ActivityInvoiceApplyEdit1Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        // Intent extras: unique is the order number, and id is the application id used when type
        // is 1. auditStatus and total apply only until server data replaces them. goods prefills
        // the first project of a new application.
        saleListUnique = getIntent().getStringExtra("unique");
        auditStatus = getIntent().getIntExtra("auditStatus",0);
        saleListTotal = getIntent().getDoubleExtra("total",0);
        type = getIntent().getIntExtra("type",0);
        invoiceApplyId = getIntent().getIntExtra("id",0);
        List<OrderGoodsData> list =(List<OrderGoodsData>)getIntent().getSerializableExtra("goods");
        if (list!=null){
            orderGoodsList.addAll(list);
        }

        mBinding.vTitle.ivBack.setOnClickListener(this);

        mBinding.linProjectAdd.setOnClickListener(this);
        mBinding.tvInvoiceStore.setOnClickListener(this);
        mBinding.tvInvoiceQrcode.setOnClickListener(this);
        mBinding.tvInvoiceCode.setOnClickListener(this);
        mBinding.tvInvoiceRefuse.setOnClickListener(this);
        mBinding.tvInvoiceRevoke.setOnClickListener(this);
        mBinding.tvInvoiceLook.setOnClickListener(this);

        setAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so one tap cannot post the same request twice.
        if(isQuicklyClick()){
            return;
        }
        // This local id is the view id. It hides the field id, which holds the application id.
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();

        } else if (id == R.id.linProjectAdd) {
            List<InvoiceApplyProjectData> list = new ArrayList<>();
            list.add(new InvoiceApplyProjectData());
            dataList.addAll(list);
            mAdapter.addAll(list);

        } else if (id == R.id.tvInvoiceStore) {
            // Temporary save builds the same list as the code path, but without validation or the
            // total check, so incomplete rows can be stored. A project with no goods list becomes
            // one category-only entry. Otherwise there is one entry per goods row, each repeating
            // the project's category, tax rate and name.
            array = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                String categoryNo = dataList.get(i).getCategoryNo();
                if (dataList.get(i).getGoodsList()==null){
                    Map<String, Object> map = new HashMap<>();
                    map.put("categoryNo", categoryNo);
                    map.put("taxRate", dataList.get(i).getTaxRate());
                    map.put("taxClassificationName", dataList.get(i).getName());
                    array.add(map);
                }else {
                    for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                        Map<String, Object> map = new HashMap<>();
                        String goodsName = dataList.get(i).getGoodsList().get(j).getGoodsName();
                        double saleListDetailCount = dataList.get(i).getGoodsList().get(j).getSaleListDetailCount();
                        double saleListDetailSubtotal = dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();

                        map.put("categoryNo", categoryNo);
                        map.put("taxRate", dataList.get(i).getTaxRate());
                        map.put("taxClassificationName", dataList.get(i).getName());
                        map.put("goodsName", goodsName);
                        map.put("spec", dataList.get(i).getGoodsList().get(j).getSpec());
                        map.put("unit", dataList.get(i).getGoodsList().get(j).getUnit());
                        map.put("saleListDetailCount", saleListDetailCount);
                        map.put("saleListDetailSubtotal", saleListDetailSubtotal);
                        array.add(map);

                    }
                }

            }
            postInvoiceApply(0,array);

        } else if (id == R.id.tvInvoiceQrcode) {
            // Both code buttons run the same flow once permission group 5 is granted. Otherwise
            // the request goes out with code 4 and continues in onRequestPermissionsResult.
            if (PermissionUtils.checkPermissionsGroup(this, 5)) {
                showDialogQrcode();
            }else {
                PermissionUtils.requestPermissions(this, 4, 5);
            }


        } else if (id == R.id.tvInvoiceCode) {
            if (PermissionUtils.checkPermissionsGroup(this, 5)) {
                showDialogQrcode();
            }else {
                PermissionUtils.requestPermissions(this, 4, 5);
            }


        } else if (id == R.id.tvInvoiceRefuse) {
                // The remark is kept in a field because postInvoiceRefuse reads it after the
                // confirmation dialog.
                remarks = mBinding.etRemarks.getText().toString();
                if (TextUtils.isEmpty(remarks)) {
                    showMessage("请输入审核说明");
                    return;
                }

                IAlertDialog.showDialog(this, "确认审核拒绝？", "确认", (dialog, which) -> postInvoiceRefuse());

        } else if (id == R.id.tvInvoiceRevoke) {
            IAlertDialog.showDialog(this, "确认作废开票码？", "确认", (dialog, which) -> postInvoiceRevoke());

        } else if (id == R.id.tvInvoiceLook) {
            // An empty image link means the invoice is still being issued, so there is nothing to
            // open yet.
            if (TextUtils.isEmpty(imageUrl)) {
                showMessage("系统开票中请等待");
                return;
            }
            startActivity(new Intent(this, InvoiceActivity.class).putExtra("unique",saleListUnique).putExtra("name",companyName).putExtra("url",imageUrl));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen reloads on every return, but only when there is an order number or an
        // application id to ask for. A blank form with neither keeps its local edits.
        if (!TextUtils.isEmpty(saleListUnique)||invoiceApplyId!=0){
            getInvoiceApplyInfo(0);
        }

    }

    private void setAdapter() {
        mAdapter = new InvoiceApplyProjectEditAdapter(this);
        mBinding.rvProject.setAdapter(mAdapter);

        // The form starts with one empty project. The adapter receives dataList here and again in
        // setUI after each load. Every later change updates dataList and the adapter together, so
        // their positions match.
        dataList.add(new InvoiceApplyProjectData());
        mAdapter.setDataList(dataList);
        mAdapter.setListener(new InvoiceApplyProjectEditAdapter.MyListener() {

            @Override
            public void onDelClick(int position) {
                IAlertDialog.showDialog(TAG, "确认移除项目？", "确认", (dialog, which) -> {
                    dataList.remove(position);
                    mAdapter.remove(position);
                    getTotal();
                });

            }

            @Override
            public void onProjectClick(int position) {
                InvoiceApplyProjectDialog.showDialog(TAG, bean -> {
                    dataList.get(position).setName(bean.getGoodsName());
                    dataList.get(position).setCategoryNo(bean.getCategoryNo());
                    dataList.get(position).setTaxRate(bean.getTaxRate());
                    mAdapter.notifyItemChanged(position);
                });
            }

            @Override
            public void onGoodsClick(int position) {
                // pos is kept in a field because the goods dialog callback reads it later to find
                // the project. An index of -1 tells the dialog to add a new row.
                pos = position;
                showDialogGoods("","","",0,0,-1);

            }

            @Override
            public void onGoodsEditClick(int position, int goodsIndex) {
                pos = position;
                showDialogGoods(dataList.get(position).getGoodsList().get(goodsIndex).getGoodsName(), dataList.get(position).getGoodsList().get(goodsIndex).getSpec(), dataList.get(position).getGoodsList().get(goodsIndex).getUnit(), dataList.get(position).getGoodsList().get(goodsIndex).getSaleListDetailCount(), dataList.get(position).getGoodsList().get(goodsIndex).getSaleListDetailSubtotal(), goodsIndex);

            }

            @Override
            public void onGoodsDelClick(int position) {
                // Only the total is recomputed here.
                getTotal();
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // With nothing to load, the refresh ends at once so the indicator does not keep
            // spinning.
            if (TextUtils.isEmpty(saleListUnique)&&invoiceApplyId==0){
                mBinding.smartRefreshLayout.finishRefresh();
            }else {
                getInvoiceApplyInfo(0);
            }

        });


        mBinding.smartRefreshLayout.setEnableLoadMore(false);
    }


    private void setUI(InvoiceApplyInfoData data1, int showCode) {
        this.data = data1;
        // A null response means no application exists yet for this order. The blank form is shown,
        // prefilled from the goods passed in the intent.
        if (data==null){
            mBinding.vTitle.tvTitle.setText("填写发票信息");
            mBinding.tvOrderNo.setText(saleListUnique);
            mBinding.tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
            mBinding.linApply.setVisibility(View.GONE);
            // Goods of the first project are cleared before refilling, so that each reload on
            // resume does not append the order's goods a second time. Only the first project
            // receives the order goods.
            if (!dataList.isEmpty()) {
                if (dataList.get(0).getGoodsList()!=null){
                    dataList.get(0).getGoodsList().clear();
                }

                for (int j = 0; j < orderGoodsList.size(); j++) {
                    InvoiceApplyProjectData.GoodsListBean listBean = new InvoiceApplyProjectData.GoodsListBean();
                    listBean.setGoodsName(orderGoodsList.get(j).getGoodsName());
                    listBean.setSpec("");
                    listBean.setUnit(orderGoodsList.get(j).getGoods_unit());
                    listBean.setSaleListDetailCount(orderGoodsList.get(j).getSaleListDetailCount());
                    listBean.setSaleListDetailSubtotal(orderGoodsList.get(j).getSubTotal());

                    if (dataList.get(0).getGoodsList() == null) {
                        List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                        list.add(listBean);
                        dataList.get(0).setGoodsList(list);
                    } else {
                        dataList.get(0).getGoodsList().add(listBean);
                    }

                }
            }
            mAdapter.setDataList(dataList);
            getTotal();

            mBinding.linProjectAdd.setVisibility(View.VISIBLE);
            mBinding.linSh.setVisibility(View.GONE);
            mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
            mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
            mBinding.tvInvoiceQrcode.setText("出示开票二维码");
            mBinding.tvInvoiceCode.setVisibility(View.GONE);
            mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
            mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
            mBinding.tvInvoiceLook.setVisibility(View.GONE);

            return;

        }
        // A response without an order number is handled exactly like the null case above.
        if (TextUtils.isEmpty(data.getSaleListMainUnique())){
            mBinding.vTitle.tvTitle.setText("填写发票信息");
            mBinding.tvOrderNo.setText(saleListUnique);
            mBinding.tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
            mBinding.linApply.setVisibility(View.GONE);
            if (!dataList.isEmpty()) {
                if (dataList.get(0).getGoodsList()!=null){
                    dataList.get(0).getGoodsList().clear();
                }

                for (int j = 0; j < orderGoodsList.size(); j++) {
                    InvoiceApplyProjectData.GoodsListBean listBean = new InvoiceApplyProjectData.GoodsListBean();
                    listBean.setGoodsName(orderGoodsList.get(j).getGoodsName());
                    listBean.setSpec("");
                    listBean.setUnit(orderGoodsList.get(j).getGoods_unit());
                    listBean.setSaleListDetailCount(orderGoodsList.get(j).getSaleListDetailCount());
                    listBean.setSaleListDetailSubtotal(orderGoodsList.get(j).getSubTotal());

                    if (dataList.get(0).getGoodsList() == null) {
                        List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                        list.add(listBean);
                        dataList.get(0).setGoodsList(list);
                    } else {
                        dataList.get(0).getGoodsList().add(listBean);
                    }

                }
            }
            mAdapter.setDataList(dataList);
            getTotal();

            mBinding.linProjectAdd.setVisibility(View.VISIBLE);
            mBinding.linSh.setVisibility(View.GONE);
            mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
            mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
            mBinding.tvInvoiceQrcode.setText("出示开票二维码");
            mBinding.tvInvoiceCode.setVisibility(View.GONE);
            mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
            mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
            mBinding.tvInvoiceLook.setVisibility(View.GONE);

            return;
        }

        // From here the server copy wins. Id, status, amount and image link replace the intent
        // values, so the amount check, the status 8 branch, revoke and refuse all use the loaded
        // application.
        id = data.getId();
        auditStatus = data.getInvoiceStatus();
        saleListTotal = data.getAmount();
        imageUrl = data.getImageUrl();
        mBinding.tvOrderNo.setText(data.getSaleListMainUnique());
        mBinding.tvOrderTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        mBinding.tvApplyTime.setText(data.getCreateTime());
        switch (data.getInvoiceType()) {
            case 1:
                mBinding.tvApplyType.setText("电子普通发票");
                break;
            case 2:
                mBinding.tvApplyType.setText("电子专用发票");
                break;
            default:
                mBinding.tvApplyType.setText("");
        }
        mBinding.tvApplyTotal.setText("￥" + DFUtils.getNum2(saleListTotal));
        mBinding.tvApplyCompany.setText(data.getInvoiceUser());
        mBinding.tvApplyTaxId.setText(data.getTaxNumber());
        mBinding.tvApplyAddress.setText(data.getCompanyAddress());
        mBinding.tvApplyMobile.setText(data.getCompanyPhone());
        mBinding.tvApplyBank.setText(data.getCompanyBank());
        mBinding.tvApplyBankNo.setText(data.getBankCardNumber());

        // The project list is rebuilt from the server groups. Tax rate and project name come from
        // the first detail row of each group. A group with an empty detail list still adds a
        // project that has only its category.
        dataList.clear();
        if (data.getGoodsKeyValueList()!=null){
            for (int j = 0; j < data.getGoodsKeyValueList().size(); j++) {
                InvoiceApplyProjectData projectData = new InvoiceApplyProjectData();
                projectData.setCategoryNo(data.getGoodsKeyValueList().get(j).getCategoryNo());
                if (data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList()!=null){
                    if (!data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().isEmpty()){
                        projectData.setTaxRate(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(0).getTaxRate());
                        projectData.setName(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
                    }
                    dataList.add(projectData);

                    for (int k = 0; k < data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().size(); k++) {
                        InvoiceApplyProjectData.GoodsListBean listBean = new InvoiceApplyProjectData.GoodsListBean();
                        listBean.setGoodsName(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(k).getGoodsName());
                        listBean.setSpec(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(k).getSpec());
                        listBean.setUnit(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(k).getUnit());
                        listBean.setSaleListDetailCount(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(k).getQuantity());
                        listBean.setSaleListDetailSubtotal(data.getGoodsKeyValueList().get(j).getInvoiceApplyDetailList().get(k).getAmount());

                        if (projectData.getGoodsList() == null) {
                            List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                            list.add(listBean);
                            projectData.setGoodsList(list);
                        } else {
                            projectData.getGoodsList().add(listBean);
                        }

                    }
                }


            }
        }

        mAdapter.setDataList(dataList);
        mAdapter.setAuditStatus(1,auditStatus,type);
        getTotal();

        if (TextUtils.isEmpty(data.getAuditContent())){
            mBinding.tvRemarks.setText("审核说明：无");
        }else {
            mBinding.tvRemarks.setText("审核说明：" + data.getAuditContent());
        }
        mBinding.etRemarks.setText(data.getAuditContent());
        // Status decides which buttons show. 2 is the audit view, where the qrcode button acts as
        // approval and refusal needs a remark. 8 offers the code again and revoking it. 5 offers
        // viewing the issued invoice. 4, 6 and 9 are read-only when opened by id (type 1) and
        // otherwise reopen the editable form. 1 and -1 are the editable form. Anything else is
        // read-only.
        switch (auditStatus){
            case 2:
                mBinding.vTitle.tvTitle.setText("发票申请审核");
                mBinding.linApply.setVisibility(View.GONE);

                mBinding.linProjectAdd.setVisibility(View.VISIBLE);
                mBinding.linSh.setVisibility(View.VISIBLE);
                mBinding.linShStatus.setVisibility(View.GONE);
                mBinding.etRemarks.setVisibility(View.VISIBLE);
                mBinding.tvRemarks.setVisibility(View.GONE);
                mBinding.tvShStatus.setText("未审核");
                mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.orange));
                mBinding.tvInvoiceStore.setVisibility(View.GONE);
                mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceQrcode.setText("审核通过");
                mBinding.tvInvoiceCode.setVisibility(View.GONE);
                mBinding.tvInvoiceRefuse.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                mBinding.tvInvoiceLook.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.vTitle.tvTitle.setText("发票申请详情");
                mBinding.linApply.setVisibility(View.VISIBLE);

                mBinding.linProjectAdd.setVisibility(View.GONE);
                mBinding.linSh.setVisibility(View.VISIBLE);
                mBinding.linShStatus.setVisibility(View.VISIBLE);
                mBinding.etRemarks.setVisibility(View.GONE);
                mBinding.tvRemarks.setVisibility(View.VISIBLE);
                mBinding.tvShStatus.setText("审核通过");
                mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvInvoiceStore.setVisibility(View.GONE);
                mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                mBinding.tvInvoiceCode.setVisibility(View.GONE);
                mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                mBinding.tvInvoiceLook.setVisibility(View.GONE);
                break;
            case 6:
                if (type==1){
                    mBinding.vTitle.tvTitle.setText("发票申请详情");
                    mBinding.linApply.setVisibility(View.VISIBLE);

                    mBinding.linProjectAdd.setVisibility(View.GONE);
                    mBinding.linSh.setVisibility(View.VISIBLE);
                    mBinding.linShStatus.setVisibility(View.VISIBLE);
                    mBinding.etRemarks.setVisibility(View.GONE);
                    mBinding.tvRemarks.setVisibility(View.VISIBLE);
                    mBinding.tvRemarks.setText("审核说明："+data.getReviewComments());
                    mBinding.tvShStatus.setText("审核通过");
                    mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.blue));
                    mBinding.tvInvoiceStore.setVisibility(View.GONE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }else {
                    mBinding.vTitle.tvTitle.setText("填写发票信息");
                    mBinding.linApply.setVisibility(View.GONE);

                    mBinding.linProjectAdd.setVisibility(View.VISIBLE);
                    mBinding.linSh.setVisibility(View.GONE);
                    mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setText("出示开票二维码");
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (type==1){
                    mBinding.vTitle.tvTitle.setText("发票申请详情");
                    mBinding.linApply.setVisibility(View.VISIBLE);

                    mBinding.linProjectAdd.setVisibility(View.GONE);
                    mBinding.linSh.setVisibility(View.VISIBLE);
                    mBinding.linShStatus.setVisibility(View.VISIBLE);
                    mBinding.etRemarks.setVisibility(View.GONE);
                    mBinding.tvRemarks.setVisibility(View.VISIBLE);
                    mBinding.tvShStatus.setText("审核拒绝");
                    mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.red));
                    mBinding.tvInvoiceStore.setVisibility(View.GONE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }else {
                    mBinding.vTitle.tvTitle.setText("填写发票信息");
                    mBinding.linApply.setVisibility(View.GONE);

                    mBinding.linProjectAdd.setVisibility(View.VISIBLE);
                    mBinding.linSh.setVisibility(View.GONE);
                    mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setText("出示开票二维码");
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }
                break;
            case 5:
                mBinding.vTitle.tvTitle.setText("发票申请详情");
                mBinding.linApply.setVisibility(View.VISIBLE);

                mBinding.linProjectAdd.setVisibility(View.GONE);
                mBinding.linSh.setVisibility(View.VISIBLE);
                mBinding.linShStatus.setVisibility(View.VISIBLE);
                mBinding.etRemarks.setVisibility(View.GONE);
                mBinding.tvRemarks.setVisibility(View.VISIBLE);
                mBinding.tvShStatus.setText("审核通过");
                mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvInvoiceStore.setVisibility(View.GONE);
                mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                mBinding.tvInvoiceCode.setVisibility(View.GONE);
                mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                mBinding.tvInvoiceLook.setVisibility(View.VISIBLE);
                break;
            case 8:
                mBinding.vTitle.tvTitle.setText("发票申请详情");
                mBinding.linApply.setVisibility(View.GONE);

                mBinding.linProjectAdd.setVisibility(View.GONE);
                mBinding.linSh.setVisibility(View.VISIBLE);
                mBinding.linShStatus.setVisibility(View.VISIBLE);
                mBinding.etRemarks.setVisibility(View.GONE);
                mBinding.tvRemarks.setVisibility(View.VISIBLE);
                mBinding.tvShStatus.setText("审核通过");
                mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvInvoiceStore.setVisibility(View.GONE);
                mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                mBinding.tvInvoiceCode.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                mBinding.tvInvoiceRevoke.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceLook.setVisibility(View.GONE);
                break;
            case 9:
                if (type==1){
                    mBinding.vTitle.tvTitle.setText("发票申请详情");
                    mBinding.linApply.setVisibility(View.VISIBLE);

                    mBinding.linProjectAdd.setVisibility(View.GONE);
                    mBinding.linSh.setVisibility(View.VISIBLE);
                    mBinding.linShStatus.setVisibility(View.VISIBLE);
                    mBinding.etRemarks.setVisibility(View.GONE);
                    mBinding.tvRemarks.setVisibility(View.VISIBLE);
                    mBinding.tvRemarks.setText("审核说明：发票冲红");
                    mBinding.tvShStatus.setText("审核通过");
                    mBinding.tvShStatus.setTextColor(getResources().getColor(R.color.blue));
                    mBinding.tvInvoiceStore.setVisibility(View.GONE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }else {
                    mBinding.vTitle.tvTitle.setText("填写发票信息");
                    mBinding.linApply.setVisibility(View.GONE);

                    mBinding.linProjectAdd.setVisibility(View.VISIBLE);
                    mBinding.linSh.setVisibility(View.GONE);
                    mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
                    mBinding.tvInvoiceQrcode.setText("出示开票二维码");
                    mBinding.tvInvoiceCode.setVisibility(View.GONE);
                    mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                    mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                    mBinding.tvInvoiceLook.setVisibility(View.GONE);
                }
                break;
            case 1:
            case -1:
                mBinding.vTitle.tvTitle.setText("填写发票信息");
                mBinding.linApply.setVisibility(View.GONE);

                mBinding.linProjectAdd.setVisibility(View.VISIBLE);
                mBinding.linSh.setVisibility(View.GONE);
                mBinding.tvInvoiceStore.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceQrcode.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceQrcode.setText("出示开票二维码");
                mBinding.tvInvoiceCode.setVisibility(View.GONE);
                mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                mBinding.tvInvoiceLook.setVisibility(View.GONE);
                break;
            default:
                mBinding.vTitle.tvTitle.setText("发票申请详情");
                mBinding.linApply.setVisibility(View.VISIBLE);

                mBinding.linProjectAdd.setVisibility(View.GONE);
                mBinding.linSh.setVisibility(View.VISIBLE);
                mBinding.linShStatus.setVisibility(View.VISIBLE);
                mBinding.etRemarks.setVisibility(View.GONE);
                mBinding.tvRemarks.setVisibility(View.VISIBLE);
                mBinding.tvInvoiceStore.setVisibility(View.GONE);
                mBinding.tvInvoiceQrcode.setVisibility(View.GONE);
                mBinding.tvInvoiceCode.setVisibility(View.GONE);
                mBinding.tvInvoiceRefuse.setVisibility(View.GONE);
                mBinding.tvInvoiceRevoke.setVisibility(View.GONE);
                mBinding.tvInvoiceLook.setVisibility(View.GONE);
        }

        // Only the reload after a successful submit passes 1. The code dialog therefore opens once
        // after submitting, and not on ordinary resumes or refreshes.
        if (showCode==1){
            InvoiceCodeDialog1.showDialog(TAG, data.getSaleListMainUnique(),data.getInvoiceUser(), data.getDocumentNo(),data.getAmount(), data.getQrcodeUrl());
        }

    }

    /**
     * Recomputes the form total from scratch over every goods row. Projects with no goods list add
     * nothing.
     */
    private void getTotal(){
        projectTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsList()!=null){
                for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                    projectTotal = DFUtils.getDouble(projectTotal + dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal());
                }
            }
        }
        mBinding.tvProjectTotal.setText("￥" + DFUtils.getNum2(projectTotal));
    }



    private void showDialogGoods(String name,String spec,String unit,double count,double subtotal,int index) {
        InvoiceApplyGoodsDialog.showDialog(this,name,spec,unit,count,subtotal, (name1, spec1, unit1, count1, subtotal1) -> {
            // -1 marks a new row. It is appended to the project at pos, and the goods list is
            // created if the project had none.
            if (index==-1){
                List<InvoiceApplyProjectData.GoodsListBean> list = new ArrayList<>();
                list.add(new InvoiceApplyProjectData.GoodsListBean(name1, spec1, unit1, count1, subtotal1));
                if (dataList.get(pos).getGoodsList() == null) {
                    dataList.get(pos).setGoodsList(list);
                } else {
                    dataList.get(pos).getGoodsList().addAll(list);
                }
                mAdapter.notifyItemChanged(pos);
            }else {
                // An edit is applied only while the project and the row still exist. A row removed
                // while the dialog was open is ignored.
                if (dataList.size()>pos && dataList.get(pos).getGoodsList().size()>index){
                    dataList.get(pos).getGoodsList().get(index).setGoodsName(name1);
                    dataList.get(pos).getGoodsList().get(index).setSpec(spec1);
                    dataList.get(pos).getGoodsList().get(index).setUnit(unit1);
                    dataList.get(pos).getGoodsList().get(index).setSaleListDetailCount(count1);
                    dataList.get(pos).getGoodsList().get(index).setSaleListDetailSubtotal(subtotal1);
                    mAdapter.notifyItemChanged(pos);
                }
            }



            getTotal();

        });
    }

    /**
     * Status 8 means this application already has a code, so the rows are not resent and only a
     * new code is requested. Any other status validates every row, builds the goods list and
     * submits it with postInvoiceApply(1).
     */
    private void showDialogQrcode() {
        if (auditStatus!=8){
            isConfirm = true;
            array = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                String categoryNo = dataList.get(i).getCategoryNo();
                if (dataList.get(i).getGoodsList()!=null){
                    for (int j = 0; j < dataList.get(i).getGoodsList().size(); j++) {
                        Map<String, Object> map = new HashMap<>();
                        String goodsName = dataList.get(i).getGoodsList().get(j).getGoodsName();
                        double saleListDetailCount = dataList.get(i).getGoodsList().get(j).getSaleListDetailCount();
                        double saleListDetailSubtotal = dataList.get(i).getGoodsList().get(j).getSaleListDetailSubtotal();

                        // Each goods row needs a project category, a name, a non-zero quantity and
                        // a non-zero amount. On a failure isConfirm becomes false and nothing is
                        // posted.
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

                        map.put("categoryNo", categoryNo);
                        map.put("taxRate", dataList.get(i).getTaxRate());
                        map.put("taxClassificationName", dataList.get(i).getName());
                        map.put("goodsName", goodsName);
                        map.put("spec", dataList.get(i).getGoodsList().get(j).getSpec());
                        map.put("unit", dataList.get(i).getGoodsList().get(j).getUnit());
                        map.put("saleListDetailCount", saleListDetailCount);
                        map.put("saleListDetailSubtotal", saleListDetailSubtotal);
                        array.add(map);

                    }
                }else {
                    // A project without goods is sent as a single entry holding only its category,
                    // tax rate and name. It needs a category but no amounts.
                    Map<String, Object> map = new HashMap<>();
                    if (TextUtils.isEmpty(categoryNo)) {
                        showMessage("请选择项目名称");
                        isConfirm = false;
                        break;
                    }
                    map.put("categoryNo", categoryNo);
                    map.put("taxRate", dataList.get(i).getTaxRate());
                    map.put("taxClassificationName", dataList.get(i).getName());
                    array.add(map);
                }

            }
            if (!isConfirm) {
                return;
            }
            // The form total must equal the order or application amount exactly, compared as
            // doubles. For example, an order of 100.00 whose rows sum to 99.50 is rejected.
            // projectTotal holds whatever the last getTotal call left, so every row edit must end
            // in getTotal.
            if (saleListTotal!=projectTotal){
                showMessage("发票金额与销售金额不一致");
                return;
            }
            postInvoiceApply(1,array);
        }else {
            postInvoiceApplyAgain();
        }


    }

    /**
     * The parameter named type is passed on to setUI as showCode; it does not choose the endpoint.
     * The field this.type does: 1 loads by application id, anything else loads by order number. A
     * value of 1 here makes setUI open the invoice code dialog once the data arrives.
     */
    private void getInvoiceApplyInfo(int type) {
        Map<String, Object> map = new HashMap<>();

        String url;
        if (this.type==1){
            url = ZURL.getInvoiceApplyInfoById();
            map.put("id",invoiceApplyId);
        }else {
            url = ZURL.getInvoiceApplyInfo();
            map.put("saleListUnique",saleListUnique);
        }
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, url, map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {

                    @Override
                    public void success(InvoiceApplyInfoData data) {
                        hideDialog();
                        mBinding.smartRefreshLayout.finishRefresh();
                        setUI(data,type);

                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        mBinding.smartRefreshLayout.finishRefresh();
                        showMessage(message);
                    }
                }


        );
    }

    /**
     * Type 0 posts to the storage endpoint and then finishes the screen. Type 1 posts to the
     * process endpoint, broadcasts invoice_apply_add and reloads with the code dialog.
     * invoiceApplyId is sent only once a loaded application has set a non-zero id, so the first
     * save goes without it.
     */
    private void postInvoiceApply(int type,List list) {
        Map<String, Object> map = new HashMap<>();
        map.put("auditUserId",getStaff_id());
        map.put("saleListMainUnique",saleListUnique);
        if (id!=0){
            map.put("invoiceApplyId",id);
        }

        String url = "";
        switch (type){
            case 0:
                url = ZURL.getInvoiceLKPStorage();
                break;
            case 1:
                url = ZURL.getInvoiceLKPProcess();
                break;
        }
        map.put("goodsList",list);
        JSONObject jsonObject = new JSONObject(map);
        Log.e(tag, "params = " + jsonObject);
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        switch (type){
                            case 0:
                                showMessage("暂存成功");
                                finish();
                                break;
                            case 1:
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_add"));
                                getInvoiceApplyInfo(1);
                                break;
                        }

                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                }
        );
    }

    private void postInvoiceApplyAgain() {
        Map<String, Object> map = new HashMap<>();
        map.put("saleListMainUnique",saleListUnique);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPProcessAgain(), map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
                    @Override
                    public void success(InvoiceApplyInfoData data1) {
                        hideDialog();
                        // The dialog combines the order number, document number and amount already
                        // loaded with the holder and code link from this response. It is shown
                        // only when both objects exist.
                        if (data!=null && data1!=null){
                            InvoiceCodeDialog1.showDialog(TAG, data.getSaleListMainUnique(),data1.getInvoiceUser(), data.getDocumentNo(),data.getAmount(), data1.getQrcodeUrl());
                        }


                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                }
        );
    }

    private void postInvoiceRevoke() {
        Map<String, Object> map = new HashMap<>();
        // id comes from the loaded application and stays 0 until setUI has seen server data.
        map.put("invoiceApplyId",id);
        map.put("auditUserId",getStaff_id());

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPRevoke(), map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage("作废成功");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_add"));
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                }
        );
    }

    private void postInvoiceRefuse() {

        Map<String, Object> map = new HashMap<>();
        map.put("invoiceApplyId",id);
        map.put("auditUserId",getStaff_id());
        map.put("rejectReason",remarks);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPRefuse(), map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        // The loading dialog is not hidden here. The reload started below calls
                        // showDialog again and hides it in either of its callbacks.
                        showMessage("审核拒绝");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("invoice_apply_edit"));
                        getInvoiceApplyInfo(0);
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                }
        );
    }

    /**
     * Request code 4 matches the request made from the two code buttons. Any denied permission
     * ends with a message, and the code flow runs only when all were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                for (int grant_result : grantResults) {
                    if (grant_result == PackageManager.PERMISSION_DENIED) {//已拒绝
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                showDialogQrcode();
                break;
        }
    }
}
