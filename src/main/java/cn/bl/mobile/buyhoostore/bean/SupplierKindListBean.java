/*
 * Models the supplier-level list reply: a string status and a list of KindBean entries. Each entry
 * pairs an id, kept as a String rather than a number, with supplier_kind_name.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 供货商等级列表
 */
public class SupplierKindListBean {
    private String status;
    private List<KindBean> data;

    public String getStatus() {
        return status;
    }

    public List<KindBean> getData() {
        return data;
    }

    public static class KindBean {
        private String id;
        private String supplier_kind_name;

        public String getId() {
            return id;
        }

        public String getSupplier_kind_name() {
            return supplier_kind_name;
        }
    }
}
