/*
 * Custom categories as groups, each holding its kinds. Both levels carry editType, but with
 * different Java types.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 自定义分类：大类及其小类
 */
public class CustomizeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupUnique;
        private String groupName;
        /**
         * An int here, compared as 1. KindDetailBean.editType is the String "1", so a check
         * written for one level fails silently on the other.
         */
        private int editType; //1 不可编辑
        /**
         * Null when a group has no kinds in the response, so guard before iterating.
         */
        private List<KindDetailBean> kindDetail;

        public String getGroupUnique() {
            return groupUnique;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getEditType() {
            return editType;
        }

        public List<KindDetailBean> getKindDetail() {
            return kindDetail;
        }

        public static class KindDetailBean {
            private String kindUnique;
            private String kindName;
            private String editType; //"1" 不可编辑

            public String getKindUnique() {
                return kindUnique;
            }

            public String getKindName() {
                return kindName;
            }

            public String getEditType() {
                return editType;
            }
        }
    }
}
