/*
 * Carries one record with identifiers, phone-side and system-side text, a command type and
 * parameters, time stamps, several integer settings, an error message and a list of
 * MallShopGoodsData. Every field is private and reached through a plain getter and setter pair,
 * and no method checks, converts or combines values. The times and params are held as raw Strings,
 * so any parsing happens in the code that reads them.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class SpeechEntityData {
    private int id;
    /**
     * shopUnique is a String here, while ShopZiZhiBean.DataBean holds its shop_unique as a long,
     * so convert explicitly when passing one to the other.
     */
    private String shopUnique;
    private String applyNo;
    private String speechTextPhone;
    /**
     * pageIndex is a String, so numeric use needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String pageIndex;
    private String speechPath;
    private String speechTextSys;
    private String cmdDescribe;
    private String remarks;
    private String appType;
    private String cmdType;
    private String params;
    private String cmdSys;
    /**
     * createTime, updateTime and completeTime are kept as text exactly as set. Comparing them as
     * Strings orders them by characters, not by time, unless every value shares one fixed-width
     * format.
     */
    private String createTime;
    private String updateTime;
    private String completeTime;
    /**
     * validType, permissionLimit and progress are ints that read 0 before any setter runs, so 0
     * cannot be told apart from a value never set.
     */
    private int validType;
    private int permissionLimit;
    private int progress;
    private String errorMsgSys;
    /**
     * getGoodsList returns the stored list itself, and setGoodsList keeps the caller's list, so
     * adding to or clearing either reference changes what this object holds. The list stays null
     * until set.
     */
    private List<MallShopGoodsData> goodsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getSpeechTextPhone() {
        return speechTextPhone;
    }

    public void setSpeechTextPhone(String speechTextPhone) {
        this.speechTextPhone = speechTextPhone;
    }

    public String getSpeechPath() {
        return speechPath;
    }

    public void setSpeechPath(String speechPath) {
        this.speechPath = speechPath;
    }

    public String getSpeechTextSys() {
        return speechTextSys;
    }

    public void setSpeechTextSys(String speechTextSys) {
        this.speechTextSys = speechTextSys;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCmdSys() {
        return cmdSys;
    }

    public void setCmdSys(String cmdSys) {
        this.cmdSys = cmdSys;
    }

    public String getErrorMsgSys() {
        return errorMsgSys;
    }

    public void setErrorMsgSys(String errorMsgSys) {
        this.errorMsgSys = errorMsgSys;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getCmdDescribe() {
        return cmdDescribe;
    }

    public void setCmdDescribe(String cmdDescribe) {
        this.cmdDescribe = cmdDescribe;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public int getPermissionLimit() {
        return permissionLimit;
    }

    public void setPermissionLimit(int permissionLimit) {
        this.permissionLimit = permissionLimit;
    }

    public List<MallShopGoodsData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallShopGoodsData> goodsList) {
        this.goodsList = goodsList;
    }
}
