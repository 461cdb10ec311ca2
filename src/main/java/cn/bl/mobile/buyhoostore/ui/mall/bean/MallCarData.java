/*
 * Holds a parsed shopping-cart response: a status and message, a CordBean with a note and two loan
 * amounts, four fields typed as Object, and a list of DataBean entries. Each DataBean carries
 * company fields, amount and count totals and delivery settings, plus its cart lines as
 * GoodListBean and its gift rules as FullgiftListBean. Each FullgiftListBean in turn lists
 * GiftCouponBean and GiftGoodsBean entries. Data moves one way: Gson fills the tree through the
 * fields, and screens read it back through getters. The check flags record selection and are
 * changed through setters. No type validates anything, so absent keys leave null references, zero
 * numbers and false flags.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallCarData {

    /**
     * A primitive int reads 0 when the key is absent, so a missing status cannot be told apart
     * from a real status of 0.
     */
    private int status;
    private String msg;
    /**
     * Stays null when the response has no cord object, so callers must null-check it before
     * reading the loan amounts.
     */
    private CordBean cord;
    /**
     * Because the field is declared as Object, Gson keeps whatever shape the JSON has. A number
     * becomes a Double, so 3 arrives as 3.0; text becomes a String, an object becomes a map and an
     * array becomes a list. Callers must check the runtime type before casting.
     */
    private Object count;
    private Object countNum;
    private Object total;
    /**
     * Parsed the same way as count, so a JSON array here arrives as a list of maps, not as
     * DataBean objects.
     */
    private Object rows;
    /**
     * This is null, not an empty list, when the key is missing, so iterate only after a null
     * check.
     */
    private List<DataBean> data;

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

    public CordBean getCord() {
        return cord;
    }

    public void setCord(CordBean cord) {
        this.cord = cord;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances need no enclosing MallCarData and Gson can build them on their own;
     * every nested bean below is static for the same reason.
     */
    public static class CordBean {

        @SerializedName("")
        private String cordNote;
        /**
         * Doubles read 0.0 when the key is absent. Binary floating point cannot hold values like
         * 0.1 exactly, so format the value before display and compare with a tolerance.
         */
        private double loan_balance;
        /**
         * An absent key leaves 0.0, and then a check such as amount >= minLoanMoney passes for any
         * non-negative amount.
         */
        private double minLoanMoney;

        public String getCordNote() {
            return cordNote;
        }

        public void setCordNote(String cordNote) {
            this.cordNote = cordNote;
        }

        public double getLoan_balance() {
            return loan_balance;
        }

        public void setLoan_balance(double loan_balance) {
            this.loan_balance = loan_balance;
        }

        public double getMinLoanMoney() {
            return minLoanMoney;
        }

        public void setMinLoanMoney(double minLoanMoney) {
            this.minLoanMoney = minLoanMoney;
        }
    }

    /**
     * One entry of the cart list: company fields, precomputed totals, delivery settings, and the
     * lines and gift rules that belong to the entry.
     */
    public static class DataBean {

        private String area_dict_num;
        private String company_code;
        /**
         * Delivery amounts use mixed types. This one is a double, while free_delivery_price and
         * send_price are Strings. Those Strings must be parsed, with null and non-numeric text
         * handled, before any arithmetic.
         */
        private double company_delivery_price;
        private String company_name;
        private double cost_amt;
        /**
         * An int code that is not interpreted anywhere in this class; 0 is also what an absent key
         * yields.
         */
        private int delivery_price_type;
        private String free_delivery_price;
        private String send_price;
        /**
         * Group totals arrive precomputed, and nothing in this class recomputes them from
         * good_list. After a line's good_count or check changes locally, sum_amt, sum_deduct_amt
         * and sum_good_count keep their received values until the caller replaces them.
         */
        private double sum_amt;
        private double sum_deduct_amt;
        private int sum_good_count;
        /**
         * Stored as free-form text, and no time format is enforced here.
         */
        private String workTime;//营业时间
        private int smgId;

        /**
         * An absent key leaves 0, which is then indistinguishable from a real type code of 0.
         */
        private int shopType;//商店类型

        public double getCompany_delivery_price() {
            return company_delivery_price;
        }

        public void setCompany_delivery_price(double company_delivery_price) {
            this.company_delivery_price = company_delivery_price;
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

        public String getFree_delivery_price() {
            return free_delivery_price;
        }

        public void setFree_delivery_price(String free_delivery_price) {
            this.free_delivery_price = free_delivery_price;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public int getDelivery_price_type() {
            return delivery_price_type;
        }

        public void setDelivery_price_type(int delivery_price_type) {
            this.delivery_price_type = delivery_price_type;
        }

        public int getSmgId() {
            return smgId;
        }

        public void setSmgId(int smgId) {
            this.smgId = smgId;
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

        public String getSend_price() {
            return send_price;
        }

        public void setSend_price(String send_price) {
            this.send_price = send_price;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        /**
         * Selection flag for the whole entry, false until set. As a plain field, Gson also fills
         * it if the JSON carries a check key. Setting it does not change the check flags of the
         * lines in good_list, so keeping entry and lines in step is up to the caller.
         */
        private boolean check;//是否选中

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Null when absent; otherwise Gson builds a mutable list, which callers can edit in place.
         */
        private List<GoodListBean> good_list;
        /**
         * Null when the entry has no gift rules, so guard it before looping, just like good_list.
         */
        private List<FullgiftListBean> fullgiftList;

        public List<GoodListBean> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodListBean> good_list) {
            this.good_list = good_list;
        }

        public List<FullgiftListBean> getFullgiftList() {
            return fullgiftList;
        }

        public void setFullgiftList(List<FullgiftListBean> fullgiftList) {
            this.fullgiftList = fullgiftList;
        }

        /**
         * A gift rule with a date window, a meet_amount threshold and two reward lists. Nothing
         * here checks the dates or the threshold, so deciding whether a rule applies is left to
         * the caller.
         */
        public static class FullgiftListBean {

            /**
             * Spelled differently from company_code in DataBean, and the JSON key must use this
             * exact spelling for Gson to fill it.
             */
            private String compay_code;
            /**
             * Dates stay raw Strings. Comparing two of them as text matches date order only for
             * fixed-width formats such as yyyy-MM-dd, so parse them before comparing.
             */
            private String end_date;
            private String start_date;
            private int gift_id;
            /**
             * Read as a double and 0.0 when absent; a threshold of 0.0 is met by any non-negative
             * amount.
             */
            private double meet_amount;
            /**
             * Either reward list may be null when the key is missing, independently of the other.
             */
            private List<GiftCouponBean> giftCoupon;
            private List<GiftGoodsBean> giftGoods;

            public String getCompay_code() {
                return compay_code;
            }

            public void setCompay_code(String compay_code) {
                this.compay_code = compay_code;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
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
             * One coupon listed by a gift rule. Its own meet_amount is separate from the rule's
             * meet_amount, and this class checks neither.
             */
            public static class GiftCouponBean {

                /**
                 * The quantity is held as a String, so Integer.parseInt throws
                 * NumberFormatException if it is null, empty or non-numeric.
                 */
                private String cfree_quantity;
                private double coupon_amount;
                private int coupon_id;
                private String coupon_img;
                private double meet_amount;

                public String getCfree_quantity() {
                    return cfree_quantity;
                }

                public void setCfree_quantity(String cfree_quantity) {
                    this.cfree_quantity = cfree_quantity;
                }

                public double getCoupon_amount() {
                    return coupon_amount;
                }

                public void setCoupon_amount(double coupon_amount) {
                    this.coupon_amount = coupon_amount;
                }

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

                public double getMeet_amount() {
                    return meet_amount;
                }

                public void setMeet_amount(double meet_amount) {
                    this.meet_amount = meet_amount;
                }
            }

            /**
             * One gift item listed by a gift rule. The quantity is a String, the id is an int, and
             * the barcode and image are Strings passed through unchanged.
             */
            public static class GiftGoodsBean {

                private String gfree_quantity;
                private String goods_barcode;
                private int goods_id;
                private String goods_img;
                private String goods_name;

                public String getGfree_quantity() {
                    return gfree_quantity;
                }

                public void setGfree_quantity(String gfree_quantity) {
                    this.gfree_quantity = gfree_quantity;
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

                public String getGoods_img() {
                    return goods_img;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                /**
                 * Declaring only this constructor removes the implicit no-arg one. Code that
                 * builds a GiftGoodsBean by hand must therefore supply a quantity and an image,
                 * and barcode, name and id stay null or 0 until set.
                 */
                public GiftGoodsBean(String gfree_quantity, String goods_img) {
                    this.gfree_quantity = gfree_quantity;
                    this.goods_img = goods_img;
                }
            }
        }

        /**
         * One cart line. Prices, stock, limits and flags are stored as received, and no field is
         * checked against another; for example, good_count is not bounded by stock_count,
         * quotaNumber or start_order here.
         */
        public static class GoodListBean {

            private int auto_fxiaoshou;
            /**
             * Both stock figures are Strings, so compare them with good_count only after parsing
             * them and handling null.
             */
            private String available_stock_count;
            private String binding_code;
            private String company_code;
            private String cornucopia;
            private double delivery_price;
            private int good_id;
            private String goods_img;
            private String goods_name;
            private int id;
            private int isActivity;
            private double loan_price;
            private double online_price;
            /**
             * promotion_count is a double while promotion_price is an int. Gson fails the whole
             * parse with a JsonSyntaxException if promotion_price arrives with a fraction such as
             * 9.5, whereas promotion_count accepts one.
             */
            private double promotion_count;
            private int promotion_price;
            private String spec_name;
            private String stock_count;
            /**
             * Line amount as received; it is not derived here from good_count times any price.
             */
            private double sum_amt;
            private String shop_unique;
            private int spec_id;
            /**
             * Local selection flag, separate from the int is_check that follows. setCheck does not
             * consult is_check, so nothing here stops a line from being marked selected when
             * is_check is 0.
             */
            private boolean check;
            private int is_check;   //是否可选中
            private String order_no;//订单编号
            /**
             * The JSON key must match this exact spelling for the value to be filled; otherwise it
             * stays 0.
             */
            private int is_loan_sataus;//是否需要申请
            private int smgId;
            /**
             * Purchase limits arrive as Strings, and Integer.parseInt throws NumberFormatException
             * on a null or empty value, so guard the value before comparing it with good_count.
             */
            private String frequency;//限购次数
            private String quotaNumber;//限购数量
            private String deliveryTime;
            private String cycle;//时间期限
            private int is_order;//是否支持预约
            /**
             * Changing the quantity through setGood_count does not update this line's sum_amt or
             * the totals of its DataBean.
             */
            private int good_count;
            private double loan_cut;
            /**
             * An int that reads 0 when absent, so a 0 here can also mean the key was missing.
             */
            private int start_order;
            private int loan_count;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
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

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getQuotaNumber() {
                return quotaNumber;
            }

            public void setQuotaNumber(String quotaNumber) {
                this.quotaNumber = quotaNumber;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAuto_fxiaoshou() {
                return auto_fxiaoshou;
            }

            public void setAuto_fxiaoshou(int auto_fxiaoshou) {
                this.auto_fxiaoshou = auto_fxiaoshou;
            }

            public double getLoan_cut() {
                return loan_cut;
            }

            public void setLoan_cut(double loan_cut) {
                this.loan_cut = loan_cut;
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

            public String getBinding_code() {
                return binding_code;
            }

            public void setBinding_code(String binding_code) {
                this.binding_code = binding_code;
            }

            public int getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(int promotion_price) {
                this.promotion_price = promotion_price;
            }

            public double getOnline_price() {
                return online_price;
            }

            public void setOnline_price(double online_price) {
                this.online_price = online_price;
            }

            public double getPromotion_count() {
                return promotion_count;
            }

            public void setPromotion_count(double promotion_count) {
                this.promotion_count = promotion_count;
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

            public int getLoan_count() {
                return loan_count;
            }

            public void setLoan_count(int loan_count) {
                this.loan_count = loan_count;
            }
        }
    }
}
