/*
 * A list of contracts and authorizations. rows holds one RowsBean per document, with its number,
 * status, signing type, parties, people and validity times, all read-only.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

import java.util.List;

/**
 * 合同/授权书列表
 */
public class ContractData {
    private List<RowsBean> rows;

    public static class RowsBean {
        private int id;
        private String contractNo;//合同编号
        /**
         * contractStatus and signType are bare int codes with no mapping in this class; a missing
         * value reads as 0.
         */
        private int contractStatus;//合同状态
        private int signType;//签署方式
        private String companyName;//甲方
        private String shopName;//乙方
        private String authorizedPerson;//被授权人
        private String legalPerson;//法人
        /**
         * Times are kept as strings, so comparing startTime with endTime needs parsing. String
         * order matches time order only when both share one fixed-width format.
         */
        private String startTime;
        private String endTime;//到期时间

        public int getId() {
            return id;
        }

        public String getContractNo() {
            return contractNo;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public int getSignType() {
            return signType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAuthorizedPerson() {
            return authorizedPerson;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public List<RowsBean> getRows() {
        return rows;
    }
}
