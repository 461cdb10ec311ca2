/*
 * The only constructor sets id0, name and check. id1 stays null for every instance built through
 * it. check has no accessor here, so it is set once and never read.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 选择条件（数字编号 id0 或字符编号 id1、名称、是否选中），供 ConditionDialog2 滚轮选择
 */
public class ConditionData1 {
    private int id0;
    private String id1;
    private String name;
    private boolean check;

    public ConditionData1(int id0, String name, boolean check) {
        this.id0 = id0;
        this.name = name;
        this.check = check;
    }

    public int getId0() {
        return id0;
    }

    public String getId1() {
        return id1;
    }

    public String getName() {
        return name;
    }
}
