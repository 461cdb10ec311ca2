/*
 * Besides the screen state, every field has only a getter, so the server values come in through
 * reflective parsing and stay fixed, except goodsCount, which has a setter. Price is a String,
 * server selection flags are ints, and promotions and gifts arrive as lists.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

import java.util.List;

/**
 * 进货车（getnewcars）中的一个商品及其赠品；select、shopSelect、isdel、isFirst 为界面状态
 */
public class GoodsListBean {
    private long supplierUnique;
    private String supplierName;
    private int purListUnique;
    private String goodsBarcode;
    private String goodsName;
    /**
     * Price arrives as text, so it has to be parsed before any arithmetic.
     */
    private String goodsPrice;
    private String goodsPicturePath;
    /**
     * The only server field with a setter, so the quantity can be changed locally.
     */
    private int goodsCount;
    private int giftType;
    /**
     * These int flags come from the server and are separate from the boolean select and shopSelect
     * kept for the screen.
     */
    private int checked;
    private int checkAll;
    /**
     * Promotion text lines for the item, one string per entry.
     */
    private List<String> listPro;
    /**
     * Gift entries for this goods item; the list may be absent, in which case the getter returns
     * null.
     */
    private List<DetailBean> detail;
    private boolean select;
    private boolean shopSelect;
    private boolean isdel;
    /**
     * An int rather than a boolean, set by the screen through setIsFirst.
     */
    private int isFirst;

    public long getSupplierUnique() {
        return supplierUnique;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getPurListUnique() {
        return purListUnique;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsPicturePath() {
        return goodsPicturePath;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getChecked() {
        return checked;
    }

    public int getCheckAll() {
        return checkAll;
    }

    public List<String> getListPro() {
        return listPro;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShopSelect() {
        return shopSelect;
    }

    public void setShopSelect(boolean shopSelect) {
        this.shopSelect = shopSelect;
    }

    /**
     * Getter is named isdel() and setter setIsdel(), matching the field name exactly.
     */
    public boolean isdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    /**
     * 赠品
     */
    public static class DetailBean {
        /**
         * Every gift field has a p prefix, and the getters use an upper-case P, as in
         * getPGoodsName().
         */
        private String pGoodsBarcode;
        private String pGoodsName;
        private String pGoodsStandard;
        private String pGoodsPicturePath;
        /**
         * The gift count is a String, not a number, so it must be parsed before it is used in
         * arithmetic.
         */
        private String pGoodsCount;

        public String getPGoodsBarcode() {
            return pGoodsBarcode;
        }

        public String getPGoodsName() {
            return pGoodsName;
        }

        public String getPGoodsStandard() {
            return pGoodsStandard;
        }

        public String getPGoodsPicturePath() {
            return pGoodsPicturePath;
        }

        public String getPGoodsCount() {
            return pGoodsCount;
        }
    }
}
