/*
 * Describes one shopping cart entry in an order submission: the cart id, count and flag, the
 * customer unique, the shop's name, unique and image path, and the goods name, barcode, picture
 * path and sale price. Every field is a String with a plain getter and setter, and nothing here
 * links or checks the values.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class OrderSubmitResponseModel {

    /**
     * The flag is raw text. This class gives no meaning to its values and never reads it itself.
     */
    private String shoppingCartFlag;
    private String goodsName;
    private String goodsBarcode;

    private String shoppingCartId;
    private String cusUnique;
    private String shopName;
    private String goodsPicturepath;
    private String shopUnique;
    /**
     * Price and count are both text, so a line total such as 2 times 3.50 must be computed by the
     * caller after parsing both values.
     */
    private String goodsSalePrice;
    private String shoppingCartCount;
    /**
     * The shop image path and the goods picture path are independent fields, so setting one leaves
     * the other untouched.
     */
    private String shopImagePath;

    public String getShopImagePath() {
        return shopImagePath;
    }

    public void setShopImagePath(String shopImagePath) {
        this.shopImagePath = shopImagePath;
    }

    public String getShoppingCartCount() {
        return shoppingCartCount;
    }

    public void setShoppingCartCount(String shoppingCartCount) {
        this.shoppingCartCount = shoppingCartCount;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCusUnique() {
        return cusUnique;
    }

    public void setCusUnique(String cusUnique) {
        this.cusUnique = cusUnique;
    }


    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getShoppingCartFlag() {
        return shoppingCartFlag;
    }

    public void setShoppingCartFlag(String shoppingCartFlag) {
        this.shoppingCartFlag = shoppingCartFlag;
    }
}
