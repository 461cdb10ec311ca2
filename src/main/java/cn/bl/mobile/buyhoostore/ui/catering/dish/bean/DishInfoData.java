/*
 * Read-only holder for a dish's id, name, image, sale price, minimum order quantity and list of
 * DishSpecsData specs. Every field has only a getter, and getSpecsList returns null if the list
 * was never set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.util.List;

/**
 * 菜品详情（含规格）
 */
public class DishInfoData {
    private int goodsId;
    private String goodsName;//商品名称
    private String goodsImage;//商品图片
    private double goodsSalePrice;//商品售价
    /**
     * A double, so a fractional starting quantity can be represented.
     */
    private double minOrderVolume;//起点数量
    private List<DishSpecsData> specsList;//规格列表

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public double getMinOrderVolume() {
        return minOrderVolume;
    }

    public List<DishSpecsData> getSpecsList() {
        return specsList;
    }
}
