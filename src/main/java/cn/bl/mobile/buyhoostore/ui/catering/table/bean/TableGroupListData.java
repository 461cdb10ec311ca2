/*
 * Table group with an id and name fixed at construction, plus a check flag that selection UI
 * toggles; shopUnique is only read and never set here.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

/**
 * 桌台分组
 */
public class TableGroupListData {
    private int id;
    private String shopUnique;
    private String groupName;//分组名称
    /**
     * Starts false on construction and changes only through setCheck.
     */
    private boolean check;//是否选中

    public TableGroupListData(int id, String groupName) {
        this.id = id;
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
