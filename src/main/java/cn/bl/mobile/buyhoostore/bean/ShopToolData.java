/*
 * Models one home-page tool category: modularName and its list of ListBean tools, each with an int
 * modularNum, a title, an image and an int count.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 首页工具分类：分类名和分类下的工具
 */
public class ShopToolData {
    private String modularName;
    private List<ListBean> list;

    public String getModularName() {
        return modularName;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 工具：modularNum决定点击后打开的页面，count为角标数
     */
    public static class ListBean {
        private int modularNum;
        private String titleName;
        private String titleImg;
        private int count;

        public int getModularNum() {
            return modularNum;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public int getCount() {
            return count;
        }

        /**
         * setCount is the only setter, so a tool's count can change locally while every other
         * field stays as parsed.
         */
        public void setCount(int count) {
            this.count = count;
        }
    }
}
