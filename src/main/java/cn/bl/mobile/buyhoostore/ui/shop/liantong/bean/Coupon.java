/*
 * Plain data holder for one coupon record: six private values, each with a public getter and
 * setter pair and no logic between them.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class Coupon {

    private String text_desc;
    /**
     * end_date is kept as an unparsed String; nothing here checks its format.
     */
    private String end_date;
    /**
     * money and meet_money are int, so they hold only whole amounts, while balance_withdrawal is a
     * double and can carry fractions.
     */
    private int money;
    private double balance_withdrawal;
    private int coupon_count;
    private int meet_money;

    public String getText_desc() {
        return text_desc;
    }

    public void setText_desc(String text_desc) {
        this.text_desc = text_desc;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public double getBalance_withdrawal() {
        return balance_withdrawal;
    }

    public void setBalance_withdrawal(double balance_withdrawal) {
        this.balance_withdrawal = balance_withdrawal;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getMeet_money() {
        return meet_money;
    }

    public void setMeet_money(int meet_money) {
        this.meet_money = meet_money;
    }
}
