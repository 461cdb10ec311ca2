/*
 * Holds a goods category: its name, image and numeric id, an area and shop string, a list of child
 * categories, and two flags for whether the category is selected and whether its label is shown.
 * Both the outer class and GoodkindTwoBean implement Serializable, so a category and its children
 * can be written with Java serialization as long as the list instance is serializable too.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes previously serialized instances fail to read back.
 */
public class MallGoodsCateData implements Serializable{

    private String area_dict_num;
    private String goods_kind_image;
    private String goods_kind_name;
    private int goods_kind_unique;
    private String shopUnique;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * False by default and not tied to any child's check flag.
     */
    private boolean check;//是否选中

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    private boolean show;//是否显示分类字体
    private List<GoodkindTwoBean> goodkindTwo;

    /**
     * Kept explicitly because declaring the two-argument constructor removes the implicit no-arg
     * one, which code creating blank instances still needs.
     */
    public MallGoodsCateData() {
    }

    /**
     * Builds a category from its name and id only. The image, area, shop and child list stay null
     * and both flags stay false, so getGoodkindTwo() returns null for such a category.
     */
    public MallGoodsCateData(String goods_kind_name, int goods_kind_unique) {
        this.goods_kind_name = goods_kind_name;
        this.goods_kind_unique = goods_kind_unique;
    }

    public String getGoods_kind_name() {
        return goods_kind_name;
    }

    public void setGoods_kind_name(String goods_kind_name) {
        this.goods_kind_name = goods_kind_name;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getArea_dict_num() {
        return area_dict_num;
    }

    public void setArea_dict_num(String area_dict_num) {
        this.area_dict_num = area_dict_num;
    }

    public String getGoods_kind_image() {
        return goods_kind_image;
    }

    public void setGoods_kind_image(String goods_kind_image) {
        this.goods_kind_image = goods_kind_image;
    }

    public int getGoods_kind_unique() {
        return goods_kind_unique;
    }

    public void setGoods_kind_unique(int goods_kind_unique) {
        this.goods_kind_unique = goods_kind_unique;
    }

    public List<GoodkindTwoBean> getGoodkindTwo() {
        return goodkindTwo;
    }

    public void setGoodkindTwo(List<GoodkindTwoBean> goodkindTwo) {
        this.goodkindTwo = goodkindTwo;
    }

    /**
     * Must stay Serializable: the parent's list holds these objects, and serializing a parent with
     * a non-serializable child throws NotSerializableException.
     */
    public static class GoodkindTwoBean implements Serializable {

        private String goods_kind_name;
        private int goods_kind_unique;
        /**
         * An absent key leaves 0.
         */
        private int goodsclass_parentid;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        private boolean check;//是否选中
        public String getGoods_kind_name() {
            return goods_kind_name;
        }

        public void setGoods_kind_name(String goods_kind_name) {
            this.goods_kind_name = goods_kind_name;
        }

        public int getGoodsclass_parentid() {
            return goodsclass_parentid;
        }

        public void setGoodsclass_parentid(int goodsclass_parentid) {
            this.goodsclass_parentid = goodsclass_parentid;
        }

        public int getGoods_kind_unique() {
            return goods_kind_unique;
        }

        public void setGoods_kind_unique(int goods_kind_unique) {
            this.goods_kind_unique = goods_kind_unique;
        }
    }
}
