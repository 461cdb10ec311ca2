/*
 * Gson maps a response with an integer status and a list of entries onto this class through the
 * serialized names.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

data class RepayMentBean(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("status")
    val status: Int = 0
) {

    /**
     * Each entry keeps the returned money, the return time and the sale identifier as strings,
     * which default to empty.
     */
    data class Data(
        @SerializedName("return_money")
        val returnMoney: String= "",
        @SerializedName("return_time")
        val returnTime: String= "",
        @SerializedName("sale_list_unique")
        val saleListUnique: String= ""
    )
}
