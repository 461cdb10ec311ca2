/*
 * Holds a status and per-state order counts, each pairing a handleState code with its count.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 各状态订单数量
 */
public class Sale2Bean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String handleState;
        private String count;

        public String getHandleState() {
            return handleState;
        }

        /**
         * The count is a string, so parse it before adding counts up.
         */
        public String getCount() {
            return count;
        }
    }
}
