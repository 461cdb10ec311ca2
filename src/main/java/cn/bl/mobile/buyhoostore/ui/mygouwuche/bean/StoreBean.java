/*
 * One store group in the cart: a name plus checked and editing flags, which the adapter keeps in
 * step with the goods under it.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

/**
 * 进货车里的一个店铺（供货商）分组
 */
public class StoreBean {
    private String id;
    private String name;
    /**
     * The adapter keeps this true only while every goods item in the store is checked.
     */
    private boolean isChecked;
    private boolean isEditing;

    public StoreBean() {
    }

    public StoreBean(String id, String name, boolean isChecked, boolean isEditing) {
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }
}
