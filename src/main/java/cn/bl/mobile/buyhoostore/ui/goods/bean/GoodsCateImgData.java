/*
 * Carries one goods kind icon entry (an int id and a picture string) plus a check flag, all set
 * and read through plain accessors with no validation.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

import java.io.Serializable;

public class GoodsCateImgData implements Serializable {

    /**
     * Starts false and changes only through setCheck; the class never clears it, so a reused
     * instance keeps whatever value was set last.
     */
    private boolean check;
    private int goods_kind_icon_id;
    private String  goods_kind_icon_picture ;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getGoods_kind_icon_picture() {
        return goods_kind_icon_picture ;
    }

    public void setGoods_kind_icon_picture(String goods_kind_icon_picture ) {
        this.goods_kind_icon_picture  = goods_kind_icon_picture ;
    }

    public int getGoods_kind_icon_id() {
        return goods_kind_icon_id;
    }

    public void setGoods_kind_icon_id(int goods_kind_icon_id) {
        this.goods_kind_icon_id = goods_kind_icon_id;
    }
}
