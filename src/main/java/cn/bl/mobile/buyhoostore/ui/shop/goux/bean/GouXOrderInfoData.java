/*
 * Models the detail of one purchase-sale order as returned by the server. The top level holds a
 * status code, a remark and the payment-voucher picture paths. Three nested types hold the header
 * (OrderInfoBean), the money totals (BatchInfoBean) and the line items (GoodsListBean). Everything
 * is read-only except each line item's check status, which has a setter so a line can be marked in
 * place.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.bean;

import java.util.List;

/**
 * 购销单详情
 */
public class GouXOrderInfoData {
    /**
     * An int code with the meanings listed beside it. It has no setter, so a changed status only
     * comes from a fresh load.
     */
    private int status;//订单状态（1待确认,2待商户付款,3待供货商确认收货,4已完成,5已作废）
    private String remark;//备注
    /**
     * Held as a list, so one order can carry several voucher pictures.
     */
    private List<String> voucherPicturepath;//付款凭证
    private OrderInfoBean orderInfo;//基本信息
    private BatchInfoBean batchInfo;//金额合计
    private List<GoodsListBean> goodsList;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getVoucherPicturepath() {
        return voucherPicturepath;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public BatchInfoBean getBatchInfo() {
        return batchInfo;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * All header fields are Strings, createTime included, so any date formatting is left to
     * whoever shows them.
     */
    public static class OrderInfoBean {
        private String billNo;//购销单号
        private String createTime;//创建时间
        private String supplierUnique;//供应商ID
        private String supplierName;//供货商
        private String contacts;//联系人
        private String supplierPhone;//联系人电话
        private String supplierAddress;//供应商地址

        public String getBillNo() {
            return billNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public String getSupplierAddress() {
            return supplierAddress;
        }
    }

    /**
     * The totals are doubles, so a value such as 0.1 + 0.2 is not stored exactly; display code has
     * to round, for example to two decimals.
     */
    public static class BatchInfoBean {
        /**
         * A count of distinct goods, held as an int, unlike the fractional quantities on each
         * line.
         */
        private int goodsCategory;//商品类数
        private double purchaseCost;//商品进价总合计
        private double amountPayable;//单据总金额（应付款）
        private double settlePref;//单据优惠抵用
        private double settledAmount;//单据已结算金额
        private double outstandingAmount;//单据待清算金额

        public int getGoodsCategory() {
            return goodsCategory;
        }

        public double getPurchaseCost() {
            return purchaseCost;
        }

        public double getAmountPayable() {
            return amountPayable;
        }

        public double getSettlePref() {
            return settlePref;
        }

        public double getSettledAmount() {
            return settledAmount;
        }

        public double getOutstandingAmount() {
            return outstandingAmount;
        }
    }

    /**
     * One line of the order. It covers three quantity stages (ordered, delivered and received) and
     * two sets of selling prices: the ones in effect now and the ones set after checking.
     */
    public static class GoodsListBean {
        private int detailId;//购销单ID-详情ID
        private String goodsName;
        private String goodsPicturepath;
        /**
         * The only field with a setter, so the checked flag can be flipped on a line while every
         * other value stays as loaded.
         */
        private int goodsStatus;//0未核对 1已核对
        private int numberStatus;//0数量一致 1缺货 2多货
        private String restockUnit;//订购单位
        private String billUnit;//配送单位
        /**
         * Quantities are doubles, so amounts such as 2.5 are allowed. The ordered amount is in
         * restockUnit and the delivered amount is in billUnit, so the two numbers may not be
         * directly comparable.
         */
        private double purchaseGoodsCount;//订购数量
        private double tradeGoodsCount;//配送数量
        private double receiptsReceivedCount;//实收数量
        private double purchasePrice;//进价
        /**
         * The subtotal as sent by the server; nothing here recomputes it from price and count.
         */
        private double totalPrice;//小计
        private double salePrice;//建议零售价
        /**
         * The three ...Now prices are the values before checking. retailPrice, netPrice and
         * memberPrice below hold the values after checking, so both sets can be shown side by
         * side.
         */
        private double retailPriceNow;//当前零售价
        private double netPriceNow;//当前网单价
        private double memberPriceNow;//当前会员价
        private double retailPrice;//核对后零售价
        private double netPrice;//核对后网单价
        private double memberPrice;//核对后会员价

        public int getDetailId() {
            return detailId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getNumberStatus() {
            return numberStatus;
        }

        public String getRestockUnit() {
            return restockUnit;
        }

        public String getBillUnit() {
            return billUnit;
        }

        public double getPurchaseGoodsCount() {
            return purchaseGoodsCount;
        }

        public double getTradeGoodsCount() {
            return tradeGoodsCount;
        }

        public double getReceiptsReceivedCount() {
            return receiptsReceivedCount;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getRetailPriceNow() {
            return retailPriceNow;
        }

        public double getNetPriceNow() {
            return netPriceNow;
        }

        public double getMemberPriceNow() {
            return memberPriceNow;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public double getNetPrice() {
            return netPrice;
        }

        public double getMemberPrice() {
            return memberPrice;
        }
    }
}
