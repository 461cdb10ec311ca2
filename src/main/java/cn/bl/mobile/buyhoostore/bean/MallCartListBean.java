/*
 * Holds a shopping cart listing grouped by company. The envelope carries a status, a message, five
 * untyped slots and a list of DataBean groups; each group holds company identity, send price text,
 * aggregate amounts and counts, and its own list of GoodListBean entries. Both nested levels have
 * an isChoose flag with isChoose()/setChoose accessors, so selection can be kept per group and per
 * item. Nothing in these classes links the two levels, so choosing every item does not set the
 * group flag. All other members are plain getters and setters with no checks, and every total is
 * stored, never computed here.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MallCartListBean {

    /**
     * A primitive int: if never set it reads 0, which can't be told apart from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * The Object-typed slots (cord, count, countNum, total, rows) accept any value, and their
     * getters return Object, so callers cast before use.
     */
    private Object cord;
    private Object count;
    private Object countNum;
    private Object total;
    private Object rows;
    /**
     * The cart groups; this is null until set, and the list passed in is kept by reference.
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

    public Object getCord() {
        return cord;
    }

    public void setCord(Object cord) {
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

    /**
     * Returns the stored list reference itself, so adding or removing groups through it changes
     * this envelope's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company group. The aggregates sum_amt, sum_deduct_amt, cost_amt and sum_good_count are
     * stored values that no method derives from good_list, so two items with sum_amt 5.0 each
     * leave the group's sum_amt at whatever was set, not 10.0.
     */
    public static class DataBean {

        /**
         * The send price is held as a String, so comparing it with the double amounts requires
         * parsing first.
         */
        private String send_price;
        private String company_name;
        private String area_dict_num;
        private String company_code;
        private double cost_amt;
        private double sum_deduct_amt;
        private int sum_good_count;
        private double sum_amt;
        private List<GoodListBean> good_list;
        /**
         * A boolean field named isChoose whose accessors are isChoose() and setChoose(), so bean
         * introspection sees a property called choose, not isChoose.
         */
        private boolean isChoose;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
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

        /**
         * Returns the same list object that was passed to setGood_list, so edits through either
         * reference affect this group.
         */
        public List<GoodListBean> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<GoodListBean> good_list) {
            this.good_list = good_list;
        }

        /**
         * One cart entry. It mixes numeric and textual quantities: good_count and
         * available_stock_count are int, while stock_count and promotion_count are String, so
         * comparing them needs a parse first.
         */
        public static class GoodListBean {

            private long create_time;
            /**
             * A String, so an identifier with leading zeros or more than 19 digits keeps its exact
             * text, which a long would not.
             */
            private String shop_unique;
            private String stock_count;
            /**
             * The int identifiers id, spec_id and good_id each read 0 when never set.
             */
            private int id;
            private int spec_id;
            private int good_id;
            private int is_order;
            /**
             * The amounts sum_amt, online_price, delivery_price and promotion_price are
             * independent doubles, and none is computed from good_count here, so 3 units at
             * online_price 2.0 do not set sum_amt to 6.0.
             */
            private double sum_amt;
            private double online_price;
            private String company_code;
            private String order_no;
            private String spec_name;
            private int good_count;
            private String goods_name;
            /**
             * is_check and is_order are int flags, not booleans, so any int can be stored, and
             * they read 0 until set.
             */
            private int is_check;
            private String goods_img;
            private double delivery_price;
            private int auto_fxiaoshou;
            private int available_stock_count;
            /**
             * Separate from is_check: setChoose writes only this boolean and leaves is_check
             * untouched, so the two can disagree.
             */
            private boolean isChoose;
            /**
             * start_time and end_time are unparsed strings and start_order is an int; nothing in
             * this class ties them together or checks them against the clock.
             */
            private String start_time;
            private String end_time;
            private int start_order;
            //促销价格
            private double promotion_price;
            //促销数量
            private String promotion_count;

            public double getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(double promotion_price) {
                this.promotion_price = promotion_price;
            }

            public String getPromotion_count() {
                return promotion_count;
            }

            public void setPromotion_count(String promotion_count) {
                this.promotion_count = promotion_count;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getAuto_fxiaoshou() {
                return auto_fxiaoshou;
            }

            public void setAuto_fxiaoshou(int auto_fxiaoshou) {
                this.auto_fxiaoshou = auto_fxiaoshou;
            }

            public int getAvailable_stock_count() {
                return available_stock_count;
            }

            public void setAvailable_stock_count(int available_stock_count) {
                this.available_stock_count = available_stock_count;
            }

            /**
             * Reads false for a freshly constructed entry, so nothing starts chosen until
             * setChoose(true) is called.
             */
            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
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
    }
}
