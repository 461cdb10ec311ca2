/*
 * Holds one member's profile record, nested under data, together with a status code, a message and
 * paging counts, while the reply's other top-level parts are kept as untyped Object values. The
 * class has no serialization annotations, so a reflective JSON mapper such as Gson pairs keys with
 * these exact field names, snake_case ones like cus_balance included. No field has an initial
 * value: data stays null and the int fields stay 0 until set, and every accessor simply reads or
 * writes its field.
 */
package cn.bl.mobile.buyhoostore.bean;

public class RemberDetailBean {

    /**
     * addMembership, heji, shopMembership and supData are typed Object, so a mapper fills them
     * with generic values (maps, lists, numbers, strings) that callers must cast before use.
     */
    private Object addMembership;
    /**
     * Null until set or filled, unlike beans whose nested object starts as an empty instance, so
     * callers of getData() need a null check.
     */
    private DataBean data;
    private Object heji;
    private String msg;
    /**
     * perPageNum and totals are plain ints that read as 0 when their keys are missing; dividing
     * totals by perPageNum in that case throws ArithmeticException, because int division by zero
     * is not allowed.
     */
    private int perPageNum;
    private Object shopMembership;
    private int status;
    private Object supData;
    private int totals;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Member profile fields. Most are Strings even where they look numeric (cusTotal, cus_balance,
     * totalPoints, cusUsePoints), so arithmetic on them needs parsing first, and
     * Double.parseDouble throws on null, empty or non-numeric text. Only cusPoints and cusRebate
     * are doubles.
     */
    public static class DataBean {

        private String cusBirthday;
        private String cusEmail;
        private String cusHeadPath;
        private String cusId;
        private String cusName;
        private String cusPassword;
        private String cusPhone;
        /**
         * As a primitive double, a missing key leaves 0.0; the same holds for cusRebate.
         */
        private double cusPoints;
        private String cusQQ;
        private double cusRebate;
        private String cusRegeditDate;
        private String cusSex;
        private String cusTotal;
        private String cusType;
        private String cusUnique;
        private String cusUsePoints;
        private String cusWeixin;
        /**
         * Snake_case names such as this one are matched literally, so the key must be cus_balance,
         * not cusBalance; the accessors keep the underscores too, as in getCus_balance.
         */
        private String cus_balance;
        private String cus_level_id;
        private String cus_level_name;
        private String cus_remark;
        private String cus_status;
        private String shopUnique;
        private String totalPoints;

        public String getCus_balance() {
            return cus_balance;
        }

        public void setCus_balance(String cus_balance) {
            this.cus_balance = cus_balance;
        }

        public String getCus_status() {
            return cus_status;
        }

        public void setCus_status(String cus_status) {
            this.cus_status = cus_status;
        }

        public String getCus_remark() {
            return cus_remark;
        }

        public void setCus_remark(String cus_remark) {
            this.cus_remark = cus_remark;
        }

        public String getCusType() {
            return cusType;
        }

        public void setCusType(String cusType) {
            this.cusType = cusType;
        }

        public String getCusPassword() {
            return cusPassword;
        }

        public void setCusPassword(String cusPassword) {
            this.cusPassword = cusPassword;
        }

        public String getCus_level_id() {
            return cus_level_id;
        }

        public void setCus_level_id(String cus_level_id) {
            this.cus_level_id = cus_level_id;
        }

        public String getCus_level_name() {
            return cus_level_name;
        }

        public void setCus_level_name(String cus_level_name) {
            this.cus_level_name = cus_level_name;
        }

        public String getCusWeixin() {
            return cusWeixin;
        }

        public void setCusWeixin(String cusWeixin) {
            this.cusWeixin = cusWeixin;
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

        public String getCusBirthday() {
            return cusBirthday;
        }

        public void setCusBirthday(String cusBirthday) {
            this.cusBirthday = cusBirthday;
        }

        public String getCusUnique() {
            return cusUnique;
        }

        public void setCusUnique(String cusUnique) {
            this.cusUnique = cusUnique;
        }

        public String getCusQQ() {
            return cusQQ;
        }

        public void setCusQQ(String cusQQ) {
            this.cusQQ = cusQQ;
        }

        public String getCusPhone() {
            return cusPhone;
        }

        public void setCusPhone(String cusPhone) {
            this.cusPhone = cusPhone;
        }

        public String getCusHeadPath() {
            return cusHeadPath;
        }

        public void setCusHeadPath(String cusHeadPath) {
            this.cusHeadPath = cusHeadPath;
        }

        public String getCusEmail() {
            return cusEmail;
        }

        public void setCusEmail(String cusEmail) {
            this.cusEmail = cusEmail;
        }

        public String getCusSex() {
            return cusSex;
        }

        public void setCusSex(String cusSex) {
            this.cusSex = cusSex;
        }

        public String getCusUsePoints() {
            return cusUsePoints;
        }

        public void setCusUsePoints(String cusUsePoints) {
            this.cusUsePoints = cusUsePoints;
        }


        public String getCusId() {
            return cusId;
        }

        public void setCusId(String cusId) {
            this.cusId = cusId;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }

        public double getCusPoints() {
            return cusPoints;
        }

        public void setCusPoints(double cusPoints) {
            this.cusPoints = cusPoints;
        }

        public String getCusTotal() {
            return cusTotal;
        }

        public void setCusTotal(String cusTotal) {
            this.cusTotal = cusTotal;
        }

        public double getCusRebate() {
            return cusRebate;
        }

        public void setCusRebate(double cusRebate) {
            this.cusRebate = cusRebate;
        }

    }
}
