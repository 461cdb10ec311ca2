/*
 * Binds a list of MyCouponBean to coupon rows for a BaseAdapter-backed list, styling each row from
 * its overdue and usage status strings. getView reuses a recycled row through the ViewHolder
 * stored in the view's tag, so child lookups happen only when a row is first inflated. With
 * overdueStatus "1", usageStatus "0" gets the red style with the use button, and usageStatus "1"
 * gets the grey style with a sign image. overdueStatus "2" gets the same grey style with its own
 * sign image swapped in. Name, threshold, amount and end-date text are filled last for every row.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.MyCouponBean
import cn.bl.mobile.buyhoostore.utils.StringUtils
import com.nostra13.universalimageloader.core.DisplayImageOptions

class CouponMyAdapter(val data : ArrayList<MyCouponBean>, val context: Context) : BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): MyCouponBean {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(false)
        .cacheOnDisk(true)
        .build()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder : ViewHolder
        val ct = parent?.context
        val view : View
        // A null convertView means a new row: inflate it without attaching it to the parent, look
        // up each child once and keep the holder in the tag for later reuse.
        if(convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(ct).inflate(R.layout.item_coupon_my, parent,false)
            holder.couponBg = view.findViewById(R.id.constrCoupon)!!
            holder.couponLeft = view.findViewById(R.id.tvCouponShopName)!!
            holder.couponSigin = view.findViewById(R.id.ivCouponSigin)!!
            // Keeps the sign drawable declared in the layout so the used-coupon branch can put it
            // back after the expired branch has replaced the image on a recycled row.
            holder.usedSigin = holder.couponSigin.drawable
            holder.couponSatisfy = view.findViewById(R.id.tvSatisfy)!!
            holder.couponDate = view.findViewById(R.id.tvCouponDate)!!
            holder.couponPrice = view.findViewById(R.id.tvCouponTotal)!!
            holder.couponUsed = view.findViewById(R.id.btnCouponUsed)!!
            view.tag = holder
        }else{
            // A recycled row keeps whatever styling its previous coupon left, which is why the
            // branches below reset backgrounds, colours, visibility and the sign image explicitly.
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val couponBean : MyCouponBean = data[position]

        // overdueStatus chooses the style family: "1" branches further on usageStatus ("0" or
        // "1"), and "2" applies the grey look with the expired image.
        if(couponBean.overdueStatus == "1"){

            //未使用
            if("0" == couponBean.usageStatus){

                holder.couponBg.setBackgroundResource(R.drawable.icon_coupon_available)
                holder.couponLeft.setBackgroundResource(R.drawable.icon_coupon_available_left)
                // ct comes from the parent and is force-unwrapped, so styling a row needs a
                // non-null parent.
                holder.couponLeft.setTextColor(ct!!.resources.getColor(R.color.color_F6403F))
                holder.couponSatisfy.setTextColor(ct!!.resources.getColor(R.color.color_F6403F))
                holder.couponDate.setTextColor(ct!!.resources.getColor(R.color.color_F6403F))
                holder.couponPrice.setTextColor(ct!!.resources.getColor(R.color.color_F6403F))
                holder.couponUsed.visibility = View.VISIBLE
                holder.couponSigin.visibility = View.GONE

             //已使用
            }else if("1" == couponBean.usageStatus){
                // Restores the cached layout sign, since this row may have last shown a coupon
                // whose expired image was set in the "2" branch.
                holder.couponSigin.setImageDrawable(holder.usedSigin)

                holder.couponBg.setBackgroundResource(R.drawable.icon_coupon_used_bg)
                holder.couponLeft.setBackgroundResource(R.drawable.icon_coupon_left_used)
                holder.couponLeft.setTextColor(Color.WHITE)
                holder.couponSatisfy.setTextColor(ct!!.resources.getColor(R.color.color_989898))
                holder.couponDate.setTextColor(ct!!.resources.getColor(R.color.color_989898))
                holder.couponPrice.setTextColor(ct!!.resources.getColor(R.color.color_989898))
                holder.couponUsed.visibility = View.GONE
                holder.couponSigin.visibility = View.VISIBLE
            }

        }else if(couponBean.overdueStatus == "2"){

            holder.couponBg.setBackgroundResource(R.drawable.icon_coupon_used_bg)
            holder.couponLeft.setBackgroundResource(R.drawable.icon_coupon_left_used)
            holder.couponLeft.setTextColor(Color.WHITE)
            holder.couponSatisfy.setTextColor(ct!!.resources.getColor(R.color.color_989898))
            holder.couponDate.setTextColor(ct!!.resources.getColor(R.color.color_989898))
            holder.couponPrice.setTextColor(ct!!.resources.getColor(R.color.color_989898))
            holder.couponUsed.visibility = View.GONE
            holder.couponSigin.visibility = View.VISIBLE
            // This is set after the shared grey styling, so it overrides the sign image. The used
            // branch later undoes it through usedSigin.
            holder.couponSigin.setImageResource(R.drawable.icon_coupon_expired_sigin)
        }

        // This casts the adapter's constructor context, not the parent's, so the adapter must be
        // built with an AppCompatActivity. Tapping the button closes that activity.
        holder.couponUsed.setOnClickListener { (context as AppCompatActivity).finish() }

        holder.couponLeft.text = couponBean.companyName
        // Built by plain concatenation; for example, a meetAmount of 100 displays as 满100元使用.
        holder.couponSatisfy.text = "满" + couponBean.meetAmount + "元使用"
        holder.couponPrice.text = "￥" + StringUtils.doubleZero(couponBean.couponAmount)
        holder.couponDate.text = "有效期至" + couponBean.endDate

        return view
    }

    /**
     * Caches one row's child views. Every lateinit field is assigned at inflation, before getView
     * reads any of them.
     */
    class ViewHolder{
        lateinit var couponBg:ConstraintLayout//背景
        lateinit var couponLeft:TextView //左侧公司名字
        lateinit var couponSigin:ImageView //有效期标志
        var usedSigin: Drawable? = null
        lateinit var couponSatisfy:TextView //满多少元使用
        lateinit var couponUsed:Button //立即使用
        lateinit var couponDate:TextView //有效期
        lateinit var couponPrice:TextView //优惠券金额
    }
}
