/*
 * Detail of one bank card, wrapped under data. getData returns null when no data was parsed, and
 * DataBean has no setters.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 银行卡详情
 */
public class BankDetailBean {
    private DataBean data;

    public static class DataBean {
        private String bankName;
        private String bankCard;
        private String bankPhone;//预留手机号

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankPhone() {
            return bankPhone;
        }
    }

    public DataBean getData() {
        return data;
    }
}
