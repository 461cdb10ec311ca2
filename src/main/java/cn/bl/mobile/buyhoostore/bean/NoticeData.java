/*
 * Holds one shop message as a Serializable record: date, info, title, id, type, read flag, a time
 * number with its timeType text, and a picture path. It has the fields of MessageBean.DataBean
 * plus picPath, and it only stores and returns them.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be written with Java serialization. Every field is a String or an int,
 * and both serialize without extra work.
 */
public class NoticeData implements Serializable {
    private String shopMsgDate;
    private String shopMsgInfo;
    private String shopMsgTitle;
    private int shopMsgId;
    private String timeType;
    private int shopMsgType;
    /**
     * An int, so the class accepts any value, not only two states.
     */
    private int shopMsgRead;
    private int time;
    /**
     * The only field not found in MessageBean.DataBean, so it stays null after a field-by-field
     * copy from that type.
     */
    private String picPath;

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
