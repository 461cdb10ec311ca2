/*
 * Overrides the kind name and kind id accessors to use this class's own two fields. Calls made
 * through a XiaoLeiBean.DataBean reference read and write these fields.
 */
package cn.bl.mobile.buyhoostore.bean;

public class XiaoLeiAllBean extends XiaoLeiBean.DataBean {

    private String kindName;
    private int kindUnique;

    @Override
    public String getKindName() {
        return kindName;
    }

    @Override
    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public int getKindUnique() {
        return kindUnique;
    }

    @Override
    public void setKindUnique(int kindUnique) {
        this.kindUnique = kindUnique;
    }
}
