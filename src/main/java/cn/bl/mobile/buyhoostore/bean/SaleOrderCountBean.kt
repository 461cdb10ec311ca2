/*
 * Gson reads a handle state and its count into this BaseBean subtype, which is typed to itself.
 */
package cn.bl.mobile.buyhoostore.bean

import com.google.gson.annotations.SerializedName

data class SaleOrderCountBean(
    @SerializedName("handleState")
    val handleState: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
) : BaseBean<SaleOrderCountBean>()
