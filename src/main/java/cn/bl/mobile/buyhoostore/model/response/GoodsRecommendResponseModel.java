/*
 * Holds one recommended product as strings: name, sold count, barcode, id, hit count, picture path
 * and sale price. Each value is stored and returned unchanged, and is null until set.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description:  存放推荐商品
 */
public class GoodsRecommendResponseModel {
    private String goodsName;
    /**
     * Named goodSold, not goodsSold as in GoodsDetailResponseModel, so mapping code and getter
     * calls must use getGoodSold here.
     */
    private String goodSold;
    private String goodsBarcode;
    private String goodsId;
    /**
     * The hit count is text, so compare it only after parsing; as strings, "100" sorts before
     * "20".
     */
    private String goodsHits;
    private String goodsPicturepath;
    private String goodsSalePrice;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodSold() {
        return goodSold;
    }

    public void setGoodSold(String goodSold) {
        this.goodSold = goodSold;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsHits() {
        return goodsHits;
    }

    public void setGoodsHits(String goodsHits) {
        this.goodsHits = goodsHits;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }
}
