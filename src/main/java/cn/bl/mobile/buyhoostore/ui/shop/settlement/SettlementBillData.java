/*
 * One settlement bill from a payment channel: its status code, type, merchant, amount, transaction
 * count, bill date and the account that receives the money. It implements Serializable, so it can
 * be stored in an Intent extra or Bundle and passed between screens.
 */
package cn.bl.mobile.buyhoostore.ui.shop.settlement;

import java.io.Serializable;

/**
 * 结算账单（settleStatus："0"待付款 "1"处理中 "2"成功 "3"失败 "4"无需付款 "5"人工处理）
 */
public class SettlementBillData implements Serializable {
    private String settleNo;//结算单号
    /**
     * A String code, so compare it with "0" to "5" as text; comparing it with ints would never
     * match.
     */
    private String settleStatus;
    private String settleType;//结算类型
    private String payMchName;//商户名称
    private String payMchCode;//商户号
    /**
     * Amount and transaction count arrive as text; parse them before doing any arithmetic.
     */
    private String payAmount;//结算金额
    private String transCount;//交易笔数
    /**
     * Held as a long number, not as formatted text, so it must be converted before it is shown.
     */
    private long billDate;//账单日期
    /**
     * Holds a channel key string; other values pass through unchanged.
     */
    private String channelType;//jlPay 嘉联，helibaoPay 合利宝
    private String settleAccount;//结算账户
    private String accountName;//账户名称
    private String accountType;//账户类型

    public String getSettleNo() {
        return settleNo;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getPayMchName() {
        return payMchName;
    }

    public String getPayMchCode() {
        return payMchCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getTransCount() {
        return transCount;
    }

    public long getBillDate() {
        return billDate;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getSettleAccount() {
        return settleAccount;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }
}
