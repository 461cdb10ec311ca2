/*
 * Holds a goods kind's name and its unique id as two strings, with getters and setters and no
 * other logic. Both start null.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description:  商品分类中的全部商品
 */
public class GoodsClassifyAllResponseModel {
    private String  goodsKindName;
    private String  goodsKindUnique;

    public String getGoodsKindName() {
        return goodsKindName;
    }

    public void setGoodsKindName(String goodsKindName) {
        this.goodsKindName = goodsKindName;
    }

    public String getGoodsKindUnique() {
        return goodsKindUnique;
    }

    public void setGoodsKindUnique(String goodsKindUnique) {
        this.goodsKindUnique = goodsKindUnique;
    }
}
