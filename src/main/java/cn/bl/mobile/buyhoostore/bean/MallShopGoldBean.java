/*
 * Holds a status code and the shop's gold-coin balance, kept as a double in the nested Gold
 * object.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 店铺金圈币余额
 */
public class MallShopGoldBean {
    private int status;
    private Gold data;

    public int getStatus() {
        return status;
    }

    public Gold getData() {
        return data;
    }

    public static class Gold {
        private double jqb_count;

        public double getJqb_count() {
            return jqb_count;
        }
    }
}
