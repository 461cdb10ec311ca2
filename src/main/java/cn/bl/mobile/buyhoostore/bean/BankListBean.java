/*
 * The shop's bank cards as a data list. Each entry has an int id, card-face and logo images, the
 * bank name and the card number, all read-only.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 店铺的银行卡列表
 */
public class BankListBean {
    private List<DataBean> data;

    public static class DataBean {
        /**
         * An int that reads 0 when the response omits it.
         */
        private int cardId;
        private String bankImg;//卡面背景
        private String bankLogo;
        private String bankName;
        private String bankCard;//卡号

        public int getCardId() {
            return cardId;
        }

        public String getBankImg() {
            return bankImg;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }
    }

    public List<DataBean> getData() {
        return data;
    }
}
