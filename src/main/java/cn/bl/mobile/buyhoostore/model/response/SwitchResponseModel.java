/*
 * Maps a server response envelope: an int status, a message, one typed data object and paging
 * fields. The paging and redundant fields are left as Object, so they take whatever JSON shape
 * arrives. The nested DataBean holds a shop identifier plus a set of per-service string flags for
 * that shop. No logic runs here; the getters and setters only copy values in and out for a JSON
 * mapper and the screens that read them.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class SwitchResponseModel {

    /**
     * Unlike the other envelope fields, status is a primitive int, so it reads 0 rather than null
     * when the key is missing.
     */
    private int status;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object because these keys carry no fixed shape here; a reader must check the
     * runtime type (number, string or null) before using it.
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
     * Payload of the response: one shop identifier and one string per service switch. The values
     * are kept exactly as sent, and this class does not interpret them.
     */
    public static class DataBean {

        /**
         * Each shop* switch is a String, so any check on its state has to compare string values
         * rather than test a boolean.
         */
        private String shopFlower;
        private String shopLaundry;
        private String shopPur;
        private String shopFruit;
        /**
         * Identifier of the shop that these switches belong to.
         */
        private String shopUnique;
        private String shopDeliverwater;
        private String shopHomemarking;
        private String shopCake;
        private String shopExpress;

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
    }
}
