/*
 * Holds per-status stocktake counts: each entry pairs one invenType code with the whole number of
 * goods that fall under it.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 盘点统计：0 未盘，1 已盘固定，2 已盘浮动
 */
public class KuCunPdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int invenType;
        private int invenCount;

        public int getInvenType() {
            return invenType;
        }

        public int getInvenCount() {
            return invenCount;
        }
    }
}
