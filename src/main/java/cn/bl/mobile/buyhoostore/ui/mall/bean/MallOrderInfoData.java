/*
 * Holds one order-information response as a tree of plain mutable objects. At the top is an
 * integer status beside a DataBean, which carries order-wide totals and a list of settlement
 * entries. Each settlement entry carries its own order details plus two lists: goods lines, and
 * full-gift groups that split into gift coupons and gift goods. No method computes or validates
 * anything; every getter returns the stored field and every setter overwrites it, so the values
 * are only as consistent as whoever fills them. Unset object fields, including every list, stay
 * null, except three string fields that start as zero text.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.util.List;

/**
 * Root of the tree. status and data are independent, so setting one never touches the other, and
 * data stays null until setData is called, so getData can return null.
 */
public class MallOrderInfoData {

    /**
     * Plain int that reads 0 when never set; no range or allowed values are enforced here.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-wide figures kept next to the per-order settlementList. None of these totals is
     * computed from another or from the list, so nothing here keeps, for example, sum_amt_all in
     * step with the entries it sums over.
     */
    public static class DataBean {

        private double sum_amt_all;
        /**
         * A count held as a double, so a fractional value such as 2.5 is stored as is; a caller
         * that shows it as a whole number has to format or round it itself.
         */
        private double sum_count;
        private double loan_amt_all;
        private double should_amt_all;
        private double deduct_amt_all;
        private int admin_coupon; //是否有使用运营管理平台发的优惠券
        /**
         * Null until setSettlementList is called, so an absent list and an empty list are two
         * different states that readers must both handle.
         */
        private List<SettlementListBean> settlementList;
        private double sum_delivery_price;

        /**
         * Shares its name with a field in SettlementListBean, but the two are separate values:
         * setting one never changes the other.
         */
        private double deduct_gap_price;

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

        public double getSum_count() {
            return sum_count;
        }

        public void setSum_count(double sum_count) {
            this.sum_count = sum_count;
        }

        public int getAdmin_coupon() {
            return admin_coupon;
        }

        /**
         * Stores any int it is given; nothing here limits it to the yes or no meaning described on
         * the field.
         */
        public void setAdmin_coupon(int admin_coupon) {
            this.admin_coupon = admin_coupon;
        }

        public double getSum_delivery_price() {
            return sum_delivery_price;
        }

        public void setSum_delivery_price(double sum_delivery_price) {
            this.sum_delivery_price = sum_delivery_price;
        }

        public double getLoan_amt_all() {
            return loan_amt_all;
        }

        public void setLoan_amt_all(double loan_amt_all) {
            this.loan_amt_all = loan_amt_all;
        }

        public double getDeduct_gap_price() {
            return deduct_gap_price;
        }

        public void setDeduct_gap_price(double deduct_gap_price) {
            this.deduct_gap_price = deduct_gap_price;
        }

        /**
         * Returns the stored list object itself, not a copy, so adding or removing entries through
         * the result changes this DataBean.
         */
        public List<SettlementListBean> getSettlementList() {
            return settlementList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that same list
         * are visible here too.
         */
        public void setSettlementList(List<SettlementListBean> settlementList) {
            this.settlementList = settlementList;
        }

        /**
         * One order entry: receiver, timing, payment, fee and message fields, plus its own goods
         * lines and full-gift groups. Every field is stored exactly as set, with no checks between
         * related fields.
         */
        public static class SettlementListBean {

            /**
             * Every date and time field in this class is kept as a raw string; no parsing or
             * format check happens here, so an unset date reads as null and a malformed one is
             * returned unchanged.
             */
            private String cancel_date;
            private double delivery_fee;
            /**
             * Free text; no set of allowed payment modes is enforced.
             */
            private String payMode;
            /**
             * The only long field in the tree; it is stored and returned unchanged, with no unit
             * or clock conversion done here.
             */
            private long surplusTime;
            private String receipt_date;
            private double deduct_gap_price;
            private String order_remarks;
            /**
             * Receiver contact fields are stored verbatim, with no format check on the phone
             * number or address.
             */
            private String collect_phone;
            private double sum_good_count;
            private String order_time;
            private String logistics_date;
            private double bucket_deposit_total;
            private String collect_address;
            /**
             * Int that reads 0 when never set; this class defines no named values for it, so its
             * meaning lies entirely with the code that reads it.
             */
            private int order_status;
            private String pay_date;
            private String collect_name;
            private String company_name;
            /**
             * gap_price and deduct_gap_price are independent doubles; neither is derived from the
             * other here.
             */
            private double gap_price;
            private int special_type; //特殊消息类型 0为无 1拦截弹窗（被管理平台限制不能下单） 2为底部显示字体
            private String special_msg; //特殊消息
            /**
             * Kept as text and starts as "0.00", so getCoupon_amount returns that string rather
             * than null when it was never set. The coupon_amount fields in GiftCouponBean and
             * Good_listBean are doubles, so moving a value between them needs a conversion.
             */
            private String coupon_amount = "0.00";

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getSpecial_type() {
                return special_type;
            }

            /**
             * Accepts any int, including values outside those listed on the field, since no check
             * is made.
             */
            public void setSpecial_type(int special_type) {
                this.special_type = special_type;
            }

            public String getSpecial_msg() {
                return special_msg;
            }

            public void setSpecial_msg(String special_msg) {
                this.special_msg = special_msg;
            }


            /**
             * Declared among the methods but behaves like any other field: null until setGood_list
             * is called, with the getter handing back the same list object.
             */
            private List<Good_listBean> good_list;


            public String getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getCollect_name() {
                return collect_name;
            }

            public void setCollect_name(String collect_name) {
                this.collect_name = collect_name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCollect_address() {
                return collect_address;
            }

            public void setCollect_address(String collect_address) {
                this.collect_address = collect_address;
            }

            public String getCollect_phone() {
                return collect_phone;
            }

            public void setCollect_phone(String collect_phone) {
                this.collect_phone = collect_phone;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getPay_date() {//支付时间
                return pay_date;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public String getLogistics_date() { //配送时间
                return logistics_date;
            }

            public void setLogistics_date(String logistics_date) {
                this.logistics_date = logistics_date;
            }

            public String getReceipt_date() { //收货时间
                return receipt_date;
            }

            public void setReceipt_date(String receipt_date) {
                this.receipt_date = receipt_date;
            }

            public String getCancel_date() { //取消时间
                return cancel_date;
            }

            public void setCancel_date(String cancel_date) {
                this.cancel_date = cancel_date;
            }

            public double getGap_price() {
                return gap_price;
            }

            public void setGap_price(double gap_price) {
                this.gap_price = gap_price;
            }
            /**
             * Null until set; each element groups gift coupons and gift goods, and either of those
             * inner lists may itself be null.
             */
            private List<FullgiftListBean> fullgiftList;


            public long getSurplusTime() {
                return surplusTime;
            }

            public void setSurplusTime(long surplusTime) {
                this.surplusTime = surplusTime;
            }

            public String getOrder_remarks() {
                return order_remarks;
            }

            public void setOrder_remarks(String order_remarks) {
                this.order_remarks = order_remarks;
            }

            public double getDelivery_fee() {
                return delivery_fee;
            }

            public void setDelivery_fee(double delivery_fee) {
                this.delivery_fee = delivery_fee;
            }

            public double getSum_good_count() {
                return sum_good_count;
            }

            public void setSum_good_count(double sum_good_count) {
                this.sum_good_count = sum_good_count;
            }

            public double getDeduct_gap_price() {
                return deduct_gap_price;
            }

            public void setDeduct_gap_price(double deduct_gap_price) {
                this.deduct_gap_price = deduct_gap_price;
            }



            public double getBucket_deposit_total() {
                return bucket_deposit_total;
            }

            public void setBucket_deposit_total(double bucket_deposit_total) {
                this.bucket_deposit_total = bucket_deposit_total;
            }


            /**
             * Returns the live list, so adding a row to the result adds it to this entry.
             */
            public List<Good_listBean> getGood_list() {
                return good_list;
            }

            public void setGood_list(List<Good_listBean> good_list) {
                this.good_list = good_list;
            }

            public List<FullgiftListBean> getFullgiftList() {
                return fullgiftList;
            }

            public void setFullgiftList(List<FullgiftListBean> fullgiftList) {
                this.fullgiftList = fullgiftList;
            }

            /**
             * Pairs two independent lists; setting one leaves the other as it was, and both start
             * as null.
             */
            public static class FullgiftListBean {

                private List<GiftCouponBean> giftCoupon;
                private List<GiftGoodsBean> giftGoods;


                public List<GiftCouponBean> getGiftCoupon() {
                    return giftCoupon;
                }

                public void setGiftCoupon(List<GiftCouponBean> giftCoupon) {
                    this.giftCoupon = giftCoupon;
                }

                public List<GiftGoodsBean> getGiftGoods() {
                    return giftGoods;
                }

                public void setGiftGoods(List<GiftGoodsBean> giftGoods) {
                    this.giftGoods = giftGoods;
                }

                /**
                 * A gift goods line. gfree_quantity is text while receive_count is a double, so
                 * comparing the two means parsing the text first; receive_status is an int with no
                 * named values here.
                 */
                public static class GiftGoodsBean {

                    private String goods_name;
                    private String goods_img;
                    private String goodsunit_name;
                    private String spec_name;
                    /**
                     * Starts as "0" so an unset quantity reads as zero text rather than null;
                     * setGfree_quantity can still store null, since it checks nothing.
                     */
                    private String gfree_quantity = "0";
                    private int receive_status;
                    private double receive_count;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getGoods_img() {
                        return goods_img;
                    }

                    public void setGoods_img(String goods_img) {
                        this.goods_img = goods_img;
                    }

                    public String getGoodsunit_name() {
                        return goodsunit_name;
                    }

                    public void setGoodsunit_name(String goodsunit_name) {
                        this.goodsunit_name = goodsunit_name;
                    }

                    public String getSpec_name() {
                        return spec_name;
                    }

                    public void setSpec_name(String spec_name) {
                        this.spec_name = spec_name;
                    }

                    public String getGfree_quantity() {
                        return gfree_quantity;
                    }

                    public void setGfree_quantity(String gfree_quantity) {
                        this.gfree_quantity = gfree_quantity;
                    }

                    public int getReceive_status() {
                        return receive_status;
                    }

                    public void setReceive_status(int receive_status) {
                        this.receive_status = receive_status;
                    }

                    public double getReceive_count() {
                        return receive_count;
                    }

                    public void setReceive_count(double receive_count) {
                        this.receive_count = receive_count;
                    }
                }

                /**
                 * A gift coupon entry: coupon_amount and meet_amount are doubles, while
                 * cfree_quantity is text that starts as "0", in the same way as gfree_quantity.
                 */
                public static class GiftCouponBean {

                    private int coupon_id;
                    private String coupon_img;
                    private double coupon_amount;
                    private String cfree_quantity = "0";
                    private double meet_amount;

                    public int getCoupon_id() {
                        return coupon_id;
                    }

                    public void setCoupon_id(int coupon_id) {
                        this.coupon_id = coupon_id;
                    }

                    public String getCoupon_img() {
                        return coupon_img;
                    }

                    public void setCoupon_img(String coupon_img) {
                        this.coupon_img = coupon_img;
                    }

                    public double getCoupon_amount() {
                        return coupon_amount;
                    }

                    public void setCoupon_amount(double coupon_amount) {
                        this.coupon_amount = coupon_amount;
                    }

                    public double getMeet_amount() {
                        return meet_amount;
                    }

                    public void setMeet_amount(double meet_amount) {
                        this.meet_amount = meet_amount;
                    }

                    /**
                     * Returns "0" when never set, but null if setCfree_quantity was called with
                     * null.
                     */
                    public String getCfree_quantity() {
                        return cfree_quantity;
                    }

                    public void setCfree_quantity(String cfree_quantity) {
                        this.cfree_quantity = cfree_quantity;
                    }
                }
            }

            /**
             * One row of a goods list. Besides the no-argument constructor it has two constructors
             * that fill different subsets of fields, so which getters hold data depends on how the
             * row was built. goods_img, good_count and type are the only fields both constructors
             * set, and neither one fixes the type value, so the caller's type argument is what
             * tells the two kinds of row apart.
             */
            public static class Good_listBean {

                private String goods_img;
                private String goods_name;
                /**
                 * Stored as given; it is never computed here from online_price and good_count.
                 */
                private double subSum;
                private double online_price;
                private double receive_count;
                private String goods_unit;
                private String spec_name;
                private int type;
                private double meet_amount;
                private double coupon_amount;
                private double good_count;
                private double gap_price;
                /**
                 * Filled only through setSmallunitName; neither of the other constructors sets it.
                 */
                private String smallunitName;

                /**
                 * Leaves every field at its default: strings null and numbers 0, including type.
                 */
                public Good_listBean() {
                }

                //赠品
                public Good_listBean(String goods_img, String goods_name, String goods_unit, String spec_name, double good_count, double receive_count, int type) {
                    // Gift constructor: it fills image, name, unit, spec, both counts and type,
                    // while subSum, online_price, meet_amount, coupon_amount, gap_price and
                    // smallunitName stay 0 or null. For example, arguments (img, name, unit, spec,
                    // 2, 1, t) give good_count 2 and receive_count 1, with the assignments' order
                    // not mattering because each targets a different field.
                    this.goods_img=goods_img;
                    this.good_count=good_count;
                    this.goods_name=goods_name;
                    this.receive_count=receive_count;
                    this.goods_unit=goods_unit;
                    this.spec_name=spec_name;
                    this.type=type;
                }
                //优惠券
                public Good_listBean(String goods_img, double good_count, double meet_amount, double coupon_amount,int type) {
                    // Coupon constructor: it sets only image, count, meet_amount, coupon_amount
                    // and type, so goods_name, goods_unit and spec_name stay null and any code
                    // reading them for such a row must handle null. With arguments (img, 1, 100,
                    // 10, t) the row holds good_count 1, meet_amount 100 and coupon_amount 10,
                    // while receive_count stays 0.
                    this.goods_img=goods_img;
                    this.good_count=good_count;
                    this.meet_amount=meet_amount;
                    this.coupon_amount=coupon_amount;
                    this.type=type;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                public double getGood_count() {
                    return good_count;
                }

                public void setGood_count(double good_count) {
                    this.good_count = good_count;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public double getSubSum() {
                    return subSum;
                }

                public void setSubSum(double subSum) {
                    this.subSum = subSum;
                }

                public double getOnline_price() {
                    return online_price;
                }

                public void setOnline_price(double online_price) {
                    this.online_price = online_price;
                }

                public double getReceive_count() {
                    return receive_count;
                }

                public void setReceive_count(double receive_count) {
                    this.receive_count = receive_count;
                }

                public String getGoods_unit() {
                    return goods_unit;
                }

                public void setGoods_unit(String goods_unit) {
                    this.goods_unit = goods_unit;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                /**
                 * Returns whatever type the constructor or setType stored; nothing here checks it
                 * against which fields are actually filled.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }


                public double getMeet_amount() {
                    return meet_amount;
                }

                public void setMeet_amount(double meet_amount) {
                    this.meet_amount = meet_amount;
                }

                public double getCoupon_amount() {
                    return coupon_amount;
                }

                public void setCoupon_amount(double coupon_amount) {
                    this.coupon_amount = coupon_amount;
                }

                public double getGap_price() {
                    // Row-level gap_price is independent of the entry-level gap_price in
                    // SettlementListBean; neither is summed into the other here.
                    return gap_price;
                }

                public void setGap_price(double gap_price) {
                    this.gap_price = gap_price;
                }

                public String getSmallunitName() {
                    return smallunitName;
                }

                public void setSmallunitName(String smallunitName) {
                    this.smallunitName = smallunitName;
                }
            }
        }
    }
}
