/*
 * Holds one product's detail fields as strings: name, shop id, sold count, barcode, id, picture
 * path, available stock, sale price, standard and brand. Values are stored and returned unchanged,
 * with no parsing or checks, and each is null until set.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description: 商品详情
 */
public class GoodsDetailResponseModel {
    private String goodsName;
    private String shopUnique;
    /**
     * Sold count, available stock and sale price are strings, so parse them before arithmetic; for
     * example, "5" + "3" as strings gives "53", not 8.
     */
    private String goodsSold;
    private String goodsBarcode;
    /**
     * goodsId and goodsBarcode are separate strings, and nothing keeps them consistent.
     */
    private String goodsId;
    private String goodsPicturepath;
    /**
     * May be null when unset, so treat null separately from "0" when deciding whether stock is
     * available.
     */
    private String stockAvailCount;
    private String goodsSalePrice;
    private String goodsStandard;
    private String goodsBrand;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsSold() {
        return goodsSold;
    }

    public void setGoodsSold(String goodsSold) {
        this.goodsSold = goodsSold;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public String getStockAvailCount() {
        return stockAvailCount;
    }

    public void setStockAvailCount(String stockAvailCount) {
        this.stockAvailCount = stockAvailCount;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public String getGoodsStandard() {
        return goodsStandard;
    }

    public void setGoodsStandard(String goodsStandard) {
        this.goodsStandard = goodsStandard;
    }
}
