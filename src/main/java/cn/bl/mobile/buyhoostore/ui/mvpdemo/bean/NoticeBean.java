/*
 * Holds one shop message entry: a read flag, type, id, title, text, date, picture path, and a time
 * value with its time type, all exposed through plain getters and setters. NoticePresenter asks
 * RXHttpUtil for a list of this class and passes those objects to its view.
 */
package cn.bl.mobile.buyhoostore.ui.mvpdemo.bean;

/**
 * No constructor is declared, so the implicit no-argument one applies. The int fields start at 0
 * and the String fields at null until set.
 */
public class NoticeBean {
    private int shopMsgRead;
    private String picPath;
    private String shopMsgDate;
    private String shopMsgInfo;
    private String shopMsgTitle;
    private int shopMsgType;
    /**
     * time and timeType are stored exactly as given; nothing in this class combines or converts
     * them.
     */
    private String timeType;
    private int shopMsgId;
    private int time;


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
}
