/*
 * Shows a pull-to-refresh list of sale orders for one fixed handle state, loading them lazily only
 * once the view is built and the fragment is visible. Each request uses the shop id from shared
 * preferences and the shared search text, and runs on a background thread. A static Handler,
 * passed along with the REQUEST_ORDERS_ALL tag, parses the JSON reply and either replaces or
 * appends to the order list depending on uptype. An EventBus event forces a reload from page 1,
 * and every successful load posts an event asking for the order sums to refresh.
 */
package cn.bl.mobile.buyhoostore.fragment

import android.app.Dialog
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
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SaleOrderFragmentFinish : Fragment() {
    private var saleLayout: View? = null
    private var emptyView: ConstraintLayout? = null
    private var saleOrderLv: PullToRefreshListView? = null
    /**
     * Holds "refresh", "loading" or empty; the handler reads it to decide whether to clear the
     * list before adding results.
     */
    private var uptype = ""
    private var pageIndex = 1
    /**
     * With 1000 rows per page, most shops get every order on page 1, so footer pulls usually
     * return an empty page.
     */
    private val pageSize = 1000
    private var newLoadDialog: Dialog? = null
    private var myHander: SaleOrderFinishHandler? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    /**
     * These three flags gate lazyLoad so the first fetch happens exactly once, whichever of
     * visibility or view creation comes last.
     */
    private var mIsFirstLoad = true
    private var mIsVisible = false //用于判断是否可见
    private var mIsPrepare = false //用于判断是否初始化完成
    private var sp: SharedPreferences? = null
    private var shopId: String? = null
    private var staffId: String? = null
    private val CONSTANT_ORDER_STATE = "4"

    /**
     * May be called before onCreateView; then mIsPrepare is still false and lazyLoad waits until
     * onCreateView calls it again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        when (isVisibleToUser) {
            true -> {
                mIsVisible = true
                lazyLoad()
            }
            false -> mIsVisible = false
        }
    }

    private fun lazyLoad() { //可见且准备好，才去请求数据
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            gainOrderList(pageIndex)
            mIsFirstLoad = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        // initData must run before initView, because the adapter is only built when saleOrders and
        // myHander already exist.
        initData()
        mIsPrepare = true
        initView(saleLayout)
        initListener()
        lazyLoad()
        // Guarded because the view can be recreated while this instance is still registered.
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
        // The adapter shares the same list instance the handler clears and fills, so only a notify
        // is needed after each load.
        saleOrderAdater = if (saleOrders == null || myHander == null) {
            null
        } else {
            SaleOrderAdater(saleOrders!!, myHander!!, 0, 0, 0)
        }
        saleOrderLv!!.setAdapter(saleOrderAdater)
    }

    private fun initData() {
        myHander = SaleOrderFinishHandler(this)
        saleOrders = ArrayList()
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", AppCompatActivity.MODE_PRIVATE)
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")
    }

    private fun initListener() {
        // A header pull restarts at page 1, while a footer pull advances pageIndex before
        // requesting, e.g. 1 becomes 2.
        saleOrderLv!!.setOnRefreshListener {
            when {
                saleOrderLv!!.isHeaderShown -> {
                    uptype = "refresh"
                    pageIndex = 1
                    gainOrderList(1)
                }
                saleOrderLv!!.isFooterShown -> {
                    uptype = "loading"
                    gainOrderList(++pageIndex)
                }
            }
        }
        // The position includes the list's header row, so it is shifted by one to index
        // saleOrders.
        saleOrderLv!!.setOnItemClickListener { parent, view, position, _ ->
            val saleListUnique = saleOrders!![position - 1].saleListUnique
            SaleOrderDetailActivity.toSaleOrderDetailActivity(context as AppCompatActivity, saleListUnique.toString(), CONSTANT_ORDER_STATE)
        }
    }

    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            // Deferred with post so the refresh indicator is stopped after the current refresh
            // callback returns.
            saleOrderLv?.post { saleOrderLv?.onRefreshComplete() }
            // Undoes the footer's increment when offline, e.g. pageIndex 2 goes back to 1 so the
            // next pull asks for page 2 again.
            if ("loading" == uptype) { this.pageIndex--; uptype = "" }
            return
        }
        // The handler closes this dialog when the reply arrives.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        // The handle state and page values are sent as a form-encoded body; the search text is
        // read from SaleFragment each time.
        val at = AccessNetwork("POST", ZURL.getsalelistTWO(),
                "shopUnique=$shopId&saleListMessage=${SaleFragment.searchText}&handleState=$CONSTANT_ORDER_STATE&pageIndex=$pageIndex&pageSize=$pageSize", myHander, REQUEST_ORDERS_ALL, -1)
        val threadAddCalTwo = Thread(at)
        threadAddCalTwo.start()
    }

    @Subscribe
    fun onEventMainThread(event: FirstEvent) {
        when {
            CONSTANT_REFRESH_ORSER_FINISH.equals(event.msg) -> {
                // Re-reads shopId so a changed shop in preferences is reflected; uptype is
                // unchanged, so a pending "loading" would append.
                shopId = sp?.getString("shopId", "") ?: ""
                pageIndex = 1
                gainOrderList(1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解绑EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flags lets a recreated view trigger one fresh lazy load.
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val CONSTANT_REFRESH_ORSER_FINISH = "refreshOrderfinish"
        private const val REQUEST_ORDERS_ALL = 10001

        /**
         * 创建一个已知是静态的内部类，用来创建handler
         */
        private class SaleOrderFinishHandler(fragment: SaleOrderFragmentFinish) : Handler() {
            //用弱引用持有Fragment，避免Handler导致内存泄漏
            private val mFragment = WeakReference(fragment)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // If the fragment has already been collected, the reply is dropped.
                val fragment = mFragment.get() ?: return
                val msgStr = if (msg.obj == null) "" else msg.obj.toString()
                when (msg.what) {
                    REQUEST_ORDERS_ALL -> {
                        fragment.saleOrderLv?.onRefreshComplete()
                        if (fragment.newLoadDialog != null) {
                            WeiboDialogUtils.closeDialog(fragment.newLoadDialog)
                        }
                        // A reply that is not valid JSON for saleOrderBean ends handling here,
                        // after the spinner and dialog are already closed.
                        val processBeanData = (try {
                            Gson().fromJson(msgStr, saleOrderBean::class.java)
                        } catch (e: Exception) {
                            null
                        }) ?: return
                        val code = processBeanData.status
                        // Only status 1 updates the list; any other status leaves the list and
                        // uptype as they were.
                        if (code != null && code == 1) {
                            val data = processBeanData.data
                            // Refresh and first loads replace the list, while a footer load
                            // appends to it.
                            if (!"loading".equals(fragment.uptype)) {
                                fragment.saleOrders?.clear()
                            }
                            if (data.isNotEmpty()) {
                                fragment.saleOrders?.addAll(data)
                                fragment.emptyView?.visibility = View.GONE
                            } else {
                                // An empty page on an empty list shows the empty view; an empty
                                // page after existing rows, such as a past-the-end footer pull,
                                // only shows a toast.
                                if (fragment.saleOrders?.size == 0) {
                                    fragment.emptyView?.visibility = View.VISIBLE
                                } else {
                                    ToastUtil.showToast(fragment.context, fragment.context?.getString(R.string.list_not_data))
                                }
                            }
                            fragment.uptype = ""
                            // Notifies other subscribers that the order totals may have changed.
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                            fragment.saleOrderAdater?.notifyDataSetInvalidated()
                        }
                    }
                }
            }
        }
    }
}
