/*
 * Holds the goods top-level groups, each a unique code and a name, the same two fields as
 * PaiXuBean's entries.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品大类
 */
public class ShopBeanDa {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupUnique;
        private String groupName;

        public String getGroupUnique() {
            return groupUnique;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
