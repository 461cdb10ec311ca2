/*
 * Models the reply for one stock-in or stock-out record. A string status and msg wrap a single
 * Detail, which holds the record's type, kind, time, source and staff, the supplier's identity and
 * contact fields, and goods_list. goods_list is a list of GoodInfo rows, each with a barcode, a
 * name, a picture path, a specification, and counts and a price. Every field in Detail and
 * GoodInfo is a String, so any figure must be parsed before it is used in arithmetic.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 出入库单详情
 */
public class ShopStockHistoryDetail {

    /**
     * status is text here, not an int as in some other replies, so compare it as a string.
     */
    private String status;
    private String msg;
    private Detail data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Detail getData() {
        return data;
    }

    public static class Detail {
        private String stock_type;
        private String stock_kind;
        private String stock_time;
        private String stock_resource;
        private String staff_name;
        /**
         * The supplier fields come as separate strings; supplier_unique and supplier_name are
         * distinct values and both may be null when the record has no supplier data filled.
         */
        private String supplier_unique;
        private String supplier_name;
        private String company_leagl;
        private String supplier_phone;
        private String supplier_address;
        /**
         * goods_list stays null when the reply never fills it, so check it before iterating rather
         * than assuming an empty list.
         */
        private List<GoodInfo> goods_list;

        public String getStock_type() {
            return stock_type;
        }

        public String getStock_kind() {
            return stock_kind;
        }

        public String getStock_time() {
            return stock_time;
        }

        public String getStock_resource() {
            return stock_resource;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public String getSupplier_unique() {
            return supplier_unique;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getCompany_leagl() {
            return company_leagl;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public List<GoodInfo> getGoods_list() {
            return goods_list;
        }

        /**
         * 数量、价格、库存均为文本
         */
        public static class GoodInfo {
            private String goods_barcode;
            private String goods_name;
            private String goods_picturepath;
            private String goods_standard;
            /**
             * goods_count, stock_count and stock_price are text; convert them with a parse that
             * handles null or empty strings before summing or multiplying.
             */
            private String goods_count;
            private String stock_count;
            private String stock_price;

            public String getGoods_barcode() {
                return goods_barcode;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_picturepath() {
                return goods_picturepath;
            }

            public String getGoods_standard() {
                return goods_standard;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public String getStock_count() {
                return stock_count;
            }

            public String getStock_price() {
                return stock_price;
            }
        }
    }
}
