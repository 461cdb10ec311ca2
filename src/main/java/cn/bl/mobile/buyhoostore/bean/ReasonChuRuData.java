/*
 * Defines stock in and out reasons grouped by dictionary type: each group holds its type string
 * and a list of labels, each with a check flag.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 出入库原因：按字典类型分组
 */
public class ReasonChuRuData {

    public static class DataBean {
        /**
         * sys_inbound_reason 入库原因，sys_outbound_reason 出库原因
         */
        private String dictType;
        private List<ListBean> list;

        public String getDictType() {
            return dictType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String dictLabel;
            private boolean check;

            public String getDictLabel() {
                return dictLabel;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * check is the only setter here; it starts false and lets a list mark chosen labels in
             * place.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
