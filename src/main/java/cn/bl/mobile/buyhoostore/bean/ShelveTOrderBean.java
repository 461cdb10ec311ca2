/*
 * Holds the JSON response for one settlement detail, shaped for Gson: an envelope with status, msg
 * and loosely typed counters wraps a single Data, which carries overall totals and a list of
 * Settlement entries, each with its own Good lines. Gson maps each field by its @SerializedName
 * key. The nested objects and lists are created up front, so a reply that omits "data",
 * "settlementList" or "good_list" still gives non-null objects to walk. No values are computed or
 * checked; every total is copied from the JSON as sent.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//饿补单仓点开始结算单详情
public class ShelveTOrderBean {

    /**
     * Left as Object, so Gson keeps whatever JSON shape arrives: Double for numbers, String, Map
     * or List. Readers must check the runtime type before casting.
     */
    @SerializedName("cord")
    private Object cord = new Object();
    /**
     * Here count is an Object, whereas ShelveOrderListBean declares it as an int. A numeric count
     * therefore comes back as a Double, and code shared between the two beans must not assume one
     * type.
     */
    @SerializedName("count")
    private Object count = new Object();
    @SerializedName("countNum")
    private Object countNum = new Object();
    /**
     * A single object rather than a list. The default new Data() means getData() is non-null when
     * the key is missing, but its numbers are then all 0 and its settlement list is empty.
     */
    @SerializedName("data")
    private Data data = new Data();
    @SerializedName("msg")
    private String msg;
    @SerializedName("rows")
    private Object rows = new Object();
    /**
     * A primitive int that defaults to 0 when the key is absent or null. A caller cannot tell a
     * missing status from a real 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("total")
    private Object total = new Object();

    public Object getCord() {
        return cord;
    }

    public void setCord(Object cord) {
        this.cord = cord;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
    }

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
     * Holds the overall totals for the settlement plus one Settlement per entry. It is declared
     * static so Gson can create it without an outer ShelveTOrderBean.
     */
    public static class Data {

        /**
         * The *_all totals, sumCount and sumDeliveryPrice are read as the server sent them.
         * Nothing here adds up the Settlement rows, so a mismatch with settlementList would pass
         * unnoticed.
         */
        @SerializedName("deduct_amt_all")
        private double deductAmtAll;
        /**
         * jqbCount and jqbMaxCount are doubles even though their names say count, so a value such
         * as 2.0 parses. No check here keeps jqbCount at or below jqbMaxCount.
         */
        @SerializedName("jqb_count")
        private double jqbCount;
        @SerializedName("jqb_max_count")
        private double jqbMaxCount;
        /**
         * Unlike the other totals, this is an Object. A numeric reply arrives as Double and a
         * string as String, and the default new Object() remains only when the key is missing.
         */
        @SerializedName("loan_amt_all")
        private Object loanAmtAll = new Object();
        @SerializedName("should_amt_all")
        private double shouldAmtAll;
        @SerializedName("sum_amt_all")
        private double sumAmtAll;
        /**
         * An int, so a fractional value in the JSON makes Gson fail the parse, unlike the double
         * totals beside it.
         */
        @SerializedName("sum_count")
        private int sumCount;
        @SerializedName("sum_delivery_price")
        private double sumDeliveryPrice;
        /**
         * The JSON key is camelCase ("settlementList"), unlike the snake_case keys around it. A
         * rename on the server side must be matched exactly here.
         */
        @SerializedName("settlementList")
        private List<Settlement> settlementList = new ArrayList<>();

        public double getDeductAmtAll() {
            return deductAmtAll;
        }

        public void setDeductAmtAll(double deductAmtAll) {
            this.deductAmtAll = deductAmtAll;
        }

        public double getJqbCount() {
            return jqbCount;
        }

        public void setJqbCount(double jqbCount) {
            this.jqbCount = jqbCount;
        }

        public double getJqbMaxCount() {
            return jqbMaxCount;
        }

        public void setJqbMaxCount(double jqbMaxCount) {
            this.jqbMaxCount = jqbMaxCount;
        }

        public Object getLoanAmtAll() {
            return loanAmtAll;
        }

        public void setLoanAmtAll(Object loanAmtAll) {
            this.loanAmtAll = loanAmtAll;
        }

        /**
         * Returns the stored list itself, so changes made by a caller, such as removing a row,
         * show up in this bean.
         */
        public List<Settlement> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<Settlement> settlementList) {
            this.settlementList = settlementList;
        }

        public double getShouldAmtAll() {
            return shouldAmtAll;
        }

        public void setShouldAmtAll(double shouldAmtAll) {
            this.shouldAmtAll = shouldAmtAll;
        }

        public double getSumAmtAll() {
            return sumAmtAll;
        }

        public void setSumAmtAll(double sumAmtAll) {
            this.sumAmtAll = sumAmtAll;
        }

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public double getSumDeliveryPrice() {
            return sumDeliveryPrice;
        }

        public void setSumDeliveryPrice(double sumDeliveryPrice) {
            this.sumDeliveryPrice = sumDeliveryPrice;
        }

        /**
         * One settlement entry with its own amounts and its list of goods. It is a static nested
         * class so Gson can build it alone.
         */
        public static class Settlement {

            /**
             * actualDeliveryPrice and deliveryPrice come from separate keys. The code does not
             * derive one from the other or compare them.
             */
            @SerializedName("actual_delivery_price")
            private double actualDeliveryPrice;
            /**
             * Carried as a String even though the name ends in Num, so leading zeros or non-digit
             * characters in the value survive.
             */
            @SerializedName("area_dict_num")
            private String areaDictNum;
            @SerializedName("company_code")
            private String companyCode;
            @SerializedName("company_name")
            private String companyName;
            @SerializedName("cost_amt")
            private double costAmt;
            @SerializedName("deduct_amt")
            private double deductAmt;
            @SerializedName("delivery_price")
            private double deliveryPrice;
            @SerializedName("main_order_no")
            private String mainOrderNo;
            @SerializedName("order_remarks")
            private String orderRemarks;
            /**
             * A plain string with no parsing, unlike Good.createTime, which is read as a long. The
             * two time fields need different handling when shown.
             */
            @SerializedName("order_time")
            private String orderTime;
            @SerializedName("should_amt")
            private double shouldAmt;
            @SerializedName("sum_amt")
            private double sumAmt;
            /**
             * sumDeductAmt and deductAmt are separate keys. The code does not say whether one sums
             * the other; each is read as is.
             */
            @SerializedName("sum_deduct_amt")
            private double sumDeductAmt;
            /**
             * An int copied from "sum_good_count", not computed from goodList. Its value can
             * differ from the number or total count of the Good entries.
             */
            @SerializedName("sum_good_count")
            private int sumGoodCount;
            /**
             * Starts as an empty ArrayList, so a settlement with no "good_list" key iterates as
             * having no goods. An explicit JSON null still sets it to null.
             */
            @SerializedName("good_list")
            private List<Good> goodList = new ArrayList<>();

            public double getActualDeliveryPrice() {
                return actualDeliveryPrice;
            }

            public void setActualDeliveryPrice(double actualDeliveryPrice) {
                this.actualDeliveryPrice = actualDeliveryPrice;
            }

            public String getAreaDictNum() {
                return areaDictNum;
            }

            public void setAreaDictNum(String areaDictNum) {
                this.areaDictNum = areaDictNum;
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

            public double getCostAmt() {
                return costAmt;
            }

            public void setCostAmt(double costAmt) {
                this.costAmt = costAmt;
            }

            public double getDeductAmt() {
                return deductAmt;
            }

            public void setDeductAmt(double deductAmt) {
                this.deductAmt = deductAmt;
            }

            public double getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(double deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public List<Good> getGoodList() {
                return goodList;
            }

            public void setGoodList(List<Good> goodList) {
                this.goodList = goodList;
            }

            public String getMainOrderNo() {
                return mainOrderNo;
            }

            public void setMainOrderNo(String mainOrderNo) {
                this.mainOrderNo = mainOrderNo;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getOrderRemarks() {
                return orderRemarks;
            }

            public void setOrderRemarks(String orderRemarks) {
                this.orderRemarks = orderRemarks;
            }

            public double getShouldAmt() {
                return shouldAmt;
            }

            public void setShouldAmt(double shouldAmt) {
                this.shouldAmt = shouldAmt;
            }

            public double getSumAmt() {
                return sumAmt;
            }

            public void setSumAmt(double sumAmt) {
                this.sumAmt = sumAmt;
            }

            public double getSumDeductAmt() {
                return sumDeductAmt;
            }

            public void setSumDeductAmt(double sumDeductAmt) {
                this.sumDeductAmt = sumDeductAmt;
            }

            public int getSumGoodCount() {
                return sumGoodCount;
            }

            public void setSumGoodCount(int sumGoodCount) {
                this.sumGoodCount = sumGoodCount;
            }

            /**
             * One product line within a Settlement. It has no nested lists, so it is the deepest
             * level of this response.
             */
            public static class Good {

                @SerializedName("company_code")
                private String companyCode;
                /**
                 * A long, so the JSON value must be a number. A quoted date string such as
                 * "2020-01-01" makes Gson reject the whole response.
                 */
                @SerializedName("create_time")
                private long createTime;
                @SerializedName("delivery_price")
                private double deliveryPrice;
                /**
                 * goodCount ("good_count") and goodsCount ("goods_count") are two distinct int
                 * fields. Code that reads a quantity must pick the key the server actually fills.
                 */
                @SerializedName("good_count")
                private int goodCount;
                @SerializedName("good_id")
                private int goodId;
                @SerializedName("goods_count")
                private int goodsCount;
                @SerializedName("goods_img")
                private String goodsImg;
                @SerializedName("goods_name")
                private String goodsName;
                @SerializedName("goodsunit_name")
                private String goodsunitName;
                @SerializedName("id")
                private int id;
                /**
                 * isCheck and isOrder are plain ints, not booleans, so a JSON true or false would
                 * not parse. Any non-zero value is passed through unchanged.
                 */
                @SerializedName("is_check")
                private int isCheck;
                @SerializedName("is_order")
                private int isOrder;
                /**
                 * loanCount stays 0 when the key is missing. That cannot be told apart from a real
                 * zero.
                 */
                @SerializedName("loan_count")
                private int loanCount;
                @SerializedName("online_price")
                private double onlinePrice;
                @SerializedName("order_no")
                private String orderNo;
                @SerializedName("shop_unique")
                private String shopUnique;
                /**
                 * An int id kept next to specName. No lookup connects the two here.
                 */
                @SerializedName("spec_id")
                private int specId;
                @SerializedName("spec_name")
                private String specName;
                /**
                 * The line total read from "sum_amt". It is not computed from supplyPrice,
                 * onlinePrice or either count field.
                 */
                @SerializedName("sum_amt")
                private double sumAmt;
                @SerializedName("supply_price")
                private double supplyPrice;

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public double getDeliveryPrice() {
                    return deliveryPrice;
                }

                public void setDeliveryPrice(double deliveryPrice) {
                    this.deliveryPrice = deliveryPrice;
                }

                public int getGoodCount() {
                    return goodCount;
                }

                public void setGoodCount(int goodCount) {
                    this.goodCount = goodCount;
                }

                public int getGoodsCount() {
                    return goodsCount;
                }

                public void setGoodsCount(int goodsCount) {
                    this.goodsCount = goodsCount;
                }

                public int getGoodId() {
                    return goodId;
                }

                public void setGoodId(int goodId) {
                    this.goodId = goodId;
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

                public String getGoodsunitName() {
                    return goodsunitName;
                }

                public void setGoodsunitName(String goodsunitName) {
                    this.goodsunitName = goodsunitName;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(int isCheck) {
                    this.isCheck = isCheck;
                }

                public int getIsOrder() {
                    return isOrder;
                }

                public void setIsOrder(int isOrder) {
                    this.isOrder = isOrder;
                }

                public int getLoanCount() {
                    return loanCount;
                }

                public void setLoanCount(int loanCount) {
                    this.loanCount = loanCount;
                }

                public double getOnlinePrice() {
                    return onlinePrice;
                }

                public void setOnlinePrice(double onlinePrice) {
                    this.onlinePrice = onlinePrice;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getShopUnique() {
                    return shopUnique;
                }

                public void setShopUnique(String shopUnique) {
                    this.shopUnique = shopUnique;
                }

                public int getSpecId() {
                    return specId;
                }

                public void setSpecId(int specId) {
                    this.specId = specId;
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

                public double getSupplyPrice() {
                    return supplyPrice;
                }

                public void setSupplyPrice(double supplyPrice) {
                    this.supplyPrice = supplyPrice;
                }
            }
        }
    }
}
