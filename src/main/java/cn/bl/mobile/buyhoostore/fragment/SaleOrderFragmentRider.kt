/*
 * Shows a pull-to-refresh list of sale orders with handle state "7" for the shop saved in the
 * "shop" preferences, and opens an order's detail screen when a row is tapped. The first fetch
 * waits until the view exists and the fragment is visible. Each fetch runs AccessNetwork on a new
 * thread, and SaleOrderRiderHandler receives the reply under REQUEST_ORDERS_RIDER. The handler
 * parses the reply with Gson, then either replaces the list or appends to it, and shows or hides
 * the empty view. Pulling down reloads page one; pulling up asks for the next page; an EventBus
 * event carrying REFINISH_ORDER_RIDER also reloads from page one.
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class SaleOrderFragmentRider : Fragment() {

    private var saleLayout: View? = null
    private var emptyView: ConstraintLayout? = null
    private var saleOrderLv: PullToRefreshListView? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var myHander: SaleOrderRiderHandler? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var sp: SharedPreferences? = null
    private var shopId: String? = null
    private var staffId: String? = null
    /**
     * Set to "refresh" or "loading" by the list gestures and cleared after a successful reply; the
     * handler appends rows only while it is "loading" and otherwise replaces the list.
     */
    private var uptype = ""
    /**
     * One-based page number; it goes up on each pull-up and returns to 1 on pull-down or on the
     * reload event.
     */
    private var pageIndex = 1
    private val pageSize = 1000
    private val CONSTANT_ORDER_STATE = "7"
    private var newLoadDialog: Dialog? = null
    /**
     * These three flags gate lazyLoad; mIsFirstLoad stays false after the first request until the
     * view is destroyed.
     */
    private var mIsFirstLoad = true
    private var mIsVisible = false
    private var mIsPrepare = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }

    private fun lazyLoad() {
        // setUserVisibleHint can run before or after onCreateView, so both call lazyLoad, and only
        // the later of the two actually loads, just once.
        if (!mIsPrepare || !mIsVisible || !mIsFirstLoad) {
            return
        }
        gainOrderList(pageIndex)
        mIsFirstLoad = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is kept and reused when the view is recreated, but initData still
        // runs every time and creates a new handler and an empty list.
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        initData()
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        saleOrderLv = conView?.findViewById(R.id.sales_listview)
        saleOrderLv!!.mode = PullToRefreshBase.Mode.BOTH
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading))
        saleOrderLv!!.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load))
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新")
        saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新")
        // The adapter is built only when both the handler and the list exist, which holds because
        // initData runs first; otherwise the adapter stays null.
        saleOrderAdater = myHander?.let {
            saleOrders?.let { it1 ->
                SaleOrderAdater(it1, it, 0, 0, 0)
            }
        }
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    private fun initData() {
        myHander = SaleOrderRiderHandler(this)
        saleOrders = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        saleOrderLv!!.setOnRefreshListener { refreshView ->
            if (saleOrderLv!!.isHeaderShown) {
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(pageIndex)
            } else if (saleOrderLv!!.isFooterShown) {
                uptype = "loading"
                pageIndex++
                gainOrderList(pageIndex)
            }
        }
        saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            val saleListUnique = saleOrders!![position - 1].saleListUnique
            val activity = context as AppCompatActivity
            SaleOrderDetailActivity.toSaleOrderDetailActivity(activity, saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }
    }

    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            saleOrderLv?.onRefreshComplete()
            // Without a connection the pull-up increment is undone, so the next pull-up asks for
            // the same page again.
            if ("loading" == uptype) { this.pageIndex--; uptype = "" }
            return
        }
        // The handler closes this dialog when the reply arrives.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...")
        // The search text comes from SaleFragment's shared searchText. With pageSize 1000, page 2
        // is only asked for once page 1 is full.
        val ordersThread = Thread(AccessNetwork("POST", ZURL.getsalelistTWO(),
                "shopUnique=" + shopId + "&saleListMessage=" + SaleFragment.searchText + "&handleState="
                        + CONSTANT_ORDER_STATE + "&pageIndex=" + pageIndex
                        + "&pageSize=" + pageSize, myHander, REQUEST_ORDERS_RIDER, -1))
        ordersThread.start()
    }


    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        if (REFINISH_ORDER_RIDER == event.msg) {
            // The shop id is read again from preferences because it may have changed since
            // initData ran.
            shopId = sp?.getString("shopId", "") ?: ""
            pageIndex = 1
            gainOrderList(pageIndex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flags lets lazyLoad fetch again once the view is recreated and visible;
        // onCreateView registers with EventBus again after checking isRegistered.
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val REQUEST_ORDERS_RIDER = 70
        const val REFINISH_ORDER_RIDER = "refinishRider"

        private class SaleOrderRiderHandler(fragment: SaleOrderFragmentRider) : Handler() {
            /**
             * The weak reference keeps a pending message from holding the fragment; once the
             * fragment is gone, the message is dropped.
             */
            private val mFragment: WeakReference<SaleOrderFragmentRider> = WeakReference(fragment)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val fragment = mFragment.get() ?: return
                // A null result becomes an empty string, which Gson turns into null, so handling
                // ends below.
                val threadResultStr = if (msg.obj == null) "" else msg.obj.toString()
                if (msg.what == REQUEST_ORDERS_RIDER) { // 获取订单列表
                    fragment.saleOrderLv?.onRefreshComplete() // 停止刷新
                    if (fragment.newLoadDialog != null) {
                        fragment.newLoadDialog?.let { WeiboDialogUtils.closeDialog(it) }
                    }
                    // If parsing fails or yields null, handling stops here, after the refresh
                    // spinner and the dialog have already been cleared.
                    val bean = try {
                        Gson().fromJson(threadResultStr, saleOrderBean::class.java)
                    } catch (e: JsonParseException) {
                        null
                    } ?: return
                    val status = bean.status
                    if (status == 1) {
                        val orders = bean.data
                        // Only a load-more keeps the earlier rows; a refresh or the reload event
                        // clears them first.
                        if ("loading" != fragment.uptype) {
                            fragment.saleOrders?.clear()
                        }
                        if (orders.size > 0) {
                            fragment.saleOrders?.addAll(orders)
                            fragment.emptyView?.visibility = View.GONE
                        } else {
                            // Example: a refresh that returns no orders has just cleared the list,
                            // so its size is 0 and the empty view shows. An empty page 2 leaves
                            // page 1's rows in place, so a toast appears instead.
                            if (fragment.saleOrders?.size == 0) {
                                fragment.emptyView?.visibility = View.VISIBLE
                            } else {
                                ToastUtil.showToast(fragment.context,fragment.context?.getString(R.string.list_not_data))
                            }
                        }
                        fragment.uptype = ""
                        // Other subscribers are told to refresh the order totals after every
                        // successful reply.
                        EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                        // Called only after status 1, so a failed reply leaves the rows on screen
                        // unchanged.
                        fragment.saleOrderAdater?.notifyDataSetInvalidated()
                    }
                }
            }
        }
    }
}
