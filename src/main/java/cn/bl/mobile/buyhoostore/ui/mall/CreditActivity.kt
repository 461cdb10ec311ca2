/*
 * Shows a shop's sale-on-credit summary, pages through its loan records from the server, and lets
 * the user repay the outstanding amount with WeChat Pay or Alipay. The summary strings come in as
 * intent extras written by toCreditActivity and are shown once. The loan list is fetched on a
 * background thread by AccessNetwork, whose result reaches MyHandler on the main thread and is
 * told apart by the CONSTANT_* message codes. A repayment goes from the dialog to a fresh orderId
 * and payType, then to a server order request, then to the payment SDK. The WeChat order comes
 * back through an OkGo callback and is signed locally, while the Alipay order string comes back
 * through the handler. Both success paths open MallOrderDetailActivity with that same orderId.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.CreditAdapter
import cn.bl.mobile.buyhoostore.app.ActivityManager
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.Loan
import cn.bl.mobile.buyhoostore.bean.WxBean
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.DateUtils
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.webbag.BaseActivity
import cn.bl.mobile.buyhoostore.http.ZURL

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.pay.alipay.Alipay
import com.tsy.sdk.pay.weixin.WXPay

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class CreditActivity : BaseActivity(), View.OnClickListener {
    private val TAG = javaClass.simpleName
    /**
     * The five summary strings are copied from the launching intent in initData; a missing extra
     * leaves the field null.
     */
    private var availableBalance: String? = null
    private var totalAmount: String? = null
    private var outstanding: String? = null
    private var interestRate: String? = null
    private var rate: String? = null
    /**
     * Page size sent as the limit parameter of every list request.
     */
    private val limit = 10
    /**
     * 1-based page number: refresh resets it to 1 and load-more raises it by one before the
     * request is sent.
     */
    private var page = 1
    /**
     * Set by the refresh listener and cleared by MyHandler once the refresh animation has been
     * finished.
     */
    private var isReflush = false
    /**
     * While true, MyHandler appends the new page; while false, it clears the list first, so the
     * first load and a refresh both replace the contents.
     */
    private var isLoadMore = false
    /**
     * The same list instance is handed to CreditAdapter, so MyHandler changes it in place and then
     * calls notifyDataSetChanged.
     */
    private lateinit var creditList: ArrayList<Loan.Data>
    /**
     * Read from the "shop" preferences, with "0" when no shop id has been saved, and sent with
     * every list and payment request.
     */
    private var shopId: String? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Receives AccessNetwork results; it must exist before the first gainLoanList call.
     */
    private lateinit var creditHandler: MyHandler
    private lateinit var creditAdapter: CreditAdapter
    //等待对话框
    private var loadingDialog: Dialog? = null
    //微信和支付宝弹窗
    private var edti_moneydialog: CircularBeadDialog_center? = null
    //支付方式 0:微信  1:支付宝
    private var payType = 1
    /**
     * Built on each confirm press and reused by the success callbacks, so the detail screen
     * receives the id of the order just paid.
     */
    private var orderId = ""

    /**
     * initData starts the first page load, and initListener then attaches refresh and load-more,
     * so the listeners only ever act after that first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        findViewById<TextView>(R.id.title_name)!!.text = "赊销页面"
    }

    private fun initData() {
        // Absent extras give null, and TextView.setText(null) shows empty text.
        availableBalance = intent.getStringExtra(CONSTANT_AVAILABLE_BALANCE)
        totalAmount = intent.getStringExtra(CONSTANT_TOTAL_AMOUNT)
        outstanding = intent.getStringExtra(CONSTANT_OUTSTANDING)
        interestRate = intent.getStringExtra(CONSTANT_INTEREST_RATE)
        rate = intent.getStringExtra(CONSTANT_RATE)

        // Created on the main thread, so handleMessage runs there and may touch views and the
        // adapter.
        creditHandler = MyHandler(this)
        creditList = ArrayList()

        findViewById<TextView>(R.id.tvCreditAvailableBalance)!!.text = availableBalance
        findViewById<TextView>(R.id.tvCreditTotalAmount)!!.text = totalAmount
        findViewById<TextView>(R.id.tvCreditOutStand)!!.text = outstanding
        findViewById<TextView>(R.id.tvCreditInterestRate)!!.text = interestRate
        //获取店铺ID
        sharedPreferences = getSharedPreferences("shop", AppCompatActivity.MODE_PRIVATE)
        shopId = sharedPreferences.getString("shopId", "0")
        // The adapter and the activity share creditList; replacing that reference later would
        // detach the adapter from updates.
        creditAdapter = CreditAdapter(creditList)
        findViewById<ListView>(R.id.lvCredit)!!.adapter = creditAdapter

        // Both flags are false at this point, so MyHandler treats this first response as a
        // replacement of the list.
        gainLoanList(page)

    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnCreditRepayMent)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvCreditDetailed)!!.setOnClickListener(this)

        // A refresh restarts at page 1 and raises the flag that makes MyHandler stop the refresh
        // animation and clear the old rows.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshCredit)!!.setOnRefreshListener {
            isReflush = true
            page = 1
            gainLoanList(page)
        }

        // The page counter moves before the request, so the response is the next page and
        // MyHandler appends it.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshCredit)!!.setOnLoadMoreListener {
            isLoadMore = true
            page += 1
            gainLoanList(page)
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // Only the three views registered in initListener reach this listener.
        when (v!!.id) {
            R.id.tvCreditDetailed -> {
                startActivity(Intent(this, RepaymentDetailsActivity::class.java))
            }
            R.id.btnCreditRepayMent -> {
                //还款
                CodeDialog()
            }
            R.id.base_title_back -> {
                finish()
            }
        }
    }

    //还款弹窗
    private fun CodeDialog() {
        //未还金额为空或为0时不允许还款
        if (outstanding.isNullOrEmpty() || "0.00" == outstanding) {
            ToastUtil.showToast(this, getString(R.string.mall_credit_repayment_message))
            return
        }
        try {
            // The dialog is built once and cached, so every later press only calls show on the
            // same instance.
            if (edti_moneydialog == null) {
                val inflater = LayoutInflater.from(this)
                val popView = inflater.inflate(R.layout.pop_credit_repayment, null)
                edti_moneydialog = CircularBeadDialog_center(
                        this,
                        this.resources.getDimensionPixelOffset(R.dimen.x308_81),
                        this.resources.getDimensionPixelOffset(R.dimen.x257_34),
                        popView, R.style.PopWindowStyle
                )
                val btnCreditDetermine =
                        edti_moneydialog!!.findViewById<View>(R.id.btnCreditDetermine) as Button
                val rbgCreditPayType =
                        edti_moneydialog!!.findViewById<RadioGroup>(R.id.rbgCreditPayType)!!
                val rbPopCreditWechat =
                        edti_moneydialog!!.findViewById<RadioButton>(R.id.rbPopCreditWechat)!!
                val rbPopCreditAlipay =
                        edti_moneydialog!!.findViewById<RadioButton>(R.id.rbPopCreditAlipay)!!
                val tvPopCreditReadmentMoney =
                        edti_moneydialog!!.findViewById<TextView>(R.id.tvPopCreditReadmentMoney)!!
                tvPopCreditReadmentMoney.text =
                        findViewById<TextView>(R.id.tvCreditOutStand)!!.text

                // payType starts at 1, so Alipay is used unless the WeChat button has been
                // checked.
                rbgCreditPayType.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == rbPopCreditWechat.id) {
                        payType = 0
                    } else if (checkedId == rbPopCreditAlipay.id) {
                        payType = 1
                    }
                }

                btnCreditDetermine.setOnClickListener {
                    // Each confirm press makes a new id, "HK" plus DateUtils.getCurrentTime(), so
                    // a retry sends a different out_trade_no.
                    orderId = "HK" + DateUtils.getCurrentTime()
                    // payType 0 goes to gainWechat and any other value goes to gainAlipay, both
                    // with the dialog amount as a Double.
                    if (payType == 0) {
                        //微信
                        //下单
                        gainWechat(tvPopCreditReadmentMoney.text.toString().toDouble())
                    } else {
                        //支付宝下单
                        gainAlipay(tvPopCreditReadmentMoney.text.toString().toDouble())
                    }
                }
                // Tapping outside the dialog closes it without placing an order.
                edti_moneydialog!!.setCanceledOnTouchOutside(true)
            }
            edti_moneydialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取赊销列表
     */
    fun gainLoanList(page: Int) {
        // With no connection a toast is shown and no loading dialog or thread is created.
        if (!NetworkUtils.isConnectInternet(this@CreditActivity)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        // 创建等待框
        loadingDialog =
                WeiboDialogUtils.createLoadingDialog(
                        this,
                        getString(R.string.dialog_data_loading)
                )
        // Form-encoded body; for example shopId 123 on page 2 gives
        // "managerUnique=123&page=2&limit=10".
        val param = "managerUnique=$shopId&page=$page&limit=$limit"
        // One thread per request; AccessNetwork hands the response to creditHandler tagged
        // CONSTANT_QUERY_LOAN_LIST, and MyHandler closes the loading dialog.
        val thread = Thread(
                AccessNetwork(
                        "POST",
                        ZURL.basicUrl + "shopUpdate/loanMoney/queryLoanList.do",
                        param,
                        creditHandler,
                        CONSTANT_QUERY_LOAN_LIST,
                        -1
                )
        )
        thread.start()
    }

    /**
     * 微信下单
     */
    private fun gainWechat(wxMoney: Double) {
        // The offline check and its toast use the application context rather than this activity.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                    MyApplicationLike.getInstance(),
                    getString(R.string.promptcontent)
            )
            return
        }
        //支付金额 兼容微信支付，此处乘以100
        OkGo.post<String>(ZURL.basicUrl + "/shopUpdate/wechat/generateWXOrderLoanMoney.do")
                .tag(this)
                .params("total_fee", Math.round(wxMoney * 100).toInt())//支付金额
                .params("out_trade_no", orderId)//32位内的商户订单号
                .params("shop_unique", shopId)//shop_unique
                .execute(object : StringCallback() {
                    // This endpoint reports success with status 0, whereas the loan list uses
                    // status 1.
                    override fun onSuccess(response: Response<String>) {
                        JSON.parseObject(response.body()).getInteger("status")
                        try {
                            val wxBean = Gson().fromJson(response.body(), WxBean::class.java)
                            // A null bean or any non-zero status shows a toast and keeps the
                            // repayment dialog open for another try.
                            if (wxBean == null || wxBean.status != 0) {
                                ToastUtil.showToast(this@CreditActivity, "微信下单失败")
                                return
                            }
                            // The dialog closes only after the server has accepted the order.
                            edti_moneydialog?.dismiss()
                            val appid = wxBean.data.appid
                            val mch_id = wxBean.data.mch_id
                            val prepay_id = wxBean.data.prepay_id
                            val nonce_str = wxBean.data.nonce_str
                            // The same millisecond value goes into both the signed map and the
                            // JSON, so the signature covers exactly what is sent.
                            val time = System.currentTimeMillis()

                            // The map and the JSON carry the same six values under the same keys;
                            // the sign computed by Tools.createSign with ZURL.CONTANT_WECHAT_KEY
                            // over the map is only valid for the JSON if the two stay identical.
                            val map = HashMap<String, String>()
                            map["appid"] = appid
                            map["prepayid"] = prepay_id
                            map["partnerid"] = mch_id
                            map["noncestr"] = nonce_str
                            map["timestamp"] = time.toString() + ""
                            map["package"] = "Sign=WXPay"

                            //再次签名
                            val sign = Tools.createSign(
                                    ZURL.CONTANT_WECHAT_KEY,
                                    map
                            )

                            // The signed fields plus sign form the payParam string that
                            // WXPay.doPay receives.
                            val json = JSONObject()
                            json.put("appid", appid)
                            json.put("partnerid", mch_id)
                            json.put("prepayid", prepay_id)
                            json.put("package", "Sign=WXPay")
                            json.put("noncestr", nonce_str)
                            json.put("timestamp", time.toString() + "")
                            json.put("sign", sign)
                            val payParam = json.toString()

                            //微信支付
                            toWeChatPay(payParam)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })

    }

    /**
     * 支付宝下单
     *
     * @param aliPayMoney
     */
    private fun gainAlipay(aliPayMoney: Double) {

        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                    MyApplicationLike.getInstance(),
                    getString(R.string.promptcontent)
            )
            return
        }

        // The amount is the Double's own text, so 12.5 is sent as "12.5"; unlike the list request,
        // this string begins with "?".
        val param = "?total_amount=$aliPayMoney&out_trade_no=$orderId&shop_unique=$shopId"
        // The server's order string returns through creditHandler as CONSTANT_ALI_PAY and is
        // passed to toAliPay.
        val thread = Thread(
                AccessNetwork(
                        "POST",
                        ZURL.basicUrl + "shopUpdate/aliPay/aliAppPayLoanMoney.do",
                        param,
                        creditHandler,
                        CONSTANT_ALI_PAY,
                        -1
                )
        )
        thread.start()
    }


    /**
     * 微信支付
     */
    private fun toWeChatPay(payParam: String?) {
        // WXPay is initialised with the application context and app id on every payment, just
        // before doPay.
        WXPay.init(getApplicationContext(), ZURL.CONTANT_WECHAT_APPID)
        WXPay.getInstance().doPay(payParam, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                // This activity is pushed onto ActivityManager before the detail screen starts, so
                // it is among the pages that clearActivities then closes.
                ActivityManager.getInstance().pushActivity(this@CreditActivity)
                Toast.makeText(this@CreditActivity, "支付成功", Toast.LENGTH_SHORT).show()
                //成功后跳转
                val intent = Intent(this@CreditActivity, MallOrderDetailActivity::class.java)
                intent.putExtra("main_order_no", orderId)
                // The detail screen receives the repayment orderId as main_order_no and a fixed
                // orderStatus of 2.
                intent.putExtra("orderStatus", 2)
                startActivity(intent)
                //关闭已记录的页面
                ActivityManager.getInstance().clearActivities()
            }

            override fun onError(error_code: Int) {
                // Codes 1 to 3 each show their own toast; any other code shows nothing.
                when (error_code) {
                    1 -> Toast.makeText(
                            this@CreditActivity.application,
                            "未安装微信或微信版本过低",
                            Toast.LENGTH_SHORT
                    ).show()
                    2 -> Toast.makeText(this@CreditActivity.application, "参数错误", Toast.LENGTH_SHORT)
                            .show()
                    3 -> Toast.makeText(this@CreditActivity.application, "支付失败", Toast.LENGTH_SHORT)
                            .show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@CreditActivity.application, "支付取消", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 支付宝支付
     */
    private fun toAliPay(orderString: String?) {
        // A null string throws here; a string shorter than 2 characters has nothing left once its
        // first character is dropped, so it is rejected.
        val length = orderString!!.length
        if (length < 2) {
            ToastUtil.showToast(this, "未获取到支付信息，请检查系统")
            return
        }
        // Drops the first character only; for example a 5-character response keeps characters 1 to
        // 4.
        val endtext = orderString.substring(1, length)
        // The callback mirrors the WeChat one: success records this page, opens the order detail
        // and clears the recorded pages.
        val alpay = Alipay(this@CreditActivity, endtext, object : Alipay.AlipayResultCallBack {
            override fun onSuccess() {
                ActivityManager.getInstance().pushActivity(this@CreditActivity)
                Toast.makeText(this@CreditActivity, "支付成功", Toast.LENGTH_SHORT).show()
                //成功后跳转
                val intent = Intent(this@CreditActivity, MallOrderDetailActivity::class.java)
                intent.putExtra("main_order_no", orderId)
                intent.putExtra("orderStatus", 2)
                startActivity(intent)
                //关闭已记录的页面
                ActivityManager.getInstance().clearActivities()
            }

            override fun onDealing() {
                Toast.makeText(this@CreditActivity.application, "支付处理中...", Toast.LENGTH_SHORT)
                        .show()
            }

            override fun onError(error_code: Int) {
                // Unlike the WeChat callback, unknown codes still show a general error toast.
                when (error_code) {
                    1 -> Toast.makeText(this@CreditActivity.application, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT)
                            .show()
                    2 -> Toast.makeText(this@CreditActivity.application, "支付错误:支付码支付失败", Toast.LENGTH_SHORT)
                            .show()
                    3 -> Toast.makeText(this@CreditActivity.application, "支付失败:网络连接错误", Toast.LENGTH_SHORT)
                            .show()
                    else -> Toast.makeText(this@CreditActivity.application, "支付错误", Toast.LENGTH_SHORT)
                            .show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@CreditActivity.application, "支付取消", Toast.LENGTH_SHORT).show()
            }

        })
        //支付宝支付
        alpay.doPay()
    }

    /**
     * 当消息队列中有消息的时候，handleMessage被调用
     * 自定义的handler持有Activity的弱引用
     */
    private class MyHandler(activity: CreditActivity) : Handler() {
        /**
         * The weak reference keeps a queued message from holding the activity in memory after it
         * is destroyed.
         */
        private val mActivity = WeakReference<CreditActivity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped.
            val creditActivity = mActivity.get()
            if (creditActivity == null) {
                return
            } else {
                when (msg.what) {
                    //赊销列表
                    CONSTANT_QUERY_LOAN_LIST -> {
                        // Stops the pull-to-refresh animation after a 1000 ms delay, then clears
                        // the flag so the next response is not treated as a refresh.
                        if (creditActivity.isReflush) {
                            creditActivity.findViewById<SmartRefreshLayout>(R.id.smartRefreshCredit)!!.finishRefresh(
                                    1000
                            )
                            creditActivity.isReflush = false
                        }

                        // A load-more response keeps the existing rows; any other response,
                        // including a refresh, empties the list before the new page is added.
                        if (creditActivity.isLoadMore) {
                            creditActivity.findViewById<SmartRefreshLayout>(R.id.smartRefreshCredit)!!.finishLoadMore(
                                    1000
                            )
                            creditActivity.isLoadMore = false
                        } else {
                            if (!creditActivity.creditList.isEmpty()) {
                                creditActivity.creditList.clear()
                            }
                        }

                        //关闭后台加载的进度条
                        if (creditActivity.loadingDialog != null) {
                            // The dialog is closed before parsing, so it goes away even when the
                            // body cannot be turned into a Loan.
                            WeiboDialogUtils.closeDialog(creditActivity.loadingDialog)
                        }
                        val json = msg.obj.toString()

                        val toJson = Gson()

                        // Gson returns null for an empty body, and the branch then stops without
                        // touching the adapter.
                        val loan = toJson.fromJson(json, Loan::class.java) ?: return

                        // Only status 1 changes the list; any other status leaves rows and adapter
                        // as they are.
                        if (loan.status == 1) {
                            // An empty or missing data page shows a "no data" toast; on load-more
                            // this is how the end of the list appears.
                            if (loan.data == null || loan.data.isEmpty()) {
                                ToastUtil.showToast(
                                        creditActivity,
                                        creditActivity.getString(R.string.list_not_data)
                                )
                            } else {
                                creditActivity.creditList.addAll(loan.data)
                            }
                            creditActivity.creditAdapter.notifyDataSetChanged()
                        }
                    }
                    // Builds and signs the payment parameters exactly as gainWechat's onSuccess
                    // does, then hands them to toWeChatPay.
                    CONSTANT_WECHAT_PAY -> {
                        val json = msg.obj.toString()
                        Log.i("TAG", "json:$json")
                        try {
                            val wxBean = Gson().fromJson(json, WxBean::class.java)
                            if (wxBean == null || wxBean.status != 0) {
                                ToastUtil.showToast(creditActivity, "微信下单失败")
                                return
                            }
                            // As in gainWechat, the dialog closes only after a status 0 response.
                            creditActivity.edti_moneydialog?.dismiss()
                            val appid = wxBean.data.appid
                            val mch_id = wxBean.data.mch_id
                            val prepay_id = wxBean.data.prepay_id
                            val nonce_str = wxBean.data.nonce_str
                            val time = System.currentTimeMillis()

                            val map = HashMap<String, String>()
                            map["appid"] = appid
                            map["prepayid"] = prepay_id
                            map["partnerid"] = mch_id
                            map["noncestr"] = nonce_str
                            map["timestamp"] = time.toString() + ""
                            map["package"] = "Sign=WXPay"

                            //再次签名
                            val sign = Tools.createSign(
                                    ZURL.CONTANT_WECHAT_KEY, map
                            )

                            val paramMap = JSONObject()
                            paramMap.put("appid", appid)
                            paramMap.put("partnerid", mch_id)
                            paramMap.put("prepayid", prepay_id)
                            paramMap.put("package", "Sign=WXPay")
                            paramMap.put("noncestr", nonce_str)
                            paramMap.put("timestamp", time.toString() + "")
                            paramMap.put("sign", sign)
                            val payParam = paramMap.toString()

                            //微信支付
                            creditActivity.toWeChatPay(payParam)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The response text goes to toAliPay unchanged, after closing the repayment
                    // dialog.
                    CONSTANT_ALI_PAY -> {
                        creditActivity.edti_moneydialog?.dismiss()
                        //支付宝支付
                        creditActivity.toAliPay(msg.obj.toString())
                    }
                }
            }
        }
    }

    /**
     * The public keys are shared by toCreditActivity and initData; the private codes tag handler
     * messages.
     */
    companion object {
        val CONSTANT_AVAILABLE_BALANCE = "availableBalance"
        val CONSTANT_TOTAL_AMOUNT = "totalAmount"
        val CONSTANT_OUTSTANDING = "outstanding"
        val CONSTANT_INTEREST_RATE = "interestRate"
        val CONSTANT_RATE = "rate"
        /**
         * Distinct what values let one handler tell list, WeChat and Alipay responses apart.
         */
        private const val CONSTANT_QUERY_LOAN_LIST = 10010
        private const val CONSTANT_WECHAT_PAY = 10011
        private const val CONSTANT_ALI_PAY = 10012

        /**
         * Launches the screen from any AppCompatActivity, putting all five summary strings under
         * the keys that initData reads.
         */
        fun toCreditActivity(
                activity: AppCompatActivity,
                availableBalance: String,
                totalAmount: String,
                outstanding: String,
                interestRate: String,
                rate: String
        ) {
            val intent = Intent(activity, CreditActivity::class.java)
            intent.putExtra(
                    CONSTANT_AVAILABLE_BALANCE,
                    availableBalance
            )
            intent.putExtra(CONSTANT_TOTAL_AMOUNT, totalAmount)
            intent.putExtra(CONSTANT_OUTSTANDING, outstanding)
            intent.putExtra(CONSTANT_INTEREST_RATE, interestRate)
            intent.putExtra(CONSTANT_RATE, rate)
            activity.startActivity(intent)
        }
    }
}
