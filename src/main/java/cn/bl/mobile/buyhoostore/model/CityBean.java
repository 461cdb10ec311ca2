/*
 * Plain data holder for one city row together with the ids and names of its parent and grandparent
 * levels. It exposes only setters, one per field.
 */
package cn.bl.mobile.buyhoostore.model;

/**
 * 城市（表 city 的一行，另带上级、上上级的名称）
 */
public class CityBean {
    private int id;
    private String code;
    private String name;
    private String pinyin;
    /**
     * Id of the parent level; parentName holds the matching name.
     */
    private int parentid;
    private String parentName;
    /**
     * Id of the grandparent level; gParentName holds the matching name.
     */
    private int gParentId;
    private String gParentName;

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setgParentId(int gParentId) {
        this.gParentId = gParentId;
    }

    public void setgParentName(String gParentName) {
        this.gParentName = gParentName;
    }
}
