/*
 * Immutable holder for one table's id, name and QR code content. The values are set once in the
 * constructor and only read afterwards; it is Serializable so it can travel in an Intent or
 * Bundle.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import java.io.Serializable;

/**
 * 要下载的桌台二维码：桌台id、名称、二维码内容
 */
public class TableDownloadData implements Serializable {
    private String id;
    private String name;
    private String qrCode;

    public TableDownloadData(String id, String name, String qrCode) {
        this.id = id;
        this.name = name;
        this.qrCode = qrCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQrCode() {
        return qrCode;
    }
}
