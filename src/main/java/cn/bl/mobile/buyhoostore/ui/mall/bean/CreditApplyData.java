/*
 * Carries a response with an int status, a String message, one nested DataBean and eight untyped
 * Object slots. The DataBean gathers image references, amounts and an audit state as String, int
 * and double fields. Every method only stores or returns its field, with no checks or derived
 * values, so the object reflects exactly what was last set. Only the nested DataBean is marked
 * Serializable, which lets that record be written with Java object serialization apart from its
 * wrapper.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.io.Serializable;

/**
 * The implicit no-argument constructor leaves status at 0 and all references null; data holds a
 * single DataBean, not a list.
 */
public class CreditApplyData {

    private int status;
    private String msg;
    /**
     * Null until setData runs, so callers that read nested values through getData() must test for
     * null first.
     */
    private DataBean data;
    /**
     * The Object fields from here through redundant accept any value and expose no type, so
     * whatever reads them has to check and cast.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object count;
    private Object total;
    private Object rows;
    private Object redundant;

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

    /**
     * Returns the same DataBean instance that was stored, so changes made through it also show up
     * in this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Every field is a String, int or double, all of which serialize without extra work. No
     * serialVersionUID is declared, so the runtime computes one from the class shape, and adding,
     * removing or retyping fields changes it.
     */
    public static class DataBean implements Serializable{

        /**
         * The image fields are plain Strings with no check on format or presence; each is null
         * until set.
         */
        private String business_image;
        private int shop_loan_id;
        private String bank_back_image;
        private String ID_front_image;
        private String bank_front_image;
        private String refuse_reason;
        /**
         * The money fields are doubles starting at 0.0, so an unset amount cannot be told apart
         * from a stored zero.
         */
        private double loan_money;
        private double advance_money;
        private String agreement_explain;
        private double not_return_money;
        /**
         * audit_status holds a number while audit_status_str further down holds text; the two are
         * set independently, and nothing here keeps them in step.
         */
        private int audit_status;
        private String loan_sign;
        private String agreement_url;
        private double balance_loan_money;
        private String shop_doorhead;
        private String shop_cashier;
        private String ID_back_image;
        private String shop_inside;
        private String audit_status_str;
        /**
         * An int count that defaults to 0 and is not tied to any list in this class.
         */
        private int list_count;
        private String business_image_hand;
        private String ID_back_image_hand;

        public String getBusiness_image() {
            return business_image;
        }

        public void setBusiness_image(String business_image) {
            this.business_image = business_image;
        }

        public int getShop_loan_id() {
            return shop_loan_id;
        }

        public void setShop_loan_id(int shop_loan_id) {
            this.shop_loan_id = shop_loan_id;
        }

        public String getBank_back_image() {
            return bank_back_image;
        }

        public void setBank_back_image(String bank_back_image) {
            this.bank_back_image = bank_back_image;
        }

        public String getID_front_image() {
            return ID_front_image;
        }

        public void setID_front_image(String ID_front_image) {
            this.ID_front_image = ID_front_image;
        }

        public String getBank_front_image() {
            return bank_front_image;
        }

        public void setBank_front_image(String bank_front_image) {
            this.bank_front_image = bank_front_image;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public double getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(double loan_money) {
            this.loan_money = loan_money;
        }

        public double getAdvance_money() {
            return advance_money;
        }

        public void setAdvance_money(double advance_money) {
            this.advance_money = advance_money;
        }

        public String getAgreement_explain() {
            return agreement_explain;
        }

        public void setAgreement_explain(String agreement_explain) {
            this.agreement_explain = agreement_explain;
        }

        public double getNot_return_money() {
            return not_return_money;
        }

        public void setNot_return_money(double not_return_money) {
            this.not_return_money = not_return_money;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public String getLoan_sign() {
            return loan_sign;
        }

        public void setLoan_sign(String loan_sign) {
            this.loan_sign = loan_sign;
        }

        /**
         * The value comes back exactly as it was set; nothing here checks that it parses as a URL.
         */
        public String getAgreement_url() {
            return agreement_url;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public double getBalance_loan_money() {
            return balance_loan_money;
        }

        public void setBalance_loan_money(double balance_loan_money) {
            this.balance_loan_money = balance_loan_money;
        }

        public String getShop_doorhead() {
            return shop_doorhead;
        }

        public void setShop_doorhead(String shop_doorhead) {
            this.shop_doorhead = shop_doorhead;
        }

        public String getShop_cashier() {
            return shop_cashier;
        }

        public void setShop_cashier(String shop_cashier) {
            this.shop_cashier = shop_cashier;
        }

        public String getID_back_image() {
            return ID_back_image;
        }

        public void setID_back_image(String ID_back_image) {
            this.ID_back_image = ID_back_image;
        }

        public String getShop_inside() {
            return shop_inside;
        }

        public void setShop_inside(String shop_inside) {
            this.shop_inside = shop_inside;
        }

        public String getAudit_status_str() {
            return audit_status_str;
        }

        public void setAudit_status_str(String audit_status_str) {
            this.audit_status_str = audit_status_str;
        }

        public int getList_count() {
            return list_count;
        }

        public void setList_count(int list_count) {
            this.list_count = list_count;
        }

        public String getBusiness_image_hand() {
            return business_image_hand;
        }

        public void setBusiness_image_hand(String business_image_hand) {
            this.business_image_hand = business_image_hand;
        }

        public String getID_back_image_hand() {
            return ID_back_image_hand;
        }

        /**
         * Like every setter here, it overwrites without checks, so passing null clears the stored
         * value.
         */
        public void setID_back_image_hand(String ID_back_image_hand) {
            this.ID_back_image_hand = ID_back_image_hand;
        }
    }

}
