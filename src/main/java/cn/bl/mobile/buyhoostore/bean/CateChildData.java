/*
 * A second-level category, Serializable so it can travel in an Intent or Bundle. check and
 * kindName are writable, for local selection and renaming. kindUnique and editType are read-only.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * 商品二级分类（CateData.kindDetail 的一项）
 */
public class CateChildData implements Serializable {
    private boolean check;
    private String kindUnique;
    private String kindName;
    //"2" 为可编辑的自定义分类
    private String editType;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getKindUnique() {
        return kindUnique;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getEditType() {
        return editType;
    }
}
