/*
 * Feeds a ListView with repayment records, one row per RepayMentBean.Data showing its
 * saleListUnique, returnMoney and returnTime. Rows are reused through the view tag, which holds a
 * ViewHolder, so the text views are looked up only when a new row is inflated.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.RepayMentBean

import java.util.ArrayList

class RepayMentDetailAdapter(val datas: ArrayList<RepayMentBean.Data>) : BaseAdapter(){
    override fun getCount(): Int = datas.size
    override fun getItem(p0: Int): RepayMentBean.Data  = datas[p0]
    /**
     * Ids are list positions, not values taken from the record.
     */
    override fun getItemId(p0: Int): Long =p0.toLong()

    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        val convertV: View
        val holder: ViewHolder
        // A null convertView means no row is available to reuse, so a new one is inflated and its
        // holder is stored in the tag.
        if (p1 == null) {
            holder = ViewHolder()
            convertV = LayoutInflater.from(p2?.context).inflate(R.layout.item_repaymentdetail, p2, false)
            holder.mRepayMentOrderId = convertV.findViewById(R.id.tvRepayMentDetailOrder)!!
            holder.mRepayMentMoney = convertV.findViewById(R.id.tvRepayMentDetailMoney)!!
            holder.mRepayMentEndDate = convertV.findViewById(R.id.tvRepayMentDetailTime)!!
            convertV.tag = holder
        }else {
            convertV = p1
            // The cast relies on every recycled row having been inflated above with a ViewHolder
            // tag.
            holder = p1.tag as ViewHolder
        }
        val curBean = datas[p0]
        // Every field is always written, with null shown as empty text, so a recycled row never
        // keeps the previous record's values.
        holder.mRepayMentOrderId.text = curBean.saleListUnique ?:""
        holder.mRepayMentMoney.text = curBean.returnMoney ?:""
        holder.mRepayMentEndDate.text = curBean.returnTime ?:""
        return convertV
    }


    /**
     * The lateinit fields are assigned right after inflation, before any read.
     */
    class ViewHolder{
        lateinit var mRepayMentOrderId: TextView
        lateinit var mRepayMentMoney: TextView
        lateinit var mRepayMentEndDate: TextView
    }
}
