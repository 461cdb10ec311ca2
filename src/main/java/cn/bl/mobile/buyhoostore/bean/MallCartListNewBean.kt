/*
 * Describes the JSON shape of a shopping-cart list response so Gson can build nested Kotlin
 * objects from it. The top-level envelope holds status, message and a Cord of two amounts, plus a
 * list of per-company Data groups. Each group holds its Good entries and its Fullgift offers,
 * which in turn hold GiftCoupon and GiftGood items. JSON keys are matched through the
 * @SerializedName strings rather than the Kotlin names, and the nested classes use var properties
 * so selection flags and counts can be changed in place after parsing.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys absent from the JSON keep these defaults. count, countNum, rows and total are typed Any, so
 * Gson fills them with whatever generic value the JSON holds (number, string, map or list).
 * Callers must check the runtime type before use.
 */
data class MallCartListNewBean(
    @SerializedName("cord")
    val cord: Cord = Cord(),
    @SerializedName("count")
    val count: Any = Any(),
    @SerializedName("countNum")
    val countNum: Any = Any(),
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("rows")
    val rows: Any = Any(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("total")
    val total: Any = Any()
) {
    /**
     * Both amounts fall back to 0.0 when their keys are missing, because this class also gets a
     * no-argument constructor.
     */
    data class Cord(
        @SerializedName("loan_balance")
        val loanBalance: Double = 0.0,
        @SerializedName("minLoanMoney")
        val minLoanMoney: Double = 0.0
    )

    /**
     * isChoose has no default, so no no-argument constructor exists and Gson creates instances
     * without running a constructor. Missing keys then leave fields at JVM zero values (null
     * strings and lists, 0, false) instead of the defaults shown, and that includes
     * deliveryPriceType. sendPrice and freeDeliveryPrice are strings while the other amounts are
     * doubles, so arithmetic on them needs parsing first.
     */
    data class Data(
        @SerializedName("area_dict_num")
        var areaDictNum: String = "",
        @SerializedName("company_code")
        var companyCode: String = "",
        @SerializedName("company_name")
        var companyName: String = "",
        @SerializedName("cost_amt")
        var costAmt: Double = 0.0,
        @SerializedName("good_list")
        var goodList: ArrayList<Good>  = ArrayList(),
        @SerializedName("fullgiftList")
        var fullgiftList: ArrayList<Fullgift>  = ArrayList(),
        @SerializedName("send_price")
        var sendPrice: String = "",

        @SerializedName("free_delivery_price")
        var freeDeliveryPrice: String = "",

        @SerializedName("sum_amt")
        var sumAmt: Double = 0.0,
        @SerializedName("sum_deduct_amt")
        var sumDeductAmt: Double = 0.0,
        @SerializedName("sum_good_count")
        var sumGoodCount: Int = 0,
        @SerializedName("isChoose")
        var isChoose: Boolean,
        @SerializedName("delivery_price_type")
        var deliveryPriceType: Int = 1,
        @SerializedName("company_delivery_price")
        var companyDeliveryPrice: Double = 0.0
    ) {
        /**
         * Like Data, this class has parameters without defaults (isChoose and promotionCount), so
         * absent keys yield null or zero rather than the listed defaults. Both isChoose and the
         * integer is_check are read from the JSON, and both stock counts arrive as strings.
         */
        data class Good(
            @SerializedName("auto_fxiaoshou")
            var autoFxiaoshou: Int = 0,
            @SerializedName("available_stock_count")
            var availableStockCount: String = "",
            @SerializedName("binding_code")
            var bindingCode: String = "",
            @SerializedName("company_code")
            var companyCode: String = "",
            @SerializedName("create_time")
            var createTime: Long = 0,
            @SerializedName("cycle")
            var cycle: String = "",
            @SerializedName("delivery_price")
            var deliveryPrice: Double = 0.0,
            @SerializedName("frequency")
            var frequency: String = "",
            @SerializedName("good_count")
            var goodCount: Int = 0,
            @SerializedName("isChoose")
            var isChoose: Boolean,
            @SerializedName("good_id")
            var goodId: Int = 0,
            @SerializedName("goods_img")
            var goodsImg: String = "",
            @SerializedName("goods_name")
            var goodsName: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("is_check")
            var isCheck: Int = 0,
            @SerializedName("is_loan_sataus")
            var isLoanSataus: Int = 0,
            @SerializedName("is_order")
            var isOrder: Int = 0,
            @SerializedName("loan_count")
            var loanCount: Int = 0,
            @SerializedName("loan_price")
            var loanPrice: Double = 0.0,
            @SerializedName("loan_cut")
            var loanCut: Double = 0.0,
            @SerializedName("online_price")
            var onlinePrice: Double = 0.0,
            @SerializedName("order_no")
            var orderNo: String = "",
            @SerializedName("promotion_price")
            var promotionPrice: Double = 0.0,

            @SerializedName("promotion_count")
            var promotionCount: Double,

            @SerializedName("quotaNumber")
            var quotaNumber: String = "",
            @SerializedName("shop_unique")
            var shopUnique: String = "",
            @SerializedName("spec_id")
            var specId: Int = 0,
            @SerializedName("spec_name")
            var specName: String = "",
            @SerializedName("start_order")
            var startOrder: Int = 0,
            @SerializedName("stock_count")
            var stockCount: String = "",
            @SerializedName("sum_amt")
            var sumAmt: Double = 0.0,
            @SerializedName("cornucopia")
            var cornucpia: String = ""
        )

        /**
         * All parameters have defaults, so missing keys keep them. The company code is read from
         * the key "compay_code" exactly as spelled there.
         */
        data class Fullgift(
            @SerializedName("compay_code")
            var compayCode: String = "",
            @SerializedName("end_date")
            var endDate: String = "",
            @SerializedName("giftCoupon")
            var giftCoupon: List<GiftCoupon> = listOf(),
            @SerializedName("giftGoods")
            var giftGoods: List<GiftGood> = listOf(),
            @SerializedName("gift_id")
            var giftId: Int = 0,
            @SerializedName("meet_amount")
            var meetAmount: Double = 0.0,
            @SerializedName("start_date")
            var startDate: String = ""
        ) {
            // Fully defaulted; cfreeQuantity arrives as a string while both amounts are doubles.
            data class GiftCoupon(
                @SerializedName("cfree_quantity")
                var cfreeQuantity: String = "",
                @SerializedName("coupon_amount")
                var couponAmount: Double = 0.0,
                @SerializedName("coupon_id")
                var couponId: Int = 0,
                @SerializedName("coupon_img")
                var couponImg: String = "",
                @SerializedName("meet_amount")
                var meetAmount: Double = 0.0
            )

            // Fully defaulted; gfreeQuantity arrives as a string, so any counting with it needs
            // parsing.
            data class GiftGood(
                @SerializedName("gfree_quantity")
                var gfreeQuantity: String = "",
                @SerializedName("goods_barcode")
                var goodsBarcode: String = "",
                @SerializedName("goods_id")
                var goodsId: Int = 0,
                @SerializedName("goods_img")
                var goodsImg: String = "",
                @SerializedName("goods_name")
                var goodsName: String = ""
            )
        }
    }
}
