/*
 * Holds the mall order data in three levels: a main order (DataBean) holds one sub-order per
 * supplier (OrderListBean), and each sub-order holds its goods lines (GoodsListBean). Status codes
 * exist both on the main order and on each sub-order, so a screen can show them separately. Only
 * getters are declared, so every level is read as received.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.util.List;

/**
 * 商城订单列表：主订单 -> 各供货商的子订单 -> 商品
 */
public class MallOrderListData {

    public static class DataBean {
        private String main_order_no;
        private String order_code;
        //0.待付款 1.待发货 2.待收货 3.已收货 4.已完成 5.已取消 ...
        private int order_status;
        private String create_date;
        /**
         * order_amt, order_money and actual_amt are three separate amounts, each kept as its own
         * double.
         */
        private double order_amt;
        private double order_money;
        private double actual_amt;
        //付款截止时间（毫秒时间戳）
        private long surplusTime;
        private String service_phone;
        /**
         * Null when the order has no sub-orders in the response; callers must check before
         * iterating.
         */
        private List<OrderListBean> orderList;

        public String getMain_order_no() {
            return main_order_no;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getCreate_date() {
            return create_date;
        }

        public double getOrder_amt() {
            return order_amt;
        }

        public double getOrder_money() {
            return order_money;
        }

        public double getActual_amt() {
            return actual_amt;
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        public String getService_phone() {
            return service_phone;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        //供货商子订单
        public static class OrderListBean {
            private String company_name;
            /**
             * Status of this supplier's part, separate from the main order status.
             */
            private int order_status;
            //特殊消息类型 1.预售订单
            private int special_type;
            /**
             * Text that goes with special_type.
             */
            private String special_msg;
            /**
             * A double, so fractional goods totals are kept.
             */
            private double sum_good_count;
            /**
             * Named goodList, while the type and its getter read GoodsList.
             */
            private List<GoodsListBean> goodList;

            public String getCompany_name() {
                return company_name;
            }

            public int getOrder_status() {
                return order_status;
            }

            public int getSpecial_type() {
                return special_type;
            }

            public String getSpecial_msg() {
                return special_msg;
            }

            public double getSum_good_count() {
                return sum_good_count;
            }

            public List<GoodsListBean> getGoodList() {
                return goodList;
            }

            /**
             * One goods line in a sub-order, with only an image and a count.
             */
            public static class GoodsListBean {
                private String goods_img;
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
}
