/*
 * Holds one sub-order of a catering order, linked to its main order by the main number, with its
 * own total, remarks, sale type and a list of dish entries. It is the element type of the order
 * detail bean's childSaleList. It is Serializable, which serializing that parent order requires.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.bean;

import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;

import java.io.Serializable;
import java.util.List;

public class OrderDishData implements Serializable{
    private int saleListId;//销售主单ID
    private String saleListMainUnique;//销售主单编号
    private String saleListUnique;//销售次单编号
    private String createBy;//创建人
    private String createTime;//创建时间
    /**
     * A plain double set from outside, not a sum over the dishes.
     */
    private double saleListTotal;//合计金额
    private String saleListRemarks;//备注
    private String saleType;//销售类型编号
    private String saleTypeName;//销售类型名称

    /**
     * Kind count and total quantity are stored as given and are not derived from goodsDetailList.
     * For three lines with quantities 2, 1 and 0.5, the matching values would be 3 and 3.5, but
     * this class holds whatever was set.
     */
    private int saleListKindcount;//品类
    private double saleListTotalCount;//数量

    /**
     * The dish list is held by reference and is null until set; editing the list obtained from the
     * getter changes this sub-order.
     */
    private List<DishData> goodsDetailList;//商品列表

    public int getSaleListId() {
        return saleListId;
    }

    public void setSaleListId(int saleListId) {
        this.saleListId = saleListId;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getSaleListTotal() {
        return saleListTotal;
    }

    public void setSaleListTotal(double saleListTotal) {
        this.saleListTotal = saleListTotal;
    }

    public String getSaleListRemarks() {
        return saleListRemarks;
    }

    public void setSaleListRemarks(String saleListRemarks) {
        this.saleListRemarks = saleListRemarks;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public int getSaleListKindcount() {
        return saleListKindcount;
    }

    public void setSaleListKindcount(int saleListKindcount) {
        this.saleListKindcount = saleListKindcount;
    }

    public double getSaleListTotalCount() {
        return saleListTotalCount;
    }

    public void setSaleListTotalCount(double saleListTotalCount) {
        this.saleListTotalCount = saleListTotalCount;
    }

    public List<DishData> getGoodsDetailList() {
        return goodsDetailList;
    }

    public void setGoodsDetailList(List<DishData> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

}
