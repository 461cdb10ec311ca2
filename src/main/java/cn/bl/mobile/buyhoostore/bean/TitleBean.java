/*
 * Holds an envelope with int totals, per-page count and status, a String message, four untyped
 * slots and a list of records. Each record holds a title, an int id, two more Strings and an int
 * click count. The accessors only assign and return fields, and never validate them.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 资讯
 */
public class TitleBean {

    /**
     * Both ints default to 0, so an unset perPageNum looks like a real 0. Guard it before dividing
     * totals by it.
     */
    private int totals;
    private int perPageNum;
    /**
     * These four slots are untyped Objects, stored and returned as given, so readers must check
     * their runtime type.
     */
    private Object supData;
    private Object shopMembership;
    private Object addMembership;
    private Object heji;
    private String msg;
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public Object getSupData() {
        return supData;
    }

    public void setSupData(Object supData) {
        this.supData = supData;
    }

    public Object getShopMembership() {
        return shopMembership;
    }

    public void setShopMembership(Object shopMembership) {
        this.shopMembership = shopMembership;
    }

    public Object getAddMembership() {
        return addMembership;
    }

    public void setAddMembership(Object addMembership) {
        this.addMembership = addMembership;
    }

    public Object getHeji() {
        return heji;
    }

    public void setHeji(Object heji) {
        this.heji = heji;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The fields start with capital letters while the setter parameters are lowercase. Setters
         * can therefore assign without this, because no parameter hides a field.
         */
        private String BusinessHeadTitle;
        private int BusinessHeadId;
        private String BusinessHeadProtrait;
        private String BusinessHeadContent;
        /**
         * The click count is an int defaulting to 0, so a record with no count reads as 0 clicks.
         */
        private int ClickCount;

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int clickCount) {
            ClickCount = clickCount;
        }

        public String getBusinessHeadContent() {
            return BusinessHeadContent;
        }

        public void setBusinessHeadContent(String businessHeadContent) {
            BusinessHeadContent = businessHeadContent;
        }

        public String getBusinessHeadTitle() {
            return BusinessHeadTitle;
        }

        public void setBusinessHeadTitle(String businessHeadTitle) {
            BusinessHeadTitle = businessHeadTitle;
        }

        public int getBusinessHeadId() {
            return BusinessHeadId;
        }

        public void setBusinessHeadId(int businessHeadId) {
            BusinessHeadId = businessHeadId;
        }

        public String getBusinessHeadProtrait() {
            return BusinessHeadProtrait;
        }

        public void setBusinessHeadProtrait(String businessHeadProtrait) {
            BusinessHeadProtrait = businessHeadProtrait;
        }
    }
}
