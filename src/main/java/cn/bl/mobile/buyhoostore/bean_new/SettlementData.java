/*
 * Holds a settlement in three levels: order-wide totals on SettlementData, a settlementList of
 * SettlementListBean groups each carrying a company name and code, and in each group a good_list
 * of GoodListBean lines plus a fullgiftList of FullgiftListBean entries that hold GiftGoodsData
 * and GiftCouponData lists. Every class is a plain holder whose setters assign and whose getters
 * return the stored value. Nothing computes or checks one figure against another, so totals and
 * line amounts agree only if the code that fills them makes them agree. All levels are
 * Serializable, so a whole settlement can travel as one object.
 */
package cn.bl.mobile.buyhoostore.bean_new;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * members changes it, and data serialized before such a change will no longer deserialize.
 */
public class SettlementData implements Serializable {

    /**
     * The order amounts are doubles, so sums carry binary rounding: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Round or format before display or equality checks.
     */
    private double should_amt_all;
    private double sum_delivery_price;
    private double admin_coupon;
    private double loan_amt_all;
    /**
     * A String id beside the double admin_coupon amount; the two are set separately, and nothing
     * here links them.
     */
    private String adminCouponId;

    /**
     * These figures read 0.0 until set, so a 0 can't be told apart from a real zero balance.
     */
    private double jqb_count;//当前钨币数
    private double jqb_max_count;//可用钨币
    private double deduct_amt_all;//可折扣钨币数

    public double getDeduct_gap_price() {
        return deduct_gap_price;
    }

    public void setDeduct_gap_price(double deduct_gap_price) {
        this.deduct_gap_price = deduct_gap_price;
    }

    /**
     * Declared below its accessors; field order has no effect, so it behaves like the other
     * fields.
     */
    private double deduct_gap_price;//代金券数

    /**
     * An order-wide total; nothing recomputes it from settlementList, so it changes only through
     * its setter.
     */
    private double sum_amt_all;

    public double getSum_amt_all() {
        return sum_amt_all;
    }

    public void setSum_amt_all(double sum_amt_all) {
        this.sum_amt_all = sum_amt_all;
    }

    public int getSum_count() {
        return sum_count;
    }

    public void setSum_count(int sum_count) {
        this.sum_count = sum_count;
    }

    /**
     * An int, unlike the amounts, so it holds whole counts only and reads 0 until set.
     */
    private int sum_count;//数量

    public double getShould_amt_all() {
        return should_amt_all;
    }

    public void setShould_amt_all(double should_amt_all) {
        this.should_amt_all = should_amt_all;
    }

    public double getSum_delivery_price() {
        return sum_delivery_price;
    }

    public void setSum_delivery_price(double sum_delivery_price) {
        this.sum_delivery_price = sum_delivery_price;
    }

    public double getAdmin_coupon() {
        return admin_coupon;
    }

    public void setAdmin_coupon(double admin_coupon) {
        this.admin_coupon = admin_coupon;
    }

    public double getLoan_amt_all() {
        return loan_amt_all;
    }

    public void setLoan_amt_all(double loan_amt_all) {
        this.loan_amt_all = loan_amt_all;
    }

    public String getAdminCouponId() {
        return adminCouponId;
    }

    public void setAdminCouponId(String adminCouponId) {
        this.adminCouponId = adminCouponId;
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

    public double getDeduct_amt_all() {
        return deduct_amt_all;
    }

    public void setDeduct_amt_all(double deduct_amt_all) {
        this.deduct_amt_all = deduct_amt_all;
    }

    /**
     * Null until set. The getter returns the stored list itself and the setter keeps the caller's
     * list without copying, so changes made through either reference show up in the bean.
     */
    private List<SettlementListBean> settlementList;

    public List<SettlementListBean> getSettlementList() {
        return settlementList;
    }

    public void setSettlementList(List<SettlementListBean> settlementList) {
        this.settlementList = settlementList;
    }


    /**
     * One group within the settlement, identified by company_name and company_code. It is static
     * nested and Serializable, so it carries no link to the outer SettlementData and can be
     * serialized alone.
     */
    public static class SettlementListBean implements Serializable {
        private String company_name;//店铺名称
        private String area_dict_num;//区号
        private String company_code;//COMP ID
        /**
         * delivery_price and actual_delivery_price are separate values; nothing here derives the
         * second from the first.
         */
        private double delivery_price;//运费
        private double loan_amt;//金额
        private double actual_delivery_price;//实际运费
        private double coupon_amount;
        private double deduct_amt;
        private String deliveryTime;
        /**
         * A String while the other money fields are doubles, so parse it before comparing it with
         * them, and expect null when it is unset.
         */
        private String free_delivery_price;
        private double notLoanMoney;
        private String remarks;
        /**
         * The group has its own sub_loan_amt, and each GoodListBean line has another; they are
         * independent fields, and neither is summed from the other.
         */
        private double sub_loan_amt;
        /**
         * sum_good_count here and sum_count on the outer class are set separately, and nothing
         * keeps them equal.
         */
        private int sum_good_count;

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        /**
         * sum_amt, cost_amt, bucket_deposit_total, sum_deduct_amt and should_amt are each stored
         * exactly as given; none is derived from another in this class.
         */
        private double sum_amt;//总金额

        public double getCost_amt() {
            return cost_amt;
        }

        public void setCost_amt(double cost_amt) {
            this.cost_amt = cost_amt;
        }

        private double cost_amt;//代金金额

        public double getBucket_deposit_total() {
            return bucket_deposit_total;
        }

        public void setBucket_deposit_total(double bucket_deposit_total) {
            this.bucket_deposit_total = bucket_deposit_total;
        }

        private double bucket_deposit_total;//桶装商品押金

        public double getSum_deduct_amt() {
            return sum_deduct_amt;
        }

        public void setSum_deduct_amt(double sum_deduct_amt) {
            this.sum_deduct_amt = sum_deduct_amt;
        }

        private double sum_deduct_amt;//钨币抵扣金额

        public double getShould_amt() {
            return should_amt;
        }

        public void setShould_amt(double should_amt) {
            this.should_amt = should_amt;
        }

        private double should_amt;//本单折扣

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public double getNotLoanMoney() {
            return notLoanMoney;
        }

        public void setNotLoanMoney(double notLoanMoney) {
            this.notLoanMoney = notLoanMoney;
        }

        public String getFree_delivery_price() {
            return free_delivery_price;
        }

        public void setFree_delivery_price(String free_delivery_price) {
            this.free_delivery_price = free_delivery_price;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getLoan_amt() {
            return loan_amt;
        }

        public void setLoan_amt(double loan_amt) {
            this.loan_amt = loan_amt;
        }

        public double getActual_delivery_price() {
            return actual_delivery_price;
        }

        public void setActual_delivery_price(double actual_delivery_price) {
            this.actual_delivery_price = actual_delivery_price;
        }

        public double getSub_loan_amt() {
            return sub_loan_amt;
        }

        public void setSub_loan_amt(double sub_loan_amt) {
            this.sub_loan_amt = sub_loan_amt;
        }

        public double getDeduct_amt() {
            return deduct_amt;
        }

        public void setDeduct_amt(double deduct_amt) {
            this.deduct_amt = deduct_amt;
        }

        public int getSum_good_count() {
            return sum_good_count;
        }

        public void setSum_good_count(int sum_good_count) {
            this.sum_good_count = sum_good_count;
        }

        public double getSum_amt() {
            return sum_amt;
        }

        public void setSum_amt(double sum_amt) {
            this.sum_amt = sum_amt;
        }

        public String getCompany_name() {
            return company_name;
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

        public double getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(double delivery_price) {
            this.delivery_price = delivery_price;
        }


        /**
         * Uses the same no-copy rule as settlementList: the getter and setter pass the list
         * reference straight through.
         */
        private List<GoodListBean> good_list;

        public List<FullgiftListBean> getFullgiftList() {
            return fullgiftList;
        }

        public void setFullgiftList(List<FullgiftListBean> fullgiftList) {
            this.fullgiftList = fullgiftList;
        }

        /**
         * Null when no full-gift entries have been set, so callers that iterate it must check
         * first.
         */
        private List<FullgiftListBean> fullgiftList;//满赠信息

        public List<GoodListBean> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodListBean> good_list) {
            this.good_list = good_list;
        }


        /**
         * One goods line in a group. It repeats company_code and deliveryTime from its group and
         * adds shop_unique; these copies are separate fields set independently, so changing one
         * leaves the others as they were.
         */
        public static class GoodListBean implements Serializable {
            private String available_stock_count;//剩余库存
            private String goods_img;//图片
            private String goods_name;//商品名称
            private String spec_name;//规格
            private int spec_id;//规格Id
            /**
             * online_price and loan_price are separate per-line prices; nothing here chooses
             * between them, so the calling flow must pick the one it needs.
             */
            private double online_price;//售价
            private double loan_price;//商品详情点击加入赊账的价格
            private String company_code;//商家id
            private String order_no;//单号

            public int getGood_count() {
                return good_count;
            }

            public void setGood_count(int good_count) {
                this.good_count = good_count;
            }

            /**
             * An int that reads 0 when unset, so fractional quantities can't be held here.
             */
            private int good_count;//购物车进过的数量

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            private String deliveryTime;

            public int getStart_order() {
                return start_order;
            }

            public void setStart_order(int start_order) {
                this.start_order = start_order;
            }

            /**
             * An int, so only whole numbers fit, whatever the line above describes.
             */
            private int start_order;//起购价


            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            private String good_id;

            public int getIs_order() {
                return is_order;
            }

            public void setIs_order(int is_order) {
                this.is_order = is_order;
            }

            /**
             * is_order, is_loan_sataus, isActivity and is_check are ints, not booleans. The class
             * gives their values no meaning, so callers decide which number counts as set.
             */
            private int is_order;//商品是否支持购买

            public int getIs_loan_sataus() {
                return is_loan_sataus;
            }

            public void setIs_loan_sataus(int is_loan_sataus) {
                this.is_loan_sataus = is_loan_sataus;
            }

            private int is_loan_sataus;//支持赊账

            private int isActivity;//是否是活动商品

            public int getSmgId() {
                return smgId;
            }

            public void setSmgId(int smgId) {
                this.smgId = smgId;
            }

            /**
             * smgId and id are separate ints, and both read 0 until set.
             */
            private int smgId;
            private  double sum_amt;//最终价格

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



            public double getLoan_price() {
                return loan_price;
            }

            public void setLoan_price(double loan_price) {
                this.loan_price = loan_price;
            }



            public String getCompany_code() {
                return company_code;
            }

            public void setCompany_code(String company_code) {
                this.company_code = company_code;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public double getSub_sum_amt() {
                return sub_sum_amt;
            }

            public void setSub_sum_amt(double sub_sum_amt) {
                this.sub_sum_amt = sub_sum_amt;
            }

            /**
             * Sits beside sum_amt; neither is computed from the other or from online_price and
             * good_count.
             */
            private double sub_sum_amt;//临时生成的价格

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            private int id;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getAvailable_stock_count() {
                return available_stock_count;
            }

            public void setAvailable_stock_count(String available_stock_count) {
                this.available_stock_count = available_stock_count;
            }

            public String getShop_unique() {
                return shop_unique;
            }

            public void setShop_unique(String shop_unique) {
                this.shop_unique = shop_unique;
            }

            private String shop_unique;

            public String getStock_count() {
                return stock_count;
            }

            public void setStock_count(String stock_count) {
                this.stock_count = stock_count;
            }

            public int getLoan_count() {
                return loan_count;
            }

            public void setLoan_count(int loan_count) {
                this.loan_count = loan_count;
            }

            public double getSub_loan_amt() {
                return sub_loan_amt;
            }

            public void setSub_loan_amt(double sub_loan_amt) {
                this.sub_loan_amt = sub_loan_amt;
            }

            /**
             * stock_count and available_stock_count are both Strings kept apart, so parse them
             * before comparing with the int good_count.
             */
            private String stock_count;
            private int loan_count;//赊账数量
            /**
             * Line-level loan_count and sub_loan_amt; the group's sub_loan_amt is a different
             * field, updated separately.
             */
            private double sub_loan_amt;//赊账金额


            public double getOnline_price() {
                return online_price;
            }

            public void setOnline_price(double online_price) {
                this.online_price = online_price;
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

            private int is_check;

            public String getCornucopia() {
                return cornucopia;
            }

            public void setCornucopia(String cornucopia) {
                this.cornucopia = cornucopia;
            }

            /**
             * A String with plain accessors that reads null until set.
             */
            private String cornucopia;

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
             * The line's own delivery_price, separate from the group's delivery_price and
             * actual_delivery_price.
             */
            private double delivery_price;
        }


        /**
         * One full-gift entry for a group, holding an id, a meet_amount, a compay_code, start and
         * end date strings, and the gift goods and coupons. GiftCouponData also has a meet_amount;
         * the two are separate fields.
         */
        public static class FullgiftListBean implements Serializable {

            private int gift_id;
            private double meet_amount;
            private String compay_code;
            /**
             * The dates are plain Strings with no format enforced here, so any date comparison
             * needs parsing by the caller.
             */
            private String start_date;
            private String end_date;
            /**
             * Both lists are null until set and pass through their getters and setters without
             * copying. Their element classes are Serializable, so a FullgiftListBean serializes
             * with its gifts as long as the list objects themselves are serializable.
             */
            private List<GiftGoodsData> giftGoods;
            private List<GiftCouponData> giftCoupon;


            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getCompay_code() {
                return compay_code;
            }

            public void setCompay_code(String compay_code) {
                this.compay_code = compay_code;
            }

            public int getGift_id() {
                return gift_id;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public double getMeet_amount() {
                return meet_amount;
            }

            public void setMeet_amount(double meet_amount) {
                this.meet_amount = meet_amount;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }


            public List<GiftCouponData> getGiftCoupon() {
                return giftCoupon;
            }

            public void setGiftCoupon(List<GiftCouponData> giftCoupon) {
                this.giftCoupon = giftCoupon;
            }

            public List<GiftGoodsData> getGiftGoods() {
                return giftGoods;
            }

            public void setGiftGoods(List<GiftGoodsData> giftGoods) {
                this.giftGoods = giftGoods;
            }

        }
    }
}
