/*
 * Shows a shop's sale orders in handle state "6" in a pull-to-refresh list, and loads the first
 * page only once the fragment is both created and visible. Requests run on a background thread
 * through AccessNetwork. They post the shop id read from the "shop" preferences, SaleFragment's
 * search text, the state and the page. Replies come back through a Handler that holds a weak
 * reference to the fragment, and it merges them into the saleOrders list the adapter shares.
 * Pull-down reloads page 1, pull-up appends the next page, and the uptype field tells the handler
 * which of the two happened. A FirstEvent carrying REFINISH_ORDER_EVALUATE forces a reload, each
 * successful load posts "refreshSaleOrderSum", and tapping a row opens SaleOrderDetailActivity.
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
import android.widget.ListView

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
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
import com.handmark.pulltorefresh.library.PullToRefreshListView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SaleOrderFragmentEvaluate : Fragment() {

    /**
     * Handle state sent with every list request and passed on to the detail screen.
     */
    private val CONSTANT_ORDER_STATE = "6"
    /**
     * "refresh" for pull-down, "loading" for pull-up, empty otherwise; it is read by the handler
     * when the reply arrives.
     */
    private var uptype = ""
    private var saleLayout: View? = null
    private var saleOrderLv: PullToRefreshListView? = null
    private var staffId: String? = null
    private var shopId: String? = null
    private var sp: SharedPreferences? = null
    private var emptyView: ConstraintLayout? = null
    private var pageIndex = 1
    private val pageSize = 1000
    private var myHander: SaleOrderEvaluateHandler? = null
    private var saleOrders: ArrayList<saleOrderBean>? = null
    private var saleOrderAdater: SaleOrderAdater? = null
    private var newLoadDialog: Dialog? = null

    //预加载
    private var mIsFirstLoad = true
    private var mIsVisible = false
    private var mIsPrepare = false


    /**
     * A visible hint can trigger the first load, but only after onCreateView has marked the view
     * prepared.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //当前Fragment是否可见
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }

    /**
     * Loads page one at most once per view lifecycle, because it needs both mIsPrepare and
     * mIsVisible, so whichever of setUserVisibleHint or onCreateView comes last starts it.
     */
    private fun lazyLoad() {
        if (mIsPrepare && mIsVisible) {
            if (mIsFirstLoad) {
                gainOrderList(pageIndex)
                mIsFirstLoad = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated once, and later calls return the same view tree.
        if (saleLayout == null) {
            saleLayout = inflater.inflate(R.layout.fragment_sale_orders, container, false)
        }
        // initData must run before initView, because the adapter is built only when saleOrders and
        // myHander already exist.
        initData()
        mIsPrepare = true
        initView(saleLayout)
        initListener()
         lazyLoad()
        // The check keeps a rebuilt view from registering twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        return saleLayout
    }

    private fun initView(conView: View?) {
        emptyView = conView?.findViewById(R.id.constrBaseNoting)
        this.saleOrderLv = conView?.findViewById(R.id.sales_listview)
        // BOTH enables the pull-down header and the pull-up footer; the proxies below label the
        // footer with (false, true) and the header with (true, false).
        this.saleOrderLv!!.mode = PullToRefreshBase.Mode.BOTH
        this.saleOrderLv!!.getLoadingLayoutProxy(false, true).setPullLabel(
            getString(R.string.pull_to_load))
        this.saleOrderLv!!.getLoadingLayoutProxy(false, true).setRefreshingLabel(
            getString(R.string.loading))
        this.saleOrderLv!!.getLoadingLayoutProxy(false, true)
            .setReleaseLabel(getString(R.string.release_to_load))
        this.saleOrderLv!!.getLoadingLayoutProxy(true, false).setPullLabel(
            "下拉刷新")
        this.saleOrderLv!!.getLoadingLayoutProxy(true, false).setRefreshingLabel(
            "正在刷新")
        this.saleOrderLv!!.getLoadingLayoutProxy(true, false).setReleaseLabel(
            "释放以刷新")
        // The adapter gets the same list object that the handler later clears and fills, so
        // notifying it is enough to redraw.
        saleOrderAdater = if (saleOrders != null && myHander != null) {
            SaleOrderAdater(saleOrders!!, myHander!!, 0, 0, 0)
        } else {
            null
        }
        this.saleOrderLv!!.setAdapter(saleOrderAdater)

    }

    private fun initData() {
        myHander = SaleOrderEvaluateHandler(this)
        saleOrders = ArrayList()

        //获取店铺信息
        sp = MyApplicationLike.getInstance()
            .getSharedPreferences("shop", 0)
        // Missing keys yield empty strings, which are sent as they are in the request.
        shopId = sp!!.getString("shopId", "")
        staffId = sp!!.getString("staffId", "")

    }

    private fun initListener() {
        // A shown header means pull-down, which resets to page 1 and replaces the rows; a shown
        // footer means pull-up, which advances the page, for example from 2 to 3, and appends.
        this.saleOrderLv!!.setOnRefreshListener(OnRefreshListener<ListView> { refreshView ->
            if (this.saleOrderLv!!.isHeaderShown()) {
                //下拉刷新
                uptype = "refresh"
                pageIndex = 1
                gainOrderList(pageIndex)
            } else {
                if (this.saleOrderLv!!.isFooterShown()) {
                    // 上拉加载更多
                    uptype = "loading"
                    pageIndex++
                    gainOrderList(pageIndex)
                }
            }
        })

        // The code subtracts one from position, treating position 0 as the list's header row,
        // before it indexes saleOrders.
        this.saleOrderLv!!.setOnItemClickListener { parent, view, position, id ->
            SaleOrderDetailActivity.toSaleOrderDetailActivity(
                this.context as AppCompatActivity,
                saleOrders!![position - 1].saleListUnique.toString(),
                CONSTANT_ORDER_STATE
            )
        }
    }


    /**
     * The parameter shadows the pageIndex field, and this.pageIndex refers to the field.
     */
    fun gainOrderList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            saleOrderLv?.onRefreshComplete()
            // Undoes the increment from a pull-up that could not run, so a field value of 3 goes
            // back to 2, while page 1 stays as it is.
            if (pageIndex > 1) this.pageIndex = pageIndex - 1
            return
        }
        // The dialog is stored so the handler can close it when the reply arrives.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...")
        // The request runs off the main thread, and handleMessage acts only on replies whose what
        // is REQUEST_ORDERS_EVALUATE.
        Thread(
            AccessNetwork(
                "POST", ZURL.getsalelistTWO(),
                ("shopUnique=" + shopId
                        + "&saleListMessage=" + SaleFragment.searchText + ""
                        + "&handleState=" + CONSTANT_ORDER_STATE + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize), myHander, REQUEST_ORDERS_EVALUATE, -1
            )
        ).start()
    }

    //refresh list
    @Subscribe
    fun onEventMainThread(messageEvent: FirstEvent) {
        // The list is reloaded from page 1 with a freshly read shopId. uptype is set to "refresh",
        // so the list is cleared before page 1 is added.
        if (REFINISH_ORDER_EVALUATE == messageEvent.msg) {
            // Falls back to an empty shopId if the preferences were never loaded.
            shopId = sp?.getString("shopId", "")?:""
            uptype = "refresh"
            pageIndex = 1
            gainOrderList(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both teardown methods unregister, and onCreateView registers again when the view is
        // rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //重置
        mIsFirstLoad = true
        mIsPrepare = false
        mIsVisible = false
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Message text that other code posts in a FirstEvent to make this list reload.
         */
        const val REFINISH_ORDER_EVALUATE = "refinishEvalute"
        private const val REQUEST_ORDERS_EVALUATE = 60

        /**
         * Handler() binds to the looper of the thread that creates it, which here is the main
         * thread in onCreateView, so handleMessage may touch views.
         */
        private class SaleOrderEvaluateHandler(fragment: SaleOrderFragmentEvaluate) : Handler() {
            /**
             * The weak reference keeps a pending message from holding a destroyed fragment, and
             * messages that arrive after it is collected are dropped.
             */
            private val mFragment: WeakReference<SaleOrderFragmentEvaluate>

            init {
                mFragment = WeakReference(fragment)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val fragmentEvaluate = mFragment.get() ?: return
                val result = if (null == msg.obj) "" else msg.obj.toString()
                when (msg.what) {
                    REQUEST_ORDERS_EVALUATE -> {
                        if (null != fragmentEvaluate.saleOrderLv) {
                            // The refresh indicator and the dialog are closed for every reply,
                            // whether it succeeded or not.
                            fragmentEvaluate.saleOrderLv!!.onRefreshComplete()
                        }
                        if (null != fragmentEvaluate.newLoadDialog) {
                            WeiboDialogUtils.closeDialog(fragmentEvaluate.newLoadDialog)
                        }

                        val obj =
                            Gson().fromJson(result, saleOrderBean::class.java)
                        // Rows change only when parsing yields an object with status 1; an empty
                        // reply parses to null and leaves everything as it was.
                        if (null != obj && 1 == obj.status) {
                            val list: List<saleOrderBean> =
                                obj.data
                            // Any load that is not a pull-up, whether a refresh, the first load or
                            // an event reload, replaces the rows instead of appending.
                            if ("loading" != fragmentEvaluate.uptype) {
                                fragmentEvaluate.saleOrders?.clear()
                            }
                            // There are three outcomes: new rows are appended and the empty view
                            // is hidden; no rows with an empty list shows the empty view; no rows
                            // with earlier rows kept, as on a pull-up past the end, only shows a
                            // toast.
                            if (list.size > 0) {
                                fragmentEvaluate.saleOrders?.addAll(list)
                                if (null != fragmentEvaluate.emptyView) {
                                    fragmentEvaluate.emptyView!!.visibility = View.GONE
                                }
                            } else if (null != fragmentEvaluate.saleOrders?.size
                                && 0 == fragmentEvaluate.saleOrders?.size
                            ) {
                                if (null != fragmentEvaluate.emptyView) {
                                    fragmentEvaluate.emptyView!!.visibility = View.VISIBLE
                                }
                            } else {
                                ToastUtil.showToast(
                                    fragmentEvaluate.context,
                                    fragmentEvaluate.context?.getString(R.string.list_not_data)
                                )
                            }
                            // Clearing uptype makes the next load that is not a pull-up replace
                            // the list.
                            fragmentEvaluate.uptype = ""
                            // Lets other subscribers refresh their sale order totals after each
                            // successful load.
                            EventBus.getDefault().post(FirstEvent("refreshSaleOrderSum"))
                            // Redraws the list from the updated saleOrders.
                            fragmentEvaluate.saleOrderAdater?.notifyDataSetInvalidated()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
