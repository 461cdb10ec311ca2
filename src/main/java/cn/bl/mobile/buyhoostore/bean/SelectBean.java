/*
 * Holds a reply made of an int status, a message and a list of flat sale records. Field names are
 * in snake case, and the getters and setters are named after them, underscores included. There is
 * no logic and no required call order, and unset fields read as 0, 0.0 or null. Compared with
 * SaleBean1, the record identifier here is a long rather than a String, and the total is a double
 * rather than a String.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class SelectBean {
    private int status;
    private String msg;

    /**
     * Null until setData is called; it is stored and returned by reference, so edits to the
     * returned list change this bean.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sale_list_datetime;
        private String sale_list_address;
        /**
         * An int here, while SaleBean1 keeps saleListNumber as a String.
         */
        private int sale_list_number;
        private String sale_list_phone;
        private double sale_list_total;
        /**
         * Int state code kept beside the String sale_list_state; each is set on its own, and
         * nothing keeps them matched.
         */
        private int sale_list_handlestate;
        /**
         * A long holds at most 19 digits (up to 9223372036854775807), so a longer identifier
         * cannot be stored here, unlike in the String saleListUnique of SaleBean1.
         */
        private long sale_list_unique;
        private String sale_list_state;
        private String sale_list_name;

        public String getSale_list_datetime() {
            return sale_list_datetime;
        }

        public void setSale_list_datetime(String sale_list_datetime) {
            this.sale_list_datetime = sale_list_datetime;
        }

        public String getSale_list_address() {
            return sale_list_address;
        }

        public void setSale_list_address(String sale_list_address) {
            this.sale_list_address = sale_list_address;
        }

        public int getSale_list_number() {
            return sale_list_number;
        }

        public void setSale_list_number(int sale_list_number) {
            this.sale_list_number = sale_list_number;
        }

        public String getSale_list_phone() {
            return sale_list_phone;
        }

        public void setSale_list_phone(String sale_list_phone) {
            this.sale_list_phone = sale_list_phone;
        }

        public double getSale_list_total() {
            return sale_list_total;
        }

        public void setSale_list_total(double sale_list_total) {
            this.sale_list_total = sale_list_total;
        }

        public int getSale_list_handlestate() {
            return sale_list_handlestate;
        }

        public void setSale_list_handlestate(int sale_list_handlestate) {
            this.sale_list_handlestate = sale_list_handlestate;
        }

        public long getSale_list_unique() {
            return sale_list_unique;
        }

        public void setSale_list_unique(long sale_list_unique) {
            this.sale_list_unique = sale_list_unique;
        }

        public String getSale_list_state() {
            return sale_list_state;
        }

        public void setSale_list_state(String sale_list_state) {
            this.sale_list_state = sale_list_state;
        }

        public String getSale_list_name() {
            return sale_list_name;
        }

        public void setSale_list_name(String sale_list_name) {
            this.sale_list_name = sale_list_name;
        }
    }
}
