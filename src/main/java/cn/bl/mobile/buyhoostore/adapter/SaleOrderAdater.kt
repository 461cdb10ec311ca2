/*
 * Binds a list of sale orders to recycled ListView rows and turns the row button's clicks into
 * Handler messages. getView fills a cached holder with the order's id, date, count, payment,
 * delivery label and state text, then rebuilds the row of goods thumbnails. victoryHandleStateCode
 * chooses the button label from handleStateCode. The click listener dispatches on the same code to
 * the two message builders, which post to the shared handler with the what ids given to the
 * constructor. The colour spans, image options and thumbnail layout params are created once and
 * shared by every row.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.saleOrderBean
import cn.bl.mobile.buyhoostore.utils.StringUtils
import cn.bl.mobile.buyhoostore.http.ZURL

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The three Int parameters are used only as Message.what values, so the receiving Handler tells
 * receive, cancel/finish and cancel-delivery requests apart by them.
 */
class SaleOrderAdater(
    val orders: ArrayList<saleOrderBean>,
    val handler: Handler,
    val orderReceiveRId: Int,
    val orderCancelRId: Int,
    val orderCancelReceivingRId: Int
) :
    BaseAdapter() {
    /**
     * Each span object is reused for every row's new SpannableString rather than being allocated
     * per row.
     */
    private val red_star: ForegroundColorSpan
    private val black: ForegroundColorSpan
    private val options: DisplayImageOptions

    companion object {
        const val CONSTANT_SALE_ORDER_RECEIVE = "receiving:"
    }

    init {
        this.red_star = ForegroundColorSpan(Color.parseColor("#FFF4551A"))
        this.black = ForegroundColorSpan(Color.parseColor("#FF333333"))
        // Thumbnails are cached on disk but not in memory, so a scrolled-back row reloads its
        // bitmaps from disk.
        this.options =
            DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build()
    }

    override fun getCount(): Int {
        return orders!!.size
    }

    override fun getItem(position: Int): Any {
        return orders!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * One LayoutParams instance is shared by every thumbnail child in every row, so any per-child
     * change to it would affect all of them.
     */
    private var cp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holer: SaleOrderViewHoler
        // A new row gets its views looked up once and stored in the tag; a recycled row reuses
        // that holder, so every field below must be reset for each position.
        if (convertView == null) {
            holer = SaleOrderViewHoler()
            view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_sale_order,
                parent,
                false
            )
            holer.saleOrderId = view.findViewById<TextView>(R.id.tvSaleOrderId)!!
            holer.saleOrderDate = view.findViewById<TextView>(R.id.tvSaleOrderDate)!!
            holer.saleOrderState = view.findViewById<TextView>(R.id.tvSaleOrderState)!!
            holer.saleOrderGoodImgs = view.findViewById<LinearLayout>(R.id.linSaleOrderImg)!!
            holer.saleOrderGoodCount = view.findViewById<TextView>(R.id.tvSaleOrderGoodSum)!!
            holer.saleOrderPayType = view.findViewById<TextView>(R.id.tvSaleOrderPayType)!!
            holer.saleOrderMoney = view.findViewById<TextView>(R.id.tvSaleOrderMoney)!!
            holer.saleOrderDelivery = view.findViewById<TextView>(R.id.tvSaleOrderDelivery)!!


            holer.saleOrderBtn = view.findViewById<Button>(R.id.btnSaleOrderReceive)!!
            holer.saleOrderPrint = view.findViewById<Button>(R.id.btnSaleOrderPrint)!!


            view.setTag(holer)
        } else {
            view = convertView
            holer = convertView.getTag() as SaleOrderViewHoler
        }
        val orderBean: saleOrderBean = orders!![position]
        holer.saleOrderId!!.setText(orderBean.saleListUnique.toString())
        holer.saleOrderDate!!.setText("下单" + orderBean.dateTime)

        val totalCount: Double = orderBean.totalCount
        val totalCountString: String = StringUtils.doubleZero(totalCount)
        val totalCountContent: String = "共 $totalCountString 件"

        val totalCountPsb: SpannableString = SpannableString(totalCountContent)
        // The red span covers exactly the number: for a count string "3" the text is "共 3 件"
        // (length 5), and the range 2 to 3 is "3".
        totalCountPsb.setSpan(red_star, 2, totalCountPsb.length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        totalCountPsb.setSpan(black, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        totalCountPsb.setSpan(
            black,
            totalCountPsb.length,
            totalCountPsb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holer.saleOrderGoodCount!!.setText(totalCountPsb)

        holer.saleOrderPayType!!.setText(orderBean.saleListPayment)
        val payMoneyAll: String = orderBean.actuallyReceived.toString()
        val deliveryFee: String = orderBean.saleListDelfee.toString()
        // Both amounts are shown through their toString, giving text such as
        // ￥<received>(含配送费:<fee>).
        val payMoney: String = "￥${payMoneyAll}(含配送费:${deliveryFee})"
        holer.saleOrderMoney!!.setText(payMoney)

        //配送方式（1=送货，按配送类型区分；2=到店自提)
        var deliveryString: String? = ""
        // Only shippingMethod 1 with deliveryType 0 or 2, or shippingMethod 2, gets a label; any
        // other combination shows blank.
        deliveryString =
            when (orderBean.shippingMethod) {
                1 -> {
                    when (orderBean.deliveryType) {
                        0 -> "自配送"
                        2 -> "一刻钟配送"
                        else -> ""
                    }
                }
                2 -> "到店自提"
                else -> ""
            }
        // A saleListName of 本地收银 overrides whatever delivery label was chosen above.
        if(!TextUtils.isEmpty(orderBean.saleListName)){
            if (orderBean.saleListName == "本地收银") {
                deliveryString = "本地收银"
            }
        }
        holer.saleOrderDelivery!!.setText(deliveryString)

        val listDetail: List<saleOrderBean.Detail> = orderBean.listDetail
        // Required because a recycled row still holds the previous order's thumbnails; without it,
        // images would pile up across scrolls.
        holer.saleOrderGoodImgs!!.removeAllViews()

        for (orderDetailBean in listDetail) {
            // Inflating with a null root drops the layout params of the XML root, so the shared cp
            // params are set explicitly next.
            val child: View =
                LayoutInflater.from(parent?.context).inflate(R.layout.include_good_img, null, false)
            cp.setMargins(9, 0, 16, 0)
            child.setLayoutParams(cp)
            val ivGoodImg: ImageView = child.findViewById(R.id.ivGoodImg)!!
            val tvGoodSum: TextView = child.findViewById(R.id.tvGoodSum)!!
            // The picture path is appended directly to the shop photo base URL.
            val url: String =
                ZURL.getShopPhontoUrl() + orderDetailBean.goodsPicturepath
            ImageLoader.getInstance().displayImage(url, ivGoodImg, options)
            tvGoodSum.setText("X" + StringUtils.doubleZero(orderDetailBean.saleListDetailCount))
            holer.saleOrderGoodImgs!!.addView(child)
        }


        val handleStateCode: Int = orderBean.handleStateCode
        // 状态7和10展示配送状态，其余展示订单处理状态
        if (handleStateCode == 7 || handleStateCode == 10) {
            holer.saleOrderState!!.setText(orderBean.deliveryStatus)
        } else if (null != orderBean.handleState) {
            holer.saleOrderState!!.setText(orderBean.handleState)
        }

        // States 4 to 7 hide the button; all other states show it, possibly with an empty label
        // when victoryHandleStateCode gives none.
        if (handleStateCode == 4 || handleStateCode == 5 || handleStateCode == 6 || handleStateCode == 7) {
            holer.saleOrderBtn!!.setVisibility(View.GONE)
        } else {
            holer.saleOrderBtn!!.setVisibility(View.VISIBLE)
        }
        var stateInfo: String? = ""
        // Codes that have no label return the empty string passed in unchanged.
        stateInfo = victoryHandleStateCode(handleStateCode, stateInfo)

        // 配送单待确定时，按钮改为取消配送
        if ("配送单待确定" == orderBean.saleListState) {
            stateInfo = "取消配送"
        }


        holer.saleOrderBtn!!.setText(stateInfo)
        // The order is read again from the list at click time, so the click acts on whatever sits
        // at this position when tapped. States 2 and 10 request receiving, 3, 8 and 9 request
        // cancel or finish, and all others do nothing here.
        holer.saleOrderBtn!!.setOnClickListener {
            val btnSaleOrder_orderBean: saleOrderBean = orders!![position]
            val btnSaleOrder_orderDetial_handleStateCode: Int =
                btnSaleOrder_orderBean.handleStateCode
            val btnSaleOrder_orderDetial_saleListUnique: Long =
                btnSaleOrder_orderBean.saleListUnique
            val btnSaleOrder_orderDetial_totalCount: Double = btnSaleOrder_orderBean.totalCount


            when (btnSaleOrder_orderDetial_handleStateCode) {
                0 -> {}
                1 -> {}
                2 -> orderReceiving(
                    btnSaleOrder_orderBean,
                    btnSaleOrder_orderDetial_saleListUnique,
                    btnSaleOrder_orderDetial_totalCount
                )

                9, 8, 3 -> orderCancelFinish(
                    btnSaleOrder_orderDetial_saleListUnique,
                    btnSaleOrder_orderDetial_handleStateCode,
                    orderCancelRId
                )

                10 -> orderReceiving(
                    btnSaleOrder_orderBean,
                    btnSaleOrder_orderDetial_saleListUnique,
                    btnSaleOrder_orderDetial_totalCount
                )

                6 -> {}
                4 -> {}
            }
            // This check runs after the switch, so one tap can post two messages, for example a
            // state-2 delivery order that is also pending confirmation.
            if ("配送单待确定" == btnSaleOrder_orderBean.saleListState) {
                // The payload is just the order's unique id as a string, sent with what set to
                // orderCancelReceivingRId.
                val message9: Message = Message()
                message9.obj = btnSaleOrder_orderDetial_saleListUnique.toString()
                message9.what = orderCancelReceivingRId
                handler.sendMessage(message9)
            }
        }

        return view
    }


    /**
     * Orders whose shippingMethod is not 1, including pickup orders, post nothing, so the button
     * does nothing for them.
     */
    private fun orderReceiving(
        orderBean: saleOrderBean,
        saleListUnique: Long,
        totalCount: Double
    ) {
        // 只有送货订单才接单
        if (orderBean.shippingMethod == 1) {
            orderReceiving(saleListUnique, orderBean.deliveryType, totalCount, orderReceiveRId)
        }
    }

    /**
     * Maps 2 to 接单, 3 to 收货, 8 to 取消, 9 to 完成 and 10 to 重新接单; every other code leaves the incoming
     * value unchanged.
     */
    private fun victoryHandleStateCode(
        handleStateCode: Int,
        stateInfo: String?
    ): String? {
        var stateInfo: String? = stateInfo
        when (handleStateCode) {
            0 -> {}
            1 -> {}
            2 -> stateInfo = "接单"

            3 -> stateInfo = "收货"
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> stateInfo = "取消"

            9 -> stateInfo = "完成"
            10 -> stateInfo = "重新接单"
        }
        return stateInfo
    }

    /**
     * 接单
     */
    private fun orderReceiving(
        saleListUnique: Long,
        finalDelivery_type: Int,
        totalcount: Double,
        requestOrderReceive: Int
    ) {
        // The payload joins id, delivery type and count with semicolons, so id 123, type 2 and
        // count 3.0 give "123;2;3.0"; the receiver has to read the fields in this order.
        val message8: Message = Message()
        message8.obj =
            saleListUnique.toString() + ";" + finalDelivery_type + ";" + totalcount
        message8.what = requestOrderReceive
        handler.sendMessage(message8)
    }

    /**
     * 收货、取消或完成订单
     */
    private fun orderCancelFinish(
        saleListUnique: Long,
        btnSaleOrder_orderDetial_handleStateCode: Int,
        requestOrdercanFish: Int
    ) {
        // The payload is id and state code joined by a semicolon, for example "123;8", so the
        // receiver can tell receive, cancel and finish apart.
        val message9: Message = Message()
        message9.obj =
            saleListUnique.toString() + ";" + btnSaleOrder_orderDetial_handleStateCode
        message9.what = requestOrdercanFish
        handler.sendMessage(message9)
    }

    /**
     * Instances live in each row's tag, one per inflated row, and hold that row's views for reuse.
     */
    class SaleOrderViewHoler {
        lateinit var saleOrderId: TextView
        lateinit var saleOrderDate: TextView
        lateinit var saleOrderState: TextView
        lateinit var saleOrderGoodImgs: LinearLayout

        lateinit var saleOrderGoodCount: TextView
        lateinit var saleOrderPayType: TextView
        lateinit var saleOrderMoney: TextView
        lateinit var saleOrderDelivery: TextView
        lateinit var saleOrderBtn: Button
        lateinit var saleOrderPrint: Button
    }



}
