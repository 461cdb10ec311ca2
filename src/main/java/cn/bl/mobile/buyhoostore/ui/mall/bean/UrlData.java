/*
 * Upload result holder: a status code and a nested DataBean whose url is read as
 * getData().getUrl(); no setters exist.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

/**
 * 文件上传结果：data.url 为上传后的地址
 */
public class UrlData {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
