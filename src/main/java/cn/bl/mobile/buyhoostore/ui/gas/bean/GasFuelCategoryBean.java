/*
 * Fuel category with a code and a name, read-only.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

/**
 * 油品分类
 */
public class GasFuelCategoryBean {
    private String code;//分类编码
    private String name;//分类名称

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
