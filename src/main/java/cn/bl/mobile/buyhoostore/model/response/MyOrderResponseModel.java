/*
 * Carries one order summary as six String fields, pairing sale list values such as total, count,
 * unique and handle state with a goods name and picture path. Each setter just stores its argument
 * and each getter returns it, with no link between the fields.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class MyOrderResponseModel {

    private String saleListHandlestate;
    private String goodsName;
    private String goodsPicturepath;
    /**
     * Total and count are text like the rest, so arithmetic on them needs parsing by the caller. A
     * null or non-numeric value fails there, not here.
     */
    private String saleListTotal;
    private String saleListTotalCount;
    private String saleListUnique;

    public String getSaleListTotal() {
        return saleListTotal;
    }

    public void setSaleListTotal(String saleListTotal) {
        this.saleListTotal = saleListTotal;
    }

    public String getSaleListTotalCount() {
        return saleListTotalCount;
    }

    public void setSaleListTotalCount(String saleListTotalCount) {
        this.saleListTotalCount = saleListTotalCount;
    }

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public String getSaleListHandlestate() {
        return saleListHandlestate;
    }

    public void setSaleListHandlestate(String saleListHandlestate) {
        this.saleListHandlestate = saleListHandlestate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }
}
