/*
 * Shows a paged list of claimable coupons and lets the shop claim one coupon or every loaded one.
 * Page 1 loads at start; pull-down reloads page 1 and pull-up asks for the next page, with uptype
 * telling the handler whether to replace the list or append to it. Claims go through recordCoupon,
 * either for the coupon whose button was tapped or for all loaded ids joined by commas. Both
 * requests run on background threads via AccessNetwork and come back to CollHandler by message
 * code, and a successful claim resets to page 1 and reloads. The label opens MyCouponActivity and
 * closes this screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.CollCouponAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.CouponCenter
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class CollCouponCenterActivity : AppCompatActivity(), CollCouponAdapter.OnGetItClickListener {
    /**
     * Assigned in initData; the adapter holds this same instance, so the handler's in-place edits
     * appear after notify.
     */
    private lateinit var couponList: ArrayList<CouponCenter>
    private var collCouponAdapter: CollCouponAdapter? = null
    /**
     * Created in initView, which runs before initData, whose first request needs it.
     */
    private lateinit var myHandler: CollHandler
    private var shopId: String? = null
    private var staffId: String? = null
    /**
     * "refresh", "loading" or empty; the handler clears the list unless it is "loading", then sets
     * it back to empty.
     */
    private var uptype: String? = ""
    /**
     * The last page requested; pull-up pre-increments it before the request.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20
    /**
     * Fixed values sent as record_id and overdue_status in every list request.
     */
    private val recordId: String = "2"
    private val overdueStatus: String = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coll_coupon_center)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        myHandler = CollHandler(this)
        findViewById<TextView>(R.id.title_name)!!.text = "领券中心"
        findViewById<TextView>(R.id.tvLabel)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvLabel)!!.text = "我的优惠券"
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .mode = PullToRefreshBase.Mode.BOTH
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(false, true)
            .setPullLabel(getString(R.string.pull_to_load))
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(false, true)
            .setRefreshingLabel(getString(R.string.loading))
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(false, true)
            .setReleaseLabel(getString(R.string.release_to_load))
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(true, false)
            .setPullLabel("下拉刷新")
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(true, false)
            .setRefreshingLabel("正在刷新")
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .getLoadingLayoutProxy(true, false)
            .setReleaseLabel("释放以刷新")
    }

    private fun initData() {
        couponList = ArrayList()
        var sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp.getString("shopId", "")
        staffId = sp.getString("staffId", "")
        collCouponAdapter = CollCouponAdapter(couponList)
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .setAdapter(collCouponAdapter)
        // uptype is still empty here, so the handler replaces the list with page 1.
        gainCouponList(pageIndex)
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener {
            finish()
        }
        findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!
            .setOnRefreshListener { refreshView ->
                if (findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!.isHeaderShown) {
                    uptype = "refresh"
                    pageIndex = 1
                    gainCouponList(1)
                } else if (findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)!!.isFooterShown) {
                    uptype = "loading"
                    // Pre-increment: with pages 1 and 2 loaded, pageIndex becomes 3 and page 3 is
                    // requested and appended.
                    gainCouponList(++pageIndex)
                }
            }
        findViewById<Button>(R.id.btnCollcoOneClick)!!.setOnClickListener {
            // With no loaded coupons nothing is sent.
            if (couponList.size > 0) {
                var sb: StringBuilder = StringBuilder()
                for (center in couponList) {
                    // Each id gets a trailing comma, e.g. ids 5 and 7 give "5,7,", sent as built.
                    sb.append(center.couponId).append(",")
                }
                val bind = sb.toString()
                recordCoupon(bind)
            }
        }
        findViewById<TextView>(R.id.tvLabel)!!.setOnClickListener {
            startActivity(Intent(this, MyCouponActivity::class.java))
            finish()
        }
        // Registered through the adapter class rather than the instance; onGetItNow receives the
        // tapped position.
        CollCouponAdapter.setOnGetItClickListener(this)
    }

    /**
     * The parameter shadows the pageIndex field, so the caller decides which page is fetched.
     */
    fun gainCouponList(pageIndex: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            // The spinner still has to stop when offline; posting defers the call until the
            // current refresh callback has returned.
            findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)?.let { lv ->
                lv.post { lv.onRefreshComplete() }
            }
            return
        }
        val couponListThread = Thread(
            AccessNetwork(
                "POST", "http://mall.example/purchase-app/shopping/allCoupon.do",
                "page=" + pageIndex + "&limit=" + pageSize + "&record_id=" + recordId + "&overdue_status=" + overdueStatus + "&shop_unique=" + shopId +
                        "&notre=1",
                myHandler, CONSANT_REQUEST_ALLCOUPON, -1
            )
        )
        couponListThread.start()
    }

    fun recordCoupon(ids: String) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            return
        }
        val recordThread = Thread(
            AccessNetwork(
                "POST", "http://mall.example/purchase-app/shopping/recordCoupon.do",
                "ids=" + ids + "&shop_unique=" + shopId + "&remark=领取",
                myHandler, CONSANT_RECORD_COUPON, -1
            )
        )
        recordThread.start()
    }

    override fun onGetItNow(position: Int) {
        var couponId = couponList.get(position).couponId
        // A couponId of 0 is not sent.
        if (couponId != 0)
            recordCoupon(couponId.toString())
    }

    companion object {
        private const val CONSANT_REQUEST_ALLCOUPON = 1000
        private const val CONSANT_RECORD_COUPON = 1001

        private class CollHandler(activity: CollCouponCenterActivity) : Handler() {
            private var mActivity: WeakReference<CollCouponCenterActivity>

            init {
                mActivity = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val theActivity = mActivity.get() ?: return
                val result: String = if (msg.obj == null) "" else msg.obj.toString()
                when {
                    msg.what == CONSANT_REQUEST_ALLCOUPON -> {
                        // Stopped first, so it also ends when the reply fails to parse.
                        theActivity.findViewById<PullToRefreshListView>(R.id.ptrlvCoupon)
                            ?.onRefreshComplete()
                        // Unparseable JSON gives null, and Gson returns null for an empty reply;
                        // either way the handler returns without touching the list.
                        var couponCenterBean = try {
                            Gson().fromJson(result, CouponCenter::class.java)
                        } catch (e: JsonParseException) {
                            null
                        } ?: return
                        var status = couponCenterBean.status
                        if (status != null && status == 1) {
                            var data = couponCenterBean.data
                            // Initial load and pull-down replace the list; only pull-up appends.
                            if ("loading" != theActivity.uptype)
                                theActivity.couponList.clear()
                            if (data.size > 0)
                                theActivity.couponList.addAll(data)
                            else {
                                // If coupons are already shown, an empty page means no more pages
                                // and list_not_data is shown; if the list is empty, as after a
                                // refresh clears it, a fixed no-coupons message is shown instead.
                                if (theActivity.couponList == null || theActivity.couponList.size != 0) {
                                    ToastUtil.showToast(
                                        theActivity,
                                        theActivity.getString(R.string.list_not_data)
                                    )
                                } else {
                                    ToastUtil.showToast(
                                        theActivity,
                                        "暂无优惠券"
                                    )
                                }
                            }
                            // Reset so the next load not started by pull-up replaces the list.
                            theActivity.uptype = ""
                            theActivity.collCouponAdapter?.notifyDataSetInvalidated()
                        }
                    }
                    msg.what == CONSANT_RECORD_COUPON -> {
                        try {
                            var jo = JSONObject(result)
                            var status: Int = jo.getInt("status")
                            if (status == 1) {
                                ToastUtil.showToast(theActivity, "领取成功！")
                                // uptype is normally empty at this point, so the reload replaces
                                // the list and shows claim states from page 1.
                                theActivity.pageIndex = 1
                                theActivity.gainCouponList(theActivity.pageIndex)
                            } else {
                                // The server message is shown only when present and non-empty;
                                // this local msg shadows the Message parameter.
                                var msg = if (!jo.isNull("msg")) jo.getString("msg") else ""
                                if ("" != msg)
                                    Toast.makeText(theActivity, msg, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            // Parse failures are only logged; no toast is shown.
                            e.printStackTrace()
                        }
                    }
                }

            }
        }
    }
}
