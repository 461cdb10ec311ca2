/*
 * Represents one shop message: text fields, several int fields and an optional nested
 * ShopMsgDataBean holding an order number, a money string and an int type. Reading goes from the
 * outer object to getShopMsgData(), which returns null when no nested value was set. Nothing here
 * formats or interprets the date or time fields.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class MsgData {
    private String picPath;
    private String shopMsgDate;
    private String shopMsgInfo;
    private String shopMsgTitle;
    private int shopMsgType;
    /**
     * timeType is a String while time is an int; the class stores both without relating one to the
     * other.
     */
    private String timeType;
    private int shopMsgId;
    private int time;
    /**
     * shopMsgRead reads 0 until set, and setShopMsgRead only stores the value without changing any
     * other field.
     */
    private int shopMsgRead;
    private ShopMsgDataBean shopMsgData;

    public int getShopMsgRead() {
        return shopMsgRead;
    }

    public void setShopMsgRead(int shopMsgRead) {
        this.shopMsgRead = shopMsgRead;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getShopMsgDate() {
        return shopMsgDate;
    }

    public void setShopMsgDate(String shopMsgDate) {
        this.shopMsgDate = shopMsgDate;
    }

    public String getShopMsgInfo() {
        return shopMsgInfo;
    }

    public void setShopMsgInfo(String shopMsgInfo) {
        this.shopMsgInfo = shopMsgInfo;
    }

    public String getShopMsgTitle() {
        return shopMsgTitle;
    }

    public void setShopMsgTitle(String shopMsgTitle) {
        this.shopMsgTitle = shopMsgTitle;
    }

    public int getShopMsgType() {
        return shopMsgType;
    }

    public void setShopMsgType(int shopMsgType) {
        this.shopMsgType = shopMsgType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getShopMsgId() {
        return shopMsgId;
    }

    public void setShopMsgId(int shopMsgId) {
        this.shopMsgId = shopMsgId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ShopMsgDataBean getShopMsgData() {
        return shopMsgData;
    }

    public void setShopMsgData(ShopMsgDataBean shopMsgData) {
        this.shopMsgData = shopMsgData;
    }

    /**
     * Static nested type, so it can be built on its own and then attached with setShopMsgData.
     */
    public static class ShopMsgDataBean {
        private String orderNo;
        /**
         * money is a String, so any sum or comparison needs parsing first, and a value that does
         * not parse fails there rather than here.
         */
        private String money;
        private int type;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
