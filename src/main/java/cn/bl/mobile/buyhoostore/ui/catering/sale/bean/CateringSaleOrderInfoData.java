/*
 * Carries the full detail of one catering order: header values such as table, states, times and
 * money, plus three lists for sub-orders, return records and payment entries. The outer class and
 * both nested classes implement Serializable. Serializing an order also serializes the objects in
 * its lists, so every element type has to be serializable too. No method computes or checks
 * anything: each getter returns the stored field and each setter overwrites it. The sub-order list
 * holds OrderDishData, which in turn holds the dishes of each sub-order.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.bean;

import java.io.Serializable;
import java.util.List;

public class CateringSaleOrderInfoData implements Serializable {

    /**
     * Unset numeric fields stay 0 and unset String and List fields stay null, so code that reads a
     * partly filled order should check for null before use.
     */
    private int saleListId;//销售主单ID
    private String saleListMainUnique;//销售主单编号
    private String saleListUnique;//销售次单编号
    private int tableId;//餐台ID
    private String tableName;//餐台名称
    private String pickupCode;//取单码
    private String useStatus;//使用状态 use:使用中；idle:空闲
    private String useStatusName;//使用状态名称
    private String createBy;//创建人
    /**
     * The handle state is a String while the payment state below is an int. A String must be
     * compared with equals and an int with ==.
     */
    private String saleListHandlestate;//销售流程明细状态值
    private String saleListHandlestateName;//当前状态
    /**
     * The numeric state and its name in saleListStateName are set independently; changing one does
     * not update the other, and the same holds for saleType and saleTypeName.
     */
    private int saleListState;//当前订单支付状态 1 待支付2已支付4订单完成 5订单关闭
    private String saleType;//销售类型编号
    private String saleListStateName;//订单支付状态描述 1 待支付2已支付4订单完成 5订单关闭
    /**
     * An int that defaults to 0, so an unset value cannot be told apart from an order that
     * reported zero diners.
     */
    private int dinersCount;//就餐人数
    /**
     * Times and the duration are kept as the text they were given and are never parsed here, so
     * any sorting or arithmetic on them needs parsing first.
     */
    private String createTime;//创建时间
    private String duration;//时长
    /**
     * The four amounts are independent doubles. The bean does not derive the received amount from
     * the total, rounding-off and discount, so a view shows whatever values were set. Because they
     * are binary doubles, 0.1 + 0.2 gives 0.30000000000000004, so format the amounts before
     * display.
     */
    private double saleListTotal;//合计金额
    private double saleListActuallyReceived;//实收
    private double saleListIgnoreMoney;//抹零
    private double saleListDiscountMoney;//折扣优惠
    private String remark;//订单备注
    private String saleTypeName;
    /**
     * The payment method name is one String for the whole order, while payDetailList can hold
     * several entries, each with its own method code.
     */
    private String saleListPaymentName;//支付方式
    private String payDatetime;//支付时间
    /**
     * Kind count is stored as given and is not derived from the size of childSaleList or of any
     * goods list.
     */
    private int saleListKindcount;//订单商品种类数量
    /**
     * The three lists are returned and stored by reference. A caller that edits a list obtained
     * from a getter edits this order's list, and a list passed to a setter stays shared with the
     * caller.
     */
    private List<OrderDishData> childSaleList;//子订单
    private List<RetListResultListBean> retListResultList;//退菜单
    private List<PayDetailListBean> payDetailList;//收银流水集合

    //收银流水
    public static class PayDetailListBean implements Serializable {

        private int id;
        /**
         * Carries the main order number, not the sub-order number saleListUnique.
         */
        private String saleListMainUnique;//销售主单编号(外键)
        /**
         * payMethod and serverType are plain int codes; this class holds no table of their
         * meanings.
         */
        private int payMethod;//支付方式
        private double payMoney;//付款金额
        private int serverType;//服务方式(支付方式编号)

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSaleListMainUnique() {
            return saleListMainUnique;
        }

        public void setSaleListMainUnique(String saleListMainUnique) {
            this.saleListMainUnique = saleListMainUnique;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getServerType() {
            return serverType;
        }

        public void setServerType(int serverType) {
            this.serverType = serverType;
        }
    }

    //退菜单
    public static class RetListResultListBean implements Serializable {

        private String createTime;
        private String createBy;
        private String retListStatus;//退菜状态 1：待退款   2：已退款  3：取消退款
        private int id;
        private String retListStatusName;//退菜状态名称
        private String shopUnique;//门店编号
        /**
         * The record names the sub-order number rather than the main one, so matching a return to
         * an entry in childSaleList goes through saleListUnique.
         */
        private String saleListUnique;//次单编号
        private String tableName;//餐台名称
        private String userName;//服务员姓名
        private String retListUnique;//退菜单编号
        /**
         * retListTotal is the value of the returned goods and retListMoney is the amount refunded.
         * They are stored separately, so the two may differ and neither is derived from the other.
         */
        private double retListTotal;//退菜商品总金额
        private double retListMoney;//合计退款
        private String retListReason;//拒绝说明
        private String retListRemarks;//备注
        /**
         * Like the other times here, the refund time is plain text and is null until set.
         */
        private String retbackTime;//退款时间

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

        public String getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(String saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRetListUnique() {
            return retListUnique;
        }

        public void setRetListUnique(String retListUnique) {
            this.retListUnique = retListUnique;
        }

        public double getRetListTotal() {
            return retListTotal;
        }

        public void setRetListTotal(double retListTotal) {
            this.retListTotal = retListTotal;
        }

        public double getRetListMoney() {
            return retListMoney;
        }

        public void setRetListMoney(double retListMoney) {
            this.retListMoney = retListMoney;
        }

        public String getRetbackTime() {
            return retbackTime;
        }

        public void setRetbackTime(String retbackTime) {
            this.retbackTime = retbackTime;
        }

        public String getRetListStatus() {
            return retListStatus;
        }

        public void setRetListStatus(String retListStatus) {
            this.retListStatus = retListStatus;
        }

        public String getRetListStatusName() {
            return retListStatusName;
        }

        public void setRetListStatusName(String retListStatusName) {
            this.retListStatusName = retListStatusName;
        }

        public String getRetListRemarks() {
            return retListRemarks;
        }

        public void setRetListRemarks(String retListRemarks) {
            this.retListRemarks = retListRemarks;
        }

        public String getRetListReason() {
            return retListReason;
        }

        public void setRetListReason(String retListReason) {
            this.retListReason = retListReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }
    }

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

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getUseStatusName() {
        return useStatusName;
    }

    public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getSaleListHandlestate() {
        return saleListHandlestate;
    }

    public void setSaleListHandlestate(String saleListHandlestate) {
        this.saleListHandlestate = saleListHandlestate;
    }

    public String getSaleListHandlestateName() {
        return saleListHandlestateName;
    }

    public void setSaleListHandlestateName(String saleListHandlestateName) {
        this.saleListHandlestateName = saleListHandlestateName;
    }

    public int getSaleListState() {
        return saleListState;
    }

    public void setSaleListState(int saleListState) {
        this.saleListState = saleListState;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleListStateName() {
        return saleListStateName;
    }

    public void setSaleListStateName(String saleListStateName) {
        this.saleListStateName = saleListStateName;
    }

    public int getDinersCount() {
        return dinersCount;
    }

    public void setDinersCount(int dinersCount) {
        this.dinersCount = dinersCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public double getSaleListTotal() {
        return saleListTotal;
    }

    public void setSaleListTotal(double saleListTotal) {
        this.saleListTotal = saleListTotal;
    }

    public double getSaleListActuallyReceived() {
        return saleListActuallyReceived;
    }

    public void setSaleListActuallyReceived(double saleListActuallyReceived) {
        this.saleListActuallyReceived = saleListActuallyReceived;
    }

    public double getSaleListIgnoreMoney() {
        return saleListIgnoreMoney;
    }

    public void setSaleListIgnoreMoney(double saleListIgnoreMoney) {
        this.saleListIgnoreMoney = saleListIgnoreMoney;
    }

    public double getSaleListDiscountMoney() {
        return saleListDiscountMoney;
    }

    public void setSaleListDiscountMoney(double saleListDiscountMoney) {
        this.saleListDiscountMoney = saleListDiscountMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public String getSaleListPaymentName() {
        return saleListPaymentName;
    }

    public void setSaleListPaymentName(String saleListPaymentName) {
        this.saleListPaymentName = saleListPaymentName;
    }

    public String getPayDatetime() {
        return payDatetime;
    }

    public void setPayDatetime(String payDatetime) {
        this.payDatetime = payDatetime;
    }

    public int getSaleListKindcount() {
        return saleListKindcount;
    }

    public void setSaleListKindcount(int saleListKindcount) {
        this.saleListKindcount = saleListKindcount;
    }

    public List<OrderDishData> getChildSaleList() {
        return childSaleList;
    }

    /**
     * Passing null clears the sub-orders, and the getter then returns null rather than an empty
     * list.
     */
    public void setChildSaleList(List<OrderDishData> childSaleList) {
        this.childSaleList = childSaleList;
    }

    public List<RetListResultListBean> getRetListResultList() {
        return retListResultList;
    }

    public void setRetListResultList(List<RetListResultListBean> retListResultList) {
        this.retListResultList = retListResultList;
    }

    public List<PayDetailListBean> getPayDetailList() {
        return payDetailList;
    }

    public void setPayDetailList(List<PayDetailListBean> payDetailList) {
        this.payDetailList = payDetailList;
    }


}
