/*
 * Holds a status and the repayment options for one loan amount, each giving a rule id, a term in
 * days, a rate, a per-instalment repayment and a total repayment.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 赊销（授信）还款规则：按借款金额给出各期限的费率与还款额
 */
public class RepaymentRule {

    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        //借款规则id
        private int id;
        //期限（天）
        private int timeLimit;
        //费率，如 "0.0005"
        private String rate;
        //每期还款额
        private double dayback;
        //还款总额
        private double allback;

        public int getId() {
            return id;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        /**
         * The rate stays a string so its decimal digits arrive exactly; parse it, for example with
         * BigDecimal, before any sum, since a non-number throws.
         */
        public String getRate() {
            return rate;
        }

        public double getDayback() {
            return dayback;
        }

        public double getAllback() {
            return allback;
        }
    }
}
