/*
 * Read-only shape of one nearby shop entry: six string fields with getters and no setters or
 * constructor, so the fields stay null unless something fills them by reflection, such as a JSON
 * mapper.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * 附近店铺
 */
public class ShopResponseModel {
    /**
     * The shop id is kept as a String, not as a number.
     */
    private String shopUnique;
    private String shopName;
    private String shopAddressDetail;
    private String shopPhone;
    private String shopHours;
    private String shopImagePath;

    public String getShopUnique() {
        return shopUnique;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddressDetail() {
        return shopAddressDetail;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getShopHours() {
        return shopHours;
    }

    public String getShopImagePath() {
        return shopImagePath;
    }
}
