/*
 * Holds member top-up and spending records: each has a date, type, method, amount, gift amount,
 * points, gift goods, operator and order number.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 会员充值消费记录
 */
public class RemeberTakeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String recDate;//日期
        private String cus_type;//1:充值 3:消费
        private String consumptionType;//消费方式
        private String recharge_method;//充值方式 1:现金 2:微信 3:支付宝 4:存零 8:混合支付
        private String recMoney;//金额
        private double giveMoney;//赠送金额
        private double salePoints;//积分
        private String giveGoodsNames;//赠送商品
        private String staffName;//操作员
        private String saleListUnique;//订单编号

        public String getRecDate() {
            return recDate;
        }

        /**
         * Codes such as "1" and "3" are strings, so compare with equals, not ==.
         */
        public String getCus_type() {
            return cus_type;
        }

        public String getConsumptionType() {
            return consumptionType;
        }

        /**
         * Match against the listed codes as strings; an unlisted value or null matches none of
         * them.
         */
        public String getRecharge_method() {
            return recharge_method;
        }

        /**
         * recMoney is a String while giveMoney and salePoints are doubles, so adding them needs
         * recMoney parsed first.
         */
        public String getRecMoney() {
            return recMoney;
        }

        public double getGiveMoney() {
            return giveMoney;
        }

        public double getSalePoints() {
            return salePoints;
        }

        public String getGiveGoodsNames() {
            return giveGoodsNames;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getSaleListUnique() {
            return saleListUnique;
        }
    }
}
