/*
 * Holds one sale list row: state, handle state, date and time, buyer name, phone and address,
 * number, total and a unique value. All are snake-case String fields with matching accessor names.
 * Setters store and getters return each value untouched, and nothing ties the fields together or
 * parses them.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class ShopSaleOrderResponse {

    /**
     * State and handle state are separate strings, and this class keeps no rule on which
     * combinations may occur.
     */
    private String sale_list_state;
    private String sale_list_handlestate;
    private String sale_list_datetime;
    private String sale_list_address;
    private String sale_list_number;
    private String sale_list_total;
    private String sale_list_unique;
    private String sale_list_name;

    public String getSale_list_datetime() {
        return sale_list_datetime;
    }

    public void setSale_list_datetime(String sale_list_datetime) {
        this.sale_list_datetime = sale_list_datetime;
    }

    public String getSale_list_name() {
        return sale_list_name;
    }

    public void setSale_list_name(String sale_list_name) {
        this.sale_list_name = sale_list_name;
    }

    public String getSale_list_unique() {
        return sale_list_unique;
    }

    public void setSale_list_unique(String sale_list_unique) {
        this.sale_list_unique = sale_list_unique;
    }

    public String getSale_list_state() {
        return sale_list_state;
    }

    public void setSale_list_state(String sale_list_state) {
        this.sale_list_state = sale_list_state;
    }

    /**
     * Declared in the middle of the class, but like any Java field it is initialised to null along
     * with the rest before any accessor runs.
     */
    private String sale_list_phone;

    public String getSale_list_phone() {
        return sale_list_phone;
    }

    public void setSale_list_phone(String sale_list_phone) {
        this.sale_list_phone = sale_list_phone;
    }

    public String getSale_list_address() {
        return sale_list_address;
    }

    public void setSale_list_address(String sale_list_address) {
        this.sale_list_address = sale_list_address;
    }

    /**
     * Number and unique are separate fields, so setting one never updates the other.
     */
    public String getSale_list_number() {
        return sale_list_number;
    }

    public void setSale_list_number(String sale_list_number) {
        this.sale_list_number = sale_list_number;
    }

    public String getSale_list_total() {
        return sale_list_total;
    }

    public void setSale_list_total(String sale_list_total) {
        this.sale_list_total = sale_list_total;
    }


    public String getSale_list_handlestate() {
        return sale_list_handlestate;
    }

    public void setSale_list_handlestate(String sale_list_handlestate) {
        this.sale_list_handlestate = sale_list_handlestate;
    }
}
