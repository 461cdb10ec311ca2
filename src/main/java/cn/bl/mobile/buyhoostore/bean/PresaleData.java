/*
 * Holds one presale goods record as a plain mutable bean, with no constructor beyond the default.
 * Each getter and setter reads or assigns its field directly, with no validation, conversion or
 * derived values. Fields start as null, 0 or 0.0 until set, so readers must handle a record that
 * is only partly filled. The field spellings are mostly snake_case with a few camelCase ones, and
 * any name-based mapper sees exactly these spellings.
 */
package cn.bl.mobile.buyhoostore.bean;

public class PresaleData {

    private String goods_name;
    private String company_code;
    /**
     * Money-like values are split across types: gold_deduct and wholesale_price are doubles, but
     * online_price and activity_price are Strings that callers must parse before any arithmetic.
     */
    private double gold_deduct;
    private int auto_fxiaoshou;
    /**
     * The sale end is stored twice, as this long and as the end_time string. The two setters are
     * independent, so updating one leaves the other unchanged.
     */
    private long endTimeLong;
    /**
     * start_time and startTimeLong pair up the same way as end_time and endTimeLong. Nothing here
     * converts between them, so a writer must set both if readers use either.
     */
    private String start_time;
    private String goods_barcode;
    /**
     * is_activity, auto_fxiaoshou and is_binding are plain ints, and nothing in this class limits
     * them to 0 and 1 or to any other range.
     */
    private int is_activity;
    private double wholesale_price;
    private String company_name;
    private String online_price;
    private String activity_price;
    private long startTimeLong;
    private String goods_img;
    private String end_time;

    private String title;
    private String activityDesc;
    /**
     * Integer counts such as book_num, stock_count and group_num start at 0, so readers cannot
     * tell an unset count from an explicit zero.
     */
    private int book_num;
    private int goods_id;
    private int stock_count;
    private int group_num;
    private int start_order;
    private int is_binding;
    private String goodsunit_name;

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

    public int getStock_count() {
        return stock_count;
    }

    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getStart_order() {
        return start_order;
    }

    public void setStart_order(int start_order) {
        this.start_order = start_order;
    }

    public int getIs_binding() {
        return is_binding;
    }

    public void setIs_binding(int is_binding) {
        this.is_binding = is_binding;
    }

    public String getGoodsunit_name() {
        return goodsunit_name;
    }

    public void setGoodsunit_name(String goodsunit_name) {
        this.goodsunit_name = goodsunit_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getBook_num() {
        return book_num;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public String getGoods_barcode() {
        return goods_barcode;
    }

    public void setGoods_barcode(String goods_barcode) {
        this.goods_barcode = goods_barcode;
    }

    public String getOnline_price() {
        return online_price;
    }

    public void setOnline_price(String online_price) {
        this.online_price = online_price;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public double getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(double wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public int getAuto_fxiaoshou() {
        return auto_fxiaoshou;
    }

    public void setAuto_fxiaoshou(int auto_fxiaoshou) {
        this.auto_fxiaoshou = auto_fxiaoshou;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Returns the raw long as set, or 0 if it was never set. No unit is fixed here, so a caller
     * comparing it with clock time must agree on a unit with whoever writes it.
     */
    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Like getStartTimeLong, this returns 0 until setEndTimeLong runs, so a zero here means either
     * never set or a literal zero.
     */
    public long getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }
}
