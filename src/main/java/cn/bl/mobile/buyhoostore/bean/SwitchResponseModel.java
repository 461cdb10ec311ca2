/*
 * Wraps a response with a status, a String message, paging slots, a spare slot and one DataBean of
 * per-shop service flags plus an integer named negativeSale. The flags are Strings holding short
 * codes such as "1" or "2" in the sample above, and nothing here interprets them. Callers read
 * getStatus() and then the flags from getData(), which is null until setData runs.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 是否开启商家服务列表，支持null
 */


@SuppressWarnings("unused")
public class SwitchResponseModel {
    /**
     * data : {"shopDeliverwater":"1","shopHomemarking":"1","shopCake":"2","shopExpress":"1"}
     * status : 200
     * msg : null
     * pageIndex : null
     * pageSize : null
     * pageCount : null
     * redundant : null
     */

    private DataBean data;
    /**
     * status is a primitive int and reads 0 when never set. msg here is a String, rather than the
     * Object used in ShopZiZhiBean.
     */
    private int status;
    private String msg;
    /**
     * The paging and redundant slots are typed Object, so casting them needs a type check first.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;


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


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested, so instances exist without an outer SwitchResponseModel. Each String flag is
     * null until set.
     */
    public static class DataBean {
        /**
         * shopDeliverwater : 1
         * shopUnique
         * shopHomemarking : 1
         * shopCake : 2
         * shopExpress : 1
         * negativeSale
         */

        private String shopDeliverwater;
        private String shopUnique;
        /**
         * Compare flags with equals, not ==. For example, "1".equals(getShopCake()) is false for
         * the sample value "2" and also for null, whereas == can be false even for equal text.
         */
        private String shopHomemarking;
        private String shopCake;
        private String shopExpress;
        /**
         * shopFruit, shopPur, shopLaundry and shopFlower take the same String form as the flags in
         * the block comment but are not listed there.
         */
        private String shopFruit;
        private String shopPur;
        private String shopLaundry;
        private String shopFlower;
        /**
         * negativeSale is the only int in DataBean, so it reads 0 when unset, whereas the String
         * flags read null.
         */
        private int negativeSale;

        public String getShopFlower() {
            return shopFlower;
        }

        public void setShopFlower(String shopFlower) {
            this.shopFlower = shopFlower;
        }

        public String getShopLaundry() {
            return shopLaundry;
        }

        public void setShopLaundry(String shopLaundry) {
            this.shopLaundry = shopLaundry;
        }

        public String getShopPur() {
            return shopPur;
        }

        public void setShopPur(String shopPur) {
            this.shopPur = shopPur;
        }

        public String getShopFruit() {
            return shopFruit;
        }

        public void setShopFruit(String shopFruit) {
            this.shopFruit = shopFruit;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getShopDeliverwater() {
            return shopDeliverwater;
        }

        public void setShopDeliverwater(String shopDeliverwater) {
            this.shopDeliverwater = shopDeliverwater;
        }

        public String getShopHomemarking() {
            return shopHomemarking;
        }

        public void setShopHomemarking(String shopHomemarking) {
            this.shopHomemarking = shopHomemarking;
        }

        public String getShopCake() {
            return shopCake;
        }

        public void setShopCake(String shopCake) {
            this.shopCake = shopCake;
        }

        public String getShopExpress() {
            return shopExpress;
        }

        public void setShopExpress(String shopExpress) {
            this.shopExpress = shopExpress;
        }

        public int getNegativeSale() {
            return negativeSale;
        }

        public void setNegativeSale(int negativeSale) {
            this.negativeSale = negativeSale;
        }
    }
}
