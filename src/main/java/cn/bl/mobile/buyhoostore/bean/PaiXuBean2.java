/*
 * Holds a list of goods kinds, each a display name plus the unique code that identifies it, read
 * from snake_case keys.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 分类排序：所有大类
 */
public class PaiXuBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_kind_name;
        private String goods_kind_unique;

        public String getGoods_kind_name() {
            return goods_kind_name;
        }

        public String getGoods_kind_unique() {
            return goods_kind_unique;
        }
    }
}
