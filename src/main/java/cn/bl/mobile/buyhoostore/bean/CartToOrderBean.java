/*
 * Holds a cart-to-order response as plain state. An outer wrapper keeps a status code, a message
 * and one CartToOder payload. That payload carries order-wide totals and a list of Settlement
 * entries, and each Settlement carries its own amounts, delivery details, a list of GoodList lines
 * and a list of Fulls gift rules. No method computes or checks anything: each getter returns its
 * field as stored, except Settlement.getCompany_name, which turns null into an empty string. Each
 * setter overwrites its field without validation.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper does not implement Serializable, unlike Fulls and its Coupon and GiftGoods classes,
 * so only those nested types can go through Java serialization on their own.
 */
public class CartToOrderBean {

    /**
     * Stays null until setData is called, so callers reading the nested totals must check it
     * first.
     */
    private CartToOder data;

    /**
     * A primitive, so a status that was never set reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int status;
    /**
     * Null until setMsg is called; unlike Settlement.getCompany_name, the getter below does not
     * turn null into an empty string.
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
     * Declared without static, so each instance belongs to an enclosing CartToOrderBean and can
     * only be created through one, as in bean.new CartToOder(). It also keeps that outer object
     * reachable for as long as it lives.
     */
    public class CartToOder {

        private double sum_price;       // 总商品价格
        private double admin_coupon; // 优惠券优惠金额
        /**
         * Stored separately from admin_coupon. Nothing here keeps the id and the amount in step,
         * so a null id can sit next to a non-zero amount.
         */
        private String adminCouponId;
        private double loan_amt_all;  //欠款总金额
        /**
         * An int, whereas Settlement.sum_good_count is a double, so adding per-settlement counts
         * into this field needs an explicit cast that drops any fraction.
         */
        private int sum_count;
        /**
         * These three totals are separate fields and no method derives one from another. Any
         * sum-minus-deduction arithmetic, for example 100.0 minus 15.5 giving 84.5, must be done
         * by the caller and stored through the setter.
         */
        private double sum_amt_all;
        private double should_amt_all;
        private double deduct_amt_all;
        /**
         * Both jqb values are doubles and can hold fractions. No code here keeps jqb_count at or
         * below jqb_max_count.
         */
        private double jqb_count;
        private double jqb_max_count;
        private double sum_delivery_price;//总运费
        private double deduct_gap_price;//满减或则满赠优惠金额
        /**
         * Null until set. An empty list and a missing list are different states that callers must
         * handle apart.
         */
        private List<Settlement> settlementList;
        /**
         * Has the same name as Settlement.special_type and Settlement.special_msg, but the
         * order-level pair is stored separately and nothing copies values between the two levels.
         */
        private int special_type;
        private String special_msg;

        public double getSum_price() {
            return sum_price;
        }

        public void setSum_price(double sum_price) {
            this.sum_price = sum_price;
        }

        public double getAdmin_coupon() {
            return admin_coupon;
        }

        public void setAdmin_coupon(double admin_coupon) {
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

        public double getDeduct_gap_price() {
            return deduct_gap_price;
        }

        public void setDeduct_gap_price(double deduct_gap_price) {
            this.deduct_gap_price = deduct_gap_price;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this object's contents.
         */
        public List<Settlement> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<Settlement> settlementList) {
            this.settlementList = settlementList;
        }

        public int getSpecial_type() {
            return special_type;
        }

        public void setSpecial_type(int special_type) {
            this.special_type = special_type;
        }

        public String getSpecial_msg() {
            return special_msg;
        }

        public void setSpecial_msg(String special_msg) {
            this.special_msg = special_msg;
        }
    }
    /**
     * Static and Serializable, so it can be created without any CartToOrderBean instance and
     * written with Java serialization. Its list fields are serialized too, so their element types
     * must also be serializable for that to succeed.
     */
    public static class Fulls implements Serializable{
        private int gift_id;
        /**
         * Both dates are kept as strings with no parsing or format check. Comparing them as
         * strings orders them by text, not by time.
         */
        private String endDate;
        private String compayCode;
        /**
         * The element type comes from GoodDetialBean, not from the Coupon class nested below.
         */
        private List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon;
        /**
         * The element type comes from MallToOrderBean, not from the GiftGoods class nested below.
         */
        private List<MallToOrderBean.Fulls.GiftGoods> giftGoods;
        /**
         * A double that defaults to 0 when unset. No method here compares it with any order total.
         */
        private double meetAmount;
        private String startDate;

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
         * Static, so it needs no enclosing Fulls. Its coupon_id, record_id and coupon_amount
         * fields have the same names as fields in Settlement but are stored separately from them.
         */
        public static class Coupon  implements Serializable{

            private String companyCode;
            /**
             * A double, so sums of several coupon amounts can pick up floating-point rounding, for
             * example 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double coupon_amount;
            private String coupon_id;
            private String record_id;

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

        /**
         * Not static, so each instance needs an enclosing Fulls, created as fulls.new GiftGoods().
         * Serializing one also writes that enclosing Fulls through the hidden outer reference,
         * which works because Fulls is Serializable.
         */
        public   class GiftGoods implements Serializable{

            private String goods_name;
            /**
             * The quantity is a String, so callers must parse it before doing any arithmetic, and
             * a non-numeric value will only fail at that point.
             */
            private String gfree_quantity;
            private String goods_img;
            private String goods_barcode;
            /**
             * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
             */
            private int goods_id;
            /**
             * An instance field set at construction from the runtime class, so it reads GiftGoods
             * here and the subclass's own name in any subclass. Being non-transient, it is also
             * written out when the object is serialized.
             */
            private final String TAG = getClass().getSimpleName();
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
    }
    /**
     * Static, so it needs no enclosing instance, but it does not implement Serializable, unlike
     * Fulls.
     */
    public static class GoodList {


        private double subSum;      //减免后得金额

        private double loanCut;     //减免的欠款

        private double subLoanSum; //实际要计算的欠款

        private int loan_count;     //欠款份数

        private double loan_price;  //欠款价格

        /**
         * Defaults to 0 when never set, a value outside the two states named in the trailing note.
         */
        private int is_loan_sataus; //1:欠款1态，2：欠款2态

        private int start_order;

        /**
         * sub_sum_amt and sub_loan_amt are stored apart from subSum and subLoanSum above. The two
         * pairs are separate fields, and no setter copies one into the other.
         */
        private double sub_sum_amt;

        private double sub_loan_amt;

        private int good_count;
        private String order_no;
        private String goods_name;
        private String shop_unique;
        /**
         * A long, so it can hold a full epoch-style count without overflow. This class never
         * converts or checks it.
         */
        private long create_time;
        /**
         * Stock is a String, unlike the numeric good_count, so a comparison between the two needs
         * parsing first.
         */
        private String stock_count;
        private int good_id;
        /**
         * is_order and is_check are ints rather than booleans, so callers must agree on which
         * numbers mean set. Both default to 0.
         */
        private int is_order;
        private double sum_amt;
        private int spec_id;
        private double online_price;
        private String company_code;
        /**
         * Separate from good_id and spec_id; the three ids are set independently and nothing ties
         * them together.
         */
        private int id;
        private String spec_name;
        private int is_check;
        private String goods_img;
        private double delivery_price;
        private String cornucpia;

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

        public String getCornucpia() {
            return cornucpia;
        }

        public void setCornucpia(String cornucpia) {
            this.cornucpia = cornucpia;
        }
    }
    /**
     * Declared without static, so creating one needs an enclosing CartToOrderBean, as in bean.new
     * Settlement(). It is not Serializable, even though its fullgiftList holds Serializable Fulls
     * items.
     */
    public class Settlement {
        private double bucket_deposit_total;
        /**
         * Stored apart from CartToOder.special_type, so the two levels can hold different values.
         */
        private int special_type;
        private String special_msg;
        private int order_status;//订单倒计时支付中断标记

        /**
         * Only a stored number. Nothing in this class decrements it, so any countdown must update
         * it through setSurplusTime or track elapsed time elsewhere.
         */
        private long surplusTime;//支付倒计时

        private double deduct_amt;

        private double actual_delivery_price;

        private double free_delivery_price;

        private double loan_money;//欠款余额

        private String collect_name;
        private String collect_phone;
        private String collect_address;

        /**
         * A date kept as a string with no parsing, like pay_left_time and order_time below.
         */
        private String pay_date;    //到期还款时间

        /**
         * record_id, coupon_id and coupon_amount are set one by one; nothing keeps them consistent
         * with each other.
         */
        private String record_id;

        private String coupon_id;

        private double coupon_amount;   //优惠券优惠金额

        private String company_name;

        private String area_dict_num;

        private String company_code;

        private String main_order_no;

        private double sum_amt;     //商家总金额

        private double loan_amt;     //欠款金额（商家的）

        private double notLoanMoney; //不是欠款的商品总金额

        private String order_code;

        /**
         * Held as a String while surplusTime is a long. The two are separate fields and no code
         * converts one into the other.
         */
        private String pay_left_time; //支付中断剩余失效时间

        private String order_time;

        private String order_remarks;//下单备注

        private double cost_amt;//商品总金额（商家的）

        private double sum_deduct_amt;//优惠总金额
        private double should_amt; //应支付金额
        private double delivery_price;
        /**
         * A double, so a count of 3 reads back as 3.0 and needs a cast to become a whole number.
         */
        private double sum_good_count;

        /**
         * Null until setGood_list is called; the getter returns this list itself, so edits through
         * it change this settlement.
         */
        private List<GoodList> good_list;

        public double getBucket_deposit_total() {
            return bucket_deposit_total;
        }

        public void setBucket_deposit_total(double bucket_deposit_total) {
            this.bucket_deposit_total = bucket_deposit_total;
        }

        public int getSpecial_type() {
            return special_type;
        }

        public void setSpecial_type(int special_type) {
            this.special_type = special_type;
        }

        public String getSpecial_msg() {
            return special_msg;
        }

        public void setSpecial_msg(String special_msg) {
            this.special_msg = special_msg;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(long surplusTime) {
            this.surplusTime = surplusTime;
        }

        public String getCollect_name() {
            return collect_name;
        }

        public void setCollect_name(String collect_name) {
            this.collect_name = collect_name;
        }

        public String getCollect_phone() {
            return collect_phone;
        }

        public void setCollect_phone(String collect_phone) {
            this.collect_phone = collect_phone;
        }

        public String getCollect_address() {
            return collect_address;
        }

        public void setCollect_address(String collect_address) {
            this.collect_address = collect_address;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public double getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(double loan_money) {
            this.loan_money = loan_money;
        }

        /**
         * Declared among the methods, but it is an ordinary instance field that starts as null
         * like the others.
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

        public double getFree_delivery_price() {
            return free_delivery_price;
        }

        public void setFree_delivery_price(double free_delivery_price) {
            this.free_delivery_price = free_delivery_price;
        }

        public double getActual_delivery_price() {
            return actual_delivery_price;
        }

        public void setActual_delivery_price(double actual_delivery_price) {
            this.actual_delivery_price = actual_delivery_price;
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
         * The only getter in this response that replaces null, returning an empty string so
         * display code can use it directly. The field itself can still be null, because the setter
         * stores whatever it is given.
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

        public List<GoodList> getGood_list() {
            return good_list;
        }

        /**
         * Stores the reference as given, so later changes to the caller's list show up here as
         * well.
         */
        public void setGood_list(List<GoodList> good_list) {
            this.good_list = good_list;
        }
    }
}
