/*
 * Holds one goods item's shared data (stock count, sales, price, kind, group, supplier, unit and
 * other attributes) together with a list of ListDetailBean entries, each carrying its own barcode,
 * name, prices, shelf states and stock-warning values. The outer object and each detail are filled
 * and read only through plain accessors, so the class computes nothing and enforces no rule
 * between fields. Both types are Serializable; no serialVersionUID is declared, so the JVM derives
 * one from the class shape, and adding, removing or retyping a field changes it and stops older
 * serialized copies from being read back.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoData implements Serializable {

    /**
     * goodsId appears both here and in each detail entry as separate fields; setting one never
     * updates the other, so a caller matching them must compare them itself.
     */
    private int goodsId;
    /**
     * Counts and amounts are doubles, so decimal values carry binary rounding: 0.1 plus 0.2 gives
     * 0.30000000000000004, not 0.3, which matters when summing or comparing for equality.
     */
    private double goodsCount;
    private String baseBarcode;
    /**
     * goodsPicturepath and goodsUnit also exist on every detail entry as independent fields, so
     * the outer value and a detail's value can differ.
     */
    private String goodsPicturepath;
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
    private double goodsPrice;
    private String supGoodsBarcode;
    private String foreignKey;
    /**
     * tableType, goodsLife, goodsChengType and ukaupSyncStatus are int primitives that default to
     * 0 when never set, so a 0 read back cannot be told apart from an unset value.
     */
    private int tableType;
    private String goodsProd;
    private int goodsLife;
    private int goodsChengType;
    /**
     * ukaupSyncStatus is stored and returned unchanged; this class gives no meaning to any of its
     * values.
     */
    private int ukaupSyncStatus;
    /**
     * Null until setListDetail is called, so code walking the details must guard against null as
     * well as an empty list.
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

    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public String getGoodsProd() {
        return goodsProd;
    }

    public void setGoodsProd(String goodsProd) {
        this.goodsProd = goodsProd;
    }

    public int getGoodsLife() {
        return goodsLife;
    }

    public void setGoodsLife(int goodsLife) {
        this.goodsLife = goodsLife;
    }

    public int getUkaupSyncStatus() {
        return ukaupSyncStatus;
    }

    public void setUkaupSyncStatus(int ukaupSyncStatus) {
        this.ukaupSyncStatus = ukaupSyncStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it, including to a detail's check
     * flag, change this object's state directly.
     */
    public List<ListDetailBean> getListDetail() {
        return listDetail;
    }

    /**
     * Keeps the caller's list reference without copying, so both sides see later edits to it.
     */
    public void setListDetail(List<ListDetailBean> listDetail) {
        this.listDetail = listDetail;
    }

    /**
     * Must stay Serializable: the outer class holds a List of these, and serializing it with a
     * non-serializable element throws NotSerializableException.
     */
    public static class ListDetailBean implements Serializable {

        /**
         * Defaults to false and changes only through setCheck; nothing here resets it, so each
         * entry's flag persists for the object's life.
         */
        private boolean check;
        private int goodsId;
        private String goodsBarcode;
        private String goodsName;
        private String goodsStandard;
        private String goodsUnit;
        /**
         * The price fields are doubles with no rounding applied on set or get, so a value such as
         * 19.9 is held as the nearest binary double and shown as set only if formatted.
         */
        private double goodsInPrice;
        private double goodsSalePrice;
        private double goodsWebSalePrice;
        /**
         * containCount is a double like the other quantities here, so fractional amounts such as
         * 0.5 are kept as given and no check stops zero or negative values.
         */
        private double containCount;
        private double goodsPromotion;
        private double goodsDiscount;
        private String goodsPicturepath;
        private double goodsCusPrice;
        /**
         * shelfState and pcShelfState are separate ints, each defaulting to 0; setting one leaves
         * the other as it was.
         */
        private int shelfState;
        private int pcShelfState;
        private double countPresent;
        /**
         * stock_warning_status is an int defaulting to 0, while the paired counts below are
         * doubles, so the status and its thresholds are stored independently with nothing checking
         * that they agree.
         */
        private int stock_warning_status;
        /**
         * Kept under this exact name with its accessors; renaming it changes the accessor names
         * and anything that reads the field by name.
         */
        private double out_stock_waring_count;
        private double unsalable_count;
        /**
         * minSaleCount is a String while the other quantities are doubles, so using it numerically
         * takes parsing, and text that is not a number fails there, not here.
         */
        private String minSaleCount;
        /**
         * goodStockPrice is stored as set; nothing here derives it from goodsInPrice or any count.
         */
        private double goodStockPrice;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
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

        public double getGoodsWebSalePrice() {
            return goodsWebSalePrice;
        }

        public void setGoodsWebSalePrice(double goodsWebSalePrice) {
            this.goodsWebSalePrice = goodsWebSalePrice;
        }

        public double getContainCount() {
            return containCount;
        }

        public void setContainCount(double containCount) {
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

        public int getPcShelfState() {
            return pcShelfState;
        }

        public void setPcShelfState(int pcShelfState) {
            this.pcShelfState = pcShelfState;
        }

        public double getCountPresent() {
            return countPresent;
        }

        public void setCountPresent(double countPresent) {
            this.countPresent = countPresent;
        }

        public int getStock_warning_status() {
            return stock_warning_status;
        }

        public void setStock_warning_status(int stock_warning_status) {
            this.stock_warning_status = stock_warning_status;
        }

        public double getOut_stock_waring_count() {
            return out_stock_waring_count;
        }

        public void setOut_stock_waring_count(double out_stock_waring_count) {
            this.out_stock_waring_count = out_stock_waring_count;
        }

        public double getUnsalable_count() {
            return unsalable_count;
        }

        public void setUnsalable_count(double unsalable_count) {
            this.unsalable_count = unsalable_count;
        }

        public String getMinSaleCount() {
            return minSaleCount;
        }

        public void setMinSaleCount(String minSaleCount) {
            this.minSaleCount = minSaleCount;
        }

        public double getGoodStockPrice() {
            return goodStockPrice;
        }

        public void setGoodStockPrice(double goodStockPrice) {
            this.goodStockPrice = goodStockPrice;
        }
    }
}
