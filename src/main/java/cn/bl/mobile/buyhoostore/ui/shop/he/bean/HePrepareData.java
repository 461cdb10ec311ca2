/*
 * Holds the number of usable coupons found when a code is checked before redemption.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

/**
 * 团购核销：验券准备（券码可核销的张数）
 */
public class HePrepareData {
    private int itemCount;//可用张数

    public int getItemCount() {
        return itemCount;
    }
}
