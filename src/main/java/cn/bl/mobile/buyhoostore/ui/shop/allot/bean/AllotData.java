/*
 * Carries one allot record as a serializable bean. The record has header fields (its ids, remark,
 * the in and out storehouses with their names, the user and recipient details and a status code)
 * and a list of DetailInfoListBean goods lines. The outer class and its nested line class only
 * store and return values through matching getters and setters, with no checks or derived state,
 * so whatever a caller puts in comes back unchanged. Both classes implement Serializable, so the
 * whole record, lines included, can travel as one object, for example as an Intent extra.
 * AllotListData wraps a list of these records.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.bean;

import java.io.Serializable;
import java.util.List;

public class AllotData implements Serializable {

    private int purchaseListId;
    private String purchaseListUnique;
    private String purchaseListRemark;
    /**
     * Stored as a raw long with no conversion here; any formatting of this date belongs to the
     * code that reads it.
     */
    private long purchaseListDate;
    /**
     * The storehouse ids are longs while the user ids below are ints, so values copied between
     * them must fit the narrower int range.
     */
    private long storehouseInId;
    private long storehouseOutId;
    private int userId;
    /**
     * Kept as an unvalidated int that defaults to 0 until set, so a freshly built record cannot be
     * told apart from one whose status really is 0.
     */
    private int allocationStatus;
    private int recipientsUserId;
    private String recipientsUserIdName;
    private long recipientsTime;
    private String storehouseInName;
    private String storehouseOutName;
    private String userName;
    /**
     * Stays null until set, so callers iterating the lines must handle a record that arrived
     * without them. Every element in this list has to be serializable for the record to serialize,
     * which is why DetailInfoListBean implements Serializable.
     */
    private List<DetailInfoListBean> detailInfoList;

    public int getPurchaseListId() {
        return purchaseListId;
    }

    public void setPurchaseListId(int purchaseListId) {
        this.purchaseListId = purchaseListId;
    }

    public String getPurchaseListUnique() {
        return purchaseListUnique;
    }

    public void setPurchaseListUnique(String purchaseListUnique) {
        this.purchaseListUnique = purchaseListUnique;
    }

    public String getPurchaseListRemark() {
        return purchaseListRemark;
    }

    public void setPurchaseListRemark(String purchaseListRemark) {
        this.purchaseListRemark = purchaseListRemark;
    }

    public long getPurchaseListDate() {
        return purchaseListDate;
    }

    public void setPurchaseListDate(long purchaseListDate) {
        this.purchaseListDate = purchaseListDate;
    }

    public long getStorehouseInId() {
        return storehouseInId;
    }

    public void setStorehouseInId(long storehouseInId) {
        this.storehouseInId = storehouseInId;
    }

    public long getStorehouseOutId() {
        return storehouseOutId;
    }

    public void setStorehouseOutId(long storehouseOutId) {
        this.storehouseOutId = storehouseOutId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(int allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public int getRecipientsUserId() {
        return recipientsUserId;
    }

    public void setRecipientsUserId(int recipientsUserId) {
        this.recipientsUserId = recipientsUserId;
    }

    public String getRecipientsUserIdName() {
        return recipientsUserIdName;
    }

    public void setRecipientsUserIdName(String recipientsUserIdName) {
        this.recipientsUserIdName = recipientsUserIdName;
    }

    public long getRecipientsTime() {
        return recipientsTime;
    }

    public void setRecipientsTime(long recipientsTime) {
        this.recipientsTime = recipientsTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStorehouseInName() {
        return storehouseInName;
    }

    public void setStorehouseInName(String storehouseInName) {
        this.storehouseInName = storehouseInName;
    }

    public String getStorehouseOutName() {
        return storehouseOutName;
    }

    public void setStorehouseOutName(String storehouseOutName) {
        this.storehouseOutName = storehouseOutName;
    }

    /**
     * Returns the stored list object itself, so changes made through it alter this record.
     */
    public List<DetailInfoListBean> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<DetailInfoListBean> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    /**
     * Static nested class, so its instances hold no reference to an AllotData and can be built and
     * serialized on their own.
     */
    public static class DetailInfoListBean implements Serializable {

        private int purchaseListDetailId;
        private String purchaseListUnique;
        private String goodsName;
        private String goodsBarcode;
        /**
         * The quantity is a double, so fractional counts are accepted; the prices below are
         * doubles too, so sums of them carry floating-point rounding.
         */
        private double purchaseListDetailCount;
        private double goodsInPrice;
        private double goodsSalePrice;
        private String goodsSpec;
        private String goodsUnit;
        private String goodsPicturePath;

        /**
         * Kept explicitly because declaring the eight-argument constructor removes Java's implicit
         * no-argument one; it leaves every field at its default of 0 or null.
         */
        public DetailInfoListBean() {
        }

        /**
         * Fills only the goods fields: purchaseListDetailId stays 0 and purchaseListUnique stays
         * null until their setters are called.
         */
        public DetailInfoListBean(String goodsName, String goodsBarcode, double purchaseListDetailCount
        , double goodsInPrice, double goodsSalePrice, String goodsSpec, String goodsUnit, String goodsPicturePath) {
            this.goodsName = goodsName;
            this.goodsBarcode = goodsBarcode;
            this.purchaseListDetailCount = purchaseListDetailCount;
            this.goodsInPrice = goodsInPrice;
            this.goodsSalePrice = goodsSalePrice;
            this.goodsSpec = goodsSpec;
            this.goodsUnit = goodsUnit;
            this.goodsPicturePath = goodsPicturePath;
        }

        public int getPurchaseListDetailId() {
            return purchaseListDetailId;
        }

        public void setPurchaseListDetailId(int purchaseListDetailId) {
            this.purchaseListDetailId = purchaseListDetailId;
        }

        public String getPurchaseListUnique() {
            return purchaseListUnique;
        }

        public void setPurchaseListUnique(String purchaseListUnique) {
            this.purchaseListUnique = purchaseListUnique;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public void setGoodsBarcode(String goodsBarcode) {
            this.goodsBarcode = goodsBarcode;
        }

        public double getPurchaseListDetailCount() {
            return purchaseListDetailCount;
        }

        public void setPurchaseListDetailCount(double purchaseListDetailCount) {
            this.purchaseListDetailCount = purchaseListDetailCount;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }

        public void setGoodsInPrice(double goodsInPrice) {
            this.goodsInPrice = goodsInPrice;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public void setGoodsSalePrice(double goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public void setGoodsPicturePath(String goodsPicturePath) {
            this.goodsPicturePath = goodsPicturePath;
        }
    }
}
