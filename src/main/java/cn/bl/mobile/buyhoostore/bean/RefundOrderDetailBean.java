/*
 * Gives Gson a typed shape for a JSON reply about one refund order. The top level carries a status
 * code, a message and several loosely typed paging fields, while the nested Data object holds the
 * order's amounts, state codes, the refunded goods lines and the payment lines. Gson fills the
 * fields by reflection, matching the key named in each @SerializedName, or the field's own name
 * where no annotation is given. Fields that start with a new object or an empty list keep that
 * value when their key is missing, so callers can walk data, detailList and payDetailList without
 * a null check unless the reply sends an explicit null. Every accessor reads or replaces its field
 * directly, with no checks or copies.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单详情
 */
public class RefundOrderDetailBean {

    /**
     * Starts as an empty Data, so getData() returns an object rather than null when the reply has
     * no data key. A reply carrying "data": null still overwrites it with null, because Gson
     * assigns the null it reads to a non-primitive field.
     */
    @SerializedName("data")
    private Data data = new Data();
    @SerializedName("msg")
    private String msg;
    /**
     * Read from the key "object". Declared as Object, so Gson stores whatever JSON value arrives
     * there: a map for a JSON object, a list for an array, a Double for a number, or a String or
     * Boolean.
     */
    @SerializedName("object")
    private Object objectX = new Object();
    /**
     * The paging values are typed Object, so a number here comes back as a Double such as 1.0
     * rather than an int, and callers must cast or convert it before using it as a count. Each
     * starts as a bare new Object(), which holds no value and stays in place when the key is
     * missing.
     */
    @SerializedName("pageCount")
    private Object pageCount = new Object();
    @SerializedName("pageIndex")
    private Object pageIndex = new Object();
    @SerializedName("pageSize")
    private Object pageSize = new Object();
    @SerializedName("redundant")
    private Object redundant = new Object();
    @SerializedName("rows")
    private Object rows = new Object();
    /**
     * Primitive int, so a missing status key leaves 0, which cannot be told apart from a status
     * that was really sent as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("total")
    private Object total = new Object();

    /**
     * Returns the live Data instance, so changes made through its setters are seen by anyone else
     * holding this bean.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObjectX() {
        return objectX;
    }

    public void setObjectX(Object objectX) {
        this.objectX = objectX;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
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

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Body of the reply. It holds sale-order fields prefixed saleList, refund fields prefixed
     * retList, several money amounts as doubles, and the two nested lists of goods lines and
     * payment lines. Amounts are binary doubles, so arithmetic on them can show rounding: for
     * example, 0.1 + 0.2 gives 0.30000000000000004, and nothing in this class rounds them.
     */
    public static class Data {

        /**
         * Primitive doubles such as this one default to 0.0 when the key is missing, so a zero
         * amount and an absent one look the same.
         */
        @SerializedName("actuallyReceived")
        private double actuallyReceived;
        /**
         * Several keys here are snake_case (beans_money, card_deduction, coupon_amount,
         * delivery_status, delivery_type, peisong_money, shipping_method) while the Java names are
         * camelCase. The annotation carries the exact key, so editing the annotation, not the
         * field name, changes which key is read.
         */
        @SerializedName("beans_money")
        private double beansMoney;
        @SerializedName("card_deduction")
        private double cardDeduction;
        @SerializedName("coupon_amount")
        private double couponAmount;
        @SerializedName("dateTime")
        private String dateTime;
        @SerializedName("delivery_status")
        private String deliveryStatus;
        /**
         * deliveryType and shippingMethod are raw integer codes; nothing here maps them to
         * meanings, and a missing key reads as 0.
         */
        @SerializedName("delivery_type")
        private int deliveryType;
        /**
         * Typed Object and read from handleState, while handleStateCode below comes from a
         * separate int key; the two are filled independently and nothing here keeps them in
         * agreement.
         */
        @SerializedName("handleState")
        private Object handleState = new Object();
        @SerializedName("handleStateCode")
        private int handleStateCode;
        @SerializedName("machineNum")
        private int machineNum;
        @SerializedName("peisong_money")
        private double peisongMoney;
        @SerializedName("receiptDateTime")
        private String receiptDateTime;
        private double retListCount;
        private int retListHandlestate;
        private String retListReason;
        private String retListRemarks;
        private double retListTotal;
        @SerializedName("saleListAddress")
        private String saleListAddress;
        @SerializedName("saleListCashier")
        private int saleListCashier;
        @SerializedName("saleListDelfee")
        private double saleListDelfee;
        /**
         * Gson's int reading rejects a fractional number such as 3.5, or one above 2147483647,
         * with a parse error instead of truncating it. So such a value under this or any other int
         * key fails the whole parse.
         */
        @SerializedName("saleListId")
        private int saleListId;
        @SerializedName("saleListName")
        private String saleListName;
        @SerializedName("saleListNumber")
        private int saleListNumber;
        private String retListUnique;
        private String retPayMsg;
        /**
         * saleListPayment is text and saleListPaymentCode its numeric counterpart under a separate
         * key; saleListState and saleListStateCode split the same way. Each pair is stored as
         * received, with no check that the two agree.
         */
        @SerializedName("saleListPayment")
        private String saleListPayment;
        @SerializedName("saleListPaymentCode")
        private int saleListPaymentCode;
        @SerializedName("saleListPhone")
        private String saleListPhone;
        @SerializedName("saleListPur")
        private double saleListPur;
        @SerializedName("saleListRemarks")
        private String saleListRemarks; //放备注
        @SerializedName("saleListState")
        private String saleListState;
        @SerializedName("saleListStateCode")
        private int saleListStateCode;
        @SerializedName("saleListTotal")
        private double saleListTotal;
        /**
         * Read as a 64-bit long, so values up to 9223372036854775807 parse; shopUnique is a long
         * as well. retListUnique above is a String instead, so it keeps any leading zeros or
         * non-digit characters as sent.
         */
        @SerializedName("saleListUnique")
        private long saleListUnique;
        @SerializedName("saleType")
        private String saleType;
        /**
         * Typed Object like handleState, so its value comes back as whatever JSON type arrives;
         * unlike dateTime and receiptDateTime it is not a String, and a JSON null replaces the
         * initial new Object() with null.
         */
        @SerializedName("sendDateTime")
        private Object sendDateTime = new Object();
        @SerializedName("shipping_method")
        private int shippingMethod;
        @SerializedName("shopUnique")
        private long shopUnique;
        /**
         * A count kept as a double, as is retListCount, so fractional quantities such as 1.5 are
         * accepted rather than rejected as they would be by an int field.
         */
        @SerializedName("totalCount")
        private double totalCount;
        /**
         * Goods lines of the refund. The list starts as an empty ArrayList, so a missing key
         * yields a list of size 0 rather than null.
         */
        @SerializedName("detailList")
        private List<RefundGoodsBean> detailList = new ArrayList<>();
        /**
         * Payment lines, with the same empty-list default as detailList.
         */
        @SerializedName("payDetailList")
        private List<PayMethod> payDetailList = new ArrayList<>();


        public double getActuallyReceived() {
            return actuallyReceived;
        }

        public void setActuallyReceived(double actuallyReceived) {
            this.actuallyReceived = actuallyReceived;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public Object getHandleState() {
            return handleState;
        }

        public void setHandleState(Object handleState) {
            this.handleState = handleState;
        }

        public int getHandleStateCode() {
            return handleStateCode;
        }

        public void setHandleStateCode(int handleStateCode) {
            this.handleStateCode = handleStateCode;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing elements changes the bean's
         * own list.
         */
        public List<RefundGoodsBean> getDetailList() {
            return detailList;
        }

        /**
         * Replaces the list reference outright; passing null undoes the empty-list default, and
         * code iterating getDetailList() would then hit a NullPointerException.
         */
        public void setDetailList(List<RefundGoodsBean> detailList) {
            this.detailList = detailList;
        }

        public int getMachineNum() {
            return machineNum;
        }

        public void setMachineNum(int machineNum) {
            this.machineNum = machineNum;
        }

        /**
         * Like getDetailList, this hands out the stored list itself.
         */
        public List<PayMethod> getPayDetailList() {
            return payDetailList;
        }

        /**
         * Same as setDetailList: a null argument leaves getPayDetailList() returning null.
         */
        public void setPayDetailList(List<PayMethod> payDetailList) {
            this.payDetailList = payDetailList;
        }

        public double getPeisongMoney() {
            return peisongMoney;
        }

        public void setPeisongMoney(double peisongMoney) {
            this.peisongMoney = peisongMoney;
        }

        public double getBeansMoney() {
            return beansMoney;
        }

        public void setBeansMoney(double beansMoney) {
            this.beansMoney = beansMoney;
        }

        public double getCardDeduction() {
            return cardDeduction;
        }

        public void setCardDeduction(double cardDeduction) {
            this.cardDeduction = cardDeduction;
        }

        public String getReceiptDateTime() {
            return receiptDateTime;
        }

        public void setReceiptDateTime(String receiptDateTime) {
            this.receiptDateTime = receiptDateTime;
        }

        public String getSaleListAddress() {
            return saleListAddress;
        }

        public void setSaleListAddress(String saleListAddress) {
            this.saleListAddress = saleListAddress;
        }

        public int getSaleListCashier() {
            return saleListCashier;
        }

        public void setSaleListCashier(int saleListCashier) {
            this.saleListCashier = saleListCashier;
        }

        public double getSaleListDelfee() {
            return saleListDelfee;
        }

        public void setSaleListDelfee(double saleListDelfee) {
            this.saleListDelfee = saleListDelfee;
        }

        public int getSaleListId() {
            return saleListId;
        }

        public void setSaleListId(int saleListId) {
            this.saleListId = saleListId;
        }

        public String getSaleListName() {
            return saleListName;
        }

        public void setSaleListName(String saleListName) {
            this.saleListName = saleListName;
        }

        public int getSaleListNumber() {
            return saleListNumber;
        }

        public void setSaleListNumber(int saleListNumber) {
            this.saleListNumber = saleListNumber;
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

        public String getSaleListPhone() {
            return saleListPhone;
        }

        public void setSaleListPhone(String saleListPhone) {
            this.saleListPhone = saleListPhone;
        }

        public double getSaleListPur() {
            return saleListPur;
        }

        public void setSaleListPur(double saleListPur) {
            this.saleListPur = saleListPur;
        }

        public String getSaleListRemarks() {
            return saleListRemarks;
        }

        public void setSaleListRemarks(String saleListRemarks) {
            this.saleListRemarks = saleListRemarks;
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

        public double getSaleListTotal() {
            return saleListTotal;
        }

        public void setSaleListTotal(double saleListTotal) {
            this.saleListTotal = saleListTotal;
        }

        public long getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(long saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public Object getSendDateTime() {
            return sendDateTime;
        }

        public void setSendDateTime(Object sendDateTime) {
            this.sendDateTime = sendDateTime;
        }

        public int getShippingMethod() {
            return shippingMethod;
        }

        public void setShippingMethod(int shippingMethod) {
            this.shippingMethod = shippingMethod;
        }

        public long getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(long shopUnique) {
            this.shopUnique = shopUnique;
        }

        public double getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(double totalCount) {
            this.totalCount = totalCount;
        }

        public double getRetListTotal() {
            return retListTotal;
        }

        public void setRetListTotal(double retListTotal) {
            this.retListTotal = retListTotal;
        }

        public double getRetListCount() {
            return retListCount;
        }

        public void setRetListCount(double retListCount) {
            this.retListCount = retListCount;
        }

        public int getRetListHandlestate() {
            return retListHandlestate;
        }

        public void setRetListHandlestate(int retListHandlestate) {
            this.retListHandlestate = retListHandlestate;
        }

        public String getRetListReason() {
            return retListReason;
        }

        public void setRetListReason(String retListReason) {
            this.retListReason = retListReason;
        }

        public String getRetListUnique() {
            return retListUnique;
        }

        public void setRetListUnique(String retListUnique) {
            this.retListUnique = retListUnique;
        }

        public String getRetListRemarks() {
            return retListRemarks;
        }

        public void setRetListRemarks(String retListRemarks) {
            this.retListRemarks = retListRemarks;
        }

        public String getRetPayMsg() {
            return retPayMsg;
        }

        public void setRetPayMsg(String retPayMsg) {
            this.retPayMsg = retPayMsg;
        }

        /**
         * One payment line: an integer payType with its text label payTypeMsg, the amount as a
         * double, and an integer status. Every field here names its key explicitly, and the ints
         * default to 0 when a key is missing.
         */
        public static class PayMethod {
            @SerializedName("payMethodStatus")
            private int payMethodStatus;
            @SerializedName("payMoney")
            private double payMoney;
            @SerializedName("payType")
            private int payType;
            @SerializedName("payTypeMsg")
            private String payTypeMsg;

            public String getPayTypeMsg() {
                return payTypeMsg;
            }

            public void setPayTypeMsg(String payTypeMsg) {
                this.payTypeMsg = payTypeMsg;
            }

            public int getPayMethodStatus() {
                return payMethodStatus;
            }

            public void setPayMethodStatus(int payMethodStatus) {
                this.payMethodStatus = payMethodStatus;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }

        /**
         * One refunded goods line. It holds retListDetailCount and retListDetailPrice on the
         * refund side, saleListDetailPrice from the sale side, and an int saleListDetailId, all
         * read under their annotated keys.
         */
        public static class RefundGoodsBean {
            @SerializedName("goodsBarcode")
            private String goodsBarcode;
            @SerializedName("goodsName")
            private String goodsName;
            /**
             * Has no annotation, so it is read under the key goodsUnit itself; every other field
             * in this class names its key explicitly.
             */
            private String goodsUnit;
            @SerializedName("imagePath")
            private String imagePath;
            @SerializedName("retListDetailCount")
            private double retListDetailCount;
            @SerializedName("retListDetailPrice")
            private double retListDetailPrice;
            @SerializedName("saleListDetailId")
            private int saleListDetailId;
            @SerializedName("saleListDetailPrice")
            private double saleListDetailPrice;
            /**
             * Stored as received; nothing here recomputes it from count and price, so with a count
             * of 2 and a price of 3.5 it holds whatever the reply sent, not necessarily 7.0.
             */
            @SerializedName("subTotal")
            private double subTotal;

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public double getRetListDetailCount() {
                return retListDetailCount;
            }

            public void setRetListDetailCount(double retListDetailCount) {
                this.retListDetailCount = retListDetailCount;
            }

            public double getRetListDetailPrice() {
                return retListDetailPrice;
            }

            public void setRetListDetailPrice(double retListDetailPrice) {
                this.retListDetailPrice = retListDetailPrice;
            }

            public int getSaleListDetailId() {
                return saleListDetailId;
            }

            public void setSaleListDetailId(int saleListDetailId) {
                this.saleListDetailId = saleListDetailId;
            }

            public double getSaleListDetailPrice() {
                return saleListDetailPrice;
            }

            public void setSaleListDetailPrice(double saleListDetailPrice) {
                this.saleListDetailPrice = saleListDetailPrice;
            }

            public double getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }
        }
    }
}
