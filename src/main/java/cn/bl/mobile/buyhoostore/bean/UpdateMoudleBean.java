/*
 * Models the home-module settings reply: data groups modules by an int showType, and each group's
 * list holds ListBean entries with a text id, a title and modularNum.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 首页模块：showType 1 为已显示，其余为可添加
 */
public class UpdateMoudleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int showType;
        private List<ListBean> list;

        public int getShowType() {
            return showType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String titleName;
            /**
             * modularNum is an int, like the modularNum in the home tool list, while id here is
             * text; compare each with values of the matching type.
             */
            private int modularNum;

            public String getId() {
                return id;
            }

            public String getTitleName() {
                return titleName;
            }

            public int getModularNum() {
                return modularNum;
            }
        }
    }
}
