/*
 * Read-only holder for one goods item inside a stocktaking task: its identity, the counted and
 * prior stock, the gain or loss in quantity and money, and the individual count entries behind the
 * total. Values are exposed through getters only, since no setters or constructors are declared.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.util.List;

/**
 * 盘点任务-商品详情
 */
public class PanGoodsInfoData {
    private String taskNo;//盘点单号
    private String goodsName;
    private String goodsBarcode;
    private String goodsPicturepath;
    private double inventoryCount;//盘点数
    private double preStock;//盘点前库存
    private double diffCount;//盈亏数量
    private double goodsInPrice;//进价
    private double diffMoney;//盈亏金额
    /**
     * Left null when the source has no records, as any unassigned object field is, so check it
     * before iterating.
     */
    private List<GoodsListBean> goodsList;//盘点记录

    public String getTaskNo() {
        return taskNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public double getInventoryCount() {
        return inventoryCount;
    }

    public double getPreStock() {
        return preStock;
    }

    public double getDiffCount() {
        return diffCount;
    }

    public double getGoodsInPrice() {
        return goodsInPrice;
    }

    public double getDiffMoney() {
        return diffMoney;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * One count entry for the item: the quantity recorded, the staff member who recorded it, and a
     * free-text note.
     */
    public static class GoodsListBean {
        private double inventoryCount;//盘点数
        private String staffName;//盘点人
        private String remarks;//备注

        public double getInventoryCount() {
            return inventoryCount;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
