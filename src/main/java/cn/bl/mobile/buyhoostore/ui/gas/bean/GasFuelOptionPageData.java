/*
 * Paged wrapper exposing only the platform fuel option rows.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 平台油品选项列表（分页）
 */
public class GasFuelOptionPageData {
    private List<GasFuelOptionBean> rows;

    public List<GasFuelOptionBean> getRows() {
        return rows;
    }
}
