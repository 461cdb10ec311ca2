/*
 * Models a dish spec group together with its options. The outer object carries the group id, name,
 * the same selection codes as DishSpecsAttributeData and an enable status, and specsDetailList
 * holds one SpecsDetailListBean per option. No logic links the two levels: an option holds no
 * reference to its group, and the group recomputes nothing when options change. Serializing a
 * group also writes its list and every option in it, and fails if the list implementation in use
 * is not Serializable.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.io.Serializable;
import java.util.List;

public class DishSpecsData implements Serializable {
    /**
     * id is a String here, while the option ids and class ids are ints.
     */
    private String id;//表id
    private String specsNameShop;//规格名称最前面（米饭 等）
    /**
     * specsClassId and goodsSpecsClassId are separate values, and nothing here keeps them in step.
     */
    private int specsClassId;
    private int goodsSpecsClassId;
    private String canyinGoodsSpecsClassName;
    private int selectType;
    private int selectRequired;//1：是 2：否
    private int selectDuplicate;//1:单选 2：多选
    private int selectPrice;//1：是 2：否
    private int selectPriceType;//1：手动设置 2：与商品价格相同
    private int enableStatus;//1：启用 2：不启用

    /**
     * specsDetailList is null until set. The getter returns the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<SpecsDetailListBean> specsDetailList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecsNameShop() {
        return specsNameShop;
    }

    public void setSpecsNameShop(String specsNameShop) {
        this.specsNameShop = specsNameShop;
    }

    public int getSpecsClassId() {
        return specsClassId;
    }

    public void setSpecsClassId(int specsClassId) {
        this.specsClassId = specsClassId;
    }

    public int getGoodsSpecsClassId() {
        return goodsSpecsClassId;
    }

    public void setGoodsSpecsClassId(int goodsSpecsClassId) {
        this.goodsSpecsClassId = goodsSpecsClassId;
    }

    public String getCanyinGoodsSpecsClassName() {
        return canyinGoodsSpecsClassName;
    }

    public void setCanyinGoodsSpecsClassName(String canyinGoodsSpecsClassName) {
        this.canyinGoodsSpecsClassName = canyinGoodsSpecsClassName;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectRequired() {
        return selectRequired;
    }

    public void setSelectRequired(int selectRequired) {
        this.selectRequired = selectRequired;
    }

    public int getSelectDuplicate() {
        return selectDuplicate;
    }

    public void setSelectDuplicate(int selectDuplicate) {
        this.selectDuplicate = selectDuplicate;
    }

    public int getSelectPrice() {
        return selectPrice;
    }

    public void setSelectPrice(int selectPrice) {
        this.selectPrice = selectPrice;
    }

    public int getSelectPriceType() {
        return selectPriceType;
    }

    public void setSelectPriceType(int selectPriceType) {
        this.selectPriceType = selectPriceType;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public List<SpecsDetailListBean> getSpecsDetailList() {
        return specsDetailList;
    }

    public void setSpecsDetailList(List<SpecsDetailListBean> specsDetailList) {
        this.specsDetailList = specsDetailList;
    }


    /**
     * Because it is static, the nested bean holds no reference to an enclosing DishSpecsData and
     * can be created or serialized on its own.
     */
    public static class SpecsDetailListBean implements Serializable {
        private boolean check;
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * cartCount is an int, so fractional quantities cannot be held, and it starts at 0.
         */
        private int cartCount;

        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        private int id;
        private int goodsSpecsId;
        private String specsName;
        private double goodsSpecsPrice;
        /**
         * isDefault is an int with no codes defined here, and nothing ensures that only one option
         * in a list is marked default.
         */
        private int isDefault;


        /**
         * Leaves every field at its default (0, false or null) so it can be filled through the
         * setters.
         */
        public SpecsDetailListBean() {
        }

        /**
         * Sets only name, price and isDefault, leaving id, goodsSpecsId and cartCount at 0 and
         * check false. For example, new SpecsDetailListBean("large", 3.5, 1) yields an option with
         * id 0.
         */
        public SpecsDetailListBean(String specsName, double goodsSpecsPrice, int isDefault) {
            this.specsName = specsName;
            this.goodsSpecsPrice = goodsSpecsPrice;
            this.isDefault = isDefault;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsSpecsId() {
            return goodsSpecsId;
        }

        public void setGoodsSpecsId(int goodsSpecsId) {
            this.goodsSpecsId = goodsSpecsId;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public double getGoodsSpecsPrice() {
            return goodsSpecsPrice;
        }

        public void setGoodsSpecsPrice(double goodsSpecsPrice) {
            this.goodsSpecsPrice = goodsSpecsPrice;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
