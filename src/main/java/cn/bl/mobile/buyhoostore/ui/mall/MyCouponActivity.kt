/*
 * Shows the shop's coupons in a list that three tab labels filter into available, used and
 * expired. onCreate creates CollHandler, binds CouponMyAdapter to couponList, reads the shop id
 * from the "shop" preferences and sends the first request. gainCouponList posts the filter fields
 * on a background thread through AccessNetwork. The reply reaches CollHandler as
 * CONSANT_REQUEST_ALLCOUPON, and the handler refills couponList in place so the adapter sharing
 * that list shows the new rows. Each tab click sets overdueStatus and usageStatus and requests
 * again.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.CouponMyAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.MyCouponBean
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.lang.ref.WeakReference

class MyCouponActivity : AppCompatActivity(),View.OnClickListener{
    companion object{
        /**
         * Message code that routes an AccessNetwork reply to the coupon-list branch of
         * CollHandler.
         */
        private const val CONSANT_REQUEST_ALLCOUPON = 1000
        private const val CONSANT_RECORD_COUPON = 1001

        /**
         * Holds the activity only through a WeakReference, so a reply arriving after the activity
         * is collected is dropped. Built without a Looper argument, it binds to the thread that
         * creates it, which is the main thread in initView, so list updates run there.
         */
        private class CollHandler  internal constructor(activity: MyCouponActivity): Handler(){
            private val mActivity: WeakReference<MyCouponActivity> = WeakReference(activity)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = mActivity.get()?:return
                // A missing payload becomes an empty string, for which Gson returns null. That
                // case, like malformed JSON caught below, ends handling and leaves the current
                // list on screen.
                val result = msg.obj?.toString()?:""
                when(msg.what){
                    CONSANT_REQUEST_ALLCOUPON -> {
                        val responseBean = try {
                            Gson().fromJson(result, MyCouponBean::class.java)
                        } catch (e: Exception) {
                            null
                        } ?: return
                        // A reply with any status other than 1 changes nothing and shows no
                        // message.
                        if(responseBean.status == 1){
                            val data = responseBean.data
                            // Clearing first makes a tab switch replace the rows instead of
                            // appending to the previous tab's. When the data is empty, the list
                            // stays empty and a toast says there are no coupons.
                            activity.couponList.clear()
                            if(!data.isNullOrEmpty()){
                                activity.couponList.addAll(data)
                            }else{
                                ToastUtil.showToast(activity, "暂无优惠券")
                            }
                            // The adapter reads this same couponList instance, so it is told to
                            // redraw after the in-place change.
                            activity.couponMyAdapter?.notifyDataSetInvalidated()
                        }
                    }
                }
            }
        }
    }


    /**
     * Stays null until initView runs. gainCouponList hands it to AccessNetwork, so initView must
     * run before initData sends the first request.
     */
    private var myHandler:CollHandler? = null
    /**
     * Replaced in initData just before the adapter is built. After that, only clear and addAll may
     * change it, because a new list would not be the one the adapter reads.
     */
    private var couponList: ArrayList<MyCouponBean> = ArrayList()
    private var couponMyAdapter:CouponMyAdapter? = null
    private var shopId    :String? = null
    private var staffId   :String? = null
    /**
     * Sent unchanged as record_id with every request.
     */
    private val recordId  :String = "1"
    /**
     * Together with usageStatus this picks the filter: available is 1/0, used is 1/1, expired is
     * 2/0. The defaults match the available tab.
     */
    private var overdueStatus:String = "1"
    private var usageStatus:String   = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon)
        initView()
        initData()
        initListener()
    }

    private fun initData(){
        couponList = ArrayList()
        couponMyAdapter = CouponMyAdapter(couponList,this)
        findViewById<ListView>(R.id.lvMyCoupon)?.adapter = couponMyAdapter
        // A missing shopId is read as an empty string and then sent as shop_unique.
        val shared = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = shared.getString("shopId", "")
        staffId= shared.getString("staffId","")
        gainCouponList()
    }
    private fun initListener(){
        findViewById<TextView>(R.id.tvAvailable)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvUsed)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvExpired)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.base_title_back)?.setOnClickListener(this)
    }

    private fun initView(){
        myHandler = CollHandler(this)
        findViewById<TextView>(R.id.title_name)?.text = "优惠券"
    }


    /**
     * Bolds the custom view's text and shows its underline when selected; otherwise it sets normal
     * weight and hides the underline. A null tab or missing ids make those steps do nothing.
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (isSelect) {
            val tabTextView: TextView?
            val tabLine: TextView?
            tabTextView = tab?.customView?.findViewById(R.id.textview) as TextView?
            tabLine = tab?.customView?.findViewById(R.id.tvTabItemLine) as TextView?
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabTextView?.text = tab?.text
            tabLine?.visibility = View.VISIBLE
        } else {
            val tabTextView: TextView?
            val tabLine: TextView?
            tabTextView = tab?.customView?.findViewById(R.id.textview) as TextView?
            tabLine = tab?.customView?.findViewById(R.id.tvTabItemLine) as TextView?
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabTextView?.text = tab?.text
            tabLine?.visibility = View.GONE

        }
    }

    /**
     * With no connection it shows a prompt and returns without a request, keeping the current
     * list. Otherwise the reply arrives later in CollHandler, and this call does not wait for it.
     */
    fun gainCouponList(){
        if(!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())){
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val urlString = "http://store.example/purchase-app/shopping/allCoupon.do"
        // With the defaults the body is
        // record_id=1&shop_unique=<shopId>&overdue_status=1&usage_status=0.
        val params    =
            "record_id=" + recordId + "&shop_unique=" + shopId+"&overdue_status="+overdueStatus +"&usage_status="+usageStatus
        val access = AccessNetwork("POST", urlString, params, myHandler, CONSANT_REQUEST_ALLCOUPON, -1)
        Thread(access).start()
    }

    /**
     * Each tab branch bolds its own label and shows its own indicator. It then sets the other two
     * labels to normal, hides their indicators, stores its filter pair and reloads.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.base_title_back -> finish()
            R.id.tvAvailable -> {
                val tvAvailable = findViewById<TextView>(R.id.tvAvailable)
                tvAvailable?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<ImageView>(R.id.ivavailable)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivExpired)?.visibility = View.GONE
                findViewById<ImageView>(R.id.ivUsed)?.visibility = View.GONE
                val tvUsed = findViewById<TextView>(R.id.tvUsed)
                tvUsed?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val tvExpired = findViewById<TextView>(R.id.tvExpired)
                tvExpired?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                overdueStatus = "1"
                usageStatus   = "0"
                gainCouponList()
            }
            R.id.tvUsed -> {
                val tvUsed = findViewById<TextView>(R.id.tvUsed)
                tvUsed?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<ImageView>(R.id.ivUsed)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivExpired)?.visibility = View.GONE
                findViewById<ImageView>(R.id.ivavailable)?.visibility = View.GONE
                val tvAvailable = findViewById<TextView>(R.id.tvAvailable)
                tvAvailable?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val tvExpired = findViewById<TextView>(R.id.tvExpired)
                tvExpired?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                overdueStatus = "1"
                usageStatus   = "1"
                gainCouponList()
            }
            R.id.tvExpired ->{
                val tvExpired = findViewById<TextView>(R.id.tvExpired)
                tvExpired?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<ImageView>(R.id.ivExpired)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivUsed)?.visibility = View.GONE
                findViewById<ImageView>(R.id.ivavailable)?.visibility = View.GONE
                val tvAvailable = findViewById<TextView>(R.id.tvAvailable)
                tvAvailable?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val tvUsed = findViewById<TextView>(R.id.tvUsed)
                tvUsed?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                overdueStatus = "2"
                usageStatus   = "0"
                gainCouponList()
            }
        }
    }
}
