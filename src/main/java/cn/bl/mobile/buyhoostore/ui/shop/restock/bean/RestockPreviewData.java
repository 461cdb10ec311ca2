/*
 * One supplier's slice of a restock plan preview: supplier contact, goods kinds count, money
 * total, an editable remark, and a thumbnail list of goods with quantities. The counts and totals
 * are received values and are not computed from goodsList.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.bean;

import java.util.List;

/**
 * 补货计划预览（按供货商）
 */
public class RestockPreviewData {
    private int shopRestockplanPresentId;//预览单ID
    private String supplierName;//供货商名称
    private String supplierPhone;//供货商电话
    /**
     * Only the value 2 has a stated meaning here; any other value is just passed through.
     */
    private int purchaseType;//2本地供货商
    private int goodsCounts;//商品类数
    private double goodsTotal;//金额合计
    private String remark;//备注
    private List<GoodsListBean> goodsList;

    public int getShopRestockplanPresentId() {
        return shopRestockplanPresentId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public int getGoodsCounts() {
        return goodsCounts;
    }

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The remark is the only mutable field, so a note typed for this supplier can be kept on the
     * object before it is sent anywhere.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Carries only a picture and a quantity; names and prices for the same goods come from the
     * single-supplier detail bean.
     */
    public static class GoodsListBean {
        private String goodsPicturepath;
        private double goodsCount;//数量

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public double getGoodsCount() {
            return goodsCount;
        }
    }
}
