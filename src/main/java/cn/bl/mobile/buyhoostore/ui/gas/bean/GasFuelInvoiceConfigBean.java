/*
 * Invoice tax setting for one fuel: ids, invoice goods name, fuel name, tax classification code
 * and rate. The rate is kept as text; the ids are boxed and may be null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

/**
 * 开票设置中的税收分类配置
 */
public class GasFuelInvoiceConfigBean {
    private Long id;
    private Long fuelId;
    private String goodsName;//开票商品名称
    private String fuelName;
    private String taxClassificationCode;//税收分类编码
    private String taxRate;//税率

    public Long getId() {
        return id;
    }

    public Long getFuelId() {
        return fuelId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getFuelName() {
        return fuelName;
    }

    public String getTaxClassificationCode() {
        return taxClassificationCode;
    }

    public String getTaxRate() {
        return taxRate;
    }
}
