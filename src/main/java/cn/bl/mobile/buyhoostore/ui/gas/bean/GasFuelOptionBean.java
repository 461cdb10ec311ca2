/*
 * Platform fuel option with oil number, name and category code; oilNum is boxed and may be null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

/**
 * 平台油品选项
 */
public class GasFuelOptionBean {
    private Integer oilNum;//油号
    private String name;
    private String category;//分类编码

    public Integer getOilNum() {
        return oilNum;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
