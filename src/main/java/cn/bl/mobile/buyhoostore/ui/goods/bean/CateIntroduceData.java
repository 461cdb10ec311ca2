/*
 * Category explanation with a title and content, read-only.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

/**
 * 自定义分类说明
 */
public class CateIntroduceData {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
