/*
 * Pairs an int code with a description, one shape shared by several selectable option lists.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean;

/**
 * 进件选项（执照类型、经营业态、证件类型、收款方式等）
 */
public class IncomePartsLicenseTypeData {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
