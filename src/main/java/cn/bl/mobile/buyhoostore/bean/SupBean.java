/*
 * Models a supplier list reply: data holds entries whose supplierUnique and supplierName are both
 * strings. data stays null if the reply has none.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 供应商列表
 */
public class SupBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String supplierUnique;
        private String supplierName;

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
