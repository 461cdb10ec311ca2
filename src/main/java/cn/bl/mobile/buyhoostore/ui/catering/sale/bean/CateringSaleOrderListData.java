/*
 * Holds a list result of catering orders: a total count and the rows to show, each row an order
 * summary with its goods lines. total and rows are set separately, so rows.size() need not equal
 * total. Each row carries a check flag for selection, and each of its goods lines carries its own
 * check flag, so selection can be tracked at both the order level and the goods level.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.bean;

import java.io.Serializable;
import java.util.List;

public class CateringSaleOrderListData implements Serializable {

    /**
     * Defaults to 0 and is not updated when rows changes; use rows.size() for the number of rows
     * actually held.
     */
    private int total;//总数
    /**
     * Null until set, so check it before looping.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so a row can be built or held without an outer list object.
     */
    public static class RowsBean  {

        private String saleListMainUnique;//销售主单编号
        private String saleListUnique;//销售次单编号
        private String tableName;//餐台名称
        private String pickupCode;//订单编码
        /**
         * A String id of the creator, kept apart from the display name in createBy.
         */
        private String createId;
        private String createBy;//创建人
        /**
         * Selection flag, false until set. It is not tied to the check flags of the goods in
         * detailList, so ticking a row does not tick its goods unless a caller does so.
         */
        private boolean check;//选中状态

        private String saleListHandlestate;//销售流程明细状态值
        private String saleListHandlestateName;//当前状态
        /**
         * An int here, as in the order detail bean. The code and its name in saleListStateName are
         * both set from outside and are never kept in step by this class.
         */
        private int saleListState;//当前订单支付状态 1 待支付2已支付4订单完成 5订单关闭
        private String saleListStateName;//当前订单支付状态描述 1 待支付2已支付4订单完成 5订单关闭

        private String saleType;//销售类型编号
        private String createTime;//创建时间
        private String duration;//时长
        /**
         * Number of goods kinds as given. It is not computed from detailList, which may be null or
         * hold a different number of lines.
         */
        private int goodsCategoryCount;//商品品类
        /**
         * The four money fields are independent doubles, and the received amount is not derived
         * from the others here. For example, total 100.0 with 0.5 rounded off and 9.5 discount
         * shows received as whatever was set, not 90.0 by itself.
         */
        private double saleListTotal;//合计金额
        private double saleListIgnoreMoney;//抹零
        private double saleListDiscountMoney;//折扣优惠
        private double saleListActuallyReceived;//实收

        /**
         * The goods list is held by reference, so edits made through the getter change this row.
         */
        private List<CateringSaleOrderGoodsData> detailList;//商品列表
        /**
         * The QR code is kept as a String and is null until set; this class neither builds nor
         * checks it.
         */
        private String qrCode;//二维码

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getSaleListMainUnique() {
            return saleListMainUnique;
        }

        public void setSaleListMainUnique(String saleListMainUnique) {
            this.saleListMainUnique = saleListMainUnique;
        }

        public String getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(String saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getPickupCode() {
            return pickupCode;
        }

        public void setPickupCode(String pickupCode) {
            this.pickupCode = pickupCode;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getSaleListHandlestate() {
            return saleListHandlestate;
        }

        public void setSaleListHandlestate(String saleListHandlestate) {
            this.saleListHandlestate = saleListHandlestate;
        }

        public String getSaleListHandlestateName() {
            return saleListHandlestateName;
        }

        public void setSaleListHandlestateName(String saleListHandlestateName) {
            this.saleListHandlestateName = saleListHandlestateName;
        }

        public int getSaleListState() {
            return saleListState;
        }

        public void setSaleListState(int saleListState) {
            this.saleListState = saleListState;
        }

        public String getSaleListStateName() {
            return saleListStateName;
        }

        public void setSaleListStateName(String saleListStateName) {
            this.saleListStateName = saleListStateName;
        }

        public double getSaleListTotal() {
            return saleListTotal;
        }

        public void setSaleListTotal(double saleListTotal) {
            this.saleListTotal = saleListTotal;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getGoodsCategoryCount() {
            return goodsCategoryCount;
        }

        public void setGoodsCategoryCount(int goodsCategoryCount) {
            this.goodsCategoryCount = goodsCategoryCount;
        }

        public List<CateringSaleOrderGoodsData> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<CateringSaleOrderGoodsData> detailList) {
            this.detailList = detailList;
        }

        public double getSaleListIgnoreMoney() {
            return saleListIgnoreMoney;
        }

        public void setSaleListIgnoreMoney(double saleListIgnoreMoney) {
            this.saleListIgnoreMoney = saleListIgnoreMoney;
        }

        public double getSaleListDiscountMoney() {
            return saleListDiscountMoney;
        }

        public void setSaleListDiscountMoney(double saleListDiscountMoney) {
            this.saleListDiscountMoney = saleListDiscountMoney;
        }

        public double getSaleListActuallyReceived() {
            return saleListActuallyReceived;
        }

        public void setSaleListActuallyReceived(double saleListActuallyReceived) {
            this.saleListActuallyReceived = saleListActuallyReceived;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
