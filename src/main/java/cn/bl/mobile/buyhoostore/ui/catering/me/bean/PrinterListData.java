/*
 * Read-only record of one cloud printer: id, serial, name, print location, number of copies and
 * enable flag. It also holds a status code alongside a separate statusName string.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

/**
 * 云打印机
 */
public class PrinterListData {
    private int id;
    private String sn;//打印机编号
    private String name;//打印机名称
    /**
     * printLocation and enableStatus are plain ints, so an unset field reads as 0.
     */
    private int printLocation;//1.前台 2.后厨
    private int copies;//打印份数
    private int enableStatus;//1.启用 0.禁用
    private String status;//Invalid、Offline、OnlineMissingPaper、OnlinNormal
    private String statusName;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public int getPrintLocation() {
        return printLocation;
    }

    public int getCopies() {
        return copies;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
