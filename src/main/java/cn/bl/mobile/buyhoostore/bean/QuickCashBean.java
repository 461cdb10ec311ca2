/*
 * Maps a quick-cash response through Gson: each @SerializedName ties a field to a JSON key, and
 * the nested Data carries the trade fields. The constructor gives every reference field except msg
 * a placeholder. Gson builds the object through that no-arg constructor, so keys absent from the
 * response leave the placeholders in place rather than null.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

public class QuickCashBean {

    @SerializedName("resultCode")
    private int resultCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    @SerializedName("totals")
    private int totals;
    @SerializedName("perPageNum")
    private int perPageNum;
    @SerializedName("data")
    private Data data;
    /**
     * cusData, goodsData and sale_list_unique are typed Object, so Gson fills them with whatever
     * shape the JSON holds (maps, lists, strings, or numbers as doubles). Callers must check the
     * runtime type before casting.
     */
    @SerializedName("cusData")
    private Object cusData;
    @SerializedName("goodsData")
    private Object goodsData;
    @SerializedName("sale_list_unique")
    private Object saleListUnique;

    public QuickCashBean() {
        cusData = new Object();
        // The Data placeholder has every int at 0 and every String null. A response without data
        // therefore reads as an empty trade instead of throwing on getData().
        data = new Data();
        goodsData = new Object();
        saleListUnique = new Object();
    }

    public Object getCusData() {
        return cusData;
    }

    public void setCusData(Object cusData) {
        this.cusData = cusData;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(Object goodsData) {
        this.goodsData = goodsData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(Object saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public static class Data {

        @SerializedName("saleListCashier")
        private int saleListCashier;
        /**
         * The annotation is the only link between the snake_case key out_trade_no and the
         * camelCase field. Under the default naming policy, removing it would make Gson look for
         * outTradeNo and leave the field null.
         */
        @SerializedName("out_trade_no")
        private String outTradeNo;
        /**
         * The received amount is an int while total_fee is a String, so the two amounts are read
         * differently. Gson throws on a fractional number for an int field rather than rounding
         * it.
         */
        @SerializedName("saleListActuallyReceived")
        private int saleListActuallyReceived;
        @SerializedName("trade_state")
        private String tradeState;
        @SerializedName("total_fee")
        private String totalFee;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public int getSaleListActuallyReceived() {
            return saleListActuallyReceived;
        }

        public void setSaleListActuallyReceived(int saleListActuallyReceived) {
            this.saleListActuallyReceived = saleListActuallyReceived;
        }

        public int getSaleListCashier() {
            return saleListCashier;
        }

        public void setSaleListCashier(int saleListCashier) {
            this.saleListCashier = saleListCashier;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getTradeState() {
            return tradeState;
        }

        public void setTradeState(String tradeState) {
            this.tradeState = tradeState;
        }
    }
}
