/*
 * Holds one page of order rows as a response decodes them: a total plus the rows, each with state
 * code, state name, order number, pickup code, quantity and creation time. MakeAdapter reads these
 * rows directly for display.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.make;

import java.io.Serializable;
import java.util.List;

public class MakeListData implements Serializable {

    /**
     * Reported total; nothing here ties it to rows.size().
     */
    private int total;
    /**
     * Null until setRows runs or a decoder fills it, so callers should check it before iterating.
     */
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
     * One order row. MakeAdapter reads only the state name, pickup code, total count and create
     * time; the state code and order number are carried but not shown there.
     */
    public static class RowsBean {

        private String saleListHandlestate;//状态
        private String saleListMainUnique;//单号
        private String pickupCode;//取餐码
        private String saleListHandlestateName;//状态名字
        /**
         * Stored as a double, so fractional quantities are kept; MakeAdapter passes it to
         * DFUtils.getNum4 for display.
         */
        private double saleListTotalCount;//数量
        private String createTime;//时间

        public String getSaleListMainUnique() {
            return saleListMainUnique;
        }

        public void setSaleListMainUnique(String saleListMainUnique) {
            this.saleListMainUnique = saleListMainUnique;
        }

        public String getPickupCode() {
            return pickupCode;
        }

        public void setPickupCode(String pickupCode) {
            this.pickupCode = pickupCode;
        }

        public double getSaleListTotalCount() {
            return saleListTotalCount;
        }

        public void setSaleListTotalCount(double saleListTotalCount) {
            this.saleListTotalCount = saleListTotalCount;
        }

        public String getSaleListHandlestate() {
            return saleListHandlestate;
        }

        public void setSaleListHandlestate(String saleListHandlestate) {
            this.saleListHandlestate = saleListHandlestate;
        }

        public String getSaleListHandlestateName() {
            return saleListHandlestateName;
        }

        public void setSaleListHandlestateName(String saleListHandlestateName) {
            this.saleListHandlestateName = saleListHandlestateName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }
}
