/*
 * Groups redemption statistics by time. Each group has a title and rows, and each row is a titled
 * period with begin and end time strings plus redeemed and cancelled totals.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

import java.util.List;

/**
 * 核销统计：按时间分组
 */
public class HeDataData {
    private String groupTitle;//分组标题
    private List<DataListBean> dataList;

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Counts are ints and amounts are doubles. A row with verifyCount 3 and verifyAmount 59.7
     * therefore keeps the number of redemptions and their sum separately, and the cancelled pair
     * works the same way.
     */
    public static class DataListBean {
        private String title;
        private String beginTime;
        private String endTime;
        private int verifyCount;//核销笔数
        private double verifyAmount;//核销金额
        private int cancelCount;//撤销笔数
        private double cancelAmount;//撤销金额

        public String getTitle() {
            return title;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getVerifyCount() {
            return verifyCount;
        }

        public double getVerifyAmount() {
            return verifyAmount;
        }

        public int getCancelCount() {
            return cancelCount;
        }

        public double getCancelAmount() {
            return cancelAmount;
        }
    }
}
