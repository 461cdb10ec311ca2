/*
 * Carries one goods item as a mutable Serializable holder, with fields for cart quantity, stock
 * records, shelf state, selection and sync status side by side. Values move only through the
 * getters and setters or the six-argument constructor; nothing is checked, derived or kept in step
 * between related fields. It declares no serialVersionUID, so the JVM derives one from the class
 * shape, and any field change stops older serialized copies from reading back.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

public class GoodsData implements Serializable {
    /**
     * id is an int separate from the String goodsId; the six-argument constructor sets goodsId but
     * leaves id at 0.
     */
    private int id;
    private String goodsId;
    private String goodsBarcode;
    private String goodsName;
    private String goodsPicturePath;

    /**
     * goodsInPrice and goodsSalePrice are independent of goodsInPriceUndoc and
     * goodsSalePriceUndoc; setting one pair never updates the other.
     */
    private double goodsInPrice;
    private double goodsSalePrice;

    /**
     * cartNum is an int, so a fractional quantity such as 1.5 cannot be stored here, while
     * goodsCount and saleCount are doubles and can hold it.
     */
    private int cartNum;

    private String supplierUnique; //供应商编号--进出记录
    private double goodsCount;      //商品数量--进出记录
    private int stockType;      //单据类型  3购入；9销售；10开禧首单；11领用 --进出记录
    private double saleCount; //销售数量

    /**
     * shelfState and pcShelfState are two separate ints with no range check. Any int is accepted,
     * and an unset one reads as 0, the same as a stored 0.
     */
    private int shelfState;     //商品状态 1：在架  0：下架
    private int pcShelfState;     //商品状态 1：在架  0：下架

    /**
     * check starts false on every new instance, whichever constructor is used.
     */
    private boolean check; //是否选中

    private String goodsImageUrl; //商品图片地址
    private double goodsSalePriceUndoc; // 商品零售价
    private double goodsInPriceUndoc;   // 商品进货价
    private String goodsAlias;//商品别名
    private int expirationDate;//保质期
    private String goodsAddress;//货物在库中位置
    private String goodsStandard;//规格
    private String goodsUnit;//单位
    private String goodsProduceDate;//产期
    private double monthlySales;//月销量
    private int goodsChengType;//打称类型(1称重，0不是称重)

    /**
     * ukaupSyncStatus is 0 on any new instance until setUkaupSyncStatus runs; nothing in this
     * class moves it between states.
     */
    private int ukaupSyncStatus;//0:本地（此后不能删除） 1:和ukaup同步（取服务器返回主键ID）
    /**
     * unit and goodsUnit are separate fields, and nothing copies one into the other.
     */
    private String unit;//单位---1--每日自检中的方法中添加和使用


    public GoodsData() {

    }

    /**
     * Sets only goodsId, goodsBarcode, goodsName, goodsInPrice, goodsSalePrice and cartNum; every
     * other field keeps its default of null, 0, 0.0 or false. For example, new GoodsData("7",
     * "690", "tea", 2.5, 4.0, 3) leaves id at 0 and check at false.
     */
    public GoodsData(String id, String barcode, String name, double inPrice, double salePrice, int num) {
        this.goodsId = id;
        this.goodsBarcode = barcode;
        this.goodsName = name;
        this.goodsInPrice = inPrice;
        this.goodsSalePrice = salePrice;
        this.cartNum = num;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public double getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(double saleCount) {
        this.saleCount = saleCount;
    }

    public double getGoodsInPrice() {
        return goodsInPrice;
    }

    public void setGoodsInPrice(double goodsInPrice) {
        this.goodsInPrice = goodsInPrice;
    }

    public String getGoodsPicturePath() {
        return goodsPicturePath;
    }

    public void setGoodsPicturePath(String goodsPicturePath) {
        this.goodsPicturePath = goodsPicturePath;
    }

    public int getPurCount() {
        return purCount;
    }

    public void setPurCount(int purCount) {
        this.purCount = purCount;
    }

    /**
     * purCount is declared after its accessors, which Java allows; like the other int fields it
     * starts at 0.
     */
    private int purCount;   //用来标记进货列表里的商品，是入库了还是未入库

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(double goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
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

    public int getCartNum() {
        return cartNum;
    }

    /**
     * Stores the given int as is; a zero or negative cart number is not rejected.
     */
    public void setCartNum(int num) {
        this.cartNum = num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public double getGoodsSalePriceUndoc() {
        return goodsSalePriceUndoc;
    }

    public void setGoodsSalePriceUndoc(double goodsSalePriceUndoc) {
        this.goodsSalePriceUndoc = goodsSalePriceUndoc;
    }

    public double getGoodsInPriceUndoc() {
        return goodsInPriceUndoc;
    }

    public void setGoodsInPriceUndoc(double goodsInPriceUndoc) {
        this.goodsInPriceUndoc = goodsInPriceUndoc;
    }

    public String getGoodsAlias() {
        return goodsAlias;
    }

    public void setGoodsAlias(String goodsAlias) {
        this.goodsAlias = goodsAlias;
    }

    /**
     * expirationDate is an int, not a date type, so it holds only a whole number, and an unset one
     * reads as 0.
     */
    public int getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(int expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getGoodsAddress() {
        return goodsAddress;
    }

    public void setGoodsAddress(String goodsAddress) {
        this.goodsAddress = goodsAddress;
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

    /**
     * goodsProduceDate is kept as a String, so no date format is enforced.
     */
    public String getGoodsProduceDate() {
        return goodsProduceDate;
    }

    public void setGoodsProduceDate(String goodsProduceDate) {
        this.goodsProduceDate = goodsProduceDate;
    }

    public double getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(double monthlySales) {
        this.monthlySales = monthlySales;
    }

    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }

    public int getUkaupSyncStatus() {
        return ukaupSyncStatus;
    }

    public void setUkaupSyncStatus(int ukaupSyncStatus) {
        this.ukaupSyncStatus = ukaupSyncStatus;
    }

    /**
     * Returns unit as stored, or null if it was never set.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
