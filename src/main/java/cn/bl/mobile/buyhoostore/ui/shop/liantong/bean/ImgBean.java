/*
 * Holds a single uploaded file URL, with a getter and a setter.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

/**
 * 上传后的文件地址（SignActivity用fastjson解析，需要setter）
 */
public class ImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
