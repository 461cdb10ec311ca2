/*
 * Shows self-purchase orders as list rows and lets the user cancel one. getView fills each row
 * from the bean at that position and wires a cancel button that asks for confirmation first. On
 * confirm, cancleorder starts a background thread that runs an AccessNetwork POST. The reply goes
 * to the supplied handler tagged with cancelFlag, so the owning screen must handle it and refresh
 * datas itself.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.SelfPurchaseBean
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.DoubleUtils
import cn.bl.mobile.buyhoostore.http.ZURL

/**
 * Constructor values are copied into mutable properties. Replacing datas changes what getCount and
 * getView read, but nothing here calls notifyDataSetChanged.
 */
class SelfPurchaseOrderAdapter(context: Context, datas: List<SelfPurchaseBean.DataBean>, handler: Handler, cancelFlag: Int, shopId: String) : BaseAdapter() {
    var context = context
    var datas = datas
    var handler = handler
    var cancelFlag = cancelFlag
    var shopId = shopId

    override fun getCount(): Int = datas.size


    override fun getItem(position: Int): Any = position


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView1: View?, parent: ViewGroup?): View {
        var convertView = convertView1
        var holder: ViewHolder

        // Only a new row is inflated and looked up. A recycled row gets its holder back from the
        // tag, so every field below must be set on each call or it will keep the previous order's
        // value.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(
                R.layout.item_buyorder_tab, null
            )
            holder.company_name = convertView.findViewById(R.id.company_name)!!
            holder.text_qian_money = convertView.findViewById(R.id.text_qian_money)!!
            holder.text_time = convertView.findViewById(R.id.text_time)!!
            holder.text_order_state = convertView.findViewById(R.id.text_order_state)!!
            holder.order_num = convertView.findViewById(R.id.order_num)!!
            holder.order_count = convertView.findViewById(R.id.order_count)!!
            holder.order_all_money = convertView.findViewById(R.id.order_all_money)!!
            holder.order_pay_money = convertView.findViewById(R.id.order_pay_money)!!
            holder.btn_cancle_order = convertView.findViewById(R.id.btn_cancle_order)!!
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val bean = datas[position]
        // 供货商
        holder.company_name.text = bean.supplier_name
        // 欠款
        val arrears_price = bean.arrears_price
        // This is an exact comparison with 0.0. Any other value, e.g. 12.5, shows the arrears
        // label followed by "12.5".
        if (arrears_price == 0.0) {
            // 无欠款显示已结清
            holder.text_qian_money.text = "已结清"
        } else {
            holder.text_qian_money.text = "欠款￥" + arrears_price
        }
        // 时间
        holder.text_time.text = bean.create_times
        // 订单状态
        when (bean.purchase_status) {
            // Status 0 and 1 show the cancel button and 2 hides it. Any other value changes
            // neither the label nor the button, so a recycled row keeps what it showed before.
            0    -> {
                // 待收货
                holder.text_order_state.text = "待收货"
                holder.btn_cancle_order.visibility = View.VISIBLE
            }

            1    -> {
                // 已完成
                holder.text_order_state.text = "已完成"
                holder.btn_cancle_order.visibility = View.VISIBLE
            }

            2    -> {
                // 已取消
                holder.text_order_state.text = "已取消"
                holder.btn_cancle_order.visibility = View.GONE

            }
        }

        // The listener is replaced on every bind and captures this call's position. The order's
        // unique id and staff id are read from datas only when the user confirms.
        holder.btn_cancle_order.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("提示")
            builder.setMessage("确认取消？")
            builder.setPositiveButton(" 确认 ") { dialog, which ->
                // 取消订单
                val self_purchase_unique = datas[position].self_purchase_unique

                val update_staff_id = datas[position].update_staff_id

                cancleorder(self_purchase_unique, update_staff_id)
            }
            builder.setNegativeButton(" 取消 ") { dialog, which ->

            }
            val dialog = builder.create()
            dialog.show()


        }

        holder.order_num.text = bean.self_purchase_unique
        holder.order_count.text = "共" + bean.total_count + "件"
        holder.order_all_money.text = "￥" + bean.total_price
        // The paid figure is DoubleUtils.sub applied to the total price and the arrears, shown as
        // plain text with no currency sign.
        val sub = DoubleUtils.sub(bean.total_price, bean.arrears_price)
        holder.order_pay_money.text = sub.toString() + ""
        return convertView
    }

    /**
     * Each call starts a new thread, so confirming twice sends two requests. The form body is
     * built from shopId, the order's unique id and the staff id without encoding.
     */
    fun cancleorder(self_unique: String, update_staff_id: String) {
        Thread(
            AccessNetwork(
                "POST",
                ZURL.setcancleorder(),
                "shop_unique=$shopId&self_purchase_unique=$self_unique&update_staff_id=$update_staff_id&stock_origin=1",
                handler,
                cancelFlag,
                -1
            )
        ).start()
    }

    private class ViewHolder {
        lateinit var company_name: TextView
        lateinit var text_qian_money: TextView
        lateinit var text_time: TextView
        lateinit var text_order_state: TextView
        lateinit var order_num: TextView
        lateinit var order_count: TextView
        lateinit var order_all_money: TextView
        lateinit var order_pay_money: TextView
        lateinit var btn_cancle_order: Button

    }
}
