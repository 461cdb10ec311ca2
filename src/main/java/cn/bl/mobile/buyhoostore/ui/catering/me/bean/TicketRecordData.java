/*
 * Holds one page of ticket records as a serializable value: counts of verified and unverified
 * tickets, a total, and a list of RowsBean rows that each describe one ticket. The counts are
 * stored as given, so nothing here keeps them in step with the size of rows.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

import java.io.Serializable;
import java.util.List;

public class TicketRecordData implements Serializable {

    private int notVerifyCount;
    private int verifyCount;
    private int total;
    /**
     * Null until setRows is called; getRows returns this same list reference, so a caller that
     * changes the returned list changes this object's rows.
     */
    private List<RowsBean> rows;

    public int getNotVerifyCount() {
        return notVerifyCount;
    }

    public void setNotVerifyCount(int notVerifyCount) {
        this.notVerifyCount = notVerifyCount;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One ticket row: its number, the staff name and the verify time are kept as strings, and the
     * status is an integer whose codes are not defined here.
     */
    public static class RowsBean {

        private String verifyTime;
        private String ticketNo;
        private String staffName;
        private int ticketStatus;

        public String getTicketNo() {
            return ticketNo;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public void setVerifyTime(String verifyTime) {
            this.verifyTime = verifyTime;
        }

        public int getTicketStatus() {
            return ticketStatus;
        }

        public void setTicketStatus(int ticketStatus) {
            this.ticketStatus = ticketStatus;
        }
    }
}
