/*
 * Holds one member level record as flat fields whose names use underscores, each with a getter and
 * setter that keep the same underscored spelling. Unlike MemberData it is not Serializable, so it
 * cannot go through Java serialization as it stands.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class MemberLevelData {
    /**
     * cus_count is stored as given, not counted from any list.
     */
    private int cus_count;
    /**
     * cus_level_discount and cus_level_points are doubles with no range check, so any value,
     * negative included, is stored unchanged.
     */
    private double cus_level_discount;
    private String shop_unique;
    private String cus_level_name;
    private int cus_level_id;
    private String shop_name;
    private double cus_level_points;
    /**
     * Same name and int type as cus_level_val in MemberData.DataBean; nothing here ties the two
     * together.
     */
    private int cus_level_val;
    private int cus_level_status;

    public int getCus_count() {
        return cus_count;
    }

    public void setCus_count(int cus_count) {
        this.cus_count = cus_count;
    }

    public double getCus_level_discount() {
        return cus_level_discount;
    }

    public void setCus_level_discount(double cus_level_discount) {
        this.cus_level_discount = cus_level_discount;
    }

    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public String getCus_level_name() {
        return cus_level_name;
    }

    public void setCus_level_name(String cus_level_name) {
        this.cus_level_name = cus_level_name;
    }

    public int getCus_level_id() {
        return cus_level_id;
    }

    public void setCus_level_id(int cus_level_id) {
        this.cus_level_id = cus_level_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public double getCus_level_points() {
        return cus_level_points;
    }

    public void setCus_level_points(double cus_level_points) {
        this.cus_level_points = cus_level_points;
    }

    public int getCus_level_val() {
        return cus_level_val;
    }

    public void setCus_level_val(int cus_level_val) {
        this.cus_level_val = cus_level_val;
    }

    public int getCus_level_status() {
        return cus_level_status;
    }

    public void setCus_level_status(int cus_level_status) {
        this.cus_level_status = cus_level_status;
    }
}
