/*
 * Models a response that wraps one SMDetail record under data, alongside status, message and count
 * fields.
 */
package cn.bl.mobile.buyhoostore.bean

/**
 * Only msg may be null; count, countNum, total and rows are Strings, so any arithmetic needs
 * parsing first.
 */
data class SulierManageDetailBean(val status : String,val msg : String?,val count : String,val cord : String,val countNum: String,val total : String,val rows : String,val data : SMDetail){

    /**
     * Coordinates and dates are plain Strings with no format enforced.
     */
    data class SMDetail(val manager_name: String, val area_dict_content_city : String, val area_dict_content_province : String,
                        val supplier_unique : String, val shop_longitude : String, val shop_latitude: String,
                        val area_dict_num : String, val shop_address_detail : String, val shop_phone : String,
                        val shop_name: String, val supplier_kind_id : String, val area_dict_content_district : String, val company_leagl : String,
                        val supplier_remark : String, val registration_date : String, val supplier_kind_name : String)
}
