/*
 * Holds one dish or goods record as plain fields, each with only its own getter and setter, so no
 * method reads or changes another field and there is no call order to respect. One type carries
 * three kinds of data: catalogue data (name, prices, category, unit, shelf state), cart data (cart
 * count, cart detail id) and sale-line data (sale list ids, price, count, subtotal, refunded
 * count). It implements Serializable without a serialVersionUID, so Java derives the version from
 * the class shape. Adding, removing or retyping a field therefore makes instances serialized
 * before the change unreadable.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.io.Serializable;

public class DishData implements Serializable {
    /**
     * check is not derived from any other field and stays false until setCheck is called.
     */
    private boolean check;
    /**
     * Unset ints such as pos and the ids below read as 0, which cannot be told apart from a real
     * value of 0.
     */
    private int pos;
    private int id;//数据表id
    private String goodsName;//商品名称
    private String goodsImage;//商品图片
    /**
     * Prices, counts and fees are doubles, so sums built from them can carry binary rounding
     * error: 0.1 + 0.2 gives 0.30000000000000004. Round before display or equality checks.
     */
    private double goodsPurchasePrice;//商品进货价
    private double goodsSalePrice;//商品售价
    private int classId1;//商品一级类别id
    private String class1Name;//商品一级类别名称
    private int goodsUnit;//商品单位
    private String goodsUnitName;//商品单位名称
    /**
     * Any value other than the two commented codes, including the default 0, matches neither
     * weighing nor counting.
     */
    private int goodsChengType;//1:称重;2:计数
    private double minOrderVolume;//小于多少就提醒
    private int shelfState;//1：上架 2：下架
    private double salesVolume;//商品销量
    private double packFee;//打包费
    private double goodsCount;//商品数量

    /**
     * The class keeps no link between id and goodsId, or between classId/className and
     * classId1/class1Name, so each pair must be set and read separately.
     */
    private String goodsType;
    private int goodsId;
    private String goodsBarcode;
    private int classId;
    private String className;

    /**
     * cartCount is a double, unlike the int cartCount of DishSpecsData.SpecsDetailListBean, so
     * fractional quantities can be held here but not there.
     */
    private double cartCount;//添加到收银车的数量
    /**
     * isSpec is an int rather than a boolean, and this class defines no codes for it.
     */
    private int isSpec;
    private boolean showCate;//是否显示分类view
    private int cartDetailId;//购物车的ID
    private String goodsSescsDesc;//规格描述

    /**
     * saleListDetailSubtotal is stored, not computed from price and count, so setting those two
     * does not update it. With price 12.5 and count 2, the subtotal stays at whatever was last set
     * rather than 25.
     */
    private int saleListDetailId;//销售单id
    private String saleListMainUnique;
    private String saleListUnique;
    private double saleListDetailPrice;
    private double saleListDetailCount;
    private double saleListDetailSubtotal;
    private int goodsUnitId;
    private String goodsSpecs;

    /**
     * Nothing here keeps countRefund at or below saleListDetailCount, so any limit on refunded
     * quantity has to be enforced by the caller.
     */
    private double countRefund;//已退款数量
    public boolean isCheck() {
        return check;
    }

    /**
     * Setters store their argument as given with no range or null check, so negative prices or
     * counts, unknown codes and null strings are all kept.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getGoodsPurchasePrice() {
        return goodsPurchasePrice;
    }

    public void setGoodsPurchasePrice(double goodsPurchasePrice) {
        this.goodsPurchasePrice = goodsPurchasePrice;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(double goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public int getClassId1() {
        return classId1;
    }

    public void setClassId1(int classId1) {
        this.classId1 = classId1;
    }

    public String getClass1Name() {
        return class1Name;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }

    public int getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(int goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnitName() {
        return goodsUnitName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }

    public double getMinOrderVolume() {
        return minOrderVolume;
    }

    public void setMinOrderVolume(double minOrderVolume) {
        this.minOrderVolume = minOrderVolume;
    }

    public int getShelfState() {
        return shelfState;
    }

    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

    public double getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(double salesVolume) {
        this.salesVolume = salesVolume;
    }

    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getPackFee() {
        return packFee;
    }

    public void setPackFee(double packFee) {
        this.packFee = packFee;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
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

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public double getCartCount() {
        return cartCount;
    }

    public void setCartCount(double cartCount) {
        this.cartCount = cartCount;
    }

    public int getIsSpec() {
        return isSpec;
    }

    public void setIsSpec(int isSpec) {
        this.isSpec = isSpec;
    }

    public boolean isShowCate() {
        return showCate;
    }

    public void setShowCate(boolean showCate) {
        this.showCate = showCate;
    }

    public int getCartDetailId() {
        return cartDetailId;
    }

    public void setCartDetailId(int cartDetailId) {
        this.cartDetailId = cartDetailId;
    }

    public String getGoodsSescsDesc() {
        return goodsSescsDesc;
    }

    public void setGoodsSescsDesc(String goodsSescsDesc) {
        this.goodsSescsDesc = goodsSescsDesc;
    }

    public int getSaleListDetailId() {
        return saleListDetailId;
    }

    public void setSaleListDetailId(int saleListDetailId) {
        this.saleListDetailId = saleListDetailId;
    }

    public String getSaleListMainUnique() {
        return saleListMainUnique;
    }

    public void setSaleListMainUnique(String saleListMainUnique) {
        this.saleListMainUnique = saleListMainUnique;
    }

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public double getSaleListDetailPrice() {
        return saleListDetailPrice;
    }

    public void setSaleListDetailPrice(double saleListDetailPrice) {
        this.saleListDetailPrice = saleListDetailPrice;
    }

    public double getSaleListDetailCount() {
        return saleListDetailCount;
    }

    public void setSaleListDetailCount(double saleListDetailCount) {
        this.saleListDetailCount = saleListDetailCount;
    }

    public double getSaleListDetailSubtotal() {
        return saleListDetailSubtotal;
    }

    public void setSaleListDetailSubtotal(double saleListDetailSubtotal) {
        this.saleListDetailSubtotal = saleListDetailSubtotal;
    }

    public int getGoodsUnitId() {
        return goodsUnitId;
    }

    public void setGoodsUnitId(int goodsUnitId) {
        this.goodsUnitId = goodsUnitId;
    }

    public String getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(String goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }

    public double getCountRefund() {
        return countRefund;
    }

    public void setCountRefund(double countRefund) {
        this.countRefund = countRefund;
    }
}
