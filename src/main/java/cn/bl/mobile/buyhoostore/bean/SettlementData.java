/*
 * Carries a settlement result as a three-level tree. SettlementData holds order-wide totals. Each
 * entry in settlementList holds one supplier's amounts. Under each entry, good_list holds the
 * goods and fullgiftList holds the full-gift offers, and each offer has its own gift coupon and
 * gift goods lists. The classes only store values through plain getters and setters. No method
 * computes, checks or reconciles a total, so the order-wide sums are whatever was set, not sums of
 * the nested entries. Every class here implements Serializable, so a filled tree can go through
 * standard Java serialization as long as the gift element types are serializable too.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结算 数据对象
 */
public class SettlementData implements Serializable {
    /** 商品信息 */
    private List<SettlementListBean> settlementList;
    /** 总赊销金额合计 */
    private double loan_amt_all;
    /**平台优惠 */
    private double admin_coupon;
    /**
     * No setter or getter validates amounts: negative or NaN values are stored as given. An unset
     * double reads as 0.0, so a zero here cannot tell a real zero from a value that was never
     * filled.
     */
    private double should_amt_all;/**应付金额合计*/
    private double sum_delivery_price;/**运费合计 */
    /**
     * A String id, not a number. It stays null until set, so code that sends or compares it must
     * handle null as well as an empty value.
     */
    private String adminCouponId;/**平台代金券id */
    /**
     * jqb_count and jqb_max_count are two independent doubles, and nothing here clamps one to the
     * other. Any cap on how much may be used has to be applied by the caller.
     */
    private double jqb_count;/**积分余额 */
    private double jqb_max_count;/**最大积分抵扣数 */
    /**
     * Stored apart from the per-entry deduct_amt and sum_deduct_amt values, and the class never
     * adds those up. After any entry changes, the caller must set this total again if it has to
     * stay in step.
     */
    private double deduct_amt_all;/** 积分抵扣金额合计*/
    private double deduct_gap_price;/** 间隔数额*/
    /** 结算商品实际售价合计 */
    private double sum_amt_all;
    /**总商品件数*/
    private int sum_count;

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

    public int getSum_count() {
        return sum_count;
    }

    public void setSum_count(int sum_count) {
        this.sum_count = sum_count;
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

    public double getDeduct_gap_price() {
        return deduct_gap_price;
    }

    public void setDeduct_gap_price(double deduct_gap_price) {
        this.deduct_gap_price = deduct_gap_price;
    }

    public double getSum_amt_all() {
        return sum_amt_all;
    }

    public void setSum_amt_all(double sum_amt_all) {
        this.sum_amt_all = sum_amt_all;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this object. It is null until setSettlementList runs, so check for null before
     * iterating.
     */
    public List<SettlementListBean> getSettlementList() {
        return settlementList;
    }

    public void setSettlementList(List<SettlementListBean> settlementList) {
        this.settlementList = settlementList;
    }


    /**
     * Static, so an entry can be created and serialized without any SettlementData instance, and a
     * reflection-based mapper can build it through its default constructor. Holds one supplier's
     * share of the settlement together with its goods and gift offers.
     */
    public static class SettlementListBean implements Serializable {

        /**
         * Every amount of an entry is an independent double, and none is recomputed from good_list
         * when goods change. Code that edits goods must update sum_amt, should_amt and the other
         * totals itself.
         */
        private double coupon_amount;/**优惠金额*/
        private double cost_amt;/**总成本*/
        private double sum_deduct_amt;/**结算抵扣积分*/
        private double bucket_deposit_total;/** 水桶押金总价*/
        private double should_amt;/**结算金额 */
        /**
         * Each GoodListBean in good_list carries its own company_code, and the two are never
         * compared here. Grouping goods under the right entry depends on whoever fills the tree.
         */
        private String company_code;/** 供应商编码 */
        private String company_name;/** 供应商名称 */
        /** 结算商品实际售价合计 */
        private double sum_amt;
        /** 开始供货日期 */
        private String deliveryTime;
        /**运费 */
        private double delivery_price;
        /**
         * A camelCase name among snake_case fields. With no name annotation, a mapper that matches
         * by field name reads it only under exactly this key.
         */
        private double notLoanMoney;
        /**免运费金额*/
        private String free_delivery_price;
        /** 订单总数量 */
        private int sum_good_count;
        /** 抵扣金额 */
        private double deduct_amt;
        /** 厂商结算赊销金额 */
        private double sub_loan_amt;
        /** 厂商实际赊销金额 */
        private double loan_amt;
        /** 备注 */
        private String remarks;
        /**
         * Kept as a String, so comparisons must use equals rather than ==, and the value may be
         * null.
         */
        private String area_dict_num;
        /** 供应商实际售价 */
        private double actual_delivery_price;
        /**商品列表 */
        private List<GoodListBean> good_list;
        /**赠品列表 */
        private List<FullgiftListBean> fullgiftList;

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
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

        public double getBucket_deposit_total() {
            return bucket_deposit_total;
        }

        public void setBucket_deposit_total(double bucket_deposit_total) {
            this.bucket_deposit_total = bucket_deposit_total;
        }

        public double getShould_amt() {
            return should_amt;
        }

        public void setShould_amt(double should_amt) {
            this.should_amt = should_amt;
        }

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

        /**
         * Unlike delivery_price this value is a String, so it must be parsed before it can be
         * compared with a double amount. For example, "50" parses to 50.0 and can then be checked
         * against sum_amt, but Double.parseDouble throws on null or non-numeric text.
         */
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

        public List<GoodListBean> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodListBean> good_list) {
            this.good_list = good_list;
        }

        /**
         * Null until set, so callers iterating it must check for null as well as for an empty
         * list.
         */
        public List<FullgiftListBean> getFullgiftList() {
            return fullgiftList;
        }

        public void setFullgiftList(List<FullgiftListBean> fullgiftList) {
            this.fullgiftList = fullgiftList;
        }


        /**
         * One goods line inside a supplier entry. It is static and Serializable like its parents,
         * so it can be serialized as part of the tree or on its own.
         */
        public static class GoodListBean implements Serializable {
            private String order_no;/**订单编号*/
            private String deliveryTime;/**计划供货开始日期*/
            /**
             * good_count and start_order are plain ints with no check between them. A count of 3
             * against a start_order of 5 is stored unchanged, so any minimum-order rule must be
             * enforced by the caller.
             */
            private int good_count;/**商品数量*/
            private int start_order;/**起订数量*/
            /**
             * Held as an int with no range check. A value other than 0 or 1 is stored as is, and
             * then a test for 1 and a test for non-zero will disagree.
             */
            private int is_order;/**是否可下单:0不可下单，1可下单*/
            private int is_loan_sataus;/** 赊销显示状态*/
            /**
             * good_id is a String here, while ShelveCartListBean.Data.Good stores goodId as an
             * int. Moving a goods id between the two needs Integer.parseInt or String.valueOf.
             */
            private String good_id;/**商品id*/
            private double sum_amt;/**结算商品实际总售价*/
            /**
             * smgId and id are two separate int keys, and both read 0 when unset. A 0 therefore
             * cannot be told apart from a missing id.
             */
            private int smgId;/**购物车订单明细id*/
            private int spec_id;/** 规格id*/
            private String company_code;/**供应商编码 */
            /**
             * loan_price, loan_count and sub_loan_amt are stored independently, and sub_loan_amt
             * is never computed from price times count here. If the three are meant to agree, the
             * caller has to keep them so.
             */
            private double loan_price;/** 赊销单价*/
            private String spec_name;/** 产品规格名  */
            private int loan_count;/**赊销数量*/
            private double sub_loan_amt;/** 结算赊销金额 */
            private double sub_sum_amt;/** 结算售价合计*/
            private String goods_img;/**商品图片地址*/
            private String goods_name;/**商品名称*/
            /**
             * Both stock values are Strings, so any arithmetic against good_count needs parsing
             * first. For example, "12" parses to 12, but Integer.parseInt throws on null or
             * non-numeric text.
             */
            private String available_stock_count;/**可用库存数量*/
            private String shop_unique;
            /** 库存数量 */
            private String stock_count;
            private double delivery_price;/**供应商实际售价 */
            private String cornucopia;/** 标签*/
            private int is_check;/** 赊销审核状态*/
            private double online_price;/**零售价格 */
            private int id;/**购物车表主键id */
            private int isActivity;/**非0 则是赠品 */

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

            public int getStart_order() {
                return start_order;
            }

            public void setStart_order(int start_order) {
                this.start_order = start_order;
            }

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public int getIs_order() {
                return is_order;
            }

            public void setIs_order(int is_order) {
                this.is_order = is_order;
            }

            public int getIs_loan_sataus() {
                return is_loan_sataus;
            }

            public void setIs_loan_sataus(int is_loan_sataus) {
                this.is_loan_sataus = is_loan_sataus;
            }

            public int getSmgId() {
                return smgId;
            }

            public void setSmgId(int smgId) {
                this.smgId = smgId;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public String getStock_count() {
                return stock_count;
            }

            public void setStock_count(String stock_count) {
                this.stock_count = stock_count;
            }

            public int getGood_count() {
                return good_count;
            }

            public void setGood_count(int good_count) {
                this.good_count = good_count;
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

            public String getCornucopia() {
                return cornucopia;
            }

            public void setCornucopia(String cornucopia) {
                this.cornucopia = cornucopia;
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
         * One full-gift offer attached to a supplier entry, holding its validity window, its
         * threshold and its gift coupon and gift goods lists. It is static and Serializable like
         * the other nested classes.
         */
        public static class FullgiftListBean implements Serializable {
            /**
             * start_date and end_date are plain Strings with no parsing or ordering check.
             * Comparing them as text orders them correctly only when both use the same fixed-width
             * format.
             */
            private String end_date;/**满赠结束时间*/
            /**
             * The key here is spelled compay_code, not company_code as on entries and goods. Code
             * matching an offer to its supplier must read getCompay_code and compare it with
             * equals.
             */
            private String compay_code;/**供应商编码*/
            private int gift_id;/**滿贈活動id*/
            /**
             * A double threshold with no link to any total in this class. Deciding whether an
             * entry qualifies, for example sum_amt 120.0 against meet_amount 100.0, is left to the
             * caller.
             */
            private double meet_amount;/**满赠门槛金额*/
            private String start_date;/**满赠开始时间*/
            /**赠品券列表 */
            private List<GiftCouponData> giftCoupon;
            /**赠品列表 */
            private List<GiftGoodsData> giftGoods;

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

            /**
             * Returns the stored reference, or null if unset. The element type must itself be
             * serializable for the whole tree to serialize.
             */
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
