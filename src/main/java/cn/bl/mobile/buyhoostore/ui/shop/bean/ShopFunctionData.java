/*
 * Holds a shop's feature switches, mostly as int flags where the inline notes mark 1 as enabled,
 * plus the shop's unique value as a long. Unlike the other beans beside it, it is not
 * Serializable. The showUkaupSync flag is stored as a raw Object so it can take whatever type is
 * set: isShowUkaupSync turns it into a boolean, while getShowUkaupSync returns the raw value
 * unchanged.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class ShopFunctionData {
    /**
     * Each int flag defaults to 0, which under the "1 means enabled" notes reads as disabled, so
     * an object built without setting a flag reports that feature as off.
     */
    private int shopPur; //进货
    private int shopFruit;
    private int shopFlower;
    private int shopCake;
    private int shopLaundry;
    private int shopExpress;
    private int shopDeliverwater;
    private int shopHomemarking;
    private int negativeSale;//负库存销售 1==启用
    private int miniScanInclude; //小程序扫码点餐 1==启用
    private int rechargeGiftInclude; //充值赠送优惠卷 1==启用
    private int voucherExcessInclude; //优惠卷超额折扣 1==启用
    private int specialGoodsInclude; //特殊商品套餐功能 1==启用
    private int ukaupAutoSync; //开启优扣拉票自动同步优扣拉票数据到超市进货 1==启用
    /**
     * Kept untyped so a Boolean, a Number or a String can all be stored; isShowUkaupSync alone
     * decides how each form is read.
     */
    private Object showUkaupSync;
    private long shopUnique;

    /**
     * Checks in order. A null value gives false, and a Boolean is returned as it is. A Number
     * counts only when its intValue is 1, so 1 and 1.9 (truncated to 1) give true, while 0 and 2
     * give false. Anything else is turned into text and is true only for "true" in any letter case
     * or exactly "1", so "TRUE" gives true but " 1" and "1.0" give false.
     */
    public boolean isShowUkaupSync() {
        if (showUkaupSync == null) {
            return false;
        }

        if (showUkaupSync instanceof Boolean) {
            return (Boolean) showUkaupSync;
        }

        if (showUkaupSync instanceof Number) {
            return ((Number) showUkaupSync).intValue() == 1;
        }

        // String.valueOf calls toString on the object, so a value of any other type is judged by
        // its text form.
        String value = String.valueOf(showUkaupSync);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public Object getShowUkaupSync() {
        return showUkaupSync;
    }

    public void setShowUkaupSync(Object showUkaupSync) {
        this.showUkaupSync = showUkaupSync;
    }

    public int getUkaupAutoSync() {
        return ukaupAutoSync;
    }

    public void setUkaupAutoSync(int ukaupAutoSync) {
        this.ukaupAutoSync = ukaupAutoSync;
    }

    public int getRechargeGiftInclude() {
        return rechargeGiftInclude;
    }

    public void setRechargeGiftInclude(int rechargeGiftInclude) {
        this.rechargeGiftInclude = rechargeGiftInclude;
    }

    public int getShopLaundry() {
        return shopLaundry;
    }

    public void setShopLaundry(int shopLaundry) {
        this.shopLaundry = shopLaundry;
    }

    public int getShopPur() {
        return shopPur;
    }

    public void setShopPur(int shopPur) {
        this.shopPur = shopPur;
    }

    public int getShopFruit() {
        return shopFruit;
    }

    public void setShopFruit(int shopFruit) {
        this.shopFruit = shopFruit;
    }

    public int getSpecialGoodsInclude() {
        return specialGoodsInclude;
    }

    public void setSpecialGoodsInclude(int specialGoodsInclude) {
        this.specialGoodsInclude = specialGoodsInclude;
    }

    public int getShopDeliverwater() {
        return shopDeliverwater;
    }

    public void setShopDeliverwater(int shopDeliverwater) {
        this.shopDeliverwater = shopDeliverwater;
    }

    public int getShopCake() {
        return shopCake;
    }

    public void setShopCake(int shopCake) {
        this.shopCake = shopCake;
    }

    public int getShopExpress() {
        return shopExpress;
    }

    public void setShopExpress(int shopExpress) {
        this.shopExpress = shopExpress;
    }

    public int getNegativeSale() {
        return negativeSale;
    }

    public void setNegativeSale(int negativeSale) {
        this.negativeSale = negativeSale;
    }

    public int getVoucherExcessInclude() {
        return voucherExcessInclude;
    }

    public void setVoucherExcessInclude(int voucherExcessInclude) {
        this.voucherExcessInclude = voucherExcessInclude;
    }

    public int getShopFlower() {
        return shopFlower;
    }

    public void setShopFlower(int shopFlower) {
        this.shopFlower = shopFlower;
    }

    public long getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(long shopUnique) {
        this.shopUnique = shopUnique;
    }

    public int getShopHomemarking() {
        return shopHomemarking;
    }

    public void setShopHomemarking(int shopHomemarking) {
        this.shopHomemarking = shopHomemarking;
    }

    public int getMiniScanInclude() {
        return miniScanInclude;
    }

    public void setMiniScanInclude(int miniScanInclude) {
        this.miniScanInclude = miniScanInclude;
    }
}
