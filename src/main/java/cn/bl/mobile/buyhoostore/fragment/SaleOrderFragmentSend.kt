/*
 * Shows the sale orders whose handling state is "2" in a pull-to-refresh list, and lets the user
 * dispatch an order either directly or through a shop courier chosen in a dialog. Every network
 * call runs AccessNetwork on a new background thread, passing the fragment's handler and a request
 * code, and SaleOrderSendHandler branches on that code. Those branches fill the list, open the
 * dispatch dialog, load couriers, or reload after a dispatch. The first load waits until the view
 * is built and the page is visible. Later loads come from pull gestures, EventBus refresh events
 * and successful dispatches.
 */
package cn.bl.mobile.buyhoostore.fragment

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class SaleOrderFragmentSend : Fragment() {
    private var shopId: String? = null
    private var staffId: String? = null
    private var sp: SharedPreferences? = null
    private var saleOrderLv: PullToRefreshListView? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var riderDatas: ArrayList<SelfRiderBean>? = null
    private var newLoadDialog: Dialog? = null
    private var saleLayout: View? = null
    private var emptyView: ConstraintLayout? = null
    /**
     * Either "refresh", "loading" or "". The list handler clears the old rows unless it is
     * "loading", so only a footer pull appends.
     */
    private var uptype = ""
    /**
     * Starts at 1 and is reset to 1 by every full reload. A footer pull raises it before the
     * request.
     */
    private var pageIndex = 1
    private val pageSize = 1000
    private var myHander: SaleOrderSendHandler? = null
    /**
     * mIsPrepare, mIsFirstLoad and mIsVisible together gate lazyLoad. onDestroyView resets all
     * three.
     */
    private var mIsPrepare = false
    private var mIsFirstLoad = true
    private var mIsVisible = false
    /**
     * Sent as handleState when listing, and passed to the detail screen.
     */
    private val CONSTANT_ORDER_STATE = "2"
    private var orderSendCanelFlag = -1
    /**
     * Display strings for the courier spinner. Index 0 is the placeholder prompt, so riders[i]
     * describes riderDatas[i - 1].
     */
    private var riders = ArrayList<String>()
    /**
     * Stays null until a real courier is picked in the spinner. The submit button sends nothing
     * for a courier order while it is null.
     */
    private var rider: SelfRiderBean? = null
    /**
     * Set when an order's dispatch message arrives. It is kept here so the dialog opened after the
     * courier list loads still knows which order to dispatch.
     */
    private var saleOrderId = ""
    private var deliveryType = ""

    /**
     * The visibility hint can arrive before onCreateView. lazyLoad therefore also checks
     * mIsPrepare, so no request starts before the list and handler exist.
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
     * Loads page 1 only when the view is prepared, the page is visible and no first load has run
     * yet. Clearing mIsFirstLoad stops later visibility changes from reloading.
     */
    private fun lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            gainOrderList(pageIndex)
            mIsFirstLoad = false
        }
    }

    /**
     * The inflated layout is cached and reused if the view is created again, but initData still
     * runs each time and replaces the handler and lists. initData must run before initView,
     * because initView builds the adapter only when saleOrders and myHander are set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }

        initData()
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()
        // The check avoids registering twice when the view is created again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById(R.id.sales_listview)
        // BOTH enables the header pull for refresh and the footer pull for loading more.
        saleOrderLv!!.mode = PullToRefreshBase.Mode.BOTH
        // The proxy flagged (false, true) labels the footer. The calls below with (true, false)
        // label the header.
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新")

        // The adapter holds the same list object the handler clears and fills, so notifying it is
        // enough to show new rows.
        val mSDUrls: ArrayList<saleOrderBean>? = saleOrders
        saleOrderAdater = if (saleOrders != null && myHander != null) {
            SaleOrderAdater(mSDUrls!!, myHander!!, CONSTANT_ORDER_RECEIVE, 0, 0)
        } else {
            null
        }

        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    /**
     * Shop and staff ids come from the "shop" preferences. A missing key gives "", which is then
     * sent as-is in requests.
     */
    private fun initData() {
        myHander = SaleOrderSendHandler(this)
        saleOrders = ArrayList()
        riderDatas = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        // A header pull restarts at page 1. A footer pull asks for the next page, and
        // gainOrderList rolls the increment back if the device is offline.
        saleOrderLv!!.setOnRefreshListener { refreshView ->
            if (saleOrderLv!!.isHeaderShown) {
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(pageIndex)
            } else if (saleOrderLv!!.isFooterShown) {
                uptype = "loading"
                gainOrderList(++pageIndex)
            }
        }

        saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            val saleListUnique = saleOrders!![position - 1].saleListUnique
            SaleOrderDetailActivity.toSaleOrderDetailActivity(context as AppCompatActivity, saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }
    }

    /**
     * 获取销售订单的方法
     */
   fun gainOrderList(pageIndex: Int) {
        // When offline, the spinner is stopped and a pending load-more is undone. For example,
        // pageIndex 2 goes back to 1, so the next footer pull asks for page 2 again.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            saleOrderLv?.onRefreshComplete()
            if ("loading" == uptype) {
                this.pageIndex--
                uptype = ""
            }
            return
        }
        // This loading dialog is closed by the list branch of the handler, or by dialogDimss.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        // The request filters by the shared search text from SaleFragment and always asks for up
        // to 1000 orders per page. The reply comes back to the handler under REQUEST_ORDERS_SEND.
        val httpThread = AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId + "&saleListMessage=" + SaleFragment.searchText + "&handleState="
                + CONSTANT_ORDER_STATE + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize, myHander, REQUEST_ORDERS_SEND, -1)
        Thread(httpThread).start()
    }


    /**
     * 刷新订单处理状态为CONSTANT_ORDER_STATE的订单。
     */
    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        shopId = if (CONSTANT_REFRESH_ORSER_SEND == event.msg) {
            sp?.getString("shopId", "") ?: ""

        } else {
            return
        }
        pageIndex = 1
        gainOrderList(pageIndex)

    }

    /**
     * For delivery type "2" the dialog shows only a title and confirms at once. For any other type
     * it shows a spinner filled from riders, which is only attached when the courier list has
     * entries.
     */
    private fun initAlertSend(orderId: String?, deliveryType: String?, goodCount: String?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_alert_dialog, null, false)
        val popupWindow = CircularBeadDialog_center(context, ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.x185), contentView, R.style.MyDialogStyle)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvPopAlertDialogTitle)!!
        val tvDeliveryLabel = contentView.findViewById<TextView>(R.id.tvDeliveryLabel)!!
        val tvDelivery = contentView.findViewById<Spinner>(R.id.tvSelfDeliveryRider)!!
        val btnCancel = contentView.findViewById<Button>(R.id.btnAlertDialogCancel)!!
        val btnSubmit = contentView.findViewById<Button>(R.id.btnAlertDialogSubmit)!!
        if ("2" == deliveryType) {
            tvTitle.visibility = View.VISIBLE
        } else {
            tvDeliveryLabel.visibility = View.VISIBLE
            tvDelivery.visibility = View.VISIBLE
            if (riders.isNotEmpty()) {
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders)
                tvDelivery.adapter = adapter
                tvDelivery.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // position 0 is the "please select" placeholder
                        if (riderDatas!!.size > 0 && position > 0) {
                            rider = riderDatas?.get(position - 1)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
        popupWindow.setCanceledOnTouchOutside(false)
        popupWindow.show()
        btnCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        // For type "2" the goods count is passed on as the weight. The courier path always sends
        // type "0", weight "0" and the selected courier's id, name and phone.
        btnSubmit.setOnClickListener {
            if ("2" == deliveryType) {
                createSelfDistribution(orderId, "2", goodCount, "", "", "")
            } else {
                // If the selected text equals the placeholder string resource, a toast is shown
                // and the dialog stays open. In every other case the dialog is dismissed after
                // submit.
                val riderName = tvDelivery.selectedItem.toString()
                if (getString(R.string.sale_order_delivery_rider) == riderName) {
                    ToastUtil.showToast(context, getString(R.string.sale_order_delivery_rider))
                    return@setOnClickListener
                } else {
                    rider?.let {
                        val shopCourierId = it.shopCourierId.toString()
                        val riderName = it.courierName
                        val riderPhone = it.courierPhone
                        createSelfDistribution(orderId, "0", "0", shopCourierId, riderName, riderPhone)
                    }
                }
            }
            popupWindow.dismiss()
        }
    }

    /**
     * Opens a dropdown list of riders below the given view. A click stores riderDatas[position]
     * and writes riders[position] into the view, which must be a TextView for the cast to succeed.
     */
    private fun showPopRider(view: View) {
        val popView = View.inflate(context, R.layout.pop_alert_list, null)
        val pop = PopupWindow(popView, resources.getDimensionPixelOffset(R.dimen.x180), resources.getDimensionPixelOffset(R.dimen.x60), true)
        pop.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        pop.setBackgroundDrawable(BitmapDrawable())
        pop.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pop.showAsDropDown(view, 0, 0)
        } else {
            pop.showAsDropDown(view, 0, 0)
        }
        val lvPop: ListView = popView.findViewById(R.id.lvPop)!!
        if (riders.isNotEmpty()) {
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders)
            lvPop.adapter = adapter
            adapter.notifyDataSetChanged()
            lvPop.onItemClickListener = AdapterView.OnItemClickListener { parent, popItem, position, id ->
                rider = riderDatas?.get(position)
                (view as TextView).text = riders[position]
                pop.dismiss()
            }
        }
    }

    /**
     * 创建配送订单
     */
    private fun createSelfDistribution(orderId: String?, deliveryType: String?, goodsWeight: String?, shopCourierId: String, courierName: String?, courierPhone: String?) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        val httpThread = AccessNetwork("POST",
                ZURL.getBasicUrl() + "shop/peisong/createOrder.do",
                "sale_list_unique=" + orderId + "&delivery_type=" + deliveryType + "&goods_weight=" + goodsWeight
                        + "&shop_courier_id=" + shopCourierId + "&courier_name=" + courierName + "&courier_phone=" + courierPhone + "&sale_list_cashier=" + staffId + "&return_price=0.0&goodsList=", myHander, CONSTANT_ORDERS_SEND_SUCCESS, -1)
        Thread(httpThread).start()
    }

    /**
     * The courier list reply arrives under CONATANT_QUREY_RIDER, and that branch opens the
     * dispatch dialog.
     */
    private fun getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        val httpThread = AccessNetwork("POST",
                ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do",
                "shop_unique=" + shopId, myHander, CONATANT_QUREY_RIDER, -1)
        Thread(httpThread).start()
    }

    /**
     * 销毁自定义弹出框
     */
    private fun dialogDimss() {
        // newLoadDialog is not cleared afterwards, so later calls close the same dialog again.
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog)
        }
    }

    private fun shopCourierShow() {
        ToastUtil.showToast(context, getString(R.string.sale_order_self_distribution_hint))
    }

    companion object {
        private const val REQUEST_ORDERS_SEND = 20
        private const val CONSTANT_ORDER_RECEIVE = 21
        private const val CONSTANT_ORDER_SEND_CANCEL = 22
        private const val CONSTANT_ORDERS_SEND_SUCCESS = 23
        private const val CONATANT_QUREY_RIDER = 24
        const val CONSTANT_REFRESH_ORSER_SEND = "refreshOrderSend"


        /**
         * The no-argument Handler binds to the looper of the thread that builds it. Here that is
         * the thread running onCreateView, so handleMessage can touch views.
         */
        private class SaleOrderSendHandler(fragment: SaleOrderFragmentSend) : Handler() {
            /**
             * The weak reference lets the fragment be collected while requests are still running.
             * Messages that arrive after that are dropped.
             */
            private val mFragment: WeakReference<SaleOrderFragmentSend> = WeakReference(fragment)


            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val send = mFragment.get() ?: return
                // A null payload becomes "". Gson then yields null for it, and that case is
                // treated like a failed reply.
                val response: String = msg.obj?.toString() ?: ""
                when (msg.what) {
                    REQUEST_ORDERS_SEND -> {
                        send.saleOrderLv?.onRefreshComplete()
                        if (send.newLoadDialog != null) {
                            WeiboDialogUtils.closeDialog(send.newLoadDialog)
                        }
                        // Malformed JSON becomes null. The list, the empty view and uptype are
                        // then left as they were.
                        val bean: saleOrderBean? = try {
                            Gson().fromJson(response, saleOrderBean::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        if (bean != null && bean.status != null && bean.status == 1) {
                            val data: List<saleOrderBean> = bean.data
                            // A load-more appends the new page. A refresh, the first load or an
                            // event reload replaces the rows.
                            if ("loading" != send.uptype) {
                                send.saleOrders?.clear()
                            }
                            if (data.size > 0) {
                                send.saleOrders?.addAll(data)
                                send.emptyView?.visibility = View.GONE
                            } else {
                                // An empty page with rows already shown means no further data, so
                                // only a toast appears. For example, page 2 returns 0 rows while
                                // page 1 is on screen. An empty page with no rows shows the empty
                                // view instead.
                                if (send.saleOrders?.size != 0) {
                                    ToastUtil.showToast(send.context, send.context?.getString(R.string.list_not_data))
                                } else {
                                    send.emptyView?.visibility = View.VISIBLE
                                }
                            }
                            send.uptype = ""

                            // Posted after every successful list load, whether or not the page had
                            // rows.
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))

                            send.saleOrderAdater?.notifyDataSetInvalidated()
                        }
                    }
                    CONSTANT_ORDER_RECEIVE -> {
                        // message format: orderId;deliveryType;goodCount
                        val orderMsg = response.split(";")
                        send.saleOrderId = orderMsg[0]
                        val deliveryType = orderMsg[1]
                        val goodCount = orderMsg[2]
                        // Courier dispatches first fetch the shop's couriers. The dialog opens
                        // only once that list arrives.
                        if ("2" == deliveryType) {
                            send.initAlertSend(send.saleOrderId, deliveryType, goodCount)
                        } else {
                            send.getShopCourierList()
                        }
                    }
                    CONSTANT_ORDERS_SEND_SUCCESS -> {
                        try {
                            val obj = JSONObject(response)
                            // getInt throws when status is missing. The catch below then swallows
                            // the error, and no toast is shown.
                            if (obj.getInt("status") == 1) {
                                send.dialogDimss()
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                EventBus.getDefault().post(FirstEvent("refinishEvalute"))
                                // getString and gainOrderList need an attached fragment, so the
                                // reload and the toast are skipped once it is detached. The events
                                // above are still posted.
                                if (!send.isAdded) return
                                send.pageIndex = 1
                                send.gainOrderList(send.pageIndex)

                                Toast.makeText(send.context, send.getString(R.string.sale_order_send_msg), Toast.LENGTH_SHORT).show()
                            } else {
                                var msg = ""
                                // A missing or null msg leaves msg empty, and then no toast is
                                // shown.
                                if (!obj.isNull("msg")) {
                                    msg = obj.getString("msg")
                                }
                                if (send.orderSendCanelFlag == 2) {
                                    send.dialogDimss()
                                    if ("" != msg) {
                                        Toast.makeText(send.context, msg, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    send.dialogDimss()
                                    if ("" != msg) {
                                        Toast.makeText(send.context, msg, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    CONATANT_QUREY_RIDER -> {
                        val bean: SelfRiderBean? = try {
                            Gson().fromJson(response, SelfRiderBean::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        if (bean != null && null != bean.status && bean.status == 1) {
                            // Rebuilt from scratch each time with the placeholder first, then one
                            // "name--phone" entry per courier in server order. This keeps the
                            // offset-by-one pairing with riderDatas.
                            send.riders = ArrayList()
                            send.riders.add("请选择配送员")
                            send.riderDatas!!.clear()
                            send.riderDatas!!.addAll(bean.data)
                            for (data in bean.data) {
                                send.riders.add(data.courierName + "--" + data.courierPhone)

                            }
                            // The goods count sent to the dialog is "0" here, because the courier
                            // path ignores it.
                            send.initAlertSend(send.saleOrderId, send.deliveryType, "0")
                        } else {
                            // A failed or unreadable courier reply opens no dialog. It only closes
                            // the loading dialog and shows the self-distribution hint.
                            send.dialogDimss()
                            send.shopCourierShow()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resetting the flags makes a recreated view load page 1 again once it is visible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

}
