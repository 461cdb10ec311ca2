/*
 * Holds one purchase list from one supplier: the supplier name and id, receipt status, sum, total,
 * remark, the list's unique id, and its line items as CarGoodsResponseModel entries.
 * CarShopsResponseModel uses the same item type, so a change to CarGoodsResponseModel affects
 * both.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.util.List;

/**
 * Description:  购物清单
 */
public class BuyOrderResponseModel {
    private String supplier_name;
    private String supplier_unique;
    private String receipt_status;
    /**
     * Sum and total are strings, so parse them before any arithmetic; for example, "12.50" must
     * become a number before it is added to another amount.
     */
    private String purchase_list_sum;
    private String purchase_list_total;
    private String purchase_list_remark;
    private String purchase_list_unique;
    /**
     * Line items; null until setListDetail is called, so check before iterating.
     */
    private List<CarGoodsResponseModel> listDetail;

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_unique() {
        return supplier_unique;
    }

    public void setSupplier_unique(String supplier_unique) {
        this.supplier_unique = supplier_unique;
    }

    public String getReceipt_status() {
        return receipt_status;
    }

    public void setReceipt_status(String receipt_status) {
        this.receipt_status = receipt_status;
    }

    public String getPurchase_list_sum() {
        return purchase_list_sum;
    }

    public void setPurchase_list_sum(String purchase_list_sum) {
        this.purchase_list_sum = purchase_list_sum;
    }

    public String getPurchase_list_total() {
        return purchase_list_total;
    }

    public void setPurchase_list_total(String purchase_list_total) {
        this.purchase_list_total = purchase_list_total;
    }

    public String getPurchase_list_remark() {
        return purchase_list_remark;
    }

    public void setPurchase_list_remark(String purchase_list_remark) {
        this.purchase_list_remark = purchase_list_remark;
    }

    public String getPurchase_list_unique() {
        return purchase_list_unique;
    }

    public void setPurchase_list_unique(String purchase_list_unique) {
        this.purchase_list_unique = purchase_list_unique;
    }

    public List<CarGoodsResponseModel> getListDetail() {
        return listDetail;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setListDetail(List<CarGoodsResponseModel> listDetail) {
        this.listDetail = listDetail;
    }
}
