/*
 * Holds a hot-sales ranking: for each goods, a picture, name, sales count, share and display
 * status, all kept as strings.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 热销排行
 */
public class ReXiaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String picture_name;//商品图片
        private String goods_name;
        private String saleCount;//销量
        private String proportion_no;//占比
        private String exit_status;//-1：不显示标识

        public String getPicture_name() {
            return picture_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getProportion_no() {
            return proportion_no;
        }

        /**
         * Being a String, the -1 marker must be matched with "-1".equals rather than as a number.
         */
        public String getExit_status() {
            return exit_status;
        }
    }
}
