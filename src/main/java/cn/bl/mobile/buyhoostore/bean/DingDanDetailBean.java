/*
 * Holds one sale order's detail as a nested object graph with no logic. An outer envelope with a
 * numeric status, a message and untyped paging slots wraps a single DataBean, which holds the
 * order header fields and a list of ListDetailBean line items. Every member is a private field
 * with a plain getter and setter, so nothing is checked, computed or copied on the way in or out.
 * Fields never assigned keep Java defaults: 0 for numbers and null for strings, lists and Object
 * slots, so callers of getData() or getListDetail() must handle null.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * Only status, msg and data are typed. The three paging slots, object and redundant are declared
 * Object, so they accept any value and callers must cast or test with instanceof before use.
 */
public class DingDanDetailBean {

    /**
     * A primitive int, so an envelope whose status was never set reads 0, and that can't be told
     * apart from an explicit 0.
     */
    private int status;
    private String msg;
    private DataBean data;
    /**
     * Declared Object, so a number, a string or a nested structure could all land here, and
     * getPageIndex() hands back that same reference unchanged.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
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

    /**
     * Returns the single order payload by reference; it is null until setData is called, so check
     * it before dereferencing.
     */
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

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Order header plus line items. It is static nested, so it can be built without an enclosing
     * DingDanDetailBean instance.
     */
    public static class DataBean {

        private int saleListId;
        /**
         * Identifiers are held as long because an int tops out at 2147483647, so a 14-digit value
         * such as 12345678901234 only fits in long; leading zeros are not kept, so text 00123
         * becomes 123.
         */
        private long saleListUnique;
        private String dateTime;
        private long shopUnique;
        /**
         * Amount fields are doubles with no rounding applied by this class, so each value set is
         * returned exactly as stored.
         */
        private double saleListTotal;
        private double saleListPur;
        private double saleListDelfee;
        private double totalCount;
        private String saleType;
        private String saleListName;
        private String saleListPhone;
        private String saleListAddress;
        /**
         * State, handling state and payment each come as a String label paired with an int code
         * (saleListStateCode, handleStateCode, saleListPaymentCode). The pairs are stored
         * independently, so nothing here keeps a label and its code consistent.
         */
        private String saleListState;
        private int saleListStateCode;
        private String handleState;
        private int handleStateCode;
        private String saleListPayment;
        private int saleListPaymentCode;
        private String saleListRemarks;
        /**
         * All time fields here, like dateTime, are raw strings, and no parsing or format check
         * happens in this class.
         */
        private String receiptDateTime;
        private String sendDateTime;
        private int saleListNumber;
        private int saleListCashier;
        private double actuallyReceived;
        private int machineNum;
        /**
         * A wildcard list: elements read back as Object, and only null can be added through this
         * type, so code that needs typed access must cast each element.
         */
        private List<?> payMethods;
        /**
         * Line items of the order, which may be null or empty. The list passed to setListDetail is
         * stored as is, so later changes to that list show through getListDetail.
         */
        private List<ListDetailBean> listDetail;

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

        public List<?> getPayMethods() {
            return payMethods;
        }

        public void setPayMethods(List<?> payMethods) {
            this.payMethods = payMethods;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * One line of the order: barcode, name and picture path, then count, unit price and
         * subtotal. No method relates subTotal to count times price; count 2 and price 3.5 do not
         * force subTotal to 7.0, and each keeps whatever was set.
         */
        public static class ListDetailBean {

            private int saleListDetailId;
            /**
             * The barcode is kept as a String here, unlike the long identifiers on the header, so
             * leading zeros survive.
             */
            private String goodsBarcode;
            private String goodsName;
            private String goodsPicturepath;
            /**
             * A double, so fractional quantities such as 1.5 can be held.
             */
            private double saleListDetailCount;
            private double saleListDetailPrice;
            private double subTotal;
            /**
             * An untyped slot whose runtime type depends entirely on what was assigned, so cast it
             * only after an instanceof check.
             */
            private Object goods_purprice;

            public int getSaleListDetailId() {
                return saleListDetailId;
            }

            public void setSaleListDetailId(int saleListDetailId) {
                this.saleListDetailId = saleListDetailId;
            }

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

            public String getGoodsPicturepath() {
                return goodsPicturepath;
            }

            public void setGoodsPicturepath(String goodsPicturepath) {
                this.goodsPicturepath = goodsPicturepath;
            }

            public double getSaleListDetailCount() {
                return saleListDetailCount;
            }

            public void setSaleListDetailCount(double saleListDetailCount) {
                this.saleListDetailCount = saleListDetailCount;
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

            public Object getGoods_purprice() {
                return goods_purprice;
            }

            public void setGoods_purprice(Object goods_purprice) {
                this.goods_purprice = goods_purprice;
            }
        }
    }
}
