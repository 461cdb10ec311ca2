/*
 * Wraps the shop-info reply as an int status plus one DataBean holding the shop's id, name,
 * address, phone, hours and image path. DataBean's private fields have only getters, so code can
 * read them but not set them. The public image_path can be assigned directly. Because DataBean is
 * Serializable, a stored copy brings image_path back along with the server fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * 店铺信息（shopNewMessage）
 */
public class ShopInfoResponseModel {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 离线时从缓存读出，所以可序列化
     */
    public static class DataBean implements Serializable {
        /**
         * shopUnique is a long, so shop ids beyond the int range keep their full value after
         * parsing and when cached.
         */
        private long shopUnique;
        private String shopName;
        private String shopAddress;
        private String shopPhone;
        private String shopHours;
        private String shopImagePath;
        /**
         * 门店图标在本地缓存的目录（不是服务端字段）
         */
        public String image_path;

        public long getShopUnique() {
            return shopUnique;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopHours() {
            return shopHours;
        }

        public String getShopImagePath() {
            return shopImagePath;
        }
    }
}
