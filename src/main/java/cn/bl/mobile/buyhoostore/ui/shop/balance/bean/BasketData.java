/*
 * Holds one refund order's detail as parsed from the getBasketRecoveryInfo response: header fields
 * about the shop, applicant, refund status and return, plus a list of BucketlistBean rows. It is a
 * plain getter and setter holder with no validation or defaults beyond Java's. The activity reads
 * most header fields into text views and copies bucketlist into the adapter's list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance.bean;

import java.io.Serializable;
import java.util.List;

public class BasketData implements Serializable {

    private String bucket_code;
    private String shop_unique;
    private String shop_name;
    private String create_time;
    private String applicant;
    /**
     * A primitive double, so an absent value reads as 0.0 and is shown as "¥0.0".
     */
    private double return_money_total;
    private String refund_status;
    private String return_time;
    /**
     * Field and accessor keep this spelling, and setUI calls getRetrun_people, so a rename must
     * change both.
     */
    private String retrun_people;
    /**
     * Becomes the activity's mobile; a null or empty value makes callPhone show its no-phone
     * message instead of dialling.
     */
    private String staffer_phone;
    /**
     * Stays null unless set; setUI passes it to addAll, so a response used there must include it.
     */
    private List<BucketlistBean> bucketlist;

    public String getBucket_code() {
        return bucket_code;
    }

    public void setBucket_code(String bucket_code) {
        this.bucket_code = bucket_code;
    }

    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public double getReturn_money_total() {
        return return_money_total;
    }

    public void setReturn_money_total(double return_money_total) {
        this.return_money_total = return_money_total;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getReturn_time() {
        return return_time;
    }

    public void setReturn_time(String return_time) {
        this.return_time = return_time;
    }

    public String getRetrun_people() {
        return retrun_people;
    }

    public void setRetrun_people(String retrun_people) {
        this.retrun_people = retrun_people;
    }

    public String getStaffer_phone() {
        return staffer_phone;
    }

    public void setStaffer_phone(String staffer_phone) {
        this.staffer_phone = staffer_phone;
    }

    public List<BucketlistBean> getBucketlist() {
        return bucketlist;
    }

    public void setBucketlist(List<BucketlistBean> bucketlist) {
        this.bucketlist = bucketlist;
    }

    /**
     * One bucket row as shown by BasketAdapter.
     */
    public static class BucketlistBean {

        private String bucket_name;
        /**
         * Kept as a String and shown verbatim after "¥", with no number formatting.
         */
        private String bucket_deposit;
        private String remarks;
        /**
         * A primitive int, so an absent count reads as 0 and shows "0个".
         */
        private int bucket_amount;

        public String getBucket_name() {
            return bucket_name;
        }

        public void setBucket_name(String bucket_name) {
            this.bucket_name = bucket_name;
        }

        public String getBucket_deposit() {
            return bucket_deposit;
        }

        public void setBucket_deposit(String bucket_deposit) {
            this.bucket_deposit = bucket_deposit;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getBucket_amount() {
            return bucket_amount;
        }

        public void setBucket_amount(int bucket_amount) {
            this.bucket_amount = bucket_amount;
        }
    }
}
