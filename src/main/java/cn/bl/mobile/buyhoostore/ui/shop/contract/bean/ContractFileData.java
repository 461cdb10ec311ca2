/*
 * A contract file reference that is immutable after construction. It is Serializable, so instances
 * can go into an Intent or Bundle extra.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

import java.io.Serializable;

/**
 * 合同文件（fileTypeFlag：1图片 2pdf），id 为 0 表示新上传
 */
public class ContractFileData implements Serializable {
    /**
     * The value 0 marks a file not yet saved, so new uploads can be told apart from existing files
     * by id alone.
     */
    private int id;
    private String fileUrl;
    /**
     * Any value other than 1 or 2 has no meaning in this class.
     */
    private int fileTypeFlag;

    public ContractFileData(int id, String fileUrl, int fileTypeFlag) {
        this.id = id;
        this.fileUrl = fileUrl;
        this.fileTypeFlag = fileTypeFlag;
    }

    public int getId() {
        return id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileTypeFlag() {
        return fileTypeFlag;
    }
}
