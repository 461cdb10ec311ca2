/*
 * A payment status reply. trade_state is a free string, so any value outside those listed is not
 * classified by this class.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 收款状态
 */
public class CashierStatusData {
    private String trade_state;//SUCCESS:成功 USERPAYING、DOING:等待付款
    private String out_trade_no;//支付订单号

    public String getTrade_state() {
        return trade_state;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
