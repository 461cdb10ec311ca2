/*
 * Holds a shop-related response in which cord is a single CarStoreBean and data is a list of
 * ShopSortBean entries, alongside a status and a message. Both nested classes are inner
 * (non-static), so each instance is tied to an enclosing MallShopDetilBean and is created through
 * one, as in outer.new ShopSortBean(). Every member is a private field with a plain getter and
 * setter, and nothing is validated, converted or derived.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MallShopDetilBean {

    /**
     * Unlike the Object-typed cord in MallCartListBean, this one is typed as CarStoreBean, and it
     * is null until set.
     */
    private CarStoreBean cord;
    private int status;
    private String msg;
    private List<ShopSortBean> data;

    public CarStoreBean getCord() {
        return cord;
    }

    public void setCord(CarStoreBean cord) {
        this.cord = cord;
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

    public List<ShopSortBean> getData() {
        return data;
    }

    public void setData(List<ShopSortBean> data) {
        this.data = data;
    }

    /**
     * Non-static, so its implicit constructor takes the enclosing MallShopDetilBean as a hidden
     * parameter, and each instance keeps a reference to that outer object for its lifetime.
     */
    public class ShopSortBean {

        private String spec_name;
        /**
         * goods_count and available_stock_count are Strings while online_price is a double, so
         * comparing quantities needs a parse first.
         */
        private String goods_count;
        private String company_code;
        /**
         * Each int id here (id, goods_id, compose_specs_id, specs_id) reads 0 when never set, so 0
         * can't be told apart from an absent value.
         */
        private int id;
        private int goods_id;
        /**
         * An int with no range check, so any value set is returned unchanged.
         */
        private int dataFlag;
        /**
         * The barcode is held as a long: a 13-digit code such as 6901234567890 fits, since long
         * reaches 9223372036854775807, but leading zeros are dropped, so text 0123 becomes 123.
         */
        private long goods_barcode;
        private double online_price;
        private int compose_specs_id;
        private String available_stock_count;
        private int specs_id;

        public int getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(int specs_id) {
            this.specs_id = specs_id;
        }

        public String getAvailable_stock_count() {
            return available_stock_count;
        }

        public void setAvailable_stock_count(String available_stock_count) {
            this.available_stock_count = available_stock_count;
        }

        public long getGoods_barcode() {
            return goods_barcode;
        }

        public void setGoods_barcode(long goods_barcode) {
            this.goods_barcode = goods_barcode;
        }

        public double getOnline_price() {
            return online_price;
        }

        public void setOnline_price(double online_price) {
            this.online_price = online_price;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public int getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(int dataFlag) {
            this.dataFlag = dataFlag;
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

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public int getCompose_specs_id() {
            return compose_specs_id;
        }

        public void setCompose_specs_id(int compose_specs_id) {
            this.compose_specs_id = compose_specs_id;
        }
    }

    /**
     * Also inner (non-static). Its fields match those of MallCartListBean.GoodListBean (spec name,
     * count, order number, company code, ids, create time, shop identifier, check and order
     * flags), but the two types are unrelated, so moving values between them means copying field
     * by field.
     */
    public class CarStoreBean {

        private String spec_name;
        private int good_count;
        private String order_no;
        private String company_code;
        private int id;
        private int good_id;
        private long create_time;
        private String shop_unique;
        private int spec_id;
        /**
         * is_check and is_order are int flags, so any int value is accepted and stored.
         */
        private int is_check;
        private int is_order;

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

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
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

        public int getGood_id() {
            return good_id;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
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

        public int getIs_order() {
            return is_order;
        }

        public void setIs_order(int is_order) {
            this.is_order = is_order;
        }
    }
}
