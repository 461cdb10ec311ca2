/*
 * Models sale orders with one class used at two levels. The outer object reads status and data,
 * and each element of data is itself a saleOrderBean whose order fields are filled. An order has
 * its long id, time, total count, payment text, received amount, delivery fee, shipping and
 * delivery codes, name, handle state as a code and as text, delivery and order states, and
 * listDetail of goods with picture path and count.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 销售订单：响应（status、data）与列表中的一条订单同用此类
 */
public class saleOrderBean {
    /**
     * status is an Integer, so it is null rather than 0 whenever it was never filled; unboxing it
     * without a null check throws.
     */
    private Integer status;
    private List<saleOrderBean> data;
    private long saleListUnique;
    private String dateTime;
    private double totalCount;
    private String saleListPayment;
    private double actuallyReceived;
    private double saleListDelfee;
    private int shippingMethod; //1 送货上门，2 到店自提
    private int deliveryType; //0 自配送，2 一刻钟配送
    private String saleListName;
    private int handleStateCode;
    private String handleState;
    private String deliveryStatus;
    private String saleListState;
    private List<Detail> listDetail;

    public Integer getStatus() {
        return status;
    }

    public List<saleOrderBean> getData() {
        return data;
    }

    public long getSaleListUnique() {
        return saleListUnique;
    }

    public String getDateTime() {
        return dateTime;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public String getSaleListPayment() {
        return saleListPayment;
    }

    public double getActuallyReceived() {
        return actuallyReceived;
    }

    public double getSaleListDelfee() {
        return saleListDelfee;
    }

    public int getShippingMethod() {
        return shippingMethod;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getSaleListName() {
        return saleListName;
    }

    public int getHandleStateCode() {
        return handleStateCode;
    }

    public String getHandleState() {
        return handleState;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getSaleListState() {
        return saleListState;
    }

    public List<Detail> getListDetail() {
        return listDetail;
    }

    /**
     * 订单里的一件商品
     */
    public static class Detail {
        private String goodsPicturepath;
        /**
         * saleListDetailCount is a double, so fractional quantities parse without truncation.
         */
        private double saleListDetailCount;

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public double getSaleListDetailCount() {
            return saleListDetailCount;
        }
    }
}
