/*
 * One region record, either a province, city or area, used by SelectAddressUtil. The id and number
 * are integers, while the parent number is a string code, as in the sample above.
 */
package com.hss01248.lib.dialogutil;

public class AddressBean {
    /**
     * area_dict_id : 77942
     * area_dict_num : 110000
     * area_dict_parent_num : P000062
     * area_dict_content : 临汾市
     */

    private int area_dict_id;
    /**
     * SelectAddressUtil sends this number of the chosen area as ConfirmSelectAddress.selectId.
     */
    private int area_dict_num;
    private String area_dict_parent_num;
    /**
     * The display name. It fills the pickers and is joined into the confirmed address string.
     */
    private String area_dict_content;

    public int getArea_dict_id() {
        return area_dict_id;
    }

    public void setArea_dict_id(int area_dict_id) {
        this.area_dict_id = area_dict_id;
    }

    public int getArea_dict_num() {
        return area_dict_num;
    }

    public void setArea_dict_num(int area_dict_num) {
        this.area_dict_num = area_dict_num;
    }

    public String getArea_dict_parent_num() {
        return area_dict_parent_num;
    }

    public void setArea_dict_parent_num(String area_dict_parent_num) {
        this.area_dict_parent_num = area_dict_parent_num;
    }

    public String getArea_dict_content() {
        return area_dict_content;
    }

    public void setArea_dict_content(String area_dict_content) {
        this.area_dict_content = area_dict_content;
    }
}
