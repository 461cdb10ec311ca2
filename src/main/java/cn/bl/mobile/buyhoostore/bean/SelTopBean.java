/*
 * Holds order sources, each a code string paired with its display name.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 订单来源
 */
public class SelTopBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * order_source is a string code; match it with equals.
         */
        private String order_source;
        private String source_name;

        public String getOrder_source() {
            return order_source;
        }

        public String getSource_name() {
            return source_name;
        }
    }
}
