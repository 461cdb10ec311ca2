/*
 * Shows a pull-to-refresh list of one shop's sale orders and carries out the order actions that
 * the list adapter reports. Every network call runs AccessNetwork on a new thread, and each reply
 * comes back to SaleOrderAllHandler under a message code from the companion object. The handler
 * routes each reply back into this fragment's fields and methods. The first fetch is lazy: it
 * waits until the view is prepared and the page is visible. Later fetches come from pull gestures,
 * from successful order actions, or from a refreshOrderAll event. Accepting an order either opens
 * a confirm dialog at once or first loads the shop's couriers, which the dialog then offers in a
 * spinner.
 */
package cn.bl.mobile.buyhoostore.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.SaleOrderAdater
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.SelfRiderBean
import cn.bl.mobile.buyhoostore.bean.saleOrderBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.ui.home.SaleFragment
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailActivity
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.http.ZURL

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView

import java.lang.ref.WeakReference
import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * @description:销售订单
 */
class SaleOrderFragmentAll : Fragment() {
    /**
     * Log tag used by the item click listener.
     */
    private val TAG = SaleOrderFragmentAll::class.java.simpleName
    /**
     * Holds the "shop" preferences. initData reads shopId and staffId from it, and the refresh
     * event reads shopId again.
     */
    private var sp: SharedPreferences? = null
    private var saleOrderLv: PullToRefreshListView? = null
    private var saleLayout: View? = null
    /**
     * Backing list shared with the adapter. The handler clears it or appends to it, and the item
     * click listener reads it by list position.
     */
    private var saleOrders: ArrayList<saleOrderBean>? = null
    /**
     * Created in initData and handed both to the adapter and to every AccessNetwork request. The
     * adapter sends its action codes here, and network replies arrive here as well.
     */
    private var myHander: SaleOrderAllHandler? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    /**
     * Replaced on every gainOrderList call and closed through dialogDimss when a reply arrives.
     */
    private var newLoadDialog: Dialog? = null
    private var shopId: String? = null
    private var staffId: String? = null
    private var emptyView: ConstraintLayout? = null
    /***
     * 自配送查询配送员
     *
     */
    private var rider: SelfRiderBean? = null
    /**
     * Parallel to riders. riders holds a prompt at index 0, so riders[i] labels riderDatas[i - 1].
     */
    private var riderDatas: ArrayList<SelfRiderBean>? = null
    private var riders: ArrayList<String>? = null
    /**
     * Passed as the delivery type when the courier reply opens the send dialog. Any value other
     * than "2" makes the dialog show the rider spinner.
     */
    private var deliveryType: String = ""
    /**
     * Set to "refresh" or "loading" by the pull listener. "loading" makes the list reply append
     * instead of replace, and the handler resets the value to "" after each list reply.
     */
    private var uptype = ""
    /**
     * Last order code received with a finish or cancel action. The handler switches on it to
     * choose the request.
     */
    private var orderStateCode: String? = null
    /**
     * 当前页数
     */
    private var pageIndex = 1
    /**
     * fragment可见
     */
    private var mIsVisible: Boolean = false

    private var mIsFirstLoad = true//是否第一次加载
    private var mIsPrepare: Boolean = false//标志位标志Fragment已经初始化完成

    /**
     * Tracks visibility and tries the lazy first load each time the page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }

    /**
     * Fetches only when the view is prepared, the page is visible and no first load has happened
     * yet. Both onCreateView and setUserVisibleHint call it because either may run first.
     */
    private fun lazyLoad() {
        //只有Fragment onCreateView好了，
        // 另外这里调用lazyLoad( )时要设置isPrepare = true;
        if (!mIsPrepare || !mIsVisible || !mIsFirstLoad) {
            return
        }
        // pageIndex is still 1 here on a first load, so the first page is requested.
        gainOrderList(pageIndex)
        mIsFirstLoad = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is kept and reused if onCreateView runs again.
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        // Must run before initView because the adapter is built from saleOrders and myHander. If
        // they were null, no adapter would be set.
        initData()
        // Set before lazyLoad so the call below can fetch when the page is already visible.
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()

        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        return saleLayout
    }

    @SuppressLint("CheckResult")
    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById(R.id.sales_listview)

        // BOTH enables the header pull and the footer pull. The refresh listener tells them apart
        // with isHeaderShown and isFooterShown.
        saleOrderLv!!.mode = PullToRefreshBase.Mode.BOTH
        //设置上拉刷新文本
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))
        //设置下拉刷新文本
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新")


        // The adapter gets three message codes to send back through myHander: -11 to accept an
        // order, -15 to finish or cancel one, and -19 to cancel a rider.
        saleOrderAdater = saleOrders?.let { orders -> myHander?.let { SaleOrderAdater(orders, it, CONSTANT_ORDER_RECEIVE, CONSTANT_ORDER_CAN_FIN_RECE, CONSTANT_ORDER_CANCEL_RIDER) } }
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        // A new handler and new lists are created on every onCreateView, so the adapter built in
        // initView always gets the current ones.
        myHander = SaleOrderAllHandler(this)
        saleOrders = ArrayList()
        riderDatas = ArrayList()

        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)

        // Both values default to an empty string when they are not stored.
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // A header pull reloads page 1 and replaces the list. A footer pull requests the next page
        // and appends it.
        saleOrderLv!!.setOnRefreshListener {
            if (saleOrderLv!!.isHeaderShown) {
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(pageIndex)
            } else if (saleOrderLv!!.isFooterShown) {
                uptype = "loading"
                // The page number is raised before the fetch. The offline branch of gainOrderList
                // rolls it back.
                pageIndex++
                gainOrderList(pageIndex)
            }
        }

        saleOrderLv!!.setOnItemClickListener { _, _, position, _ ->
            Log.d(TAG, "setOnItemClickListener wo come ")
            // The list reports positions counting its header row, so position 1 maps to
            // saleOrders[0].
            val saleListUnique = saleOrders!![position - 1].getSaleListUnique()
            Log.d(TAG, "saleListUnique $saleListUnique ")
            // Opens the detail screen with the same "-1" state used for the list query.
            SaleOrderDetailActivity.toSaleOrderDetailActivity(context as AppCompatActivity, saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }

    }

    /**
     * 获取订单信息
     */
    private val CONSTANT_ORDER_STATE = "-1"
    /**
     * Fixed page size sent with every list request.
     */
    private val pageSize = 1000
    /**
     * Posts the shop, the URL-encoded search text from SaleFragment, state "-1" and the page to
     * the list endpoint. The reply arrives as REQUEST_ORDERS_ALL.
     */
    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            saleOrderLv?.onRefreshComplete()
            // Offline during a footer pull, the page number goes back down so the next pull asks
            // for the same page again.
            if ("loading" == uptype) { this.pageIndex--; uptype = "" }
            return
        }
        // Shows a loading dialog. The handler closes it once the list reply is handled.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        Thread(AccessNetwork("POST", ZURL.getsalelistTWO(),
                "shopUnique=" + shopId + "&saleListMessage=" + URLEncoder.encode("${SaleFragment.searchText}", "UTF-8") + "&handleState=" + CONSTANT_ORDER_STATE + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize, myHander, REQUEST_ORDERS_ALL, -1)).start()
    }

    /**
     * Builds the send dialog. For type "2" it shows only a title and submits type "2" with the
     * given weight. For any other type it shows the rider spinner and submits type "0", weight "0"
     * and the chosen rider.
     */
    private fun initAlertSend(orderId: String, deliveryType: String, goodsWeight: String) {
        val popAlert: View = LayoutInflater.from(context).inflate(R.layout.pop_alert_dialog, null, false)
        val popAlertDialog = CircularBeadDialog_center(context, ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.x185), popAlert, R.style.MyDialogStyle)
        val titleTv = popAlert.findViewById<TextView>(R.id.tvPopAlertDialogTitle)!!
        val deliveryLabelTv = popAlert.findViewById<TextView>(R.id.tvDeliveryLabel)!!
        val rideSpinner = popAlert.findViewById<Spinner>(R.id.tvSelfDeliveryRider)!!
        val btnAlertDialogCancel = popAlert.findViewById<Button>(R.id.btnAlertDialogCancel)!!
        val btnAlertDialogSubmit = popAlert.findViewById<Button>(R.id.btnAlertDialogSubmit)!!

        if ("2" == deliveryType) {
            titleTv.visibility = View.VISIBLE
        } else {
            deliveryLabelTv.visibility = View.VISIBLE
            rideSpinner.visibility = View.VISIBLE
            var adapterContent: ArrayAdapter<String>? = null
            // The spinner only gets an adapter when rider labels exist.
            if (riders != null && riders!!.isNotEmpty()) {
                if (context != null) {
                    adapterContent = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, riders!!)
                }
                rideSpinner.adapter = adapterContent
                //添加Item选择监听
                rideSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0 is the prompt, so position p selects riderDatas[p - 1]. For
                        // example, position 2 selects riderDatas[1].
                        if (riderDatas!!.size > 0 && position > 0) {
                            rider = riderDatas?.get(position - 1)
                        }
                    }
                }
            }
        }

        // The dialog closes only through its own buttons.
        popAlertDialog.setCanceledOnTouchOutside(false)
        popAlertDialog.show()


        btnAlertDialogCancel.setOnClickListener {
            popAlertDialog.dismiss()
        }
        btnAlertDialogSubmit.setOnClickListener {
            if ("2" == deliveryType) {
                createSelfDistribution(orderId, "2", goodsWeight, "", "", "")
            } else {
                // If the spinner still shows the prompt text, a toast appears and the dialog stays
                // open.
                val deliveryRider = rideSpinner.selectedItem.toString()
                if (getString(R.string.sale_order_delivery_rider) == deliveryRider) {
                    ToastUtil.showToast(context, getString(R.string.sale_order_delivery_rider))
                    return@setOnClickListener
                }

                // A request is sent only when a rider has been selected. The dialog is dismissed
                // either way.
                rider?.apply {
                    val shopCourierId = shopCourierId.toString()
                    val courierName = courierName.toString()
                    val courierPhone = courierPhone.toString()
                    createSelfDistribution(orderId, "0", "0", shopCourierId, courierName, courierPhone)
                }
            }
            popAlertDialog.dismiss()
        }
    }

    /**
     * Compared with 2 in the send-success branch of the handler.
     */
    private var orderSendCanelFlag = -1
    /***
     * 配送员信息显示
     */
    private fun showPopRider(view: View) {
        val contentView = View.inflate(context, R.layout.pop_alert_list, null)

        val popWindow = PopupWindow(contentView,
                resources.getDimensionPixelOffset(R.dimen.x180), resources.getDimensionPixelOffset(R.dimen.x60), true)
        popWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //需要设置一下此参数，点击外边可消失
        popWindow.setBackgroundDrawable(BitmapDrawable())
        // 设置点击窗口外边窗口消失
        popWindow.isOutsideTouchable = true

        if (Build.VERSION.SDK_INT >= 24) {
            popWindow.showAsDropDown(view, 0, 0)
        } else {
            popWindow.showAsDropDown(view, 0, 0)
        }

        // The list stays empty when there are no rider labels.
        val lv = contentView.findViewById<ListView>(R.id.lvPop)!!
        //加载数据
        if (riders != null && riders!!.isNotEmpty()) {
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders!!)
            lv.adapter = adapter
            adapter.notifyDataSetChanged()

            //添加Item点击监听
            lv.setOnItemClickListener { _, _, position, _ ->
                rider = riderDatas?.get(position)
                (view as TextView).text = riders!![position]
                popWindow.dismiss()
            }
        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: String) {
        // An empty order id sends nothing.
        if (orderId.length == 0) {
            return
        }

        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        // The reply arrives as CONSTANT_ORDER_CANCEL_SUC.
        Thread(AccessNetwork("POST", ZURL.getBasicUrl()+"goBuy/my/cancelSaleList.do",
                "sale_list_unique=$orderId", myHander, CONSTANT_ORDER_CANCEL_SUC, -1)).start()
    }

    /***
     * 销售确认完成
     */
    private fun finishOrder(orderId: String?) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        // Sends staffId as the cashier. The reply arrives as CONSTANT_ORDER_FINISH_SUC.
        Thread(AccessNetwork("POST", ZURL.getBasicUrl()+"goBuy/my/confirmReceipt.do",
                "sale_list_unique=$orderId&sale_list_cashier=$staffId", myHander, CONSTANT_ORDER_FINISH_SUC, -1)).start()
    }

    private fun cancelReceiving(orderId: String?) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        // This service answers with a returnCode field instead of status, and the reply arrives as
        // CONSTANT_ORDER_CANCEL_RIDER_SUC.
        Thread(AccessNetwork("POST", "http://delivery.shop.example/outside/cancelDelivery",
                "orderNum=$orderId", myHander, CONSTANT_ORDER_CANCEL_RIDER_SUC, -1)).start()
    }

    /**
     * 创建自配送
     */
    private var saleOrderId = ""
    /**
     * Posts the delivery request with return_price fixed at 0.0 and an empty goodsList. The reply
     * arrives as CONSTANT_ORDERS_SEND_SUCCESS.
     */
    private fun createSelfDistribution(orderId: String, deliveryType: String, goodsWeight: String,
                                       shopCourierId: String,
                                       courierName: String,
                                       courierPhone: String) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }

        Thread(AccessNetwork("POST", ZURL.getBasicUrl()+"shop/peisong/createOrder.do",
                "sale_list_unique=" + orderId +
                        "&delivery_type=" + deliveryType +
                        "&goods_weight=" + goodsWeight +
                        "&shop_courier_id=" + shopCourierId +
                        "&courier_name=" + courierName +
                        "&courier_phone=" + courierPhone +
                        "&sale_list_cashier=" + staffId + "" +
                        "&return_price=0.0" +
                        "&goodsList=", myHander, CONSTANT_ORDERS_SEND_SUCCESS, -1)).start()
    }

    /**
     * 获取店铺配送员列表
     */
    private fun getShopCourierList() {
        // The reply arrives as CONATANT_QUREY_RIDER, which fills the rider lists and then opens
        // the send dialog.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }

        Thread(AccessNetwork("POST", ZURL.getBasicUrl()+"shop/peisong/order/shopCourierList.do",
                "shop_unique=$shopId", myHander, CONATANT_QUREY_RIDER, -1)).start()
    }

    /**
     * Closes the loading dialog if one was created. Otherwise it does nothing.
     */
    private fun dialogDimss() {
        newLoadDialog?.apply {
            WeiboDialogUtils.closeDialog(this)
        }
    }

    /**
     * Shown when the courier query fails or returns no usable status.
     */
    private fun shopCourierShow() {
        ToastUtil.showToast(context, getString(R.string.sale_order_self_distribution_hint))
    }

    /**
     * Each constant is a distinct msg.what value. Some are sent by the adapter as user actions,
     * and the rest tag AccessNetwork replies.
     */
    companion object {
        private const val CONSTANT_ORDERS_SEND_SUCCESS = -12
        private const val REQUEST_ORDERS_ALL = -10
        private const val CONSTANT_ORDER_RECEIVE = -11
        private const val CONATANT_QUREY_RIDER = -14
        private const val CONSTANT_ORDER_CAN_FIN_RECE = -15
        private const val CONSTANT_ORDER_CANCEL_SUC = -16
        private const val CONSTANT_ORDER_CANCEL_RIDER = -19
        private const val CONSTANT_ORDER_FINISH = -17
        private const val CONSTANT_ORDER_CANCEL_RIDER_SUC = -20
        private const val CONSTANT_ORDER_FINISH_SUC = -18

        /**
         * Event text that makes onEventMainThread reload page 1.
         */
        const val CONSTANT_REFRESH_ORSER_ALL = "refreshOrderAll"

        /**
         * 销售处理订单列表
         */
        private class SaleOrderAllHandler(fragment: SaleOrderFragmentAll) : Handler() {

            /**
             * Held weakly so a pending reply does not keep the fragment alive. A reply that
             * arrives after the fragment is collected is dropped.
             */
            private val mFragment: WeakReference<SaleOrderFragmentAll> = WeakReference(fragment)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val mFra = mFragment.get() ?: return

                // A message without an object is handled as an empty string.
                val strData = msg.obj?.let { msg.obj.toString() } ?: ""
                when (msg.what) {
                    REQUEST_ORDERS_ALL -> {
                        // The refresh indicator and dialog are closed before parsing, so they end
                        // even when the reply is rejected below.
                        mFra.saleOrderLv?.onRefreshComplete()
                        mFra.dialogDimss()
                        // Gson returns null for empty input, which ends handling. A status other
                        // than 1 also leaves the list as it was.
                        val saleOrderData: saleOrderBean = Gson().fromJson(strData, saleOrderBean::class.java) ?: return
                        val status = saleOrderData.getStatus()
                        if (status != 1) {
                            return
                        }

                        val saleOrderDt = saleOrderData.getData()

                        // Any mode except "loading" replaces the list. A footer pull for page 2
                        // appends, while a header pull clears the list first.
                        if (("loading" != mFra.uptype)) {
                            mFra.saleOrders?.clear()
                        }

                        if (saleOrderDt.size > 0) {
                            mFra.saleOrders?.addAll(saleOrderDt)
                            mFra.emptyView?.visibility = View.GONE
                        } else {
                            // An empty page shows the empty view if the whole list is empty. If
                            // earlier pages are already shown, it shows a no-more-data toast
                            // instead.
                            if (mFra.saleOrders?.size == 0) {
                                mFra.emptyView?.visibility = View.VISIBLE
                            } else {
                                ToastUtil.showToast(mFra.context, mFra.context?.getString(R.string.list_not_data))
                            }
                        }
                        mFra.uptype = ""

                        // Tells other subscribers to refresh the order totals after each
                        // successful list load.
                        EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))

                        mFra.saleOrderAdater?.notifyDataSetInvalidated()
                    }

                    CONSTANT_ORDER_RECEIVE -> {
                        // Expects at least three ';'-separated fields: order id, type and count.
                        // For example, "123;2;5" opens the dialog with type "2" and weight "5".
                        // Any other type loads couriers first.
                        val receiveStr = strData.split(";")
                        mFra.saleOrderId = receiveStr[0]
                        val isSelfDistribution = receiveStr[1]
                        val goodCount = receiveStr[2]

                        if ("2" == isSelfDistribution) {
                            mFra.initAlertSend(mFra.saleOrderId, isSelfDistribution, goodCount)
                        } else {
                            mFra.getShopCourierList()
                        }
                    }

                    CONSTANT_ORDERS_SEND_SUCCESS -> {
                        try {
                            val jsons = JSONObject(strData)
                            // On a status other than 1, the loading dialog closes and the server's
                            // msg is shown when present.
                            if (jsons.getInt("status") != 1) {
                                var msg = if (!jsons.isNull("msg")) {
                                    jsons.getString("msg")
                                } else {
                                    ""
                                }
                                if (mFra.orderSendCanelFlag == 2) {
                                    mFra.dialogDimss()
                                    if ("" != msg) {
                                        Toast.makeText(mFra.context, msg, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    mFra.dialogDimss()
                                    if ("" != msg) {
                                        Toast.makeText(mFra.context, msg, Toast.LENGTH_SHORT).show()
                                    }
                                }
                                return
                            }

                            mFra.dialogDimss()
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                            EventBus.getDefault().post(FirstEvent("refinishDeliveryFail"))
                            EventBus.getDefault().post(FirstEvent("refinishRider"))

                            // getString and gainOrderList need an attached fragment, so handling
                            // stops if it is detached.
                            if (!mFra.isAdded) return
                            mFra.pageIndex = 1
                            mFra.gainOrderList(mFra.pageIndex)

                            Toast.makeText(mFra.context, mFra.getString(R.string.sale_order_send_msg), Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    CONATANT_QUREY_RIDER -> run {
                        // A reply that cannot be parsed is treated like a failed courier query.
                        val selfBean: SelfRiderBean? = try { Gson().fromJson(strData, SelfRiderBean::class.java) } catch (e: JsonParseException) { null }
                        val status = selfBean?.getStatus()

                        if (status == null || status != 1) {
                            mFra.dialogDimss()
                            mFra.shopCourierShow()
                            return
                        }

                        // The label list is rebuilt with the prompt first, and riderDatas is
                        // refilled. With two couriers, riders has three entries.
                        mFra.riders = ArrayList()
                        mFra.riders!!.add("请选择配送员")
                        mFra.riderDatas!!.clear()
                        mFra.riderDatas!!.addAll(selfBean!!.getData())
                        for (bean in selfBean.getData()) {
                            mFra.riders!!.add(bean.courierName.toString() + "--" + bean.courierPhone.toString())
                        }

                        // Opens the dialog for the saved order with the field deliveryType and
                        // weight "0".
                        mFra.initAlertSend(mFra.saleOrderId, mFra.deliveryType, "0")
                    }

                    CONSTANT_ORDER_CAN_FIN_RECE -> {
                        // Expects an "orderId;code" payload.
                        val orderData = strData.split(";")
                        val orderId = orderData[0]
                        mFra.orderStateCode = orderData[1]

                        // Code 8 cancels the order, and codes 9 and 3 confirm it. Any other code
                        // does nothing.
                        when (mFra.orderStateCode) {
                            "8" -> mFra.cancelOrder(orderId)
                            "9" -> mFra.finishOrder(orderId)
                            "3" -> mFra.finishOrder(orderId)
                        }
                    }

                    CONSTANT_ORDER_CANCEL_SUC -> run {
                        // A reply that cannot be parsed is ignored. A reply without status shows
                        // nothing.
                        val cancelJson = try { JSONObject(strData) } catch (e: JSONException) { return }
                        if (!cancelJson.isNull("status")) {
                            if (cancelJson.getInt("status") == 1) {
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                if (!mFra.isAdded) return
                                mFra.pageIndex = 1
                                mFra.gainOrderList(mFra.pageIndex)
                                Toast.makeText(mFra.context, mFra.getString(R.string.sale_order_cancel_msg), Toast.LENGTH_SHORT).show()
                            } else {
                                val msgCancel = if (!cancelJson.isNull("msg")) {
                                    cancelJson.getString("msg")
                                } else {
                                    ""
                                }
                                if (msgCancel.isNotEmpty())
                                    Toast.makeText(mFra.context, msgCancel, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    CONSTANT_ORDER_FINISH -> {
                    }
                    CONSTANT_ORDER_FINISH_SUC -> {
                        val orderFinJson = try { JSONObject(strData) } catch (e: JSONException) { return }
                        if (!orderFinJson.isNull("status")) {
                            if (orderFinJson.getInt("status") == 1) {
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                EventBus.getDefault().post(FirstEvent("refreshOrderfinish"))

                                if (!mFra.isAdded) return
                                mFra.pageIndex = 1
                                mFra.gainOrderList(mFra.pageIndex)
                                Toast.makeText(mFra.context, mFra.getString(R.string.sale_order_finish_msg), Toast.LENGTH_SHORT).show()
                            } else {
                                val msgFinish = if (!orderFinJson.isNull("msg")) {
                                    orderFinJson.getString("msg")
                                } else {
                                    ""
                                }
                                if (msgFinish.isNotEmpty())
                                    Toast.makeText(mFra.context, msgFinish, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    CONSTANT_ORDER_CANCEL_RIDER -> {
                        // The payload is the order number sent to the rider cancellation request.
                        if (strData.isNotEmpty())
                            mFra.cancelReceiving(strData)
                    }

                    CONSTANT_ORDER_CANCEL_RIDER_SUC -> {
                        val cancelRiderJson = try { JSONObject(strData) } catch (e: JSONException) { return }
                        // Success here is returnCode "SUCCESS". A reply without returnCode shows
                        // nothing.
                        if (!cancelRiderJson.isNull("returnCode")) {
                            if ("SUCCESS" == cancelRiderJson.getString("returnCode")) {
                                if (!mFra.isAdded) return
                                ToastUtil.showToast(mFra.context, mFra.getString(R.string.sale_order_cancel_receiving_msg))
                            } else {
                                val msgCancelRider = if (!cancelRiderJson.isNull("msg")) {
                                    cancelRiderJson.getString("msg")
                                } else {
                                    ""
                                }
                                if (msgCancelRider.isNotEmpty())
                                    ToastUtil.showToast(mFra.context, msgCancelRider)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With the default thread mode, this runs on whichever thread posts the event.
     */
    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        when (event.msg) {
            CONSTANT_REFRESH_ORSER_ALL -> {
                // shopId is re-read so a changed shop takes effect on the reload.
                shopId = sp?.getString("shopId", "") ?: ""
                pageIndex = 1
                gainOrderList(pageIndex)
            }
        }
    }

    /**
     * Unregisters from EventBus as the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resets the lazy-load flags so the next onCreateView loads again once visible. Unregistering
     * here lets onCreateView register again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }
}
