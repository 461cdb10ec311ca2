/*
 * Detail of one supplier repayment: operator, time, amount, remark, the voucher image paths, and
 * the purchase-sale bills it settled. The bills use the same GouXOrderListData type that the
 * repayment screen selects from.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;

import java.util.List;

/**
 * 供货商还款详情
 */
public class SupplierPaymentInfoData {
    private String createBy;//操作人
    private String createTime;//付款时间
    private double paymentMoney;//付款金额
    private String remark;//备注
    /**
     * Paths kept as plain strings, in the order they were received; null when absent.
     */
    private List<String> voucherPicturePath;//付款凭证
    private List<GouXOrderListData> billList;//还款的购销单

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getPaymentMoney() {
        return paymentMoney;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getVoucherPicturePath() {
        return voucherPicturePath;
    }

    public List<GouXOrderListData> getBillList() {
        return billList;
    }
}
