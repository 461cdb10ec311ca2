package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品小类
 */
public class XiaoLeiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String kindUnique;
        private String kindName;

        public String getKindUnique() {
            return kindUnique;
        }

        public String getKindName() {
            return kindName;
        }
    }
}
