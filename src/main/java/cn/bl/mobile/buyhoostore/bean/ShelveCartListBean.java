/*
 * Maps a JSON response through Gson's @SerializedName keys into a status and msg envelope. Its
 * data list holds supplier groups, and each group has its own list of goods lines. Both nested
 * levels add an isChoose flag used as local selection state. That flag is read and written under
 * the key isChoose like any other field, and reads false when the JSON lacks it. Several envelope
 * fields are typed Object because their JSON shape is not fixed here, and no method does more than
 * get or set one field.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShelveCartListBean {

    /**
     * Typed Object so Gson can fill it with whatever JSON type arrives, for example a number as a
     * Double or an object as a map. The new Object() default is only a non-null placeholder that
     * is none of those types, so callers must check with instanceof before casting. The same holds
     * for count, countNum, rows and total.
     */
    @SerializedName("cord")
    private Object cord = new Object();
    @SerializedName("count")
    private Object count = new Object();
    @SerializedName("countNum")
    private Object countNum = new Object();
    @SerializedName("msg")
    private String msg;
    @SerializedName("rows")
    private Object rows = new Object();
    /**
     * A primitive int, so a response without status reads 0. Success tests should compare against
     * an explicit code rather than rely on the default.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("total")
    private Object total = new Object();
    /**
     * Starts as an empty ArrayList, so iterating a fresh instance needs no null check.
     * setData(null) still replaces it, and getData then returns null.
     */
    @SerializedName("data")
    private List<Data> data = new ArrayList<>();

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One supplier group holding its codes, its name, cost and sale totals, a goods count and its
     * goods list. The totals are stored as received; nothing here recomputes sumAmt or
     * sumGoodCount when goods are chosen or removed.
     */
    public static class Data {

        @SerializedName("area_dict_num")
        private String areaDictNum;
        @SerializedName("company_code")
        private String companyCode;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("cost_amt")
        private double costAmt;
        @SerializedName("sum_amt")
        private double sumAmt;
        @SerializedName("sum_good_count")
        private int sumGoodCount;
        /**
         * Starts empty like data, with the same rule that setGoodList(null) replaces it.
         */
        @SerializedName("good_list")
        private List<Good> goodList = new ArrayList<>();

        //自定义
        @SerializedName("isChoose")
        private boolean isChoose;//供应商是否全选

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

        public List<Good> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<Good> goodList) {
            this.goodList = goodList;
        }

        public double getSumAmt() {
            return sumAmt;
        }

        public void setSumAmt(double sumAmt) {
            this.sumAmt = sumAmt;
        }

        public int getSumGoodCount() {
            return sumGoodCount;
        }

        public void setSumGoodCount(int sumGoodCount) {
            this.sumGoodCount = sumGoodCount;
        }

        /**
         * A whole-group flag only. Setting it does not change the isChoose flag of any Good in
         * goodList, so a select-all has to walk the list and set each line too.
         */
        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        /**
         * One goods line in a supplier group, holding quantities, prices, ids and a per-line
         * selection flag.
         */
        public static class Good {

            @SerializedName("company_code")
            private String companyCode;
            /**
             * A long, so a JSON number beyond int range still fits. It is stored raw, with no unit
             * conversion in this class.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("delivery_price")
            private double deliveryPrice;
            @SerializedName("good_count")
            private int goodCount;
            /**
             * goodId, id and specId are ints that read 0 when absent, so a 0 cannot mark a missing
             * id apart from a real zero.
             */
            @SerializedName("good_id")
            private int goodId;
            @SerializedName("goods_img")
            private String goodsImg;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goodsunit_name")
            private String goodsunitName;
            @SerializedName("id")
            private int id;
            /**
             * isCheck and isOrder are plain ints with no range check, so any value the JSON sends
             * is kept.
             */
            @SerializedName("is_check")
            private int isCheck;
            @SerializedName("is_order")
            private int isOrder;
            @SerializedName("loan_count")
            private int loanCount;
            /**
             * onlinePrice and deliveryPrice are doubles stored as received, and sumAmt is a
             * separate field never derived from them here. For example, a goodCount of 2 at 10.0
             * leaves sumAmt at whatever was set.
             */
            @SerializedName("online_price")
            private double onlinePrice;
            @SerializedName("order_no")
            private String orderNo;
            @SerializedName("shop_unique")
            private String shopUnique;
            @SerializedName("spec_id")
            private int specId;
            @SerializedName("spec_name")
            private String specName;
            @SerializedName("sum_amt")
            private double sumAmt;

            //自定义
            @SerializedName("isChoose")
            private boolean isChoose;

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

            public boolean isChoose() {
                return isChoose;
            }

            /**
             * Changes only this line's flag, and the owning Data keeps its own isChoose. The
             * caller must update the group flag when every line, or no line, is chosen.
             */
            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public double getSumAmt() {
                return sumAmt;
            }

            public void setSumAmt(double sumAmt) {
                this.sumAmt = sumAmt;
            }
        }
    }
}
