/*
 * Pairs a url String with an int type in two public, mutable fields set by the constructor.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class SaveSignFile {
    public String url;
    public int type;

    public SaveSignFile(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
