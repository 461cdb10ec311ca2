/*
 * Lists the shop's loan repayment records ten per page, with pull-to-refresh, load-more, a start
 * and end date filter and an order search box. Every path that restarts the list (first open,
 * refresh, search, date pick) sets mPage to 1 before calling gainLoanReturnList, while load-more
 * raises mPage by one. The request runs on a background thread through AccessNetwork. Its reply
 * reaches RepayMentHandler, which reads isReflush and isLoadMore to stop the matching animation
 * and to choose between appending and replacing.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.RepayMentDetailAdapter
import cn.bl.mobile.buyhoostore.bean.RepayMentBean
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.webbag.BaseActivity
import cn.bl.mobile.buyhoostore.http.ZURL
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference

class RepaymentDetailsActivity : BaseActivity(),View.OnClickListener,DialogChooseDate.Dialogcallback{
    companion object{
        const val    CONSTANT_REPAY_MENT_LIST = 10101

        /**
         * Keeps only a WeakReference to the activity, so replies arriving after it is gone are
         * ignored.
         */
        private class RepayMentHandler internal constructor(activity: RepaymentDetailsActivity):Handler(){
            private val mActivity = WeakReference(activity)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = mActivity.get()?:return
                when(msg.what){
                    CONSTANT_REPAY_MENT_LIST ->{
                        // Ends the pull-to-refresh animation after a 1000 ms delay and clears the
                        // flag the refresh listener set.
                        if(activity.isReflush){
                            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshRepay)?.finishRefresh(1000)
                            activity.isReflush = false
                        }
                        // A load-more reply keeps the shown rows and appends. Any other reply
                        // clears the list first, so a page-1 reload replaces it. Example: page 1
                        // with 10 rows gives 10, load-more page 2 with 4 rows gives 14, and a
                        // refresh with 10 rows gives 10 again.
                        if(activity.isLoadMore){
                            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshRepay)?.finishLoadMore(1000)
                            activity.isLoadMore = false
                        }else{
                            // Clearing happens before parsing, so a reload whose reply has a
                            // status other than 1 leaves the list empty.
                            if(activity.repayMentList.isNotEmpty()){
                                activity.repayMentList.clear()
                                activity.repayMentAdapter.notifyDataSetChanged()
                            }
                        }
                        // Closes the loading dialog that gainLoanReturnList opened for the latest
                        // request.
                        if(activity.loadingDialog!=null){
                            WeiboDialogUtils.closeDialog(activity.loadingDialog)
                        }
                        val result = msg.obj.toString()
                        // An empty reply parses to null and ends handling here, after the
                        // animations and dialog are already dealt with.
                        val responseBean = Gson().fromJson(result, RepayMentBean::class.java)?:return
                        if(responseBean.status == 1){
                            val data = responseBean.data
                            if(!data.isNullOrEmpty()){
                                activity.repayMentList.addAll(data)
                            }else{
                                ToastUtil.showToast(activity, activity.getString(R.string.list_not_data))
                            }
                            activity.repayMentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }



    private var shopId:String? = null
    private var myHandler:RepayMentHandler? = null
    /**
     * Page number sent with each request, starting at 1; limit fixes the page size at 10.
     */
    private var mPage = 1
    private val limit = 10
    /**
     * Assigned in initData before the first request, because the handler touches it on every
     * reply.
     */
    private lateinit var repayMentAdapter:RepayMentDetailAdapter
    private var repayMentList: ArrayList<RepayMentBean.Data> = ArrayList()
    private var loadingDialog: Dialog? = null
    /**
     * The refresh and load-more listeners set these flags before a request, and the handler clears
     * them when the reply arrives.
     */
    private var isReflush    = false
    private var isLoadMore   = false
    /**
     * Sent as startTime, endTime and shopMessage. They start empty and keep their last value
     * across refreshes and page loads.
     */
    private var repayStartDate = ""
    private var repayEndDate   = ""
    private var orderId        = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repaymentdetail)
        initView()
        initData()
        initListener()
    }

    private fun initView(){
        findViewById<TextView>(R.id.title_name)?.text = getString(R.string.mall_repay_ment_detail_title)
    }

    private fun initData(){
        val shared = getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = shared.getString("shopId", "")
        myHandler    = RepayMentHandler(this)
        repayMentList= ArrayList()
        repayMentAdapter = RepayMentDetailAdapter(repayMentList)
        findViewById<ListView>(R.id.lvRepayMent)?.adapter = repayMentAdapter
        gainLoanReturnList(mPage)

    }

    private fun initListener(){
        findViewById<ImageButton>(R.id.base_title_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRepayMentDetailStartDate)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRepayMentDetailEndDate)?.setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshRepay)?.setOnRefreshListener {
            isReflush = true
            mPage = 1
            gainLoanReturnList(mPage)
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshRepay)?.setOnLoadMoreListener{
            isLoadMore = true
            // Pre-increment, so the first load-more after page 1 asks for page 2.
            gainLoanReturnList(++mPage)
        }
        // On the keyboard's search action, the trimmed text becomes the order filter, the list
        // restarts at page 1 and the keyboard is hidden. Returning false leaves the action
        // unconsumed.
        findViewById<EditText>(R.id.editRepayMentDetailOrder)?.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                orderId = v.text.toString().trim()
                mPage = 1
                gainLoanReturnList(mPage)
                Tools().hideInput(this, findViewById(R.id.editRepayMentDetailOrder))
            }
            false
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.base_title_back          -> finish()
            // Flag 1 marks the start date and flag 2 the end date. The dialog passes the same flag
            // back to pickWeightResult.
            R.id.tvRepayMentDetailStartDate-> DialogChooseDate(this,1,this).show()
            R.id.tvRepayMentDetailEndDate -> DialogChooseDate(this,2,this).show()
        }
    }

    /**
     * When offline, it shows a prompt and, for a load-more, stops that animation and clears its
     * flag. It then returns without a request or loading dialog.
     */
    private fun gainLoanReturnList(page:Int){
        if(!NetworkUtils.isConnectInternet(this)){
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            if(isLoadMore){
                findViewById<SmartRefreshLayout>(R.id.smartRefreshRepay)?.finishLoadMore()
                isLoadMore = false
            }
            return
        }
        val managerUnique = shopId
        val limit:Int = this.limit
        val startTime = repayStartDate
        val endTime   = repayEndDate
        val shopMessage = orderId
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, getString(R.string.dialog_data_loading))
        val urlString = ZURL.getBasicUrl()+"shopUpdate/loanMoney/queryLoanReturnList.do"
        // For page 2 with no filters the body is
        // managerUnique=<shopId>&page=2&limit=10&startTime=&endTime=&shopMessage=.
        val params    = "managerUnique=" + managerUnique +
                "&page=" + page +
                "&limit=" + limit +
                "&startTime=" + startTime +
                "&endTime=" + endTime +
                "&shopMessage="+ shopMessage
        val access = AccessNetwork("POST", urlString, params, myHandler, CONSTANT_REPAY_MENT_LIST, -1)
        Thread(access).start()
    }

    /**
     * A null date is ignored. Otherwise the date is stored and shown on its label, and the list
     * reloads from page 1 with the other filters kept.
     */
    override fun pickWeightResult(date: String?, flag: Int) {
        when(flag){
            1 -> {
                if(date!=null){
                    repayStartDate = date
                    findViewById<TextView>(R.id.tvRepayMentDetailStartDate)?.text = repayStartDate
                    mPage = 1
                    gainLoanReturnList(mPage)
                }
            }
            2 -> {
                if(date!=null){
                    repayEndDate = date
                    findViewById<TextView>(R.id.tvRepayMentDetailEndDate)?.text = repayEndDate
                    mPage = 1
                    gainLoanReturnList(mPage)
                }
            }
        }
    }
}
