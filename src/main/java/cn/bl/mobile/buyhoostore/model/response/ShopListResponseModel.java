/*
 * Holds a list of ShopResponseModel entries. Unlike the ad and menu list models, it carries no
 * inherited common response part.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.util.List;

public class ShopListResponseModel {

    private List<ShopResponseModel> beans;

    public List<ShopResponseModel> getBeans() {
        return beans;
    }

    public void setBeans(List<ShopResponseModel> beans) {
        this.beans = beans;
    }
}
