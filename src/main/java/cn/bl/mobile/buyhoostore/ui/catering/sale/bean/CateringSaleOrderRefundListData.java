/*
 * Holds one page of catering refund rows. Each RowsBean links a refund (retListUnique, status
 * name, reason, amount) back to its sale through saleListMainUnique. It also carries the table
 * name, sale type code and pickup code, all read-only.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.bean;

import java.util.List;

/**
 * 餐饮退款单列表（分页）
 */
public class CateringSaleOrderRefundListData {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String saleListMainUnique;//销售主单编号
        private String tableName;//餐台名称
        /**
         * saleType is a String code, not an int, so comparisons against it need equals.
         */
        private String saleType;//销售类型编号
        private String pickupCode;//取餐码
        private String retListUnique;//退款单号
        private String retListStatusName;//退款状态
        private String retListReason;//退款原因
        /**
         * A double, so summing amounts carries binary floating-point rounding. For example, 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double retListTotal;//退款金额

        public String getSaleListMainUnique() {
            return saleListMainUnique;
        }

        public String getTableName() {
            return tableName;
        }

        public String getSaleType() {
            return saleType;
        }

        public String getPickupCode() {
            return pickupCode;
        }

        public String getRetListUnique() {
            return retListUnique;
        }

        public String getRetListStatusName() {
            return retListStatusName;
        }

        public String getRetListReason() {
            return retListReason;
        }

        public double getRetListTotal() {
            return retListTotal;
        }
    }
}
