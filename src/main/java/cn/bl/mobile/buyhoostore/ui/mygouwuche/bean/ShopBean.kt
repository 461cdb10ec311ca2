/*
 * Holds one supplier's purchase-list data; every property has a private setter, so other code can
 * only read it, and values start at 0 or null.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean

class ShopBean {
    var checkAll = 0
        private set
    var listDetail: List<GoodsListBean>? = null
        private set
    var listPro: List<String>? = null
        private set
    var purListUnique: Long = 0
        private set
    var supplierName: String? = null
        private set
    var supplierUnique: Long = 0
        private set
}
