/*
 * Holds the Gson-mapped shape of a sale order detail response. An envelope with status, message
 * and paging fields wraps one Data object, which carries the order's header values, a list of
 * Detail line items and a list of PayMethod payment entries. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor. Gson builds objects through it, and any
 * key absent from the JSON keeps its default: an empty string, zero, an empty list or a bare Any.
 * Fields typed Any receive whatever Gson's generic mapping yields, such as a map, list, string or
 * Double.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

/**
 * Response envelope. SerializedName binds the key "object", a Kotlin keyword, to objectX. The
 * paging, rows and total fields stay untyped as Any, and status reads 0 when the key is missing.
 */
data class SaleOrderDetialBean(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("object")
    val objectX: Any = Any(),
    @SerializedName("pageCount")
    val pageCount: Any = Any(),
    @SerializedName("pageIndex")
    val pageIndex: Any = Any(),
    @SerializedName("pageSize")
    val pageSize: Any = Any(),
    @SerializedName("redundant")
    val redundant: Any = Any(),
    @SerializedName("rows")
    val rows: Any = Any(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("total")
    val total: Any = Any()
) {
    /**
     * Order-level values. Amounts are Double, while saleListUnique and shopUnique are Long, so
     * identifiers beyond Int range still parse. Snake_case keys such as coupon_amount map to
     * camelCase properties through SerializedName. Some states arrive as a pair: a text field such
     * as saleListState beside an Int code such as saleListStateCode.
     */
    data class Data(
        @SerializedName("actuallyReceived")
        val actuallyReceived: Double = 0.0,
        @SerializedName("coupon_amount")
        val couponAmount: Double = 0.0,
        @SerializedName("dateTime")
        val dateTime: String = "",
        @SerializedName("delivery_type")
        val deliveryType: Int = 0,
        @SerializedName("delivery_status")
        val deliveryStatus: String = "",
        @SerializedName("handleState")
        val handleState: Any = Any(),
        @SerializedName("handleStateCode")
        val handleStateCode: Int = 0,
        @SerializedName("listDetail")
        val listDetail: List<Detail> = listOf(),
        @SerializedName("machineNum")
        val machineNum: Int = 0,
        @SerializedName("payMethods")
        val payMethods: List<PayMethod> = listOf(),
        @SerializedName("peisong_money")
        val peisongMoney: Double = 0.0,
        @SerializedName("beans_money")
        val beansMoney: Double = 0.0,
        @SerializedName("card_deduction")
        val cardDeduction: Double = 0.0,
        @SerializedName("receiptDateTime")
        val receiptDateTime: String = "",
        @SerializedName("saleListAddress")
        val saleListAddress: String = "",
        @SerializedName("saleListCashier")
        val saleListCashier: Int = 0,
        @SerializedName("saleListDelfee")
        val saleListDelfee: Double = 0.0,
        @SerializedName("saleListId")
        val saleListId: Int = 0,
        @SerializedName("saleListName")
        val saleListName: String = "",
        @SerializedName("saleListNumber")
        val saleListNumber: Int = 0,
        @SerializedName("saleListPayment")
        val saleListPayment: String = "",
        @SerializedName("saleListPaymentCode")
        val saleListPaymentCode: Int = 0,
        @SerializedName("saleListPhone")
        val saleListPhone: String = "",
        @SerializedName("saleListPur")
        val saleListPur: Double = 0.0,
        @SerializedName("saleListRemarks")
        val saleListRemarks: String = "",
        @SerializedName("saleListState")
        val saleListState: String = "",
        @SerializedName("saleListStateCode")
        val saleListStateCode: Int = 0,
        @SerializedName("saleListTotal")
        val saleListTotal: Double = 0.0,
        @SerializedName("saleListUnique")
        val saleListUnique: Long = 0,
        @SerializedName("saleType")
        val saleType: String = "",
        @SerializedName("sendDateTime")
        val sendDateTime: Any = Any(),
        @SerializedName("shipping_method")
        val shippingMethod: Int = 0,
        @SerializedName("shopUnique")
        val shopUnique: Long = 0,
        @SerializedName("totalCount")
        val totalCount: Double = 0.0
    ) {
        // One element of listDetail. Prices and counts are Double, so fractional quantities parse.
        // The list is empty when the key is absent.
        data class Detail(
            @SerializedName("goodsBarcode")
            val goodsBarcode: String = "",
            @SerializedName("goodsName")
            val goodsName: String = "",
            @SerializedName("goodsPicturepath")
            val goodsPicturepath: String = "",
            @SerializedName("goods_purprice")
            val goodsPurprice: Double = 0.0,
            @SerializedName("saleListDetailCount")
            val saleListDetailCount: Double = 0.0,
            @SerializedName("saleListDetailId")
            val saleListDetailId: Int = 0,
            @SerializedName("saleListDetailPrice")
            val saleListDetailPrice: Double = 0.0,
            @SerializedName("subTotal")
            val subTotal: Double = 0.0
        )

        // One element of payMethods, pairing a payment label with its amount and an Int status. An
        // order's list can hold several such entries.
        data class PayMethod(
            @SerializedName("payMethod")
            val payMethod: String = "",
            @SerializedName("payMethodStatus")
            val payMethodStatus: Int = 0,
            @SerializedName("payMoney")
            val payMoney: Double = 0.0,
            @SerializedName("saleListPayDetailId")
            val saleListPayDetailId: Int = 0
        )
    }
}
