/*
 * Shows a pull-to-refresh list of sale orders fetched with handleState 3, and drives two follow-up
 * actions on them: creating a delivery order and confirming receipt. Every network call runs
 * AccessNetwork on a new thread and posts its reply to one Handler, which switches on the message
 * code. That handler also receives semicolon-joined strings under two codes given to the list
 * adapter, and turns them into a delivery dialog or a finish request. Loading is lazy: the first
 * fetch needs both a created view and visibility, and it happens once per view lifecycle. EventBus
 * events trigger a reload here and are posted so other screens refresh their counts.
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

class SaleOrderFragmentReceive : Fragment() {

    //声明数据源
    private var shopId: String? = null
    private var staffId: String? = null
    private var uptype = ""
    private var sp: SharedPreferences? = null
    /**
     * Page number sent with each fetch; it is reset to 1 on refresh and after a successful action,
     * and incremented on pull-up.
     */
    private var pageIndex: Int = 1//当前页
    /**
     * With 1000 rows per page, a single request normally covers the whole list.
     */
    private val pageSize = 1000 //每页数量
    /**
     * Cleared after the first lazy fetch and set again in onDestroyView, so each new view loads
     * once.
     */
    private var mIsFirstLoad = true
    private var saleLayout: View? = null
    private var mIsPrepare: Boolean = false
    private var mIsVisible: Boolean = false
    private var orderStateCode: String? = null
    /**
     * Order id taken from the last CONSTANT_ORDER_RECEIVE message; it is reused when the courier
     * list arrives later.
     */
    private var saleOrderId: String = ""
    private var orderSendCanelFlag: Int = -1//订单配送取消
    private var newLoadDialog: Dialog? = null

    companion object {
        /**
         * Message codes shared by the handler, the network threads and the adapter; each reply is
         * routed by its what value.
         */
        private const val CONSTANT_ORDER_RECEIVE = 31
        private const val REQUEST_ORDERS_RECEIVE = 30
        const val CONSTANT_REFRESH_RECEIVE = "refinishReceive"
        private const val CONSTANT_ORDER_CAN_FIN_RECE = 34
        private const val CONSTANT_ORDER_FINISH_SUC = 35
        private const val CONSTANT_ORDERS_SEND_SUCCESS = 33

        private const val CONATANT_QUREY_RIDER = 32
    }

    /**
     * 声明控件
     */
    private var saleOrderLv: PullToRefreshListView? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var riderDatas: ArrayList<SelfRiderBean>? = null
    private var emptyView: ConstraintLayout? = null
    //订单状态常量值3
    private val CONSTANT_ORDER_STATE = "3"
    //检测fragment是否加载，如果没有加载则不可见
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }

    // 懒加载
    private fun lazyLoad() {
        // Both conditions are needed because visibility can arrive before or after view creation;
        // whichever comes second triggers the fetch.
        if (!mIsPrepare || !mIsVisible) {
            return
        }
        if (mIsFirstLoad) {
            gainOrderList(pageIndex)
            mIsFirstLoad = false
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The inflated layout is kept and returned again when the view is recreated.
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        initData()
        // Set before lazyLoad below so a fragment that is already visible fetches right away.
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()
        // onDestroyView unregisters, so a recreated view must register again; the check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    /**
     * 初始化view
     */
    private fun initView(conView: View?) {
        emptyView = conView?.findViewById<ConstraintLayout>(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById<PullToRefreshListView>(R.id.sales_listview)
        // BOTH lets the header refresh and the footer load more; the listener in initListener
        // tells the two apart.
        saleOrderLv!!.mode = PullToRefreshBase.Mode.BOTH
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新") // 刚下拉时，显示的提示
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新") // 刷新时
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新") // 下来达到一定距离时，显示的提示
        // The adapter shares the saleOrders list and gets the handler with the two codes that the
        // handler parses as "id;delivery;weight" and "id;state".
        saleOrderAdater = if (saleOrders != null && myHander != null) SaleOrderAdater(saleOrders!!, myHander!!, CONSTANT_ORDER_RECEIVE, CONSTANT_ORDER_CAN_FIN_RECE, 0) else null
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    private var myHander: SaleOrderReceiveHandler? = null


    /**
     * Holds the fragment weakly, so a pending network reply does not keep a destroyed fragment
     * alive; replies that arrive after collection are dropped.
     */
    private class SaleOrderReceiveHandler(fragment: SaleOrderFragmentReceive) : Handler() {
        private val mFragment: WeakReference<SaleOrderFragmentReceive>

        init {
            mFragment = WeakReference(fragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = this.mFragment.get() ?: return
            // A null payload becomes an empty string, so the parsers below receive text rather
            // than null.
            var result: String? = ""
            if (msg.obj == null) {
                result = ""
            } else {
                result = msg.obj.toString()
            }
            val what = msg.what
            if (what == REQUEST_ORDERS_RECEIVE) {
                // The refresh indicator and loading dialog are closed before parsing, so they also
                // close when the reply is invalid.
                fragment.saleOrderLv?.onRefreshComplete()
                if (fragment.newLoadDialog != null) {
                    WeiboDialogUtils.closeDialog(fragment.newLoadDialog!!)
                }
                // Malformed JSON yields null, and the list is then left unchanged.
                val saleOrderBean = try { Gson().fromJson(result, saleOrderBean::class.java) } catch (e: JsonParseException) { null }
                if (null != saleOrderBean && null != saleOrderBean.status && saleOrderBean.status == 1) {
                    val data = saleOrderBean.data
                    // Refresh and first load replace the list, while "loading" appends the next
                    // page to the rows already shown.
                    if ("loading" != fragment.uptype) {
                        fragment.saleOrders?.clear()
                    }
                    if (data.size > 0) {
                        fragment.saleOrders?.addAll(data)
                        fragment.emptyView?.visibility = View.GONE
                    } else {
                        // An empty page on an empty list shows the placeholder; an empty extra
                        // page on a non-empty list only shows a toast.
                        if (fragment.saleOrders?.size == 0) {
                            fragment.emptyView?.visibility = View.VISIBLE
                        } else {
                            ToastUtil.showToast(fragment.context, fragment.context?.getString(R.string.list_not_data))
                        }
                    }
                    // Resets the mode so the next reply that is not a pull-up replaces the list
                    // again.
                    fragment.uptype = ""
                    EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                    fragment.saleOrderAdater?.notifyDataSetInvalidated()
                }
            } else if (what == CONSTANT_ORDER_RECEIVE) {// 自配送订单
                // The payload is "id;delivery;weight", e.g. "1001;2;1.5" gives saleOrderId 1001,
                // delivery "2" and weight "1.5", which opens the dialog directly; any other
                // delivery value first fetches couriers.
                val orderD = result!!.split(";")
                fragment.saleOrderId = orderD[0]
                val delivery = orderD[1]
                val orderWeight = orderD[2]
                if ("2" == delivery) {
                    fragment.initAlertSend(fragment.saleOrderId, delivery, orderWeight)
                } else {
                    fragment.getShopCourierList()
                }
            } else if (what == CONSTANT_ORDERS_SEND_SUCCESS) {//确认配送

                try {
                    val jsonObject = JSONObject(result)
                    // On success the loading dialog closes, the other screens are told to refresh,
                    // and page 1 is reloaded.
                    if (jsonObject.getInt("status") == 1) {
                        fragment.dialogDimss()
                        EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                        EventBus.getDefault().post(FirstEvent("refreshOrderfinish"))
                        // getString and the reload need an attached fragment, so a reply arriving
                        // after detach stops after posting the events.
                        if (!fragment.isAdded) return
                        fragment.pageIndex = 1
                        fragment.gainOrderList(fragment.pageIndex)
                        Toast.makeText(fragment.context, fragment.getString(R.string.sale_order_send_msg), Toast.LENGTH_SHORT).show()
                    } else {
                        // A failure reply closes the dialog and shows the server's msg only when
                        // one is present.
                        var resultMsg = ""
                        if (!jsonObject.isNull("msg")) {
                            resultMsg = jsonObject.getString("msg")
                        }
                        if (fragment.orderSendCanelFlag == 2) {
                            fragment.dialogDimss()
                            if ("" != resultMsg) {
                                Toast.makeText(fragment.context,
                                        resultMsg,
                                        Toast.LENGTH_SHORT).show()
                            }
                        } else {

                            fragment.dialogDimss()
                            if ("" != resultMsg) {
                                Toast.makeText(fragment.context,
                                        resultMsg,
                                        Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else if (what == CONATANT_QUREY_RIDER) {
                val bean = try { Gson().fromJson(result, SelfRiderBean::class.java) } catch (e: JsonParseException) { null }
                // A failed or unparsable courier reply shows a hint toast and opens no dialog.
                if (null == bean || null == bean.status || bean.status != 1) {
                    fragment.dialogDimss()
                    fragment.shopCourierShow()
                } else {
                    // riders gets a hint at index 0 followed by "name--phone" for each courier;
                    // with two couriers it holds 3 entries while riderDatas holds 2.
                    fragment.riders = ArrayList()
                    fragment.riders!!.add("请选择配送员")
                    // 与 riders 保持一一对应（riders 首项为提示语）
                    fragment.riderDatas!!.clear()
                    fragment.riderDatas!!.addAll(bean.data)
                    for (list in bean.data) {
                        fragment.riders!!.add(list.courierName + "--" + list.courierPhone)
                    }
                    // The deliveryType field still holds its initial empty string, which is not
                    // "2", so the dialog shows the courier spinner.
                    fragment.initAlertSend(fragment.saleOrderId, fragment.deliveryType, "0")
                }
            } else if (what == CONSTANT_ORDER_CAN_FIN_RECE) {//配送中
                // The payload is "id;state"; only states "9" and "3" send a receipt confirmation,
                // and any other state is ignored.
                val tag = result!!.split(";")
                val listUniqueFin = tag[0]
                fragment.orderStateCode = tag[1]
                if ("9" == fragment.orderStateCode) {
                    fragment.finishOrder(listUniqueFin)
                } else if ("3" == fragment.orderStateCode) {
                    fragment.finishOrder(listUniqueFin)
                }
            } else if (what == CONSTANT_ORDER_FINISH_SUC) {
                // A reply that is not valid JSON ends handling without a message.
                val json = try { JSONObject(result!!) } catch (e: JSONException) { return }
                if (!json.isNull("status")) {
                    // Success also posts refreshOrderAll, then reloads page 1 if the fragment is
                    // still added.
                    if (json.getInt("status") == 1) {
                        EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                        EventBus.getDefault().post(FirstEvent("refreshOrderfinish"))
                        EventBus.getDefault().post(FirstEvent("refreshOrderAll"))
                        if (!fragment.isAdded) return
                        fragment.pageIndex = 1
                        fragment.gainOrderList(fragment.pageIndex)
                        Toast.makeText(fragment.context, fragment.getString(R.string.sale_order_finish_msg), Toast.LENGTH_SHORT).show()
                    } else {
                        var msg = ""
                        if (!json.isNull("msg")) {
                            msg = json.getString("msg")
                        }
                        if (msg.length != 0) {
                            Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        }


    }


    /**
     * 初始化数据
     */
    private fun initData() {
        // Runs on each onCreateView, so the handler, the order list and the courier list are
        // recreated before initView builds an adapter over them.
        myHander = SaleOrderReceiveHandler(this)
        saleOrders = ArrayList()
        riderDatas = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        // Missing keys give empty strings, which are then sent as-is in the requests.
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        // The header reloads page 1 in replace mode, and the footer requests the next page in
        // append mode.
        saleOrderLv!!.setOnRefreshListener { refreshView ->
            if (saleOrderLv!!.isHeaderShown) {//从顶部开始刷新
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(1)
            } else if (saleOrderLv!!.isFooterShown) {//从底部加载更多
                uptype = "loading"
                pageIndex++
                gainOrderList(pageIndex)
            }
        }
        saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            val saleListUnique = saleOrders!![position - 1].saleListUnique
            SaleOrderDetailActivity.toSaleOrderDetailActivity(context as AppCompatActivity,
                    saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }
    }

    /**
     * 获取订单列表
     *
     * @param pageIndex
     */
    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            saleOrderLv?.onRefreshComplete()
            // A failed pull-up rolls back its page increment, e.g. 2 returns to 1, so the next
            // attempt asks for the same page.
            if ("loading" == uptype) { this.pageIndex--; uptype = "" }
            return
        }
        // This dialog is closed by the handler when the list reply arrives, or by dialogDimss.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        // The search text is read from SaleFragment at call time, so each fetch uses the current
        // query.
        Thread(AccessNetwork("POST", ZURL.getsalelistTWO(), "shopUnique=" + shopId +
                "&saleListMessage=" + SaleFragment.searchText + "&handleState=" +
                CONSTANT_ORDER_STATE + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize, myHander, REQUEST_ORDERS_RECEIVE, -1)).start()
    }

    private fun getShopCourierList() {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        // The reply arrives as CONATANT_QUREY_RIDER and fills riders and riderDatas before the
        // dialog opens.
        Thread(AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/order/shopCourierList.do",
                "shop_unique=" + shopId, myHander, CONATANT_QUREY_RIDER, -1)).start()
    }

    /**
     * 出单
     */
    private fun createSelfDistribution(saleListUnique: String, deliveryType: String, weight: String,
                                       shopCourierId: String?, courierName: String?, courierPhone: String?) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        // The parameters are joined without encoding; null courier fields are sent as the text
        // "null", and the reply is handled as CONSTANT_ORDERS_SEND_SUCCESS.
        Thread(AccessNetwork("POST", ZURL.getBasicUrl() + "shop/peisong/createOrder.do",
                "sale_list_unique=" + saleListUnique +
                        "&delivery_type=" + deliveryType + "&goods_weight=" + weight +
                        "&shop_courier_id=" + shopCourierId + "&courier_name=" + courierName +
                        "&courier_phone=" + courierPhone + "&sale_list_cashier=" + staffId +
                        "&return_price=" + 0.0 + "&goodsList=", myHander, CONSTANT_ORDERS_SEND_SUCCESS, -1)).start()
    }

    /**
     * 完成配送
     */
    private fun finishOrder(orderId: String) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        // The reply is handled as CONSTANT_ORDER_FINISH_SUC, which reloads the list on success.
        Thread(AccessNetwork("POST", ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do",
                "sale_list_unique=" + orderId + "&sale_list_cashier=" + staffId,
                myHander, CONSTANT_ORDER_FINISH_SUC, -1)).start()
    }

    private var deliveryType = ""

    /**
     * 通用提醒对话框
     */
    private fun initAlertSend(orderId: String, deliveryType: String, goodCount: String) {
        // Builds a confirmation dialog; type "2" shows only a title, and any other type shows a
        // spinner of riders.
        val popViewAlert = LayoutInflater.from(context).inflate(R.layout.pop_alert_dialog, null, false)
        val pop_alert = CircularBeadDialog_center(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelOffset(R.dimen.x185), popViewAlert,
                R.style.MyDialogStyle)
        val tvTitle = popViewAlert.findViewById<TextView>(R.id.tvPopAlertDialogTitle)!!//自提订单
        val tvContent = popViewAlert.findViewById<TextView>(R.id.tvDeliveryLabel)!!//配送订单
        val tvSelect = popViewAlert.findViewById<Spinner>(R.id.tvSelfDeliveryRider)!!  //配送员
        val btnCancel = popViewAlert.findViewById<Button>(R.id.btnAlertDialogCancel)!!
        val btnSubmit = popViewAlert.findViewById<Button>(R.id.btnAlertDialogSubmit)!!
        if ("2" == deliveryType) {
            tvTitle.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.VISIBLE
            tvSelect.visibility = View.VISIBLE
            if (!riders.isNullOrEmpty()) {
                tvSelect.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders!!)
                tvSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Index 0 is the hint, so position n selects riderDatas[n-1]; e.g.
                        // position 2 picks the second courier.
                        if (riderDatas!!.size > 0) {
                            if (position > 0) {
                                rider = riderDatas?.get(position - 1)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }
        }
        // The dialog closes only through its buttons.
        pop_alert.setCanceledOnTouchOutside(false)
        pop_alert.show()
        btnCancel.setOnClickListener { pop_alert.dismiss() }
        btnSubmit.setOnClickListener { v ->
            if ("2" == deliveryType) {
                // Type "2" sends the weight given to the dialog and blank courier fields.
                createSelfDistribution(orderId, "2", goodCount, "", "", "")
            } else {
                val selected = tvSelect.selectedItem.toString()
                // Refuses to submit while the spinner shows the text of the
                // sale_order_delivery_rider resource, and leaves the dialog open.
                if (getString(R.string.sale_order_delivery_rider) == selected) {
                    ToastUtil.showToast(context, getString(R.string.sale_order_delivery_rider))
                    return@setOnClickListener
                }
                val rider = this.rider
                // With no rider chosen, nothing is sent, yet the dialog is still dismissed below.
                if (null != rider) {
                    createSelfDistribution(orderId, "0", "0", rider.shopCourierId.toString(),
                            rider.courierName, rider.courierPhone)
                }
            }
            pop_alert.dismiss()
        }
    }

    /**
     * Set by the spinner listener and read when the dialog is submitted.
     */
    private var rider: SelfRiderBean? = null
    private var riders: ArrayList<String>? = null

    /**
     * 选择配送员弹框
     */
    private fun showPopRider(view: View) {
        val contentView = View.inflate(context, R.layout.pop_alert_list, null)
        val width = resources.getDimensionPixelOffset(R.dimen.x180)
        val height = resources.getDimensionPixelOffset(R.dimen.x60)
        val pop = PopupWindow(contentView, width, height, true)
        pop.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        pop.setBackgroundDrawable(BitmapDrawable())
        pop.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pop.showAsDropDown(view, 0, 0)
        } else {
            pop.showAsDropDown(view, 0, 0)
        }
        val lvPop = contentView.findViewById<ListView>(R.id.lvPop)!!
        if (!riders.isNullOrEmpty()) {
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, riders!!)
            lvPop.adapter = adapter
            adapter.notifyDataSetChanged()
            lvPop.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
                rider = riderDatas?.get(position)
                val tt = view as TextView
                tt.text = riders!![position]
                pop.dismiss()
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        // Rereads the shop id in case it changed, then reloads page 1 in the current uptype mode.
        if (CONSTANT_REFRESH_RECEIVE == event.msg) {
            shopId = sp?.getString("shopId", "") ?: ""
            pageIndex = 1
            gainOrderList(pageIndex)
        }
    }

    /**
     * Closes the loading dialog opened by the last list fetch, if there was one.
     */
    private fun dialogDimss() {
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog!!)
        }
    }

    private fun shopCourierShow() {
        ToastUtil.showToast(context, getString(R.string.sale_order_self_distribution_hint))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Resets the lazy-load flags so a recreated view fetches again, and stops events from reaching
     * a fragment with no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }
}
