/*
 * Holds a reply with a status code and a data block carrying the shop balance and a list of gap
 * entries. It has no setters or constructors, so every field stays at its Java default (0, 0.0 or
 * null) unless something fills it reflectively, and callers must null-check data and gap_list
 * before use.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance.bean;

import java.util.List;

/**
 * 门店余额（差价）记录
 */
public class GapListData {
    private int status;
    private DataBean data;

    public static class DataBean {
        private double shop_balance;//门店余额
        /**
         * The list may be null rather than empty when the reply leaves it out.
         */
        private List<GapListBean> gap_list;

        public static class GapListBean {
            private String order_no;//订单号
            private int gap_type;//5为差价订单
            private int order_status;//1已支付
            /**
             * This display name is a field of its own, next to the numeric gap_type, and nothing
             * here keeps the two in step.
             */
            private String gapType;//类型名称
            /**
             * Held as a double, so totals summed over many entries can pick up binary rounding.
             */
            private double gap_price;//差价金额
            private String create_datetime;

            public String getOrder_no() {
                return order_no;
            }

            public int getGap_type() {
                return gap_type;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getGapType() {
                return gapType;
            }

            public double getGap_price() {
                return gap_price;
            }

            public String getCreate_datetime() {
                return create_datetime;
            }
        }

        public double getShop_balance() {
            return shop_balance;
        }

        public List<GapListBean> getGap_list() {
            return gap_list;
        }
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }
}
