/*
 * Wraps a list of MenuBean values together with the common response part inherited from
 * ResponseBaseModel.
 */
package cn.bl.mobile.buyhoostore.model.response;

import cn.bl.mobile.buyhoostore.model.MenuBean;

import java.util.List;

public class OtherAppResponseModel extends ResponseBaseModel {

    private List<MenuBean> beans;

    /**
     * The accessors are named getBean and setBean although the field is beans. The list reference
     * is stored and returned as is.
     */
    public List<MenuBean> getBean() {
        return beans;
    }

    public void setBean(List<MenuBean> beans) {
        this.beans = beans;
    }
}
