package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 反馈类型
 */
public class FeedBackBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
