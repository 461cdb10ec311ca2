/*
 * Holds the tickets found by a lookup. Each TicketListBean has a ticket number and an int status.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

import java.util.List;

/**
 * 门票信息：按票号查询到的门票列表
 */
public class TicketInfoData {
    private List<TicketListBean> ticketList;

    public List<TicketListBean> getTicketList() {
        return ticketList;
    }

    public static class TicketListBean {
        private String ticketNo;//票号
        private int ticketStatus;//1.未核销 2.已核销 3.已过期

        public String getTicketNo() {
            return ticketNo;
        }

        public int getTicketStatus() {
            return ticketStatus;
        }

        /**
         * ticketStatus is the only field with a setter, so a ticket's state can change in place,
         * for example from 1 to 2.
         */
        public void setTicketStatus(int ticketStatus) {
            this.ticketStatus = ticketStatus;
        }
    }
}
