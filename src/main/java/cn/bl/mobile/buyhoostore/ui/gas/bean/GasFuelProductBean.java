/*
 * One store fuel product: prices as strings, shelf state, count and numbers of bound active guns,
 * plus invoice goods name and tax rate. The numeric fields are boxed, so missing values read as
 * null rather than 0.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

/**
 * 门店油品（列表项）
 */
public class GasFuelProductBean {
    private Long fuelId;
    private Integer oilNum;//油号
    private String name;
    private String category;
    private String price;//现价
    private String originPrice;//原价
    private Integer shelfState;//1上架 2下架
    private Integer gunCount;//绑定的启用枪数
    private String gunNos;//枪号
    private String goodsName;//开票商品名称
    private String taxRate;

    public Long getFuelId() {
        return fuelId;
    }

    public Integer getOilNum() {
        return oilNum;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public Integer getShelfState() {
        return shelfState;
    }

    public Integer getGunCount() {
        return gunCount;
    }

    public String getGunNos() {
        return gunNos;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getTaxRate() {
        return taxRate;
    }
}
