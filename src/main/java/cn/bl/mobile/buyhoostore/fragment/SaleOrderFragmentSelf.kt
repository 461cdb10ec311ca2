/*
 * Shows a paged, pull-to-refresh list of sale orders in handle state "9" for the current shop, and
 * tapping a row opens the order's detail screen. The list loads lazily, only the first time the
 * fragment both has its view and is visible. Requests run on background threads through
 * AccessNetwork, and SaleOrderSelfHandler processes their results on the thread it was created on,
 * updating saleOrders, the adapter and the empty view. The listeners and the handler share uptype
 * and pageIndex: "loading" appends a page, while any other value replaces the list. A FirstEvent
 * carrying CONSTANT_REFRESH_ORSER_SELF reloads page one, and a finish message from the handler
 * confirms an order and then reloads.
 */
package cn.bl.mobile.buyhoostore.fragment

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.SaleOrderAdater
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.saleOrderBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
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

class SaleOrderFragmentSelf : Fragment() {
    private var emptyView: ConstraintLayout? = null
    private var saleLayout: View? = null
    private var saleOrderLv: PullToRefreshListView? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var sp: SharedPreferences? = null
    private var myHander: SaleOrderSelfHandler? = null
    /**
     * Set by the refresh listener before a request and cleared after the response. "loading" tells
     * the handler to append instead of clearing, and tells the offline branch to undo a page
     * increment.
     */
    private var uptype = ""
    private var shopId: String? = null
    private var newLoadDialog: Dialog? = null
    private var staffId: String? = null
    //当前页
    private var pageIndex = 1
    //每页显示最大条数
    private val pageSize = 1000
    private var mIsPrepare: Boolean = false//标志位，View已经初始化完成
    private var mIsVisible: Boolean = false//标志位，Fragment是可见的
    private var mIsFirstLoad: Boolean = true//标志位，Fragment第一次加载
    //订单状态
    private val CONSTANT_ORDER_STATE = "9"

    /**
     * Tab visibility is one of the two conditions for lazyLoad. The other is mIsPrepare, set in
     * onCreateView, so whichever of the two happens last triggers the first load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else
            mIsVisible = false
    }

    private fun lazyLoad() {
        // Loads only once per view. mIsFirstLoad turns false here and goes back to true only in
        // onDestroyView, so switching tabs back does not refetch.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            gainOrderList(pageIndex)
            mIsFirstLoad = false
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is kept across view recreation. initData still runs again, so the
        // list, handler and preferences values are rebuilt each time.
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        initData()
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()
        // The isRegistered check prevents a second registration when the view is created again.
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById(R.id.sales_listview)
        // BOTH enables the header, used for refresh, and the footer, used to load the next page.
        // The two label sets below configure the footer proxy (false, true) and the header proxy
        // (true, false).
        saleOrderLv!!.setMode(PullToRefreshBase.Mode.BOTH)
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新")
        // Both values come from initData, which runs before this, so the adapter gets the live
        // saleOrders list. It also gets the handler and CONSTANT_ORDER_FINISH, the message code
        // the handler treats as a finish request.
        saleOrderAdater = saleOrders?.let { myHander?.let { it1 -> SaleOrderAdater(it, it1, 0, CONSTANT_ORDER_FINISH, 0) } }
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    private fun initData() {
        myHander = SaleOrderSelfHandler(this)
        saleOrders = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        // 头部下拉刷新第一页，底部上拉加载下一页
        saleOrderLv!!.setOnRefreshListener {
            // Which loading layout is showing decides the request. Example: on page 2, pulling the
            // footer sets uptype to "loading" and requests page 3. Pulling the header resets to
            // page 1.
            if (saleOrderLv!!.isHeaderShown) {
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(1)
            } else if (saleOrderLv!!.isFooterShown) {
                uptype = "loading"
                gainOrderList(++pageIndex)
            }
        }

        saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            val saleOrder = saleOrders!![position - 1]
            val saleListUnique = saleOrder.saleListUnique
            SaleOrderDetailActivity.toSaleOrderDetailActivity(context as AppCompatActivity, saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }

    }

    /**
     * 分页加载订单列表
     * shopUnique 店面号 saleListMessage 搜索内容
     */
    fun gainOrderList(pageIndex: Int) {
        // When offline, the spinner must still be stopped. onRefreshComplete is posted rather than
        // called directly so that it runs after the current refresh callback has returned.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            if ("loading" == uptype) {
                // Undoes the ++pageIndex from the footer listener. Example: a failed request for
                // page 3 leaves pageIndex at 2, so the next pull asks for page 3 again.
                this.pageIndex--
                uptype = ""
            }
            saleOrderLv?.post { saleOrderLv?.onRefreshComplete() }
            return
        }
        // The dialog reference is stored so that the handler can close it when the
        // REQUEST_ORDERS_ALL response arrives.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        // A form-encoded body. The search text comes from the static SaleFragment.searchText, so
        // this list follows the sale page's current search.
        val bodyString = "shopUnique=" + shopId +
                "&saleListMessage=" + SaleFragment.searchText +
                "&handleState=" + CONSTANT_ORDER_STATE +
                "&pageIndex=" + pageIndex +
                "&pageSize=" + pageSize
        // The result is routed to myHander with what = REQUEST_ORDERS_ALL (90), and the request
        // runs off the main thread.
        val access = AccessNetwork("POST", ZURL.getsalelistTWO(), bodyString, myHander, REQUEST_ORDERS_ALL, -1)
        Thread(access).start()
    }

    //完成订单
    private fun finishOrder(orderId: String) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(super.getContext(), getString(R.string.promptcontent))
            return
        }
        val bodyString = "sale_list_unique=" + orderId +
                "&sale_list_cashier=" + staffId
        // The result comes back as CONSTANT_ORDER_FINISH_SUC (92). The cashier is the staffId read
        // from preferences in initData.
        val access = AccessNetwork("POST", ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do", bodyString, myHander, CONSTANT_ORDER_FINISH_SUC, -1)
        Thread(access).start()
    }

    @Subscribe
    fun onEventMainThread(event: FirstEvent) {//事件处理
        // shopId is read again from preferences, so a shop change is picked up, and the list
        // restarts at page one.
        if (CONSTANT_REFRESH_ORSER_SELF == event.getMsg()) {
            val spP = sp
            if (spP != null) {
                shopId = spP.getString("shopId", "") ?: ""
            } else {
                shopId = ""
            }
            pageIndex = 1
            gainOrderList(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The flags are reset so that the next onCreateView and visibility change run lazyLoad's
        // first load again.
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val CONSTANT_ORDER_FINISH = 91
        private const val CONSTANT_ORDER_FINISH_SUC = 92
        const val CONSTANT_REFRESH_ORSER_SELF = "refreshOrderSelf"
        // 销售页刷新各列表时用的名称
        const val REFRESH_LIST_DATA_ONGOING = CONSTANT_REFRESH_ORSER_SELF
        private const val REQUEST_ORDERS_ALL = 90

        //    解决handler引起的内存泄漏
        class SaleOrderSelfHandler(fragment: SaleOrderFragmentSelf) : Handler() {
            /**
             * A weak reference, so that queued messages do not keep a destroyed fragment alive.
             * handleMessage returns when the fragment has been collected.
             */
            private val mFragment: WeakReference<SaleOrderFragmentSelf> = WeakReference(fragment) //摄入弱引用对象
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val fragment = mFragment.get() ?: return
                val data: String = msg.obj?.toString() ?: ""
                when (msg.what) {
                    REQUEST_ORDERS_ALL//获取订单列表
                    -> {
                        fragment.saleOrderLv?.onRefreshComplete()
                        fragment.newLoadDialog?.let { WeiboDialogUtils.closeDialog(it) }
                        // The spinner and dialog are closed first, so a response that fails to
                        // parse still ends the loading UI before the method returns.
                        val saleOrderBean = try { Gson().fromJson(data, saleOrderBean::class.java) } catch (e: JsonParseException) { null } ?: return
                        val status = saleOrderBean.status
                        if (status != null && status == 1) {
                            val sumData = saleOrderBean.data
                            //分页加载
                            if ("loading" != fragment.uptype) {
                                fragment.saleOrders?.clear()
                            }
                            if (sumData.size > 0) {
                                fragment.saleOrders?.addAll(sumData)
                                fragment.emptyView?.visibility = View.GONE
                            } else {
                                // An empty page after earlier rows only shows a toast. The empty
                                // view appears only when the whole list is empty.
                                if (fragment.saleOrders?.size != 0) {
                                    ToastUtil.showToast(fragment.context, fragment.context?.getString(R.string.list_not_data))
                                } else {
                                    fragment.emptyView?.visibility = View.VISIBLE
                                }
                            }
                            fragment.uptype = ""
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum")) //刷新订单统计数
                            // The adapter holds the same saleOrders list that was changed above,
                            // so it only needs to be told to redraw.
                            fragment.saleOrderAdater?.notifyDataSetInvalidated()
                        }
                    }
                    CONSTANT_ORDER_FINISH -> {
                        // The message text is split on ";". The first part is the order id, and an
                        // empty id sends no request.
                        val dataList = data.split(";")
                        val orderId = dataList[0]
                        val price = dataList[1]
                        if (orderId.isNotEmpty()) {
                            fragment.finishOrder(orderId)
                        }
                    }
                    CONSTANT_ORDER_FINISH_SUC -> {
                        val orderObject = try { JSONObject(data) } catch (e: JSONException) { return }
                        if (!orderObject.isNull("status")) {
                            val code = orderObject.getInt("status") //结果状态码
                            if (code == 1) {
                                EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                                // The isAdded check comes after the event post and before
                                // getString and the reload, which need an attached fragment. A
                                // detached fragment still triggers the sum refresh.
                                if (!fragment.isAdded) return
                                fragment.pageIndex = 1
                                fragment.gainOrderList(fragment.pageIndex)
                                Toast.makeText(fragment.context, fragment.getString(R.string.sale_order_finish_msg), Toast.LENGTH_SHORT).show()
                            } else {
                                // When the status is not 1, the server's msg is shown only if it
                                // is present and non-empty. Otherwise nothing is shown.
                                val msg = if (!orderObject.isNull("msg")) orderObject.getString("msg") else ""
                                if (msg.isNotEmpty()) {
                                    Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
