/*
 * Holds a response made of a status code, a message and one CartToOder payload. The payload
 * carries order-wide totals and a list of Settlement entries. Each Settlement holds its own
 * amounts, a list of GoodList line items and a list of Fulls entries. Every class is a holder of
 * private fields with getters and setters that store and return values without checks, so an unset
 * number reads as 0 and an unset object as null. getCompany_name is the one accessor that changes
 * a value, returning an empty string in place of null.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

public class CartToOrderBean1 {

    /**
     * The single payload object; it stays null until setData is called, so a caller must check it
     * before reading any totals through it.
     */
    private CartToOder data;
    /**
     * Plain int with no range check here; if it is never set it reads as 0, the same value an
     * explicit 0 would give.
     */
    private int status;
    /**
     * Free text stored exactly as set; null when never assigned.
     */
    private String msg;

    public CartToOder getData() {
        return data;
    }

    public void setData(CartToOder data) {
        this.data = data;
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

    /**
     * Inner (non-static) class, so an instance is tied to an enclosing CartToOrderBean1 and is
     * created from outside as outer.new CartToOder().
     */
    public class CartToOder {

        /**
         * adminCouponId and admin_coupon are two independent fields; setting one never changes the
         * other.
         */
        private String adminCouponId;
        /**
         * The amounts are binary doubles, so a sum such as 0.1 + 0.2 yields 0.30000000000000004;
         * round before showing or comparing money values.
         */
        private double loan_amt_all;
        /**
         * jqb_count and jqb_max_count are stored independently; no code in this class relates or
         * bounds one by the other.
         */
        private double jqb_count;
        /**
         * These order-wide fields sit beside per-Settlement fields with similar names (sum_amt,
         * should_amt, deduct_amt, loan_amt); nothing here computes one from the other, so whoever
         * sets them keeps them in step.
         */
        private double sum_amt_all;
        private double should_amt_all;
        private double deduct_amt_all;
        private double jqb_max_count;
        private String admin_coupon;//管理券

        /**
         * Order-wide delivery figure; each Settlement holds its own delivery_price,
         * actual_delivery_price and free_delivery_price, none of them summed into this one by this
         * class.
         */
        private double sum_delivery_price;
        /**
         * An int count, while Settlement.sum_good_count is a double, so copying between them needs
         * a cast that drops any fraction.
         */
        private int sum_count;

        public String getAdmin_coupon() {
            return admin_coupon;
        }

        public void setAdmin_coupon(String admin_coupon) {
            this.admin_coupon = admin_coupon;
        }

        public String getAdminCouponId() {
            return adminCouponId;
        }

        public void setAdminCouponId(String adminCouponId) {
            this.adminCouponId = adminCouponId;
        }

        public double getLoan_amt_all() {
            return loan_amt_all;
        }

        public void setLoan_amt_all(double loan_amt_all) {
            this.loan_amt_all = loan_amt_all;
        }

        public int getSum_count() {
            return sum_count;
        }

        public void setSum_count(int sum_count) {
            this.sum_count = sum_count;
        }

        public double getSum_amt_all() {
            return sum_amt_all;
        }

        public void setSum_amt_all(double sum_amt_all) {
            this.sum_amt_all = sum_amt_all;
        }

        public double getShould_amt_all() {
            return should_amt_all;
        }

        public void setShould_amt_all(double should_amt_all) {
            this.should_amt_all = should_amt_all;
        }

        public double getDeduct_amt_all() {
            return deduct_amt_all;
        }

        public void setDeduct_amt_all(double deduct_amt_all) {
            this.deduct_amt_all = deduct_amt_all;
        }

        public double getJqb_count() {
            return jqb_count;
        }

        public void setJqb_count(double jqb_count) {
            this.jqb_count = jqb_count;
        }

        public double getJqb_max_count() {
            return jqb_max_count;
        }

        public void setJqb_max_count(double jqb_max_count) {
            this.jqb_max_count = jqb_max_count;
        }

        public double getSum_delivery_price() {
            return sum_delivery_price;
        }

        public void setSum_delivery_price(double sum_delivery_price) {
            this.sum_delivery_price = sum_delivery_price;
        }

        /**
         * Declared after the accessors above, which Java allows; null until set, and the getter
         * returns the stored list itself, so changes made through it alter this bean.
         */
        private List<Settlement> settlementList;

        public List<Settlement> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<Settlement> settlementList) {
            this.settlementList = settlementList;
        }
    }

    /**
     * One entry of the payload's settlementList, carrying its own amounts, identifiers, texts and
     * two nested lists; like CartToOder it is an inner class needing an enclosing CartToOrderBean1
     * instance.
     */
    public class Settlement{

        /**
         * Kept as a String, not a number or time type; any parsing or countdown arithmetic is left
         * to the code that reads it.
         */
        private String pay_left_time;
        private String record_id;
        private String coupon_id;
        /**
         * coupon_amount, coupon_id and record_id are set one by one; nothing here checks that an
         * amount is present only when an id is.
         */
        private double coupon_amount;
        private double should_amt;
        private double delivery_price;
        private double sum_amt;
        /**
         * order_time is a String here, while GoodList.create_time is a long; no conversion between
         * the two forms exists in this class.
         */
        private String order_time;
        private String company_name;
        private String company_code;
        private String area_dict_num;
        /**
         * Line items of this entry; null until set, and the getter hands out the stored list
         * itself rather than a copy.
         */
        private List<GoodList> good_list;
        /**
         * Per-entry counterpart of loan_amt_all; this class never adds these values up.
         */
        private double loan_amt;//是否从这里获取商家赊单
        private double notLoanMoney;//不可分配金卷抵扣金额
        private String main_order_no;//主订单号
        private String order_code;//订单编号
        private String order_remarks;//订单备注
        private double cost_amt;//成本费

        /**
         * actual_delivery_price, delivery_price and free_delivery_price are three separate doubles
         * with no formula linking them here.
         */
        private double actual_delivery_price;//实际运费
        public double getActual_delivery_price() {
            return actual_delivery_price;
        }

        public void setActual_delivery_price(double actual_delivery_price) {
            this.actual_delivery_price = actual_delivery_price;
        }

        /**
         * sum_deduct_amt and deduct_amt are stored separately; neither is derived from the other
         * or from the items in good_list.
         */
        private double sum_deduct_amt;//总共折扣金额
        private double deduct_amt;//赠券抵扣金额


        public double getFree_delivery_price() {
            return free_delivery_price;
        }

        public void setFree_delivery_price(double free_delivery_price) {
            this.free_delivery_price = free_delivery_price;
        }

        /**
         * Declared below its accessors; field order in the class body has no effect on how Java
         * resolves them.
         */
        private double free_delivery_price;



        /**
         * A double even though GoodList.good_count is an int; a total of 3 items therefore reads
         * back as 3.0.
         */
        private double sum_good_count;
        /**
         * Entries typed by this file's Fulls class; null until set.
         */
        private List<Fulls> fullgiftList;

        public List<Fulls> getFullgiftList() {
            return fullgiftList;
        }

        public void setFullgiftList(List<Fulls> fullgiftList) {
            this.fullgiftList = fullgiftList;
        }

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getMain_order_no() {
            return main_order_no;
        }

        public void setMain_order_no(String main_order_no) {
            this.main_order_no = main_order_no;
        }

        public double getLoan_amt() {
            return loan_amt;
        }

        public void setLoan_amt(double loan_amt) {
            this.loan_amt = loan_amt;
        }

        public double getNotLoanMoney() {
            return notLoanMoney;
        }

        public void setNotLoanMoney(double notLoanMoney) {
            this.notLoanMoney = notLoanMoney;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getPay_left_time() {
            return pay_left_time;
        }

        public void setPay_left_time(String pay_left_time) {
            this.pay_left_time = pay_left_time;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_remarks() {
            return order_remarks;
        }

        public void setOrder_remarks(String order_remarks) {
            this.order_remarks = order_remarks;
        }

        public double getCost_amt() {
            return cost_amt;
        }

        public void setCost_amt(double cost_amt) {
            this.cost_amt = cost_amt;
        }

        public double getSum_deduct_amt() {
            return sum_deduct_amt;
        }

        public void setSum_deduct_amt(double sum_deduct_amt) {
            this.sum_deduct_amt = sum_deduct_amt;
        }

        public double getShould_amt() {
            return should_amt;
        }

        public void setShould_amt(double should_amt) {
            this.should_amt = should_amt;
        }

        public double getDeduct_amt() {
            return deduct_amt;
        }

        public void setDeduct_amt(double deduct_amt) {
            this.deduct_amt = deduct_amt;
        }

        public double getSum_good_count() {
            return sum_good_count;
        }

        public void setSum_good_count(double sum_good_count) {
            this.sum_good_count = sum_good_count;
        }




        public double getSum_amt() {
            return sum_amt;
        }

        public void setSum_amt(double sum_amt) {
            this.sum_amt = sum_amt;
        }

        public double getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(double delivery_price) {
            this.delivery_price = delivery_price;
        }

        /**
         * Returns "" instead of null, so callers can call length() or concatenate without a null
         * check; the setter still stores null as given, and every other String getter here returns
         * null when unset.
         */
        public String getCompany_name() {
            return company_name == null ? "" : company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getArea_dict_num() {
            return area_dict_num;
        }

        public void setArea_dict_num(String area_dict_num) {
            this.area_dict_num = area_dict_num;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        /**
         * Returns the stored reference, so adding or removing items through it changes this
         * Settlement's list directly.
         */
        public List<GoodList> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodList> good_list) {
            this.good_list = good_list;
        }
    }

    /**
     * One line item of a Settlement; an inner class, so it is created as outer.new GoodList() from
     * an enclosing CartToOrderBean1.
     */
    public class GoodList {

        /**
         * Plain int quantity with no lower bound checked; a negative value would be kept as set.
         */
        private int good_count;
        /**
         * The name is kept as spelled (is_loan_sataus), and its getter and setter follow the same
         * spelling.
         */
        private int is_loan_sataus;
        private String spec_name;
        private String order_no;
        private String shop_unique;
        private String goods_name;
        /**
         * A long, unlike the String time fields in Settlement; its unit is not fixed by this
         * class.
         */
        private long create_time;
        private String company_code;
        private int id;

        private int is_check;
        private int spec_id;
        private String goods_img;
        private int good_id;
        /**
         * online_price and loan_price are separate unit prices; this class never multiplies either
         * by good_count or loan_count.
         */
        private double online_price;
        private int is_order;
        /**
         * sum_amt, sub_sum_amt, sub_loan_amt, subSum and subLoanSum are all independent doubles;
         * no getter derives one from another.
         */
        private double sum_amt;//商品的小计
        /**
         * Held as a String, so comparing it with good_count needs parsing first, which fails on a
         * non-numeric value.
         */
        private String stock_count;
        private double loan_price;//好友价
        private int loan_count;//好友购买数量
        private int start_order;//是否需要起订量
        private double sub_loan_amt;
        private double sub_sum_amt;//清楚折扣后总计

        private double delivery_price;
        /**
         * These three use camelCase names unlike the snake_case fields above; whatever fills this
         * bean by field name must use this exact spelling.
         */
        private double subSum;
        private double loanCut;
        private double subLoanSum;

        public double getSubSum() {
            return subSum;
        }

        public void setSubSum(double subSum) {
            this.subSum = subSum;
        }

        public double getLoanCut() {
            return loanCut;
        }

        public void setLoanCut(double loanCut) {
            this.loanCut = loanCut;
        }

        public double getSubLoanSum() {
            return subLoanSum;
        }

        public void setSubLoanSum(double subLoanSum) {
            this.subLoanSum = subLoanSum;
        }

        public int getLoan_count() {
            return loan_count;
        }

        public void setLoan_count(int loan_count) {
            this.loan_count = loan_count;
        }

        public double getLoan_price() {
            return loan_price;
        }

        public void setLoan_price(double loan_price) {
            this.loan_price = loan_price;
        }

        public int getIs_loan_sataus() {
            return is_loan_sataus;
        }

        public void setIs_loan_sataus(int is_loan_sataus) {
            this.is_loan_sataus = is_loan_sataus;
        }

        public int getStart_order() {
            return start_order;
        }

        public void setStart_order(int start_order) {
            this.start_order = start_order;
        }

        public double getSub_sum_amt() {
            return sub_sum_amt;
        }

        public void setSub_sum_amt(double sub_sum_amt) {
            this.sub_sum_amt = sub_sum_amt;
        }

        public double getSub_loan_amt() {
            return sub_loan_amt;
        }

        public void setSub_loan_amt(double sub_loan_amt) {
            this.sub_loan_amt = sub_loan_amt;
        }

        public int getGood_count() {
            return good_count;
        }

        public void setGood_count(int good_count) {
            this.good_count = good_count;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_unique() {
            return shop_unique;
        }

        public void setShop_unique(String shop_unique) {
            this.shop_unique = shop_unique;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getStock_count() {
            return stock_count;
        }

        public void setStock_count(String stock_count) {
            this.stock_count = stock_count;
        }

        public int getGood_id() {
            return good_id;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
        }

        public int getIs_order() {
            return is_order;
        }

        public void setIs_order(int is_order) {
            this.is_order = is_order;
        }

        public double getSum_amt() {
            return sum_amt;
        }

        public void setSum_amt(double sum_amt) {
            this.sum_amt = sum_amt;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public double getOnline_price() {
            return online_price;
        }

        public void setOnline_price(double online_price) {
            this.online_price = online_price;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public double getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(double delivery_price) {
            this.delivery_price = delivery_price;
        }
    }

    /**
     * Gift-rule entry; it implements Serializable and is an inner class of CartToOrderBean1, so
     * every instance keeps a reference to an enclosing CartToOrderBean1.
     */
    public class Fulls implements Serializable{
        /**
         * meetAmount : 满足的金额
         * compayCode : 商家code
         * startDate : 活动开始时间
         * endDate : 活动结束时间
         */

        private int gift_id;
        private double meetAmount;
        private String compayCode;
        /**
         * Both dates are Strings; nothing here parses them or checks that startDate comes before
         * endDate.
         */
        private String startDate;
        private String endDate;
        /**
         * Elements are typed by MallToOrderBean's nested GiftGoods, not by the GiftGoods declared
         * inside this class, so instances of the latter cannot be added to this list.
         */
        private List<MallToOrderBean.Fulls.GiftGoods> giftGoods;
        /**
         * Elements come from GoodDetialBean's nested GiftCoupon type rather than from the Coupon
         * class declared below.
         */
        private List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon;

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCompayCode() {
            return compayCode;
        }

        public void setCompayCode(String compayCode) {
            this.compayCode = compayCode;
        }

        public List<GoodDetialBean.Data.Fullgift.GiftCoupon> getGiftCoupon() {
            return giftCoupon;
        }

        public void setGiftCoupon(List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon) {
            this.giftCoupon = giftCoupon;
        }

        public List<MallToOrderBean.Fulls.GiftGoods> getGiftGoods() {
            return giftGoods;
        }

        public void setGiftGoods(List<MallToOrderBean.Fulls.GiftGoods> giftGoods) {
            this.giftGoods = giftGoods;
        }

        public double getMeetAmount() {
            return meetAmount;
        }

        public void setMeetAmount(double meetAmount) {
            this.meetAmount = meetAmount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }


        /**
         * Inner class of Fulls, so an instance needs an enclosing Fulls, created as fulls.new
         * GiftGoods().
         */
        public class GiftGoods implements Serializable{
            /**
             * Set once per instance when it is constructed; getSimpleName() on this inner class
             * gives "GiftGoods".
             */
            private final String TAG=this.getClass().getSimpleName();

            private String goods_name;

            private String goods_barcode;
            private int goods_id;
            /**
             * A quantity kept as a String, so arithmetic on it needs parsing first.
             */
            private String gfree_quantity;
            private String goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_barcode() {
                return goods_barcode;
            }

            public void setGoods_barcode(String goods_barcode) {
                this.goods_barcode = goods_barcode;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGfree_quantity() {
                return gfree_quantity;
            }

            public void setGfree_quantity(String gfree_quantity) {
                this.gfree_quantity = gfree_quantity;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }

        /**
         * Holds a coupon record with the same three fields Settlement uses for its coupon, plus a
         * camelCase companyCode; an inner class needing an enclosing Fulls.
         */
        public class Coupon implements Serializable{
            private String record_id;
            private double coupon_amount;
            private String coupon_id;
            private String companyCode;

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public double getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(double coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getRecord_id() {
                return record_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }
        }
    }
}
