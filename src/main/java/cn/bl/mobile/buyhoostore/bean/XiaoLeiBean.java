/*
 * Models a goods sub-category list reply: data holds entries with an int kindUnique and a
 * kindName.
 */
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
        private int kindUnique;
        private String kindName;

        public int getKindUnique() {
            return kindUnique;
        }

        /**
         * Unlike most beans here, DataBean has setters, so entries can also be built or edited
         * locally, not only parsed.
         */
        public void setKindUnique(int kindUnique) {
            this.kindUnique = kindUnique;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }
    }
}
