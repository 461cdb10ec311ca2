/*
 * Lists sale orders in the delivery-failed state (handle state "10") in a pull-to-refresh list,
 * and lets the user dispatch an order again by third-party or self delivery. Each network call
 * runs AccessNetwork on a new thread and replies through SaleOrderDeliFailHandler, where the
 * message code chooses the branch. List replies fill saleOrders, which the adapter reads directly.
 * Dispatch runs in this order: a CONSTANT_ORDER_RECEIVE message, then (for self delivery) a
 * courier query whose reply fills riders and riderDatas, then the confirmation dialog,
 * createSelfDistribution and a reload of page 1. The first load waits until the view exists and
 * the page is visible, and EventBus messages can trigger later reloads.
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

/*
* 销售订单 - 配送失败
* */
class SaleOrderFragmentDeliveryFail : Fragment() {
    /**
     * Made visible when a successful list reply leaves saleOrders empty, and hidden once rows
     * arrive.
     */
    private var emptyView: ConstraintLayout? = null
    /**
     * Inflated only once and kept on the fragment, so a later onCreateView call returns the same
     * layout.
     */
    private var saleLayout: View? = null
    /**
     * The adapter reads this list directly; the handler clears it or appends to it and then
     * invalidates the adapter.
     */
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var saleOrderLv: PullToRefreshListView? = null
    /**
     * shopId and staffId are read from the "shop" preferences in initData, defaulting to empty
     * strings. shopId goes into list and courier queries, and staffId is sent as the cashier when
     * a delivery is created.
     */
    private var shopId: String? = null
    private var staffId: String? = null
    private var sp: SharedPreferences? = null

    /**
     * Holds "refresh", "loading" or empty. A successful list reply replaces rows unless it is
     * "loading", and then resets it to empty.
     */
    private var uptype = ""
    /**
     * Page last requested. A pull-up increments it before the request, and gainOrderList steps it
     * back when offline.
     */
    private var pageIndex = 1
    /**
     * With this size a single request returns up to 1000 orders.
     */
    private val pageSize = 1000
    /**
     * Created anew in initData; every background request posts its reply here.
     */
    private var myHander: SaleOrderDeliFailHandler? = null

    //是否是第一次加载
    private var mIsFirstLoad = true
    /**
     * Opened by each gainOrderList call and closed by the list reply or a failed delivery reply.
     */
    private var newLoadDialog: Dialog? = null

    private val CONSTANT_ORDER_STATE = "10"//销售-配送失败

    private var orderSendCanelFlag = -1
    /**
     * Order id from the last CONSTANT_ORDER_RECEIVE message, kept so the courier-list reply opens
     * the dialog for the same order.
     */
    private var saleOrderId: String = ""

    /*订单配送方式*/
    private var deliveryType: String = ""
    /**
     * Courier records from the last successful courier query. riders holds their "name--phone"
     * labels after one placeholder, so riders[i + 1] labels riderDatas[i].
     */
    private var riderDatas: ArrayList<SelfRiderBean>? = null
    private var riders: ArrayList<String>? = null
    /**
     * Courier chosen in the spinner or popup. It is null until a choice is made and stays set
     * across later dialogs.
     */
    private var rider: SelfRiderBean? = null

    /**
     * Called by the paging container when visibility changes; only a change to visible can start
     * the first load.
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
     * Loads page 1 only when the view is prepared, the page is visible and no first load has
     * happened yet. Whichever of onCreateView and setUserVisibleHint happens last starts it.
     */
    private fun lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            gainOrderList(pageIndex)
            mIsFirstLoad = false
        }
    }

    private var mIsPrepare = false
    private var mIsVisible = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        // Must run before initView, because the adapter is built only when saleOrders and myHander
        // already exist.
        initData()
        // Set before lazyLoad so a fragment that is already visible loads at once.
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()

        // The check matters because onCreateView can run again on the same instance while it is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById<PullToRefreshListView>(R.id.sales_listview)
        // BOTH turns on pull-down refresh at the header and pull-up paging at the footer; the
        // labels below are set for each end separately.
        saleOrderLv!!.setMode(PullToRefreshBase.Mode.BOTH)
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))

        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新")

        // The adapter gets the shared list, the handler and the CONSTANT_ORDER_RECEIVE code. It
        // stays null only if initData has not run.
        saleOrderAdater =
            if (saleOrders != null && myHander != null) SaleOrderAdater(
                saleOrders!!,
                myHander!!,
                CONSTANT_ORDER_RECEIVE,
                0,
                0
            ) else null
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    private fun initData() {
        myHander = SaleOrderDeliFailHandler(this)
        saleOrders = ArrayList()
        riderDatas = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        // A header pull restarts at page 1. A footer pull increments pageIndex before requesting,
        // so page 1 becomes 2.
        saleOrderLv!!.setOnRefreshListener { refreshView ->
            if (saleOrderLv!!.isHeaderShown()) {
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(1)
            } else if (saleOrderLv!!.isFooterShown()) {
                uptype = "loading"
                gainOrderList(++pageIndex)
            }
        }
        // Subtracting one skips the list's header row, so position 1 opens saleOrders[0]. The
        // detail screen gets the order's unique id and state "10".
        saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            val saleListUnique = saleOrders!![position - 1].saleListUnique
            SaleOrderDetailActivity.toSaleOrderDetailActivity(
                context as AppCompatActivity,
                saleListUnique.toString(), CONSTANT_ORDER_STATE
            )
        }
    }

    /**
     * The parameter shadows the field and picks the page to fetch; the field is used here only for
     * the offline rollback.
     */
    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            saleOrderLv?.onRefreshComplete()
            // Undoes the pull-up's pre-increment so the next try asks for the same page again,
            // e.g. 3 goes back to 2.
            if ("loading" == uptype) { this.pageIndex--; uptype = "" }
            return
        }

        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")

        // The form body is built by string concatenation: shop, the search text kept on
        // SaleFragment, state "10", page and size. The reply arrives as REQUEST_ORDERS_ALL.
        val thread = Thread(
            AccessNetwork(
                "POST", ZURL.getsalelistTWO(),
                "shopUnique=" + shopId + "&saleListMessage=" + SaleFragment.searchText + "&handleState=" + CONSTANT_ORDER_STATE
                        + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize, myHander, REQUEST_ORDERS_ALL, -1
            )
        )
        thread.start()
    }

    /*查询可选的配送员列表*/
    private fun getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }

        // The reply arrives as CONATANT_QUREY_RIDER and, on success, opens the dispatch dialog.
        val thread = Thread(
            AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do",
                "shop_unique=" + shopId,
                myHander, CONATANT_QUREY_RIDER, -1)
        )
        thread.start()
    }

    /*配送单生成*/
    private fun createSelfDistribution(
        orderId: String, deliveryType: String, goodsWeight: String,
        shopCourierId: String, courierName: String, courierPhone: String
    ) {
        // When offline this only shows a toast; no loading dialog is opened.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }

        // Third-party dispatch sends empty courier fields, and self dispatch sends type "0" with
        // weight "0". The return price is fixed at 0.0 and goodsList is empty, and the reply
        // arrives as CONSTANT_ORDERS_SEND_SUCCESS.
        val thread = Thread(
            AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/createOrder.do",
                "sale_list_unique=" + orderId + "&delivery_type=" + deliveryType + "&goods_weight=" + goodsWeight +
                        "&shop_courier_id=" + shopCourierId + "&courier_name=" + courierName + "&courier_phone=" + courierPhone +
                        "&sale_list_cashier=" + staffId + "&return_price=0.0&goodsList=",
                myHander, CONSTANT_ORDERS_SEND_SUCCESS, -1
            )
        )
        thread.start()
    }

    /**
     * Builds and shows the dispatch confirmation dialog. A deliveryType of "2" shows only the
     * title, and any other value shows the courier label and spinner.
     */
    private fun initAlertSend(orderId: String, deliveryType: String, goodCount: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_alert_dialog, null, false)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = resources.getDimensionPixelOffset(R.dimen.x185)
        val dlg = CircularBeadDialog_center(
            context,
            width,
            height,
            view,
            R.style.MyDialogStyle
        )
        val tvAlertDialogTitle = view.findViewById<TextView>(R.id.tvPopAlertDialogTitle)!!
        val tvAlertSelfDelivery = view.findViewById<TextView>(R.id.tvDeliveryLabel)!!
        val tvAlertSelfRider = view.findViewById<Spinner>(R.id.tvSelfDeliveryRider)!!
        val tvAlertDialogCancel = view.findViewById<Button>(R.id.btnAlertDialogCancel)!!
        val tvAlertDialogSubmit = view.findViewById<Button>(R.id.btnAlertDialogSubmit)!!
        if ("2" == deliveryType) {
            /*第三方配送*/
            tvAlertDialogTitle.visibility = View.VISIBLE
        } else {
            /*自配送*/
            tvAlertSelfDelivery.visibility = View.VISIBLE
            tvAlertSelfRider.visibility = View.VISIBLE
            // The spinner gets an adapter only when courier labels exist.
            if (riders != null && riders!!.isNotEmpty()) {
                var adapter: ArrayAdapter<String> =
                    ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders!!)
                tvAlertSelfRider.adapter = adapter
                tvAlertSelfRider.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // Position 0 is the placeholder and leaves rider unchanged; position 2
                        // selects riderDatas[1].
                        if (riderDatas!!.size > 0 && position > 0) {
                            rider = riderDatas!![position - 1]
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
            }
        }

        // Only the cancel or submit buttons close the dialog.
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()

        tvAlertDialogCancel.setOnClickListener {
            dlg.dismiss()
        }

        tvAlertDialogSubmit.setOnClickListener {
            if ("2" == deliveryType) {
                createSelfDistribution(orderId, "2", goodCount, "", "", "")
            } else {
                var riderMsg: String = tvAlertSelfRider.selectedItem.toString()

                // If the selected label equals the sale_order_delivery_rider string, a toast is
                // shown, nothing is sent and the dialog stays open.
                if (getString(R.string.sale_order_delivery_rider) == riderMsg) {
                    ToastUtil.showToast(context, getString(R.string.sale_order_delivery_rider))
                    return@setOnClickListener
                }
                // Without a chosen rider no request is sent, but the dialog still closes below.
                if (rider != null) {
                    createSelfDistribution(
                        orderId, "0", "0",
                        rider!!.shopCourierId.toString(), rider!!.courierName, rider!!.courierPhone
                    )
                }
            }
            dlg.dismiss()
        }
    }

    /**
     * Shows a focusable popup listing the courier labels under view, which must be a TextView. A
     * tap stores the riderDatas entry at that position, writes the label into the view and closes
     * the popup.
     */
    private fun showPopRider(view: View) {
        var width: Int = 0
        var height: Int = 0
        val allView = View.inflate(context, R.layout.pop_alert_list, null)
        width = resources.getDimensionPixelOffset(R.dimen.x180)
        height = resources.getDimensionPixelOffset(R.dimen.x60)

        val mListPop = PopupWindow(allView, width, height, true)
        mListPop.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mListPop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        mListPop.setBackgroundDrawable(BitmapDrawable())
        mListPop.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= 24) {
            mListPop.showAsDropDown(view, 0, 0)
        } else {
            mListPop.showAsDropDown(view, 0, 0)
        }
        val adapter: ArrayAdapter<*>
        val lv = allView.findViewById<ListView>(R.id.lvPop)!!
        if (riders != null && riders!!.isNotEmpty()) {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders!!)
            lv.adapter = adapter
            adapter.notifyDataSetChanged()
            lv.setOnItemClickListener { parent, itemView, position, id: Long ->
                rider = riderDatas?.get(position)
                val tvView = view as TextView
                tvView.text = riders!![position]
                mListPop.dismiss()
            }
        }
    }

    /**
     * Closes the loading dialog from the last gainOrderList call, if one exists.
     */
    private fun dialogDimss() {
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog)
        }
    }

    private fun shopCourierShow() {
        ToastUtil.showToast(context, getString(R.string.sale_order_self_distribution_hint))
    }

    //刷新
    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        // With the default thread mode this runs on whichever thread posts the event. It reloads
        // page 1 with shopId read again from preferences and ignores other messages.
        val msg = event.msg
        when (msg) {
            CONSTANT_REFRESH_DELIVERY_FAIL -> {
                shopId = sp?.getString("shopId", "") ?: ""
                pageIndex = 1
                gainOrderList(pageIndex)
            }
        }
    }

    /**
     * Created in initData during onCreateView, so it binds to the main looper. It holds the
     * fragment through a WeakReference and drops replies once the fragment is gone.
     */
    private class SaleOrderDeliFailHandler(saleOrderDeliveryFail: SaleOrderFragmentDeliveryFail) :
        Handler() {
        private val mFragment: WeakReference<SaleOrderFragmentDeliveryFail>

        init {
            mFragment = WeakReference(saleOrderDeliveryFail)
        }

        override fun handleMessage(msg: Message) {

            super.handleMessage(msg)

            val fragment = mFragment.get() ?: return

            // Reply body as text; null obj becomes an empty string.
            val da: String = msg.obj?.toString() ?: ""
            when (msg.what) {
                REQUEST_ORDERS_ALL -> {
                    // The refresh spinner stops and the loading dialog closes even when the reply
                    // then fails to parse or has a status other than 1.
                    fragment.saleOrderLv?.onRefreshComplete()

                    //关闭加载框
                    if (fragment.newLoadDialog != null) {
                        WeiboDialogUtils.closeDialog(fragment.newLoadDialog)
                    }

                    val gson: Gson = Gson()

                    // Malformed JSON gives null, and then the list, pageIndex and uptype are left
                    // unchanged.
                    val saleOrderB = try {
                        gson.fromJson(da, saleOrderBean::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }

                    val status = saleOrderB?.status
                    if (saleOrderB != null && status != null && status == 1) {
                        val data = saleOrderB.data
                        //判断是否清除,刷新清除，加载不清除
                        if ("loading" != fragment.uptype) {
                            fragment.saleOrders?.clear()
                        }
                        if (data.size > 0) {
                            fragment.saleOrders?.addAll(data)
                            fragment.emptyView?.visibility = View.GONE
                        } else {
                            // An empty page with no rows shows the empty view. An empty page after
                            // existing rows only shows the list_not_data toast.
                            if (fragment.saleOrders?.size == 0) {
                                fragment.emptyView?.visibility = View.VISIBLE
                            } else {
                                ToastUtil.showToast(
                                    fragment.context,
                                    fragment.context?.getString(R.string.list_not_data)
                                )
                            }
                        }
                        fragment.uptype = ""
                        // Tells other subscribers to refresh their order counts after each
                        // successful load.
                        EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                        fragment.saleOrderAdater?.notifyDataSetInvalidated()
                    }
                }

                //卖家确认接单
                CONSTANT_ORDER_RECEIVE -> {
                    //进行配送,是否自配送，0：自配送 2：第三发配送
                    val info = da.split(";")
                    // Expects "orderId;deliveryType;goodsCount". For example "A1;2;5" opens the
                    // third-party dialog for A1 with count 5. A payload with fewer than three
                    // parts throws here.
                    fragment.saleOrderId = info[0]
                    val deliveryType = info[1]
                    val goodsCount = info[2]

                    if ("2" == deliveryType) {//第三方配送
                        fragment.initAlertSend(
                            fragment.saleOrderId, deliveryType,
                            goodsCount
                        )
                    } else {//自配送
                        // Self delivery needs the courier list first; its reply opens the dialog.
                        fragment.getShopCourierList()
                    }
                }
                //自配送订单确认发货成功
                CONSTANT_ORDERS_SEND_SUCCESS -> {
                    try {
                        val orderSendObject = JSONObject(da)
                        val status = orderSendObject.getInt("status")
                        // Any status other than 1 closes the loading dialog and shows the server's
                        // msg when it is not empty.
                        if (status != 1) {
                            var msg = ""
                            if (!orderSendObject.isNull("msg")) {
                                msg = orderSendObject.getString("msg")
                            }
                            if (fragment.orderSendCanelFlag == 2) {
                                fragment.dialogDimss()
                                if ("" != msg) {
                                    Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                fragment.dialogDimss()
                                if ("" != msg) {
                                    Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            // On success, EventBus tells other screens to refresh their counts and
                            // the all-orders list, and then page 1 is reloaded here.
                            fragment.dialogDimss()
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                            EventBus.getDefault().post(FirstEvent("refreshOrderAll"))
                            // Stops here when the fragment is detached, because gainOrderList and
                            // getString need an attached fragment.
                            if (!fragment.isAdded) return
                            fragment.pageIndex = 1
                            fragment.gainOrderList(fragment.pageIndex)
                            Toast.makeText(
                                fragment.context,
                                fragment.getString(R.string.sale_order_send_msg), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                //查询配送列表
                CONATANT_QUREY_RIDER -> {
                    val gson: Gson = Gson()

                    val riderB = try { gson.fromJson(da, SelfRiderBean::class.java) } catch (e: JsonParseException) { null }

                    val status = riderB?.status
                    if (riderB != null && status != null && status == 1) {
                        // Builds a new label list each time with the placeholder first, and
                        // refills riderDatas in the same order to keep riders[i + 1] matched to
                        // riderDatas[i]. deliveryType is still the empty string, so the dialog
                        // takes its self-delivery branch.
                        fragment.riders = ArrayList()
                        fragment.riders!!.add("请选择配送员")
                        fragment.riderDatas!!.clear()
                        fragment.riderDatas!!.addAll(riderB.data)
                        for (courierBean in riderB.data) {
                            val mes = courierBean.courierName + "--" + courierBean.courierPhone
                            fragment.riders!!.add(mes)
                        }
                        ///是否自配送(0：自配送 2：第三发配送)
                        fragment.initAlertSend(fragment.saleOrderId, fragment.deliveryType, "0")
                    } else {
                        // On a failed or unparsable reply, closes any loading dialog and shows the
                        // sale_order_self_distribution_hint toast.
                        fragment.dialogDimss()
                        fragment.shopCourierShow()
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * The numeric codes are the msg.what values that handleMessage routes on.
     * CONSTANT_REFRESH_DELIVERY_FAIL is the event text that triggers a reload.
     */
    companion object {

        /*
         * 列表数据
         * */
        private val REQUEST_ORDERS_ALL = 100

        /*
        * 卖家确认接单及及完成订单和自配送
        * */
        private val CONSTANT_ORDER_RECEIVE = 101

        /*
        * 自配送，查询是否有配送员
        * */
        private val CONATANT_QUREY_RIDER = 102

        /*
        * 自配送订单确认发货
        * */
        private val CONSTANT_ORDERS_SEND_SUCCESS = 103

        /*
       * 处理receive订单的完成
       * */
        private val CONSTANT_ORDER_CAN_FIN_RECE = 104

        /*
       * 处理finished订单的完成
       * */
        private val CONSTANT_ORDER_FINISH_SUC = 105

        /**
         * 刷新列表
         */
        const val CONSTANT_REFRESH_DELIVERY_FAIL = "refinishDeliveryFail"
    }

    /**
     * Also unregisters here, in case the instance registered again after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resets the lazy-load flags so a recreated view loads afresh, and unregisters so no reload
     * starts while there is no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

}
