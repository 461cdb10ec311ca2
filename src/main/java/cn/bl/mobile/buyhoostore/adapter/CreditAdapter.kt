/*
 * Binds Loan.Data records to credit rows, copying each record's dates, amounts and order number
 * straight into text views and showing the rate with a "%" suffix. It uses the same view-holder
 * pattern: children are looked up once at inflation and recovered from the view tag when a row is
 * reused. The adapter keeps no state beyond the list it is given, which getCount, getItem and
 * getView index by position.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.Loan
import cn.bl.mobile.buyhoostore.utils.DoubleUtils
import java.math.BigDecimal

class CreditAdapter (val data : ArrayList<Loan.Data>): BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Loan.Data {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder : ViewHolder
        val view : View
        // Only new rows inflate and look up their children; the holder is then stored in the tag
        // so recycled rows skip findViewById.
        if(convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_credit, parent,false)
            holder.creditEndDate = view.findViewById(R.id.tvCreditArrivalDate)!!
            holder.creditAmountPaid = view.findViewById(R.id.tvCreditAmountPaid)!!
            holder.creditSell = view.findViewById(R.id.tvCreditSell)!!
            holder.creditStartDate = view.findViewById(R.id.tvCreditStartDate)!!
            holder.creditOrderId = view.findViewById(R.id.tvCreditOrderId)!!
            holder.creditRate = view.findViewById(R.id.tvCreditInterestRate)!!
            view.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val loan = data[position]

        // Every field is overwritten on each bind, so no text from a recycled row's previous loan
        // remains.
        holder.creditEndDate.text = loan.endDate
        holder.creditAmountPaid.text = loan.amountPaid
        holder.creditSell.text = loan.loanMoney
        holder.creditStartDate.text = loan.loanDate
        holder.creditOrderId.text = loan.orderNo
        // loanRate is parsed by BigDecimal, converted to Double and passed with 100.0 to
        // DoubleUtils.mul, and "%" is appended to the result. A rate string that is not a decimal
        // makes the BigDecimal constructor throw NumberFormatException.
        holder.creditRate.text = (DoubleUtils.mul(BigDecimal(loan.loanRate).toDouble(),100.0).toString())+("%")

        return view
    }

    /**
     * Holds the six text views of one credit row, all assigned when the row is inflated.
     */
    class ViewHolder{
        lateinit var creditEndDate:TextView //到期日
        lateinit var creditOrderId:TextView //订单号
        lateinit var creditStartDate:TextView //起期日
        lateinit var creditRate:TextView //利率
        lateinit var creditAmountPaid:TextView //已还款
        lateinit var creditSell:TextView //借款金额
    }

}
