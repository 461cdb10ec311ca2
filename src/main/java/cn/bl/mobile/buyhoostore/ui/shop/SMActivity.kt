/*
 * Shows a shop's suppliers in a paged RecyclerView or, when started with search flag "1", a search
 * bar that queries the same list by keyword. getSupplierList posts a form-encoded request on a
 * background thread through AccessNetwork. The main-looper handler then parses the reply, clears
 * or appends to supplierManageList and refreshes the adapter. The isReflush and isLoadMore flags,
 * set by the refresh layout's listeners, tell the handler whether to keep old rows and which
 * animation to finish. Delete replies coming back through the handler and EventBus refresh events
 * both reload page 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.SupplierManageRecyleAdapter
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean
import cn.bl.mobile.buyhoostore.bean.SupplierManageListBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.ViewUtils

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SMActivity : AppCompatActivity(), View.OnClickListener {
    // activity_suppliermanagement 中的控件
    private val supplier_recyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.supplier_recyclerView)!!
    private val base_title get() = findViewById<View>(R.id.base_title)!!
    private val supplier_search_bar_rl get() = findViewById<View>(R.id.supplier_search_bar_rl)!!
    private val title_name get() = findViewById<android.widget.TextView>(R.id.title_name)!!
    private val tv_order_search get() = findViewById<View>(R.id.tv_order_search)!!
    private val tv_order_add get() = findViewById<View>(R.id.tv_order_add)!!
    private val base_title_back get() = findViewById<View>(R.id.base_title_back)!!
    private val supplier_refreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.supplier_refreshLayout)!!
    private val supplierNameSearch get() = findViewById<View>(R.id.supplierNameSearch)!!
    private val supplierIbtBack get() = findViewById<View>(R.id.supplierIbtBack)!!
    private val supplier_edit get() = findViewById<android.widget.EditText>(R.id.supplier_edit)!!
    val TAG = "SMActivity"
    /**
     * Assigned only in addSupplier_Grade, so it must not be read before the add menu has been
     * opened once.
     */
    lateinit var popWindow: PopupWindow
    /**
     * Page numbers are 1-based; limit is the page size sent with every request.
     */
    var page = 1
    var limit = 20
    lateinit var loadingDialog: Dialog
    lateinit var supplierAdater: SupplierManageRecyleAdapter
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var shopId: String
    /**
     * These flags are set by the load-more and refresh listeners and cleared by the handler or by
     * the offline branch of getSupplierList.
     */
    var isLoadMore = false
    var isReflush = false
    /**
     * Message codes the handler switches on; the adapter gets MQUERYSUPPLIERDELETE and the
     * handler, and replies with that code are treated as delete results.
     */
    val MQUERYSUPPLIERLIST = 10001
    val MQUERYSUPPLIERDELETE = 10002
    val supplierManageList = ArrayList<SupplierManageListBean.SupplierManageBean>()
    /**
     * Replaced in initData by the intent extra; only "1" selects search mode.
     */
    private var searchFlag = "-1"
    /**
     * Sent as supMsg; it stays empty in list mode, and in search mode it is filled from the search
     * box.
     */
    private var supplierNamePhone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suppliermanagement)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this)
        }
    }
    private fun initData() {
        // The adapter wraps the same list instance that the handler clears and fills, so
        // notifyDataSetChanged is enough to show new rows. The handler property is already
        // initialized here, because property initializers run before onCreate.
        supplierAdater = SupplierManageRecyleAdapter(this, supplierManageList, handler, MQUERYSUPPLIERDELETE)
        sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE)
        searchFlag = intent.getStringExtra(SEARCHSUPPLIER)?:""
        shopId = sharedPreferences.getString("shopId", "")!!
        supplier_recyclerView.layoutManager = LinearLayoutManager(this)
        supplier_recyclerView.adapter = supplierAdater
        // In search mode nothing loads until the user taps the search button.
        if ("1".equals(searchFlag)) { //搜索界面搜索供应商
            base_title.visibility = View.GONE // 隐藏头部标题
            supplier_search_bar_rl.visibility = View.VISIBLE
        } else { // 展示供应商列表数据
            title_name.text = getString(R.string.supplierManagement_titile) //顶部标题
            tv_order_search.visibility = View.VISIBLE // 顶部搜索按钮
            tv_order_add.visibility = View.VISIBLE // 顶部新增按钮
            getSupplierList(page)
        }
    }

    private fun initListener() {
        base_title_back.setOnClickListener(this)
        // 顶部搜索按钮点击事件
        tv_order_search.setOnClickListener(this)
        //顶部新增按钮事件
        tv_order_add.setOnClickListener(this)
        //  下拉刷新
        supplier_refreshLayout.setOnRefreshListener {
            isReflush = true
            page = 1
            getSupplierList(1)
        }
        //加载更多
        supplier_refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            page += 1
            getSupplierList(page)
        }
        // Visibility was set in initData, so the search buttons get click handling only in search
        // mode.
        if (supplier_search_bar_rl.visibility == View.VISIBLE) { //供应商列表模糊搜索
            supplierNameSearch.setOnClickListener(this) // 列表供应商搜索
            supplierIbtBack.setOnClickListener(this) // 返回
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.base_title_back -> finish()
            R.id.tv_order_search -> toSupplierManagementActivity(this, "1") // 跳转供应商搜索界面
            R.id.tv_order_add -> addSupplier_Grade() // 新增供应商
            // A search always starts at page 1, and with isLoadMore false the handler clears the
            // previous results before adding the matches.
            R.id.supplierNameSearch -> {
                val edsupplierNameSearchet = supplier_edit.getText().toString() //供应商关键字
                supplierNamePhone = edsupplierNameSearchet.trim()
                getSupplierList(1) // 列表搜索
            }
            R.id.supplierIbtBack -> finish() // 返回
        }
    }
    ///////////////////////////////////////////////////////////////////
    //
    //请求供应商列表
    //////////////////////////////////////////////////////////////////
    private fun getSupplierList(mPage: Int) {
        // When offline, no request is sent. A pending load-more rolls back its page increment, and
        // both animations end as failed so the layout can be pulled again.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            if (isLoadMore) {
                page -= 1
                supplier_refreshLayout.finishLoadMore(false)
                isLoadMore = false
            }
            if (isReflush) {
                supplier_refreshLayout.finishRefresh(false)
                isReflush = false
            }
            return
        }
        // For example, searching after scrolling to page 3 resets page to 1 here.
        page = mPage
        // A new dialog is created on every call, and the handler closes it when the list reply
        // arrives.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, getString(R.string.dialog_data_loading))
        // For example, page 2 with no keyword gives a body ending in "&page=2&limit=20&supMsg=".
        val parmas = (
                "shop_unique=" + shopId + "&page=" + mPage + "&limit=" + limit
                    + "&supMsg=" + supplierNamePhone)
        // Runs on a new plain thread, and the reply comes back to handler tagged
        // MQUERYSUPPLIERLIST.
        val runnable = AccessNetwork("POST",
                "http://store-server.example/harricane/html/supplier/querySupplierList.do",
                parmas,
                handler, MQUERYSUPPLIERLIST, -1)
        Thread(runnable).start()
    }
    //////////////////////////////////////////////////////////////////////////////
    //
    //handler处理
    /////////////////////////////////////////////////////////////////////////////
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MQUERYSUPPLIERLIST) {
                WeiboDialogUtils.closeDialog(loadingDialog)
                // A refresh animation ends after 1000 ms and is marked successful whatever the
                // response contains.
                if (isReflush) { // 下拉刷新，先刷新后清空数据，重新加载数据
                    supplier_refreshLayout.finishRefresh(1000, true, false)
                    isReflush = false
                }
                // Only a load-more reply keeps the old rows. Every other reply (first load,
                // refresh, search, reload after delete) clears first. For example, page 2 appends
                // 20 rows to page 1's 20, giving 40.
                if (isLoadMore) {
                    supplier_refreshLayout.finishLoadMore(1000)
                    isLoadMore = false
                } else {
                    supplierManageList.clear()
                }
                val responseLogin = msg.obj.toString()
                val supplierList = Gson().fromJson(responseLogin, SupplierManageListBean::class.java)
                val orderList = supplierList?.data
                // An empty or missing data list shows the no-data toast. Outside load-more the
                // list is already cleared, so the screen empties. On load-more the incremented
                // page is kept.
                if (orderList != null && orderList.isNotEmpty()) {
                    supplierManageList.addAll(orderList)
                } else {
                    ToastUtil.showToast(this@SMActivity, getString(R.string.list_not_data))
                }
                supplierAdater.notifyDataSetChanged()
            } else if (msg.what == MQUERYSUPPLIERDELETE) {
                val responseLogin = msg.obj.toString()
                val currencyBean = Gson().fromJson(responseLogin, SupplierKindListBean::class.java)
                // Only status "1" counts as success and reloads from page 1; any other status is
                // ignored without a message.
                if ("1" == currencyBean?.status) {
                    ToastUtil.showToast(this@SMActivity, "删除成功！！")
                    getSupplierList(1)
                }
            }
        }
    }
    /**
     * 刷新供应商界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(firstEvent: FirstEvent) {
        val flag = firstEvent.msg
        if (REFRESHSUPPLIERLIST == flag) { // 刷新界面
            getSupplierList(1)
        }
    }
    ////////////////////////////////////////////////////////////////
    // 添加供应商等级
    ////////////////////////////////////////////////////////////
    fun addSupplier_Grade() {
        // Builds a new focusable drop-down menu under the add button each time it is called;
        // touching outside the menu dismisses it.
        val contentView = View.inflate(this, R.layout.pop_supplier_add, null)
        popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        popWindow.setOutsideTouchable(true)
        // The content is measured before it is shown so measuredWidth is known. The offset shifts
        // the menu left by its own width, then right by the x27 dimension; a 300 px menu with a 27
        // px dimension gives offx -273.
        val width = ViewUtils.makeDropDownMeasureSpec(popWindow.getWidth())
        val widthSpec1 = ViewUtils.makeDropDownMeasureSpec(popWindow.getHeight())
        popWindow.getContentView().measure(width, widthSpec1)
        val offx = -popWindow.getContentView().measuredWidth + resources.getDimension(R.dimen.x27).toInt()
        popWindow.showAsDropDown(tv_order_add, offx, 0, Gravity.START)
        val lin_add_supplier = popWindow.getContentView().findViewById<LinearLayout>(R.id.lin_add_supplier)!!
        val lin_add_supplierGrade = popWindow.getContentView().findViewById<LinearLayout>(R.id.lin_add_supplierGrade)!!
        // Each menu item opens its screen and then dismisses the menu.
        lin_add_supplierGrade.setOnClickListener({
            SMGradeActivity.toSupplierManageGradeActivity(this@SMActivity)
            popWindow.dismiss() //供应商等级管理
        })
        lin_add_supplier.setOnClickListener({
            SMDetailsActivity.toSupplierManDetailsActivity(this@SMActivity, "", "新增",4)
            popWindow.dismiss() //添加供应商
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解绑
        EventBus.getDefault().unregister(this)
    }
    companion object {
        val SEARCHSUPPLIER = "searchSupplier" // 过渡标识
        val REFRESHSUPPLIERLIST = "refreshSupplierList" // 刷新标识
        /**
         * Flag "1" opens search mode and any other value opens list mode; the list screen's search
         * button uses this to start a second instance of this activity.
         */
        fun toSupplierManagementActivity(activity: AppCompatActivity, flag: String) {
            val intent = Intent(activity, SMActivity::class.java)
            intent.putExtra(SEARCHSUPPLIER, flag) // 1：搜索，-1 ，列表
            activity.startActivity(intent)
        }
    }
}
