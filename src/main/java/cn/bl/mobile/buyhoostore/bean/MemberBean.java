/*
 * Holds one reply envelope: an int status, a message, paging and summary values kept as text, two
 * Object-typed slots, and a list of DataBean records. Nothing is computed or checked, since every
 * accessor only reads or writes one field. Any parsing of the text numbers, any null handling of
 * data and any cast of the Object slots falls to the caller. DataBean stores several values twice,
 * under snake_case and camelCase names, and the two copies are unrelated fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MemberBean {

    /**
     * A primitive int, so an instance whose status was never set reads as 0 rather than as a
     * missing value.
     */
    private int status;
    private String msg;
    /**
     * Kept as a String, not a number, so a caller wanting arithmetic must parse it;
     * Integer.parseInt throws on null or non-numeric text. perPageNum below follows the same rule.
     */
    private String totals;
    private String perPageNum;
    /**
     * Typed Object, as is heji, so its runtime type depends on how the instance was filled; test
     * it with instanceof before casting.
     */
    private Object supData;
    private String shopMembership;
    private String addMembership;
    private Object heji;
    /**
     * Stays null until setData is called, so callers iterating it must tell no list apart from an
     * empty one.
     */
    private List<DataBean> data;
    /**
     * Another count held as a String, so the parsing rule given for totals applies here too.
     */
    private String weekToShopCusNum;

    public String getWeekToShopCusNum() {
        return weekToShopCusNum;
    }

    public void setWeekToShopCusNum(String weekToShopCusNum) {
        this.weekToShopCusNum = weekToShopCusNum;
    }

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

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public String getPerPageNum() {
        return perPageNum;
    }

    public void setPerPageNum(String perPageNum) {
        this.perPageNum = perPageNum;
    }

    public Object getSupData() {
        return supData;
    }

    public void setSupData(Object supData) {
        this.supData = supData;
    }

    public String getShopMembership() {
        return shopMembership;
    }

    public void setShopMembership(String shopMembership) {
        this.shopMembership = shopMembership;
    }

    public String getAddMembership() {
        return addMembership;
    }

    public void setAddMembership(String addMembership) {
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
     * One record of the data list. Several values exist in two spellings, for example cus_id and
     * cusId, or cus_balance and cusBalance. Each spelling is a distinct field, so setting one
     * leaves the other at its default, and code must read the spelling that was actually filled.
     */
    public static class DataBean {

        private String cus_id;
        private String cusId;
        private String cusUnique;
        private String cus_unique;
        private String cus_password;
        private String cusName;
        private String cus_type;
        private String cus_remark;
        /**
         * The int and double fields default to 0 and 0.0, so an unfilled level id, sex, rebate,
         * points or count cannot be told apart from a real zero.
         */
        private int cus_level_id;
        private double creditLimit;
        private String cus_level_name;
        private String cus_level_val;
        private int cus_sex;
        /**
         * Balance as text here, while cusBalance is a double. "12.50" in this field and 12.5 in
         * the other are never kept in step, and comparing them needs Double.parseDouble on this
         * one first.
         */
        private String cus_balance;
        private double cus_rebate;
        private double cus_points;
        private int cus_count;
        /**
         * The date is kept as unparsed text, like cusRegeditDate, so sorting these strings orders
         * them by character, not by date.
         */
        private String cus_regedit_date;
        private String cusRegeditDate;
        private double cusRebate;
        private double cusBalance;
        /**
         * A double, so summing cusTotal over records can pick up binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004. Round the result before display.
         */
        private double cusTotal;
        private String cusHeadPath;
        private String cusPhone;
        /**
         * An int rather than a boolean, so the class does not restrict it to two values.
         */
        private int powerCredit;

        public String getCusPhone() {
            return cusPhone;
        }

        public void setCusPhone(String cusPhone) {
            this.cusPhone = cusPhone;
        }

        public String getCus_type() {
            return cus_type;
        }

        public void setCus_type(String cus_type) {
            this.cus_type = cus_type;
        }

        public String getCus_balance() {
            return cus_balance;
        }

        public void setCus_balance(String cus_balance) {
            this.cus_balance = cus_balance;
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

        public String getCus_level_val() {
            return cus_level_val;
        }

        public void setCus_level_val(String cus_level_val) {
            this.cus_level_val = cus_level_val;
        }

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

        public int getCus_count() {
            return cus_count;
        }

        public void setCus_count(int cus_count) {
            this.cus_count = cus_count;
        }

        public int getPowerCredit() {
            return powerCredit;
        }

        public void setPowerCredit(int powerCredit) {
            this.powerCredit = powerCredit;
        }

        public String getCus_level_name() {
            return cus_level_name;
        }

        public void setCus_level_name(String cus_level_name) {
            this.cus_level_name = cus_level_name;
        }

        public String getCusUnique() {
            return cusUnique;
        }

        public void setCusUnique(String cusUnique) {
            this.cusUnique = cusUnique;
        }

        public double getCus_rebate() {
            return cus_rebate;
        }

        public void setCus_rebate(double cus_rebate) {
            this.cus_rebate = cus_rebate;
        }

        public double getCusBalance() {
            return cusBalance;
        }

        public void setCusBalance(double cusBalance) {
            this.cusBalance = cusBalance;
        }

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_remark() {
            return cus_remark;
        }

        public void setCus_remark(String cus_remark) {
            this.cus_remark = cus_remark;
        }

        public double getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(double creditLimit) {
            this.creditLimit = creditLimit;
        }

        public int getCus_level_id() {
            return cus_level_id;
        }

        public void setCus_level_id(int cus_level_id) {
            this.cus_level_id = cus_level_id;
        }

        public int getCus_sex() {
            return cus_sex;
        }

        public void setCus_sex(int cus_sex) {
            this.cus_sex = cus_sex;
        }

        public String getCus_password() {
            return cus_password;
        }

        public void setCus_password(String cus_password) {
            this.cus_password = cus_password;
        }

        public String getCus_regedit_date() {
            return cus_regedit_date;
        }

        public void setCus_regedit_date(String cus_regedit_date) {
            this.cus_regedit_date = cus_regedit_date;
        }

        public double getCusRebate() {
            return cusRebate;
        }

        public void setCusRebate(double cusRebate) {
            this.cusRebate = cusRebate;
        }
    }
}
