/*
 * Holds a list of stocktake tasks, each with an id, name, status code, creation time string and
 * the goods already counted in it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.util.List;

/**
 * 盘点任务列表
 */
public class PanData {
    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {
        private int taskId;//盘点任务ID
        private String taskName;//任务名称
        private int taskStatus;//1待提交 2已提交
        private String createTime;//创建时间
        /**
         * The counted goods are nested in each task, so the task list and every task's goods
         * arrive together in one object.
         */
        private List<PanGoodsData> goodsList;//已盘商品

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<PanGoodsData> getGoodsList() {
            return goodsList;
        }
    }
}
