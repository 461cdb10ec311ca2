/*
 * Holds a record made of a status code, a message, loosely typed paging fields, an extra untyped
 * object field and a list of goods records, through get/set pairs only. Each DataBean in the list
 * nests its own ListDetailBean rows, so a reader walks getData(), then each element's
 * getListDetail(), then each row. Every level needs a null check, since nothing initializes the
 * lists. Getters return exactly what the setters stored, references included, or the defaults 0,
 * 0.0 and null. The nested types mirror those in ScanGoodsBean but are separate classes, and their
 * rows carry four fields absent there.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves status at 0 and every
 * reference field, data included, null.
 */
public class SearchUniqueBean {

    private int status;
    private String msg;
    /**
     * Object-typed, so pageIndex, pageSize and pageCount may hold numbers, strings or null alike;
     * nothing converts them to int.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    /**
     * A further Object-typed field that ScanGoodsBean lacks; it holds any value unchecked, so a
     * reader must test its runtime type before casting.
     */
    private Object object;
    private Object redundant;
    /**
     * A list of records where ScanGoodsBean holds a single one; an empty list and null are
     * distinct states, and get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private List<DataBean> data;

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

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean; check for null before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not interchangeable with ScanGoodsBean.DataBean even though most fields match. This one has
     * no goodsChengType, and Java treats the two as unrelated types, so moving data between them
     * needs a field-by-field copy.
     */
    public static class DataBean {

        private int goodsId;
        private String baseBarcode;
        private String goodsPicturepath;
        private String groupsName;
        private String groupsUnique;
        private String kindName;
        private String kindUnique;
        private String goodsUnit;
        private String goodsBrand;
        private String goodsAddress;
        private String goodsRemarks;
        /**
         * goodsCount, goodsSold and goodsPrice are doubles declared in a different order than in
         * ScanGoodsBean.DataBean; declaration order changes nothing in how the accessors behave.
         */
        private double goodsCount;
        private double goodsSold;
        private String supplierUnique;
        private String supplierName;
        private String supGoodsBarcode;
        private double goodsPrice;
        private String foreignKey;
        /**
         * An int that reads 0 when unset, so 0 cannot be told apart from a set zero.
         */
        private int tableType;
        /**
         * Null until setListDetail runs; each DataBean in data holds its own list reference.
         */
        private List<ListDetailBean> listDetail;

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
         * Returns the list by reference, not a copy, so callers share it with this bean.
         */
        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        /**
         * Stores the passed list without copying, so one list set on two DataBeans would show
         * edits made through either.
         */
        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * Separate from ScanGoodsBean.DataBean.ListDetailBean. It shares the first fourteen fields
         * by name and type, but in place of that class's four String fields it has countPresent
         * and the three pgoods fields.
         */
        public static class ListDetailBean {

            private int goodsId;
            private String goodsBarcode;
            private String goodsName;
            private String goodsStandard;
            private String goodsUnit;
            /**
             * Prices here are doubles, so decimal amounts such as 0.1 are not stored exactly;
             * round before display or equality checks.
             */
            private double goodsInPrice;
            private double goodsSalePrice;
            /**
             * Named foreign_key, with accessors getForeign_key and setForeign_key, while the
             * enclosing DataBean uses foreignKey; the two are independent fields.
             */
            private String foreign_key;
            private int containCount;
            private double goodsPromotion;
            private double goodsDiscount;
            private String goodsPicturepath;
            private double goodsCusPrice;
            private int shelfState;
            /**
             * A double, so fractional amounts are kept; unset it reads 0.0.
             */
            private double countPresent;
            /**
             * pgoodsName, pgoodsCount and pgoodsUnit are a String, a double and a String; nothing
             * here ties them to the row's own goodsName, goodsUnit or count fields.
             */
            private String pgoodsName;
            private double pgoodsCount;
            private String pgoodsUnit;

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

            public int getShelfState() {
                return shelfState;
            }

            public void setShelfState(int shelfState) {
                this.shelfState = shelfState;
            }

            public double getCountPresent() {
                return countPresent;
            }

            public void setCountPresent(double countPresent) {
                this.countPresent = countPresent;
            }

            public String getPgoodsName() {
                return pgoodsName;
            }

            public void setPgoodsName(String pgoodsName) {
                this.pgoodsName = pgoodsName;
            }

            /**
             * Returns 0.0 when never set, the same as a set zero, so the value alone cannot show
             * whether it was provided.
             */
            public double getPgoodsCount() {
                return pgoodsCount;
            }

            public void setPgoodsCount(double pgoodsCount) {
                this.pgoodsCount = pgoodsCount;
            }

            public String getPgoodsUnit() {
                return pgoodsUnit;
            }

            /**
             * Stores the given reference, null included, with no trimming or check.
             */
            public void setPgoodsUnit(String pgoodsUnit) {
                this.pgoodsUnit = pgoodsUnit;
            }
        }
    }
}
