/*
 * Holds the member grade list, each grade an id and a name, both kept as strings.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 会员等级列表
 */
public class RemeberGradeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cusLevelId;
        private String cusLevelName;

        public String getCusLevelId() {
            return cusLevelId;
        }

        public String getCusLevelName() {
            return cusLevelName;
        }
    }
}
