/*
 * Rider entry: id, name and phone have getters only, so they come from parsing; check alone has a
 * setter and holds local selection state.
 */
package cn.bl.mobile.buyhoostore.ui.sale.bean;

/**
 * 店铺骑手（自配送）；check 为列表中的选中状态
 */
public class RiderData {
    private int shop_courier_id;
    private String courier_name;
    private String courier_phone;
    private boolean check;

    public int getShop_courier_id() {
        return shop_courier_id;
    }

    public String getCourier_name() {
        return courier_name;
    }

    public String getCourier_phone() {
        return courier_phone;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
