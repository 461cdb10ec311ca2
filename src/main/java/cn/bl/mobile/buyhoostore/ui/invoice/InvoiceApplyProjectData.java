/*
 * Holds one invoice project: a tax category number, its name, a tax rate, and the goods billed
 * under it. Each project carries a GoodsListBean list with the name, spec, unit, quantity and
 * subtotal of every line. Every field has a setter, so a project can be filled step by step or
 * built whole.
 */
package cn.bl.mobile.buyhoostore.ui.invoice;

import java.util.List;

/**
 * 开票项目：税收分类编码、名称、税率及其下的商品
 */
public class InvoiceApplyProjectData {
    private String categoryNo;
    private String name;
    private double taxRate;
    /**
     * The getter returns this same list object, so changing the returned list changes the project;
     * it stays null until setGoodsList is called.
     */
    private List<GoodsListBean> goodsList;

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One billed goods line; count and subtotal are doubles, so fractional quantities such as 1.5
     * are allowed.
     */
    public static class GoodsListBean {
        private String goodsName;
        private String spec;
        private String unit;
        private double saleListDetailCount;
        private double saleListDetailSubtotal;

        /**
         * Leaves every field null or 0 so that it can be filled through the setters.
         */
        public GoodsListBean() {
        }

        /**
         * Sets all five fields in one call, in the order name, spec, unit, count, subtotal; for
         * example new GoodsListBean("a", "b", "c", 2, 9.5) gives a count of 2.0 and a subtotal of
         * 9.5.
         */
        public GoodsListBean(String goodsName, String spec, String unit, double saleListDetailCount, double saleListDetailSubtotal) {
            this.goodsName = goodsName;
            this.spec = spec;
            this.unit = unit;
            this.saleListDetailCount = saleListDetailCount;
            this.saleListDetailSubtotal = saleListDetailSubtotal;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getSaleListDetailCount() {
            return saleListDetailCount;
        }

        public void setSaleListDetailCount(double saleListDetailCount) {
            this.saleListDetailCount = saleListDetailCount;
        }

        public double getSaleListDetailSubtotal() {
            return saleListDetailSubtotal;
        }

        public void setSaleListDetailSubtotal(double saleListDetailSubtotal) {
            this.saleListDetailSubtotal = saleListDetailSubtotal;
        }
    }
}
