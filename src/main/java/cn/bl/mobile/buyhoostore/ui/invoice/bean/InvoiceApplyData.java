/*
 * Holds one page of invoice applications: a list of ListBean rows, each with an order reference,
 * status codes, header, amount and creation time. It has only getters, so rows are filled from
 * outside and read as they are.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.bean;

import java.util.List;

/**
 * 开票申请列表（分页）
 */
public class InvoiceApplyData {
    /**
     * Null when the response has no list, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Each row carries both saleListMainUnique and documentNo; the details request in this
         * document is keyed by an order number.
         */
        private int id;
        private String documentNo;
        private String saleListMainUnique;
        /**
         * 1 为系统开票（乐开票）
         */
        private int channel;
        /**
         * -1 暂存，0 未审核，1 已同意，2 已拒绝
         */
        private int auditStatus;
        /**
         * applyStatus and invoiceStatus are kept apart from auditStatus, and each has its own
         * getter.
         */
        private int applyStatus;
        private int invoiceStatus;
        /**
         * 1 电子普通发票，2 电子专用发票
         */
        private int invoiceType;
        /**
         * 1 个人，其他为单位
         */
        private int msgType;
        private String invoiceUser;
        /**
         * Amount as a double in yuan; rounding for display is left to the caller.
         */
        private double amount;
        private String imageUrl;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getDocumentNo() {
            return documentNo;
        }

        public String getSaleListMainUnique() {
            return saleListMainUnique;
        }

        public int getChannel() {
            return channel;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getInvoiceUser() {
            return invoiceUser;
        }

        public double getAmount() {
            return amount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
