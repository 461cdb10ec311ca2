/*
 * Paged wrapper exposing only the invoice order rows.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.util.List;

/**
 * 开票订单列表（分页）
 */
public class GasInvoicePageData {
    private List<GasInvoiceOrderBean> rows;

    public List<GasInvoiceOrderBean> getRows() {
        return rows;
    }
}
