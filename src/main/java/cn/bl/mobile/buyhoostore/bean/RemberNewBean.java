/*
 * Holds a sales summary reply, with status, message and a total count at the top level. Under data
 * it holds a day label, an order count, two totals kept as strings, a six-slot set of counters,
 * and two lists, one of kind entries and one of goods pictures. Fields have no annotations or
 * initial values, so keys match field names, lists and nested objects stay null when absent, and
 * ints stay 0.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class RemberNewBean {

    private DataBean data;
    private String msg;
    private int status;
    private int totals;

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

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * saleTotalSum and singlePrice are Strings while saleListOrder is an int, so any figure
         * combining them has to parse the strings first; Double.parseDouble fails on null or
         * non-numeric text.
         */
        private String saleDay;
        private SaleHistoryBean saleHistory;
        /**
         * Nothing here limits these lists to three entries or sorts them; they hold whatever the
         * reply sends and stay null when the key is absent.
         */
        private List<SaleKindTop3Bean> saleKindTop3;
        private List<SaleGoodsTop3Bean> saleGoodsTop3;
        private String singlePrice;
        private String saleTotalSum;
        private int saleListOrder;

        public int getSaleListOrder() {
            return saleListOrder;
        }

        public void setSaleListOrder(int saleListOrder) {
            this.saleListOrder = saleListOrder;
        }

        public String getSaleTotalSum() {
            return saleTotalSum;
        }

        public void setSaleTotalSum(String saleTotalSum) {
            this.saleTotalSum = saleTotalSum;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(String singlePrice) {
            this.singlePrice = singlePrice;
        }

        public String getSaleDay() {
            return saleDay;
        }

        public void setSaleDay(String saleDay) {
            this.saleDay = saleDay;
        }

        public SaleHistoryBean getSaleHistory() {
            return saleHistory;
        }

        public void setSaleHistory(SaleHistoryBean saleHistory) {
            this.saleHistory = saleHistory;
        }

        public List<SaleKindTop3Bean> getSaleKindTop3() {
            return saleKindTop3;
        }

        public void setSaleKindTop3(List<SaleKindTop3Bean> saleKindTop3) {
            this.saleKindTop3 = saleKindTop3;
        }

        public List<SaleGoodsTop3Bean> getSaleGoodsTop3() {
            return saleGoodsTop3;
        }

        public void setSaleGoodsTop3(List<SaleGoodsTop3Bean> saleGoodsTop3) {
            this.saleGoodsTop3 = saleGoodsTop3;
        }

        /**
         * Six int counters whose names step by four from zero to twenty, with the getters running
         * in that order; each missing key reads as 0.
         */
        public static class SaleHistoryBean {

            private int eight;
            private int four;
            private int sixteen;
            private int twelve;
            private int twenty;
            private int zero;

            public int getZero() {
                return zero;
            }

            public void setZero(int zero) {
                this.zero = zero;
            }

            public int getFour() {
                return four;
            }

            public void setFour(int four) {
                this.four = four;
            }

            public int getEight() {
                return eight;
            }

            public void setEight(int eight) {
                this.eight = eight;
            }

            public int getTwelve() {
                return twelve;
            }

            public void setTwelve(int twelve) {
                this.twelve = twelve;
            }

            public int getSixteen() {
                return sixteen;
            }

            public void setSixteen(int sixteen) {
                this.sixteen = sixteen;
            }

            public int getTwenty() {
                return twenty;
            }

            public void setTwenty(int twenty) {
                this.twenty = twenty;
            }
        }

        /**
         * Pairs a kind_name label with an int kind_val; with Gson's int reading, a fractional
         * kind_val such as 2.5 fails the parse instead of being truncated.
         */
        public static class SaleKindTop3Bean {

            private String kind_name;
            private int kind_val;

            public String getKind_name() {
                return kind_name;
            }

            public void setKind_name(String kind_name) {
                this.kind_name = kind_name;
            }

            public int getKind_val() {
                return kind_val;
            }

            public void setKind_val(int kind_val) {
                this.kind_val = kind_val;
            }
        }

        /**
         * Carries only a goods entry's picture path; no name or quantity is held, so any text
         * shown beside the picture has to come from elsewhere.
         */
        public static class SaleGoodsTop3Bean {

            private String goods_picturepath;

            public String getGoods_picturepath() {
                return goods_picturepath;
            }

            public void setGoods_picturepath(String goods_picturepath) {
                this.goods_picturepath = goods_picturepath;
            }
        }
    }
}
