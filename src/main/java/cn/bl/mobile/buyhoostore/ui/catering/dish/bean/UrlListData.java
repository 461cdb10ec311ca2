/*
 * Wraps a list of FileListBean entries, each holding one url string. Both levels are read-only
 * through getters.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.bean;

import java.util.List;

/**
 * 文件上传结果：上传后的文件地址列表
 */
public class UrlListData {
    private List<FileListBean> fileList;

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public static class FileListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
