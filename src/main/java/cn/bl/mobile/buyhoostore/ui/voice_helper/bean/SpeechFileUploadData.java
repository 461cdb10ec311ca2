/*
 * The result of uploading a voice file: a status code and the stored file's id and address.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.bean;

/**
 * 语音文件上传结果
 */
public class SpeechFileUploadData {
    private int code;//200成功
    private DataBean data;

    /**
     * Check this against 200 before reading data, which may be null on failure.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;//文件id
        private String url;//文件地址

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
