/*
 * Serializable stocktake task header holding the name, creator, creation time as a string and task
 * number, with one TaskDetailListBean for each goods line. The detail rows carry the SmartTable
 * column annotations and are what PanPreviewAdapter binds: goods name and barcode for both
 * layouts, and the five numeric fields, in column-id order, for the manage strip.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import android.graphics.Paint;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.util.List;

public class PanPreviewData implements Serializable {

    private String taskName;
    private String createUser;
    /**
     * A plain String, so no date parsing or formatting happens here.
     */
    private String createTime;
    private String taskNo;
    /**
     * Has no initializer, so it stays null until setTaskDetailList or a deserialiser fills it.
     */
    private List<TaskDetailListBean> taskDetailList;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public List<TaskDetailListBean> getTaskDetailList() {
        return taskDetailList;
    }

    public void setTaskDetailList(List<TaskDetailListBean> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }

    @SmartTable(name = "")
    public static class TaskDetailListBean {
        /**
         * The only fixed column, with id 0.
         */
        @SmartColumn(id = 0, name = "商品名称", fixed = true)
        private String goodsName;
        /**
         * Has no column annotation, so it gets no table header; PanPreviewAdapter shows it as the
         * barcode text in both layouts.
         */
        private String goodsBarcode;
        @SmartColumn(id = 1, name = "盘点前", align = Paint.Align.CENTER, fixed = false)
        private double preStock;
        @SmartColumn(id = 2, name = "盘点数", align = Paint.Align.CENTER)
        private double inventoryCount;
        /**
         * Has id 4 even though it is declared before diffCount (id 3); PanPreviewAdapter likewise
         * places cost fourth and difference count third in its strip.
         */
        @SmartColumn(id = 4, name = "成本", align = Paint.Align.CENTER)
        private double goodsInPrice;
        @SmartColumn(id = 3, name = "盈亏数", align = Paint.Align.CENTER)
        private double diffCount;
        @SmartColumn(id = 5, name = "盈亏金额", align = Paint.Align.CENTER)
        private double diffMoney;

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

        public double getPreStock() {
            return preStock;
        }

        public void setPreStock(double preStock) {
            this.preStock = preStock;
        }

        public double getInventoryCount() {
            return inventoryCount;
        }

        public void setInventoryCount(double inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }

        public void setGoodsInPrice(double goodsInPrice) {
            this.goodsInPrice = goodsInPrice;
        }

        public double getDiffCount() {
            return diffCount;
        }

        public void setDiffCount(double diffCount) {
            this.diffCount = diffCount;
        }

        public double getDiffMoney() {
            return diffMoney;
        }

        public void setDiffMoney(double diffMoney) {
            this.diffMoney = diffMoney;
        }
    }
}
