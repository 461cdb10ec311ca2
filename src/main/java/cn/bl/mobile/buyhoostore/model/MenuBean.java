/*
 * Describes one menu entry that Java serialization can write out whole, including a nested list of
 * child entries of the same class. The type field is meant to take one of the TYPE_ constants, and
 * several string fields hold launch targets and images. The bean stores every value as given,
 * without checks. Values set at construction are popup = POPUP_ABLE, added = 1, installed = 1 and
 * isDefault = false; every reference field starts null.
 */
package cn.bl.mobile.buyhoostore.model;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {

    private static final int    YES  = 0;
    private static final int    NO   = 1;
    /**
     * Default for popup, so a new entry starts at this value rather than at zero.
     */
    public static final int     POPUP_ABLE = 1;

    /**
     * Values for the type field, numbered 1 through 10; setType stores any int without checking it
     * against them.
     */
    public static final int     TYPE_OTHER_APP = 1;
    public static final int     TYPE_WEB = 2;
    public static final int     TYPE_ACTIVITY = 3;
    public static final int     TYPE_SYSTEM = 4;
    public static final int     TYPE_ADD = 5;
    public static final int TYPE_DEFAULT_APP = 6;
    public static final int TYPE_EDRIVE = 7;
    public static final int TYPE_LUNTAI = 8;
    public static final int TYPE_MUSIC = 9;
    public static final int TYPE_PHOTO = 10;

    private int     popup = POPUP_ABLE;
    private String  id;
    private String  name;

    private String  drawable;
    private String  packageName;
    private String  className;
    private String  url;
    private int     type;

    private boolean isDefault = false;
    /**
     * Starts at 1 rather than zero; setAdded accepts any int.
     */
    private int added = 1;
    private String useUrl;
    private String picUrl;
    private String clickTime;

    /**
     * Returns the child list held in beans, which stays null until setBean is called.
     */
    public List<MenuBean> getBean() {
        return beans;
    }

    public void setBean(List<MenuBean> bean) {
        this.beans = bean;
    }

    /**
     * Child entries of the same class; serializing this object also serializes every element, so
     * each element and the list's runtime class must be serializable.
     */
    private List<MenuBean> beans;


    /**
     * Sets only the name, to the fixed prefix followed by flag; for example, flag 2 gives the
     * prefix then "2". All other fields keep their defaults.
     */
    public MenuBean(int flag) {
        this.name = "我的爱车"+flag;
    }

    public MenuBean() {
    }

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }

    /**
     * 1是, 0 否
     */
    private int     installed = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDrawable() {
        return drawable;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }



    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String programUrl;

    public String getProgramUrl() {
        return programUrl;
    }

    public void setProgramUrl(String programUrl) {
        this.programUrl = programUrl;
    }

    public int getInstalled() {
        return installed;
    }

    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getUseUrl() {
        return useUrl;
    }

    public void setUseUrl(String useUrl) {
        this.useUrl = useUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public String getClickTime() {
        return clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }
}
