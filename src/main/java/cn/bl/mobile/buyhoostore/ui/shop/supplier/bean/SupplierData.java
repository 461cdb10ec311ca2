/*
 * Describes one supplier: its identity (unique code, name, id), contact details, category,
 * purchase type, bind and enable flags with their display texts, order count and debts. It also
 * has fields for a goods item and a second pgoods item. The no-argument constructor leaves
 * everything at Java defaults, and the three-argument one fills only the name, code and purchase
 * type. So numbers start at 0 and other references at null. ListDataBean copies only the code and
 * the name out of an instance.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import java.io.Serializable;

public class SupplierData implements Serializable {

    /**
     * Absent from the sample; as a primitive double it reads 0 until set.
     */
    private double countPresent;
    /**
     * supplierUnique : so1708508064
     * purchaseType : 1
     * goodsUnit : 件
     * goodsName : 大王椰子
     * goodsBarcode : AS1jgclwsq
     * goodsStandard : 包
     * pgoodsName : 芒果007
     * pgoodsCount : 1
     * pgoodsStandard : 公斤
     * id : 3364
     * bindFlagDesc : 未绑定
     * enableStatusDesc : 停用
     * orderCount : 12
     * debts : -10.0
     * address : 代付款
     * bindFlag : 0
     * enableStatus : 2
     * supplierKindUnique:
     *supplierKindName: 未分类
     */

    private String supplierUnique;
    private String supplierName;
    /**
     * An int code, shown as 1 in the sample; it is the only number the three-argument constructor
     * sets.
     */
    private int purchaseType;
    private String goodsUnit;
    private String goodsName;
    private String goodsBarcode;
    private String goodsStandard;
    private double goodsPrice;
    private String pgoodsName;
    /**
     * A double, so fractional counts fit; the sample pairs 1 with the unit 公斤.
     */
    private double pgoodsCount;
    private String pgoodsStandard;
    private int id;
    private String contacts;
    private String contactMobile;
    private String bindFlagDesc;
    private String enableStatusDesc;
    private int orderCount;
    /**
     * Signed. The sample shows -10.0, so readers of this value must handle negatives.
     */
    private double debts;
    private String address;
    /**
     * An int code kept beside its text form bindFlagDesc; the sample pairs 0 with 未绑定 (not bound).
     */
    private int bindFlag;
    /**
     * Paired like bindFlag: the sample has 2 with enableStatusDesc 停用 (disabled). Code and text
     * are set separately, so nothing here keeps them in step.
     */
    private int enableStatus;

    private String supplierKindUnique; //供货商分类编码 dl1707133195
    private String supplierKindName;//供货商分类名称 未分类

    public SupplierData() {

    }

    /**
     * Takes the name first and the code second, the reverse of the field order. Swapping the
     * arguments still compiles but stores each value in the wrong field.
     */
    public SupplierData(String supplierName, String supplierUnique, int purchaseType) {
        this.supplierName = supplierName;
        this.supplierUnique = supplierUnique;
        this.purchaseType = purchaseType;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public double getCountPresent() {
        return countPresent;
    }

    public void setCountPresent(double countPresent) {
        this.countPresent = countPresent;
    }

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsStandard() {
        return goodsStandard;
    }

    public void setGoodsStandard(String goodsStandard) {
        this.goodsStandard = goodsStandard;
    }

    public String getPgoodsName() {
        return pgoodsName;
    }

    public void setPgoodsName(String pgoodsName) {
        this.pgoodsName = pgoodsName;
    }

    public double getPgoodsCount() {
        return pgoodsCount;
    }

    public void setPgoodsCount(double pgoodsCount) {
        this.pgoodsCount = pgoodsCount;
    }

    public String getPgoodsStandard() {
        return pgoodsStandard;
    }

    public void setPgoodsStandard(String pgoodsStandard) {
        this.pgoodsStandard = pgoodsStandard;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getBindFlagDesc() {
        return bindFlagDesc;
    }

    public void setBindFlagDesc(String bindFlagDesc) {
        this.bindFlagDesc = bindFlagDesc;
    }

    public String getEnableStatusDesc() {
        return enableStatusDesc;
    }

    public void setEnableStatusDesc(String enableStatusDesc) {
        this.enableStatusDesc = enableStatusDesc;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getDebts() {
        return debts;
    }

    public void setDebts(double debts) {
        this.debts = debts;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getSupplierKindUnique() {
        return supplierKindUnique;
    }

    public void setSupplierKindUnique(String supplierKindUnique) {
        this.supplierKindUnique = supplierKindUnique;
    }

    public String getSupplierKindName() {
        return supplierKindName;
    }

    public void setSupplierKindName(String supplierKindName) {
        this.supplierKindName = supplierKindName;
    }

    /**
     * 选中供货商的编号和名称（SupplierDialog.SupplierCallBack回传）
     */
    public static class ListDataBean {
        private final String supplierUnique;
        private final String supplierName;

        /**
         * Reads both values once. Later setter calls on the source do not change this bean, and a
         * null source throws NullPointerException.
         */
        public ListDataBean(SupplierData data) {
            this.supplierUnique = data.getSupplierUnique();
            this.supplierName = data.getSupplierName();
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
