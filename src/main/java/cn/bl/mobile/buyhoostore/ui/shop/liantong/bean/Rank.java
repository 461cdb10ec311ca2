/*
 * Data holder for one ranking entry: six String fields with plain getters and setters and no
 * logic.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class Rank {

    /**
     * Has the same name and String type as the commissioner_id field in YongJinItem.
     */
    private String commissioner_id;
    private String cus_phone;
    /**
     * money is a String, so sorting or summing entries needs parsing first; compared as text, "9"
     * sorts after "10".
     */
    private String money;
    private String head_img;
    /**
     * name and cus_name are separate fields, each set and read on its own.
     */
    private String name;
    private String cus_name;

    public String getCus_name() {
        return cus_name;
    }

    public void setCus_name(String cus_name) {
        this.cus_name = cus_name;
    }

    public String getCommissioner_id() {
        return commissioner_id;
    }

    public void setCommissioner_id(String commissioner_id) {
        this.commissioner_id = commissioner_id;
    }

    public String getCus_phone() {
        return cus_phone;
    }

    public void setCus_phone(String cus_phone) {
        this.cus_phone = cus_phone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
