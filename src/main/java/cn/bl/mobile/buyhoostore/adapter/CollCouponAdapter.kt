/*
 * Shows each coupon in the list as a row with up to three goods pictures and their wholesale
 * prices, the coupon amount, its minimum-spend rule and a claim button. getView builds or reuses a
 * row through ViewHolder, resets the goods slots, then fills them from goodsList. Taps on the
 * claim button go to one listener stored in the companion object, so every instance of the adapter
 * shares it. It receives only the row position, and the caller maps that back to data.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.CouponCenter
import cn.bl.mobile.buyhoostore.utils.StringUtils
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class CollCouponAdapter(val data: ArrayList<CouponCenter>) : BaseAdapter() {
    private val TAG = this::class.java.simpleName
    /**
     * Images are cached on disk but not in memory, and every displayImage call in this adapter
     * uses these same options.
     */
    private val options: DisplayImageOptions =
        DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build()

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): CouponCenter {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val convert: View
        if (convertView == null) {
            holder = ViewHolder()
            // The inflater comes from the parent's context, and attachToRoot is false because the
            // list view adds the returned row itself.
            convert =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_coll_coupon_center, parent, false)
            // The !! makes a layout that lacks one of these ids fail here, when the row is first
            // built, rather than later during binding.
            holder.coupon0 = convert.findViewById(R.id.ivCollCoupon0)!!
            holder.coupon1 = convert.findViewById(R.id.ivCollCoupon1)!!
            holder.coupon2 = convert.findViewById(R.id.ivCollCoupon2)!!
            holder.couponPrice0 = convert.findViewById(R.id.tvCollCouponPrice0)!!
            holder.couponPrice1 = convert.findViewById(R.id.tvCollCouponPrice1)!!
            holder.couponPrice2 = convert.findViewById(R.id.tvCollCouponPrice2)!!
            holder.couponTotalPri = convert.findViewById(R.id.tvCouponTotal)!!
            holder.couponMsg = convert.findViewById(R.id.tvCouponAsk)!!
            holder.couponRecive = convert.findViewById(R.id.btnSubmit)!!
            holder.couponReciveImg = convert.findViewById(R.id.ivReciveCoupon)!!
            convert.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            convert = convertView
        }

        val couponCenter = data[position]
        val images = couponCenter.goodsList
        val size = images.size

        // Every slot is reset to the placeholder image and "￥0.0" before filling. Without this, a
        // recycled row showing a coupon with fewer goods would keep the previous coupon's pictures
        // and prices.
        holder.coupon0.setImageResource(R.drawable.wutugoodsimg)
        holder.coupon1.setImageResource(R.drawable.wutugoodsimg)
        holder.coupon2.setImageResource(R.drawable.wutugoodsimg)
        holder.couponPrice0.text = "￥0.0"
        holder.couponPrice1.text = "￥0.0"
        holder.couponPrice2.text = "￥0.0"
        // A slot is filled only when the list has that many entries. For example, with two goods,
        // slots 0 and 1 show goods while slot 2 keeps the placeholder, and any goods after the
        // third are not shown.
        if (!images.isNullOrEmpty() && size > 0) {
            if (size > 0) {
                val img = StringUtils.imagePath(images[0].goodsImg)//商品图片
                ImageLoader.getInstance().displayImage(img, holder.coupon0, options)
                holder.couponPrice0.text = "￥" + images[0].wholesalePrice//商品批发价
            }

            if (size > 1) {
                val img = StringUtils.imagePath(images[1].goodsImg)//商品图片
                ImageLoader.getInstance().displayImage(img, holder.coupon1, options)
                holder.couponPrice1.text = "￥" + images[1].wholesalePrice//商品批发价
            }

            if (size > 2) {
                val img = StringUtils.imagePath(images[2].goodsImg)//商品图片
                ImageLoader.getInstance().displayImage(img, holder.coupon2, options)
                holder.couponPrice2.text = "￥" + images[2].wholesalePrice//商品批发价
            }
        }
        holder.couponTotalPri.text = "￥" + StringUtils.doubleZero(couponCenter.couponAmount)//优惠券面额
        // For example, a meetAmount of 100 shows as 满100可用.
        holder.couponMsg.text = "满" + couponCenter.meetAmount + "可用"//使用规则
        // The listener is read when the tap happens, not when the row is bound. If none has been
        // set, the tap does nothing.
        holder.couponRecive.setOnClickListener {
            if (mOnGItClickListener != null) {
                mOnGItClickListener!!.onGetItNow(position)
            }
        }
        return convert
    }

    class ViewHolder {
        lateinit var coupon0: ImageView
        lateinit var coupon1: ImageView
        lateinit var coupon2: ImageView
        lateinit var couponPrice0: TextView
        lateinit var couponPrice1: TextView
        lateinit var couponPrice2: TextView
        lateinit var couponTotalPri: TextView
        lateinit var couponMsg: TextView
        lateinit var couponRecive: Button
        lateinit var couponReciveImg: ImageView
    }

    companion object {
        /**
         * Because the listener is held in the companion object, it outlives any single adapter,
         * and each call to setOnGetItClickListener replaces the one before.
         */
        private var mOnGItClickListener: OnGetItClickListener? = null
        fun setOnGetItClickListener(mOnGitClickListener: OnGetItClickListener){
            Companion.mOnGItClickListener = mOnGitClickListener
        }
    }

    interface OnGetItClickListener{
        fun onGetItNow(position:Int)
    }

}
