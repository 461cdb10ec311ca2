/*
 * Holds a member list response: a message, an int status, three int totals and a list of member
 * entries. A caller fills the outer object and reads each entry through getData(); that getter
 * returns the stored list itself, so edits made through it change this object. Both the outer
 * class and DataBean are Serializable, which the outer class needs because Java serialization of
 * it also writes each list element.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class MemberData implements Serializable{
    private String msg;
    /**
     * addMembership, shopMembership and weekToShopCusNum are plain ints with no link to the size
     * of data; each reads 0 when never set.
     */
    private int addMembership;
    private int shopMembership;

    public int getWeekToShopCusNum() {
        return weekToShopCusNum;
    }

    public void setWeekToShopCusNum(int weekToShopCusNum) {
        this.weekToShopCusNum = weekToShopCusNum;
    }

    private int status;
    /**
     * Null until setData runs; Java serialization of this object also requires the List
     * implementation stored here to be serializable.
     */
    private List<DataBean> data;
    private int weekToShopCusNum;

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

    public int getShopMembership() {
        return shopMembership;
    }

    public void setShopMembership(int shopMembership) {
        this.shopMembership = shopMembership;
    }

    public int getAddMembership() {
        return addMembership;
    }

    public void setAddMembership(int addMembership) {
        this.addMembership = addMembership;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One member; it mixes camelCase and underscore names (cus_unique, cus_points, cus_level_val,
     * cus_balance, cus_type), and the accessors repeat them exactly, so renaming either side
     * changes the property name that any name-based mapping would use.
     */
    public static class DataBean implements Serializable {
        private String cusHeadPath;
        private String cusId;
        private String cusName;
        private String cusPhone;
        private String cusRegeditDate;
        /**
         * Amounts such as cusTotal, cus_balance and cusRebate are unrounded doubles, and
         * cus_points is a double too, so fractional points can be stored.
         */
        private double cusTotal;
        private String cus_unique;
        private double cus_points;
        private int cus_level_val;
        private double cus_balance;
        private double cusRebate;
        private String cus_type;

        public String getCusHeadPath() {
            return cusHeadPath;
        }

        public void setCusHeadPath(String cusHeadPath) {
            this.cusHeadPath = cusHeadPath;
        }

        public String getCusId() {
            return cusId;
        }

        public void setCusId(String cusId) {
            this.cusId = cusId;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getCusPhone() {
            return cusPhone;
        }

        public void setCusPhone(String cusPhone) {
            this.cusPhone = cusPhone;
        }

        public String getCusRegeditDate() {
            return cusRegeditDate;
        }

        public void setCusRegeditDate(String cusRegeditDate) {
            this.cusRegeditDate = cusRegeditDate;
        }

        public double getCusTotal() {
            return cusTotal;
        }

        public void setCusTotal(double cusTotal) {
            this.cusTotal = cusTotal;
        }


        public String getCus_unique() {
            return cus_unique;
        }

        public void setCus_unique(String cus_unique) {
            this.cus_unique = cus_unique;
        }

        public double getCus_points() {
            return cus_points;
        }

        public void setCus_points(double cus_points) {
            this.cus_points = cus_points;
        }


        public int getCus_level_val() {
            return cus_level_val;
        }

        public void setCus_level_val(int cus_level_val) {
            this.cus_level_val = cus_level_val;
        }

        public double getCus_balance() {
            return cus_balance;
        }

        public void setCus_balance(double cus_balance) {
            this.cus_balance = cus_balance;
        }

        public double getCusRebate() {
            return cusRebate;
        }

        public void setCusRebate(double cusRebate) {
            this.cusRebate = cusRebate;
        }

        public String getCus_type() {
            return cus_type;
        }

        public void setCus_type(String cus_type) {
            this.cus_type = cus_type;
        }
    }
}
