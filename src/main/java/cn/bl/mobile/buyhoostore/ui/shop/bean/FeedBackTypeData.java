/*
 * One feedback category with a value, a label and a local check flag. Only check has a setter, so
 * it is the only state the UI changes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 意见反馈类型
 */
public class FeedBackTypeData {
    private int value;//类型值
    private String name;//类型名称
    private boolean check;//选中（本地）

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
