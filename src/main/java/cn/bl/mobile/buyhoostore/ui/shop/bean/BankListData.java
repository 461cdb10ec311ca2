/*
 * Describes one shop bank card through the nested DataBean, which has read-only getters. The outer
 * class has no fields of its own, so all card data sits in DataBean.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 店铺银行卡列表
 */
public class BankListData {

    public static class DataBean {
        /**
         * Identifies this card entry, while bank identifies the issuing bank.
         */
        private int cardId;
        private int bank;//银行编号
        private String bankName;//银行名称
        private String bankCard;//卡号
        private String bankImg;//卡面
        private String bankLogo;
        private String cardName;//持卡人
        private String bankPhone;//预留手机号
        /**
         * Only the value 1 marks the default card. Any other value, including the int default 0
         * when the field is missing, reads as not default.
         */
        private int defaultType;//1默认卡
        private String remarks;//备注

        public int getCardId() {
            return cardId;
        }

        public int getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankImg() {
            return bankImg;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getCardName() {
            return cardName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public int getDefaultType() {
            return defaultType;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
