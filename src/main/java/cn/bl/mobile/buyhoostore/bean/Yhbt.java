/*
 * ActivityListDTO holds one marketing activity's goods entry: the image path, the goods name and
 * its price as a double.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 营销活动（优惠补贴）
 */
public class Yhbt {

    public static class ActivityListDTO {
        private String goods_img;
        private String goods_name;
        private double price;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getPrice() {
            return price;
        }
    }
}
