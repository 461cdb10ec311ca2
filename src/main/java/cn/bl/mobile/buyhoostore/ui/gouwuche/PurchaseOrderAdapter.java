package cn.bl.mobile.buyhoostore.ui.gouwuche;

/**
 * 采购订单列表适配器
 */
public class PurchaseOrderAdapter {
}
