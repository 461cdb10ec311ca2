/*
 * Holds member top-ups grouped by date: each group carries one date string and the records under
 * it, each with an id, a time and a double amount.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 会员充值明细，按日期分组
 */
public class MemberRechargeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String rechargeDatetime;
        /**
         * Null when the key is absent, so check before iterating.
         */
        private List<ListBean> list;

        public String getRechargeDatetime() {
            return rechargeDatetime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String rechargeId;
            private String rechargeTime;
            private double rechargeMoney;

            public String getRechargeId() {
                return rechargeId;
            }

            public String getRechargeTime() {
                return rechargeTime;
            }

            public double getRechargeMoney() {
                return rechargeMoney;
            }
        }
    }
}
