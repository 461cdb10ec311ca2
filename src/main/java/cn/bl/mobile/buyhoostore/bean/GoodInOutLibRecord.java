/*
 * Wraps a response made of a message, a status and a list of record entries; each entry is held in
 * the nested Data class as plain mutable text fields. Only Data implements Serializable, so an
 * entry can be passed where Serializable is required but the wrapper itself cannot. Neither class
 * checks or converts any value.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

public class GoodInOutLibRecord {


    /**
     * msg : success
     * status : 0
     */

    private String msg;
    /**
     * status is a String here, so a caller must test it with String comparison (equals) rather
     * than ==, which compares references.
     */
    private String status;
    /**
     * data stays null until setData is called, and getData returns the stored list itself rather
     * than a copy, so changes made through it change this object.
     */
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be built without a wrapper instance. Every field is a String,
     * so the values named as totals, pieces, prices and times arrive as unparsed text, and any
     * arithmetic or date handling is left to the caller.
     */
    public static class Data implements Serializable {
        /**
         * libTotal : 2.00
         * libLabel : 购买
         * libKind : 1
         * libSupplierName : 12312
         * libPiece : 1.00
         * libPurchasePrice : 3.00
         */

        private String libTotal;
        private String libPersonInCharge;
        private String libLabel;
        private String libKind;
        private String libSupplierName;
        private String libPiece;
        private String libPurchasePrice;
        private String libTime;

        public String getLibSupplierName() {
            return libSupplierName;
        }

        public void setLibSupplierName(String libSupplierName) {
            this.libSupplierName = libSupplierName;
        }

        public String getLibKind() {
            return libKind;
        }

        public void setLibKind(String libKind) {
            this.libKind = libKind;
        }

        public String getLibTime() {
            return libTime;
        }

        public void setLibTime(String libTime) {
            this.libTime = libTime;
        }

        public String getLibPiece() {
            return libPiece;
        }

        public void setLibPiece(String libPiece) {
            this.libPiece = libPiece;
        }

        public String getLibTotal() {
            return libTotal;
        }

        public void setLibTotal(String libTotal) {
            this.libTotal = libTotal;
        }

        public String getLibPurchasePrice() {
            return libPurchasePrice;
        }

        public void setLibPurchasePrice(String libPurchasePrice) {
            this.libPurchasePrice = libPurchasePrice;
        }

        public String getLibPersonInCharge() {
            return libPersonInCharge;
        }

        public void setLibPersonInCharge(String libPersonInCharge) {
            this.libPersonInCharge = libPersonInCharge;
        }

        public String getLibLabel() {
            return libLabel;
        }

        public void setLibLabel(String libLabel) {
            this.libLabel = libLabel;
        }
    }
}
