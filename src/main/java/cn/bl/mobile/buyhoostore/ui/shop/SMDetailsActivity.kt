/*
 * Shows one supplier record and lets the user view, edit, add or delete it, depending on an
 * integer mode flag and a title string passed in the Intent. onCreate reads the extras, fires
 * background POST requests through AccessNetwork, and each reply comes back to the main-thread
 * handler keyed by its message code, which fills the form or finishes the screen. Form values live
 * in companion (static) fields, so they are shared by every instance and survive between launches.
 * A province/city/area picker is built on a worker thread from a bundled JSON asset, then shown
 * through the same handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.JsonBean
import cn.bl.mobile.buyhoostore.bean.SulierManageDetailBean
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.wheelview.GetJsonDataUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

import java.net.URLEncoder

/**
 * onClick is the single listener for the back button, the two bottom buttons and the location
 * field; it tells them apart by view id and, for the buttons, by their current label.
 */
class SMDetailsActivity : AppCompatActivity() ,View.OnClickListener{
    val TAG = "SMDetailsActivity"
    /**
     * Handler message codes: 10001–10003 tag network replies and 0x0001/0x0002 tag the picker's
     * load steps, so they must all stay distinct.
     */
    val MQUERYSUPPLIERLIST:Int =  10001
    val MQUERYSUPPLIEKINDRLIST:Int =  10002
    val EDIT_DELSUPPLIER:Int =  10003
    val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    /**
     * Snapshot of the left button label taken once at the end of initView; later clicks compare
     * against this copy, not the live text.
     */
    lateinit var leftTv : String
    lateinit var mTitle:String
    /**
     * Holds the SUPPLIERID extra despite its name, and is used as the supplier_id for the detail
     * and delete requests; it is only set in modes 1 and 3.
     */
    lateinit var shopId: String
    lateinit var loadingDialog: Dialog
    /**
     * Mode from SUP_FLAG: 1 and 3 load the detail by id (1 also makes it read-only), 2 edits
     * values passed as extras, 4 adds a new supplier; -1 (missing extra) matches no branch, so no
     * request is sent.
     */
    var mFlag = -1
    /**
     * Kind id sent on save/edit; it stays empty unless the chosen grade text matches a loaded kind
     * name.
     */
    var mSupplierkindId = ""

    lateinit var shop_unique: String
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set only when the kind-list reply arrives, which is why the save path checks isInitialized
     * before reading it.
     */
    lateinit var supplierKindData:List<SupplierKindListBean.KindBean>

    /**
     * initData must run before initView because initView branches on mTitle, and both call
     * findViewById, so setContentView has to come first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suppliermandetails)
        initData()
        initView()
        initListener()
    }

    /**
     * Relabels the buttons by title: "新增" (add) turns them into save/reset and shows the location
     * row, "编辑" (edit) into save/cancel; any other title keeps the layout's default labels.
     */
    private fun initView(){
        if ("新增" == mTitle){
            findViewById<TextView>(R.id.tv_supplierManDetails_edit)!!.text = "保存"
            findViewById<TextView>(R.id.tv_supplierManDetails_del)!!.text = "重置"
            findViewById<EditText>(R.id.et_supplierManDetails_name)!!.hint = getString(R.string.supplierManDetails_name_hint)
            findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.hint = getString(R.string.supplierManDetails_Contacts_hint)
            findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.hint = getString(R.string.supplierManDetails_Contacts_phone_hint)
            findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.hint = getString(R.string.supplierManDetails_Detailed_address_hint)
            findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.hint = getString(R.string.supplierManDetails_Remarks_hint)
            findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.hint = getString(R.string.supplierManDetails_Grade_hint)
            /*createTime为新建时间
            supplierLocation为所在地区
             */
            findViewById<RelativeLayout>(R.id.Rel_supplierManDetails_createTime)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.Rel_supplierManDetails_Location)!!.visibility = View.VISIBLE
        }

        if ("编辑" == mTitle){
            findViewById<TextView>(R.id.tv_supplierManDetails_edit)!!.text = "保存"
            findViewById<TextView>(R.id.tv_supplierManDetails_del)!!.text = "取消"
            findViewById<RelativeLayout>(R.id.Rel_supplierManDetails_createTime)!!.visibility = View.GONE
        }
        leftTv = findViewById<TextView>(R.id.tv_supplierManDetails_del)!!.text.toString()
    }

    /**
     * Reads the mode and title from the Intent and starts the requests each mode needs; replies
     * arrive later through the handler, after onCreate has returned.
     */
    private fun initData(){
        mFlag = intent.getIntExtra(SUP_FLAG,-1)
        mTitle = intent.getStringExtra(STITLE) ?: ""
        findViewById<TextView>(R.id.title_name)!!.text = mTitle
        //1、3查询供应商详情，2编辑，4新增
        when (mFlag) {
            // Modes 1 and 3 fetch the detail; in mode 3 the kind list is requested only after the
            // detail reply, so the stored grade is known when the spinner is filled.
            1,3->{
                shopId = intent.getStringExtra(SUPPLIERID) ?: ""
                getSupplierDetail()
            }
        }
        when (mFlag) {
            2,3,4->{
                // shop_unique is needed by the kind-list, save and edit requests, so it is loaded
                // in every mode that can send one; mode 1 never reads it.
                sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE)
                shop_unique = sharedPreferences.getString("shopId", "")!!
            }
        }

        // Mode 2 takes its values straight from the extras instead of a detail request; each
        // missing extra falls back to an empty string.
        if(mFlag == 2){
            supplierName = intent.getStringExtra(SUPPLIERNAME) ?: ""
            supplierContacts = intent.getStringExtra(SUPPLIERCONTACTS) ?: ""
            supplierContactsPhone = intent.getStringExtra(SULIERCONTACTSPHONE) ?: ""
            supplierGrade = intent.getStringExtra(SUPPLIERGRADE) ?: ""
            supplierDetailedAddress = intent.getStringExtra(SUPPLIERDETAILEDADDRESS) ?: ""
            supplierRemark = intent.getStringExtra(SUPPLIERREMARK) ?: ""
            findViewById<EditText>(R.id.et_supplierManDetails_name)!!.setText(supplierName)
            findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.setText(supplierContacts)
            findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.setText(supplierContactsPhone)
            findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.setText(supplierGrade)
            findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.setText(supplierDetailedAddress)
            findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.setText(supplierRemark)
        }

        // Modes 2 and 4 have no detail request to wait for, so the kind list is requested straight
        // away.
        when (mFlag) {
            2,4->{
                getSupplierKindList()
            }
        }
    }

    /**
     * Wires the click listeners and sets the same EditInputFilter on the text fields; the grade
     * listener is added only in edit or add mode.
     */
    private fun initListener(){
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_supplierManDetails_edit)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_supplierManDetails_del)!!.setOnClickListener(this)
        if ("编辑" == mTitle ||"新增" == mTitle ) {
            findViewById<TextView>(R.id.tv_supplierManDetails_Location)!!.setOnClickListener(this)
            findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.setOnItemSelectedListener { view, position, id, item ->
                supplierGrade = suplierKindNameList[position]
                Log.d(TAG, "OnItemSelected supplierGrade = " + supplierGrade)
            }
        }
        findViewById<TextView>(R.id.tv_supplierManDetails_Location)!!.setOnClickListener(this)
        findViewById<EditText>(R.id.et_supplierManDetails_name)!!.filters = arrayOf(EditInputFilter(this))
        findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.filters = arrayOf(EditInputFilter(this))
        findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.filters = arrayOf(EditInputFilter(this))
        findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.filters = arrayOf(EditInputFilter(this))
        findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.filters = arrayOf(EditInputFilter(this))

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.base_title_back ->{
                finish()
            }

            // Only queues MSG_LOAD_DATA; the handler then parses the region JSON off the main
            // thread and shows the picker once MSG_LOAD_SUCCESS comes back.
            R.id.tv_supplierManDetails_Location ->{
                handler.sendEmptyMessage(MSG_LOAD_DATA)
            }

            R.id.tv_supplierManDetails_edit ->{
                // When Tools.isFastClick returns false the click is refused with a toast, which
                // keeps a double tap from sending the request twice.
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this,getString(R.string.btn_double))
                    return
                }
                val rightTV = findViewById<TextView>(R.id.tv_supplierManDetails_edit)!!.text
                // With the label "编辑" (view mode) this opens a new instance in mode 2 with the
                // current values; supplierUnique is passed along from the last detail reply.
                if ("编辑" == rightTV) {
                    toSupplierManDetailsActivity(this,supplierName,supplierContacts,supplierContactsPhone,supplierGrade,supplierDetailedAddress,supplierRemark,"编辑", supplierUnique,2)
                }
                // Reads every field, trimmed, into the companion fields, then validates them in
                // order and stops at the first empty required field with a toast.
                if ("保存" == rightTV) {
                    supplierName = findViewById<EditText>(R.id.et_supplierManDetails_name)!!.text.toString().trim()
                    supplierContacts = findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.text.toString().trim()
                    supplierContactsPhone = findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.text.toString().trim()
                    val mLocation = findViewById<TextView>(R.id.tv_supplierManDetails_Location)!!.text.toString().trim()
                    supplierDetailedAddress = findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.text.toString().trim()
                    supplierRemark = findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.text.toString().trim()

                    // Maps the selected grade name back to its kind id by exact name match; if
                    // several kinds share a name, the last one wins.
                    if (::supplierKindData.isInitialized && supplierKindData!!.isNotEmpty()) {
                        for (indexData in supplierKindData!!) {
                            if (supplierGrade == indexData.supplier_kind_name) {
                                mSupplierkindId = indexData.id
                            }
                        }
                    }
                    if (supplierName.isEmpty()) {
                        ToastUtil.showToast(this, "供应商名称不能为空！")
                        return
                    }
                    if (supplierContacts.isEmpty()) {
                        ToastUtil.showToast(this, "联系人不能为空！")
                        return
                    }
                    if (supplierContactsPhone.isEmpty()) {
                        ToastUtil.showToast(this, "联系人电话不能为空！")
                        return
                    }
                    // The region is required only when adding, since only saveSupplier sends it
                    // (prefixed to the detailed address).
                    if ("新增" == mTitle ){
                        if (mLocation.isEmpty()) {
                            ToastUtil.showToast(this, "所在地区不能为空！")
                            return
                        }
                    }
                    if (supplierDetailedAddress.isEmpty()) {
                        ToastUtil.showToast(this, "详细地址不能为空！")
                        return
                    }

                    Log.d(TAG, "supplierName=${supplierName}" +
                            "supplierContacts=${supplierContacts}" +
                            "supplierContactsPhone=${supplierContactsPhone}" +
                            "supplierDetailedAddress=${supplierDetailedAddress}" +
                            "supplierRemark=${supplierRemark}" +
                            "supplierGrade=" + supplierGrade +
                            "mSupplierkindId=" + mSupplierkindId)
                    //4新增，其余为编辑
                    if (mFlag == 4) {
                        saveSupplier(mLocation)
                    } else {
                        editSupplier()
                    }
                }
            }

            R.id.tv_supplierManDetails_del ->{
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this,getString(R.string.btn_double))
                    return
                }
                // Reset clears the fields and the region, then selects spinner index 1, which is
                // the first real kind because index 0 is the placeholder.
                if ("重置" == leftTv) {
                    findViewById<EditText>(R.id.et_supplierManDetails_name)!!.setText("")
                    findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.setText("")
                    findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.setText("")
                    findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.setText("")
                    findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.setText("")
                    findViewById<TextView>(R.id.tv_supplierManDetails_Location)!!.setText("")
                    findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.selectedIndex = 1
                }

                // Delete sends its reply to this screen's handler under EDIT_DELSUPPLIER; there,
                // because the title is neither add nor edit, the toast reads "删除".
                if ("删除" == leftTv) {
                    delSupplier(this, shopId, EDIT_DELSUPPLIER,handler)
                }
                if ("取消" == leftTv) {
                    finish()
                }
            }
        }
    }

    /**
     * Parallel picker data: options2Items[p] holds the cities of province p, and
     * options3Items[p][c] holds the areas of city c in that province.
     */
    private var options1Items: MutableList<String> = ArrayList()
    private val options2Items: MutableList<List<String>> = ArrayList()
    private val options3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * Builds a fresh dialog picker on every call and hands it the three lists filled by
     * initJsonData.
     */
    private fun showPickerView() {// 弹出选择器
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val tx = ((if (options1Items.size > 0) options1Items[options1] else "" //省
                        ) + (if (options2Items.size > 0 && options2Items[options1].isNotEmpty()) options2Items[options1][options2] else "" //市
                        ) + if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else "") //区
                // Stored in the companion field and shown in the location view; the save path
                // reads it back from that view.
                supplierLocation = tx
                findViewById<TextView>(R.id.tv_supplierManDetails_Location)!!.text = supplierLocation
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .isDialog(true)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * Runs on a worker thread started by the handler, rebuilds all three option lists from
     * scratch, then posts MSG_LOAD_SUCCESS so the picker is shown on the main thread.
     */
    fun initJsonData() {//解析数据

        val JsonData = GetJsonDataUtil().getJson(this, "province.json") //获取json文件数据

        val jsonBean = parseData(JsonData) //用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items.clear()
        // Clearing first keeps repeat clicks from piling up duplicate provinces, because every
        // click reparses the asset.
        options2Items.clear()
        options3Items.clear()
        // Each province adds one entry to all three lists at the same index, which keeps them
        // aligned for the picker.
        for (i in jsonBean.indices) { //遍历省份
            val CityList: MutableList<String> = ArrayList() //该省的城市列表（第二级）
            val Province_AreaList: MutableList<List<String>> = ArrayList() //该省的所有地区列表（第三级）
            for (c in jsonBean[i].city.indices) { //遍历该省份的所有城市
                val CityName = jsonBean[i].city[c].name
                CityList.add(CityName) //添加城市
                val City_AreaList: MutableList<String> = ArrayList() //该城市的所有地区列表
                City_AreaList.addAll(jsonBean[i].city[c].area)
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
            options1Items.add(jsonBean[i].name)
        }

        handler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Turns each JSON array element into a JsonBean with Gson.
     */
    private fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail =
            ArrayList<JsonBean>()
        // The loop runs to length - 1, so a 35-element array gives 34 beans, and a 0- or 1-element
        // array gives an empty list.
        val data = JSONArray(result)
        // 不解析最后一个元素
        for (i in 0 until data.length() -1) {
            val entity = Gson().fromJson(data.get(i).toString(), JsonBean::class.java)
            detail.add(entity)
        }
        return detail
    }
    /**
     * Spinner entries: the placeholder at index 0, followed by the kind names in reply order.
     */
    private val suplierKindNameList =  ArrayList<String>()
    /**
     * Bound to the main looper, so every branch can touch views even though the requests run on
     * worker threads.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Detail reply: closes the loading dialog created in getSupplierDetail, which is
                // the only path that sends this code.
                MQUERYSUPPLIERLIST ->{
                    WeiboDialogUtils.closeDialog(loadingDialog)
                    val results = msg.obj.toString()
                    // Null parts of the reply become empty strings, so later setText and
                    // comparison calls never see null.
                    val mSulierManageDetailBean = Gson().fromJson(results, SulierManageDetailBean::class.java  )
                    val mData = mSulierManageDetailBean?.data
                    supplierName =  mData?.shop_name ?: ""
                    supplierContacts = mData?.company_leagl ?: ""
                    supplierContactsPhone = mData?.shop_phone ?: ""
                    supplierGrade = mData?.supplier_kind_name ?: ""
                    supplierDetailedAddress =mData?.shop_address_detail ?: ""
                    supplierUnique = mData?.supplier_unique ?: ""
                    supplierRemark = mData?.supplier_remark ?: ""
                    // Mode 1 is view-only, so the text fields are disabled; mode 3 keeps them
                    // editable.
                    if (mFlag == 1) {
                        findViewById<EditText>(R.id.et_supplierManDetails_name)!!.isEnabled = false
                        findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.isEnabled = false
                        findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.isEnabled = false
                        findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.isEnabled = false
                        findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.isEnabled = false
                        findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.isEnabled = false
                    }
                    findViewById<EditText>(R.id.et_supplierManDetails_name)!!.setText(supplierName)
                    findViewById<EditText>(R.id.et_supplierManDetails_Contacts)!!.setText(supplierContacts)
                    findViewById<EditText>(R.id.et_supplierManDetails_Contacts_phone)!!.setText(supplierContactsPhone)
                    findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.setText(supplierGrade)
                    findViewById<EditText>(R.id.et_supplierManDetails_Detailed_address)!!.setText(supplierDetailedAddress)
                    findViewById<EditText>(R.id.et_supplierManDetails_Remarks)!!.setText(supplierRemark)
                    findViewById<TextView>(R.id.tv_supplierManDetails_createTime)!!.text = mData?.registration_date
                    // In mode 3 the kind list is fetched only now, so the supplierGrade just read
                    // can preselect the spinner.
                    when (mFlag) {
                        3->{
                            getSupplierKindList()
                        }
                    }
                }

                // Kind-list reply: fills the spinner and preselects the stored grade.
                MQUERYSUPPLIEKINDRLIST ->{
                    val result = msg.obj.toString()
                    val mSupplierKindList = Gson().fromJson(result, SupplierKindListBean::class.java)
                    supplierKindData = mSupplierKindList?.data ?: ArrayList<SupplierKindListBean.KindBean>()

                    // The list is cleared first, so a repeated reply replaces the entries instead
                    // of adding to them.
                    suplierKindNameList.clear()

                    if (supplierKindData != null && supplierKindData!!.isNotEmpty()) {
                        // The placeholder takes index 0, so each kind appears one position later
                        // than in supplierKindData.
                        suplierKindNameList.add("选择供货商等级")
                        for (indexData in supplierKindData!!) {
                            suplierKindNameList.add(indexData.supplier_kind_name)
                        }
                        findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.setItems(suplierKindNameList)
                        // Spinner index is data index + 1 because of the placeholder: with kinds
                        // [A, B] and a stored grade B, selectedIndex becomes 2.
                        for (index in supplierKindData.indices) {
                            if (supplierGrade == supplierKindData!![index].supplier_kind_name) {
                                findViewById<MaterialSpinner>(R.id.MSP_supplierManDetails_Grade)!!.selectedIndex = index +1
                            }
                        }
                    }
                }

                // Shared reply for save, edit and delete; only the status field is read, and "1"
                // counts as success.
                EDIT_DELSUPPLIER ->{
                    val result = msg.obj.toString()
                    val mSupplierKindList = Gson().fromJson(result, SupplierKindListBean::class.java)
                    if ("1" == mSupplierKindList?.status ) {
                        // The success wording comes from the title: edit gives "编辑", add gives
                        // "新增", any other title gives "删除".
                        var mDRefreshSupplier = "新增"
                        if ("编辑" == mTitle) {
                            mDRefreshSupplier = "编辑"
                        } else {
                            if ("新增" == mTitle) {
                                mDRefreshSupplier = "新增"
                            } else {
                                mDRefreshSupplier = "删除"
                            }
                        }

                        ToastUtil.showToast(this@SMDetailsActivity, mDRefreshSupplier + "成功！！")
                        // Posts SMActivity.REFRESHSUPPLIERLIST so the list screen reloads, then
                        // closes; a status other than "1" shows nothing and keeps the screen open.
                        EventBus.getDefault().post(FirstEvent(SMActivity.REFRESHSUPPLIERLIST))
                        finish()
                    }
                }

                MSG_LOAD_DATA ->{
                    Thread(Runnable { initJsonData() }).start()
                }
                MSG_LOAD_SUCCESS ->{
                    showPickerView()
                }
            }
        }
    }


    /**
     * Shows the loading dialog and posts the supplier id on a worker thread; with no connection it
     * shows a toast and never creates the dialog.
     */
    private fun getSupplierDetail() {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, getString(R.string.dialog_data_loading))
        Thread(
            AccessNetwork(
                "POST",
                "http://api.example/harricane/html/supplier/editSupplierPage.do",
                "supplier_id=" + shopId,
                handler,
                MQUERYSUPPLIERLIST,
                -1
            )
        ).start()
    }

    /**
     * Posts shop_unique, so the caller must have set it; in this class that happens for modes 2, 3
     * and 4.
     */
    private fun getSupplierKindList() {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }

        Thread(
            AccessNetwork(
                "POST",
                "http://api.example/harricane/html/supplier/querySupplierKindByShopUnique.do",
                "shop_unique=" + shop_unique,
                handler,
                MQUERYSUPPLIEKINDRLIST,
                -1
            )
        ).start()
    }

    /**
     * Adds a supplier: the chosen region is prefixed to the detailed address, e.g. region "XY"
     * plus address "No.5" is sent as "XYNo.5".
     */
    private fun saveSupplier(mLocation: String) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        // Each value goes through formValue, so '&' or '=' typed by the user cannot split the form
        // body into extra fields.
        Thread(
            AccessNetwork(
                "POST",
                "http://api.example/harricane/html/supplier/saveSupplier.do",
                "shop_unique=" + formValue(shop_unique) +
                        "&shop_name=" + formValue(supplierName) +
                        "&shop_address_detail=" + formValue(mLocation + supplierDetailedAddress) +
                        "&shop_phone=" + formValue(supplierContactsPhone) +
                        "&supplier_kind_id="+ formValue(mSupplierkindId) +
                        "&company_leagl="+ formValue(supplierContacts) +
                        "&supplier_remark="+ formValue(supplierRemark),
                handler,
                EDIT_DELSUPPLIER,
                -1
            )
        ).start()
    }
    /**
     * Updates the supplier named by supplierUnique and sends only the detailed address; the region
     * is not included here.
     */
    private fun editSupplier() {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent))
            return
        }
        Thread(
            AccessNetwork(
                "POST",
                "http://api.example/harricane/html/supplier/editSupplier.do",
                "supplier_unique=" + formValue(supplierUnique) +
                        "&shop_unique=" + formValue(shop_unique) +
                        "&shop_name=" + formValue(supplierName) +
                        "&shop_address_detail=" + formValue(supplierDetailedAddress) +
                        "&shop_phone=" + formValue(supplierContactsPhone) +
                        "&supplier_kind_id="+ formValue(mSupplierkindId) +
                        "&company_leagl="+ formValue(supplierContacts) +
                        "&supplier_remark="+ formValue(supplierRemark),
                handler,
                EDIT_DELSUPPLIER,
                -1
            )
        ).start()
    }

    /**
     * URL-encodes a form value as UTF-8, turning spaces into '+' and non-ASCII text into %XX
     * bytes.
     */
    private fun formValue(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Intent extra keys plus the companion form state; because that state is static, it is shared
     * by every instance of this screen.
     */
    companion object{
        val SUPPLIERID = "supplier_id"
        val STITLE = "sTitle"
        val SUPPLIERNAME = "supplierName"
        val SUPPLIERCONTACTS = "supplierContacts"
        val SULIERCONTACTSPHONE = "supplierContactsPhone"
        val SUPPLIERGRADE = "supplierGrade"
        val SUPPLIERLOCATION = "supplierLocation"
        val SUPPLIERDETAILEDADDRESS = "supplierDetailedAddress"
        val SUPPLIERREMARK = "supplierRemark"
        val SUPPLIERUNIQUE = "supplierUnique"
        val SUP_FLAG = "sup_Flag"

        // lateinit fields throw if they are read before first being assigned, either from extras,
        // a detail reply or the save path.
        lateinit var supplierName: String
        lateinit var supplierContacts: String
        lateinit var supplierContactsPhone: String
        // Unlike the lateinit fields, this one starts empty, so the spinner listener and the
        // kind-id lookup can always read it.
        private var supplierGrade: String = ""
        lateinit var supplierLocation: String
        lateinit var supplierDetailedAddress: String
        lateinit var supplierRemark: String
        lateinit var supplierUnique: String

        // Opens the detail screen by supplier id; callers use this form for modes 1 and 3.
        fun toSupplierManDetailsActivity(activity: AppCompatActivity, supplierId: String, sTitle: String, flag: Int){
            activity.startActivity(Intent(activity, SMDetailsActivity::class.java).apply {
                putExtra(SUPPLIERID,supplierId)
                putExtra(STITLE,sTitle)
                putExtra(SUP_FLAG,flag)
            })
        }

        // Opens the edit screen with every value passed as an extra; assigning flags replaces all
        // other Intent flags with FLAG_ACTIVITY_CLEAR_TOP.
        fun toSupplierManDetailsActivity(activity: AppCompatActivity,supplierName: String,contacts: String,contactsPhone: String,supplierGrade: String,detailedAddress: String,mRemark: String,sTitle: String,msupplierUnique: String, flag: Int){
            activity.startActivity(Intent(activity, SMDetailsActivity::class.java).apply {
                putExtra(SUPPLIERNAME,supplierName)
                putExtra(SUPPLIERCONTACTS,contacts)
                putExtra(SULIERCONTACTSPHONE,contactsPhone)
                putExtra(SUPPLIERGRADE,supplierGrade)
                putExtra(SUPPLIERDETAILEDADDRESS,detailedAddress)
                putExtra(SUPPLIERREMARK,mRemark)
                putExtra(STITLE,sTitle)
                putExtra(SUPPLIERUNIQUE,msupplierUnique)
                putExtra(SUP_FLAG,flag)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        // Lives in the companion, so other screens can delete by id and get the reply on their own
        // handler under their own message code.
        fun delSupplier(context: Context, mshopId: String,mdeleteFlag :Int, mhandler: Handler) {
            if (!NetworkUtils.isConnectInternet(context)) {
                ToastUtil.showToast(context, context.getString(R.string.promptcontent))
                return
            }

            Thread(
                AccessNetwork(
                    "POST",
                    "http://api.example/harricane/html/supplier/deleteP.do",
                    "supplier_id=" + mshopId,
                    mhandler,
                    mdeleteFlag,
                    -1
                )
            ).start()
        }
    }
}
