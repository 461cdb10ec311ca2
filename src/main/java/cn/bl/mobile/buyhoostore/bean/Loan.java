/*
 * Holds a status code and a list of credit-sale orders, each describing one loan with its order
 * number, dates and amounts.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 赊销订单列表
 */
public class Loan {
    private int status;
    private List<Data> data;

    public static class Data {
        private String orderNo;//订单号
        private String loanDate;//借款日期
        private String amountPaid;//已还金额
        private String loanMoney;//借款金额
        private String endDate;//到期日期

        public String getOrderNo() {
            return orderNo;
        }

        public String getLoanDate() {
            return loanDate;
        }

        /**
         * Amounts come as strings, so any arithmetic needs parsing first, and a missing key leaves
         * null, which number parsing rejects.
         */
        public String getAmountPaid() {
            return amountPaid;
        }

        public String getLoanMoney() {
            return loanMoney;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    public List<Data> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
