/*
 * Paged wrapper exposing only the tax classification config rows.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 开票设置的税收分类列表（分页）
 */
public class GasFuelTaxPageData {
    private List<GasFuelInvoiceConfigBean> rows;

    public List<GasFuelInvoiceConfigBean> getRows() {
        return rows;
    }
}
