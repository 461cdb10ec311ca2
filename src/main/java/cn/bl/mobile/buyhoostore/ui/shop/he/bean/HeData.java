/*
 * Holds two counts from group-buy redemption replies: coupons redeemed and stores lacking
 * authorization.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

/**
 * 团购核销：核销结果 / 授权检查
 */
public class HeData {
    private int successCount;//核销成功张数
    private int notAuthCount;//未授权门店数

    public int getSuccessCount() {
        return successCount;
    }

    public int getNotAuthCount() {
        return notAuthCount;
    }
}
