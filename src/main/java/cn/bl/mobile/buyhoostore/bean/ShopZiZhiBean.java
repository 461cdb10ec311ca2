/*
 * Holds a response made of a numeric status, a message, paging slots, two spare slots and one
 * nested record of a shop's names, legal name, phone, image references and a creation time. The
 * outer class and its static DataBean are plain fields with matching getters and setters, and
 * nothing is validated, derived or copied. A caller reads getStatus() first and then getData(),
 * which stays null until setData is called.
 */
package cn.bl.mobile.buyhoostore.bean;

public class ShopZiZhiBean {

    /**
     * status : 200
     * msg : null
     * data : DataBean
     * pageIndex : null
     * pageSize : null
     * pageCount : null
     * object : null
     * redundant : null
     */

    private int status;
    /**
     * msg and the paging fields are typed Object, so they accept a string, a number or null alike.
     * A caller must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object msg;
    /**
     * Stays null on a new instance, so getData().getLegal_name() throws NullPointerException
     * unless data was set. The primitive status, by contrast, reads 0 when unset.
     */
    private DataBean data;
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object redundant;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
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

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested, so it can be built with new ShopZiZhiBean.DataBean() without an outer
     * instance. Its primitive fields read 0 and its String fields read null until set.
     */
    public static class DataBean {
        /**
         * shop_qualification_id : 14
         * shop_unique
         * use_shop_name
         * register_shop_name
         * legal_name
         * shop_phone
         * bank_card_img
         * card_fan_img
         * create_time
         */

        private int shop_qualification_id;
        /**
         * shop_unique is a long, so identifiers past the int limit of 2147483647 still fit.
         * SwitchResponseModel keeps its shopUnique as a String instead, so moving a value between
         * the two needs Long.parseLong or String.valueOf.
         */
        private long shop_unique;
        private String use_shop_name;
        private String register_shop_name;
        private String legal_name;
        private String shop_phone;
        private String bank_card_img;
        private String card_fan_img;
        /**
         * create_time is a long with no unit or time zone attached here; it is stored and returned
         * unchanged.
         */
        private long create_time;
        /**
         * card_zheng_img and yingyezhao_img are not among the keys in the block comment above, yet
         * they have accessors like the rest.
         */
        private String card_zheng_img;
        private String yingyezhao_img;

        public long getShop_unique() {
            return shop_unique;
        }

        public void setShop_unique(long shop_unique) {
            this.shop_unique = shop_unique;
        }

        public String getYingyezhao_img() {
            return yingyezhao_img;
        }

        public void setYingyezhao_img(String yingyezhao_img) {
            this.yingyezhao_img = yingyezhao_img;
        }

        public String getCard_zheng_img() {
            return card_zheng_img;
        }

        public void setCard_zheng_img(String card_zheng_img) {
            this.card_zheng_img = card_zheng_img;
        }

        public int getShop_qualification_id() {
            return shop_qualification_id;
        }

        public void setShop_qualification_id(int shop_qualification_id) {
            this.shop_qualification_id = shop_qualification_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getRegister_shop_name() {
            return register_shop_name;
        }

        public void setRegister_shop_name(String register_shop_name) {
            this.register_shop_name = register_shop_name;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
        }

        public String getBank_card_img() {
            return bank_card_img;
        }

        public void setBank_card_img(String bank_card_img) {
            this.bank_card_img = bank_card_img;
        }

        public String getCard_fan_img() {
            return card_fan_img;
        }

        public void setCard_fan_img(String card_fan_img) {
            this.card_fan_img = card_fan_img;
        }

        public String getUse_shop_name() {
            return use_shop_name;
        }

        public void setUse_shop_name(String use_shop_name) {
            this.use_shop_name = use_shop_name;
        }
    }
}
