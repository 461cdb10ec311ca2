/*
 * Models the supplier management list reply: a string status and msg plus a list of
 * SupplierManageBean entries. Each entry has supplier_unique, supplier_name, supplier_id and
 * supplier_address, all as text.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 供货商列表
 */
public class SupplierManageListBean {

    private String status;
    private String msg;
    private List<SupplierManageBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SupplierManageBean> getData() {
        return data;
    }

    public static class SupplierManageBean {
        /**
         * supplier_unique and supplier_id are two separate text values on each entry, so pass the
         * one the receiving call expects rather than treating them as interchangeable.
         */
        private String supplier_unique;
        private String supplier_name;
        private String supplier_id;
        private String supplier_address;

        public String getSupplier_unique() {
            return supplier_unique;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getSupplier_address() {
            return supplier_address;
        }
    }
}
