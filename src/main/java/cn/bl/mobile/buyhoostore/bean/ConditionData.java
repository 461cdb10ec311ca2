/*
 * One filter option built in code: a display name, an int value that identifies it, and a check
 * flag. setCheck toggles the flag while name and value stay fixed.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 筛选条件（名称、取值、是否选中）
 */
public class ConditionData {
    private String name;
    private int value;
    private boolean check;

    public ConditionData(String name, int value, boolean check) {
        this.name = name;
        this.value = value;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
