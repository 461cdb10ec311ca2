/*
 * Forms an area tree. Each node has a code, a name and child nodes of the same type, so province,
 * city and district are reached by walking down children.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean;

import java.util.List;

/**
 * 省市区（children 为下一级）
 */
public class IncomePartsAreaData {
    private String areaCode;
    private String areaName;
    private List<IncomePartsAreaData> children;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<IncomePartsAreaData> getChildren() {
        return children;
    }
}
