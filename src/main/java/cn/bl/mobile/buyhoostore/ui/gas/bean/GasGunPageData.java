/*
 * Paged wrapper exposing only the fuel gun rows.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 油枪列表（分页）
 */
public class GasGunPageData {
    private List<GasFuelGunBean> rows;

    public List<GasFuelGunBean> getRows() {
        return rows;
    }
}
