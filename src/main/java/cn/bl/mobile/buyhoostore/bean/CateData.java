/*
 * Holds one category group: its name, unique key, sort position, icon id and icon, cart count, an
 * edit type, two boolean flags and a list of CateChildData children. It only stores values and
 * computes nothing.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes kindDetail, so it succeeds only if that list and its
 * CateChildData elements are serializable.
 */
public class CateData implements Serializable {

    private boolean check;

    private boolean show;

    private String groupName;

    private String groupUnique;

    private int sort;

    private List<CateChildData> kindDetail;

    private int editType;

    private String kindIconId;

    private String kindIcon;

    private int cartNum;

    public CateData() {
    }

    /**
     * Sets only the name, key and sort. The flags start false, editType and cartNum start at 0,
     * and the list and icon fields stay null.
     */
    public CateData(String groupName, String groupUnique, int sort) {
        this.groupName = groupName;
        this.groupUnique = groupUnique;
        this.sort = sort;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUnique() {
        return groupUnique;
    }

    public void setGroupUnique(String groupUnique) {
        this.groupUnique = groupUnique;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored list itself, or null before setKindDetail, so callers that iterate it
     * need a null check.
     */
    public List<CateChildData> getKindDetail() {
        return kindDetail;
    }

    public void setKindDetail(List<CateChildData> kindDetail) {
        this.kindDetail = kindDetail;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public String getKindIconId() {
        return kindIconId;
    }

    public void setKindIconId(String kindIconId) {
        this.kindIconId = kindIconId;
    }

    public String getKindIcon() {
        return kindIcon;
    }

    public void setKindIcon(String kindIcon) {
        this.kindIcon = kindIcon;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
