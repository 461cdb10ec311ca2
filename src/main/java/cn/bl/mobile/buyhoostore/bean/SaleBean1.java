/*
 * Holds one sales-list reply as plain state: an int status, a message, three paging values of no
 * fixed type, and a list of sale records, each with its own list of goods lines. No method
 * computes anything. Every setter stores its argument as given, and every getter returns what was
 * last stored or the Java default (0 for ints, 0.0 for doubles, null for everything else). Calls
 * may come in any order. The two nested record types can be Java-serialized on their own, but the
 * outer reply type cannot.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, unlike its nested classes, so ObjectOutputStream.writeObject
 * throws NotSerializableException if given a SaleBean1; pass the DataBean items instead.
 */
public class SaleBean1 {
    /**
     * Stays 0 until setStatus is called; nothing in the shown code gives any particular value a
     * meaning.
     */
    private int status;
    private String msg;
    /**
     * The three paging fields are typed Object, so each can hold an Integer, a Double, a String or
     * null; check with instanceof before casting, because casting a Double to Integer throws
     * ClassCastException.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;

    /**
     * Null until setData runs, so callers iterating it must handle null as well as an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so adding to or clearing that list later
     * changes what getData returns.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing SaleBean1 and can be serialized by
     * itself. For that to work, the list in listDetail must also be serializable; ListDetailBean
     * is, and the List implementation must be too. With no serialVersionUID declared, the JVM
     * derives one from the class shape, so adding or removing fields makes previously serialized
     * copies unreadable.
     */
    public static class DataBean implements Serializable{
        private String saleListId;
        private String saleListUnique;
        /**
         * Counts, amounts and codes in this record are Strings, so arithmetic needs parsing first;
         * for example, Double.parseDouble("12.50") gives 12.5, and a null or non-numeric value
         * throws at that point.
         */
        private String totalCount;
        private String dateTime;
        private String saleType;
        private String saleListDelfee;//运费
        private String saleListCashier;//收银员
        private String saleListPur;//优惠
        /**
         * Int code kept beside the text in handleState; each has its own setter, and setting one
         * does not update the other.
         */
        private int handleStateCode;
        private String handleState;
        /**
         * Has a getter but no setter, like shipping_method, so only code that writes the field
         * directly can move it from its default 0.
         */
        private int delivery_type;
        private String shopUnique;
        private String saleListTotal;//应收
        private String saleListName;
        private String saleListPhone;
        private String saleListAddress;
        private String saleListState;
        /**
         * Unlike handleStateCode, this code and saleListPaymentCode are Strings, so compare them
         * with equals rather than ==, for example "1".equals(code).
         */
        private String saleListStateCode;
        private String saleListPayment;
        private String saleListPaymentCode;
        private String saleListRemarks;
        private String receiptDateTime;
        private String sendDateTime;
        /**
         * Stored on its own; nothing here derives it from saleListTotal, the discount or the
         * freight field.
         */
        private String actuallyReceived;//实收
        private String saleListNumber;
        private String machineNum;
        private int shipping_method;

        /**
         * Null until setListDetail runs, and stored by reference in the same way as the outer data
         * list.
         */
        private List<ListDetailBean> listDetail;

        public String getSaleListId() {
            return saleListId;
        }

        public void setSaleListId(String saleListId) {
            this.saleListId = saleListId;
        }

        public String getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(String saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getSaleListTotal() {
            return saleListTotal;
        }

        public void setSaleListTotal(String saleListTotal) {
            this.saleListTotal = saleListTotal;
        }
        public String getSaleListPur() {
            return saleListPur;
        }

        public void setSaleListPur(String saleListPur) {
            this.saleListPur = saleListPur;
        }
        public String getSaleListDelfee() {
            return saleListDelfee;
        }

        public void setSaleListDelfee(String saleListDelfee) {
            this.saleListDelfee = saleListDelfee;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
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

        public String getSaleListStateCode() {
            return saleListStateCode;
        }

        public void setSaleListStateCode(String saleListStateCode) {
            this.saleListStateCode = saleListStateCode;
        }


        public int getHandleStateCode() {
            return handleStateCode;
        }

        public void setHandleStateCode(int handleStateCode) {
            this.handleStateCode = handleStateCode;
        }

        public String getHandleState() {
            return handleState;
        }

        public void setHandleState(String handleState) {
            this.handleState = handleState;
        }

        public String getSaleListPayment() {
            return saleListPayment;
        }

        public void setSaleListPayment(String saleListPayment) {
            this.saleListPayment = saleListPayment;
        }

        public String getSaleListPaymentCode() {
            return saleListPaymentCode;
        }

        public void setSaleListPaymentCode(String saleListPaymentCode) {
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

        public String getSaleListNumber() {
            return saleListNumber;
        }

        public void setSaleListNumber(String saleListNumber) {
            this.saleListNumber = saleListNumber;
        }

        public String getSaleListCashier() {
            return saleListCashier;
        }

        public void setSaleListCashier(String saleListCashier) {
            this.saleListCashier = saleListCashier;
        }

        public String getActuallyReceived() {
            return actuallyReceived;
        }

        public void setActuallyReceived(String actuallyReceived) {
            this.actuallyReceived = actuallyReceived;
        }

        public String getMachineNum() {
            return machineNum;
        }

        public void setMachineNum(String machineNum) {
            this.machineNum = machineNum;
        }

        public int getShipping_method() {
            return shipping_method;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * Unlike the enclosing record, price, count and subtotal here are doubles, so they default
         * to 0.0 and need no parsing. Binary doubles cannot hold most decimal fractions exactly,
         * for example 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
         */
        public static class ListDetailBean implements Serializable{

            /**
             * An unset id reads as 0 and cannot be told apart from a real id of 0.
             */
            private int saleListDetailId;
            private String goodsName;
            private String goodsBarcode;
            private String goodsPicturepath;
            private double saleListDetailPrice;
            /**
             * A double, so fractional quantities such as 0.5 can be stored.
             */
            private double saleListDetailCount;
            /**
             * Stored as set, never derived: with price 2.5 and count 3 the product is 7.5, yet
             * getSubTotal returns whatever setSubTotal last stored, or 0.0.
             */
            private double subTotal;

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
        }
    }
}
