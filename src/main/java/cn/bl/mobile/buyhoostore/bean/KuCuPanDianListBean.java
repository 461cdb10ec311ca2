/*
 * Holds a list of stocktake sheets, each with its id, start time, three separate double totals and
 * a type code. There are no setters, so a field whose key is absent keeps its Java default: null,
 * 0 or 0.0.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 盘点单列表
 */
public class KuCuPanDianListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String startTime;
        private double inventoryAcount;
        private double inventoryCount;
        private double inventoryAmount;
        private int inventoryType; //1 草稿

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public double getInventoryAcount() {
            return inventoryAcount;
        }

        public double getInventoryCount() {
            return inventoryCount;
        }

        public double getInventoryAmount() {
            return inventoryAmount;
        }

        public int getInventoryType() {
            // Compare the result against 1 to find drafts; an absent type reads as 0, not 1.
            return inventoryType;
        }
    }
}
