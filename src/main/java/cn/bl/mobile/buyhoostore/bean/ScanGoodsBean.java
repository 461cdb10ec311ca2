/*
 * Holds a record made of a status code, a message, a single goods record and loosely typed paging
 * fields, through plain get/set pairs with no logic. Values enter only through the setters and
 * leave only through the getters. No method checks, converts or copies anything, so each getter
 * returns exactly the value or reference last set, or the Java default (0, 0.0 or null) if none
 * was. The single DataBean nests a list of ListDetailBean rows, so a reader walks getData(), then
 * getListDetail(), then each row, and must null-check at each step. No order of calls is required.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves status at 0 and every
 * reference field null until a setter runs.
 */
public class ScanGoodsBean {

    /**
     * Kept as a primitive int, so an instance never set reads 0, and getStatus() returning 0
     * cannot tell an unset value from a set zero.
     */
    private int status;
    /**
     * Free text stored as given with no check; null when never set.
     */
    private String msg;
    /**
     * Holds one record, unlike SearchUniqueBean, whose data field is a list; code that handles
     * both must deal with that difference.
     */
    private DataBean data;
    /**
     * Typed as Object, so these three accept any value (number, string or map alike), and a caller
     * must check the runtime type before casting or a ClassCastException follows.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    /**
     * Also Object-typed; the class only stores and returns it and reads it nowhere else.
     */
    private Object redundant;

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

    /**
     * Returns the stored reference itself, null when never set, so a chain like
     * getData().getListDetail() needs getData() checked first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested, so it can be created without an outer instance. It is a distinct type from
     * SearchUniqueBean.DataBean despite the same simple name, so the import or qualifier decides
     * which one a caller gets.
     */
    public static class DataBean {

        private int goodsId;
        /**
         * goodsCount, goodsPrice and goodsSold are doubles while goodsId and tableType are ints; a
         * fractional value such as 2.5 fits here, whereas an int field keeps only whole numbers.
         */
        private double goodsCount;
        private String baseBarcode;
        private String goodsPicturepath;
        private double goodsPrice;
        private String groupsName;
        private String groupsUnique;
        private String kindName;
        private String kindUnique;
        private String goodsUnit;
        private String goodsBrand;
        private String goodsAddress;
        private String goodsRemarks;
        private double goodsSold;
        private String supplierUnique;
        private String supplierName;
        private String supGoodsBarcode;
        private String foreignKey;
        private int tableType;
        /**
         * Null until set; nothing here creates an empty list, so null and an empty list are two
         * different states a reader can meet.
         */
        private List<ListDetailBean> listDetail;
        /**
         * Declared last but with its accessors placed first; field and method order has no effect
         * on behaviour, and like the other int fields it reads 0 when unset.
         */
        private int goodsChengType;

        public int getGoodsChengType() {
            return goodsChengType;
        }

        public void setGoodsChengType(int goodsChengType) {
            this.goodsChengType = goodsChengType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(double goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getBaseBarcode() {
            return baseBarcode;
        }

        public void setBaseBarcode(String baseBarcode) {
            this.baseBarcode = baseBarcode;
        }

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public void setGoodsPicturepath(String goodsPicturepath) {
            this.goodsPicturepath = goodsPicturepath;
        }

        public String getGroupsName() {
            return groupsName;
        }

        public void setGroupsName(String groupsName) {
            this.groupsName = groupsName;
        }

        public String getGroupsUnique() {
            return groupsUnique;
        }

        public void setGroupsUnique(String groupsUnique) {
            this.groupsUnique = groupsUnique;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getKindUnique() {
            return kindUnique;
        }

        public void setKindUnique(String kindUnique) {
            this.kindUnique = kindUnique;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getGoodsAddress() {
            return goodsAddress;
        }

        public void setGoodsAddress(String goodsAddress) {
            this.goodsAddress = goodsAddress;
        }

        public String getGoodsRemarks() {
            return goodsRemarks;
        }

        public void setGoodsRemarks(String goodsRemarks) {
            this.goodsRemarks = goodsRemarks;
        }

        public double getGoodsSold() {
            return goodsSold;
        }

        public void setGoodsSold(double goodsSold) {
            this.goodsSold = goodsSold;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public void setSupplierUnique(String supplierUnique) {
            this.supplierUnique = supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getSupGoodsBarcode() {
            return supGoodsBarcode;
        }

        public void setSupGoodsBarcode(String supGoodsBarcode) {
            this.supGoodsBarcode = supGoodsBarcode;
        }

        public String getForeignKey() {
            return foreignKey;
        }

        public void setForeignKey(String foreignKey) {
            this.foreignKey = foreignKey;
        }

        public int getTableType() {
            return tableType;
        }

        public void setTableType(int tableType) {
            this.tableType = tableType;
        }

        /**
         * Hands back the list itself, not a copy, so adding or removing rows through the returned
         * list changes this bean's contents directly.
         */
        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        /**
         * Stores the caller's list by reference; later changes the caller makes to that list show
         * up through getListDetail().
         */
        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * Each row carries its own goodsId, goodsUnit and goodsPicturepath alongside the parent
         * DataBean's fields of the same names; these are separate values and nothing here keeps
         * them in step.
         */
        public static class ListDetailBean {

            private int goodsId;
            private String goodsBarcode;
            private String goodsName;
            private String goodsStandard;
            private String goodsUnit;
            /**
             * goodsInPrice, goodsSalePrice, goodsPromotion, goodsDiscount and goodsCusPrice are
             * doubles, so binary floating-point rules apply: 0.1 + 0.2 yields 0.30000000000000004,
             * and shown amounts need rounding.
             */
            private double goodsInPrice;
            private double goodsSalePrice;
            /**
             * Named foreign_key with underscore accessors, while the enclosing DataBean has
             * foreignKey; they are separate fields in separate classes.
             */
            private String foreign_key;
            /**
             * An int, so unlike the double counts it holds only whole numbers, and an unset row
             * reads 0.
             */
            private int containCount;
            private double goodsPromotion;
            private double goodsDiscount;
            private String goodsPicturepath;
            private double goodsCusPrice;
            private int shelfState;
            /**
             * Held as a String, unlike the double goodsSalePrice, so arithmetic needs a parse
             * first; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            private String goodsWebSalePrice;
            /**
             * These three are Strings too, so counts and status arrive as text and a numeric
             * comparison needs the same parsing and checks.
             */
            private String unsalable_count;
            private String out_stock_waring_count;
            private String stock_warning_status;


            public String getGoodsWebSalePrice() {
                return goodsWebSalePrice;
            }

            public void setGoodsWebSalePrice(String goodsWebSalePrice) {
                this.goodsWebSalePrice = goodsWebSalePrice;
            }

            /**
             * A String, not an int like shelfState, so comparisons need equals(); == on strings
             * compares references.
             */
            public String getStock_warning_status() {
                return stock_warning_status;
            }

            public void setStock_warning_status(String stock_warning_status) {
                this.stock_warning_status = stock_warning_status;
            }

            public String getOut_stock_waring_count() {
                return out_stock_waring_count;
            }

            public void setOut_stock_waring_count(String out_stock_waring_count) {
                this.out_stock_waring_count = out_stock_waring_count;
            }

            public String getUnsalable_count() {
                return unsalable_count;
            }

            public void setUnsalable_count(String unsalable_count) {
                this.unsalable_count = unsalable_count;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsStandard() {
                return goodsStandard;
            }

            public void setGoodsStandard(String goodsStandard) {
                this.goodsStandard = goodsStandard;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public double getGoodsInPrice() {
                return goodsInPrice;
            }

            public void setGoodsInPrice(double goodsInPrice) {
                this.goodsInPrice = goodsInPrice;
            }

            public double getGoodsSalePrice() {
                return goodsSalePrice;
            }

            public void setGoodsSalePrice(double goodsSalePrice) {
                this.goodsSalePrice = goodsSalePrice;
            }

            public String getForeign_key() {
                return foreign_key;
            }

            public void setForeign_key(String foreign_key) {
                this.foreign_key = foreign_key;
            }

            public int getContainCount() {
                return containCount;
            }

            public void setContainCount(int containCount) {
                this.containCount = containCount;
            }

            public double getGoodsPromotion() {
                return goodsPromotion;
            }

            public void setGoodsPromotion(double goodsPromotion) {
                this.goodsPromotion = goodsPromotion;
            }

            public double getGoodsDiscount() {
                return goodsDiscount;
            }

            public void setGoodsDiscount(double goodsDiscount) {
                this.goodsDiscount = goodsDiscount;
            }

            public String getGoodsPicturepath() {
                return goodsPicturepath;
            }

            public void setGoodsPicturepath(String goodsPicturepath) {
                this.goodsPicturepath = goodsPicturepath;
            }

            public double getGoodsCusPrice() {
                return goodsCusPrice;
            }

            public void setGoodsCusPrice(double goodsCusPrice) {
                this.goodsCusPrice = goodsCusPrice;
            }

            /**
             * Returned as stored; the class gives no meaning to its values and applies no range
             * check, so any int, negative included, is kept.
             */
            public int getShelfState() {
                return shelfState;
            }

            public void setShelfState(int shelfState) {
                this.shelfState = shelfState;
            }
        }
    }
}
