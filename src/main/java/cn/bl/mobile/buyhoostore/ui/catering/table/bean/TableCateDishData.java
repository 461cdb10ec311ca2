/*
 * Groups dishes by category and carries an int cartCount. Each GoodsListDtosBean holds one
 * category's id, name and dish list, plus a check flag for the UI. This class does not implement
 * Serializable.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;

import java.util.List;

public class TableCateDishData {

    /**
     * cartCount is an int here, while TableCartData keeps a double.
     */
    private int cartCount;
    private List<GoodsListDtosBean> goodsListDtos;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public List<GoodsListDtosBean> getGoodsListDtos() {
        return goodsListDtos;
    }

    public void setGoodsListDtos(List<GoodsListDtosBean> goodsListDtos) {
        this.goodsListDtos = goodsListDtos;
    }

    /**
     * One category: classID and className identify it, and goodsList holds its dishes.
     */
    public static class GoodsListDtosBean {

        private int classID;
        private String className;
        private List<DishData> goodsList;

        /**
         * check is set only through setCheck and starts as false.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getClassID() {
            return classID;
        }

        public void setClassID(int classID) {
            this.classID = classID;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<DishData> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<DishData> goodsList) {
            this.goodsList = goodsList;
        }

    }
}
