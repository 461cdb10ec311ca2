/*
 * A plain record of one payment made to a supplier: who made it and when, the amount, a remark,
 * and a status code, all read through getters.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

/**
 * 供货商付款记录
 */
public class SupplierPaymentData {
    private int paymentId;//付款记录ID
    private int status;//1待收货 2待付款 3待确认 4已完成 5已作废
    private String createBy;//操作人
    private String createTime;//付款时间
    private double paymentMoney;//付款金额
    private String remark;//备注

    public int getPaymentId() {
        return paymentId;
    }

    public int getStatus() {
        return status;
    }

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
}
