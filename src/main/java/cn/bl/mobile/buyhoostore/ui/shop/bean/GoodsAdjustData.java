/*
 * Models a response made of a message, an int status and a list of goods kinds, each kind carrying
 * its own list of goods. A caller fills the outer object, then walks getData() to each DataBean
 * and on to its getGoodsList() entries. The getters return the stored list references themselves,
 * so a change made through a returned list is seen by every later getData() or getGoodsList()
 * call. None of these classes is Serializable.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.util.List;

public class GoodsAdjustData {
    private String msg;
    private int status;
    /**
     * Null until setData runs; callers iterating it must handle that case as well as an empty
     * list.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods kind; it is static, so it can be created without an outer GoodsAdjustData
     * instance.
     */
    public static class DataBean {
        /**
         * goodsKindOrder is a String while the other kind identifiers are ints; if it is compared
         * as text rather than parsed, "10" orders before "9".
         */
        private String goodsKindOrder;
        private String goodsKindName;
        private int goodsKindUnique;
        private int goodsKindParunique;
        private String goodsKindPicture;
        private int goodsKindId;
        private long shopUnique;
        /**
         * Null until setGoodsList runs; no method here creates an empty list in its place.
         */
        private List<GoodsListBean> goodsList;
        /**
         * check has no counterpart among the other fields, starts false and changes only through
         * setCheck; nothing in these classes reads it.
         */
        private boolean check;

        public String getGoodsKindOrder() {
            return goodsKindOrder;
        }

        public void setGoodsKindOrder(String goodsKindOrder) {
            this.goodsKindOrder = goodsKindOrder;
        }

        public String getGoodsKindName() {
            return goodsKindName;
        }

        public void setGoodsKindName(String goodsKindName) {
            this.goodsKindName = goodsKindName;
        }

        public int getGoodsKindUnique() {
            return goodsKindUnique;
        }

        public void setGoodsKindUnique(int goodsKindUnique) {
            this.goodsKindUnique = goodsKindUnique;
        }

        public int getGoodsKindParunique() {
            return goodsKindParunique;
        }

        public void setGoodsKindParunique(int goodsKindParunique) {
            this.goodsKindParunique = goodsKindParunique;
        }

        public String getGoodsKindPicture() {
            return goodsKindPicture;
        }

        public void setGoodsKindPicture(String goodsKindPicture) {
            this.goodsKindPicture = goodsKindPicture;
        }

        public int getGoodsKindId() {
            return goodsKindId;
        }

        public void setGoodsKindId(int goodsKindId) {
            this.goodsKindId = goodsKindId;
        }

        public long getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(long shopUnique) {
            this.shopUnique = shopUnique;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods entry inside a kind; its goodsKindUnique is a separate field from the
         * enclosing kind's goodsKindUnique, and these classes never keep the two in agreement.
         */
        public static class GoodsListBean {
            private String goodsPicturePath;
            private String goodsName;
            /**
             * goodsCount and adjustmentCount are independent ints; no method derives one from the
             * other, so any difference between them is left to the caller, e.g. counts of 12 and
             * 15 give 3.
             */
            private int goodsCount;
            /**
             * The five prices (goodsInPrice, goodsCostPrice, goodsSalePrice, goodsWebSalePrice,
             * goodsCusPrice) are separate unrounded doubles; a binary double holds a value such as
             * 0.1 only approximately, so comparing money amounts needs a tolerance or a decimal
             * conversion.
             */
            private double goodsInPrice;
            private String goodsBarcode;
            private int goodsKindUnique;
            private int goodsId;
            private double goodsCostPrice;
            private double goodsSalePrice;
            private double goodsWebSalePrice;
            private double goodsCusPrice;
            private int adjustmentCount;

            public double getGoodsCostPrice() {
                return goodsCostPrice;
            }

            public void setGoodsCostPrice(double goodsCostPrice) {
                this.goodsCostPrice = goodsCostPrice;
            }

            public double getGoodsInPrice() {
                return goodsInPrice;
            }

            public void setGoodsInPrice(double goodsInPrice) {
                this.goodsInPrice = goodsInPrice;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public int getGoodsKindUnique() {
                return goodsKindUnique;
            }

            public void setGoodsKindUnique(int goodsKindUnique) {
                this.goodsKindUnique = goodsKindUnique;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public double getGoodsWebSalePrice() {
                return goodsWebSalePrice;
            }

            public void setGoodsWebSalePrice(double goodsWebSalePrice) {
                this.goodsWebSalePrice = goodsWebSalePrice;
            }

            public double getGoodsCusPrice() {
                return goodsCusPrice;
            }

            public void setGoodsCusPrice(double goodsCusPrice) {
                this.goodsCusPrice = goodsCusPrice;
            }

            public double getGoodsSalePrice() {
                return goodsSalePrice;
            }

            public void setGoodsSalePrice(double goodsSalePrice) {
                this.goodsSalePrice = goodsSalePrice;
            }

            public int getAdjustmentCount() {
                return adjustmentCount;
            }

            public void setAdjustmentCount(int adjustmentCount) {
                this.adjustmentCount = adjustmentCount;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getGoodsPicturePath() {
                return goodsPicturePath;
            }

            public void setGoodsPicturePath(String goodsPicturePath) {
                this.goodsPicturePath = goodsPicturePath;
            }
        }
    }
}
