/*
 * Shows a paged list of supplier grades for the shop whose id is kept in the "shop" shared
 * preferences, fetching each page with a POST request run on a background thread. Responses come
 * back as messages to a main-looper Handler, which parses them with Gson, refills or extends the
 * shared list and tells the adapter to redraw. Pull-to-refresh, load-more, a successful delete and
 * an EventBus event each trigger a new request. The isReflush and isLoadMore flags record which
 * gesture is pending, so the handler can close the matching indicator and decide whether to clear
 * or append. initData sets the adapter and shopId before making the first request.
 */
package cn.bl.mobile.buyhoostore.ui.shop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.SupplierGradeRecycleAdapter
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SMGradeActivity : AppCompatActivity(), View.OnClickListener {
    val TAG = "SMGradeActivity"
    lateinit var supplierGradeAdapter: SupplierGradeRecycleAdapter
    /**
     * One-based page number, moved forward before a load-more request and moved back if that
     * request cannot be sent.
     */
    var page = 1
    var limit = 10
    val MQUERYSUPPLIERGRADELIST = 10001
    val MQUERYSUPPLIEGRADERDELETE = 10002
    /**
     * The list handed to the adapter; the handler clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    val supplierManGradeList = ArrayList<SupplierKindListBean.KindBean>()
    var isReflush = false
    var isLoadMore = false
    lateinit var sharedPreferences: SharedPreferences
    lateinit var shopId: String
    lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suppliermanagement)
        initView()
        initData()
        initListener()
    }


    private fun initView() {
        EventBus.getDefault().let {
            // EventBus throws if the same subscriber registers twice, so this check lets initView
            // run again without failing.
            if (!EventBus.getDefault().isRegistered(this)) {
                //注册
                EventBus.getDefault().register(this)
            }
        }
        findViewById<TextView>(R.id.title_name)!!
            .setText(getString(R.string.supplierManagement_item_add_supplierGrade))
        findViewById<TextView>(R.id.tv_order_add)!!.visibility = View.VISIBLE
    }

    private fun initData() {
        // Receives the handler and the delete message code, which the handler's delete branch
        // matches.
        supplierGradeAdapter = SupplierGradeRecycleAdapter(
            this,
            supplierManGradeList,
            hanler,
            MQUERYSUPPLIEGRADERDELETE
        )
        sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE)
        // A missing shop id becomes an empty string and is sent as an empty shop_unique.
        shopId = sharedPreferences.getString("shopId", "") ?: ""
        findViewById<RecyclerView>(R.id.supplier_recyclerView)!!.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.supplier_recyclerView)!!.adapter = supplierGradeAdapter
        getSupplierGradeList(page)
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_add)!!.setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.setOnRefreshListener {
            isReflush = true
            page = 1
            getSupplierGradeList(1)
        }
        findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.setOnLoadMoreListener {
            isLoadMore = true
            // The prefix increment updates the field before the call, so on page 1 this requests
            // page 2.
            getSupplierGradeList(++page)
        }
    }

    private val hanler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so results produced by the network thread are applied to views and
     * the adapter on the UI thread.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MQUERYSUPPLIERGRADELIST) {
                WeiboDialogUtils.closeDialog(loadingDialog)
                if (isReflush) {
                    findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.finishRefresh(1000)
                    isReflush = false
                }
                // Only a load-more appends; the first load, a refresh and a reload after delete
                // all clear first, so page 1 replaces the list.
                if (isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.finishLoadMore(1000)
                    isLoadMore = false
                } else {
                    supplierManGradeList.clear()
                }

                val data = msg.obj.toString()
                val supplierGradeBean = Gson().fromJson(data, SupplierKindListBean::class.java)
                // A missing or empty data array shows a toast and adds nothing, for example when
                // load-more runs past the last page.
                if (supplierGradeBean?.data != null && supplierGradeBean.data.isNotEmpty()) {
                    supplierManGradeList.addAll(supplierGradeBean?.data!!)
                } else {
                    ToastUtil.showToast(this@SMGradeActivity, getString(R.string.list_not_data))
                }
                supplierGradeAdapter.notifyDataSetChanged()
            } else if (msg.what == MQUERYSUPPLIEGRADERDELETE) {
                val data = msg.obj.toString()
                val supplierGradeDel = Gson().fromJson(data, SupplierKindListBean::class.java)
                // Only status "1" counts as a successful delete; the list is then reloaded from
                // page 1.
                if ("1" == supplierGradeDel?.status) {
                    ToastUtil.showToast(this@SMGradeActivity, "删除成功！！")
                    page = 1
                    getSupplierGradeList(1)
                }
            }
        }
    }


    private fun getSupplierGradeList(page: Int) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            if (isLoadMore) {
                // Undoes the increment from the load-more listener, so a retry from page 2 asks
                // for page 2 again instead of 3.
                this.page -= 1
                findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.finishLoadMore(false)
                isLoadMore = false
            }
            if (isReflush) {
                findViewById<SmartRefreshLayout>(R.id.supplier_refreshLayout)!!.finishRefresh(false)
                isReflush = false
            }
            return
        }
        // A new dialog is created for each request, and the list branch of the handler closes the
        // most recent one.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(
            this,
            getString(R.string.dialog_data_loading)
        )
        //获取供货商等级列表
        var supplierType = AccessNetwork(
            "POST",
            "http://shop-api.example/harricane/html/supplier/querySupplierKindList.do",
            "shop_unique=$shopId&page=$page&limit=$limit",
            hanler,
            MQUERYSUPPLIERGRADELIST,
            -1
        )
        // The handler and MQUERYSUPPLIERGRADELIST passed above are what the handler's list branch
        // matches.
        Thread(supplierType).start()
    }


    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.base_title_back -> {
                finish()
            }
            //新增供货商等级
            R.id.tv_order_add -> {
                SMGradeEditActivity.toSMGradeEditActivity(this, "新增")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(firstEvent: FirstEvent) {
        when (firstEvent.msg) {
            REFERSHGRADELIST -> {
                page = 1
                getSupplierGradeList(1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }


    companion object {
        //新增供货商等级刷新
        val REFERSHGRADELIST = "refershGradeList"
        /**
         * Opens the grade list screen from the given activity.
         */
        fun toSupplierManageGradeActivity(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, SMGradeActivity::class.java))
        }

    }
}
