/*
 * Gson reads a courier name, a phone number and a shop courier id into this BaseBean subtype,
 * which is typed to itself.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

data class SelfRiderBean(
    @SerializedName("courier_name")
    val courierName: String = "",
    @SerializedName("courier_phone")
    val courierPhone: String = "",
    @SerializedName("shop_courier_id")
    val shopCourierId: Int = 0
) : BaseBean<SelfRiderBean>()
