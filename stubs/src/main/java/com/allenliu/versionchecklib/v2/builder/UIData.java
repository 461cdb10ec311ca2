// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): what the version dialog shows.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    private String title;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    /** Not kept: the stand-in does not download. */
    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
