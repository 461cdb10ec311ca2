/*
 * Shows one sale order, lets staff act on it by its state code, and copies its order number. Each
 * request runs AccessNetwork on a new thread and passes myHandler plus a message code;
 * SaleDetailHandler then switches on msg.what on the main thread. The order-detail reply fills the
 * views and sets stateCode, shippingMethod, deliveryType, goodTotalCount and orderCode, and the
 * bottom button's click handler then reads these fields. Sending to a courier takes two replies:
 * the courier list builds riders and riderDatas, then initAlertSend opens the dialog whose submit
 * sends the delivery request. Successful send, cancel and finish replies post EventBus refresh
 * events and close the screen.
 */
package cn.bl.mobile.buyhoostore.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.SaleOrderDetialBean
import cn.bl.mobile.buyhoostore.bean.SelfRiderBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.http.ZURL

import com.google.gson.Gson
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the back button, the copy label and the bottom action button,
 * which initListener registers.
 */
class SaleOrderDetailActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * orderId becomes the saleListUnique of the detail request in initData; a missing or empty
         * id means no request is made.
         */
        fun toSaleOrderDetailActivity(activity: AppCompatActivity, orderId: String, listOrderState: String) {
            val intent = Intent(activity, SaleOrderDetailActivity::class.java)
            intent.putExtra(CONSTANT_SALE_ORDER_ID, orderId)
            intent.putExtra(CONSTANT_SALE_LIST_STATE, listOrderState)
            activity.startActivity(intent)
        }

        private const val CONSTANT_SALE_ORDER_ID = "saleOrderId"
        private const val CONSTANT_SALE_LIST_STATE = "saleOrderState"
        /**
         * Each request passes one of these codes as Message.what, and the handler picks its branch
         * by it; the cancel and finish codes share one branch.
         */
        private const val CONSTANT_ORDERS_SEND_SUCCESS = 111
        private const val CONSTANT_REQUEST_ORDER_INFO = 110
        private const val CONATANT_QUREY_RIDER = 112
        private const val CONSTANT_ORDER_CANCEL_SUC = 113
        private const val CONSTANT_ORDER_FINISH_SUC = 114

        @SuppressLint("HandlerLeak")
        private class SaleDetailHandler(activity: SaleOrderDetailActivity) : Handler() {
            /**
             * Held weakly so queued replies do not keep a closed activity alive; handleMessage
             * returns early once it has been collected.
             */
            private val mActivity: WeakReference<SaleOrderDetailActivity> = WeakReference(activity)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val curAcitivity = mActivity.get() ?: return
                // A null reply becomes an empty string; Gson returns null for an empty document,
                // and JSONObject("") throws JSONException, which the branches below handle.
                val messString: String = msg.obj?.toString() ?: ""
                when (msg.what) {

                    CONSTANT_REQUEST_ORDER_INFO -> {
                        val bean = Gson().fromJson(messString, SaleOrderDetialBean::class.java)
                        // Only a status of 1 fills the screen; any other status, or unparsable
                        // JSON that yields null, leaves the layout as it is with no message.
                        if (bean != null && bean.status == 1) {
                            val saleBean = bean.data
                            curAcitivity.stateCode = saleBean.handleStateCode
                            curAcitivity.shippingMethod = saleBean.shippingMethod
                            curAcitivity.deliveryType = saleBean.deliveryType
                            curAcitivity.goodTotalCount = saleBean.totalCount
                            // Codes 4 to 7 never reveal the button; the remaining codes show it,
                            // and codes outside 2, 3, 8, 9 and 10 show it with an empty label. For
                            // example, code 3 gets "收货", and a click then runs finishOrder.
                            if (curAcitivity.stateCode != 4 && curAcitivity.stateCode != 5 &&
                                    curAcitivity.stateCode != 6 && curAcitivity.stateCode != 7) {
                                curAcitivity.findViewById<Button>(R.id.btnBaseBottomReceive)!!.visibility = View.VISIBLE
                                var btnText = ""
                                when (curAcitivity.stateCode) {
                                    2 -> btnText = "接单"
                                    3 -> btnText = "收货"
                                    8 -> btnText = "取消"
                                    9 -> btnText = "完成"
                                    10 -> btnText = "重新接单"
                                }
                                curAcitivity.findViewById<Button>(R.id.btnBaseBottomReceive)!!.text = btnText
                            }
                            // Codes 7 and 10 title the screen with deliveryStatus; other codes use
                            // handleState, and a null handleState keeps the layout's title.
                            if (curAcitivity.stateCode == 7 || curAcitivity.stateCode == 10) {
                                curAcitivity.findViewById<TextView>(R.id.title_name)!!.text = saleBean.deliveryStatus
                            } else {
                                saleBean.handleState?.let {
                                    curAcitivity.findViewById<TextView>(R.id.title_name)!!.text = saleBean.handleState.toString()
                                }
                            }
                            curAcitivity.findViewById<TextView>(R.id.tvAddresseeName)!!.text = saleBean.saleListName
                            curAcitivity.findViewById<TextView>(R.id.tvAddresseePhone)!!.text = saleBean.saleListPhone
                            curAcitivity.findViewById<TextView>(R.id.tvAddress)!!.text = saleBean.saleListAddress
                            // Amounts that make up the total get a plain "￥" prefix, and
                            // deductions (coupon, beans, card balance) get "-￥".
                            curAcitivity.findViewById<TextView>(R.id.tvDetialTotalPrice)!!.text = "￥" + saleBean.saleListTotal
                            curAcitivity.findViewById<TextView>(R.id.tvDetialDistribution)!!.text = "￥" + saleBean.peisongMoney
                            curAcitivity.findViewById<TextView>(R.id.tvDetialCoupon)!!.text = "-￥" + saleBean.couponAmount
                            curAcitivity.findViewById<TextView>(R.id.tvDetialBean)!!.text = "-￥" + saleBean.beansMoney
                            curAcitivity.findViewById<TextView>(R.id.tvDetialBalance)!!.text = "-￥" + saleBean.cardDeduction
                            curAcitivity.findViewById<TextView>(R.id.tvDetailActualPay)!!.text = "￥" + saleBean.actuallyReceived
                            // Kept in a field because cancelOrder, finishOrder and initAlertSend
                            // send it; until this reply arrives it stays empty, and cancelOrder
                            // and finishOrder return early on an empty code.
                            curAcitivity.orderCode = saleBean.saleListUnique.toString()
                            curAcitivity.findViewById<TextView>(R.id.tvDetialOrderCode)!!.text = curAcitivity.orderCode
                            curAcitivity.findViewById<TextView>(R.id.tvDetialOrderRemark)!!.text = saleBean.saleListRemarks
                            curAcitivity.findViewById<TextView>(R.id.tvDetialOrderTime)!!.text = saleBean.dateTime
                            // Both the order time and the payment time show the same dateTime
                            // value.
                            curAcitivity.findViewById<TextView>(R.id.tvDetialPayTime)!!.text = saleBean.dateTime
                            // Only payment entries with payMethodStatus 3 write the tvDetialWxPay
                            // row; if several match, the last one's payMoney is shown.
                            for (j in saleBean.payMethods.indices) {
                                if (saleBean.payMethods[j].payMethodStatus == 3) {
                                    curAcitivity.findViewById<TextView>(R.id.tvDetialWxPay)!!.text = "-￥" + saleBean.payMethods[j].payMoney
                                }
                            }
                            // Each detail line inflates one item_sale_order_detial row and appends
                            // it to linDetialGoods, in list order.
                            for (i in saleBean.listDetail.indices) {
                                val nowBean = saleBean.listDetail[i]
                                //加载商品信息数据
                                val view: View = LayoutInflater.from(curAcitivity).inflate(R.layout.item_sale_order_detial, null, false)
                                val iIvPic: ImageView = view.findViewById(R.id.ivDetialGood)!!
                                val iTvName: TextView = view.findViewById(R.id.tvDetialGoodName)!!
                                val iTvUnit: TextView = view.findViewById(R.id.tvDetialGoodUnit)!!
                                val iTvPrice: TextView = view.findViewById(R.id.tvDetailGoodPrice)!!
                                val iTvCount: TextView = view.findViewById(R.id.tvDetialGoodCount)!!
                                val saleDetial = nowBean
                                // The picture URL is the shop photo base URL joined with the
                                // item's relative path, loaded with the activity's options (disk
                                // cache only).
                                val imgUrl = ZURL.getShopPhontoUrl() + saleDetial.goodsPicturepath
                                ImageLoader.getInstance().displayImage(imgUrl, iIvPic, curAcitivity.options)
                                iTvName.text = saleDetial.goodsName
                                iTvPrice.text = "￥" + saleDetial.saleListDetailPrice
                                iTvCount.text = "x" + saleDetial.saleListDetailCount
                                curAcitivity.findViewById<LinearLayout>(R.id.linDetialGoods)!!.addView(view)
                            }

                        }
                    }
                    // Closes the loading dialog before parsing, so a JSONException, including a
                    // missing "status" key, still leaves no spinner on screen.
                    CONSTANT_ORDERS_SEND_SUCCESS -> {
                        try {
                            curAcitivity.dialogDimss()
                            val jsonObject = JSONObject(messString)
                            // On success, four refresh events tell other listeners to reload order
                            // counts and lists, and then the screen closes.
                            if (jsonObject.getInt("status") == 1) {
                                curAcitivity.dialogDimss()
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                EventBus.getDefault().post(FirstEvent("refinishDeliveryFail"))
                                EventBus.getDefault().post(FirstEvent("refinishRider"))
                                EventBus.getDefault().post(FirstEvent("refreshOrderAll"))
                                Toast.makeText(curAcitivity, curAcitivity.getString(R.string.sale_order_send_msg), Toast.LENGTH_SHORT).show()
                                curAcitivity.finish()
                            } else {
                                var errorMsg = ""
                                // A missing or JSON-null "msg" leaves errorMsg empty, and then no
                                // toast is shown.
                                if (!jsonObject.isNull("msg")) {
                                    errorMsg = jsonObject.getString("msg")
                                }
                                curAcitivity.dialogDimss()
                                if ("" != errorMsg) Toast.makeText(curAcitivity, errorMsg, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The reply to getShopCourierList. Its loading dialog is closed first; a null
                    // bean or non-1 status only shows the self-delivery hint toast.
                    CONATANT_QUREY_RIDER -> {
                        curAcitivity.dialogDimss()
                        val bean = Gson().fromJson(messString, SelfRiderBean::class.java)
                        if (bean == null || bean.status != 1) {
                            curAcitivity.shopCourierShow()
                        } else {
                            // riders gets a placeholder at index 0, so riders[i + 1] describes
                            // riderDatas[i]. The spinner listener relies on this offset.
                            // riderDatas is refilled from each reply.
                            curAcitivity.riders = ArrayList()
                            curAcitivity.riders!!.add("请选择配送员")
                            curAcitivity.riderDatas!!.clear()
                            curAcitivity.riderDatas!!.addAll(bean.data)
                            for (i in bean.data.indices) {
                                val nowBean = bean.data[i]
                                curAcitivity.riders!!.add(nowBean.courierName + "--" + nowBean.courierPhone)
                            }
                            // This branch is reached only from getShopCourierList, which the click
                            // handler calls only when deliveryType is 0, so the dialog opens in
                            // courier mode and goodCount "0" is unused there.
                            curAcitivity.initAlertSend(curAcitivity.orderCode, curAcitivity.deliveryType, "0")
                        }
                    }
                    // The cancel and finish replies share this parsing. Unparsable JSON returns
                    // silently, and a missing or null "status" does nothing.
                    CONSTANT_ORDER_CANCEL_SUC, CONSTANT_ORDER_FINISH_SUC -> {
                        val jsonCancel = try {
                            JSONObject(messString)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return
                        }
                        if (!jsonCancel.isNull("status")) {
                            if (jsonCancel.getInt("status") == 1) {
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                EventBus.getDefault().post(FirstEvent("refreshOrderAll"))
                                // Only the finish reply also posts refreshOrderfinish; for
                                // example, a finish reply with status 1 posts three events, shows
                                // sale_order_finish_msg and closes.
                                if (msg.what == CONSTANT_ORDER_FINISH_SUC) EventBus.getDefault().post(FirstEvent("refreshOrderfinish"))
                                Toast.makeText(curAcitivity, curAcitivity.getString(if (msg.what == CONSTANT_ORDER_FINISH_SUC) R.string.sale_order_finish_msg else R.string.sale_order_cancel_msg), Toast.LENGTH_SHORT).show()
                                curAcitivity.finish()
                            } else {
                                var errorMsg = ""
                                if (!jsonCancel.isNull("msg")) {
                                    errorMsg = jsonCancel.getString("msg")
                                }
                                if (errorMsg.isNotEmpty()) Toast.makeText(curAcitivity, errorMsg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView, which onCreate calls before initData, because initData may already
     * start a request that needs this handler.
     */
    private lateinit var myHandler: SaleDetailHandler
    private var shopId: String? = null
    private var staffId: String? = null
    /**
     * Holds the latest loading dialog; createSelfDistribution and getShopCourierList replace it,
     * and dialogDimss closes whatever it holds.
     */
    private var newLoadDialog: Dialog? = null
    private var listOrderState: String = ""
    private var orderCode: String = ""
    /**
     * Stays 0 until the detail reply arrives, and 0 matches no branch of the bottom button's click
     * handler, so early clicks do nothing.
     */
    private var stateCode: Int = 0
    private var shippingMethod: Int = 0
    private var goodTotalCount: Double = 0.0
    /**
     * Spinner labels, null until the first successful courier reply; the handler rebuilds it on
     * each reply.
     */
    private var riders: ArrayList<String>? = null
    /**
     * Created in initData before any request starts, so the handler's and spinner listener's
     * non-null assertions hold.
     */
    private var riderDatas: ArrayList<SelfRiderBean>? = null
    /**
     * The courier currently chosen in the spinner or popup list; the submit button reads it when
     * sending to a courier.
     */
    private var rider: SelfRiderBean? = null
    /**
     * Starts at -1, which matches no case in the click handler, until the detail reply sets it.
     */
    private var deliveryType: Int = -1

    /**
     * Goods pictures are cached on disk but not in memory.
     */
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sale_order_detial)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        myHandler = SaleDetailHandler(this)
    }

    private fun initData() {
        riderDatas = ArrayList()
        // Both ids default to empty strings when the "shop" preferences lack them; they are sent
        // as shop_unique and sale_list_cashier.
        val sharedPreferences = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)!!
        shopId = sharedPreferences.getString("shopId", "")
        staffId = sharedPreferences.getString("staffId", "")
        val nowOrderCode = intent.getStringExtra(CONSTANT_SALE_ORDER_ID)
        // getStringExtra gives null when the extra is absent, and toString on a null String? gives
        // the text "null".
        listOrderState = intent.getStringExtra(CONSTANT_SALE_LIST_STATE).toString()
        if (!nowOrderCode.isNullOrEmpty()) {
            getOrderDetail(nowOrderCode)
        }
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvDetailCopy)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnBaseBottomReceive)!!.setOnClickListener(this)
    }

    /**
     * Returns after a toast when offline; otherwise the reply is dispatched to the
     * CONSTANT_REQUEST_ORDER_INFO branch, which fills the screen.
     */
    fun getOrderDetail(orderCode: String) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        Thread(AccessNetwork("POST", ZURL.getOrderDetailUrlTWO(), "saleListUnique=$orderCode", myHandler, CONSTANT_REQUEST_ORDER_INFO, -1)).start()
    }

    /**
     * 网络生成商家自行配送订单
     *
     * @param deliveryType 0商家；2顾客自取
     */
    private fun createSelfDistribution(
            orderId: String,
            deliveryType: String,
            goodsWeight: String,
            shopCourierId: String,
            courierName: String,
            courierPhone: String
    ) {
        // The form body is built by string concatenation. Customer pickup passes the goods count
        // as goods_weight and empty courier fields; courier delivery passes weight "0" and the
        // chosen rider. return_price is fixed at 0.0 and goodsList is empty.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        // This loading dialog is closed by the CONSTANT_ORDERS_SEND_SUCCESS branch.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...")
        Thread(AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/createOrder.do",
                "sale_list_unique=" + orderId + "&delivery_type=" + deliveryType + "&goods_weight=" + goodsWeight +
                        "&shop_courier_id=" + shopCourierId + "&courier_name=" + courierName + "&courier_phone=" + courierPhone +
                        "&sale_list_cashier=" + staffId + "&return_price=0.0&goodsList="
                , myHandler, CONSTANT_ORDERS_SEND_SUCCESS, -1)).start()
    }

    private fun getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        // Closed by the CONATANT_QUREY_RIDER branch whatever the reply status.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
        val url = ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do"
        val params = "shop_unique=$shopId"
        Thread(AccessNetwork("POST", url, params, myHandler, CONATANT_QUREY_RIDER, -1)).start()
    }

    /**
     * Returns silently when the order code is still empty, i.e. before the detail reply. It uses
     * the application context for the network check and toast and shows no loading dialog.
     */
    private fun cancelOrder(orderId: String) {
        if (orderId.isEmpty()) return
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val url = ZURL.getBasicUrl() + "goBuy/my/cancelSaleList.do"
        val params = "sale_list_unique=$orderId"
        Thread(AccessNetwork("POST", url, params, myHandler, CONSTANT_ORDER_CANCEL_SUC, -1)).start()
    }

    /**
     * Confirms the receipt of an order being delivered (3) or waiting for pickup (9); the reply is
     * handled with the cancel reply.
     */
    private fun finishOrder(orderId: String) {
        if (orderId.isEmpty()) return
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val url = ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do"
        // Besides the order, sends the logged-in staffId as the cashier.
        val params = "sale_list_unique=$orderId&sale_list_cashier=$staffId"
        Thread(AccessNetwork("POST", url, params, myHandler, CONSTANT_ORDER_FINISH_SUC, -1)).start()
    }

    /**
     * Does nothing while no loading dialog has been created.
     */
    private fun dialogDimss() {
        newLoadDialog?.let { WeiboDialogUtils.closeDialog(it) }
    }

    private fun shopCourierShow() {
        ToastUtil.showToast(this, getString(R.string.sale_order_self_distribution_hint))
    }

    /**
     * Builds the send dialog in one of two modes. deliveryType 2 shows only the pickup title; any
     * other value shows the courier label and spinner, filled from riders. Submit then calls
     * createSelfDistribution with the mode's arguments.
     */
    private fun initAlertSend(orderCode: String, deliveryType: Int, goodCount: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_alert_dialog, null, false)
        val width = resources.getDimensionPixelOffset(R.dimen.x185)
        val dialog = CircularBeadDialog_center(this, ViewGroup.LayoutParams.WRAP_CONTENT, width, view, R.style.MyDialogStyle)
        val tvTitle = view.findViewById<TextView>(R.id.tvPopAlertDialogTitle)!!
        val tvRiderName = view.findViewById<TextView>(R.id.tvDeliveryLabel)!!
        val tvRiderSpinner = view.findViewById<Spinner>(R.id.tvSelfDeliveryRider)!!
        val btnCancel = view.findViewById<Button>(R.id.btnAlertDialogCancel)!!
        val btnSubmit = view.findViewById<Button>(R.id.btnAlertDialogSubmit)!!
        if (2 == deliveryType) {
            tvTitle.visibility = View.VISIBLE
        } else {
            tvRiderName.visibility = View.VISIBLE
            tvRiderSpinner.visibility = View.VISIBLE
            // When riders is null or empty the spinner gets no adapter and no selection listener.
            riders?.let {
                if (it.isNotEmpty()) {
                    val riderAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, it)
                    tvRiderSpinner.adapter = riderAdapter
                    tvRiderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // 注意网络数据有添加了一个提示
                            if (riderDatas!!.isNotEmpty() && position > 0) {
                                rider = riderDatas?.get(position - 1)
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }
                }
            }
        }
        // Outside touches cannot close the dialog; only the cancel and submit buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnSubmit.setOnClickListener {
            if (deliveryType == 2) {
                // 顾客自行选择自取
                createSelfDistribution(orderCode, "2", goodCount, "", "", "")
            } else {
                // If the spinner still shows the text of sale_order_delivery_rider, a toast
                // repeats it and the dialog stays open for another choice.
                if (getString(R.string.sale_order_delivery_rider) == tvRiderSpinner.selectedItem.toString()) {
                    ToastUtil.showToast(this, getString(R.string.sale_order_delivery_rider))
                    return@setOnClickListener
                }
                // When rider is null no request is sent, but the dialog still closes below.
                rider?.let {
                    createSelfDistribution(orderCode, "0", "0", it.shopCourierId.toString(), it.courierName, it.courierPhone)
                }
            }
            dialog.dismiss()
        }
    }


    /**
     * Opens a dropdown list of riders under the given view. Picking an entry sets rider and writes
     * that entry's label into the view, which must therefore be a TextView.
     */
    @SuppressLint("InflateParams")
    private fun showPopRider(view: View) {
        val contentView = View.inflate(this, R.layout.pop_alert_list, null)
        val width = resources.getDimensionPixelOffset(R.dimen.x180)
        val height = resources.getDimensionPixelOffset(R.dimen.x60)
        // The last argument makes the popup focusable, so it takes touch and key input while it is
        // shown.
        val pop = PopupWindow(contentView, width, height, true)
        pop.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A background drawable is set so that, together with isOutsideTouchable, a touch outside
        // closes the popup.
        pop.setBackgroundDrawable(BitmapDrawable())
        pop.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= 24) {
            pop.showAsDropDown(view, 0, 0)
        } else {
            pop.showAsDropDown(view, 0, 0)
        }
        val lvPopRider = contentView.findViewById<ListView>(R.id.lvPop)!!
        riders?.let {
            if (it.isNotEmpty()) {
                val riderAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, it)
                lvPopRider.adapter = riderAdapter
                riderAdapter.notifyDataSetChanged()
                lvPopRider.setOnItemClickListener { _, _, position, _ ->
                    rider = riderDatas?.get(position)
                    (view as TextView).text = riders!![position]
                    pop.dismiss()
                }
            }
        }


    }

    /**
     * A null view or an unknown id matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.base_title_back -> finish()
            R.id.tvDetailCopy -> {
                val tvOrderCode: TextView = findViewById(R.id.tvDetialOrderCode)!!
                // Copies the text shown on screen, not the orderCode field; a blank label copies
                // nothing and shows no toast.
                val order = tvOrderCode.text.trim().toString()
                if (order.isEmpty()) return
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("订单号", order))
                ToastUtil.showToast(this, "订单号已复制")
            }
            R.id.btnBaseBottomReceive -> {
                // Codes 2 and 10 act only when shippingMethod is 1. deliveryType 0 first fetches
                // the courier list, and its reply opens the dialog; deliveryType 2 opens the
                // pickup dialog at once, with the count as text, e.g. 3.0 becomes "3.0". Other
                // combinations do nothing.
                when (stateCode) {
                    2 -> {
                        if (shippingMethod == 1) {
                            when (deliveryType) {
                                0 -> {
                                    getShopCourierList()
                                }
                                2 -> {
                                    initAlertSend(orderCode, 2, goodTotalCount.toString())
                                }
                            }
                        }
                    }
                    // The cancel label calls the cancel request; receive and complete confirm the receipt.
                    8 -> {
                        cancelOrder(orderCode)
                    }
                    3, 9 -> {
                        finishOrder(orderCode)
                    }
                    10 -> {
                        if (shippingMethod == 1) {
                            when (deliveryType) {
                                0 -> {
                                    getShopCourierList()
                                }
                                2 -> {
                                    initAlertSend(orderCode, 2, goodTotalCount.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
