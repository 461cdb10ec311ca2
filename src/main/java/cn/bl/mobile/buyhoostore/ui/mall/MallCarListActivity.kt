/*
 * Shows the shop's purchase cart grouped by supplier in an ExpandableListView and runs every step
 * up to checkout. Each server action starts an AccessNetwork job on a new Thread with the shared
 * handler and a request code from the companion object. MallCarHandler then receives the reply on
 * the main thread, parses it with JSONObject or Gson, and updates the views and the activity's
 * fields. onCreate must run initData before initView and initListener, because both read sp and
 * myCartListAdapter. onResume reloads the cart each time the screen resumes. Checkout runs
 * checkGoods, then gainOrder, then the CONSTANT_ORDER_INFO reply, which goes to submitData or
 * delegateOrder depending on mIsClickDelegateOrder.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.CouponGoodDetialAdapter
import cn.bl.mobile.buyhoostore.adapter.MyBaseExpCartListAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.Credit
import cn.bl.mobile.buyhoostore.bean.MallCartListNewBean
import cn.bl.mobile.buyhoostore.bean.MyCouponBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBSelectShopActivity
import cn.bl.mobile.buyhoostore.utils.StringUtils
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.webbag.BaseActivity
import cn.bl.mobile.buyhoostore.http.ZURL

import com.google.gson.Gson
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class MallCarListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Used only as the log tag when a delete is requested.
     */
    private val TAG = this.javaClass.simpleName
    /**
     * Assigned in initData from the "shop" preferences; initView reads the "manager" flag from it,
     * so initData has to run first.
     */
    private lateinit var sp: SharedPreferences
    private var response: String? = null
    private var status: Int = 0
    /**
     * Receives the reply of every request this screen starts; it is created in initData before the
     * first request is sent.
     */
    private lateinit var handler: MallCarHandler
    /**
     * Set by checkGoods when a submitted good's count plus fXiaoshou is below its startOrder;
     * reset at the start of each check.
     */
    private var isFalse: Boolean = false
    /**
     * Set by checkGoods when the summed price of a supplier's submitted goods is below that
     * supplier's logisticFee.
     */
    private var isFallseOrder: Boolean = false
    private var creditMoney: Double = 0.toDouble()
    /**
     * The same list object is handed to the adapter, so the cart reply clears and refills it in
     * place rather than replacing it; the adapter then sees the new rows after
     * notifyDataSetChanged.
     */
    private lateinit var cartBeans: ArrayList<MallCartListNewBean.Data>

    /**
     * Last successfully parsed cart reply; null until the first cart load succeeds, and
     * isContainJubaopenGoods dereferences it with !!.
     */
    private var mallCartListBean: MallCartListNewBean? = null
    private lateinit var myCartListAdapter: MyBaseExpCartListAdapter
    /**
     * Created only by getCartList(false) and passed to dialogDimss when a cart or delete reply
     * arrives.
     */
    private var newLoadDialog: Dialog? = null
    private var shopId: String? = null
    private var area_dict_num: String? = null

    /**
     * Tag given to the adapter and compared in onEventMainThread; a FirstEvent carrying this text
     * reloads the cart.
     */
    private val CONSTANT_REFRESH_CASTLIST = "refreshCastNewList"

    //商品数量
    private var totalCount: Int = 0
    /**
     * Comma-separated cart ids with a trailing comma, e.g. goods 5 and 9 give "5,9,"; rebuilt by
     * checkGoods and sent by gainOrder, submitData and delegateOrder.
     */
    private var ids = ""

    /**
     * Coupon with the lowest meetAmount from the loadCouponList reply; while null, checkGoods
     * skips the coupon-threshold step.
     */
    private var mCoupon: MyCouponBean? = null

    /**
     * Adapter, list view and bean of the coupon sheet; couPonDialog and its claim callback set
     * them, and the claim reply reads them with !! to redraw the claimed row.
     */
    private var couponGoodDetialAdapter: CouponGoodDetialAdapter? = null
    private var couponListView: ListView? = null
    var mycouponBean: MyCouponBean? = null

    private var inputMethodManager: InputMethodManager? = null

    //  是否是第一次进入
    private var isFistEnter = true

    private var loanBalance: Double = 0.toDouble()
    private var loanRuleId: Int = 0

    /**
     * Memory cache off and disk cache on; used only for gift-goods images in promotionDialog.
     */
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(false) //内存缓存
        .cacheOnDisk(true) //sd卡缓存
        .build()

    /**
     * Company code sent by loadCouponList as the company_code parameter.
     */
    private val adminCompanyCode = "GS371300001"
    /**
     * The isRegistered guard avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_list)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initData()
        initView()
        initListener()
    }

    /**
     * A "manager" value of 1 shows the delegate-order button and hides the total label and its
     * hint; any other value, including the default 0 when the key is missing, does the reverse.
     */
    private fun initView() {

        val tvTitle = findViewById<TextView>(R.id.title_name)
        tvTitle.text = "购物车"

        val type = sp!!.getInt("manager",0)
        if(type !=1){
            findViewById<Button>(R.id.cartDelegateOrderBtn).visibility = View.GONE
            findViewById<TextView>(R.id.tv_cart_sum_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMomeyTotal).visibility = View.VISIBLE
        }else{
            findViewById<Button>(R.id.cartDelegateOrderBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cart_sum_tips).visibility = View.GONE
            findViewById<TextView>(R.id.tvMomeyTotal).visibility = View.GONE
        }

    }

    /**
     * Builds the handler, list, preferences and adapter, then fires the credit and coupon
     * requests, whose replies arrive later in MallCarHandler.
     */
    private fun initData() {
        handler = MallCarHandler(this)
        cartBeans = ArrayList()
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp.getString("shopId", "0")

        // Reads shopId again from the same preferences; area_dict_num falls back to its fixed
        // default when no value is stored.
        shopId = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "0")
        area_dict_num =
            getSharedPreferences("shop", Context.MODE_PRIVATE).getString("area_dict_num", "371302")
        // The adapter and the activity share cartBeans, so selection flags set in the adapter are
        // the ones dealSumPrice and checkGoods read.
        myCartListAdapter = MyBaseExpCartListAdapter(this, cartBeans, CONSTANT_REFRESH_CASTLIST)
        val lv_car = findViewById<ExpandableListView>(R.id.elvListview)
        lv_car.setAdapter(myCartListAdapter)
        gainCredit()
        loadCouponList()
    }

    /**
     * Wires the title and bottom buttons to onClick and connects the adapter callbacks to dialogs,
     * requests and bottom-bar labels.
     */
    private fun initListener() {

        findViewById<ImageButton>(R.id.base_title_back).setOnClickListener(this)
        findViewById<Button>(R.id.btnShopBuy).setOnClickListener(this)
        findViewById<Button>(R.id.cartDelegateOrderBtn).setOnClickListener(this)

        // The adapter reports whether every item is chosen, and the master checkbox mirrors that
        // without running its own click handler.
        myCartListAdapter.setOnAllCheckedBoxNeedChangeListener(object :
            MyBaseExpCartListAdapter.OnAllCheckedBoxNeedChangeListener {
            override fun onAllcheckedNeedChange(isAllChosen: Boolean) {
                findViewById<CheckBox>(R.id.cbxMallAll).setChecked(isAllChosen)
            }
        })
        myCartListAdapter.setOnToRefreshListener(object :
            MyBaseExpCartListAdapter.OnToRefreshListener {
            // Asks for the coupons of the tapped supplier; the reply opens couPonDialog or shows a
            // toast.
            override fun onReceiveCoupon(companyCode: String?) {
                gainCouponList(companyCode!!)
            }

            override fun onPromotion(fullgift: MallCartListNewBean.Data.Fullgift?) {
                promotionDialog(fullgift!!)
            }

            // Opens the quantity dialog with the limits of the tapped good; its values decide
            // which checks run on confirm.
            override fun onUpdateCount(
                cartId: Int,
                number: Int,
                startOrder: Int,
                aStockCount: Int,
                autoFxiaoshou: Int
            ) {
                initGDialog(cartId, number, startOrder, aStockCount, autoFxiaoshou)
            }

            // Silent reload: passing true skips the loading dialog.
            override fun onToRefreshView() {
                getCartList(true)
            }

            // An empty id string only shows a toast; otherwise a confirmation dialog is shown
            // before anything is deleted.
            override fun onDelete(ids: String) {
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.showToast(this@MallCarListActivity, "没有选择商品")
                } else {
                    initDialog(ids)
                    Log.d(TAG, "ids = $ids")
                }
            }

            // Opens MallSortActivity filtered to the tapped supplier through the "company_code"
            // extra.
            override fun onToChoose(companyCode: String) {
                val intent = Intent(this@MallCarListActivity, MallSortActivity::class.java)
                intent.putExtra("company_code", companyCode)
                startActivity(intent)
            }

        })

        myCartListAdapter.setOnGoodsCheckedChangeListener(object :
            MyBaseExpCartListAdapter.OnGoodsCheckedChangeListener {
            // The adapter computes count and price; this writes them into the checkout button and
            // total label and keeps the count for the next screen.
            override fun onCheckedChangeListener(goodCount: Int, goodTotalPrice: Double) {

                totalCount = goodCount
                findViewById<Button>(R.id.btnShopBuy).text = "结算($goodCount)"
                // StringUtils.double2String is called with 2 as its second argument.
                findViewById<TextView>(R.id.tvMomeyTotal).text = "￥" + StringUtils.double2String(goodTotalPrice, 2)
            }

        })

        val lv_car = this.findViewById<ExpandableListView>(R.id.elvListview)
        //屏蔽组控件点击事件
        lv_car.setOnGroupClickListener { _, _, _, _ -> true }

        // By the time the click listener runs, the checkbox has already toggled, so isChecked is
        // the new state pushed to every item.
        findViewById<CheckBox>(R.id.cbxMallAll).setOnClickListener({
            if (findViewById<CheckBox>(R.id.cbxMallAll).isChecked()) {
                //全部勾选
                myCartListAdapter.setupAllChecked(true)

            } else {
                //false不勾选
                myCartListAdapter.setupAllChecked(false)
            }
        })
    }

    /**
     * Runs after onCreate as well, so the first cart load also comes from here, with the loading
     * dialog shown.
     */
    override fun onResume() {
        super.onResume()
        getCartList(false)
    }


    //  设置购物车里的商品数量
    private fun initGDialog(
        cartId: Int,
        number: Int,
        startOrder: Int,
        aStockCount: Int,
        autoFxiaoshou: Int
    ) {

        // Quantity editor. An empty field counts as 0; when autoFxiaoshou is 1 the value is sent
        // with no checks, otherwise it must not exceed aStockCount and must be at least
        // startOrder. With stock 20 and startOrder 5, entering 3 or 25 only shows a toast and
        // keeps the dialog open, while 10 is sent.
        val view: View = layoutInflater.inflate(R.layout.alert_mall_good_count, null, false)
        val dialog = CircularBeadDialog_center(
            this,
            resources.getDimensionPixelOffset(R.dimen.x250),
            resources.getDimensionPixelOffset(R.dimen.x150),
            view,
            R.style.MyDialogStyle
        )
        val edCount = view.findViewById<EditText>(R.id.editCount)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)

        // Prefills the current quantity and puts the cursor at its end, so typing appends.
        edCount.text = Editable.Factory.getInstance().newEditable(number.toString())
        edCount.setSelection(edCount.text.length)

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks for the keyboard to be visible with the dialog and then toggles it, so the field
        // can be typed into at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        inputMethodManager?.showSoftInput(edCount, 0)
        inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener(View.OnClickListener {
            var count = edCount.text.toString().trim()
            count = if (count.isEmpty()) {
                "0"
            } else {
                count
            }

            val cc = count.toInt()
            if (autoFxiaoshou == 1) {
                setCount(cartId, cc)
                dialog.dismiss()
            } else {
                if (cc > aStockCount) {
                    ToastUtil.showToast(this@MallCarListActivity, "该商品库存为" + aStockCount + ",超出库存数量")
                    // Leaves the listener without dismissing, so the user can correct the number.
                    return@OnClickListener
                }
                if (cc >= startOrder) {
                    setCount(cartId, cc)
                    dialog.dismiss()
                } else {
                    ToastUtil.showToast(this@MallCarListActivity, "商品数量不能低于起订量")
                }
            }
        })

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Sends the new quantity for one cart row; a success reply under CONSTANT_GOOD_COUNT reloads
     * the cart, and a failure shows the server's msg.
     */
    private fun setCount(cartId: Int, number: Int) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val url =
            "https://api.store.example/purchase-app/shopping/updateShoppingCart.do?" //设置购物车数量
        val params = "id=$cartId&good_count=$number"
        val back = Thread(
            AccessNetwork(
                "POST", url, params, handler, CONSTANT_GOOD_COUNT,
                -1
            )
        )
        back.start()

    }

    //未达优惠券使用条件
    private fun showUseCouponTips() {
        val mView: View = layoutInflater.inflate(R.layout.dialog_choice_layout, null, false)
        val num = mCoupon!!.meetAmount - dealSumPrice()
        var roudOff = String.format("%.2f", num)
        // NumberFormat.getInstance uses the default locale, so a threshold of 200.0 is shown
        // without decimals, as "200".
        var percent = NumberFormat.getInstance()
        var meetAmount = percent.format(mCoupon!!.meetAmount)
        var couponAmount = percent.format(mCoupon!!.couponAmount)

        var sourceStr = "您还差" + roudOff + "元可以使用满" + meetAmount + "元减" + couponAmount + "元优惠券"
        var Height = resources.getDimensionPixelOffset(R.dimen.x150)

        if (isContainJubaopenGoods()) {
            val num: Double = (mCoupon!!.meetAmount - dealSumPrice()) + dealJubaopenPrice()
            roudOff = String.format("%.2f", num)
            percent = NumberFormat.getInstance()
            meetAmount = percent.format(mCoupon!!.meetAmount)
            couponAmount = percent.format(mCoupon!!.couponAmount)

            sourceStr =
                "聚宝盆商品不参加此次优惠活动,您还差" + roudOff + "元可以使用满" + meetAmount + "元减" + couponAmount + "元优惠券"

            // A taller dialog makes room for the longer text of the cornucopia case.
            Height = resources.getDimensionPixelOffset(R.dimen.x170)
        }

        val dialog = CircularBeadDialog_center(
            this,
            resources.getDimensionPixelOffset(R.dimen.x250), Height, mView, R.style.MyDialogStyle
        )
        val dialogChoiceTextTv = mView.findViewById<TextView>(R.id.dialogChoiceTextTv)
        val dialogChoiceCancelBtn = mView.findViewById<Button>(R.id.dialogChoiceCancelBtn)
        val dialogChoiceDetermineBtn = mView.findViewById<Button>(R.id.dialogChoiceDetermineBtn)
        dialogChoiceTextTv.text = sourceStr
        dialogChoiceCancelBtn.text = "去添加商品"
        dialogChoiceDetermineBtn.text = "知道了"

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Sends the user to MallSortActivity to add goods; the order is not continued.
        dialogChoiceCancelBtn.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MallSortActivity::class.java)
            startActivity(intent)
        }
        // The acknowledge button continues the order despite the shortfall, because the coupon
        // check is not repeated here. showUseCouponTips is called only after checkGoods has
        // returned early for delegate orders, so from that path mIsClickDelegateOrder is false and
        // gainOrder runs.
        dialogChoiceDetermineBtn.setOnClickListener {
            dialog.dismiss()
            if (mIsClickDelegateOrder) {
                delegateOrder()
            } else {
                gainOrder()
            }
        }

    }


    /**
     * Delete confirmation. The button with the cancel id is labelled as the confirm action and
     * runs DeleteCart, while the other id only closes the dialog.
     */
    private fun initDialog(ids: String) {
        val mView: View = layoutInflater.inflate(R.layout.dialog_choice_layout, null, false)
        val dialog = CircularBeadDialog_center(
            this,
            resources.getDimensionPixelOffset(R.dimen.x250),
            resources.getDimensionPixelOffset(R.dimen.x130), mView, R.style.MyDialogStyle
        )
        val dialogChoiceTextTv = mView.findViewById<TextView>(R.id.dialogChoiceTextTv)
        val dialogChoiceCancelBtn = mView.findViewById<Button>(R.id.dialogChoiceCancelBtn)
        val dialogChoiceDetermineBtn = mView.findViewById<Button>(R.id.dialogChoiceDetermineBtn)
        dialogChoiceTextTv.text = "确定删除"
        dialogChoiceCancelBtn.text = "确定"
        dialogChoiceDetermineBtn.text = "取消"

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        dialogChoiceCancelBtn.setOnClickListener {
            DeleteCart(ids)
            dialog.dismiss()
        }
        dialogChoiceDetermineBtn.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Deletes every cart row in the comma-separated ids; the CONSANT_DELETE reply toasts and
     * reloads the cart when status is 1.
     */
    private fun DeleteCart(ids: String) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val url = "https://api.store.example//purchase-app/shopping/deleteShoppingCartMore.do?"
        val params = "ids=$ids"
        val back = Thread(
            AccessNetwork(
                "POST", url, params, handler, CONSANT_DELETE,
                -1
            )
        )
        back.start()

    }

    //请求额度
    private fun gainCredit() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        val url = ZURL.getBasicUrl() + "shopUpdate/loanMoney/openLoanManagerPage.do"
        val params = "shop_unique=$shopId"
        val back2 = Thread(
            AccessNetwork(
                "POST", url,
                params, handler,
                CONSTANT_CREDIT, -1
            )
        )
        back2.start()

    }

    //请求购物车列表-商品
    private fun getCartList(isShow: Boolean) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        if (!isShow) {
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
        }
        val httpUrl = "https://api.store.example/purchase-app/shopping/getCartListNew.do?" //购物车列表

        val params = "shop_unique=$shopId&area_dict_num=$area_dict_num"
        //启动一个线程
        //发送请求
        val back3 = Thread(
            AccessNetwork(
                "POST", httpUrl, params,
                handler, CONSTANT_CART_LIST, -1
            )
        )
        back3.start()
    }


    //请求优惠券
    private fun gainCouponList(companyCode: String) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }


        val url = "https://api.store.example/purchase-app/shopping/allCoupon.do" //优惠券
        val params =
            "record_id=-1&overdue_status=1&company_code=" + companyCode + "&shop_unique=" + shopId + "&notre=1"
        val back = Thread(
            AccessNetwork(
                "POST", url,
                params, handler, CONSANT_REQUEST_ALLCOUPON,
                -1
            )
        )
        back.start()
    }

    /*
        优惠券列表
    */
    private fun loadCouponList() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        val url = "https://api.store.example/purchase-app/shopping/allCoupon.do" //优惠券
        val params =
            "record_id=0&shop_unique=$shopId&overdue_status=1&company_code=$adminCompanyCode&usage_status=0"
        val back = Thread(
            AccessNetwork(
                "POST", url,
                params, handler, CONSTANT_JUMP_STORE_COUPON,
                -1
            )
        )
        back.start()
    }


    /*
        领取优惠券
     */
    fun recordCoupon(ids: String) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val httpUrl = "https://api.store.example/purchase-app/shopping/recordCoupon.do"
        val params = "&ids=" + ids + "&shop_unique=" + shopId + "&remark=领取"
        val back = Thread(
            AccessNetwork(
                "POST", httpUrl, params,
                handler, CONSANT_RECORD_COUPON, -1
            )
        )
        back.start()
    }

    /*
       领取优惠券弹窗
    */
    private fun couPonDialog(datas: List<MyCouponBean>) {
        // Any exception while building the sheet, including the cast of datas to ArrayList, is
        // printed and no sheet is shown.
        try {
            val view: View =
                layoutInflater.inflate(R.layout.pop_good_detail_coupon, null, false)

            //底部弹窗
            val dialog = CircularBeadDialog_bottom(
                this,
                LinearLayout.LayoutParams.FILL_PARENT,
                resources.getDimensionPixelOffset(R.dimen.x299),
                view,
                R.style.Dialog
            )

            //优惠券列表
            couponListView = dialog.findViewById(R.id.lvGoodDetailCoupon)
            val closeTv = dialog.findViewById<ImageView>(R.id.tvGoodDetailCouponClose)
            couponGoodDetialAdapter = CouponGoodDetialAdapter(this@MallCarListActivity)
            couponGoodDetialAdapter!!.list = datas as ArrayList<MyCouponBean>
            couponListView!!.adapter = couponGoodDetialAdapter
            dialog.setCanceledOnTouchOutside(false)
            // The listener is set through the CouponGoodDetialAdapter class, not the new adapter
            // instance. A receive value of 0 starts a claim and remembers the bean and row for the
            // reply; 1 only closes the sheet.
            CouponGoodDetialAdapter.setOnGetItClickListener(object :
                CouponGoodDetialAdapter.OnAvaiableClickListener {
                override fun onAvaiable(position: Int) {
                    val couponBean = datas[position]
                    when (couponBean.receive) {
                        0//领取
                        -> {
                            mycouponBean = couponBean
                            val couId = mycouponBean!!.couponId
                            couponIndex = position
                            recordCoupon("" + couId)
                        }
                        1//查看
                        -> dialog.dismiss()
                    }
                }

            })

            closeTv.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })

            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
       促销优惠弹窗
    */
    private fun promotionDialog(fullgift: MallCartListNewBean.Data.Fullgift) {
        // Lists the gifts earned by a full-amount promotion: one row per gift coupon, then one row
        // per gift good, in a container cleared first so rows never repeat.
        try {
            val view = layoutInflater.inflate(R.layout.pop_good_cart_activity, null, false)

            //底部弹窗
            val dialog = CircularBeadDialog_bottom(
                this,
                LinearLayout.LayoutParams.FILL_PARENT,
                resources.getDimensionPixelOffset(R.dimen.x299),
                view,
                R.style.Dialog
            )
            val tvReciiveCoupon = dialog.findViewById<TextView>(R.id.tvReciiveCoupon)
            val lineFullGiftGroup = dialog.findViewById<LinearLayout>(R.id.lineFullGiftGroup)
            val closeTv = dialog.findViewById<ImageView>(R.id.tvGoodDetailCouponClose)

            tvReciiveCoupon.text = "已购满￥" + fullgift.meetAmount + ",获得赠品如下"


            val giftCoupons = fullgift.giftCoupon
            val giftGoods = fullgift.giftGoods

            lineFullGiftGroup.removeAllViews()
            if (giftCoupons != null && giftCoupons.size > 0) {
                for (cc in giftCoupons) {

                    val itemCart = LayoutInflater.from(this@MallCarListActivity).inflate(R.layout.item_mall_cart_activity, null, false)

                    val ivCarActivityCoupon = itemCart.findViewById<ImageView>(R.id.iv_car_activity_coupon)
                    val tvFullName = itemCart.findViewById<TextView>(R.id.tvFullName)
                    val tvFullCount = itemCart.findViewById<TextView>(R.id.tvFullCount)


                    ImageLoader.getInstance().displayImage("drawable://" + R.drawable.coupon, ivCarActivityCoupon)
                    tvFullName.text = "满" + cc.meetAmount + "减￥" + cc.couponAmount+"优惠券"
                    tvFullCount.text = "X" + cc.cfreeQuantity

                    lineFullGiftGroup.addView(itemCart)

                }

            }

            if (giftGoods != null && giftGoods.size > 0) {
                for (cc in giftGoods) {

                    val itemCart = LayoutInflater.from(this@MallCarListActivity).inflate(R.layout.item_mall_cart_activity, null, false)

                    val ivCarActivityCoupon = itemCart.findViewById<ImageView>(R.id.iv_car_activity_coupon)
                    val tvFullName = itemCart.findViewById<TextView>(R.id.tvFullName)
                    val tvFullCount = itemCart.findViewById<TextView>(R.id.tvFullCount)

                    // Gift-good images go through StringUtils.imagePath and the disk-cached
                    // options.
                    val urlGoodsImg = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(cc.goodsImg)

                    ImageLoader.getInstance().displayImage(urlGoodsImg, ivCarActivityCoupon, options)
                    tvFullName.text = cc.goodsName
                    tvFullCount.text = "X" + cc.gfreeQuantity

                    lineFullGiftGroup.addView(itemCart)

                }

            }

            dialog.setCanceledOnTouchOutside(false)
            closeTv.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //处理选中的聚宝盆商品总金额
    fun dealJubaopenPrice(): Double {
        //先遍历-isChoose
        var sumSprice = 0.0
        // Same pricing as dealSumPrice, but only chosen goods whose cornucpia is "Y" are added;
        // the result is subtracted from coupon progress and passed to the next screen.
        val mCartBeans = cartBeans
        val cartEntries = mCartBeans.size - 1
        var i = 0
        if (cartEntries >= 0) {
            do {
                val mCartListDateByCompany = java.util.ArrayList<MallCartListNewBean.Data.Good>()
                mCartListDateByCompany.addAll(mCartBeans[i].goodList)
                val goodListEntries = mCartListDateByCompany.size - 1
                var j = 0
                if (goodListEntries >= 0) {
                    do {
                        val mallCartListSingleGoodBean = mCartListDateByCompany[j]

                        val loanCountShop = mallCartListSingleGoodBean.loanCount

                        val buyCount = mallCartListSingleGoodBean.goodCount - loanCountShop
                        var buyPrice = mallCartListSingleGoodBean.onlinePrice//购买价格
                        var loanPriceCut = mallCartListSingleGoodBean.loanPrice
                        if (mallCartListSingleGoodBean.promotionPrice != -1.0) {//-1 是没设置促销价格
                            if (buyCount <= mallCartListSingleGoodBean.promotionCount) {//该商品在促销数量内
                                buyPrice = mallCartListSingleGoodBean.promotionPrice
                                loanPriceCut =
                                    mallCartListSingleGoodBean.promotionPrice + mallCartListSingleGoodBean.loanCut
                            }
                        }

                        val shopPrice = buyCount * buyPrice
                        val loanPrice = loanCountShop * loanPriceCut
                        if (mallCartListSingleGoodBean.isChoose && "Y" == mallCartListSingleGoodBean.cornucpia) {
                            sumSprice += shopPrice + loanPrice
                        }
                        j++
                    } while (j <= goodListEntries)
                }
                i++
            } while (i <= cartEntries)
        }
        return sumSprice
    }

    /**
     * Walks mallCartListBean.data rather than cartBeans; after a load, cartBeans holds the same
     * Data objects, so the isChoose flags match. Returns at the first chosen good whose cornucpia
     * is "Y", and false when nothing matches or the list is empty.
     */
    fun isContainJubaopenGoods(): Boolean {
        //先遍历-isChoose
        val mCartBeans = mallCartListBean!!
        val cartEntries = mCartBeans.data!!.size - 1
        var i = 0
        if (cartEntries >= 0) {
            do {
                val mCartListDateByCompany = java.util.ArrayList<MallCartListNewBean.Data.Good>()
                mCartListDateByCompany.addAll(mCartBeans.data!![i].goodList)
                val goodListEntries = mCartListDateByCompany.size - 1
                var j = 0
                if (goodListEntries >= 0) {
                    do {
                        val mallCartListSingleGoodBean = mCartListDateByCompany[j]

                        if (mallCartListSingleGoodBean.isChoose && "Y" == mallCartListSingleGoodBean.cornucpia) {
                            return true
                        }
                        j++
                    } while (j <= goodListEntries)
                }
                i++
            } while (i <= cartEntries)
        }
        return false
    }

    /**
     * Row of the coupon being claimed, set in couPonDialog and read by the claim reply to redraw
     * that row.
     */
    var couponIndex: Int = 0
    /**
     * Gate for both checkout buttons. It rejects fast repeat taps, rebuilds ids and checks
     * min-order and supplier minimums, then (except for delegate orders) the coupon threshold. It
     * returns true only when the order may go on to gainOrder.
     */
    private fun checkGoods(): Boolean {
        if (!Tools.isFastClick()) {
            ToastUtil.showToast(this, getString(R.string.btn_double))
            return false
        }

        isFalse = false
        isFallseOrder = false

        ids = ""
        //判断是否有"需提交的"商品
        mallCartListBean?.let { mallCartListBean ->
            mallCartListBean.data?.let { mallCartList ->

                val cartEntries = mallCartList.size - 1

                var i = 0

                if (cartEntries >= 0) {
                    do {
                        //筛选-进入下一步
                        val curCompany = mallCartList[i]
                        // When a supplier is chosen, all of its goods are submitted whatever their
                        // own isChoose; otherwise the else branch takes only the chosen goods.
                        if (curCompany.isChoose) {
                            val company = mallCartList!![i]

                            val mCartListDateByCompany = company.goodList
                            val allPurchaseNum = company.logisticFee

                            //总价
                            var purchaseSum = 0.0
                            val goodsNumEntries = mCartListDateByCompany.size - 1

                            if (goodsNumEntries >= 0) {
                                var n = 0
                                do {
                                    val mallCartListSingleGoodBean = mCartListDateByCompany[n]
                                    val goodCount = mallCartListSingleGoodBean.goodCount
                                    val id = mallCartListSingleGoodBean.id
                                    val startOrder = mallCartListSingleGoodBean.startOrder
                                    val fXiaoshou = mallCartListSingleGoodBean.fXiaoshou
                                    val xSaleBscPrice =
                                        mallCartListSingleGoodBean.xSaleBscPrice//批发价
                                    val discountWsale = mallCartListSingleGoodBean.discountWsale//批发数
                                    val onlinePrice = mallCartListSingleGoodBean.onlinePrice

                                    ids += "$id,"
                                    // fXiaoshou counts towards the minimum: goodCount 3 with
                                    // fXiaoshou 2 against startOrder 5 gives 5, which passes.
                                    if (goodCount + fXiaoshou < startOrder) {
                                        isFalse = true
                                    }

                                    // Wholesale price applies up to discountWsale units, and above
                                    // that the whole count is at onlinePrice. With xSaleBscPrice
                                    // 3, discountWsale 10 and onlinePrice 4, 10 units give 30 and
                                    // 11 units give 44. A wholesale price of -1 means onlinePrice
                                    // is always used.
                                    val good = goodCount.toDouble() * if (xSaleBscPrice != -1.0) {
                                        //如果是批发
                                        if (goodCount <= discountWsale) {
                                            xSaleBscPrice
                                        } else {
                                            onlinePrice
                                            //超出批发数量-按零售价算
                                        }
                                    } else {
                                        onlinePrice
                                    }

                                    purchaseSum += good

                                    n++
                                } while (n <= goodsNumEntries)
                            }

                            // logisticFee is the supplier's minimum order value; a chosen supplier
                            // whose goods total below it fails the check.
                            if (allPurchaseNum.toFloat() > purchaseSum) {
                                isFallseOrder = true
                            }

                        } else {
                            val company = mallCartList!![i]

                            val mCartListDateByCompany = company.goodList
                            val allPurchaseNum = company.logisticFee

                            //总价
                            var purchaseSum = 0.0
                            val goodsNumEntries = mCartListDateByCompany.size - 1

                            if (goodsNumEntries >= 0) {
                                var n = 0
                                do {
                                    val mallCartListSingleGoodBean = mCartListDateByCompany[n]
                                    val goodCount = mallCartListSingleGoodBean.goodCount
                                    val checked =
                                        mallCartListSingleGoodBean.isChoose
                                    val id = mallCartListSingleGoodBean.id
                                    val startOrder = mallCartListSingleGoodBean.startOrder
                                    val fXiaoshou = mallCartListSingleGoodBean.fXiaoshou
                                    val xSaleBscPrice =
                                        mallCartListSingleGoodBean.xSaleBscPrice//批发价
                                    val discountWsale = mallCartListSingleGoodBean.discountWsale//批发数
                                    val onlinePrice = mallCartListSingleGoodBean.onlinePrice
                                    if (checked) {
                                        ids += "$id,"
                                        if (goodCount + fXiaoshou < startOrder) {
                                            isFalse = true
                                        }
                                        val good =
                                            goodCount.toDouble() * if (xSaleBscPrice != -1.0) {
                                                //如果是批发
                                                if (goodCount <= discountWsale) {
                                                    xSaleBscPrice
                                                } else {
                                                    onlinePrice
                                                    //超出批发数量-按零售价算
                                                }
                                            } else {
                                                onlinePrice
                                            }
                                        purchaseSum += good
                                    }
                                    // The minimum is checked once, at the last good, and only when
                                    // something was picked, so suppliers with no chosen goods are
                                    // never flagged.
                                    if (purchaseSum != 0.0 && n == mCartListDateByCompany!!.size - 1) {
                                        if (allPurchaseNum.toFloat() > purchaseSum) {
                                            isFallseOrder = true
                                        }
                                    }

                                    n++
                                } while (n <= goodsNumEntries)
                            }
                        }

                        i++
                    } while (i <= cartEntries)
                }
            }
        }

        // Messages are checked in this order, so the first failing rule is the one reported.
        if (TextUtils.isEmpty(ids)) {
            ToastUtil.showToast(this, "请选择要提交的商品")
            return false
        } else if (isFalse) {
            ToastUtil.showToast(this, "商品提交数量不能低于起订量")
            return false
        } else if (isFallseOrder) {
            ToastUtil.showToast(this, "商品总价低于该供应商的起送价")
            return false//判断选中商品是否超过订单最小起送额
        } else {
            // Delegate orders skip the coupon check and go straight on.
            if (mIsClickDelegateOrder) {//转人工直接下单
                return true
            }

            mCoupon?.let {
                // Same shortfall as in showUseCouponTips: meetAmount 100 with a total of 120, of
                // which 30 are cornucopia goods, gives -20 + 30 = 10. That is above 0, so the tips
                // dialog opens and checkout stops here.
                val num: Double = it.meetAmount - dealSumPrice()
                if ((if (isContainJubaopenGoods()) num + dealJubaopenPrice() else num) > 0) {
                    showUseCouponTips()
                    return false
                }
            }

            return true
        }


    }

    //处理选中的商品总金额
    fun dealSumPrice(): Double {
        //先遍历-isChoose
        var sumSprice = 0.0
        // Sums all chosen goods in cartBeans. Loan units are priced separately: goodCount 10,
        // loanCount 4, onlinePrice 5 and loanPrice 6 give 6×5 + 4×6 = 54. A promotion price other
        // than -1 (promotionPrice 4, loanCut 1) applies only while the 6 bought units are within
        // promotionCount, giving 6×4 + 4×5 = 44.
        val mCartBeans = cartBeans
        val cartEntries = mCartBeans.size - 1
        var i = 0
        if (cartEntries >= 0) {
            do {
                val mCartListDateByCompany = java.util.ArrayList<MallCartListNewBean.Data.Good>()
                mCartListDateByCompany.addAll(mCartBeans[i].goodList)
                val goodListEntries = mCartListDateByCompany.size - 1
                var j = 0
                if (goodListEntries >= 0) {
                    do {
                        val mallCartListSingleGoodBean = mCartListDateByCompany[j]

                        val loanCountShop = mallCartListSingleGoodBean.loanCount

                        val buyCount = mallCartListSingleGoodBean.goodCount - loanCountShop
                        var buyPrice = mallCartListSingleGoodBean.onlinePrice//购买价格
                        var loanPriceCut = mallCartListSingleGoodBean.loanPrice
                        if (mallCartListSingleGoodBean.promotionPrice != -1.0) {//-1 是没设置促销价格
                            if (buyCount <= mallCartListSingleGoodBean.promotionCount) {//该商品在促销数量内
                                buyPrice = mallCartListSingleGoodBean.promotionPrice
                                loanPriceCut =
                                    mallCartListSingleGoodBean.promotionPrice + mallCartListSingleGoodBean.loanCut
                            }
                        }

                        val shopPrice = buyCount * buyPrice
                        val loanPrice = loanCountShop * loanPriceCut
                        if (mallCartListSingleGoodBean.isChoose) {
                            sumSprice += shopPrice + loanPrice
                        }
                        j++
                    } while (j <= goodListEntries)
                }
                i++
            } while (i <= cartEntries)
        }
        return sumSprice
    }

    /**
     * Set by onClick before checkGoods, and read by checkGoods, showUseCouponTips and the
     * order-info reply to choose the destination screen.
     */
    private var mIsClickDelegateOrder = false
    /**
     * Both bottom buttons run the same check and settlement request; the difference only shows
     * when the CONSTANT_ORDER_INFO reply routes the result.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.base_title_back -> {
                finish()
            }
            R.id.btnShopBuy -> {//提交
                mIsClickDelegateOrder = false
                if (checkGoods()) {
                    gainOrder()
                }
            }
            R.id.cartDelegateOrderBtn -> {//人工订单
                mIsClickDelegateOrder = true
                if (checkGoods()) {
                    gainOrder()
                }
            }

        }
    }

    /**
     * Opens shop selection with the submitted ids, the count as text and the cornucopia subtotal.
     */
    fun delegateOrder() {
        SBSelectShopActivity.Companion.toSelectedShopActivity(this, ids, "" + totalCount, dealJubaopenPrice());
    }

    //获取订单信息
    fun gainOrder() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        val url = "https://api.store.example/purchase-app/shopping/getSettlementPageNew.do"
        // 参数拼接
        val params = "shop_unique=$shopId&area_dict_num=$area_dict_num&ids=$ids"
        //启动一个线程
        //发送请求
        val back5 = Thread(
            AccessNetwork(
                "POST", url,
                params, handler, CONSTANT_ORDER_INFO, -1
            )
        )
        back5.start()
    }

    /**
     * Opens OrderSettlementActivity with the same three values that delegateOrder passes.
     */
    private fun submitData() {
        OrderSettlementActivity.Companion.toOrderSettlementActivity(this, ids, "" + totalCount, dealJubaopenPrice())
    }

    //请求返回
    private class MallCarHandler(activity: MallCarListActivity) : Handler() {
        private val mActivity: WeakReference<MallCarListActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            // A null message object becomes "", which JSONObject rejects with a JSONException and
            // Gson parses to null; the branches below rely on that.
            var json = if (msg.obj == null) "" else msg.obj.toString()
            var jsonObject: JSONObject?
            when (msg.what) {
                CONSTANT_CREDIT//额度信息
                -> try {
                    jsonObject = JSONObject(json)
                    // Destructuring takes the first component of Credit, its data field.
                    val (data) = Gson().fromJson(json, Credit::class.java)
                    if (data != null) {
                        //判断账期审核状态
                        val auditStatus = data.auditStatus ?: ""
                        val E_money1 = data.loanMoney ?: ""
                        val canLoanE = data.balanceLoanMoney ?: ""
                        val E_money3 = data.notReturnMoney ?: ""
                        val canLoanE1 = data.advanceMoney
                        val refuseReasonS = data.refuseReason ?: ""
                        val businessImageS = data.businessImage ?: ""
                        val ruteS = data.rate ?: ""
                        val bankImageS = data.bankImage ?: ""
                        val iDFrontImageS = data.IDFrontImage ?: ""
                        val iDBackImageS = data.IDBackImage ?: ""
                        val shopLoanIdS = data.shopLoanId ?: ""

                        // Status "1" and "2" to "4" set different credit texts, "2" only when a
                        // balance is present, and "-1" hides the line; any other value leaves it
                        // as it is.
                        when (auditStatus) {

                            "1" -> {
                                activity.findViewById<TextView>(R.id.tvCarListCredit).text = "赊销资料未审核"
                            }

                            "2" -> {
                                if (canLoanE.isNotEmpty()) {
                                    activity.findViewById<TextView>(R.id.tvCarListCredit).text = "您已开通赊销功能，当前剩余额度￥" + canLoanE
                                }
                            }

                            "3" -> activity.findViewById<TextView>(R.id.tvCarListCredit).text = "平台已停止向您借款"
                            "4" -> activity.findViewById<TextView>(R.id.tvCarListCredit).text = "提示:审核未通过！"
                            "-1" -> activity.findViewById<TextView>(R.id.tvCarListCredit).visibility = View.GONE

                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                CONSTANT_CART_LIST//购物车
                -> {
                    // The loading dialog is dismissed before parsing, so it also closes when the
                    // status is not 1 or the JSON is bad.
                    activity.dialogDimss(activity.newLoadDialog)
                    try {
                        jsonObject = JSONObject(json)
                        val status = jsonObject.getInt("status")
                        if (status == 1) {
                            activity.mallCartListBean =
                                Gson().fromJson(json, MallCartListNewBean::class.java)

                            Log.i("购物车数据", Gson().toJson(activity.mallCartListBean))

                            // Copies the selection state from the old list into the new reply.
                            // Suppliers are matched by companyCode, and goods by goodId across
                            // every old and new supplier pair, not only matching suppliers.
                            if (activity.cartBeans != null) {

                                if (activity.cartBeans.size > 0) {

                                    //保留原有的选中状态
                                    for (oldBean in activity.cartBeans) {

                                        for (newBean in activity.mallCartListBean!!.data) {
                                            if (oldBean.companyCode == newBean.companyCode) {
                                                newBean.isChoose = oldBean.isChoose
                                            }

                                            for (oldGood in oldBean.goodList) {

                                                for (newGood in newBean.goodList) {
                                                    if (oldGood.goodId == newGood.goodId)
                                                        newGood.isChoose = oldGood.isChoose

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                            // Clears and refills the same list object the adapter holds, instead
                            // of assigning a new one.
                            activity.cartBeans?.let { it.clear() }

                            if (activity.mallCartListBean!!.data.size > 0) {

                                activity.cartBeans?.let { it.addAll(activity.mallCartListBean!!.data) }

                                activity.myCartListAdapter?.let {
                                    // Passes the loanBalance from the reply's cord to the adapter.
                                    it.setlocanBalance(activity.mallCartListBean!!.cord.loanBalance)
                                }


                                // Collapses and re-expands every group index from 0 to size - 1,
                                // so all suppliers appear open.
                                val cartEntries = activity.cartBeans.size - 1
                                var n = 0
                                if (cartEntries >= 0) {
                                    do {
                                        ++n
                                        activity.findViewById<ExpandableListView>(R.id.elvListview).collapseGroup(
                                            n - 1
                                        )//关闭
                                        activity.findViewById<ExpandableListView>(R.id.elvListview).expandGroup(
                                            n - 1
                                        )//展开
                                    } while (n <= cartEntries)
                                }


                            }

                            activity.myCartListAdapter?.notifyDataSetChanged()

                            // Only the first successful load with goods checks everything, and
                            // that overrides any merged selection.
                            if (activity.isFistEnter && activity.cartBeans != null && activity.cartBeans.size > 0) {
                                activity.findViewById<CheckBox>(R.id.cbxMallAll).setChecked(true)
                                activity.myCartListAdapter?.setupAllChecked(true)
                            }

                            // The total is recomputed from dealSumPrice; an empty cart resets the
                            // button, the total label and all checkboxes.
                            if (activity.cartBeans != null && activity.cartBeans.size > 0) {
                                activity.findViewById<TextView>(R.id.tvMomeyTotal).text =
                                    String.format("￥%.2f", activity.dealSumPrice())
                            } else {
                                activity.findViewById<Button>(R.id.btnShopBuy).text = "结算(0)"
                                activity.findViewById<TextView>(R.id.tvMomeyTotal).text = "￥0.0"
                                activity.findViewById<CheckBox>(R.id.cbxMallAll).setChecked(false)
                                activity.myCartListAdapter?.setupAllChecked(false)
                            }

                            // Only cleared after a reply with status 1, so a failed first load
                            // still selects everything on the next success.
                            activity.isFistEnter = false
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                CONSANT_REQUEST_ALLCOUPON//领取优惠券列表
                -> {
                    // Gson returns null for an empty body, so status2 is null and nothing is
                    // shown.
                    val mycoupon = Gson().fromJson(json, MyCouponBean::class.java)
                    val status2 = mycoupon?.status
                    if (status2 == 1) {
                        val datas = mycoupon.data
                        if (datas != null && datas.size > 0) {
                            activity.couPonDialog(datas)
                        } else {
                            ToastUtil.showToast(activity, "暂无优惠券")
                        }

                    }
                }

                CONSTANT_JUMP_STORE_COUPON//优惠券
                -> try {

                    val mycoupon = Gson().fromJson(json, MyCouponBean::class.java)
                    val status2A = mycoupon?.status
                    if (status2A != null && status2A == 1) {
                        val datas = mycoupon.data
                        if (datas != null && datas.size > 0) {
                            //取满减门槛最低的优惠券
                            activity.mCoupon = datas.sortedBy { it.meetAmount }[0]
                        }
                    }
                } catch (e: Exception) {
                }

                CONSANT_RECORD_COUPON//领取优惠券
                -> {
                    try {
                        jsonObject = JSONObject(json)
                        val status1 = jsonObject.getInt("status")
                        if (status1 == 1) {
                            ToastUtil.showToast(activity, "领取成功！")
                            // Setting receive to 1 makes a later tap on this row close the sheet
                            // instead of claiming again; the row is redrawn only on API 23 or
                            // higher.
                            activity.mycouponBean!!.receive = 1
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity.couponGoodDetialAdapter!!.updateSingleRow(
                                    activity.couponListView,
                                    activity.couponIndex,
                                    activity.mycouponBean!!
                                )
                            }
                        } else {
                            // Shows the server's msg only when one is present and not empty.
                            val msgA = if (!jsonObject.isNull("msg")) jsonObject.getString("msg") else ""
                            if ("" != msgA) {
                                Toast.makeText(activity, msgA, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                CONSANT_DELETE//删除购物车
                -> {
                    activity.dialogDimss(activity.newLoadDialog)
                    try {
                        jsonObject = JSONObject(json)
                        val status3 = jsonObject.getInt("status")
                        if (status3 == 1) {
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()

                            // Silent reload after a successful delete, so no new loading dialog
                            // appears.
                            activity.getCartList(true)//重新刷新购物车界面
                        } else {
                            ToastUtil.showToast(activity, jsonObject.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                CONSTANT_ORDER_INFO -> {
                    json = if (msg.obj == null) "" else msg.obj.toString()
                    Log.i("TAG", "json:$json")
                    try {
                        val jsonObject1 = JSONObject(json)
                        val statuss = jsonObject1.getInt("status")
                        // Any status other than 1 means the server refused the order; its msg is
                        // shown and the user stays on the cart.
                        if (statuss != 1) {
                            //存在不能下单的异常商品,提示弹框
                            val msg = if (!jsonObject1.isNull("msg")) jsonObject1.getString("msg") else ""
                            msg?.let { val c = it as CharSequence
                                if (c.isNotEmpty()) {
                                    ToastUtil.showToast(activity, msg)
                                }
                            }

                        } else {
                            if (activity.mIsClickDelegateOrder) {
                                activity.delegateOrder()
                            } else
                                activity.submitData()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // A successful quantity update reloads the cart silently; a failure shows the
                // server's msg.
                CONSTANT_GOOD_COUNT -> {
                    json = if (msg.obj == null) "" else msg.obj.toString()
                    try {
                        val jsonObject1 = JSONObject(json)
                        val statuss = jsonObject1.getInt("status")
                        if (statuss == 1) {
                            activity.getCartList(true)
                        } else {
                            ToastUtil.showToast(activity, jsonObject1.getString("msg"))

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Without a threadMode, EventBus calls this on the posting thread; only events whose message
     * equals CONSTANT_REFRESH_CASTLIST reload the cart.
     */
    @Subscribe
    fun onEventMainThread(firstEvent: FirstEvent) {
        val msg = firstEvent.getMsg()
        if (CONSTANT_REFRESH_CASTLIST == msg) {
            getCartList(true)
        }

    }

    /**
     * Request codes that link each request to its branch in MallCarHandler; each request needs its
     * own value, or replies would take the wrong branch.
     */
    companion object {
        private const val CONSTANT_CREDIT = 10010
        private const val CONSTANT_CART_LIST = 10011
        private const val CONSANT_REQUEST_ALLCOUPON = 10012
        private const val CONSANT_RECORD_COUPON = 10013
        private const val CONSANT_DELETE = 10014
        private const val CONSTANT_ORDER_INFO = 10015
        private const val CONSTANT_GOOD_COUNT = 10016

        private const val CONSTANT_JUMP_STORE_COUPON = 10017//优惠券
    }
}
