/*
 * Sort options for recharge details. Each DataBean exposes only its display name, and data is null
 * until parsed.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 充值明细排序选项
 */
public class ChongZhiPaiXuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderName;

        public String getOrderName() {
            return orderName;
        }
    }
}
