/*
 * Holds a paged message reply: an int status, msg, totals and perPageNum as ints, three Object
 * slots, and a list of DataBean message rows. It mirrors the envelope in MemberBean but has
 * numeric paging fields and Object-typed shopMembership and addMembership. Code moving values
 * between the two must therefore convert types. Accessors only store and return fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MessageBean {

    private int status;
    private String msg;
    /**
     * Both paging values are ints, so totals 45 and perPageNum 10 give 45 / 10 = 4 by integer
     * division. A page count needs (45 + 10 - 1) / 10 = 5, and a perPageNum left at 0 makes either
     * form throw ArithmeticException.
     */
    private int totals;
    private int perPageNum;
    private Object supData;
    /**
     * Typed Object, unlike the String field of the same name in MemberBean, so check the value
     * with instanceof before use.
     */
    private Object shopMembership;
    private Object addMembership;
    private Object heji;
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

    /**
     * One message row. NoticeData holds the same fields plus picPath but is a separate type, so
     * rows must be copied field by field to move between them.
     */
    public static class DataBean {
        private String shopMsgDate;
        private String shopMsgInfo;
        private String shopMsgTitle;
        private int shopMsgId;
        /**
         * Stored beside timeType, and the class does not relate the two. Read them together rather
         * than treating time alone as complete.
         */
        private int time;
        private String timeType;
        private int shopMsgType;
        /**
         * An int, not a boolean, so any value can be stored; it defaults to 0 when never set.
         */
        private int shopMsgRead;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public int getShopMsgType() {
            return shopMsgType;
        }

        public void setShopMsgType(int shopMsgType) {
            this.shopMsgType = shopMsgType;
        }

        public int getShopMsgRead() {
            return shopMsgRead;
        }

        public void setShopMsgRead(int shopMsgRead) {
            this.shopMsgRead = shopMsgRead;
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

        public int getShopMsgId() {
            return shopMsgId;
        }

        public void setShopMsgId(int shopMsgId) {
            this.shopMsgId = shopMsgId;
        }
    }
}
