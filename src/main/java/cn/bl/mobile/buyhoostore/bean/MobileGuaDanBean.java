package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 挂单列表
 */
public class MobileGuaDanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sale_list_id;
        private String sale_list_unique;
        private String sale_list_datetime;
        private double sale_list_total;

        public String getSale_list_id() {
            return sale_list_id;
        }

        public String getSale_list_unique() {
            return sale_list_unique;
        }

        public String getSale_list_datetime() {
            return sale_list_datetime;
        }

        public double getSale_list_total() {
            return sale_list_total;
        }
    }
}
