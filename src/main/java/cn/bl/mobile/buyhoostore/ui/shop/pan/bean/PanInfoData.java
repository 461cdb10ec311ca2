/*
 * Read-only header of a stocktaking task (name, number, creator, creation time), plus the list of
 * goods already counted in it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.util.List;

/**
 * 盘点任务详情
 */
public class PanInfoData {
    private String taskName;//任务名称
    private String taskNo;//盘点单号
    private String createUser;//创建人
    private String createTime;//创建日期
    /**
     * Holds PanGoodsData elements; this is null rather than empty when the field was never
     * assigned.
     */
    private List<PanGoodsData> taskDetailList;//已盘商品

    public String getTaskName() {
        return taskName;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PanGoodsData> getTaskDetailList() {
        return taskDetailList;
    }
}
