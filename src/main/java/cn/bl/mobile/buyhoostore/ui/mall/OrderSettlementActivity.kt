/*
 * Drives the checkout screen of the mall purchase flow. It loads the shop's contact data and the
 * settlement of the chosen cart items, lets the user pick per-supplier and cross-store coupons and
 * an optional credit repayment rule, then posts the order. Every server call runs AccessNetwork on
 * a new Thread and passes a request code that the nested OrderSettlementHandler switches on. That
 * branch parses the JSON and updates views and activity fields. The coupon state in couponSPA,
 * companyCoupons, sumAmts and admin_coupon is filled only by the order-info reply, so the coupon
 * dialogs and buyNow depend on that reply arriving first. The payable total lives only as the text
 * of tvmallCartOrderDetialSumMoney and is parsed back from that text on submit.
 */
package cn.bl.mobile.buyhoostore.ui.mall

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.collection.ArrayMap

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.CoupoNowBuyAdapter
import cn.bl.mobile.buyhoostore.adapter.CouponAdminNowBuyAdapter
import cn.bl.mobile.buyhoostore.adapter.MallCartOrderDetialGoodAdapter
import cn.bl.mobile.buyhoostore.adapter.MallToOrderAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean
import cn.bl.mobile.buyhoostore.bean.MyCouponBean
import cn.bl.mobile.buyhoostore.bean.RepaymentRule
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.ui.utils.EditTextUtils
import cn.bl.mobile.buyhoostore.utils.StringUtils
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.DoubleUtils
import cn.bl.mobile.buyhoostore.utils.MyListView
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.webbag.BaseActivity
import cn.bl.mobile.buyhoostore.http.ZURL

import com.google.gson.Gson
import com.google.gson.JsonParser

import java.lang.ref.WeakReference
import java.math.BigDecimal

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so the back button and the submit button share one
 * onClick. Every request result comes back through myHandler rather than through callbacks.
 */
class OrderSettlementActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created only after the stored login data passes the check in initData and stays null
     * otherwise. Every request passes it as the receiver of its result.
     */
    private var myHandler: OrderSettlementHandler? = null
    private var shopId: String? = null
    private var staffId: String? = null
    private var staffName: String? = null
    private var shopPhone: String? = null
    private var area_dict_num: String? = null
    private var constantShopAddress: String? = null
    private var constantShopName: String? = null
    private var shop_longitude: String? = null
    private var shop_latitude: String? = null
    /**
     * Comma-separated cart ids from the launcher. buyNow strips the final character before
     * sending, so "3,5,8," goes out as "3,5,8".
     */
    private var ids: String? = null
    private var sortnumber: String? = null
    /**
     * Subtracted from sumAmtAll to get the limit handed to the cross-store coupon adapter. It
     * defaults to 0.0 when the extra is absent.
     */
    private var jubaopenGoodsAmount: Double = 0.toDouble()
    private var newLoadDialog: Dialog? = null
    /**
     * Single-item order passed as a Serializable extra. buyNow uses it only when no cart
     * settlement (cartToOrderBean) was loaded.
     */
    private var toOder: MallToOrderBean.ToOder? = null
    private var mallToOrderAdapter: MallToOrderAdapter? = null
    private var cartToOrderBean: CartToOrderBean? = null
    /**
     * One remark EditText per rendered settlement, in settlement order. buyNow joins their trimmed
     * text with commas into order_remarks.
     */
    private var deleaveMsgs: ArrayList<EditText>? = null
    private var totalMoney: Double = 0.toDouble()//总金额
    /**
     * Keyed by settlement index. Each entry holds the supplier coupon currently applied to that
     * settlement, and a coupon_amount of 0 means none. The sum of coupon_amount over all entries
     * feeds every recalculation of the total.
     */
    private var couponSPA: ArrayMap<Int, CartToOrderBean.Fulls.Coupon>? = null
    /**
     * Comma-terminated id list built up over all settlements by the order-info reply and sent
     * unchanged on submit, like giftCouponIds below.
     */
    private var giftIds: String = ""
    private var giftCouponIds: String = ""
    private var record_id: String = ""
    /**
     * Cross-store coupon id. It is first taken from the order-info reply and replaced when the
     * user confirms another coupon in adminCouPonDialog.
     */
    private var AdminCouponId: String = ""
    private var admin_coupon: Double = 0.toDouble()//总券金额
    /**
     * Set before gainCouponList so the coupon-list reply knows which dialog to open. With -1 the
     * reply opens neither.
     */
    private var couponType = -1//0:商家优惠券 1:总券
    private var ruleDays: ArrayList<String>? = null//天数
    private var ruleDatas: ArrayList<RepaymentRule.Data>? = null//规则
    /**
     * Written by the rule spinner in CodeDialog and sent as loanRuleId on submit.
     */
    private var loanRuleId: Int = 0//用户选择的规则ID
    /**
     * Positive only on the credit path, where onClick parses it from the shown total. buyNow then
     * sends actual_amt as 0.0 and carries the amount in loan_amt instead.
     */
    private var loanAmt: Double = 0.toDouble()//申请金额
    /**
     * Settlement index whose supplier coupon is being changed. It indexes couponSPA, sumAmts and
     * companyCoupons alike.
     */
    private var couponIndex = -1
    private val adminCompanyCode = "GS371300001"
    /**
     * One coupon TextView per settlement, followed by the cross-store coupon view as the final
     * element. Click handlers and adminCouPonDialog tell them apart by that position.
     */
    private var companyCoupons: ArrayList<TextView>? = null
    /**
     * should_amt_all from the order-info reply, the base from which every coupon amount is
     * subtracted.
     */
    private var sumGoodMoney: Double = 0.toDouble()
    /**
     * Per-settlement sum_amt in settlement order. couPonDialog compares coupon thresholds against
     * the entry at couponIndex.
     */
    private var sumAmts: ArrayList<Double>? = null
    /**
     * sum_amt_all from the order-info reply, used only for the cross-store coupon limit.
     */
    private var sumAmtAll:Double = 0.toDouble()

    /**
     * initData looks up views, so the content view must be set first. initListener follows, which
     * means the buttons get listeners even when initData stops at the login check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mall_cart_order_detial)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        (findViewById(R.id.title_name) as TextView).setText(getString(R.string.mall_cart_order_detial_settlement))
    }

    /**
     * Reads cached shop and staff data from the "shop" preferences, where "0" marks a missing
     * value. Only when a phone exists and the staff name is not "0" does it create myHandler and
     * start requests. Those are shop info when no address is cached, the order settlement when ids
     * were passed, and the binding check. A toOder extra is rendered locally as one supplier block
     * without any request.
     */
    private fun initData() {
        val sp = getSharedPreferences("shop", Context.MODE_PRIVATE)
        shopId = sp.getString("shopId", "0")
        staffId = sp.getString("staffId", "0")
        staffName = sp.getString("staffName", "0")
        shopPhone = sp.getString("shopPhone", "0")
        area_dict_num = sp.getString("area_dict_num", "0")
        constantShopAddress = sp.getString("constantShopAddress", "0")
        constantShopName = sp.getString("constantShopName", "0")
        // These fallback coordinates are sent on submit when the preferences hold none.
        shop_longitude = sp.getString("shop_longitude", "118.354855")
        shop_latitude = sp.getString("shop_latitude", "35.087342")
        // These containers must exist before the order-info reply appends to them.
        couponSPA = ArrayMap<Int, CartToOrderBean.Fulls.Coupon>()
        companyCoupons = ArrayList()
        sumAmts = ArrayList()
        if (!TextUtils.isEmpty(shopPhone) && "0" != staffName) {
            (findViewById(R.id.tvMallCartOrderDetialUser) as TextView).setText(staffName + "   " + shopPhone)
            myHandler = OrderSettlementHandler(this)
            // A cached address of "0" means none is stored, so it is fetched; any other value is
            // shown directly.
            if ("0" == constantShopAddress) {
                gainShopInfo()
            } else {
                (findViewById(R.id.tvMallCartOrderDetialAddress) as TextView).setText(constantShopAddress)
            }
            if (intent != null) {
                ids = intent.getStringExtra(CONSTANT_IDS)
                sortnumber = intent.getStringExtra(CONSTANT_NUMBER)
                jubaopenGoodsAmount = intent.getDoubleExtra(CONSTANT_JUBAOPENAMOUNT, 0.0)
                // A null extra leaves toOder null, and then only the cart path can submit.
                toOder = intent.getSerializableExtra("toOder") as MallToOrderBean.ToOder?
                if (ids != null) {
                    gainOrder()
                }
                if (toOder != null) {
                    val rootView = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_order_detial, null, false)
                    val tvIteMalCartOrdDetialSupplier = rootView.findViewById(R.id.tvIteMalCartOrdDetialSupplier) as TextView
                    val mlvIteMallCartOrdDetial = rootView.findViewById(R.id.mlvIteMallCartOrdDetial) as MyListView
                    val tvIteMalCartOrdGoodT = rootView.findViewById(R.id.tvIteMalCartOrdGoodT) as TextView
                    val tvIteMalCartOrderDetialCredit = rootView.findViewById(R.id.tvIteMalCartOrderDetialCredit) as TextView
                    val tvIteMalCartOrderDetialCoin = rootView.findViewById(R.id.tvIteMalCartOrderDetialCoin) as TextView
                    val tvIteMalCartOrderDetialPayable = rootView.findViewById(R.id.tvIteMalCartOrderDetialPayable) as TextView
                    val tvIteMalCartOrderDetialdelivery = rootView.findViewById(R.id.tvIteMalCartOrderDetialdelivery) as TextView
                    val tvIteMalCartOrdGoodCount = rootView.findViewById(R.id.tvIteMalCartOrdGoodCount) as TextView
                    val tvIteMalCartOrderDeleaveMsg = rootView.findViewById(R.id.tvIteMalCartOrderDeleaveMsg) as EditText

                    tvIteMalCartOrdDetialSupplier.text = "供货商:" + toOder!!.company_name
                    // Only good_count is set on this row, so the goods adapter receives one entry
                    // that carries just the quantity.
                    val goodDetialBean = CartToOrderBean().GoodList()
                    goodDetialBean.good_count= toOder!!.number.toInt()
                    val listAdapter = java.util.ArrayList<CartToOrderBean.GoodList>()
                    listAdapter.add(goodDetialBean)
                    if (!listAdapter.isEmpty() && listAdapter.size > 0) {
                        mlvIteMallCartOrdDetial.setAdapter(MallCartOrderDetialGoodAdapter(listAdapter, false))
                    }
                    findViewById<LinearLayout>(R.id.linMallCartOrderDetial).addView(rootView)
                }
            }
            // Asked on every valid start. Its answer decides whether the ll_bd input is visible,
            // and buyNow sends that input's text as user_id.
            getGuanLianBd()

        } else {
            // Without a phone and staff name no request starts and myHandler stays null.
            ToastUtil.showToast(this, "当前登录信息为空，请重新登录")
        }
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back).setOnClickListener(this)
        (findViewById(R.id.btnMallCartOrderDetialSubmit) as Button).setOnClickListener(this)
    }

    //获取店铺信息
    private fun gainShopInfo() {
        //连网检验
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        // CONSTANT_SHOP_INFO routes the reply to the branch that writes the address into
        // tvMallCartOrderDetialAddress.
        val thread = Thread(AccessNetwork("POST", ZURL.getShopInfoUrlTWO(), "shopUnique=" + shopId, myHandler, CONSTANT_SHOP_INFO, -1))
        thread.start()
    }

    //获取是否关联比登成功
    private fun getGuanLianBd() {
        val comUrl = "shop_unique=" + shopId
        // Uses the bare code 10, which the last handler branch matches. It differs from the
        // 10001–10005 codes, so the branches cannot collide. Unlike the other requests, it does
        // not check connectivity first.
        val thread = Thread(AccessNetwork("POST", ZURL.getGuanlianBd(), comUrl, this.myHandler, 10, -1))
        thread.start()
    }

    //获取订单信息
    fun gainOrder() {
        //连网检验
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        // The dialog reference is kept so the reply branch can dismiss it. Any later request
        // overwrites it with its own loader.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        //获取订单详情
        val url = "https://mall.example/purchase-app/shopping/getSettlementPageNew.do"
        val comUrl = "shop_unique=$shopId&area_dict_num=$area_dict_num&ids=$ids"
        val thread = Thread(AccessNetwork("POST", url, comUrl, myHandler, CONSTANT_ORDER_INFO, -1))
        thread.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.base_title_back//返回
            -> finish()
            R.id.btnMallCartOrderDetialSubmit//提交
            -> if (!Tools.isFastClick()) {
                ToastUtil.showToast(this, getString(R.string.btn_double))
            } else {
                if (TextUtils.isEmpty(shopPhone) || staffName == "0") {
                    ToastUtil.showToast(this, "当前登录信息为空，请重新登录")
                } else {
                    // The credit checkbox picks the submit path. Checked goes through the
                    // repayment rules and the rule dialog before buyNow; unchecked submits at once
                    // with no loan and no record id.
                    val cbOpenCredit = findViewById(R.id.cbxCredit) as CheckBox
                    if (cbOpenCredit.isChecked){
                        var money:String = findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).text.toString()
                        money = money.trim { it <= ' ' }
                        // Drops the leading currency sign, so "￥77.0" gives a loan amount of 77.0.
                        // A parse failure is swallowed and leaves the previous loanAmt.
                        money = money.substring(1)
                        try {
                            loanAmt = java.lang.Double.parseDouble(money)
                        } catch (e: Exception) {
                        }

                        gainRules(loanAmt)
                    }else {
                        loanAmt = 0.0
                        record_id = ""
                        buyNow()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The reply arrives under CONSTANT_RULES. That branch fills ruleDays and ruleDatas and opens
     * CodeDialog only when at least one rule comes back.
     */
    private fun gainRules(money: Double) {
        //连网检验
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        val url = "https://mall.example/purchase-app/shopping/queryRepaymentRules.do"
        val comUrl = "loanAmt=$money"
        val thread = Thread(AccessNetwork("POST", url, comUrl, myHandler, CONSTANT_RULES, -1))
        thread.start()
    }

    //加载我的优惠券
    private fun gainCouponList(companyCode: String, recordId: String, shopCode: String) {
        //连网检验
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        val url = "https://mall.example/purchase-app/shopping/allCoupon.do"
        val comUrl = "record_id=$recordId&shop_unique=$shopCode&overdue_status=1&company_code=$companyCode&usage_status=0"
        val thread = Thread(AccessNetwork("POST", url, comUrl, myHandler, CONSANT_REQUEST_ALLCOUPON, -1))
        thread.start()
    }

    //额度弹框
    private fun CodeDialog() {
        try {
            val view = layoutInflater.inflate(R.layout.pop_credit_rule, null)
            val dialog =  CircularBeadDialog_center(this,resources.getDimensionPixelOffset(R.dimen.x255_29),resources.getDimensionPixelOffset(R.dimen.x302_57),view, R.style.Dialog)

            val creditRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney) as TextView
            val creditRuleDate = dialog.findViewById(R.id.spPopCreditRuleDate) as Spinner
            val creditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate) as TextView
            val creditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent) as TextView
            val creditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal) as TextView
            val btnPopCreditRuleISee = dialog.findViewById(R.id.btnPopCreditRuleISee) as Button
            val btnPopCreditRuleSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit) as Button

            creditRuleMoney.text = "" + loanAmt
            // ruleDays is non-null only after the CONSTANT_RULES branch has run, which is the only
            // caller's path here.
            val weekAdapter = ArrayAdapter(this, R.layout.item_pop_credit_rule_spinner, ruleDays!!)
            weekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            creditRuleDate.adapter = weekAdapter

            creditRuleDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
                    if (ruleDatas != null && ruleDatas!!.size > 0) {
                        val bean = ruleDatas!![i]
                        var rate=BigDecimal(bean.rate).toDouble()
                        // The rate goes through BigDecimal to a double, is multiplied by 100.0
                        // with DoubleUtils.mul and shown with a percent sign, so a rate of 0.05
                        // displays as about five percent.
                        creditRuleRate.setText(DoubleUtils.mul(rate,100.0).toString()+"%")
                        creditRuleRepayMent.setText(bean.dayback.toString())
                        creditRuleTotal.setText(bean.allback.toString())
                        loanRuleId = bean.id
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }

            btnPopCreditRuleISee.setOnClickListener { dialog.dismiss() }

            // buyNow reads loanAmt and loanRuleId from the fields, so the rule last selected in
            // the spinner is the one sent.
            btnPopCreditRuleSubmit.setOnClickListener {
                buyNow()
                dialog.dismiss()
            }

            // Only the two buttons close the dialog; touching outside does nothing.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //显示可用优惠券
    private fun couPonDialog(datas: List<MyCouponBean>) {
        val couponList = datas as ArrayList<MyCouponBean>
        var money = 0.0
        val coupon = couponSPA!![couponIndex]
        if (coupon != null) {
            money = coupon.coupon_amount
        }
        var coupon_id:String = ""
        if (coupon != null) {
            coupon_id = coupon.coupon_id.toString()
        }
        val record_id: String? = coupon?.record_id

        var count = 0
        if (datas.size > 0) {
            count = datas.size
        }
        var couponAdapter: CoupoNowBuyAdapter? = null
        // A coupon is dropped when its meetAmount is not below this settlement's subtotal. For a
        // subtotal of 50.0, a coupon with meetAmount 50.0 is removed and one with 49.0 stays.
        var mMoney = sumAmts!![couponIndex]
        // 去掉门槛金额不低于该店小计的优惠券
        val iterator = couponList.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            if (mMoney<=next.meetAmount){
                iterator.remove()
            }
        }

        try {
            val view = layoutInflater.inflate(R.layout.pop_good_settl_full_minus, null)
            val dialog = CircularBeadDialog_bottom(this, -1, resources.getDimensionPixelOffset(R.dimen.x299), view, R.style.Dialog)
            val couponListView = dialog.findViewById(R.id.lvGoodDetailCoupon) as ListView
            val tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose) as ImageView
            val btnDetermine = dialog.findViewById(R.id.btnDetermine) as Button
            // The adapter gets the record id of the coupon currently applied. If that is null, no
            // adapter is set and the list stays empty.
            if (record_id != null) {
                couponAdapter = CoupoNowBuyAdapter(this, record_id)
            }
            if (couponAdapter != null) couponAdapter.setList(datas as ArrayList<MyCouponBean>)
            couponListView.setAdapter(couponAdapter)
            dialog.setCanceledOnTouchOutside(false)

            // The selection is held in these locals, which the item listener and the confirm
            // button both capture, so only the last tapped coupon counts.
            var recordIds = ""
            var moneys = 0.0
            var coupon_ids = 0
            CoupoNowBuyAdapter.setOnGetItClickListener(object : CoupoNowBuyAdapter.OnAvaiableClickListener {
                override fun onAvaiable(position: Int) {
                    // Positional destructuring takes components 3, 4 and 9 of MyCouponBean.
                    // Reordering that class's properties would change what is read here.
                    val (_, _, couponAmount, couponId, _, _, _, _, recordId) = couponList[position]
                    recordIds = recordId
                    moneys = couponAmount
                    coupon_ids = couponId
                }

            })

            tvGoodDetailCouponClose.setOnClickListener { dialog.dismiss() }

            btnDetermine.setOnClickListener {
                // A pick with a zero amount or an empty record id is ignored, and the dialog just
                // closes.
                if (moneys != 0.0 && recordIds.length != 0) {
                    companyCoupons!![couponIndex].setText("￥-"+moneys)
                    var couponSPAElement = couponSPA!![couponIndex]
                    couponSPAElement!!.companyCode
                    couponSPAElement!!.coupon_amount = moneys
                    couponSPAElement!!.record_id = recordIds
                    couponSPAElement!!.record_id
                    couponSPAElement!!.coupon_id = coupon_ids.toString()
                    couponSPA!!.put(couponIndex, couponSPAElement)
                    var couponAmount = 0.0
                    // Example: sumGoodMoney 100.0, supplier coupons 10.0 and 5.0 and admin_coupon
                    // 8.0 give 100.0 - 15.0 - 8.0 = 77.0, shown as "￥77.0".
                    for ((key, value) in couponSPA!!) {
                        couponAmount += value.coupon_amount
                    }
                    var remaining = DoubleUtils.sub(sumGoodMoney, couponAmount)
                    remaining = DoubleUtils.sub(remaining,admin_coupon)

                    findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).setText( "￥" + remaining)
                }
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picker for the cross-store coupon. The supplier coupon sum is subtracted before the dialog
     * opens, so confirming replaces the previous cross-store amount instead of subtracting on top
     * of it.
     */
    private fun adminCouPonDialog(datas: List<MyCouponBean>) {
        var couponAdapter: CouponAdminNowBuyAdapter? = null
        var money:String = findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).text.toString()
        money = money.trim { it <= ' ' }

        var couponAmount = 0.0
        for ((key, value) in couponSPA!!) {
            couponAmount += value.coupon_amount
        }
        val remaining = DoubleUtils.sub(sumGoodMoney, couponAmount)

        try {
            val view = layoutInflater.inflate(R.layout.pop_good_settl_full_minus, null)
            val dialog = CircularBeadDialog_bottom(this, -1, resources.getDimensionPixelOffset(R.dimen.x299), view, R.style.Dialog)
            val couponListView = dialog.findViewById(R.id.lvGoodDetailCoupon) as ListView
            val tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose) as ImageView
            val btnDetermine = dialog.findViewById(R.id.btnDetermine) as Button
            val tvCouponLabel=dialog.findViewById(R.id.tvCouponLabel) as TextView
            tvCouponLabel.text="跨店满减"
            // With sumAmtAll 300.0 and jubaopenGoodsAmount 40.0, the adapter receives "260.0"
            // along with the current AdminCouponId.
            val limitAmount = sumAmtAll - jubaopenGoodsAmount
            couponAdapter = CouponAdminNowBuyAdapter(this, limitAmount.toString(), AdminCouponId)
            couponAdapter.setList(datas as ArrayList<MyCouponBean>)
            couponListView.setAdapter(couponAdapter)
            dialog.setCanceledOnTouchOutside(false)
            var money:String= ""
            var moneys = 0.0
            // The listener object implements both adapters' OnAvaiableClickListener interfaces
            // with a single onAvaiable override.
            CouponAdminNowBuyAdapter.setOnGetItClickListener(object : CoupoNowBuyAdapter.OnAvaiableClickListener, CouponAdminNowBuyAdapter.OnAvaiableClickListener {
                override fun onAvaiable(position: Int) {
                    // Takes components 3 and 4 of MyCouponBean, the amount and the id. The id is
                    // stored as text in money.
                    val (_, _, couponAmount, couponId) = datas[position]
                    money = "" + couponId
                    moneys = couponAmount
                }
            })
            tvGoodDetailCouponClose.setOnClickListener { dialog.dismiss() }

            btnDetermine.setOnClickListener {
                if (moneys != 0.0 && money.length != 0) {

                    admin_coupon = moneys
                    AdminCouponId = money

                    // The last element of companyCoupons is always the cross-store view added by
                    // the order-info reply.
                    companyCoupons!![companyCoupons!!.size-1].setText("￥-"+moneys)
                    // With 85.0 left after supplier coupons and a chosen 8.0 coupon, the total
                    // becomes "￥77.0".
                    val result = DoubleUtils.sub(remaining,admin_coupon)

                    findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).text = "￥" + result

                }
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //提交订单
    private fun buyNow() {

        //连网检验
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }

        // Remarks are joined in settlement order with commas between them, so "fast" followed by
        // an empty field gives "fast,".
        var remark = StringBuilder()
        if (deleaveMsgs != null && !deleaveMsgs!!.isEmpty()) {
            val size = deleaveMsgs!!.size
            for (i in 0..size - 1) {
                var deleaveMsg = deleaveMsgs!![i].text.toString()
                deleaveMsg = deleaveMsg.trim()
                remark.append(deleaveMsg)
                if (i != deleaveMsgs!!.size - 1) {
                    remark.append(",")
                }
            }
        }
        // With neither a cart id list nor a single item there is nothing to send, so no loader is
        // shown.
        if (ids != null || toOder != null) {
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
            var deliveryFees = ""
            if (cartToOrderBean != null) {
                val shopCode = shopId.toString()
                val data = cartToOrderBean!!.data
                val settlements = data.settlementList
                // Every supplier fee is followed by a comma, so fees 5.0 and 0.0 give "5.0,0.0,".
                for (i in 0..settlements.size - 1) {
                    val fee = settlements[i]
                    deliveryFees = deliveryFees + fee.actual_delivery_price + ","
                }
                totalMoney = data.should_amt_all


                val couponIds = StringBuilder()
                for ((key, value) in couponSPA!!) {
                    // Only settlements with a positive coupon amount add their record_id, each
                    // followed by a comma.
                    if (value.coupon_amount > 0.0) {
                        couponIds.append(value.record_id)
                        couponIds.append(",")
                    }
                }
                var money:String = findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).text.toString()
                money = money.trim { it <= ' ' }
                // Removes the currency sign from the displayed total before parsing.
                money = money.substring(1)
                var loanMoney = 0.0
                // On the credit path loanAmt is positive, so actual_amt goes out as 0.0 and the
                // amount travels as loan_amt. Otherwise actual_amt is the displayed total after
                // coupons.
                if (loanAmt <= 0.0) {
                    try {
                        loanMoney = java.lang.Double.parseDouble(money)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val operId = staffName.toString()
                val costAmount = data.deduct_amt_all
                val goodChargeAmount = data.sum_amt_all
                val deliveryFee = data.sum_delivery_price
                // Drops the last character of ids, for example "3,5,8," becomes "3,5,8".
                val orderIds = ids!!.substring(0, ids!!.length - 1)


                // user_id comes from the ll_bd input, which the binding check shows only when no
                // binding was found.
                val paramString = "shop_unique=" + shopCode + "&oper_id=" + operId + "&gold_amt=" + costAmount + "&order_amt=" +
                        goodChargeAmount + "&actual_amt=" + loanMoney + "&delivery_price=" + deliveryFee + "&ids=" + orderIds + "&order_remarks=" + remark +
                        "&delivery_fees=" + deliveryFees + "&shop_name=" + this.constantShopName +
                        "&shop_phone=" + shopPhone + "&shop_address_detail=" + this.constantShopAddress + "&shop_latitude=" + this.shop_latitude +
                        "&shop_longitude=" + this.shop_longitude + "&loan_amt=" + loanAmt + "&loanRuleId=" + loanRuleId + "&recordIds=" + couponIds +
                        "&giftIds=" + giftIds + "&giftCoupos=" + giftCouponIds + "&AdminCouponId=" + AdminCouponId +
                        "&loan_amt=" + loanAmt + "&loanRuleId=" + loanRuleId+"&user_id="+EditTextUtils.getText(findViewById<EditText>(R.id.et_bd))

                val myThread = Thread(AccessNetwork("POST", "https://mall.example/purchase-app/shopping/saveOrderNew.do?", paramString, myHandler, CONSTANT_SUBMIT_ORDER, -1))
                myThread.start()
                return
            }

            // Reached only when cartToOrderBean is null. With no single item either, the loader
            // just opened is closed again.
            if (toOder == null) {
                Tools.dialogDimss(newLoadDialog)
                return
            }
            val shopCode = shopId.toString()
            val goodsId = toOder!!.goods_id
            val specsId = toOder!!.specs_id
            val spec_name = toOder!!.spec_name.toString()
            val goodCount = toOder!!.number
            val companyCodeId = toOder!!.company_code.toString()
            val operId = staffName.toString()
            // The single-item path sends the item's own amounts from toOder, not the on-screen
            // total.
            val costAmount = toOder!!.jqb_max_count
            val goodChargeAmount = toOder!!.sum_price
            val goodPayAmount = toOder!!.should_amt_all
            val deliveryFee = toOder!!.actual_delivery_price
            val paramString = "shop_unique=$shopCode&good_id=" + goodsId + "&spec_id=" + specsId + "&spec_name=" + spec_name +
                    "&good_count=" + goodCount + "&company_code=" + companyCodeId +
                    "&oper_id=" + operId + "&gold_amt=" + costAmount + "&order_amt=" +
                    goodChargeAmount + "&actual_amt=" + goodPayAmount + "&actual_delivery_price=" + deliveryFee + "&shop_name=" + constantShopName +
                    "&shop_phone=" + shopPhone + "&shop_address_detail=" + constantShopAddress + "&shop_latitude=" + shop_latitude +
                    "&shop_longitude=" + shop_longitude + "&order_remark=" + remark

            val myThread = Thread(AccessNetwork("POST", "https://mall.example/purchase-app/shopping/buyNowOrder.do?", paramString, myHandler, CONSTANT_SUBMIT_ORDER, -1))
            myThread.start()
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates it, the main thread here since
     * initData builds it, so every branch may touch views. It holds the activity through a
     * WeakReference and drops messages once the activity is gone.
     */
    private class OrderSettlementHandler(orderSettlementActivity: OrderSettlementActivity) : Handler() {


        private var mActivity: WeakReference<OrderSettlementActivity>? = null

        init {
            mActivity = WeakReference(orderSettlementActivity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // If the activity has been collected, the message is ignored.
            val activity = mActivity!!.get() ?: return
            when (msg.what) {
                CONSTANT_SHOP_INFO//获取店铺信息
                -> {
                    // Only the address is used, and a null address shows as empty text. A reply
                    // that is not valid JSON is printed and ignored.
                    val json = msg.obj.toString()
                    Log.i("TAG", "json:$json")
                    if (json != null) {
                        try {
                            val jsonObject = JSONObject(json)
                            val status = jsonObject.getInt("status")
                            val gson = JsonParser().parse(json).asJsonObject
                            val gsonBean = Gson().fromJson(jsonObject.toString(), ShopInfoResponseModel::class.java)
                            val data = gsonBean.data
                            val shopAddress: String = data.shopAddress ?: ""

                            activity.findViewById<TextView>(R.id.tvMallCartOrderDetialAddress).setText(shopAddress)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                CONSTANT_ORDER_INFO//获取订单信息
                -> {
                    val json = msg.obj.toString()

                    // The loader is closed before parsing, so it also goes away when the reply
                    // fails.
                    Tools.dialogDimss(activity.newLoadDialog)
                    Log.i("TAG", "json:$json")
                    try {
                        val jsonObject = JSONObject(json)
                        val reqStatus = jsonObject.getInt("status")
                        // Only status 1 builds the page. Any other status shows the server's msg
                        // when present.
                        if (reqStatus == 1) {
                            activity.cartToOrderBean = Gson().fromJson(json, CartToOrderBean::class.java)
                            // A fresh remark list is created for this reply, while sumAmts,
                            // couponSPA and companyCoupons are appended per settlement.
                            activity.deleaveMsgs = ArrayList()
                            val data = activity.cartToOrderBean!!.data
                            val settlementList = data.settlementList
                            if (settlementList != null && !settlementList.isEmpty() && settlementList.size > 0) {
                                val settlementListsize = settlementList.size - 1
                                for (i in 0..settlementListsize) {
                                    val settlement = settlementList[i]
                                    if (settlement != null) {
                                        val rootView = LayoutInflater.from(activity).inflate(R.layout.item_mall_car_order_settl, null, false)
                                        val tvIteMalCartOrdDetialSupplier = rootView.findViewById(R.id.tvIteMalCartOrdDetialSupplier) as TextView
                                        val tvIteMalCartOrderDeleaveMsg = rootView.findViewById(R.id.tvIteMalCartOrderDeleaveMsg) as EditText
                                        val mlvIteMallCartOrdDetial = rootView.findViewById(R.id.mlvIteMallCartOrdDetial) as MyListView
                                        val lineFullGift = rootView.findViewById(R.id.lineFullGift) as LinearLayout
                                        val tvCouponAmount = rootView.findViewById(R.id.tvCouponAmount) as TextView
                                        val tvDeliveryFee = rootView.findViewById(R.id.tvDeliveryFee) as TextView

                                        // These three lists grow in the same order as the
                                        // settlements, which keeps couponIndex valid across them.
                                        activity.deleaveMsgs!!.add(tvIteMalCartOrderDeleaveMsg)
                                        activity.sumAmts!!.add(settlement.sum_amt)
                                        tvIteMalCartOrdDetialSupplier.text = "供货商:" + settlement.company_name

                                        val listAdapter = settlement.good_list
                                        if (listAdapter != null && !listAdapter.isEmpty() && listAdapter.size > 0) {
                                            mlvIteMallCartOrdDetial.setAdapter(MallCartOrderDetialGoodAdapter(listAdapter as ArrayList<CartToOrderBean.GoodList>, false))
                                        }


                                        // These locals collect one settlement's gifts and are then
                                        // appended to the activity fields of the same names.
                                        var giftIds = StringBuilder()
                                        var giftCoupon = StringBuilder()
                                        val fullgiftList = settlement.fullgiftList
                                        if (fullgiftList != null && fullgiftList.size > 0) {
                                            Log.d(TAG, "fullList.size > 0")
                                            for (fulls in fullgiftList) {
                                                val fullGiftCoupon = fulls.giftCoupon
                                                val fullGiftId = fulls.gift_id
                                                // A gift_id of 0 adds no id.
                                                if (fullGiftId != 0) {
                                                    giftIds.append(fullGiftId)
                                                    giftIds.append(",")
                                                }
                                                if (fullGiftCoupon != null && fullGiftCoupon.size > 0) {
                                                    Log.d(TAG, "giftCoupon.size > 0")
                                                    // Destructures components 1, 2, 3 and 5 of each gift
                                                    // coupon. The label reads as a coupon of gift_money
                                                    // off once gift_num is reached, repeated
                                                    // gift_quantity times.
                                                    for ((gift_quantity, gift_money, gift_ids, _, gift_num) in fullGiftCoupon) {
                                                        giftCoupon.append(gift_ids)
                                                        giftCoupon.append(",")
                                                        var itemView = LayoutInflater.from(activity).inflate(R.layout.item_now_buy_gift, null, false)
                                                        var giftTitle = itemView.findViewById(R.id.giftTitle) as TextView
                                                        var giftCount = itemView.findViewById(R.id.giftCount) as TextView
                                                        giftTitle.text = "【赠品】满" + gift_num + "元减" + gift_money + "元优惠券"
                                                        giftCount.text = "X" + gift_quantity
                                                        lineFullGift.addView(itemView)
                                                    }
                                                }
                                                var giftGood = fulls.giftGoods
                                                if (giftGood != null && giftGood.size > 0) {
                                                    for (gift in giftGood) {
                                                        var goodView = LayoutInflater.from(activity).inflate(R.layout.item_now_buy_gift, null, false)
                                                        var giftTitle = goodView.findViewById(R.id.giftTitle) as TextView
                                                        var giftCount = goodView.findViewById(R.id.giftCount) as TextView
                                                        giftTitle.text = "【赠品】" + gift.goods_name
                                                        giftCount.text = "X" + gift.gfree_quantity
                                                        lineFullGift.addView(goodView)
                                                    }
                                                }
                                            }
                                            // Appended rather than assigned, so the ids of every
                                            // settlement with gifts end up in one comma-terminated
                                            // string.
                                            activity.giftIds = activity.giftIds + giftIds.toString()
                                            activity.giftCouponIds = activity.giftCouponIds + giftCoupon.toString()
                                        }


                                        var coupon_amount = settlement.coupon_amount
                                        var coupon_id = settlement.coupon_id
                                        // A null or empty coupon_id is stored as an empty string,
                                        // and record_id below is treated the same way.
                                        if (coupon_id == null || coupon_id.isEmpty()){coupon_id = ""}

                                        var record_id = settlement.record_id
                                        if (record_id == null || record_id.isEmpty()){record_id = ""}

                                        // Every settlement gets an entry keyed by its index, even
                                        // when coupon_amount is 0, so the totals loop always sees
                                        // one value per settlement.
                                        val coupon = CartToOrderBean().Fulls().Coupon()
                                        coupon.coupon_amount = coupon_amount
                                        coupon.coupon_id = coupon_id
                                        coupon.record_id = record_id
                                        coupon.companyCode = settlement.company_code
                                        activity.couponSPA!!.put(i, coupon)
                                        activity.companyCoupons!!.add(tvCouponAmount)
                                        tvCouponAmount.text = "-￥" + coupon_amount
                                        tvDeliveryFee.text = settlement.actual_delivery_price.toString()
                                        activity.findViewById<LinearLayout>(R.id.linMallCartOrderDetial).addView(rootView)
                                    }
                                    // The bottom block is added after the last settlement's view.
                                    // This check runs even when that settlement is null.
                                    if (i == data.settlementList.size - 1) {
                                        val view = LayoutInflater.from(activity).inflate(R.layout.item_car_settl_bottom, null, false)
                                        val tvSettlBean=view.findViewById(R.id.tvSettlBean)as TextView
                                        val tvSettlBeanMoney=view.findViewById(R.id.tvSettlBeanMoney) as TextView
                                        val tvCrossStoreCoupon=view.findViewById(R.id.tvCrossStoreCoupon) as TextView

                                        tvSettlBeanMoney.text="-￥"+data.jqb_max_count

                                        // The cross-store amount and id come from the reply, so
                                        // the first total already includes any coupon the server
                                        // pre-applied.
                                        activity.admin_coupon = data.admin_coupon
                                        activity.AdminCouponId = data.adminCouponId
                                        activity.companyCoupons!!.add(tvCrossStoreCoupon)

                                        // An amount of zero or less shows "不可用", and the click
                                        // handler for this view then opens nothing.
                                        if (activity.admin_coupon <= 0.0) {
                                            tvCrossStoreCoupon.text = "不可用"
                                        } else {
                                            tvCrossStoreCoupon.text = "￥-" + activity.admin_coupon
                                        }
                                        var textView = TextView(activity)
                                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        // A 30-pixel spacer between the supplier blocks and the
                                        // bottom block.
                                        layoutParams.height=30
                                        textView.layoutParams = layoutParams
                                        activity.findViewById<LinearLayout>(R.id.linMallCartOrderDetial).addView(textView)
                                        activity.findViewById<LinearLayout>(R.id.linMallCartOrderDetial).addView(view)
                                    }
                                }
                            }

                            // 最后一项为跨店满减总券，其余为各商家优惠券
                            var companyCoupons = activity.companyCoupons
                            // Each listener captures its own i. The last view opens the
                            // cross-store picker with adminCompanyCode and "0". Any other view
                            // opens its supplier's coupons only when a coupon is already applied
                            // (amount above 0), and remembers its index in couponIndex.
                            for (i in 0..companyCoupons!!.size - 1) {
                                companyCoupons!![i].setOnClickListener {
                                    if (i==(companyCoupons!!.size-1)){
                                        if (activity.admin_coupon > 0.0){
                                            if (activity.admin_coupon > 0.0){
                                                activity.couponType = 1
                                                activity.gainCouponList(activity.adminCompanyCode, "0", activity.shopId.toString())
                                            }
                                        }
                                    }else {
                                        val coupon = activity.couponSPA!![i]
                                        val couponAmount = coupon!!.coupon_amount

                                        activity.couponType = 0
                                        if (couponAmount > 0.0) {
                                            val companyCode = coupon.companyCode
                                            activity.gainCouponList(companyCode, "1", activity.shopId.toString())
                                            // Set after the request starts, but the reply is
                                            // handled later on this same thread, so the index is
                                            // in place before couPonDialog reads it.
                                            activity.couponIndex = i
                                        }
                                    }
                                }
                            }

                            activity.findViewById<TextView>(R.id.tvOrderGoodCount).setText("共" + data.sum_count + "件")

                            // Same calculation as in couPonDialog: should_amt_all minus every
                            // supplier coupon, minus the cross-store coupon.
                            activity.sumGoodMoney = data.should_amt_all
                            activity.sumAmtAll=data.sum_amt_all
                            var couponAmount = 0.0
                            for ((key, value) in activity.couponSPA!!) {
                                couponAmount += value.coupon_amount
                            }

                            var remaining = DoubleUtils.sub(activity.sumGoodMoney, couponAmount)

                            remaining = DoubleUtils.sub(remaining,activity.admin_coupon)

                            activity.findViewById<TextView>(R.id.tvmallCartOrderDetialSumMoney).setText("￥" + remaining)
                        } else if (!jsonObject.isNull("msg")) {
                            val message = jsonObject.getString("msg")
                            if (message != null && message.length != 0) {
                                ToastUtil.showToast(activity, message)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                CONSTANT_SUBMIT_ORDER//提交订单
                -> {
                    // The loader is closed first. On status 1 the reply is mapped to
                    // MallOrderOKBean and the screen closes whether or not credit was chosen.
                    val json = msg.obj.toString()
                    Tools.dialogDimss(activity.newLoadDialog)
                    try {
                        val jsonObject = JSONObject(json)
                        val resultState = jsonObject.getInt("status")
                        if (resultState == 1) {

                            val mallOrderOKBean = Gson().fromJson(jsonObject.toString(), MallOrderOKBean::class.java)
                            ToastUtil.showToast(activity, "提交成功")

                            val cbOpenCredit = activity.findViewById(R.id.cbxCredit) as CheckBox

                            // Without credit, the payment screen receives the main order number,
                            // the actual amount and surplusTime.
                            if (!cbOpenCredit.isChecked) {
                                val intent = Intent(activity, MallZhiFuActivity::class.java)
                                intent.putExtra("main_order_no", mallOrderOKBean.data.main_order_no)
                                val totalMoney = mallOrderOKBean.data.actual_amt
                                // actual_amt arrives as text, is parsed to a double and passed to
                                // StringUtils.double2String with 2 as the decimal count.
                                intent.putExtra("totalMoney", StringUtils.double2String(java.lang.Double.parseDouble(totalMoney), 2))
                                intent.putExtra("time", mallOrderOKBean.data.surplusTime)
                                activity.startActivity(intent)
                            }

                            activity.finish()
                        } else if (!jsonObject.isNull("msg")) {
                            val message = jsonObject.getString("msg")
                            ToastUtil.showToast(activity.applicationContext, message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                }

                // Rules are collected only on status 1. Each rule's timeLimit becomes a spinner
                // label ending in "天", in the same order as ruleDatas. With no rules, no dialog
                // opens.
                CONSTANT_RULES//加载规则
                -> {

                    val json = msg.obj.toString()
                    Tools.dialogDimss(activity.newLoadDialog)
                    val bean = Gson().fromJson(json, RepaymentRule::class.java)
                    // Takes components 4 and 7 of RepaymentRule as the rule list and the status.
                    val (_, _, _, data, _, _, status) = bean
                    if (status == 1) {
                        activity.ruleDatas = ArrayList()
                        activity.ruleDays= ArrayList()
                        if (data != null && data.size > 0) {
                            for (rule in data) {
                                val days = rule.timeLimit
                                activity.ruleDays!!.add("" + days+"天")
                                activity.ruleDatas!!.add(rule)
                            }
                            activity.CodeDialog()
                        }
                    }
                }

                // Closes the loader, then opens the picker that couponType names. An empty list
                // opens nothing.
                CONSANT_REQUEST_ALLCOUPON//加载优惠券
                -> {
                    Tools.dialogDimss(activity.newLoadDialog)
                    val json2 = msg.obj.toString()
                    val bean = Gson().fromJson(json2, MyCouponBean::class.java)
                    val status = bean?.status
                    if (status == 1) {
                        val data = bean.data
                        if (data.size > 0) {

                            if (activity.couponType == 0) {
                                activity.couPonDialog(data)
                            } else if (activity.couponType == 1) {

                                activity.adminCouPonDialog(data)
                            }

                        }
                    }
                }

                // Reply to the binding check started by getGuanLianBd. Only status 1 changes the
                // view.
                10->{
                    val json = msg.obj.toString()
                    Log.i("TAG", "json:$json")
                    if (json != null) {
                        try {
                            val obj = JSONObject(json)
                            val status = obj.getInt("status")
                            if (status==1){
                                val content = obj.getString("data")
                                // An empty data string or the literal text "null" shows the ll_bd
                                // input; any other content hides it.
                                if (TextUtils.isEmpty(content) || TextUtils.equals("null",content)){
                                    activity.findViewById<LinearLayout>(R.id.ll_bd).visibility=View.VISIBLE
                                }else {
                                    activity.findViewById<LinearLayout>(R.id.ll_bd).visibility=View.GONE
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }

        }
    }

    /**
     * The request codes below are distinct from one another and from the bare 10 used for the
     * binding check, so each reply reaches exactly one handler branch.
     */
    companion object {

        private val TAG = javaClass.simpleName
        private val CONSANT_REQUEST_ALLCOUPON: Int = 10005
        private val CONSTANT_IDS = "ids"
        private val CONSTANT_NUMBER = "number"
        private val CONSTANT_JUBAOPENAMOUNT = "jubaopenGoodsAmount"
        private val CONSTANT_ORDER_INFO = 10002
        private val CONSTANT_SHOP_INFO = 10001
        private val CONSTANT_SUBMIT_ORDER = 10004
        private val CONSTANT_LOAN_AMT = "loanAmt"
        private val CONSTANT_LOAN_RULE_ID = "loanRuleId"
        private val CONSTANT_RULES = 10003

        /**
         * Launcher that packs the cart ids, the item count and the jubaopenGoodsAmount value into
         * the extras initData reads. totalCount is stored under CONSTANT_NUMBER and lands in
         * sortnumber.
         */
        fun toOrderSettlementActivity(activity: Activity, ids: String?, totalCount: String, jubaopenGoodsAmount: Double) {
            val intent = Intent(activity, OrderSettlementActivity::class.java)
            intent.putExtra(CONSTANT_IDS, ids)
            intent.putExtra(CONSTANT_NUMBER, totalCount + "")
            intent.putExtra(CONSTANT_JUBAOPENAMOUNT, jubaopenGoodsAmount)
            activity.startActivity(intent)
        }
    }

}
