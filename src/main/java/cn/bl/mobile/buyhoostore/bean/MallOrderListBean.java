/*
 * Holds a message and a list of mall orders. Each order carries identifiers, a status, shop and
 * supplier details, creation and payment dates, two amounts, a payment deadline and its goods
 * lines with image and count.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

//商城订单列表（超级业务员代订的订单）
public class MallOrderListBean {

    private String msg;
    private List<DataBean> data;

    /**
     * msg is the reply's text; a missing key leaves null.
     */
    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String main_order_no;
        private String order_code;
        private int order_status;
        private String shop_unique;
        private String shopName;
        private String company_name;
        private String service_phone;
        private String create_date;
        private String pay_date;
        private double order_amt;
        private double actual_amt;
        //付款截止时间（毫秒时间戳）
        private long surplusTime;
        private List<GoodListBean> goodList;

        public String getMain_order_no() {
            return main_order_no;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getShop_unique() {
            return shop_unique;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getService_phone() {
            return service_phone;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getPay_date() {
            return pay_date;
        }

        public double getOrder_amt() {
            return order_amt;
        }

        public double getActual_amt() {
            return actual_amt;
        }

        /**
         * Kept as long because a millisecond timestamp runs to about 13 digits, far past the int
         * limit of 2,147,483,647; an absent key reads as 0.
         */
        public long getSurplusTime() {
            return surplusTime;
        }

        /**
         * Null when the key is absent; each entry gives one goods image and its quantity.
         */
        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public static class GoodListBean {
            private String goods_img;
            /**
             * goods_count is a double, so a fractional quantity such as 1.5 passes through
             * unchanged.
             */
            private double goods_count;

            public String getGoods_img() {
                return goods_img;
            }

            public double getGoods_count() {
                return goods_count;
            }
        }
    }
}
