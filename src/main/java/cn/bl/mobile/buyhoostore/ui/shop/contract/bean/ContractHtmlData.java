/*
 * Holds two strings, htmlStr and htmlUrl, each with a getter and setter and no further logic or
 * validation.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

public class ContractHtmlData {
    /**
     * htmlStr : string
     * htmlUrl : string
     */

    private String htmlStr;
    private String htmlUrl;

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
