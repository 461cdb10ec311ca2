/*
 * Holds one supplier category as a code and a display name, with an optional list of
 * sub-categories that carry the same two fields. The field names match the keys of the sample JSON
 * in the comments. Both types are Serializable, so a category travels together with its sub-list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierCateData implements Serializable {

    /**
     * supplierKindUnique : dl1707133195
     * supplierKindName : 啊啊
     * subKindList : [{"supplierKindUnique":"dl1707133195","supplierKindName":"啊啊"}]
     */

    private String supplierKindUnique;
    private String supplierKindName;
    /**
     * Null until set. In the sample, the single sub-category repeats its parent's code and name.
     */
    private List<SubKindListBean> subKindList;

    public String getSupplierKindUnique() {
        return supplierKindUnique;
    }

    public void setSupplierKindUnique(String supplierKindUnique) {
        this.supplierKindUnique = supplierKindUnique;
    }

    public String getSupplierKindName() {
        return supplierKindName;
    }

    public void setSupplierKindName(String supplierKindName) {
        this.supplierKindName = supplierKindName;
    }

    public List<SubKindListBean> getSubKindList() {
        return subKindList;
    }

    public void setSubKindList(List<SubKindListBean> subKindList) {
        this.subKindList = subKindList;
    }

    /**
     * Declared static, so it can be built and serialized without an enclosing category instance.
     */
    public static class SubKindListBean implements Serializable {
        /**
         * supplierKindUnique : dl1707133195
         * supplierKindName : 啊啊
         */

        private String supplierKindUnique;
        private String supplierKindName;

        public String getSupplierKindUnique() {
            return supplierKindUnique;
        }

        public void setSupplierKindUnique(String supplierKindUnique) {
            this.supplierKindUnique = supplierKindUnique;
        }

        public String getSupplierKindName() {
            return supplierKindName;
        }

        public void setSupplierKindName(String supplierKindName) {
            this.supplierKindName = supplierKindName;
        }
    }
}
