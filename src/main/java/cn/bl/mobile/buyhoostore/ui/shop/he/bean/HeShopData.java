/*
 * Names one platform store that can redeem coupons, with poiId as a String identifier and poiName
 * for display.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

/**
 * 团购核销：可核销的门店（团购平台的门店）
 */
public class HeShopData {
    private String poiId;//门店id
    private String poiName;//门店名称

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }
}
