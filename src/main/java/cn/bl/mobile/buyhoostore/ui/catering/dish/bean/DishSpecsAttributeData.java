/*
 * Describes one spec category for a dish: its id and name, integer codes for whether a choice is
 * required, single or multiple, and priced and how that price is set, two timestamps and a
 * selection flag. It is a plain Serializable bean in which each field has only its own getter and
 * setter. No method checks that the codes stay within the commented 1/2 values.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.io.Serializable;

public class DishSpecsAttributeData implements Serializable {
    private int goodsSpecsClassId;//规格分类id
    private String canyinGoodsSpecsClassName;//规格分类名称
    /**
     * selectType has no codes defined in this class, unlike the select fields below it.
     */
    private int selectType;
    private int selectRequired;//1：是 2：否
    private int selectDuplicate;//1:单选 2：多选
    private int selectPrice;//1：是 2：否
    private int selectPriceType;//1：手动设置 2：与商品价格相同
    /**
     * The timestamps are kept as raw strings, so no format is parsed or checked here, and
     * comparing them orders them by text, not by time.
     */
    private String createTime;
    private String modifyTime;

    /**
     * check is independent of every other field and is false on each new instance.
     */
    private boolean check;
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public int getGoodsSpecsClassId() {
        return goodsSpecsClassId;
    }

    public void setGoodsSpecsClassId(int goodsSpecsClassId) {
        this.goodsSpecsClassId = goodsSpecsClassId;
    }

    public String getCanyinGoodsSpecsClassName() {
        return canyinGoodsSpecsClassName;
    }

    public void setCanyinGoodsSpecsClassName(String canyinGoodsSpecsClassName) {
        this.canyinGoodsSpecsClassName = canyinGoodsSpecsClassName;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectRequired() {
        return selectRequired;
    }

    public void setSelectRequired(int selectRequired) {
        this.selectRequired = selectRequired;
    }

    public int getSelectDuplicate() {
        return selectDuplicate;
    }

    public void setSelectDuplicate(int selectDuplicate) {
        this.selectDuplicate = selectDuplicate;
    }

    public int getSelectPrice() {
        return selectPrice;
    }

    public void setSelectPrice(int selectPrice) {
        this.selectPrice = selectPrice;
    }

    public int getSelectPriceType() {
        return selectPriceType;
    }

    public void setSelectPriceType(int selectPriceType) {
        this.selectPriceType = selectPriceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
