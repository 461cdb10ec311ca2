/*
 * Wraps a single ObjectBean rather than a list, holding an int id, the jqb_count amount as a
 * double and an int receive_status.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 金圈币发放记录：object 为可领取的一笔（receive_status 为 1 时可领取）
 */
public class UsefulBean {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private int id;
        private double jqb_count;
        /**
         * receive_status defaults to 0 when it is absent, which is not the claimable value.
         */
        private int receive_status;

        public int getId() {
            return id;
        }

        public double getJqb_count() {
            return jqb_count;
        }

        public int getReceive_status() {
            return receive_status;
        }
    }
}
