/*
 * Help text for custom categories: a title and content under data, both read-only strings.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 自定义分类说明
 */
public class InstructionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
