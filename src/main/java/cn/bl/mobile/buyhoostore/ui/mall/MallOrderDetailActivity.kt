/*
 * Shows the details of one mall purchase order and lets the shop pay for it, cancel it or confirm
 * receipt. The companion launcher passes the order codes, status, contact phone, shop key and
 * origin flag as extras. initData reads these extras and the saved login fields, sets the labels
 * and buttons for the status, and calls getOrder, which posts a request on a worker thread. The
 * reply reaches MallOrderDetialHandler on the main thread, which fills cartToOrderBean and builds
 * one block per settlement, the payment countdown and the totals. Cancel and confirm replies post
 * a list-refresh event and close the screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.MallCartOrderDetialGoodAdapter
import cn.bl.mobile.buyhoostore.app.ActivityManager
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallZhiFuActivity
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.utils.StringUtils
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.DateUtils
import cn.bl.mobile.buyhoostore.utils.MyListView
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.webbag.BaseActivity

import com.google.gson.Gson
import com.nostra13.universalimageloader.core.DisplayImageOptions

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MallOrderDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Receives every network reply of this screen; it must exist before initData runs, because
     * getOrder hands it to the request.
     */
    private var myHandler: MallOrderDetialHandler? = null
    /**
     * Sub-order code from the launching intent; only the confirm-receipt request sends it.
     */
    private var orderNo: String? = null
    /**
     * Main order code; the detail query, cancel and payment hand-off use it, and if it is null no
     * detail request is made.
     */
    private var mainOrderNo: String? = null
    /**
     * Stays -1 when the extra is missing, and -1 then falls into the else branches of both status
     * switches, so it is treated like an order awaiting receipt.
     */
    private var orderStatus = -1
    private var contactPhone: String? = null
    /**
     * Set from the first good's create_time; a value of 0 skips the countdown entirely.
     */
    private var creatTime: Long = 0
    /**
     * Holds the running payment countdown; the timer writes into the time label once per second
     * until it finishes.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Loading dialog opened by getOrder and closed by the order-info branch of the handler.
     */
    private var newLoadDialog: Dialog? = null
    private var sp: SharedPreferences? = null
    private var shopId: String? = null
    private var staffId: String? = null
    private var staffName: String? = null
    private var mShopUnique: String? = null
    /**
     * Parsed detail reply; stays null until the first successful reply, and the pay action in
     * onClick refuses to run while it is null.
     */
    private var cartToOrderBean: CartToOrderBean?=null

    private var shopPhone: String? = null
    private var area_dict_num: String? = null
    private var toOder: MallToOrderBean.ToOder? = null
    /**
     * Origin flag from the intent; the value 1 hides the main action button for status 0 and for
     * the else status.
     */
    private var mFrom : Int = 0
    /**
     * Starts at 0.0 and adds each settlement's coupon_amount as the reply is parsed; the coupon
     * row shows this sum rather than a server total.
     */
    private var sumCouponAmount : Double = 0.0 //总优惠券
    /**
     * Accumulated per settlement like the coupon sum, but the loan row shows the server's
     * loan_amt_all instead.
     */
    private var sumLoanMoney : Double = 0.0 //总贷款金额
    /**
     * Gift images are kept on disk but not in memory; the coupon icon is loaded without these
     * options.
     */
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(false)
        .cacheOnDisk(true)
        .build()
    /**
     * Creates the handler before initData, because initData may call getOrder, which passes
     * myHandler to the request. initListener runs last and still attaches the click listeners when
     * initData returns early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mall_order_detials)
        myHandler = MallOrderDetialHandler(this)
        initView()
        initData()
        initListener()
    }

    /**
     * Sets the fixed screen title.
     */
    private fun initView() {
        findViewById<TextView>(R.id.title_name)!!.text = "订单详情"
    }
    /**
     * Hides the countdown label and the cancel button, which only matter while the order is
     * unpaid.
     */
    private fun hideTimeCancle() {
        findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
        findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
    }
    /**
     * Restyles the action button as a gray "buy again" button and then makes it INVISIBLE. It
     * keeps its space in the layout but is not shown, and onClick ignores it for statuses 4 and 5
     * anyway.
     */
    private fun setBuyBtn() {
        findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
        findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.background =
            ResourcesCompat.getDrawable(resources, R.drawable.circle_button_gray_null, null)
        findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.text = "再次购买"
        findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
        findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
    }

    /**
     * Reads the launch extras and the "shop" preferences, then sets the status label and buttons
     * by orderStatus. Missing preferences fall back to "0".
     */
    private fun initData() {
        orderNo = intent.getStringExtra(CONSTANT_SUBORDER_CODE)
        mainOrderNo = intent.getStringExtra(CONSTANT_MASTERORDER_CODE)
        orderStatus = intent.getIntExtra(CONSTNAT_ORDER_STATUS, -1)
        contactPhone = intent.getStringExtra(CONSTANT_CONTACT_PHONE)
        mShopUnique = intent.getStringExtra(CONSTANT_SHOP_UNIQUE)
        mFrom = intent.getIntExtra(CONSTANT_FROM,0)
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "0")
        staffId = sp!!.getString("staffId", "0")
        staffName = sp!!.getString("staffName", "0")
        area_dict_num = sp!!.getString("area_dict_num", "0")
        val storeAddress = sp!!.getString("constantShopAddress", "0")
        shopPhone = sp!!.getString("shopPhone", "0")
        // The preference name and phone fill the recipient line first; the first settlement of the
        // reply overwrites it later.
        findViewById<TextView>(R.id.tvMallOrderDetialUser)!!.text =
            "$staffName" + "   " + "$shopPhone"
        findViewById<TextView>(R.id.tvMallOrderDetialAddress)!!.text = "$storeAddress"

        // An empty phone, or a staff name still at its "0" default, counts as logged out. It shows
        // a toast and stops before any request and before the status switch, so the buttons keep
        // their layout state.
        if (TextUtils.isEmpty(shopPhone) || "0" == staffName) {
            ToastUtil.showToast(this, "当前登录信息为空，请重新登录")
            return
        }
        // Without a main order code there is nothing to query, and the status labels are left
        // untouched as well.
        if (mainOrderNo == null) {
            return
        }
        // The request is asynchronous, so the status labels below are set before the reply
        // arrives.
        getOrder()
        // Only statuses 0 and 4 to 9 have their own branches; any other value, -1 included, gets
        // the awaiting-receipt layout.
        when (orderStatus) {
            4 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "已完成"
                setBuyBtn()
            }
            5 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "已取消"
                setBuyBtn()
            }
            // Unpaid order: the status label keeps its layout text and the cancel button and
            // countdown stay visible. The action button acts as "pay" unless mFrom is 1.
            0 -> {
                if (mFrom==1){
                    findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                }
            }
            // Statuses 6 to 9 are refund states; each one hides cancel, the countdown and the
            // action button and differs only in its label.
            6 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "申请退款"
                findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
                findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
            }
            7 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "退款成功"
                findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
                findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
            }
            8 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "退款提交第三方支付机构申请中"
                findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
                findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
            }
            9 -> {
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "退款失败"
                findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.visibility = View.GONE
                findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvMallOrderDetialTime)!!.visibility = View.GONE
            }
            else -> {
                // Awaiting receipt: the countdown and cancel button are hidden and the action
                // button is relabeled to confirm receipt. The button is set INVISIBLE when mFrom
                // is 1 but still gets its new text.
                findViewById<TextView>(R.id.tvMallOrderDetialStatus)!!.text = "待收货"
                hideTimeCancle()
                if (mFrom==1){
                    findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.visibility = View.INVISIBLE
                }
                findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.text = "确认收货"
            }
        }
    }

    /**
     * Each of the five clickable views goes to the single onClick below, which branches on the
     * view id.
     */
    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnMallOrderDetialConnect)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnMallOrderDetialCancle)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvMallOrderDetialCopy)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnMallOrderDetialGoBuy)!!.setOnClickListener(this)
    }

    /**
     * Requests the order detail by main order code. With no connection it only shows a toast, so
     * no dialog is opened and nothing is dismissed later.
     */
    private fun getOrder() {
        val sUrl = "https://api.store.example/purchase-app/shopping/getOrderDetail.do?"
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            return
        }
        // Opened before the thread starts and closed at the top of the order-info branch, so a
        // reply that fails to parse still closes it.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
        // The shop key defaults to the logged-in shopId and is replaced by the launcher's shop
        // unique only when that is non-null and non-empty. For example, mShopUnique "" keeps
        // shopId.
        var sPostData =
            "main_order_no=" + mainOrderNo+ "&shop_unique=" + shopId
        if (mShopUnique != null){
            if (mShopUnique!!.isNotEmpty()){
                sPostData = "main_order_no=" + mainOrderNo + "&shop_unique=" + mShopUnique
            }
        }
        // The message code given here is the one the handler switches on to route this reply to
        // the order-info branch.
        val accessWeb =
            AccessNetwork(
                "POST",
                sUrl,
                sPostData,
                myHandler,
                CONSTANT_QUERY_ORDER_INFO,
                -1
            )
        Thread(accessWeb).start()
    }

    /**
     * Holds the activity only through a WeakReference, so a reply that arrives after the screen is
     * gone is dropped once get() returns null. The no-argument Handler binds to the looper of the
     * thread that creates it, the main thread in onCreate, so all view updates below run there.
     */
    private class MallOrderDetialHandler(activity: MallOrderDetailActivity) : Handler() {
        private var mActivity: WeakReference<MallOrderDetailActivity> =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val target = mActivity.get() ?: return
            when (msg.what) {
                CONSTANT_QUERY_ORDER_INFO -> {
                    // The reply body is read as text; a missing or malformed "status" key throws
                    // JSONException, which is caught and only logged.
                    val json = msg.obj.toString()
                    target.dialogDimss(target.newLoadDialog)
                    try {
                        val jsonObj = JSONObject(json)
                        // Only status 1 is rendered; any other status leaves the screen empty with
                        // no toast.
                        if (jsonObj.getInt("status") == 1) {
                            val gson = Gson()
                            target.cartToOrderBean = gson.fromJson(
                                jsonObj.toString(),
                                CartToOrderBean::class.java
                            )
                            if (target.cartToOrderBean != null && target.cartToOrderBean!!.data != null) {
                                if (target.cartToOrderBean!!.data.settlementList != null && !target.cartToOrderBean!!.data.settlementList.isNullOrEmpty() && target.cartToOrderBean!!.data.settlementList.size > 0) {
                                    // Builds one inflated block per non-null settlement and
                                    // appends it to linMallOrderDetial. A second reply would
                                    // append a second set of blocks and add to the running sums
                                    // again.
                                    for (i in target.cartToOrderBean!!.data.settlementList.indices) {
                                        val cartItemBean = target.cartToOrderBean!!.data.settlementList[i]
                                        if (cartItemBean != null) {
                                            val mView = LayoutInflater.from(target).inflate(
                                                R.layout.item_mall_cart_order_detials,
                                                null, false
                                            )
                                            val tvSupplier =
                                                mView.findViewById<TextView>(R.id.tvIteMalCartOrdDetialSupplier)!!
                                            val lvGood =
                                                mView.findViewById<MyListView>(R.id.mlvIteMallCartOrdDetial)!!
                                            val tvRemark =
                                                mView.findViewById<TextView>(R.id.tvIteMallRemark)!!
                                            val linActivity =
                                                mView.findViewById<LinearLayout>(R.id.LineMallbundle)!!

                                            // Only the first settlement supplies the recipient
                                            // name, phone and address, replacing the preference
                                            // values set in initData.
                                            if (i == 0) {
                                                target.findViewById<TextView>(R.id.tvMallOrderDetialUser)!!.text =
                                                    cartItemBean.collect_name + "   " + cartItemBean.collect_phone
                                                target.findViewById<TextView>(R.id.tvMallOrderDetialAddress)!!.text =
                                                    cartItemBean.collect_address
                                            }
                                            // Running totals across settlements; for example,
                                            // coupons of 5.0 and 3.0 in two settlements give
                                            // sumCouponAmount 8.0.
                                            target.sumCouponAmount = target.sumCouponAmount + cartItemBean.coupon_amount
                                            target.sumLoanMoney = target.sumLoanMoney + cartItemBean.loan_money

                                            tvSupplier.text =
                                                "供货商:" + cartItemBean.company_name
                                            // The goods adapter is attached only when the list has
                                            // items. The list is cast to ArrayList because the
                                            // adapter takes that type.
                                            if (cartItemBean.good_list != null && cartItemBean.good_list.isNotEmpty() && cartItemBean.good_list.size > 0) {
                                                val mCartOrderDetialGoodAdapter =
                                                    MallCartOrderDetialGoodAdapter(
                                                        cartItemBean.good_list as ArrayList<CartToOrderBean.GoodList>,
                                                        true
                                                    )
                                                lvGood.adapter =
                                                    mCartOrderDetialGoodAdapter
                                            }
                                            tvRemark.text = cartItemBean.order_remarks

                                            // Each gift coupon and each gift good of every
                                            // full-gift rule becomes its own row in the
                                            // settlement's activity container. For example, one
                                            // rule with two coupons and one gift good adds three
                                            // rows.
                                            if (cartItemBean.fullgiftList != null && cartItemBean.fullgiftList.isNotEmpty() && cartItemBean.fullgiftList.size > 0) {
                                                for (full in cartItemBean.fullgiftList) {
                                                    //满赠优惠券
                                                    if (full.giftCoupon != null && full.giftCoupon.size > 0) {
                                                        for (coupon in full.giftCoupon) {
                                                            val mView = LayoutInflater.from(target).inflate(
                                                                R.layout.item_mall_cart_activity,
                                                                null, false
                                                            )
                                                            val ivMallCartIcon =
                                                                mView.findViewById<ImageView>(R.id.ivMallCartIcon)
                                                            val tvFullName =
                                                                mView.findViewById<TextView>(R.id.tvFullName)!!
                                                            val tvFullCount =
                                                                mView.findViewById<TextView>(R.id.tvFullCount)!!

                                                            com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                                                .displayImage(
                                                                    "drawable://" + R.drawable.mall_cartgood_coupon,
                                                                    ivMallCartIcon
                                                                )
                                                            tvFullName.text =
                                                                "满" + coupon.meetAmount + "减￥" + coupon.couponAmount + "优惠券"
                                                            tvFullCount.text =
                                                                "X" + coupon.cfreeQuantity
                                                            linActivity.addView(mView)
                                                        }
                                                    }
                                                    //满赠礼品
                                                    if (full.giftGoods != null && full.giftGoods.size > 0) {
                                                        for (gifts in full.giftGoods) {
                                                            val mView = LayoutInflater.from(target).inflate(
                                                                R.layout.item_mall_cart_activity,
                                                                null, false
                                                            )
                                                            val ivMallCartIcon =
                                                                mView.findViewById<ImageView>(R.id.ivMallCartIcon)
                                                            val tvFullName =
                                                                mView.findViewById<TextView>(R.id.tvFullName)!!
                                                            val tvFullCount =
                                                                mView.findViewById<TextView>(R.id.tvFullCount)!!
                                                            // Gift images go through StringUtils.imagePath with
                                                            // the product image field before loading.
                                                            val imgUrl =
                                                                cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(
                                                                    gifts.goods_img
                                                                )
                                                            com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                                                .displayImage(
                                                                    imgUrl,
                                                                    ivMallCartIcon,
                                                                    target.options
                                                                )
                                                            tvFullName.text =
                                                                gifts.goods_name
                                                            tvFullCount.text =
                                                                "X" + gifts.gfree_quantity
                                                            linActivity.addView(mView)
                                                        }
                                                    }
                                                }
                                            }
                                            // The settlement block is added only after all its
                                            // rows are built.
                                            target.findViewById<LinearLayout>(R.id.linMallOrderDetial)!!.addView(mView)
                                        }
                                    }
                                }
                                //下单时间
                                if (target.cartToOrderBean!!.data.settlementList != null && !target.cartToOrderBean!!.data.settlementList.isNullOrEmpty() && target.cartToOrderBean!!.data.settlementList.size > 0) {
                                    // The countdown uses the first settlement: create_time comes
                                    // from its first good with a non-null assertion, and
                                    // surplusTime is the end of the payment window as an epoch
                                    // millisecond.
                                    val ctLists = target.cartToOrderBean!!.data.settlementList[0]
                                    if (ctLists!=null && ctLists.good_list != null && !ctLists.good_list.isNullOrEmpty() && ctLists.good_list.size > 0) {
                                        val good = ctLists.good_list[0]
                                        if (good!=null){
                                            target.creatTime = good.create_time!!
                                            if (target.creatTime != 0L) {
                                                // For example, surplusTime ten minutes ahead gives
                                                // millis 600000; the timer ticks every 1000 ms and
                                                // shows the remaining whole seconds through
                                                // formatLongToTimeStr. A value of 0 or less shows
                                                // the timeout text at once.
                                                val millis =
                                                    ctLists.surplusTime - System.currentTimeMillis()
                                                if (millis > 0) {
                                                    target.countDownTimer = object : CountDownTimer(
                                                        millis,
                                                        1000
                                                    ) {
                                                        override fun onTick(millisUntilFinished: Long) {
                                                            target.findViewById<TextView>(
                                                                R.id.tvMallOrderDetialTime
                                                            )!!.text =
                                                                "剩余支付时间  " + DateUtils.formatLongToTimeStr(
                                                                    (millisUntilFinished / 1000).toInt()
                                                                )
                                                        }

                                                        // When the window runs out while the screen is open,
                                                        // the label switches to the timeout text; the pay
                                                        // button itself is not changed.
                                                        override fun onFinish() {
                                                            target.findViewById<TextView>(
                                                                R.id.tvMallOrderDetialTime
                                                            )!!.text = "已超时"
                                                        }
                                                    }.start()
                                                } else {
                                                    target.findViewById<TextView>(
                                                        R.id.tvMallOrderDetialTime
                                                    )!!.text = "已超时"
                                                }
                                            }
                                        }
                                    }
                                    // The order number, order time and pay time also come from the
                                    // first settlement only.
                                    val ctList = target.cartToOrderBean!!.data.settlementList[0]
                                    if (ctList != null) {
                                        target.findViewById<TextView>(R.id.tvMallOrderDetialOrder)!!.text =
                                            ctList.main_order_no.toString()

                                        target.findViewById<TextView>(R.id.tvMallOrderdetialOrderTime)!!.text =ctList.order_time.toString()//下单时间

                                        target.findViewById<TextView>(R.id.tvorderPayTime)!!.text = ctList.pay_date.toString()//支付时间
                                    }
                                }
                                //合计
                                target.findViewById<TextView>(R.id.tvGoodTotal)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.sum_amt_all //商品总额
                                target.findViewById<TextView>(R.id.tvBean)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.deduct_amt_all //积分总额
                                target.findViewById<TextView>(R.id.tvTotalMoney)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.should_amt_all //应付总额
                                target.findViewById<TextView>(R.id.tvDelivery)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.sum_delivery_price  //配送费总额
                                target.findViewById<TextView>(R.id.tvFullGift)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.admin_coupon //优惠券减免
                                target.findViewById<TextView>(R.id.tvCoupon)!!.text =
                                    "￥" + target.sumCouponAmount //优惠券
                                target.findViewById<TextView>(R.id.tvLoanMoney)!!.text =
                                    "￥" + target.cartToOrderBean!!.data.loan_amt_all //贷款总额
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Cancel reply: status 1 posts the refresh event for the order list, shows a toast
                // and closes the screen. Any other status shows the server's "msg", and a parse
                // error shows the cancel-failed toast.
                CONSTANT_QUERY_ORDER_CANCLE -> {
                    val json1 = msg.obj.toString()
                    Log.i("TAG", "json:$json1")
                    try {
                        val jsonObj1 = JSONObject(json1)
                        if (jsonObj1.getInt("status") == 1) {
                            EventBus.getDefault().post(FirstEvent("refershMALLOrdersList"))
                            ToastUtil.showToast(target, "取消成功")
                            target.finish()
                        } else {
                            val msg = jsonObj1.getString("msg")
                            ToastUtil.showToast(target, msg)
                        }
                    } catch (e: JSONException) {
                        ToastUtil.showToast(target, "取消失败")
                        e.printStackTrace()
                    }
                }
                // Confirm-receipt reply, handled the same way as cancel, with its own toasts.
                CONSTANT_QUERY_ORDER_CONFIRM -> {
                    val json2 = msg.obj.toString()
                    Log.i("TAG", "json:$json2")
                    try {
                        val jsonObj2 = JSONObject(json2)
                        if (jsonObj2.getInt("status") == 1) {
                            EventBus.getDefault().post(FirstEvent("refershMALLOrdersList"))
                            ToastUtil.showToast(target, "确认成功")
                            target.finish()
                        } else {
                            val msg = jsonObj2.getString("msg")
                            ToastUtil.showToast(target, msg)
                        }
                    } catch (e: JSONException) {
                        ToastUtil.showToast(target, "确认失败")
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Cancels by main order code. No loading dialog is shown, so repeated taps can send repeated
     * requests.
     */
    fun toCancle(orderId: String) {
        val sUrl = "https://api.store.example/purchase-app/shopping/cancelOrder.do?"
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            return
        }
        val sPostData =
            "main_order_no=" + orderId
        val accessWeb =
            AccessNetwork(
                "POST",
                sUrl,
                sPostData,
                myHandler,
                CONSTANT_QUERY_ORDER_CANCLE,
                -1
            )
        Thread(accessWeb).start()
    }

    /**
     * Confirms receipt by sending the given code as order_code with type 1; onClick passes the
     * sub-order code here, not the main one.
     */
    fun toSuccess(orderId: String) {
        val sUrl = "https://api.store.example/purchase-app/shopping/confirmReceipt.do?"
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            return
        }
        val sPostData =
            "order_code=" + orderId + "&type=" + 1
        val accessWeb =
            AccessNetwork(
                "POST",
                sUrl,
                sPostData,
                myHandler,
                CONSTANT_QUERY_ORDER_CONFIRM,
                -1
            )
        Thread(accessWeb).start()
    }

    /**
     * Routes the clicks of the views registered in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.base_title_back -> finish()
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call; nothing happens when no phone was passed.
            R.id.btnMallOrderDetialConnect -> if (contactPhone != null) {
                val intent =
                    Intent("android.intent.action.DIAL", Uri.parse("tel:$contactPhone"))
                startActivity(intent)
            }
            R.id.btnMallOrderDetialCancle -> if (mainOrderNo != null) {
                toCancle(mainOrderNo!!)
            }
            // Copies whatever the order-number label shows, trimmed; before the detail reply
            // arrives this is the layout's default text.
            R.id.tvMallOrderDetialCopy -> {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData =
                    ClipData.newPlainText(
                        "订单号",
                        findViewById<TextView>(R.id.tvMallOrderDetialOrder)!!.text.trim()
                    )
                cm.setPrimaryClip(mClipData)
                ToastUtil.showToast(this, "订单号已复制")
            }
            // The action button does different things depending on the status that was passed at
            // launch, not on the status in the reply.
            R.id.btnMallOrderDetialGoBuy -> when (orderStatus) {
                0 -> {
                    // Paying needs the loaded detail; a tap before a successful reply, or with no
                    // settlements, does nothing.
                    if (cartToOrderBean?.data == null || cartToOrderBean!!.data.settlementList.isNullOrEmpty()) {
                        return
                    }
                    // Hands the payment screen the main order code, the amount due formatted to
                    // two decimals (e.g. 12.5 becomes "12.50") and the first settlement's
                    // surplusTime for its own countdown.
                    val intent = Intent(this@MallOrderDetailActivity, MallZhiFuActivity::class.java)
                    intent.putExtra("main_order_no", mainOrderNo)
                    intent.putExtra("totalMoney", StringUtils.double2String(cartToOrderBean!!.data.should_amt_all, 2))
                    intent.putExtra("time", cartToOrderBean!!.data.settlementList[0].surplusTime)
                    startActivity(intent)
                    // Registers this screen with ActivityManager.pushActivity after starting the
                    // payment screen.
                    ActivityManager.getInstance().pushActivity(this@MallOrderDetailActivity)
                }
                // Completed and cancelled orders have no action; the button is also invisible for
                // them.
                4, 5 -> {
                }
                else -> {
                    // Every other status, refunds and -1 included, sends a confirm-receipt request
                    // when the sub-order code is present.
                    if (orderNo != null) {
                        toSuccess(orderNo!!)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The extra keys are shared by the launcher and initData and must stay identical. The three
     * message codes tell the handler which request a reply belongs to.
     */
    companion object {
        private const val CONSTANT_SUBORDER_CODE = "orderNo"
        private const val CONSTANT_MASTERORDER_CODE = "masterOrderNo"
        private const val CONSTNAT_ORDER_STATUS = "orderStatus"
        private const val CONSTANT_CONTACT_PHONE = "contactPhone"
        private const val CONSTANT_SHOP_UNIQUE = "shopunique"
        private const val CONSTANT_FROM = "from"

        private const val CONSTANT_QUERY_ORDER_INFO = 10001
        private const val CONSTANT_QUERY_ORDER_CANCLE = 10002
        private const val CONSTANT_QUERY_ORDER_CONFIRM = 10003

        /**
         * Packs every argument under its extra key and starts the detail screen from the given
         * activity; initData reads them back with the same keys.
         */
        fun toMallOrderDetailActivity(
            activity: Activity, subOrderCode: String, masterOrderCode:
            String, orderStatus: Int, contactPhone: String,shopUique:String,from:Int
        ) {
            val intent = Intent(activity, MallOrderDetailActivity::class.java)
            intent.putExtra(CONSTANT_SUBORDER_CODE, subOrderCode)
            intent.putExtra(CONSTANT_MASTERORDER_CODE, masterOrderCode)
            intent.putExtra(CONSTNAT_ORDER_STATUS, orderStatus)
            intent.putExtra(CONSTANT_CONTACT_PHONE, contactPhone)
            intent.putExtra(CONSTANT_SHOP_UNIQUE, shopUique)
            intent.putExtra(CONSTANT_FROM, from)
            activity.startActivity(intent)
        }
    }
}
