/*
 * Holds a list of top-level categories, each a display name plus the unique code that identifies
 * it.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 分类排序：大类列表
 */
public class PaiXuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private String groupUnique;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupUnique() {
            return groupUnique;
        }
    }
}
