/*
 * Plain data holders for a nested response: a status code, a message and a list of CartToOder
 * entries. Each CartToOder carries shop-level totals and a list of Settlement groups, and each
 * Settlement carries GoodList lines and Fulls promotion entries. Data flows only through getters
 * and setters, and every getter returns the stored value or reference as is, except
 * getCompany_name, which turns null into an empty string. Each nested class is a non-static inner
 * class, so creating one in code needs an instance of its enclosing class. The only state the
 * nested objects share with their holders is that implicit link to the enclosing instance.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

public class SBCartToOrderBean {
    /**
     * Holds whatever list reference was set or filled in; it stays null until then, so callers
     * iterating it must check for null first.
     */
    private List<CartToOder> data;
    /**
     * Starts at 0 as a plain int field until a value is set; nothing in this class gives any
     * status value a meaning.
     */
    private int status;
    private String msg;

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this bean's contents directly.
     */
    public List<CartToOder> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying or null checks, so later changes to the caller's
     * list show up here.
     */
    public void setData(List<CartToOder> data) {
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
     * Inner class, not static, so every instance holds a hidden reference to an enclosing
     * SBCartToOrderBean. All money values below are doubles, so totals built from them carry
     * binary floating-point rounding (0.1 + 0.2 gives 0.30000000000000004).
     */
    public class CartToOder {
        /**
         * Written with the outer class name, but this is the same Settlement type that the
         * unqualified accessors below take and return.
         */
        private List<SBCartToOrderBean.Settlement> settlementList;

        private double sum_price;
        private String shopName;
        private String shopUnique;

        /**
         * Three shop-wide amounts kept side by side. No code in this class derives one from
         * another, so any relation between them holds only if the values are set that way.
         */
        private double sum_amt_all;
        private double should_amt_all;
        private double deduct_amt_all;

        /**
         * A numeric amount and a String id kept as separate fields; nothing here keeps them
         * consistent, so setting one leaves the other unchanged.
         */
        private double admin_coupon;
        private double deduct_gap_price;
        private String adminCouponId;

        private double sum_delivery_price;

        /**
         * Both kept as doubles, so fractional values can be stored, and neither is checked against
         * the other when set.
         */
        private double jqb_count;
        private double jqb_max_count;

        /**
         * An int count, while the per-group count in Settlement is a double; summing group counts
         * into this field requires an explicit cast or rounding.
         */
        private int sum_count;
        private double loan_amt_all;

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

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

        /**
         * Returns the stored list reference, which may be null when nothing was set.
         */
        public List<Settlement> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<Settlement> settlementList) {
            this.settlementList = settlementList;
        }

        public double getDeduct_gap_price() {
            return deduct_gap_price;
        }

        public void setDeduct_gap_price(double deduct_gap_price) {
            this.deduct_gap_price = deduct_gap_price;
        }
    }

    /**
     * Inner class of SBCartToOrderBean, one entry of a CartToOder settlement list. It groups goods
     * lines with their own amounts, delivery values, order identifiers and promotion entries.
     */
    public class Settlement {
        private List<GoodList> good_list;
        private String company_code;
        private String area_dict_num;
        private String company_name;
        private double delivery_price;//实际配送费
        private double sum_amt;//商品总计
        private double sum_good_count;//商家商品总数
        private double deduct_amt;
        /**
         * Sits beside delivery_price as an independent value. No getter computes any of the
         * delivery figures, so each holds exactly what was set.
         */
        private double actual_delivery_price;
        private double free_delivery_price;
        private double should_amt;//结算金额
        private double sum_deduct_amt;
        private double cost_amt;
        private String order_remarks;
        /**
         * Time and date values are kept as Strings with no parsing or format check here; callers
         * comparing or computing with them must parse them first.
         */
        private String order_time;
        private String pay_left_time;
        private String order_code;
        /**
         * Uses camelCase among mostly snake_case names. Names are used as they stand, so a renamed
         * field no longer lines up with anything that matches fields by name.
         */
        private double notLoanMoney;
        /**
         * loan_amt and loan_money are two separate doubles with no link in this class; setting one
         * leaves the other unchanged.
         */
        private double loan_amt;
        private String record_id;
        private double loan_money;
        private String pay_date;
        private String main_order_no;
        /**
         * Qualified with the outer class name; it is the same Fulls type as the unqualified
         * accessors below use.
         */
        private List<SBCartToOrderBean.Fulls> fullgiftList;
        private String coupon_id;
        private double coupon_amount;
        /**
         * A double total like the other amounts, defaulting to 0.0 when never set.
         */
        private double bucket_deposit_total;

        public double getBucket_deposit_total() {
            return bucket_deposit_total;
        }
        public void setBucket_deposit_total(double bucket_deposit_total) {
            this.bucket_deposit_total = bucket_deposit_total;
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

        public String getCompany_name() {
            // The only getter in the file with a null guard: a null field comes back as "" (for
            // example, set null then read gives ""), while the field itself still stores null.
            return company_name == null?"":company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        /**
         * Returned as stored, so unlike getCompany_name this can return null.
         */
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
         * Returns the stored list reference without copying; it may be null.
         */
        public List<GoodList> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodList> good_list) {
            this.good_list = good_list;
        }
    }
    /**
     * Inner class of SBCartToOrderBean describing one goods line in a Settlement. It mixes int,
     * long, double and String fields with no validation in any setter.
     */
    public class GoodList {

        private int id;
        private String goods_name;
        private int spec_id;
        private double online_price;
        private String company_code;
        private String spec_name;
        /**
         * Held as a String even though other counts are numbers, so arithmetic on it requires
         * parsing, and a non-numeric value fails only at that point.
         */
        private String stock_count; // 商品库存
        /**
         * Has the same name as the Settlement field and carries its own separate value; the two
         * are not linked here.
         */
        private double delivery_price; // 实际配送费
        private String goods_img;
        private double sum_amt;
        private int is_order;
        private int good_id;
        private int is_check;
        /**
         * A long, so large epoch-style numbers fit without overflow; this class does not interpret
         * the value.
         */
        private long create_time;
        private  String shop_unique;
        private String order_no;

        private String cornucpia;
        /**
         * An int, so quantities are whole numbers here, unlike sum_good_count in Settlement.
         */
        private int good_count;
        /**
         * sub_loan_amt and sub_sum_amt resemble subLoanSum and subSum below. All four are separate
         * fields with no code tying them together, so changing one pair does not change the other.
         */
        private double sub_loan_amt;
        private double sub_sum_amt;
        private int start_order;
        /**
         * An int value returned as stored; the class gives no meaning to any particular value.
         */
        private int  is_loan_sataus;
        private double  loan_price;
        private int  loan_count;
        /**
         * Three camelCase doubles declared after the snake_case fields, each with its own
         * accessors and a default of 0.0.
         */
        private double subLoanSum;
        private double loanCut;
        private double subSum;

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

        public String  getOrder_no() {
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
        /**
         * Returned exactly as stored; the name is used as it stands.
         */
        public String getCornucpia() {
            return cornucpia;
        }

        public void setCornucpia(String cornucpia) {
            this.cornucpia = cornucpia;
        }
    }

    /**
     * Inner class of SBCartToOrderBean marked Serializable, one promotion entry in a Settlement's
     * fullgiftList. Its fields are split around the first accessors, which has no effect on
     * behaviour in Java.
     */
    public class Fulls implements Serializable{
        private String endDate;
        private int gift_id;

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

        /**
         * Declared after the accessors above; field order in source does not change how the class
         * behaves.
         */
        private String compayCode;

        /** 优惠券列表 */
        private List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon;

        /** 赠送商品 */
        private List<MallToOrderBean.Fulls.GiftGoods> giftGoods;

        /** 满赠的截止金额*/
        private double meetAmount;

        /**
         * Kept as a String like endDate, with no parsing or ordering check between the two.
         */
        private String startDate;

        public String getCompayCode() {
            return compayCode;
        }

        public void setCompayCode(String compayCode) {
            this.compayCode = compayCode;
        }

        /**
         * Returns a list whose element type comes from GoodDetialBean, not from the Coupon class
         * nested below.
         */
        public List<GoodDetialBean.Data.Fullgift.GiftCoupon> getGiftCoupon() {
            return giftCoupon;
        }

        public void setGiftCoupon(List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon) {
            this.giftCoupon = giftCoupon;
        }

        /**
         * The element type is MallToOrderBean.Fulls.GiftGoods, a different class from the
         * GiftGoods nested in this Fulls, even though the names match.
         */
        public List<MallToOrderBean.Fulls.GiftGoods> getGiftGoods() {
            return giftGoods;
        }

        public void setGiftGoods(List<MallToOrderBean.Fulls.GiftGoods> giftGoods) {
            this.giftGoods = giftGoods;
        }


        /**
         * Returned as stored; nothing here compares it with any Settlement amount.
         */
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
         * Inner class of Fulls, so an instance needs an enclosing Fulls, which in turn needs an
         * enclosing SBCartToOrderBean. It holds a coupon id, a company code, an amount and a
         * record id.
         */
        public class Coupon implements Serializable {

            private String coupon_id;

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            /**
             * Declared below its accessors; Java resolves fields by name regardless of position.
             */
            private String companyCode;

            /**
             * A double amount, defaulting to 0.0 when never set.
             */
            private double coupon_amount;

            private String record_id;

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
         * Inner class of Fulls. It is a separate type from MallToOrderBean.Fulls.GiftGoods, which
         * the giftGoods field uses, so objects of one cannot be stored in a list of the other.
         */
        public class GiftGoods implements Serializable{

            /**
             * Computed once per instance from the runtime class, giving "GiftGoods" here or a
             * subclass name. It is final and not transient, so it belongs to each object's
             * serialized state.
             */
            private final String TAG = this.getClass().getSimpleName();

            private String goods_name;

            private String goods_barcode;
            /**
             * An int id, while goods_barcode is a String; the two are not linked here.
             */
            private int goods_id;
            /**
             * A quantity held as a String, so numeric use requires parsing first.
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
    }
}
