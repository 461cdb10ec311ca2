/*
 * Shows one invoice application read-only. The order number from the "unique" extra is sent as
 * "saleListUnique" in a GET request, and the parsed InvoiceApplyInfoData is written into the views
 * by setUI. The confirm button only closes the screen. The project adapter is created in initViews
 * before the request starts, because setUI passes the project list to it.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bl.mobile.buyhoostore.databinding.ActivityInvoiceApplyInfoBinding;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票申请详情（extra "unique" 为订单编号）：抬头、金额、审核状态和开票项目，只读
 */
public class InvoiceApplyInfoActivity extends BaseViewBindingActivity<ActivityInvoiceApplyInfoBinding> {
    /**
     * Created in initViews before getInvoiceApplyInfo runs; setUI relies on it being non-null.
     */
    private InvoiceApplyProjectAdapter mAdapter;

    @Override
    protected ActivityInvoiceApplyInfoBinding getViewBinding() {
        return ActivityInvoiceApplyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Confirm changes no data here; it only closes the screen.
        mBinding.tvConfirm.setOnClickListener(v -> finish());
        mBinding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InvoiceApplyProjectAdapter(this);
        mBinding.rvProject.setAdapter(mAdapter);
        // Loads only once per screen creation; nothing here reloads after a later change on the
        // server.
        getInvoiceApplyInfo();
    }

    /**
     * Shows the progress dialog before the request, and each callback hides it first so the dialog
     * never stays open. A null body on success only hides the dialog and leaves the views empty;
     * an error shows the message text.
     */
    private void getInvoiceApplyInfo() {
        Map<String, Object> params = new HashMap<>();
        // A missing extra puts null into the parameter map; the request is still sent.
        params.put("saleListUnique", getIntent().getStringExtra("unique"));
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyInfo(), params, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData data) {
                hideDialog();
                if (data != null) {
                    setUI(data);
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
     * Turns the numeric codes into labels: audit status -1, 0, 1 and 2 become the four status
     * texts and any other value gives an empty label; invoice type 1 or 2 picks the invoice kind,
     * otherwise empty; msgType 1 means a personal header and any other value means a company.
     */
    private void setUI(InvoiceApplyInfoData data) {
        switch (data.getAuditStatus()) {
            case -1:
                mBinding.tvStatus.setText("暂存");
                break;
            case 0:
                mBinding.tvStatus.setText("未审核");
                break;
            case 1:
                mBinding.tvStatus.setText("已同意");
                break;
            case 2:
                mBinding.tvStatus.setText("已拒绝");
                break;
            default:
                mBinding.tvStatus.setText("");
                break;
        }
        switch (data.getInvoiceType()) {
            case 1:
                mBinding.tvType.setText("电子普通发票");
                break;
            case 2:
                mBinding.tvType.setText("电子专用发票");
                break;
            default:
                mBinding.tvType.setText("");
                break;
        }
        mBinding.tvHeader.setText(data.getMsgType() == 1 ? "个人" : "单位");
        mBinding.tvOrderNo.setText(data.getSaleListMainUnique());
        // The same amount fills both the order total and the invoice total, each prefixed with the
        // yuan sign.
        mBinding.tvOrderTotal.setText("￥" + DFUtils.getNum2(data.getAmount()));
        mBinding.tvInvoiceTotal.setText("￥" + DFUtils.getNum2(data.getAmount()));
        mBinding.tvTime.setText(data.getCreateTime());
        mBinding.tvCompany.setText(data.getInvoiceUser());
        mBinding.tvTaxId.setText(data.getTaxNumber());
        mBinding.tvAddress.setText(data.getCompanyAddress());
        mBinding.tvMobile.setText(data.getCompanyPhone());
        mBinding.tvBank.setText(data.getCompanyBank());
        mBinding.tvBankNo.setText(data.getBankCardNumber());
        // The remarks view shows auditContent, not reviewComments.
        mBinding.tvRemarks.setText(data.getAuditContent());
        // The project count is the size of the grouped list, for example 3 groups show "3"; a null
        // list shows "0" instead of failing.
        mBinding.tvProjectTotal.setText(String.valueOf(data.getGoodsKeyValueList() == null ? 0 : data.getGoodsKeyValueList().size()));
        // Passes the list as received, which may be null.
        mAdapter.setDataList(data.getGoodsKeyValueList());
    }
}
