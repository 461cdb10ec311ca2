/*
 * Holds a single dictionary label for a dish type, read through getDictLabel.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

/**
 * 菜品类型（字典项）
 */
public class DishTypeData {
    private String dictLabel;//类型名称

    public String getDictLabel() {
        return dictLabel;
    }
}
