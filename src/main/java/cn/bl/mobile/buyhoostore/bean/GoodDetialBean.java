/*
 * Maps one goods-detail JSON reply through Gson into a tree of plain beans: an outer envelope with
 * a status code, a message, a cord record, four Object-typed fields, and a Data payload that holds
 * lists of Bind, Coupon, Fullgift and GoodSpec entries. Gson fills each field through its
 * @SerializedName key, so renaming a Java field or accessor leaves the mapping intact. Editing a
 * key string instead breaks it quietly, because Gson skips unmatched keys and the field keeps its
 * default. Every nested type is static and Serializable, so the whole tree can go through Java
 * serialization as one object graph. No method computes anything; each accessor reads or replaces
 * one field.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds this through the implicit no-arg constructor, so every initializer below runs first
 * and a key missing from the reply keeps its default. A key sent as JSON null instead overwrites
 * an object field with null, while primitive fields such as status stay 0. With no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
 * field here or in any nested class makes earlier serialized copies fail with
 * InvalidClassException.
 */
public class GoodDetialBean implements Serializable {

    /**
     * The type lives inside Data, yet this value is read from the top-level "cord" key, not from
     * inside "data". The preset instance keeps getCord() non-null when the key is absent, but JSON
     * null or setCord(null) replaces it with null.
     */
    @SerializedName("cord")
    private Data.CarStoreBean cord=new Data.CarStoreBean();
    /**
     * Under Gson's default handling of Object, a JSON number arrives as a Double, an array as a
     * List and an object as a Map. For example, "count": 3 yields Double 3.0, so casting the
     * result to Integer throws ClassCastException.
     */
    @SerializedName("count")
    private Object count=new Object[0];
    /**
     * A reader must test the value with instanceof against Object[] for the untouched default,
     * then Double, List, Map or null, because Gson picks the runtime type from the JSON shape each
     * time.
     */
    @SerializedName("countNum")
    private Object countNum=new Object[0];
    /**
     * Preset so that getData().getBindList() and the other list getters work when "data" is
     * missing. JSON null still leaves this null and makes such chained calls throw
     * NullPointerException.
     */
    @SerializedName("data")
    private Data data=new Data();
    /**
     * No initializer, so msg is null both when the key is absent and when it is sent as null.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * A JSON array here becomes a List of Maps and numbers, not of the typed beans below. Turning
     * it into beans needs a second Gson pass, such as toJsonTree followed by fromJson with the
     * target type.
     */
    @SerializedName("rows")
    private Object rows=new Object[0];
    /**
     * Being a primitive, status reads 0 when the key is absent or null, so 0 cannot be told from
     * "not sent". Gson's int reader also accepts a quoted number, so "200" gives 200, while "1.5"
     * fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("status")
    private int status;
    /**
     * The default is an empty Object array, not null, so an absent key leaves a placeholder that is
     * none of the types Gson would produce. A null check does not detect "not sent" here.
     */
    @SerializedName("total")
    private Object total=new Object[0];

    /**
     * Returns the held instance itself, so changes made through it are visible to every holder of
     * this bean.
     */
    public Data.CarStoreBean getCord() {
        return cord;
    }

    /**
     * Accepts null with no check; later getCord() callers then receive null.
     */
    public void setCord(Data.CarStoreBean cord) {
        this.cord = cord;
    }

    /**
     * The result may be any of the shapes listed at countNum, so it has to be checked before use.
     */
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

    public Data getData() {
        return data;
    }

    /**
     * Passing null here makes chained calls such as getData().getCoupon() throw
     * NullPointerException.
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

    /**
     * Returns a List of Maps after parsing a JSON array, or the empty Object[] default when the
     * key was absent.
     */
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

    /**
     * Returns the empty Object[] when "total" was not sent, which compares unequal to any number
     * Gson produces.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Declared static so Gson can create it without an enclosing GoodDetialBean instance. Its
     * implicit no-arg constructor runs the four list initializers, so each list starts empty
     * rather than null.
     */
    public static class Data implements Serializable{

        /**
         * Starts as an empty ArrayList, so an absent "bindList" gives size 0. A JSON null sets the
         * field to null.
         */
        @SerializedName("bindList")
        private List<Bind> bindList=new ArrayList<>();
        @SerializedName("coupon")
        private List<Coupon> coupon=new ArrayList<>();
        @SerializedName("fullgift")
        private List<Fullgift> fullgift=new ArrayList<>();
        @SerializedName("GoodSpecList")
        private List<GoodSpec> goodSpecList=new ArrayList<>();


        /**
         * Returns the live list, not a copy; adding or removing entries through it changes this
         * Data object.
         */
        public List<Bind> getBindList() {
            return bindList;
        }

        /**
         * Stores the given list reference as is, so later changes made by the caller show through
         * getBindList().
         */
        public void setBindList(List<Bind> bindList) {
            this.bindList = bindList;
        }

        public List<Coupon> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<Coupon> coupon) {
            this.coupon = coupon;
        }

        public List<Fullgift> getFullgift() {
            return fullgift;
        }

        public void setFullgift(List<Fullgift> fullgift) {
            this.fullgift = fullgift;
        }

        /**
         * Returns the live list; with no key sent it is the preset empty list.
         */
        public List<GoodSpec> getGoodSpecList() {
            return goodSpecList;
        }

        public void setGoodSpecList(List<GoodSpec> goodSpecList) {
            this.goodSpecList = goodSpecList;
        }

        /**
         * Read only through the top-level "cord" key in this file. Every field comes from a
         * snake_case key, and the int fields default to 0 when their key is absent.
         */
        public static class CarStoreBean implements Serializable{

            /**
             * An int, so a count sent as 2.5 fails the parse instead of being truncated, while a
             * quoted "2" is accepted.
             */
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("order_no")
            private String orderNo;
            @SerializedName("shop_unique")
            private String shopUnique;
            /**
             * Kept as the raw JSON text, whereas Bind maps its own "create_time" to a long. The
             * two cannot be assigned to each other without conversion.
             */
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("spec_id")
            private int specId;
            @SerializedName("company_code")
            private String companyCode;
            /**
             * The field name is capitalised, but the mapping comes only from the "id" key in the
             * annotation, so the odd casing does not affect parsing.
             */
            @SerializedName("id")
            private int Id;
            @SerializedName("good_id")
            private int goodId;
            @SerializedName("spec_name")
            private String specName;
            /**
             * Plain int flags with no range check; any integer the server sends is stored as is.
             */
            @SerializedName("is_check")
            private int isCheck;
            @SerializedName("is_order")
            private int isOrder;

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

            /**
             * Exposes the capitalised field under the usual getId name.
             */
            public int getId() {
                return Id;
            }

            /**
             * Java identifiers are case-sensitive, so the parameter id and the field Id are
             * distinct and this plain assignment reaches the field without this.
             */
            public void setId(int id) {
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
         * One row of the "GoodSpecList" array, mixing int ids, a long barcode, double prices and
         * String counts and times.
         */
        public static class GoodSpec implements Serializable{

            /**
             * Held as a String, so Gson's String reader turns a JSON number such as 12 into "12".
             * Arithmetic needs Integer.parseInt or Double.parseDouble, which throw on null, "" or
             * non-numeric text.
             */
            @SerializedName("available_stock_count")
            private String availableStockCount;
            @SerializedName("company_code")
            private String companyCode;
            /**
             * Mapped from "compose_specs_id", a separate key from "specs_id" below.
             */
            @SerializedName("compose_specs_id")
            private int composeSpecsId;
            @SerializedName("dataFlag")
            private int dataFlag;
            @SerializedName("end_time")
            private String endTime;
            /**
             * A long, because a 13-digit value such as 6901234567890 exceeds int's maximum of
             * 2147483647. A quoted barcode with letters fails the whole parse.
             */
            @SerializedName("goods_barcode")
            private long goodsBarcode;
            /**
             * A String like availableStockCount, so the same parsing rule applies before any count
             * arithmetic.
             */
            @SerializedName("goods_count")
            private String goodsCount;
            @SerializedName("goods_id")
            private int goodsId;
            @SerializedName("id")
            private int id;
            /**
             * The prices are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004.
             * Totals shown to users need rounding, for example with BigDecimal.
             */
            @SerializedName("online_price")
            private double onlinePrice;
            @SerializedName("price")
            private double price;
            /**
             * A double here, while Bind maps "promotion_count" to a String. Code that copies
             * between the two must convert.
             */
            @SerializedName("promotion_count")
            private double promotionCount;
            /**
             * A double here, while Bind maps "promotionPrice", a different camelCase key, to a
             * String.
             */
            @SerializedName("promotion_price")
            private double promotionPrice;
            /**
             * A primitive int, so an absent key reads the same as a sent 0.
             */
            @SerializedName("promotion_valid")
            private int promotionValid;
            @SerializedName("spec_name")
            private String specName;
            @SerializedName("specs_id")
            private int specsId;
            /**
             * The start and end times stay as text; ordering or comparing them requires parsing in
             * whatever format the server sends.
             */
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

            /**
             * Returns the long barcode. Comparing it with the String barcodes of GiftGood or Bind
             * needs Long.parseLong or String.valueOf.
             */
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

        /**
         * One entry of the "fullgift" array, carrying its own nested lists of gift coupons and
         * gift goods. Its implicit no-arg constructor presets both lists.
         */
        public static class Fullgift implements Serializable {

            /**
             * The key is "compay_code" here and in Coupon, but "company_code" in CarStoreBean,
             * GoodSpec and Bind. Each annotation must match its own key exactly.
             */
            @SerializedName("compay_code")
            private String compayCode;
            @SerializedName("end_date")
            private String endDate;
            @SerializedName("gift_id")
            private int giftId;
            /**
             * A double threshold that can be compared against a double order sum. Exact equality
             * tests are fragile for the rounding reason noted at GoodSpec prices.
             */
            @SerializedName("meet_amount")
            private double meetAmount;
            @SerializedName("start_date")
            private String startDate;
            /**
             * Preset to an empty list, so iterating is safe when the key is absent. JSON null
             * still replaces it with null.
             */
            @SerializedName("giftCoupon")
            private List<GiftCoupon> giftCoupon=new ArrayList<>();
            /**
             * The Java field is plural and the key "giftGoods" matches it; the element type is
             * GiftGood.
             */
            @SerializedName("giftGoods")
            private List<GiftGood> giftGoods=new ArrayList<>();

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

            /**
             * Returns the live nested list; edits through it change this Fullgift.
             */
            public List<GiftCoupon> getGiftCoupon() {
                return giftCoupon;
            }

            public void setGiftCoupon(List<GiftCoupon> giftCoupon) {
                this.giftCoupon = giftCoupon;
            }

            public List<GiftGood> getGiftGoods() {
                return giftGoods;
            }

            public void setGiftGoods(List<GiftGood> giftGoods) {
                this.giftGoods = giftGoods;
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
             * A gift product entry. Its barcode is a String, unlike GoodSpec's long, so leading
             * characters and any non-digit text are kept as sent.
             */
            public static class GiftGood implements Serializable{

                /**
                 * A quantity held as a String; convert it with Integer.parseInt before counting,
                 * which throws on null or "".
                 */
                @SerializedName("gfree_quantity")
                private String gfreeQuantity;
                /**
                 * Kept as text, so a JSON number such as 6901234567890 arrives as "6901234567890".
                 */
                @SerializedName("goods_barcode")
                private String goodsBarcode;
                @SerializedName("goods_id")
                private int goodsId;
                @SerializedName("goods_img")
                private String goodsImg;
                @SerializedName("goods_name")
                private String goodsName;

                public String getGfreeQuantity() {
                    return gfreeQuantity;
                }

                public void setGfreeQuantity(String gfreeQuantity) {
                    this.gfreeQuantity = gfreeQuantity;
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

            /**
             * Has both a full-argument constructor and an explicit no-arg one, so it can be built
             * by hand as well as by Gson.
             */
            public static class GiftCoupon implements Serializable{

                @SerializedName("cfree_quantity")
                private String cfreeQuantity;
                @SerializedName("coupon_amount")
                private double couponAmount;
                @SerializedName("coupon_id")
                private int couponId;
                @SerializedName("coupon_img")
                private String couponImg;
                @SerializedName("meet_amount")
                private double meetAmount;

                /**
                 * Assigns the five values in parameter order with no checks; null strings and
                 * negative amounts are stored unchanged.
                 */
                public GiftCoupon(String cfreeQuantity, double couponAmount, int couponId, String couponImg, double meetAmount) {
                    this.cfreeQuantity = cfreeQuantity;
                    this.couponAmount = couponAmount;
                    this.couponId = couponId;
                    this.couponImg = couponImg;
                    this.meetAmount = meetAmount;
                }

                /**
                 * Needed because declaring the five-argument constructor removes the implicit
                 * default one. Gson uses this constructor when present, and code calling new
                 * GiftCoupon() depends on it too.
                 */
                public GiftCoupon() {
                }

                public String getCfreeQuantity() {
                    return cfreeQuantity;
                }

                /**
                 * Stores the text as is; no numeric check happens here.
                 */
                public void setCfreeQuantity(String cfreeQuantity) {
                    this.cfreeQuantity = cfreeQuantity;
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

                /**
                 * Mapped from the same "meet_amount" key as Fullgift.meetAmount, but it is a
                 * separate value on each coupon entry.
                 */
                public double getMeetAmount() {
                    return meetAmount;
                }

                public void setMeetAmount(double meetAmount) {
                    this.meetAmount = meetAmount;
                }
            }
        }

        /**
         * One entry of the "coupon" array. Amounts are doubles, counts are ints, and the status
         * and id fields are Strings.
         */
        public static class Coupon implements Serializable {

            @SerializedName("company_name")
            private String companyName;
            @SerializedName("compay_code")
            private String compayCode;
            /**
             * Doubles, so comparing an order total with meetAmount carries the floating-point
             * drift noted at GoodSpec prices.
             */
            @SerializedName("coupon_amount")
            private double couponAmount;
            @SerializedName("coupon_id")
            private int couponId;
            @SerializedName("end_date")
            private String endDate;
            @SerializedName("limit_quantity_type")
            private String limitQuantityType;
            @SerializedName("meet_amount")
            private double meetAmount;
            /**
             * The status values are Strings, so compare them with equals; == compares references
             * and can be false for equal text.
             */
            @SerializedName("overdue_status")
            private String overdueStatus;
            /**
             * Held as a String even though it is named an id, so a numeric JSON value arrives as
             * its decimal text.
             */
            @SerializedName("record_id")
            private String recordId;
            @SerializedName("start_date")
            private String startDate;
            /**
             * Primitive ints that read 0 when absent, so an absent key and a sent 0 look the same.
             */
            @SerializedName("total_distribution")
            private int totalDistribution;
            @SerializedName("total_surplus")
            private int totalSurplus;
            @SerializedName("usage_status")
            private String usageStatus;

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

            /**
             * Returns the raw double amount with no rounding.
             */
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

            /**
             * Returns null when the key was absent, so callers comparing it should call equals on
             * the constant side.
             */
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
         * One entry of the "bindList" array and the widest bean here. It holds ids as ints,
         * timestamps as longs, money and measures as doubles, and several quantities and prices as
         * Strings. The implicit no-arg constructor sets nothing, so every object field starts
         * null.
         */
        public static class Bind  implements Serializable  {

            /**
             * The name is used as it stands; the mapping depends only on the "auto_fxiaoshou" key.
             */
            @SerializedName("auto_fxiaoshou")
            private int autoFxiaoshou;
            @SerializedName("base_barcode")
            private String baseBarcode;
            @SerializedName("baseunit_sign")
            private String baseunitSign;
            @SerializedName("brand_id")
            private int brandId;
            @SerializedName("class_id")
            private int classId;
            @SerializedName("class_parentid")
            private int classParentid;
            @SerializedName("company_code")
            private String companyCode;
            @SerializedName("company_name")
            private String companyName;
            /**
             * A long here, while CarStoreBean keeps "create_time" as a String. A quoted
             * non-numeric time sent to this field fails the parse.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("cycle")
            private String cycle;
            @SerializedName("delivery_id")
            private int deliveryId;
            @SerializedName("delivery_price_type")
            private int deliveryPriceType;
            @SerializedName("free_delivery_price")
            private double freeDeliveryPrice;
            @SerializedName("frequency")
            private String frequency;
            @SerializedName("gold_deduct")
            private double goldDeduct;
            /**
             * A String here and a long in GoodSpec, so matching a bind entry to a spec row by
             * barcode needs a conversion.
             */
            @SerializedName("goods_barcode")
            private String goodsBarcode;
            @SerializedName("goods_ground")
            private String goodsGround;
            @SerializedName("goods_id")
            private int goodsId;
            @SerializedName("goods_img")
            private String goodsImg;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_resume")
            private String goodsResume;
            @SerializedName("goods_type")
            private int goodsType;
            @SerializedName("goodsunit_name")
            private String goodsunitName;
            @SerializedName("is_loan_status")
            private int isLoanStatus;
            @SerializedName("loan_cut")
            private double loanCut;
            @SerializedName("online_price")
            private double onlinePrice;
            @SerializedName("platform_cut")
            private double platformCut;
            /**
             * Mapped from the camelCase key "promotionPrice" and held as a String. Numeric use
             * needs Double.parseDouble, which throws on null or "".
             */
            @SerializedName("promotionPrice")
            private String promotionPrice;
            @SerializedName("proportion_num")
            private int proportionNum;
            @SerializedName("purchase_cut")
            private double purchaseCut;
            @SerializedName("quality_period")
            private String qualityPeriod;
            /**
             * A String like saleCount and promotionCount; each needs parsing before arithmetic.
             */
            @SerializedName("quotaNumber")
            private String quotaNumber;
            @SerializedName("sale_count")
            private String saleCount;
            @SerializedName("sale_price")
            private double salePrice;
            @SerializedName("send_price")
            private double sendPrice;
            @SerializedName("service_phone")
            private String servicePhone;
            @SerializedName("smallunit_id")
            private int smallunitId;
            @SerializedName("sort")
            private int sort;
            @SerializedName("start_order")
            private int startOrder;
            @SerializedName("supply_price")
            private double supplyPrice;
            @SerializedName("unit_id")
            private int unitId;
            /**
             * A long, like createTime, so absent values read 0.
             */
            @SerializedName("update_time")
            private long updateTime;
            @SerializedName("volume")
            private double volume;
            @SerializedName("weight")
            private double weight;
            @SerializedName("wholesale_price")
            private double wholesalePrice;
            @SerializedName("promotion_count")
            private String promotionCount;
            @SerializedName("delivery_price")
            private double deliveryPrice;
            @SerializedName("supplier_code")
            private String supplierCode;
            @SerializedName("goods_detail")
            private String goodsDetail;
            @SerializedName("goods_label")
            private String goodsLabel;
            /**
             * An int here, while GoodSpec keeps its stock figure as a String, so the two are read
             * differently.
             */
            @SerializedName("stock_count")
            private int stockCount;
            /**
             * The field keeps the snake_case name while its neighbour endTime does not. Gson goes
             * by the annotation key either way, so both parse the same.
             */
            @SerializedName("start_time")
            private String start_time;
            @SerializedName("end_time")
            private String endTime;
            /**
             * Left as raw text; any date logic must parse it first.
             */
            @SerializedName("deliverable_date")
            private String deliverableDate;

            public int getAutoFxiaoshou() {
                return autoFxiaoshou;
            }

            public void setAutoFxiaoshou(int autoFxiaoshou) {
                this.autoFxiaoshou = autoFxiaoshou;
            }

            public String getBaseBarcode() {
                return baseBarcode;
            }

            public void setBaseBarcode(String baseBarcode) {
                this.baseBarcode = baseBarcode;
            }

            public String getBaseunitSign() {
                return baseunitSign;
            }

            public void setBaseunitSign(String baseunitSign) {
                this.baseunitSign = baseunitSign;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getClassParentid() {
                return classParentid;
            }

            public void setClassParentid(int classParentid) {
                this.classParentid = classParentid;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public int getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(int deliveryId) {
                this.deliveryId = deliveryId;
            }

            public int getDeliveryPriceType() {
                return deliveryPriceType;
            }

            public void setDeliveryPriceType(int deliveryPriceType) {
                this.deliveryPriceType = deliveryPriceType;
            }

            public double getFreeDeliveryPrice() {
                return freeDeliveryPrice;
            }

            public void setFreeDeliveryPrice(double freeDeliveryPrice) {
                this.freeDeliveryPrice = freeDeliveryPrice;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public double getGoldDeduct() {
                return goldDeduct;
            }

            public void setGoldDeduct(double goldDeduct) {
                this.goldDeduct = goldDeduct;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public String getGoodsGround() {
                return goodsGround;
            }

            public void setGoodsGround(String goodsGround) {
                this.goodsGround = goodsGround;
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

            public String getGoodsResume() {
                return goodsResume;
            }

            public void setGoodsResume(String goodsResume) {
                this.goodsResume = goodsResume;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsunitName() {
                return goodsunitName;
            }

            public void setGoodsunitName(String goodsunitName) {
                this.goodsunitName = goodsunitName;
            }

            public int getIsLoanStatus() {
                return isLoanStatus;
            }

            public void setIsLoanStatus(int isLoanStatus) {
                this.isLoanStatus = isLoanStatus;
            }

            public double getLoanCut() {
                return loanCut;
            }

            public void setLoanCut(double loanCut) {
                this.loanCut = loanCut;
            }

            /**
             * Returns the raw double with no rounding; format it before display.
             */
            public double getOnlinePrice() {
                return onlinePrice;
            }

            public void setOnlinePrice(double onlinePrice) {
                this.onlinePrice = onlinePrice;
            }

            public double getPlatformCut() {
                return platformCut;
            }

            public void setPlatformCut(double platformCut) {
                this.platformCut = platformCut;
            }

            /**
             * Returns the String as sent, possibly null when the key was absent.
             */
            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public int getProportionNum() {
                return proportionNum;
            }

            public void setProportionNum(int proportionNum) {
                this.proportionNum = proportionNum;
            }

            public double getPurchaseCut() {
                return purchaseCut;
            }

            public void setPurchaseCut(double purchaseCut) {
                this.purchaseCut = purchaseCut;
            }

            public String getQualityPeriod() {
                return qualityPeriod;
            }

            public void setQualityPeriod(String qualityPeriod) {
                this.qualityPeriod = qualityPeriod;
            }

            public String getQuotaNumber() {
                return quotaNumber;
            }

            public void setQuotaNumber(String quotaNumber) {
                this.quotaNumber = quotaNumber;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public double getSendPrice() {
                return sendPrice;
            }

            public void setSendPrice(double sendPrice) {
                this.sendPrice = sendPrice;
            }

            public String getServicePhone() {
                return servicePhone;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone;
            }

            public int getSmallunitId() {
                return smallunitId;
            }

            public void setSmallunitId(int smallunitId) {
                this.smallunitId = smallunitId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStartOrder() {
                return startOrder;
            }

            public void setStartOrder(int startOrder) {
                this.startOrder = startOrder;
            }

            public double getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(double supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public int getUnitId() {
                return unitId;
            }

            public void setUnitId(int unitId) {
                this.unitId = unitId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public double getVolume() {
                return volume;
            }

            public void setVolume(double volume) {
                this.volume = volume;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getWholesalePrice() {
                return wholesalePrice;
            }

            public void setWholesalePrice(double wholesalePrice) {
                this.wholesalePrice = wholesalePrice;
            }

            public String getPromotionCount() {
                return promotionCount;
            }

            public void setPromotionCount(String promotionCount) {
                this.promotionCount = promotionCount;
            }

            public double getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(double deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public String getGoodsLabel() {
                return goodsLabel;
            }

            public void setGoodsLabel(String goodsLabel) {
                this.goodsLabel = goodsLabel;
            }

            public int getStockCount() {
                return stockCount;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            /**
             * The accessor follows the field's underscore name. Gson ignores accessor names, so
             * renaming it affects only Java callers.
             */
            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            /**
             * Returns the raw end time text, or null if "end_time" was absent.
             */
            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDeliverableDate() {
                return deliverableDate;
            }

            /**
             * Stores the text unchanged; no date validation happens here.
             */
            public void setDeliverableDate(String deliverableDate) {
                this.deliverableDate = deliverableDate;
            }
        }

    }
}
