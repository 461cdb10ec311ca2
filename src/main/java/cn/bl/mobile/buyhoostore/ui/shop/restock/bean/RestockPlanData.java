/*
 * One restock plan as shown in a list: id, name, status code, creation time, the number of goods
 * kinds, and a short picture-and-name list of those goods. Only status can be changed after
 * loading.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.bean;

import java.util.List;

/**
 * 补货计划列表
 */
public class RestockPlanData {
    private int shopRestockplanId;//补货计划ID
    private String shopRestockplanName;//补货计划名称
    private int status;//计划状态
    private String createTime;//创建时间
    /**
     * This is a count of distinct goods kinds, not a unit total, and it is not derived from
     * goodsList.
     */
    private int goodsCount;//商品类数
    private List<GoodsListBean> goodsList;

    public int getShopRestockplanId() {
        return shopRestockplanId;
    }

    public String getShopRestockplanName() {
        return shopRestockplanName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter on the plan, so its status can be changed on an item that is already held.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private String goodsPicturepath;
        private String goodsName;

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
