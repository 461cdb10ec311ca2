/*
 * Holds one parsed JSON reply as plain data: a top-level status number and msg text, a cord
 * object, the loosely typed count, countNum, rows and total values, and a data object that nests
 * goods fields, promotion objects and several lists. It has no logic; Gson fills it by reflection,
 * using @SerializedName keys where given and the field's own name elsewhere. Nested static classes
 * mirror nested JSON objects and array elements, so the object tree matches the JSON tree. Each
 * type is Serializable, so the whole tree can go through Java object serialization, and every
 * nested type must stay Serializable for that to keep working.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so field initializers run
 * before any key is read, and a key missing from the JSON keeps its initial value. If a
 * constructor with parameters is added and no no-argument one remains, Gson allocates the object
 * without running any constructor, and cord, data and every pre-built list would come back null on
 * a missing key. No serialVersionUID is declared, so Java computes one from the class shape, and
 * any added or removed field makes earlier serialized copies fail to read with
 * InvalidClassException.
 */
public class GoodsDetailModel implements Serializable {

    /**
     * Pre-built so getCord() returns a non-null object when the "cord" key is absent. An explicit
     * JSON null still replaces it with null, because Gson writes null into non-primitive fields,
     * so callers reading into it still face that case.
     */
    @SerializedName("cord")
    private CarStoreBean cord = new CarStoreBean();
    /**
     * Gson fills an Object-typed field by what the JSON holds: a number becomes a Double, text a
     * String, an array an ArrayList and an object a LinkedTreeMap. A sent 3 therefore reads back
     * as 3.0, and callers must check the runtime type before casting. The same holds for countNum,
     * rows and total. The initial empty Object[] stays only when the key is missing.
     */
    @SerializedName("count")
    private Object count = new Object[0];
    @SerializedName("countNum")
    private Object countNum = new Object[0];
    /**
     * Most of the reply sits under this object. Like cord it is pre-built, so chained calls such
     * as getData().getGoodSpecList() survive a missing "data" key, but a JSON null for "data"
     * clears it.
     */
    @SerializedName("data")
    private Data data = new Data();
    @SerializedName("msg")
    private String msg;
    @SerializedName("rows")
    private Object rows = new Object[0];
    @SerializedName("status")
    private int status;
    @SerializedName("total")
    private Object total = new Object[0];

    public CarStoreBean getCord() {
        return cord;
    }

    public void setCord(CarStoreBean cord) {
        this.cord = cord;
    }

    public Object getCount() {
        return count;
    }

    /**
     * Accepts any Object, so whatever code calls this decides the runtime type that later readers
     * of getCount must check before casting.
     */
    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
    }

    public Data getData() {
        return data;
    }

    /**
     * Stores the argument without a null check, so setData(null) makes later getData() calls
     * return null and undoes the guarantee the initializer gives.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Bound to the "cord" object. Each field's annotation maps a snake_case key such as
     * "good_count" to a camelCase Java name. A field can be renamed freely, but changing an
     * annotation value unbinds the key, and that field then keeps its default.
     */
    public static class CarStoreBean implements Serializable {
        @SerializedName("id")
        private int Id;
        @SerializedName("company_code")
        private String companyCode;
        @SerializedName("good_id")
        private int goodId;
        @SerializedName("good_count")
        private int goodCount;
        @SerializedName("spec_name")
        private String specName;
        /**
         * Kept as int. Numeric flags such as 0 or 1 parse here, while a boolean field would make
         * Gson throw on a JSON number. isOrder below follows the same pattern.
         */
        @SerializedName("is_check")
        private int isCheck;
        @SerializedName("is_order")
        private int isOrder;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("spec_id")
        private int specId;
        @SerializedName("order_no")
        private String orderNo;
        /**
         * Held as text, so a long identifier keeps every digit and any leading zero. Gson's string
         * reader also takes a bare JSON number and keeps its digits, so 123 arrives as "123".
         */
        @SerializedName("shop_unique")
        private String shopUnique;

        public int getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            // The parameter id and the field Id differ only in case, so no this. prefix is needed.
            // If the field were renamed to id without adding this., the line would assign the
            // parameter to itself and the setter would do nothing.
            Id = id;
        }

        public int getGoodId() {
            return goodId;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public int getIsOrder() {
            return isOrder;
        }

        public void setIsOrder(int isOrder) {
            this.isOrder = isOrder;
        }
    }

    /**
     * Fields without an annotation bind to the key spelled exactly like the field under Gson's
     * default naming, which is why most keep snake_case names and their accessors follow them.
     * Fields are declared in scattered places among the methods, but neither Gson nor Java
     * serialization cares about order: both match fields by name.
     */
    public static class Data implements Serializable {
        private int auto_fxiaoshou;
        private String cornucopia;
        /**
         * Text here while online_price below is a double. Gson's string reader keeps a JSON
         * number's text, so 12.5 arrives as "12.5", and callers must parse it before doing
         * arithmetic with it.
         */
        private String wholesale_price;
        /**
         * A missing key or a JSON null gives 0.0. A quoted number such as "9.90" still parses to
         * 9.9 because Gson reads numeric strings into double, but non-numeric text makes it throw.
         */
        private double online_price;
        private String company_name;
        private String deliverable_date;
        private int is_activity;
        private String video_url;
        private String goods_detail;
        private double gold_deduct;
        private String goods_img;
        private String sub_unitname;
        private int proportion_num;
        private int sale_count;
        private String class_big_name;
        private String goods_name;
        private int goods_id;
        private String goodsunit_name;
        private int start_order;
        private String company_code;
        private double free_delivery_price;
        /**
         * Text here but a long in GoodSpec. As text, "0012345" keeps its leading zeros, and the
         * long form would read the same value as 12345.
         */
        private String goods_barcode;
        private int specs_id;
        /**
         * An int caps at 2147483647. A larger JSON value makes Gson throw rather than wrap around,
         * and a missing key reads as 0 stock.
         */
        private int stock_count;
        private String spec_name;
        /**
         * The annotation names the same key as the field, so it changes nothing today, but it
         * keeps the key fixed if the field is ever renamed. The annotations on book_num,
         * production_date, weight, the time fields and rich_text work the same way.
         */
        @SerializedName("bucket_deposit")
        private double bucket_deposit;
        private String class_small_name;
        @SerializedName("book_num")
        private int book_num;

        /**
         * Pre-built empty so callers can loop over it without a null check when "fileList" is
         * absent. The getter returns this same list object, so adding to what it returns changes
         * the model.
         */
        @SerializedName("fileList")
        private List<String> fileList = new ArrayList<>();
        /**
         * Bound by field name to the keys "xianggou" and "butie". Both objects are pre-built for a
         * missing key, but a JSON null still leaves them null.
         */
        private Xianggou xianggou = new Xianggou();
        private Butie butie = new Butie();

        @SerializedName("bindList")
        private List<Bind> bindList = new ArrayList<>();
        @SerializedName("couponList")
        private List<Coupon> couponList = new ArrayList<>();
        @SerializedName("fullgift")
        private List<Fullgift> fullgift = new ArrayList<>();
        /**
         * The JSON key starts with an uppercase G while the field does not. Gson matches keys
         * case-sensitively, so this annotation is the only thing binding "GoodSpecList" to the
         * field.
         */
        @SerializedName("GoodSpecList")
        private List<GoodSpec> goodSpecList = new ArrayList<>();
        /**
         * Defaults to the text "0.00" when the key is absent, so code showing it gets a price
         * string instead of null. A JSON null still clears it. The same key is a double inside
         * StepPriceListBean, so each object fixes its own type.
         */
        @SerializedName("activity_price")
        private String activity_price = "0.00";

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getGoodsunit_name() {
            return goodsunit_name;
        }

        public void setGoodsunit_name(String goodsunit_name) {
            this.goodsunit_name = goodsunit_name;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public void setGoods_barcode(String goods_barcode) {
            this.goods_barcode = goods_barcode;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getGold_deduct() {
            return gold_deduct;
        }

        public void setGold_deduct(double gold_deduct) {
            this.gold_deduct = gold_deduct;
        }

        public int getStart_order() {
            return start_order;
        }

        public void setStart_order(int start_order) {
            this.start_order = start_order;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public double getOnline_price() {
            return online_price;
        }

        public void setOnline_price(double online_price) {
            this.online_price = online_price;
        }

        public int getSale_count() {
            return sale_count;
        }

        public void setSale_count(int sale_count) {
            this.sale_count = sale_count;
        }

        public int getAuto_fxiaoshou() {
            return auto_fxiaoshou;
        }

        public void setAuto_fxiaoshou(int auto_fxiaoshou) {
            this.auto_fxiaoshou = auto_fxiaoshou;
        }

        /**
         * Declared between methods. Java lets the accessors below use it wherever it appears, and
         * Gson finds it by its key regardless of position.
         */
        @SerializedName("production_date")
        private String production_date;

        public String getProduction_date() {
            return production_date;
        }

        public void setProduction_date(String production_date) {
            this.production_date = production_date;
        }

        public String getDeliverable_date() {
            return deliverable_date;
        }

        public void setDeliverable_date(String deliverable_date) {
            this.deliverable_date = deliverable_date;
        }

        public String getSub_unitname() {
            return sub_unitname;
        }

        public void setSub_unitname(String sub_unitname) {
            this.sub_unitname = sub_unitname;
        }

        public String getGoods_resume() {
            return goods_resume;
        }

        public void setGoods_resume(String goods_resume) {
            this.goods_resume = goods_resume;
        }

        /**
         * Declared after its accessors, which compiles because field position does not matter
         * inside a class. It binds to the key "goods_resume" by name.
         */
        private  String goods_resume;

        public String getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public int getProportion_num() {
            return proportion_num;
        }

        public void setProportion_num(int proportion_num) {
            this.proportion_num = proportion_num;
        }

        public int getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(int specs_id) {
            this.specs_id = specs_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        /**
         * Both are primitives, so an absent key reads as 0 and 0.0. Those zeros are
         * indistinguishable from values the reply actually sent.
         */
        private int delivery_price_type;
        private double send_price;

        public int getDelivery_price_type() {
            return delivery_price_type;
        }

        public void setDelivery_price_type(int delivery_price_type) {
            this.delivery_price_type = delivery_price_type;
        }

        public double getSend_price() {
            return send_price;
        }

        public void setSend_price(double send_price) {
            this.send_price = send_price;
        }

        public double getFree_delivery_price() {
            return free_delivery_price;
        }

        public void setFree_delivery_price(double free_delivery_price) {
            this.free_delivery_price = free_delivery_price;
        }

        public String getCornucopia() {
            return cornucopia;
        }

        public void setCornucopia(String cornucopia) {
            this.cornucopia = cornucopia;
        }

        /**
         * Returns the live list rather than a copy, so callers that sort or filter it change what
         * every other holder of this model sees.
         */
        public List<String> getFileList() {
            return fileList;
        }

        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        /**
         * The weight is kept as text, so a value such as 1.5 arrives as "1.5" and units or
         * formatting in the string pass through unparsed.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        @SerializedName("weight")
        private String weight;

        public String getClass_small_name() {
            return class_small_name;
        }

        public void setClass_small_name(String class_small_name) {
            this.class_small_name = class_small_name;
        }

        public String getClass_big_name() {
            return class_big_name;
        }

        public void setClass_big_name(String class_big_name) {
            this.class_big_name = class_big_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        private String brand_name;
        private String quality_period;

        public String getQuality_period() {
            return quality_period;
        }

        public void setQuality_period(String quality_period) {
            this.quality_period = quality_period;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public Xianggou getXianggou() {
            return xianggou;
        }

        public void setXianggou(Xianggou xianggou) {
            this.xianggou = xianggou;
        }

        public Butie getButie() {
            return butie;
        }

        public void setButie(Butie butie) {
            this.butie = butie;
        }

        public List<Bind> getBindList() {
            return bindList;
        }

        public void setBindList(List<Bind> bindList) {
            this.bindList = bindList;
        }

        public List<Coupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<Coupon> couponList) {
            this.couponList = couponList;
        }

        public List<Fullgift> getFullgift() {
            return fullgift;
        }

        public void setFullgift(List<Fullgift> fullgift) {
            this.fullgift = fullgift;
        }

        public List<GoodSpec> getGoodSpecList() {
            return goodSpecList;
        }

        public void setGoodSpecList(List<GoodSpec> goodSpecList) {
            this.goodSpecList = goodSpecList;
        }

        /**
         * Returns "0.00" when the reply omitted the key. It returns null only if the reply sent an
         * explicit null or a setter stored one.
         */
        public String getActivity_price() {

            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * A long holds values past int's 2147483647 limit. The text startTime and this number are
         * filled independently from separate keys, and nothing here keeps them consistent.
         */
        public long getStartTimeLong() {
            return startTimeLong;
        }

        public void setStartTimeLong(long startTimeLong) {
            this.startTimeLong = startTimeLong;
        }

        public long getEndTimeLong() {
            return endTimeLong;
        }

        public void setEndTimeLong(long endTimeLong) {
            this.endTimeLong = endTimeLong;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        /**
         * These time fields follow their accessors in the source. The text and long pairs each
         * bind to their own key, so a reply may fill one and leave the other null or 0.
         */
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("startTimeLong")
        private long startTimeLong;
        @SerializedName("endTimeLong")
        private long endTimeLong;
        @SerializedName("deliveryTime")
        private String deliveryTime;

        public int getBook_num() {
            return book_num;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        /**
         * Returns whatever markup text the reply carried, unchanged; null when the key is absent.
         */
        public String getRich_text() {
            return rich_text;
        }

        public void setRich_text(String rich_text) {
            this.rich_text = rich_text;
        }

        @SerializedName("rich_text")
        private String rich_text;
        public double getBucket_deposit() {
            return bucket_deposit;
        }

        public void setBucket_deposit(double bucket_deposit) {
            this.bucket_deposit = bucket_deposit;
        }

        /**
         * Returns the live list. Entries keep the order they had in the JSON array, and the code
         * here neither sorts them by goods_count nor checks them.
         */
        public List<StepPriceListBean> getStepPriceList() {
            return stepPriceList;
        }

        public void setStepPriceList(List<StepPriceListBean> stepPriceList) {
            this.stepPriceList = stepPriceList;
        }

        /**
         * Pre-built empty so an absent "stepPriceList" yields a list with zero entries instead of
         * null.
         */
        @SerializedName("stepPriceList")
        private List<StepPriceListBean> stepPriceList=new ArrayList<>();
        /**
         * Each entry pairs a goods_count with an activity_price held as a double, unlike the text
         * activity_price on Data. A JSON "3.50" still parses here as 3.5, and a missing price
         * reads as 0.0.
         */
        public static class StepPriceListBean implements Serializable{

            private double activity_price;
            private int goods_count;

            public double getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }
        }
        /**
         * Three int counters bound by field name, including the camelCase key "quotaNumber". Each
         * reads as 0 when absent, which a reader cannot tell from an explicit 0.
         */
        public static class Xianggou implements Serializable {

            private int cycle;
            private int frequency;
            private int quotaNumber;

            public int getCycle() {
                return cycle;
            }

            public void setCycle(int cycle) {
                this.cycle = cycle;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public int getQuotaNumber() {
                return quotaNumber;
            }

            public void setQuotaNumber(int quotaNumber) {
                this.quotaNumber = quotaNumber;
            }
        }

        /**
         * promotion_price and preAmount are text while isSoldOut is an int. The keys mix
         * snake_case and camelCase exactly as the field names do, since no annotation renames any
         * of them.
         */
        public static class Butie implements Serializable {

            private int isSoldOut;
            private String promotion_price;
            private String preAmount;

            public int getIsSoldOut() {
                return isSoldOut;
            }

            public void setIsSoldOut(int isSoldOut) {
                this.isSoldOut = isSoldOut;
            }

            public String getPreAmount() {
                return preAmount;
            }

            public void setPreAmount(String preAmount) {
                this.preAmount = preAmount;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(String promotion_price) {
                this.promotion_price = promotion_price;
            }
        }

        /**
         * Reuses a subset of Data's key names, such as goods_id, online_price and goodsunit_name,
         * so one bindList element parses like a reduced goods record. goodsunit_name is declared
         * last but binds the same way.
         */
        public static class Bind implements Serializable {

            private int goods_id;
            private String goods_name;
            private String goods_img;
            private double gold_deduct;
            private int start_order;
            private double online_price;
            private String deliverable_date;
            private String company_name;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public double getGold_deduct() {
                return gold_deduct;
            }

            public void setGold_deduct(double gold_deduct) {
                this.gold_deduct = gold_deduct;
            }

            public int getStart_order() {
                return start_order;
            }

            public void setStart_order(int start_order) {
                this.start_order = start_order;
            }

            public double getOnline_price() {
                return online_price;
            }

            public void setOnline_price(double online_price) {
                this.online_price = online_price;
            }

            public String getDeliverable_date() {
                return deliverable_date;
            }

            public void setDeliverable_date(String deliverable_date) {
                this.deliverable_date = deliverable_date;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getGoodsunit_name() {
                return goodsunit_name;
            }

            public void setGoodsunit_name(String goodsunit_name) {
                this.goodsunit_name = goodsunit_name;
            }

            private String goodsunit_name;

        }

        /**
         * Every field is annotated to map a snake_case key to a camelCase name. The key
         * "compay_code" is matched letter for letter, so it must stay spelled exactly as the JSON
         * sends it, while Data binds "company_code".
         */
        public static class Coupon implements Serializable {

            @SerializedName("company_name")
            private String companyName;
            @SerializedName("compay_code")
            private String compayCode;
            /**
             * Amounts are doubles, so 10 reads as 10.0 and a quoted "10" parses too. Both amount
             * fields read as 0.0 when absent.
             */
            @SerializedName("coupon_amount")
            private double couponAmount;
            @SerializedName("coupon_id")
            private int couponId;
            @SerializedName("start_date")
            private String startDate;
            @SerializedName("end_date")
            private String endDate;
            @SerializedName("meet_amount")
            private double meetAmount;
            /**
             * Both counts are ints, so a missing key reads as 0 and a fractional value makes Gson
             * throw.
             */
            @SerializedName("total_distribution")
            private int totalDistribution;
            @SerializedName("total_surplus")
            private int totalSurplus;
            /**
             * The three status fields are text, so numeric codes arrive as their digit strings,
             * for example 1 as "1", and callers compare strings.
             */
            @SerializedName("usage_status")
            private String usageStatus;
            @SerializedName("overdue_status")
            private String overdueStatus;
            @SerializedName("limit_quantity_type")
            private String limitQuantityType;
            @SerializedName("record_id")
            private String recordId;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompayCode() {
                return compayCode;
            }

            public void setCompayCode(String compayCode) {
                this.compayCode = compayCode;
            }

            public double getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(double couponAmount) {
                this.couponAmount = couponAmount;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getLimitQuantityType() {
                return limitQuantityType;
            }

            public void setLimitQuantityType(String limitQuantityType) {
                this.limitQuantityType = limitQuantityType;
            }

            public double getMeetAmount() {
                return meetAmount;
            }

            public void setMeetAmount(double meetAmount) {
                this.meetAmount = meetAmount;
            }

            public String getOverdueStatus() {
                return overdueStatus;
            }

            public void setOverdueStatus(String overdueStatus) {
                this.overdueStatus = overdueStatus;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public int getTotalDistribution() {
                return totalDistribution;
            }

            public void setTotalDistribution(int totalDistribution) {
                this.totalDistribution = totalDistribution;
            }

            public int getTotalSurplus() {
                return totalSurplus;
            }

            public void setTotalSurplus(int totalSurplus) {
                this.totalSurplus = totalSurplus;
            }

            public String getUsageStatus() {
                return usageStatus;
            }

            public void setUsageStatus(String usageStatus) {
                this.usageStatus = usageStatus;
            }
        }

        /**
         * Each entry carries its own couponList and goodList, both pre-built empty. This
         * couponList holds GiftCoupon elements, not Data.Coupon, even though the key name matches
         * Data's "couponList", because Gson picks the element type from the declared field.
         */
        public static class Fullgift implements Serializable {

            @SerializedName("compay_code")
            private String compayCode;
            @SerializedName("gift_id")
            private int giftId;
            @SerializedName("start_date")
            private String startDate;
            @SerializedName("end_date")
            private String endDate;
            @SerializedName("meet_amount")
            private double meetAmount;
            /**
             * An absent key leaves an empty list, while a JSON null leaves null. Code looping over
             * it handles both.
             */
            @SerializedName("couponList")
            private List<GiftCoupon> couponList = new ArrayList<>();
            @SerializedName("goodList")
            private List<GiftGood> goodList = new ArrayList<>();

            public String getCompayCode() {
                return compayCode;
            }

            public void setCompayCode(String compayCode) {
                this.compayCode = compayCode;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public List<GiftCoupon> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<GiftCoupon> couponList) {
                this.couponList = couponList;
            }

            public List<GiftGood> getGoodList() {
                return goodList;
            }

            public void setGoodList(List<GiftGood> goodList) {
                this.goodList = goodList;
            }

            public int getGiftId() {
                return giftId;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public double getMeetAmount() {
                return meetAmount;
            }

            public void setMeetAmount(double meetAmount) {
                this.meetAmount = meetAmount;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * freeQuantity is text, as it is in GiftGood, while couponAmount and meetAmount are
             * doubles. A sent 2 therefore becomes "2" here but 2.0 in the amount fields.
             */
            public static class GiftCoupon implements Serializable {

                @SerializedName("coupon_id")
                private int couponId;
                @SerializedName("coupon_img")
                private String couponImg;
                @SerializedName("coupon_amount")
                private double couponAmount;
                @SerializedName("meet_amount")
                private double meetAmount;
                @SerializedName("free_quantity")
                private String freeQuantity;

                public String getFreeQuantity() {
                    return freeQuantity;
                }

                public void setFreeQuantity(String freeQuantity) {
                    this.freeQuantity = freeQuantity;
                }

                public double getCouponAmount() {
                    return couponAmount;
                }

                public void setCouponAmount(double couponAmount) {
                    this.couponAmount = couponAmount;
                }

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }

                public String getCouponImg() {
                    return couponImg;
                }

                public void setCouponImg(String couponImg) {
                    this.couponImg = couponImg;
                }

                public double getMeetAmount() {
                    return meetAmount;
                }

                public void setMeetAmount(double meetAmount) {
                    this.meetAmount = meetAmount;
                }
            }

            /**
             * goodsBarcode is text here, as in Data, so leading zeros survive. GoodSpec holds the
             * same key as a long.
             */
            public static class GiftGood implements Serializable {

                @SerializedName("goods_id")
                private int goodsId;
                @SerializedName("goods_name")
                private String goodsName;
                @SerializedName("goods_img")
                private String goodsImg;
                @SerializedName("goods_barcode")
                private String goodsBarcode;
                @SerializedName("free_quantity")
                private String freeQuantity;

                public String getFreeQuantity() {
                    return freeQuantity;
                }

                public void setFreeQuantity(String freeQuantity) {
                    this.freeQuantity = freeQuantity;
                }

                public String getGoodsBarcode() {
                    return goodsBarcode;
                }

                public void setGoodsBarcode(String goodsBarcode) {
                    this.goodsBarcode = goodsBarcode;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
            }
        }

        /**
         * Count-like values use mixed types. availableStockCount and goodsCount are Strings,
         * promotionCount is a double and the ids are ints, so callers convert before comparing a
         * count against stock. Every key is bound by annotation, so Java names can change without
         * touching the JSON.
         */
        public static class GoodSpec implements Serializable {

            @SerializedName("available_stock_count")
            private String availableStockCount;
            @SerializedName("company_code")
            private String companyCode;
            @SerializedName("compose_specs_id")
            private int composeSpecsId;
            @SerializedName("dataFlag")
            private int dataFlag;
            @SerializedName("end_time")
            private String endTime;
            /**
             * A 13-digit barcode such as 6901234567892 is past int's 2147483647, which a long
             * holds. A value with a fraction or beyond 9223372036854775807 makes Gson throw, and
             * leading zeros vanish, so "0012345" reads back as 12345.
             */
            @SerializedName("goods_barcode")
            private long goodsBarcode;
            @SerializedName("goods_count")
            private String goodsCount;
            @SerializedName("goods_id")
            private int goodsId;
            @SerializedName("id")
            private int id;
            @SerializedName("online_price")
            private double onlinePrice;
            /**
             * price and onlinePrice are separate keys. Both default to 0.0 when absent, so a zero
             * here may mean the key was missing.
             */
            @SerializedName("price")
            private double price;
            /**
             * A double, so a sent count of 2 reads back as 2.0. An int-based comparison needs a
             * cast or rounding first.
             */
            @SerializedName("promotion_count")
            private double promotionCount;
            @SerializedName("promotion_price")
            private double promotionPrice;
            /**
             * An int flag that reads as 0 when absent. A boolean JSON value would make Gson throw
             * here.
             */
            @SerializedName("promotion_valid")
            private int promotionValid;
            @SerializedName("spec_name")
            private String specName;
            @SerializedName("specs_id")
            private int specsId;
            @SerializedName("start_time")
            private String startTime;

            public String getAvailableStockCount() {
                return availableStockCount;
            }

            public void setAvailableStockCount(String availableStockCount) {
                this.availableStockCount = availableStockCount;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public int getComposeSpecsId() {
                return composeSpecsId;
            }

            public void setComposeSpecsId(int composeSpecsId) {
                this.composeSpecsId = composeSpecsId;
            }

            public int getDataFlag() {
                return dataFlag;
            }

            public void setDataFlag(int dataFlag) {
                this.dataFlag = dataFlag;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public long getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(long goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getOnlinePrice() {
                return onlinePrice;
            }

            public void setOnlinePrice(double onlinePrice) {
                this.onlinePrice = onlinePrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPromotionCount() {
                return promotionCount;
            }

            public void setPromotionCount(double promotionCount) {
                this.promotionCount = promotionCount;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public int getPromotionValid() {
                return promotionValid;
            }

            public void setPromotionValid(int promotionValid) {
                this.promotionValid = promotionValid;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public int getSpecsId() {
                return specsId;
            }

            public void setSpecsId(int specsId) {
                this.specsId = specsId;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

    }
}
