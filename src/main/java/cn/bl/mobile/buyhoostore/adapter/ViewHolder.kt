/*
 * Holds four text views of an order goods row; reading one before assigning it throws
 * UninitializedPropertyAccessException.
 */
package cn.bl.mobile.buyhoostore.adapter

import androidx.appcompat.widget.AppCompatTextView

class ViewHolder {
    lateinit var tv_order_goods_name: AppCompatTextView
    lateinit var tv_order_goods_norms: AppCompatTextView
    lateinit var tv_order_goods_price: AppCompatTextView
    lateinit var tv_order_goods_count: AppCompatTextView
}
