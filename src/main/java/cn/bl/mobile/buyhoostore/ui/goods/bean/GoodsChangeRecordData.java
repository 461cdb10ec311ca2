/*
 * Models one change entry for a goods item: who made it, from which device and source, when, and a
 * list of per-field old and new values held in nested RecordDetailBean objects. A parallel group
 * of last-prefixed fields holds a second user, device and time. Every member is a plain field with
 * a getter and setter, so the object returns exactly what was set, and it is Serializable together
 * with its nested type.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsChangeRecordData implements Serializable {

    /**
     * The int primitives default to 0 when never set, so a 0 cannot be told apart from a missing
     * id.
     */
    private int id;
    private int goodsId;
    private String goodsBarcode;
    private String shopUnique;
    private String operType;
    private String deviceSource;
    private String deviceSourceMsg;
    /**
     * userId is an int while lastUserid is a String, so comparing the two takes a conversion;
     * equal-looking values such as 7 and "7" are not equal as objects.
     */
    private int userId;
    private String userName;
    private String userType;
    /**
     * Times are kept as raw strings, and nothing here parses them, so ordering createTime against
     * lastCreateTime needs parsing by the caller.
     */
    private String createTime;
    private String operSource;
    private String goodsOperClass;
    private String lastCreateTime;
    private String lastUserid;
    private String lastUserName;
    private String lastDeviceSource;
    /**
     * Null until setRecordDetail is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<RecordDetailBean> recordDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public String getDeviceSourceMsg() {
        return deviceSourceMsg;
    }

    public void setDeviceSourceMsg(String deviceSourceMsg) {
        this.deviceSourceMsg = deviceSourceMsg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOperSource() {
        return operSource;
    }

    public void setOperSource(String operSource) {
        this.operSource = operSource;
    }

    public String getGoodsOperClass() {
        return goodsOperClass;
    }

    public void setGoodsOperClass(String goodsOperClass) {
        this.goodsOperClass = goodsOperClass;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this record's contents directly.
     */
    public List<RecordDetailBean> getRecordDetail() {
        return recordDetail;
    }

    /**
     * Stores the given reference without copying, so later edits to the caller's list show up here
     * too.
     */
    public void setRecordDetail(List<RecordDetailBean> recordDetail) {
        this.recordDetail = recordDetail;
    }

    public String getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(String lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public String getLastUserid() {
        return lastUserid;
    }

    public void setLastUserid(String lastUserid) {
        this.lastUserid = lastUserid;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public String getLastDeviceSource() {
        return lastDeviceSource;
    }

    public void setLastDeviceSource(String lastDeviceSource) {
        this.lastDeviceSource = lastDeviceSource;
    }

    /**
     * Implements Serializable because the outer class holds a List of these; a non-serializable
     * element would make serializing the whole record throw NotSerializableException.
     */
    public static class RecordDetailBean implements Serializable {

        private String goodsOperClass;
        /**
         * valueSource and valueNew are both strings whatever kind of value changed, so numeric
         * changes arrive as text and need parsing before any arithmetic.
         */
        private String valueSource;
        private String valueNew;

        public String getGoodsOperClass() {
            return goodsOperClass;
        }

        public void setGoodsOperClass(String goodsOperClass) {
            this.goodsOperClass = goodsOperClass;
        }

        public String getValueSource() {
            return valueSource;
        }

        public void setValueSource(String valueSource) {
            this.valueSource = valueSource;
        }

        public String getValueNew() {
            return valueNew;
        }

        public void setValueNew(String valueNew) {
            this.valueNew = valueNew;
        }
    }
}
