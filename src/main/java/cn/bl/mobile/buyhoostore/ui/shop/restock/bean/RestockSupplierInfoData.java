/*
 * Full detail of one supplier's restock preview sheet: contact person, phone, address and remark,
 * plus a goods list with purchase price, quantity and unit. The kinds count and grand total are
 * delivered as fields rather than summed from the list here.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.bean;

import java.util.List;

/**
 * 补货计划预览单详情（单个供货商）
 */
public class RestockSupplierInfoData {
    private String supplierName;//供货商
    /**
     * The field name is kept exactly as it is, because it has to match the incoming key for the
     * value to be filled.
     */
    private String companyLeagl;//联系人
    private String supplierPhone;//联系电话
    private String supplierAddress;//地址
    private String remark;//备注
    private int goodsTypeCount;//商品类数
    private double goodsAllTotal;//金额合计
    private List<GoodsListBean> goodsList;

    public String getSupplierName() {
        return supplierName;
    }

    public String getCompanyLeagl() {
        return companyLeagl;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public String getRemark() {
        return remark;
    }

    public int getGoodsTypeCount() {
        return goodsTypeCount;
    }

    public double getGoodsAllTotal() {
        return goodsAllTotal;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * A line item with price and quantity; for example, 12.5 at 4 units is 50 in value, but no
     * such product is computed in this class.
     */
    public static class GoodsListBean {
        private String goodsPicturepath;
        private String goodsName;
        private double goodsInPrice;//进货价
        private double goodsCount;//数量
        private String goodsUnit;//单位

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }
    }
}
