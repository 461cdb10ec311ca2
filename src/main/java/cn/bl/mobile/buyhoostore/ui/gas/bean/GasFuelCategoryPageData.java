/*
 * Paged wrapper exposing only the fuel category rows, which may be null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 油品分类列表（分页）
 */
public class GasFuelCategoryPageData {
    private List<GasFuelCategoryBean> rows;

    public List<GasFuelCategoryBean> getRows() {
        return rows;
    }
}
