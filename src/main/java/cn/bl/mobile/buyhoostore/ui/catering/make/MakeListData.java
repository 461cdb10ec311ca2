/*
 * Holds a paged list result: a total plus a list of RowsBean. Each row carries an identifier, a
 * pickup code, a quantity total, a handle-state code with its display name, and a creation time.
 * There are only plain getters and setters with no checks. Fields keep Java defaults (0 or null)
 * until set, so getRows can return null and callers must handle that.
 */
package cn.bl.mobile.buyhoostore.ui.catering.make;

import java.io.Serializable;
import java.util.List;

public class MakeListData implements Serializable {

    /**
     * Stored as given; nothing here ties it to rows.size().
     */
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
     * The nested row type is Serializable as well, so serializing the outer object also serializes
     * its rows list.
     */
    public static class RowsBean implements Serializable {

        private String saleListMainUnique;
        private String pickupCode;
        /**
         * Held as a double so fractional quantities survive. MakeAdapter formats it with
         * DFUtils.getNum4 before display.
         */
        private double saleListTotalCount;
        /**
         * Raw state value. MakeAdapter shows only saleListHandlestateName, so this code is not
         * displayed.
         */
        private String saleListHandlestate;
        private String saleListHandlestateName;
        /**
         * Kept as a string and shown verbatim by MakeAdapter. No date parsing happens here.
         */
        private String createTime;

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
