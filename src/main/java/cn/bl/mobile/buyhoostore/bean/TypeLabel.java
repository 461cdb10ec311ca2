/*
 * Models a mall goods label with an int id and a name, plus a local check flag that starts false
 * and is changed through setCheck.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 商城商品标签
 */
public class TypeLabel {

    private int label_id;
    private String label_name;
    //是否选中（本地）
    private boolean check;

    public int getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
