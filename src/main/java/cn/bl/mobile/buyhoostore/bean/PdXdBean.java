/*
 * Holds one stocktake sheet: its id, start time, staff name, three totals and a list of detail
 * lines. Each line gives a barcode, a name, several double quantities and a profit-or-loss figure,
 * plus a selection flag that is the only field here with a setter.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 盘点单详情
 */
public class PdXdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String startTime;
        private String staffName;
        private double inventoryAcount;
        private double inventoryCount;
        private double inventoryAmount;
        private List<ListDetailBean> listDetail;

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStaffName() {
            return staffName;
        }

        public double getInventoryAcount() {
            return inventoryAcount;
        }

        public double getInventoryCount() {
            return inventoryCount;
        }

        public double getInventoryAmount() {
            return inventoryAmount;
        }

        /**
         * Null if the reply lacks the key; check before iterating the lines.
         */
        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public static class ListDetailBean {
            private int id;
            private String goodsBarcode;
            private String goodsName;
            private double goodsCount;
            /**
             * goodsCount, inventoryCount and invenCount are three distinct quantities; keep them
             * apart when mapping or displaying.
             */
            private double inventoryCount;
            private double invenCount;
            private double profitLoss;
            /**
             * Starts false by Java default and changes only through setGoodsSelect, so re-parsing
             * the list loses any selection made on the old objects.
             */
            private boolean goodsSelect; //是否勾选（本地）

            public int getId() {
                return id;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsCount() {
                return goodsCount;
            }

            public double getInventoryCount() {
                return inventoryCount;
            }

            public double getInvenCount() {
                return invenCount;
            }

            public double getProfitLoss() {
                return profitLoss;
            }

            public boolean isGoodsSelect() {
                return goodsSelect;
            }

            /**
             * Changes this line in place, so every holder of the same object sees the new state.
             */
            public void setGoodsSelect(boolean goodsSelect) {
                this.goodsSelect = goodsSelect;
            }
        }
    }
}
