/*
 * Wraps a list of SplashAdResponseModel entries together with the common response part inherited
 * from ResponseBaseModel.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.util.List;

/**
 * 启动页广告列表
 */

public class SplashAdListResponseModel extends ResponseBaseModel {

    private List<SplashAdResponseModel> beans;

    /**
     * Returns the stored list itself, so changes made through it show in this model.
     */
    public List<SplashAdResponseModel> getBeans() {
        return beans;
    }

    public void setBeans(List<SplashAdResponseModel> beans) {
        this.beans = beans;
    }

}
