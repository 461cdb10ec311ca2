/*
 * Lists the banks a user can choose from. DataBean pairs the server fields with a local check
 * flag, which is its only mutable field and is toggled through setCheck to track the selection.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 可选择的银行列表
 */
public class BankSelectListData {

    public static class DataBean {
        /**
         * Defaults to false, so every item starts unselected until setCheck(true) is called.
         */
        private boolean check;//本地选中状态
        private int bank;//银行编号
        private String bankName;
        private String bankLogo;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }
    }
}
