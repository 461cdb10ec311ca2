/*
 * Wraps the list of storage locations available for stocktaking, each given by an id and a display
 * name.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.util.List;

/**
 * 盘点货位列表
 */
public class PanLocationData {
    private List<GoodsLocationListBean> goodsLocationList;

    public List<GoodsLocationListBean> getGoodsLocationList() {
        return goodsLocationList;
    }

    public static class GoodsLocationListBean {
        private String locationId;//货位ID
        private String locationName;//货位名称

        public String getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        /**
         * The name is the only field here with a setter, so a loaded location can be relabelled in
         * place while its id stays fixed.
         */
        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }
    }
}
