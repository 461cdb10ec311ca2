/*
 * Holds one order's details as plain mutable fields with paired getters and setters and no other
 * logic. The outer class carries a status code, a message, a DataBean payload and several untyped
 * Object fields. DataBean carries the order's identifiers, money amounts, customer, state,
 * delivery and invoice fields, plus two lists: PayMethodsBean entries and OrderGoodsData lines.
 * Nothing here validates, converts or cross-checks values, so every field keeps whatever was last
 * set, or the Java default if it was never set.
 */
package cn.bl.mobile.buyhoostore.ui.sale.bean;

import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;

import java.util.List;

/**
 * 单个订单信息
 */
public class OrderInfoData {

    /**
     * Defaults to 0 until set. This class never checks or interprets the value, so any meaning of
     * particular codes lives in the calling code.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers reading nested fields through getData() need a null
     * check first.
     */
    private DataBean data;
    /**
     * These are declared as Object, so they accept a value of any type, including a number, a
     * string, a list or null. Readers must check the runtime type with instanceof before casting,
     * or a ClassCastException follows.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object count;
    private Object total;
    private Object rows;
    private Object redundant;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested class, so it can be created and filled without an OrderInfoData instance and
     * holds no reference to one. None of its fields depends on another: a setter changes only its
     * own field and never updates a related one.
     */
    public static class DataBean {

        private int saleListId;
        /**
         * Declared long, so values beyond the int range (above 2147483647) fit here, unlike
         * saleListId, which is an int. retListUnique below is held as text instead, so comparing
         * the two needs a conversion.
         */
        private long saleListUnique;
        /**
         * Null when never set; unlike the long identifier above, it has no numeric default.
         */
        private String retListUnique;
        /**
         * Times are kept as raw strings with no parsing, so any format check or comparison is up
         * to the caller. A plain string comparison only orders them correctly if every value uses
         * the same fixed-width layout.
         */
        private String dateTime;
        private long shopUnique;
        /**
         * Amounts are double, which is binary floating point: 0.1 + 0.2 yields
         * 0.30000000000000004, so totals built from these fields should be rounded before display
         * or equality tests. No amount is kept in step with another, so saleListTotal,
         * actuallyReceived and the deduction fields below can disagree.
         */
        private double saleListTotal;
        private double saleListPur;
        private double saleListDelfee;
        /**
         * A double rather than an int, so it can hold a fractional count such as 1.5.
         */
        private double totalCount;
        private String saleType;
        private String saleListName;
        private String saleListPhone;
        private String saleListAddress;
        /**
         * Each state here comes as a text and a numeric code in separate fields. The setters
         * change only their own field, so a caller updating one must also update its partner, or
         * the two will describe different states.
         */
        private String saleListState;
        private int saleListStateCode;
        private String handleState;
        private int handleStateCode;
        private String saleListPayment;
        private int saleListPaymentCode;
        private String saleListRemarks;
        private String receiptDateTime;
        private String sendDateTime;
        private int saleListNumber;
        private int saleListCashier;
        private double actuallyReceived;
        private int machineNum;
        /**
         * These fields use snake_case while the rest use camelCase, and the accessor names follow
         * each field exactly, e.g. getShipping_method(). A rename must therefore change the field,
         * its getter and its setter together.
         */
        private int shipping_method;
        private int delivery_type;
        private double peisong_money;
        private double coupon_amount;
        private double card_deduction;
        private double beans_money;
        private String delivery_status;
        private String cusProtrait;
        private String driverName;
        private String driverPhone;
        private String payTime;
        private String staffName;
        /**
         * Primitive fields such as these read 0 when never set, so a reader cannot tell an unset
         * value from one explicitly set to 0.
         */
        private int invoiceStatus;
        private int invoiceChannel;
        private String invoiceContent;
        /**
         * Plain strings with no format check; a null or empty value reaches the caller unchanged.
         */
        private String invoiceUrl;
        private String qrcodeUrl;
        private String self_pick_code;
        /**
         * Null until set, not empty, so a loop over getPayMethods() needs a null check first.
         */
        private List<PayMethodsBean> payMethods;
        /**
         * The element type comes from another package; this class only holds the list and never
         * reads its items.
         */
        private List<OrderGoodsData> listDetail;

        public int getSaleListId() {
            return saleListId;
        }

        public void setSaleListId(int saleListId) {
            this.saleListId = saleListId;
        }

        public long getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(long saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public String getRetListUnique() {
            return retListUnique;
        }

        public void setRetListUnique(String retListUnique) {
            this.retListUnique = retListUnique;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public long getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(long shopUnique) {
            this.shopUnique = shopUnique;
        }

        public double getSaleListTotal() {
            return saleListTotal;
        }

        public void setSaleListTotal(double saleListTotal) {
            this.saleListTotal = saleListTotal;
        }

        public double getSaleListPur() {
            return saleListPur;
        }

        public void setSaleListPur(double saleListPur) {
            this.saleListPur = saleListPur;
        }

        public double getSaleListDelfee() {
            return saleListDelfee;
        }

        public void setSaleListDelfee(double saleListDelfee) {
            this.saleListDelfee = saleListDelfee;
        }

        public double getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(double totalCount) {
            this.totalCount = totalCount;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getSaleListName() {
            return saleListName;
        }

        public void setSaleListName(String saleListName) {
            this.saleListName = saleListName;
        }

        public String getSaleListPhone() {
            return saleListPhone;
        }

        public void setSaleListPhone(String saleListPhone) {
            this.saleListPhone = saleListPhone;
        }

        public String getSaleListAddress() {
            return saleListAddress;
        }

        public void setSaleListAddress(String saleListAddress) {
            this.saleListAddress = saleListAddress;
        }

        public String getSaleListState() {
            return saleListState;
        }

        public void setSaleListState(String saleListState) {
            this.saleListState = saleListState;
        }

        public int getSaleListStateCode() {
            return saleListStateCode;
        }

        public void setSaleListStateCode(int saleListStateCode) {
            this.saleListStateCode = saleListStateCode;
        }

        public String getHandleState() {
            return handleState;
        }

        public void setHandleState(String handleState) {
            this.handleState = handleState;
        }

        public int getHandleStateCode() {
            return handleStateCode;
        }

        public void setHandleStateCode(int handleStateCode) {
            this.handleStateCode = handleStateCode;
        }

        public String getSaleListPayment() {
            return saleListPayment;
        }

        public void setSaleListPayment(String saleListPayment) {
            this.saleListPayment = saleListPayment;
        }

        public int getSaleListPaymentCode() {
            return saleListPaymentCode;
        }

        public void setSaleListPaymentCode(int saleListPaymentCode) {
            this.saleListPaymentCode = saleListPaymentCode;
        }

        public String getSaleListRemarks() {
            return saleListRemarks;
        }

        public void setSaleListRemarks(String saleListRemarks) {
            this.saleListRemarks = saleListRemarks;
        }

        public String getReceiptDateTime() {
            return receiptDateTime;
        }

        public void setReceiptDateTime(String receiptDateTime) {
            this.receiptDateTime = receiptDateTime;
        }

        public String getSendDateTime() {
            return sendDateTime;
        }

        public void setSendDateTime(String sendDateTime) {
            this.sendDateTime = sendDateTime;
        }

        public int getSaleListNumber() {
            return saleListNumber;
        }

        public void setSaleListNumber(int saleListNumber) {
            this.saleListNumber = saleListNumber;
        }

        public int getSaleListCashier() {
            return saleListCashier;
        }

        public void setSaleListCashier(int saleListCashier) {
            this.saleListCashier = saleListCashier;
        }

        public double getActuallyReceived() {
            return actuallyReceived;
        }

        public void setActuallyReceived(double actuallyReceived) {
            this.actuallyReceived = actuallyReceived;
        }

        public int getMachineNum() {
            return machineNum;
        }

        public void setMachineNum(int machineNum) {
            this.machineNum = machineNum;
        }

        public int getShipping_method() {
            return shipping_method;
        }

        public void setShipping_method(int shipping_method) {
            this.shipping_method = shipping_method;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }

        public double getPeisong_money() {
            return peisong_money;
        }

        public void setPeisong_money(double peisong_money) {
            this.peisong_money = peisong_money;
        }

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public double getCard_deduction() {
            return card_deduction;
        }

        public void setCard_deduction(double card_deduction) {
            this.card_deduction = card_deduction;
        }

        public double getBeans_money() {
            return beans_money;
        }

        public void setBeans_money(double beans_money) {
            this.beans_money = beans_money;
        }

        public String getDelivery_status() {
            return delivery_status;
        }

        public void setDelivery_status(String delivery_status) {
            this.delivery_status = delivery_status;
        }

        public String getCusProtrait() {
            return cusProtrait;
        }

        public void setCusProtrait(String cusProtrait) {
            this.cusProtrait = cusProtrait;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public int getInvoiceChannel() {
            return invoiceChannel;
        }

        public void setInvoiceChannel(int invoiceChannel) {
            this.invoiceChannel = invoiceChannel;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getSelf_pick_code() {
            return self_pick_code;
        }

        public void setSelf_pick_code(String self_pick_code) {
            this.self_pick_code = self_pick_code;
        }

        public List<PayMethodsBean> getPayMethods() {
            return payMethods;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * this bean. The getter hands back the same list, so mutating the returned list changes
         * the order data in place.
         */
        public void setPayMethods(List<PayMethodsBean> payMethods) {
            this.payMethods = payMethods;
        }

        public List<OrderGoodsData> getListDetail() {
            return listDetail;
        }

        public void setListDetail(List<OrderGoodsData> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * One entry of the order's payment breakdown: an id, a status code, a method name and an
         * amount. Nothing checks that the payMoney values across the list add up to any total in
         * DataBean.
         */
        public static class PayMethodsBean {

            private int saleListPayDetailId;
            private int payMethodStatus;
            private String payMethod;
            /**
             * The same double rounding applies here: adding 0.1 and 0.2 gives 0.30000000000000004,
             * so round sums of payMoney before comparing them.
             */
            private double payMoney;

            public int getSaleListPayDetailId() {
                return saleListPayDetailId;
            }

            public void setSaleListPayDetailId(int saleListPayDetailId) {
                this.saleListPayDetailId = saleListPayDetailId;
            }

            public int getPayMethodStatus() {
                return payMethodStatus;
            }

            public void setPayMethodStatus(int payMethodStatus) {
                this.payMethodStatus = payMethodStatus;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }
        }
    }
}
