/*
 * Holds one gift product's display data (barcode, name, count, price, a checked flag,
 * specification and picture path) as private fields behind plain getters and setters, with no
 * logic.
 */
package cn.bl.mobile.buyhoostore.bean;

public class GiftDetailBeans {

    private String pGoodsBarcode;// 商品条码
    private String pGoodsName; // 商品名称
    /**
     * The count is stored as text, not a number, so callers must parse it; a quantity of 2 is held
     * as the string "2".
     */
    private String pGoodsCount; // 商品数量
    private double pGoodsPrice; // 商品价格
    /**
     * The checked state is an int rather than a boolean, and it reads 0 until set.
     */
    private int pGoodsChecked;
    private String pGoodsStandard;// 规格
    private String pGoodsPicturePath;//图片路径

    /**
     * The accessors put a capital P after get, so bean introspection names the property
     * PGoodsBarcode, not pGoodsBarcode.
     */
    public String getPGoodsBarcode() {
        return pGoodsBarcode;
    }

    public void setPGoodsBarcode(String pGoodsBarcode) {
        this.pGoodsBarcode = pGoodsBarcode;
    }

    public String getPGoodsName() {
        return pGoodsName;
    }

    public void setPGoodsName(String pGoodsName) {
        this.pGoodsName = pGoodsName;
    }

    public String getPGoodsCount() {
        return pGoodsCount;
    }

    public void setPGoodsCount(String pGoodsCount) {
        this.pGoodsCount = pGoodsCount;
    }

    public double getPGoodsPrice() {
        return pGoodsPrice;
    }

    public void setPGoodsPrice(double pGoodsPrice) {
        this.pGoodsPrice = pGoodsPrice;
    }

    public int getPGoodsChecked() {
        return pGoodsChecked;
    }

    public void setPGoodsChecked(int pGoodsChecked) {
        this.pGoodsChecked = pGoodsChecked;
    }

    public String getPGoodsStandard() {
        return pGoodsStandard;
    }

    public void setPGoodsStandard(String pGoodsStandard) {
        this.pGoodsStandard = pGoodsStandard;
    }

    public String getPGoodsPicturePath() {
        return pGoodsPicturePath;
    }

    public void setPGoodsPicturePath(String pGoodsPicturePath) {
        this.pGoodsPicturePath = pGoodsPicturePath;
    }

}
