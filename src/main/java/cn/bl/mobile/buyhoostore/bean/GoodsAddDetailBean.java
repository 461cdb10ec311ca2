/*
 * Models a response with a status, a message, four Object slots and one DataBean; the DataBean
 * carries goods-level attributes plus a list of ListDetailBean entries. Each level is a plain
 * mutable holder: setters store, getters return the stored value or reference, and nothing is
 * checked, converted or copied. The nested classes are static, so a DataBean or ListDetailBean can
 * be built on its own. Absent values differ by type: double and int fields read as 0, while Object
 * and String fields read as null.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * msg : 成功
 * pageIndex : null
 * pageSize : null
 * pageCount : null
 * redundant : null
 */

public class GoodsAddDetailBean {

    /**
     * msg : 成功
     * status : 0
     * pageIndex : null
     * pageSize : null
     * pageCount : null
     * redundant : null
     */

    private DataBean data;
    /**
     * msg is a String, but status is a primitive int, so an absent status reads as 0 and cannot be
     * told apart from a real 0.
     */
    private String msg;
    private int status;
    /**
     * pageIndex, pageSize, pageCount and redundant are typed Object, so they accept any value and
     * their getters return Object; a caller must check the runtime type, for example with
     * instanceof Number, before casting, or a ClassCastException follows.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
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
     * Returns the stored DataBean, or null if setData was never called; it is the same instance,
     * not a copy.
     */
    public DataBean getData() {
        return data;
    }


    /**
     * setData replaces the whole DataBean reference; nothing from the previous one is merged in.
     */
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
     * Holds the goods-level fields. Fields such as goodsUnit, goodsPicturepath and goodsId also
     * exist in ListDetailBean as separate values, so setting one here does not change any entry in
     * listDetail.
     */
    public static class DataBean {
        /**
         * baseBarcode : ydgyg15
         * groupsUnique : 05320100-8328Me4575
         * kindUnique : 71420100-3083fy1725
         * goodsUnit : 个
         * goodsBrand : yd027
         * goodsRemarks : yd08
         * goodsSold : 4.5
         * supplierUnique : 36420100-9258kM4856
         * supplierName : 沃尔玛
         * goodsPrice : 0.0
         * supGoodsBarcode : ydgyg15
         * tableType : 2
         * goodsLife : 15
         */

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
         * goodsSold and goodsPrice are doubles, so they carry binary floating-point error: 0.1 +
         * 0.2 gives 0.30000000000000004, which matters if they are summed or compared for
         * equality.
         */
        private double goodsSold;
        private String supplierUnique;
        private String supplierName;
        private double goodsPrice;
        private String supGoodsBarcode;
        private String foreignKey;
        /**
         * tableType, goodsLife and goodsChengType are ints with no range check, so any int is
         * stored as given and an unset one reads as 0.
         */
        private int tableType;
        private int goodsLife;
        /**
         * listDetail is null until set, and getListDetail returns the stored list itself, so a
         * caller that adds or removes entries through it changes this bean.
         */
        private List<ListDetailBean> listDetail;
        private int goodsChengType;


        public int getGoodsChengType() {
            return goodsChengType;
        }

        public void setGoodsChengType(int goodsChengType) {
            this.goodsChengType = goodsChengType;
        }

        /**
         * goodsId and goodsCount are declared after some methods, which Java allows for fields.
         * Neither has an initializer, so both start at 0, or 0.0 for goodsCount.
         */
        private int goodsId;
        private double goodsCount;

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

        public int getGoodsLife() {
            return goodsLife;
        }

        /**
         * setGoodsLife also accepts zero and negative values; nothing here bounds it.
         */
        public void setGoodsLife(int goodsLife) {
            this.goodsLife = goodsLife;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * Holds one entry of listDetail. Its goodsId is its own field, separate from
         * DataBean.goodsId, and nothing keeps the two in step.
         */
        public static class ListDetailBean {
            /**
             * goodsId : 3873
             * goodsBarcode : ydgyg15
             * goodsStandard : 大
             * goodsUnit : yd17
             * goodsInPrice : 0.5
             * goodsSalePrice : 0.6
             * containCount : 1
             * goodsPromotion : 1.6
             * goodsDiscount : 1.7
             * goodsCusPrice : 1.1
             * shelfState : 1
             */

            private int goodsId;
            private String goodsBarcode;
            private String goodsName;
            private String goodsStandard;
            private String goodsUnit;
            /**
             * The price fields mix types. goodsInPrice, goodsSalePrice, goodsPromotion,
             * goodsDiscount, goodsCusPrice and stockPrice are doubles that default to 0.0, while
             * goodsWebSalePrice is a String that defaults to null, so it must be parsed before any
             * arithmetic with the others.
             */
            private double goodsInPrice;
            private double goodsSalePrice;
            /**
             * foreign_key is stored under its snake_case name, unlike DataBean.foreignKey; they
             * are separate fields and nothing copies one into the other.
             */
            private String foreign_key;
            /**
             * containCount is an int, so it cannot hold a fractional value. An unset one reads as
             * 0, and integer division by it throws ArithmeticException.
             */
            private int containCount;
            private double goodsPromotion;
            private double goodsDiscount;
            private String goodsPicturepath;
            private double goodsCusPrice;
            /**
             * shelfState is an int with no range check, so any int is stored, and an unset value
             * reads as 0.
             */
            private int shelfState;
            private double stockPrice; //进货价
            /**
             * unsalable_count, out_stock_waring_count and stock_warning_status are Strings, so
             * callers compare or parse them as text; each is null until its setter runs.
             */
            private String unsalable_count;//	滞销数量
            private String out_stock_waring_count;//缺货数量
            private String stock_warning_status;//库存预警状态
            private String goodsWebSalePrice;  // 会员价

            /**
             * Returns the text as stored. Converting it with Double.parseDouble throws
             * NumberFormatException on a non-numeric string and NullPointerException on null.
             */
            public String getGoodsWebSalePrice() {
                return goodsWebSalePrice;
            }

            public void setGoodsWebSalePrice(String goodsWebSalePrice) {
                this.goodsWebSalePrice = goodsWebSalePrice;
            }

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

            public double getStockPrice() {
                return stockPrice;
            }

            public void setStockPrice(double stockPrice) {
                this.stockPrice = stockPrice;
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

            /**
             * Returns 0.0 both when the price was never set and when 0 was stored, so a caller
             * cannot tell a missing price from a real zero.
             */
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
        }
    }
}
