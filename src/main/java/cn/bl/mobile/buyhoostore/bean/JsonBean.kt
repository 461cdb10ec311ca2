/*
 * Region data for a picker: each entry holds cities, each city its area names, and the picker
 * displays name.
 */
package cn.bl.mobile.buyhoostore.bean

import com.contrarywind.interfaces.IPickerViewData

data class JsonBean(
    val name: String,
    val city: List<CityBean>
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return this.name
    }

    data class CityBean(
        val name: String,
        val area: List<String>
    )
}
