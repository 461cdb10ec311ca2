/*
 * Holds a category id, name and check flag. Only check has a setter, which allows selection to be
 * toggled on an existing object.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

/**
 * 菜品分类
 */
public class DishCateData {
    private int id;
    private String className;//分类名称
    private boolean check;//是否选中

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
