/*
 * Serializable summary of one goods item: its name, picture path, total count and unit, plus one
 * InventoryListBean for each stocktake task it appeared in. InventoryListBean is annotated for the
 * SmartTable library, so its annotated fields become table columns with the given headers, while
 * taskId has no column annotation.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import android.graphics.Paint;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.util.List;

public class PanGoodsRecordData implements Serializable {

    private String goodsName;
    private String goodsPicturepath;
    /**
     * A double, so partial quantities survive.
     */
    private double goodsCount;
    private String goodsUnit;
    /**
     * Has no initializer, so it stays null until it is set.
     */
    private List<InventoryListBean> inventoryList;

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

    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public List<InventoryListBean> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(List<InventoryListBean> inventoryList) {
        this.inventoryList = inventoryList;
    }

    /**
     * Ids run from 0 to 5 but not in declaration order: goodsInPrice carries 4 and diffCount
     * carries 3, so keep ids unique when adding a column.
     */
    @SmartTable(name = "")
    public static class InventoryListBean {
        /**
         * Only the task name column is fixed; the others set fixed to false or leave it at its
         * default.
         */
        @SmartColumn(id = 0, name = "盘点单名称", fixed = true)
        private String taskName;
        @SmartColumn(id = 1, name = "盘点前", align = Paint.Align.CENTER, fixed = false)
        private double preStock;
        @SmartColumn(id = 2, name = "盘点数", align = Paint.Align.CENTER)
        private double inventoryCount;
        @SmartColumn(id = 4, name = "成本", align = Paint.Align.CENTER)
        private double goodsInPrice;
        @SmartColumn(id = 3, name = "盈亏数", align = Paint.Align.CENTER)
        private double diffCount;
        @SmartColumn(id = 5, name = "盈亏金额", align = Paint.Align.CENTER)
        private double diffMoney;
        /**
         * Has no SmartColumn annotation, so it carries no header or column id.
         */
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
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
