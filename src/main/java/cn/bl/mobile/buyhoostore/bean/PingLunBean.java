/*
 * Holds a list of reviews, each with an id, a goods picture path, the customer's name, a date, the
 * text and an integer point score.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 评价列表
 */
public class PingLunBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The int that tells one review apart from the others in the list.
         */
        private int evaluateId;
        private String goodsPicturepath;
        private String cusName;
        private String evaluateDate;
        private String evaluateContent;
        /**
         * An int, so a missing score reads as 0 rather than null.
         */
        private int evaluatePoint;

        public int getEvaluateId() {
            return evaluateId;
        }

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public String getCusName() {
            return cusName;
        }

        public String getEvaluateDate() {
            return evaluateDate;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public int getEvaluatePoint() {
            return evaluatePoint;
        }
    }
}
