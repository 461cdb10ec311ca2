/*
 * Defines the detail of one review: the customer's portrait and name, a date, the text and a list
 * of image entries, each holding one image path.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 评价详情：评价及其图片
 */
public class PLDetailBean {

    public static class DataBean {
        private String cusProtrait;
        private String cusName;
        private String evaluateDate;
        private String evaluateContent;
        /**
         * Null when the reply has no such key, so a review without images needs a null check, not
         * only a size check.
         */
        private List<ListDetailsBean> listDetails;

        public String getCusProtrait() {
            return cusProtrait;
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

        public List<ListDetailsBean> getListDetails() {
            return listDetails;
        }

        public static class ListDetailsBean {
            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }
        }
    }
}
