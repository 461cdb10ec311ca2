/*
 * Holds the full details of one invoice application: header and bank data, amount, codes for type,
 * header kind and audit status, and the goods grouped by invoice project. InvoiceApplyInfoActivity
 * reads it in one pass, turning the codes into labels and handing the grouped list to the project
 * adapter. Each group names a tax category and holds its detail lines, and each line repeats its
 * own tax name and rate. Only getters exist, so the object is read as received.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.bean;

import java.util.List;

/**
 * 开票申请详情：抬头、金额、状态和按开票项目分组的商品明细
 */
public class InvoiceApplyInfoData {
    private int id;
    private String documentNo;
    private String saleListMainUnique;
    /**
     * Shown by the details screen as both the order total and the invoice total.
     */
    private double amount;
    /**
     * 1 电子普通发票，2 电子专用发票
     */
    private int invoiceType;
    /**
     * 抬头类型：1 个人，其他为单位
     */
    private int msgType;
    /**
     * Header name; for a company header this row sits with taxNumber and the bank fields below.
     */
    private String invoiceUser;
    private String taxNumber;
    private String companyAddress;
    private String companyPhone;
    private String companyBank;
    private String bankCardNumber;
    /**
     * Codes -1, 0, 1 and 2 map to four status labels on the details screen; any other value shows
     * an empty label.
     */
    private int auditStatus;
    private int invoiceStatus;
    /**
     * Shown in the details screen's remarks field; reviewComments is a separate field with its own
     * getter.
     */
    private String auditContent;
    private String reviewComments;
    /**
     * An int code, kept apart from the audit and invoice status codes.
     */
    private int allowUpdate;
    private String imageUrl;
    private String qrcodeUrl;
    private String createTime;
    /**
     * One entry per invoice project; its size is the project count shown on screen, and a null
     * list counts as 0.
     */
    private List<GoodsKeyValueListBean> goodsKeyValueList;

    public int getId() {
        return id;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getSaleListMainUnique() {
        return saleListMainUnique;
    }

    public double getAmount() {
        return amount;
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

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getReviewComments() {
        return reviewComments;
    }

    public int getAllowUpdate() {
        return allowUpdate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<GoodsKeyValueListBean> getGoodsKeyValueList() {
        return goodsKeyValueList;
    }

    /**
     * 一个开票项目（税收分类）下的商品
     */
    public static class GoodsKeyValueListBean {
        /**
         * Tax category number that groups the lines below; every line also carries its own tax
         * name and rate.
         */
        private String categoryNo;
        private List<InvoiceApplyDetailListBean> invoiceApplyDetailList;

        public String getCategoryNo() {
            return categoryNo;
        }

        public List<InvoiceApplyDetailListBean> getInvoiceApplyDetailList() {
            return invoiceApplyDetailList;
        }

        /**
         * One goods line on the invoice; quantity and amount are doubles, so fractional values are
         * kept.
         */
        public static class InvoiceApplyDetailListBean {
            private String taxClassificationName;
            private double taxRate;
            private String goodsName;
            private String spec;
            private String unit;
            private double quantity;
            private double amount;

            public String getTaxClassificationName() {
                return taxClassificationName;
            }

            public double getTaxRate() {
                return taxRate;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpec() {
                return spec;
            }

            public String getUnit() {
                return unit;
            }

            public double getQuantity() {
                return quantity;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
