/*
 * Serializable holder for a payment against a bill: the bill number, the amount paid, a remark and
 * a list of image URLs, read and written only through plain getters and setters.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.bean;

import java.io.Serializable;
import java.util.List;

public class GouXPaymentData implements Serializable {
    private String billNo;//	单号
    private double paymentMoney;//	Number	付款金额
    private String paymentRemark;//	String	付款备注
    private List<String> imageUrlList;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public double getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(double paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * object.
     */
    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
