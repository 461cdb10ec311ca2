/*
 * Holds one delivery courier as plain Serializable data: a name, a phone and an int id, each set
 * and read through its own setter and getter.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class ShopRiderData implements Serializable {

    private String courier_name;
    private int id;
    private String courier_phone;

    public String getCourier_name() {
        return courier_name;
    }

    public void setCourier_name(String courier_name) {
        this.courier_name = courier_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourier_phone() {
        return courier_phone;
    }

    public void setCourier_phone(String courier_phone) {
        this.courier_phone = courier_phone;
    }
}
