/*
 * Pairs two counts, sold and goods, both kept as String and passed through unchanged by their
 * getters and setters.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class ShopSaleCountResponse {
    /**
     * These counts are text, not numbers, so comparing them needs parsing first.
     */
    private String soldCount;
    private String goodsCount;

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }
}
