/*
 * Serializable record of one counted entry for a goods item. It holds the detail and goods ids,
 * name, barcode, unit, picture path, staff name, counted quantity, remarks and a bucket weight. It
 * has only fields and accessors, and the sample in the class comment shows that name and
 * goodsBarcode may arrive as null and remarks as empty.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.io.Serializable;

public class PanGoodsData implements Serializable {
    /**
     * name : null
     * taskDetailId : 8b8dcd6fdeab4f1c99e009952357ef72
     * goodsBarcode : null
     * goodsId : 04b72a40b8eb4605acdb2233c3711df4
     * inventoryCount : 123
     * remarks :
     * bucketWeight : 0.0
     */

    private String name;
    /**
     * Ids are held as Strings, not numbers, so no numeric parsing happens here.
     */
    private String taskDetailId;
    private String goodsBarcode;
    private String goodsId;
    private String goodsName;
    private String staffName;
    /**
     * A double, so fractional counts are kept; the sample shows a whole count of 123.
     */
    private double inventoryCount;
    private String remarks;
    /**
     * Defaults to 0.0, as in the sample, when no weight is given.
     */
    private double bucketWeight;
    private String goodsUnit;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int goodsChengType;
    private String goodsPicturepath;

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public double getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getBucketWeight() {
        return bucketWeight;
    }

    public void setBucketWeight(double bucketWeight) {
        this.bucketWeight = bucketWeight;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }
}
