/*
 * Models a paged table list. The top level carries four status counters, and the nested page
 * result holds a total and the rows, where each RowsBean describes one table together with its
 * current order's diners, total and sale-list id. All fields are plain values reached through
 * getters and setters, with no logic linking them. TableListData implements Serializable, but its
 * nested classes do not.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import java.io.Serializable;
import java.util.List;

public class TableListData implements Serializable {
    /**
     * Each counter is stored on its own; nothing here keeps totalCount equal to the sum of the
     * others.
     */
    private int freeStatusCount;
    private int useStatusCount;
    private int waitClearCount;
    private int totalCount;
    /**
     * Java serialization of this object succeeds only while pageResult is null, because
     * PageResultBean does not implement Serializable.
     */
    private TableListData.PageResultBean pageResult;

    public int getFreeStatusCount() {
        return freeStatusCount;
    }

    public void setFreeStatusCount(int freeStatusCount) {
        this.freeStatusCount = freeStatusCount;
    }

    public int getUseStatusCount() {
        return useStatusCount;
    }

    public void setUseStatusCount(int useStatusCount) {
        this.useStatusCount = useStatusCount;
    }

    public int getWaitClearCount() {
        return waitClearCount;
    }

    public void setWaitClearCount(int waitClearCount) {
        this.waitClearCount = waitClearCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * total is stored apart from rows, so it need not equal rows.size().
     */
    public static class PageResultBean {
        private int total;
        private List<RowsBean> rows;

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
         * One table: identity, store serial number, name, seats, group, QR code, use and enable
         * status, and the current order's diners, total and sale-list id.
         */
        public static class RowsBean {

            /**
             * A UI selection flag that starts as false and is changed only through setCheck.
             */
            private boolean check;
            private int id;
            private String createTime;
            private String modifyTime;
            private String shopUnique;
            private String qrCode;
            private String serialNumber;//桌子在此门店编号
            private String tableName;
            private int tableSeatCount;
            private int tableGroupId;
            private String tableGroupName;
            /**
             * useStatus is a free string, and no values are defined or checked here.
             */
            private String useStatus;
            private int enableStatus;
            private int validType;

            /**
             * These fields describe the table's current order and stay at 0, 0.0 or null until
             * set.
             */
            private int dinersCount;
            private double saleListTotal;
            private String saleListUnique;

            /**
             * Declaring the constructor with arguments below removes Java's implicit no-argument
             * constructor, so this one keeps no-argument construction available.
             */
            public RowsBean() {
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Fills only the name, seat count and use status. id stays 0, check stays false, and
             * the other strings stay null.
             */
            public RowsBean(String tableName, int tableSeatCount, String useStatus) {
                this.tableName = tableName;
                this.tableSeatCount = tableSeatCount;
                this.useStatus = useStatus;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getShopUnique() {
                return shopUnique;
            }

            public void setShopUnique(String shopUnique) {
                this.shopUnique = shopUnique;
            }

            public String getTableName() {
                return tableName;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public int getTableSeatCount() {
                return tableSeatCount;
            }

            public void setTableSeatCount(int tableSeatCount) {
                this.tableSeatCount = tableSeatCount;
            }

            public int getTableGroupId() {
                return tableGroupId;
            }

            public void setTableGroupId(int tableGroupId) {
                this.tableGroupId = tableGroupId;
            }

            public String getTableGroupName() {
                return tableGroupName;
            }

            public void setTableGroupName(String tableGroupName) {
                this.tableGroupName = tableGroupName;
            }

            public String getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(String useStatus) {
                this.useStatus = useStatus;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public int getEnableStatus() {
                return enableStatus;
            }

            public void setEnableStatus(int enableStatus) {
                this.enableStatus = enableStatus;
            }

            public int getValidType() {
                return validType;
            }

            public void setValidType(int validType) {
                this.validType = validType;
            }

            public int getDinersCount() {
                return dinersCount;
            }

            public void setDinersCount(int dinersCount) {
                this.dinersCount = dinersCount;
            }

            /**
             * The total is a double and defaults to 0.0 when it is never set.
             */
            public double getSaleListTotal() {
                return saleListTotal;
            }

            public void setSaleListTotal(double saleListTotal) {
                this.saleListTotal = saleListTotal;
            }

            public String getSaleListUnique() {
                return saleListUnique;
            }

            public void setSaleListUnique(String saleListUnique) {
                this.saleListUnique = saleListUnique;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

        }
    }
}
