/*
 * Holds the banks a user can choose, each an int bank number and its name.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 可选择的银行列表
 */
public class SelectBankBean {
    private List<DataBean> data;

    public static class DataBean {
        /**
         * An absent number reads as 0.
         */
        private int bank;//银行编号
        private String bankName;

        public int getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }
    }

    public List<DataBean> getData() {
        return data;
    }
}
