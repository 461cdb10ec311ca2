/*
 * Summarizes one purchase-sale order for a list row: supplier contact, status, goods count, total
 * and a short goods list with pictures and ordered quantities. It is Serializable so rows can be
 * put into Intents or Bundles. It also carries a local check flag for selecting orders during
 * repayment.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购销单列表
 */
public class GouXOrderListData implements Serializable {
    private int id;//购销单ID
    private String supplierUnique;//供货商编号
    private String supplierName;//供货商名称
    private String supplierPhone;//供货商电话
    private String createTime;//创建时间
    private int status;//订单状态（1待确认,2待商户付款,3待供货商确认收货,4已完成,5已作废）
    private int goodsCategory;//商品类数
    private double totalPrice;//总金额
    private List<GoodsListBean> goodsList;
    /**
     * This is false on every new instance, so selections do not survive a reload that builds new
     * objects.
     */
    private boolean check;//还款时是否选中

    public int getId() {
        return id;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGoodsCategory() {
        return goodsCategory;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * This must also be Serializable, because serializing the outer object writes the whole
     * goodsList.
     */
    public static class GoodsListBean implements Serializable {
        private String goodsPicturepath;//商品图片
        private double purchaseGoodsCount;//订购数量

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public double getPurchaseGoodsCount() {
            return purchaseGoodsCount;
        }
    }
}
