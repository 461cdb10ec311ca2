package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

/**
 * 上传后的文件地址
 */
public class ImgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
