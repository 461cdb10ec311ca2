/*
 * Holds the tax categories a caller can bill under: each DataBean pairs a goods name with a
 * category number and its tax rate.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.bean;

import java.util.List;

/**
 * 开票项目（税收分类）及其税率
 */
public class InvoiceApplyRateData {
    /**
     * Null when the response has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String categoryNo;
        private double taxRate;

        public String getGoodsName() {
            return goodsName;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public double getTaxRate() {
            return taxRate;
        }
    }
}
