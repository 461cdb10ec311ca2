/*
 * Gson model of a coupon: each field maps a snake_case JSON key, and because every constructor
 * parameter has a default, Kotlin emits a no-argument constructor, so missing keys keep those
 * defaults.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponBean(
    @SerializedName("coupon_id")
    val couponId: String = "",
    @SerializedName("start_date")
    val startDate: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("meet_amount")
    val meetAmount: Double = 0.0,
    @SerializedName("coupon_amount")
    val couponAmount: Double = 0.0,
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("goods")
    val Goods: List<Good> = listOf()
) : BaseBean<CouponBean>() {
    /**
     * Implements Serializable, so instances can go into an Intent or Bundle as extras.
     */
    data class Good(
        @SerializedName("goods_img")
        val goodsImg: String = "",
        @SerializedName("wholesale_price")
        val wholesalePrice: Double = 0.0,
        @SerializedName("goods_name")
        val goodsName: String = ""
    ): Serializable
}
