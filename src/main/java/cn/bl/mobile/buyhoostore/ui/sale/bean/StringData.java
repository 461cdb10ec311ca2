/*
 * Option whose id and name are fixed by the constructor; afterwards only check changes, through
 * setCheck.
 */
package cn.bl.mobile.buyhoostore.ui.sale.bean;

/**
 * 筛选项：编号、名称、是否选中
 */
public class StringData {
    private int id;
    private String name;
    private boolean check;

    public StringData(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public int getId() {
        return id;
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
