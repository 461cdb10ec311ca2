/*
 * Holds the rows list of DishData. getRows returns null if rows was never set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.util.List;

/**
 * 菜品列表（分页）
 */
public class DishListData {
    private List<DishData> rows;

    public List<DishData> getRows() {
        return rows;
    }
}
