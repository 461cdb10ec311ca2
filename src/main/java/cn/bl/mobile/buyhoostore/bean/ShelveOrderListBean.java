/*
 * Holds the JSON response for a list of orders, shaped for Gson: the outer envelope carries
 * status, msg and a few loosely typed counters, data holds one Data per order, and each Data holds
 * its Good lines. Gson matches each field by its @SerializedName key, so the Java names can differ
 * from the snake_case JSON keys. Nothing here computes or checks values; a caller reads status and
 * msg, then walks data and each goodList. The lists start as empty ArrayLists, so a response that
 * leaves them out can still be iterated without a null check.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//饿补单非充值的订单列表相关实体类
public class ShelveOrderListBean {

    /**
     * Typed as Object, so Gson's generic handling decides the runtime type from the JSON: a number
     * arrives as Double, a string as String, an object as a Map and an array as a List. Callers
     * must check the type before casting. The new Object() default survives only when the key is
     * absent.
     */
    @SerializedName("cord")
    private Object cord = new Object();
    /**
     * Unlike the other counters, count is a plain int. A missing or null value leaves 0, and a
     * fractional number such as 3.5 makes Gson reject the whole response rather than round it.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("countNum")
    private Object countNum = new Object();
    @SerializedName("msg")
    private String msg;
    /**
     * Kept as Object, like cord, countNum and total, so any JSON shape the server sends parses
     * without error. The order rows themselves are read from data, not from this field.
     */
    @SerializedName("rows")
    private Object rows = new Object();
    @SerializedName("status")
    private int status;
    @SerializedName("total")
    private Object total = new Object();
    /**
     * Starts empty so that a reply without "data" yields zero orders rather than null. An explicit
     * JSON null still replaces the list with null, because Gson sets reference fields to whatever
     * value it reads.
     */
    @SerializedName("data")
    private List<Data> data = new ArrayList<>();

    public Object getCord() {
        return cord;
    }

    public void setCord(Object cord) {
        this.cord = cord;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
    }

    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned list changes
     * this bean's contents.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Accepts null and stores it as given, which drops the empty-list default that getData callers
     * may rely on.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * One order entry. It is declared static so Gson can build it without an enclosing
     * ShelveOrderListBean instance.
     */
    public static class Data {

        /**
         * The monetary fields actualAmt, deliveryPrice, goldAmt, orderAmt, orderMoney and payMoney
         * are independent doubles copied from the JSON. The code derives none of them from the
         * others, so any relation between them is the server's.
         */
        @SerializedName("actual_amt")
        private double actualAmt;
        @SerializedName("company_code")
        private String companyCode;
        @SerializedName("company_name")
        private String companyName;
        /**
         * Kept as the raw string from the JSON with no date parsing, so it displays in whatever
         * format the server sends.
         */
        @SerializedName("create_date")
        private String createDate;
        @SerializedName("delivery_price")
        private double deliveryPrice;
        @SerializedName("gold_amt")
        private double goldAmt;
        /**
         * id and orderId are separate JSON keys, both ints, and the code does not link them. Code
         * that looks up an order must choose the right one.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("main_order_no")
        private String mainOrderNo;
        @SerializedName("oper_id")
        private String operId;
        @SerializedName("order_amt")
        private double orderAmt;
        @SerializedName("order_code")
        private String orderCode;
        @SerializedName("order_id")
        private int orderId;
        @SerializedName("order_money")
        private double orderMoney;
        @SerializedName("order_remarks")
        private String orderRemarks;
        /**
         * Carried as the raw int the server sends. No constants or checks here restrict its range.
         */
        @SerializedName("order_status")
        private int orderStatus;
        @SerializedName("pay_money")
        private double payMoney;
        @SerializedName("service_phone")
        private String servicePhone;
        @SerializedName("shop_unique")
        private String shopUnique;
        /**
         * Each order's line items. Like the outer data list, it defaults to an empty ArrayList
         * when the key is absent.
         */
        @SerializedName("good_list")
        private List<Good> goodList = new ArrayList<>();

        public double getActualAmt() {
            return actualAmt;
        }

        public void setActualAmt(double actualAmt) {
            this.actualAmt = actualAmt;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(double deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public double getGoldAmt() {
            return goldAmt;
        }

        public void setGoldAmt(double goldAmt) {
            this.goldAmt = goldAmt;
        }

        public List<Good> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<Good> goodList) {
            this.goodList = goodList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMainOrderNo() {
            return mainOrderNo;
        }

        public void setMainOrderNo(String mainOrderNo) {
            this.mainOrderNo = mainOrderNo;
        }

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(double orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(String orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        /**
         * One line item of an order, nested static so Gson can create it on its own.
         */
        public static class Good {

            @SerializedName("goods_cost")
            private double goodsCost;
            /**
             * A double, not an int, so fractional quantities such as 1.5 parse without error. In
             * ShelveTOrderBean the same "goods_count" key is an int.
             */
            @SerializedName("goods_count")
            private double goodsCount;
            @SerializedName("goods_img")
            private String goodsImg;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_unit")
            private String goodsUnit;
            @SerializedName("online_price")
            private double onlinePrice;
            /**
             * The only integer identifier on a line item. It comes straight from the
             * "orderdetail_id" key.
             */
            @SerializedName("orderdetail_id")
            private int orderdetailId;
            @SerializedName("real_amt")
            private double realAmt;
            @SerializedName("real_price")
            private double realPrice;
            @SerializedName("spec_name")
            private String specName;
            /**
             * sumAmt and sumAmt2 map two distinct keys, "sum_amt" and "sum_amt2". Neither is
             * computed from realPrice, goodsCount or the other fields in this class.
             */
            @SerializedName("sum_amt")
            private double sumAmt;
            @SerializedName("sum_amt2")
            private double sumAmt2;

            public double getGoodsCost() {
                return goodsCost;
            }

            public void setGoodsCost(double goodsCost) {
                this.goodsCost = goodsCost;
            }

            public double getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(double goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public double getOnlinePrice() {
                return onlinePrice;
            }

            public void setOnlinePrice(double onlinePrice) {
                this.onlinePrice = onlinePrice;
            }

            public int getOrderdetailId() {
                return orderdetailId;
            }

            public void setOrderdetailId(int orderdetailId) {
                this.orderdetailId = orderdetailId;
            }

            public double getRealAmt() {
                return realAmt;
            }

            public void setRealAmt(double realAmt) {
                this.realAmt = realAmt;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public double getSumAmt() {
                return sumAmt;
            }

            public void setSumAmt(double sumAmt) {
                this.sumAmt = sumAmt;
            }

            public double getSumAmt2() {
                return sumAmt2;
            }

            public void setSumAmt2(double sumAmt2) {
                this.sumAmt2 = sumAmt2;
            }
        }
    }
}
