/*
 * Paged wrapper exposing only the store fuel product rows.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 门店油品列表（分页）
 */
public class GasFuelPageData {
    private List<GasFuelProductBean> rows;

    public List<GasFuelProductBean> getRows() {
        return rows;
    }
}
