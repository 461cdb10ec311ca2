/*
 * Holds the aggregate pay code status as a nested DataBean with read-only getters; the outer class
 * declares nothing else. The int fields use the codes noted beside them, and the String fields
 * carry image contents or links.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean;

/**
 * 聚合码开通状态
 */
public class AggregatePayStatusData {

    /**
     * DataBean has no setters or constructor, so its fields can only be filled by reflection. An
     * unset int reads 0 and an unset String reads null.
     */
    public static class DataBean {
        private int aggregateAuditStatus;//0未开通 1审核中 2已开通 3审核未通过
        private int aggregateApplyType;//1法人申请 2非法人申请
        private String aggregateRefuseReason;//驳回原因
        private String aggregateIndexImage;//开通介绍页
        private String aggregatePayImage;//收款码内容
        private String notLegalGuideImage;//非法人授权书示例
        private String helibaoAuthBookUrl;//合利宝授权书
        private String ruiyinxinAuthBookUrl;//瑞银信授权书

        public int getAggregateAuditStatus() {
            return aggregateAuditStatus;
        }

        public int getAggregateApplyType() {
            return aggregateApplyType;
        }

        public String getAggregateRefuseReason() {
            return aggregateRefuseReason;
        }

        public String getAggregateIndexImage() {
            return aggregateIndexImage;
        }

        public String getAggregatePayImage() {
            return aggregatePayImage;
        }

        public String getNotLegalGuideImage() {
            return notLegalGuideImage;
        }

        public String getHelibaoAuthBookUrl() {
            return helibaoAuthBookUrl;
        }

        public String getRuiyinxinAuthBookUrl() {
            return ruiyinxinAuthBookUrl;
        }
    }
}
