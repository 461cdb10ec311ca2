/*
 * Holds a response envelope with a status, a message and one order record, where the record
 * carries its line items, each item's spec entries and its payment records as nested lists.
 * Ownership runs one way, downward: CludyDetailBean holds one DataBean, which holds lists of
 * SupOrderdetailListBean and SupOrderpayListBean, and each SupOrderdetailListBean holds a list of
 * SupOrderGoodsSpecsListBean. The classes consist of fields with getter and setter pairs and no
 * other logic, so nothing is checked, derived or defaulted beyond Java's own zero and null.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * Top of the object tree: it holds a single DataBean rather than a list, so getData() yields one
 * order record.
 */
public class CludyDetailBean {

    /**
     * A primitive int, so an instance that never had setStatus called reads 0 here, the same as an
     * explicit 0.
     */
    private int status;
    /**
     * May be null; no default message is supplied.
     */
    private String msg;
    private DataBean data;
    /**
     * This field and the four below are typed Object, so any value can be stored; a caller must
     * test with instanceof and cast, and a wrong cast throws ClassCastException at the read site,
     * not when the value is set.
     */
    private Object cord;
    private Object count;
    private Object countNum;
    private Object total;
    private Object rows;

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

    /**
     * Returns the reference as stored, which is null until setData is called with a value.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getCord() {
        return cord;
    }

    public void setCord(Object cord) {
        this.cord = cord;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it carries no link to an enclosing CludyDetailBean and can be built
     * on its own; it owns the order's line-item list and payment list declared further down.
     */
    public static class DataBean {

        /**
         * Declared double rather than int, so fractional totals such as 2.5 fit; nothing here sums
         * goods_count from the line items into it.
         */
        private double goods_total_count;
        private String collect_phone;
        private double order_money;
        private double pay_money;
        /**
         * The same order_code field also exists in each line item and each payment record; no code
         * here checks that they match, so consistency rests with whatever fills them.
         */
        private String order_code;
        /**
         * Kept beside the long create_date; the two are stored independently, so setting one never
         * updates the other and they can disagree.
         */
        private String create_times;
        /**
         * These int codes default to 0 when unset; this class attaches no meaning to any value.
         */
        private int logistics_sort;
        private int pay_mode;
        private int pay_status;
        private String service_phone;
        private String order_remarks;
        private String collect_name;
        private String company_code;
        private String customer_code;
        private String collect_address;
        private String order_type;
        private long create_date;
        private int order_id;
        private String company_name;
        /**
         * A double that defaults to 0.0 when unset, which is itself a valid latitude, so an unset
         * value cannot be told apart from a real one by reading this field alone.
         */
        private double shop_latitude;
        private String company_location;
        private String company_region;
        /**
         * Declared last among the fields, but its accessors sit after the nested classes further
         * down; member order in Java has no effect on behaviour.
         */
        private int order_status;

        public double getGoods_total_count() {
            return goods_total_count;
        }

        public void setGoods_total_count(double goods_total_count) {
            this.goods_total_count = goods_total_count;
        }

        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public double getPay_money() {
            return pay_money;
        }

        public void setPay_money(double pay_money) {
            this.pay_money = pay_money;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getCreate_times() {
            return create_times;
        }

        public void setCreate_times(String create_times) {
            this.create_times = create_times;
        }

        public int getLogistics_sort() {
            return logistics_sort;
        }

        public void setLogistics_sort(int logistics_sort) {
            this.logistics_sort = logistics_sort;
        }

        public int getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(int pay_mode) {
            this.pay_mode = pay_mode;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getOrder_remarks() {
            return order_remarks;
        }

        public void setOrder_remarks(String order_remarks) {
            this.order_remarks = order_remarks;
        }

        public String getCollect_name() {
            return collect_name;
        }

        public void setCollect_name(String collect_name) {
            this.collect_name = collect_name;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getCollect_address() {
            return collect_address;
        }

        public void setCollect_address(String collect_address) {
            this.collect_address = collect_address;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public double getShop_latitude() {
            return shop_latitude;
        }

        public void setShop_latitude(double shop_latitude) {
            this.shop_latitude = shop_latitude;
        }

        public String getCompany_location() {
            return company_location;
        }

        public void setCompany_location(String company_location) {
            this.company_location = company_location;
        }

        public String getCompany_region() {
            return company_region;
        }

        public void setCompany_region(String company_region) {
            this.company_region = company_region;
        }

        /**
         * Line-item holder nested inside DataBean; code outside refers to it as
         * CludyDetailBean.DataBean.SupOrderdetailListBean, and each item owns its own list of spec
         * entries.
         */
        public static class SupOrderdetailListBean {

            /**
             * fact_price, goods_cost and goods_price are separate doubles; none is computed from
             * another here.
             */
            private double fact_price;
            private String goods_unit;
            private String goods_code;
            private double goods_cost;
            /**
             * An int count, unlike the double goods_total_count on DataBean, so adding item counts
             * into that total widens int to double.
             */
            private int goods_count;
            private String goods_name;
            private double goods_price;
            /**
             * Held as int here but as String in SupOrderGoodsSpecsListBean, so matching a spec
             * entry to its item needs a conversion: an item with 42 matches a spec whose
             * orderdetail_id is "42", for example through String.valueOf(42).equals("42").
             */
            private int orderdetail_id;
            private String order_code;
            private int goods_id;

            public int getOrderdetail_id() {
                return orderdetail_id;
            }

            public void setOrderdetail_id(int orderdetail_id) {
                this.orderdetail_id = orderdetail_id;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public double getFact_price() {
                return fact_price;
            }

            public void setFact_price(double fact_price) {
                this.fact_price = fact_price;
            }



            public String getGoods_unit() {
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public double getGoods_cost() {
                return goods_cost;
            }

            public void setGoods_cost(double goods_cost) {
                this.goods_cost = goods_cost;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(double goods_price) {
                this.goods_price = goods_price;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            /**
             * Declared after the accessors above, which is legal in Java; the list is null until
             * set, so callers must check for null as well as for an empty list.
             */
            private List<SupOrderGoodsSpecsListBean> supOrderGoodsSpecsList;

            public List<SupOrderGoodsSpecsListBean> getSupOrderGoodsSpecsList() {
                return supOrderGoodsSpecsList;
            }

            public void setSupOrderGoodsSpecsList(List<SupOrderGoodsSpecsListBean> supOrderGoodsSpecsList) {
                this.supOrderGoodsSpecsList = supOrderGoodsSpecsList;
            }

            /**
             * Spec entry nested two levels down; each carries an orderdetail_id string that can be
             * compared with the enclosing item's int id as shown above.
             */
            public static class SupOrderGoodsSpecsListBean {
                private String orderdetail_id;
                private int sup_order_goodsSpecs_id;
                /**
                 * spec_count and the two id ints default to 0 when unset.
                 */
                private int spec_count;
                private String spec_name;
                private int compose_specs_id;

                public String getOrderdetail_id() {
                    return orderdetail_id;
                }

                public void setOrderdetail_id(String orderdetail_id) {
                    this.orderdetail_id = orderdetail_id;
                }

                public int getSup_order_goodsSpecs_id() {
                    return sup_order_goodsSpecs_id;
                }

                public void setSup_order_goodsSpecs_id(int sup_order_goodsSpecs_id) {
                    this.sup_order_goodsSpecs_id = sup_order_goodsSpecs_id;
                }

                public int getSpec_count() {
                    return spec_count;
                }

                public void setSpec_count(int spec_count) {
                    this.spec_count = spec_count;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public int getCompose_specs_id() {
                    return compose_specs_id;
                }

                public void setCompose_specs_id(int compose_specs_id) {
                    this.compose_specs_id = compose_specs_id;
                }
            }

        }
        /**
         * Both lists start null and are filled only through their setters; the getters return the
         * stored list itself, so changes made through a returned list show up in this DataBean.
         */
        private List<SupOrderdetailListBean> supOrderdetailList;
        private List<SupOrderpayListBean> supOrderpayList;

        public List<SupOrderdetailListBean> getSupOrderdetailList() {
            return supOrderdetailList;
        }

        public void setSupOrderdetailList(List<SupOrderdetailListBean> supOrderdetailList) {
            this.supOrderdetailList = supOrderdetailList;
        }

        public List<SupOrderpayListBean> getSupOrderpayList() {
            return supOrderpayList;
        }

        public void setSupOrderpayList(List<SupOrderpayListBean> supOrderpayList) {
            this.supOrderpayList = supOrderpayList;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        /**
         * Payment record holder; a DataBean may hold any number of these in supOrderpayList,
         * including none.
         */
        public static class SupOrderpayListBean {

            private String order_code;
            /**
             * already_amount and the two qian_kuan doubles are stored independently; nothing here
             * derives one from the others.
             */
            private double already_amount;
            private double customer_qian_kuan;
            /**
             * As with create_times and create_date, the String pay_times and the long pay_time are
             * kept side by side and not synchronised.
             */
            private String pay_times;
            private int sup_order_pay_id;
            /**
             * An int code that reads 0 when unset.
             */
            private int verification_status;
            private double staff_qian_kuan;
            private long pay_time;

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public double getAlready_amount() {
                return already_amount;
            }

            public void setAlready_amount(double already_amount) {
                this.already_amount = already_amount;
            }

            public double getCustomer_qian_kuan() {
                return customer_qian_kuan;
            }

            public void setCustomer_qian_kuan(double customer_qian_kuan) {
                this.customer_qian_kuan = customer_qian_kuan;
            }

            public String getPay_times() {
                return pay_times;
            }

            public void setPay_times(String pay_times) {
                this.pay_times = pay_times;
            }

            public int getSup_order_pay_id() {
                return sup_order_pay_id;
            }

            public void setSup_order_pay_id(int sup_order_pay_id) {
                this.sup_order_pay_id = sup_order_pay_id;
            }

            public int getVerification_status() {
                return verification_status;
            }

            public void setVerification_status(int verification_status) {
                this.verification_status = verification_status;
            }

            public double getStaff_qian_kuan() {
                return staff_qian_kuan;
            }

            public void setStaff_qian_kuan(double staff_qian_kuan) {
                this.staff_qian_kuan = staff_qian_kuan;
            }

            public long getPay_time() {
                return pay_time;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }
        }
    }
}
