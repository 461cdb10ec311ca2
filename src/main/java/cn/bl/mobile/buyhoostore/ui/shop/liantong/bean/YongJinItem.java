/*
 * Data holder for one balance-change record with plain getters and setters. It also has one method
 * that turns the numeric change category into a display label.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class YongJinItem {
    private String operate_type;
    private String money;
    private int operate_detail_type;//	变动分类；1：一级推荐奖金，2：二级推荐奖金，3：余额消费，4：提现，5：余额兑换，6：业务办理奖金，7:其他，8：佣金兑换优惠券
    /**
     * balance_new and money are Strings, so any arithmetic on them needs parsing first.
     */
    private String balance_new;//		变动后剩余多少
    private String operate_status;
    private String balance_type;
    /**
     * Primitive long, so an unset date reads back as 0 rather than null.
     */
    private long create_date;//		时间
    private String id;
    private String commissioner_id;

    /**
     * Picks the label by switching on operate_detail_type: codes 1 to 8 each return a fixed
     * Chinese label. Any other value, including 0 when the field was never set, matches no case
     * and returns the empty string. For example, 4 returns 提现 and 9 returns "".
     */
    public String getoperate_detail_typeString(){

        // Starts empty so that an unmatched code yields "" instead of null.
        String string = "";
        switch (operate_detail_type) {
            case 1:
                string = "1一级推荐奖金";
                break;
            case 2:
                string = "二级推荐奖金";
                break;
            case 3:
                string = "余额消费";
                break;
            case 4:
                string = "提现";
                break;
            case 5:
                string = "余额兑换";
                break;
            case 6:
                string = "业务办理奖金";
                break;
            case 7:
                string = "其他";
                break;
            case 8:
                string = "佣金兑换优惠券";
                break;

        }

        return string;
    }

    public String getCommissioner_id() {
        return commissioner_id;
    }

    public void setCommissioner_id(String commissioner_id) {
        this.commissioner_id = commissioner_id;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Raw code behind getoperate_detail_typeString; setting it changes the label that method
     * returns.
     */
    public int getOperate_detail_type() {
        return operate_detail_type;
    }

    public void setOperate_detail_type(int operate_detail_type) {
        this.operate_detail_type = operate_detail_type;
    }

    public String getBalance_new() {
        return balance_new;
    }

    public void setBalance_new(String balance_new) {
        this.balance_new = balance_new;
    }

    public String getOperate_status() {
        return operate_status;
    }

    public void setOperate_status(String operate_status) {
        this.operate_status = operate_status;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(String balance_type) {
        this.balance_type = balance_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored long unchanged; no time zone or unit conversion happens here.
     */
    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }
}
