/*
 * Holds one purchase list grouped by supplier: the list id and unique id, the supplier name and
 * id, and its CarGoodsResponseModel line items. It shares the supplier fields, the list's unique
 * id and the item type with BuyOrderResponseModel, but has no status, sum, total or remark.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.util.List;

/**
 * Description:  存放购物清单
 */
public class CarShopsResponseModel {
    /**
     * purchase_list_id and purchase_list_unique are two separate fields, and setting one does not
     * change the other.
     */
    private String purchase_list_id;
    private String supplier_name;
    private String purchase_list_unique;
    private String supplier_unique;
    private List<CarGoodsResponseModel> listDetail;

    public String getPurchase_list_id() {
        return purchase_list_id;
    }

    public void setPurchase_list_id(String purchase_list_id) {
        this.purchase_list_id = purchase_list_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getPurchase_list_unique() {
        return purchase_list_unique;
    }

    public void setPurchase_list_unique(String purchase_list_unique) {
        this.purchase_list_unique = purchase_list_unique;
    }

    public String getSupplier_unique() {
        return supplier_unique;
    }

    public void setSupplier_unique(String supplier_unique) {
        this.supplier_unique = supplier_unique;
    }

    public List<CarGoodsResponseModel> getListDetail() {
        return listDetail;
    }

    public void setListDetail(List<CarGoodsResponseModel> listDetail) {
        this.listDetail = listDetail;
    }
}
