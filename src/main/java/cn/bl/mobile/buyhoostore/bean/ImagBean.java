/*
 * Promotion banner data. Each entry names the supplier behind one image by display name and
 * supplier id. data is null until parsed.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 促销轮播图：每张图所属的供货商
 */
public class ImagBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String supplierName;
        private String supplierUnique;

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }
    }
}
