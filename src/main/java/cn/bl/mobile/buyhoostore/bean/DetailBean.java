/*
 * Holds the result for a single goods record. An outer wrapper carries a status code, a message,
 * two extra values and a nested DataBean with the goods fields. The class has no logic: every
 * field is private, with a getter that returns it and a setter that assigns it, so the values are
 * only what the filling code puts in. Unset ints read as 0 and unset references as null, so
 * getData and every DataBean getter can return null, and callers should check before use.
 */
package cn.bl.mobile.buyhoostore.bean;

public class DetailBean {

    private int status;
    private String msg;
    private DataBean data;
    /**
     * An int kept apart from data; with no setter call it reads 0, which can't be told apart from
     * a real zero.
     */
    private int data1;
    /**
     * Typed as Object, so it accepts any value, and callers must check its runtime type before
     * casting.
     */
    private Object address;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getData1() {
        return data1;
    }

    public void setData1(int data1) {
        this.data1 = data1;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * Static nested, so a DataBean holds no reference to a DetailBean and can be created or kept
     * on its own. All twenty fields are Strings, including prices and counts, so any arithmetic
     * needs parsing first and must handle null, empty or non-numeric text.
     */
    public static class DataBean {

        private String goods_remarks;
        private String goods_barcode;
        private String goods_name;
        /**
         * The four price fields are independent; nothing here derives one from another, so each
         * must be set on its own.
         */
        private String goods_price;
        private String goods_in_price;
        private String goods_cus_price;
        private String goods_sale_price;
        private String goods_brand;
        private String goods_count;
        private String goods_alias;
        private String goods_kind_parunique;
        /**
         * A picture path string stored as given; any URL handling is left to the caller.
         */
        private String goods_picturepath;
        /**
         * groupName and kindName are camelCase while the other fields use underscores. The getter
         * and setter names follow the field names exactly, so renaming a field means renaming its
         * accessors too.
         */
        private String groupName;
        private String goods_address;
        private String goods_standard;
        private String kindName;
        private String supplier_name;
        private String goods_unit;
        /**
         * default_supplier_unique and supplier_name are set independently, and nothing keeps them
         * consistent.
         */
        private String default_supplier_unique;
        private String goods_kind_unique;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_in_price() {
            return goods_in_price;
        }

        public void setGoods_in_price(String goods_in_price) {
            this.goods_in_price = goods_in_price;
        }

        public String getGoods_kind_parunique() {
            return goods_kind_parunique;
        }

        public void setGoods_kind_parunique(String goods_kind_parunique) {
            this.goods_kind_parunique = goods_kind_parunique;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_picturepath() {
            return goods_picturepath;
        }

        public void setGoods_picturepath(String goods_picturepath) {
            this.goods_picturepath = goods_picturepath;
        }

        public String getGoods_sale_price() {
            return goods_sale_price;
        }

        public void setGoods_sale_price(String goods_sale_price) {
            this.goods_sale_price = goods_sale_price;
        }

        public String getGoods_standard() {
            return goods_standard;
        }

        public void setGoods_standard(String goods_standard) {
            this.goods_standard = goods_standard;
        }

        public String getGoods_cus_price() {
            return goods_cus_price;
        }

        public void setGoods_cus_price(String goods_cus_price) {
            this.goods_cus_price = goods_cus_price;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public void setGoods_barcode(String goods_barcode) {
            this.goods_barcode = goods_barcode;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public void setGoods_address(String goods_address) {
            this.goods_address = goods_address;
        }

        public String getGoods_alias() {
            return goods_alias;
        }

        public void setGoods_alias(String goods_alias) {
            this.goods_alias = goods_alias;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getGoods_remarks() {
            return goods_remarks;
        }

        public void setGoods_remarks(String goods_remarks) {
            this.goods_remarks = goods_remarks;
        }

        public String getGoods_kind_unique() {
            return goods_kind_unique;
        }

        public void setGoods_kind_unique(String goods_kind_unique) {
            this.goods_kind_unique = goods_kind_unique;
        }

        public String getDefault_supplier_unique() {
            return default_supplier_unique;
        }

        public void setDefault_supplier_unique(String default_supplier_unique) {
            this.default_supplier_unique = default_supplier_unique;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(String goods_brand) {
            this.goods_brand = goods_brand;
        }
    }
}
