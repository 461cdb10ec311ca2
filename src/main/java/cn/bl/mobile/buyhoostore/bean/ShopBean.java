/*
 * Holds a list of shops, each a unique code string and a display name.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 店铺列表（名称、编号）
 */
public class ShopBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * shopUnique is a string, so a long code keeps every digit.
         */
        private String shopUnique;
        private String shopName;

        public String getShopUnique() {
            return shopUnique;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
