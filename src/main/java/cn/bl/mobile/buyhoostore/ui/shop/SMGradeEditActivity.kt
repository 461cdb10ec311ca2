/*
 * Adds a new supplier grade or renames an existing one, with the mode chosen by the exact title
 * string passed in the intent. In add mode the shop id is read from the "shop" preferences. In
 * edit mode the grade's current name and id come from the intent extras. Save trims the input,
 * rejects empty text, and posts a form body on a background thread through AccessNetwork. The
 * main-looper handler closes the loading dialog and parses the reply. When status is "1" it posts
 * a refresh event for the grade list, shows a toast and finishes.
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
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

/**
 * 功能：我的商家--供应商等级--编辑供应商等级--新增供应商等级
 */
class SMGradeEditActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Filled only in edit mode from EDITGRADEID, and sent as the id field of the edit request.
     */
    lateinit var mGradeId: String
    /**
     * Shown as the screen title and also used as the mode switch, compared against the exact add
     * and edit titles.
     */
    lateinit var mGradeTitle: String
    /**
     * In edit mode it starts as the name from the intent and prefills the field. On save it is
     * overwritten with the trimmed input.
     */
    lateinit var mGradeName: String
    /**
     * Read only when the title is the add title, and sent as shop_unique.
     */
    lateinit var shopId: String

    /**
     * Assigned when a request starts, and closed by the handler when the reply arrives.
     */
    lateinit var loadingDialog: Dialog

    /**
     * Message code shared by the add and edit requests, so the handler uses mGradeTitle to word
     * its success toast.
     */
    private val EDITGRADE = 10001

    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_info)
        // initData must run before initView, because initView reads mGradeTitle and mGradeName.
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        mGradeTitle = intent.getStringExtra(TITLE) ?: ""

        // Only the exact add title takes this branch. Any other title, even an empty one, reads
        // the edit extras.
        if ("新增" == mGradeTitle) {
            sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE)
            shopId = sharedPreferences.getString("shopId", "") ?: ""
        } else {
            mGradeName = intent.getStringExtra(EDITGRADENAME)?: ""
            mGradeId = intent.getStringExtra(EDITGRADEID)?: ""
        }
    }

    private fun initView() {

        findViewById<TextView>(R.id.title_name)!!.text = mGradeTitle

        // Only the edit title prefills the field. The add screen starts empty.
        if ("编辑"==mGradeTitle){
            // 编辑:供应商等级名称
            findViewById<EditText>(R.id.et_modify)!!.setText(mGradeName)
        }

        // 输入框提示
        findViewById<EditText>(R.id.et_modify)!!.hint = getString(R.string.supplierGradeEdit_hint)
        // 图标显示
        findViewById<ImageView>(R.id.iv_del)!!.visibility = View.VISIBLE
        // 底部按钮名称
        findViewById<Button>(R.id.btn_modify_confirm)!!.text="保存"

    }

    private fun initListener() {
        // 返回键监听
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        // 图标
        if (findViewById<ImageView>(R.id.iv_del)!!.visibility == View.VISIBLE) {
            // initView has already made iv_del visible, so this listener is attached whenever
            // initView runs first.
            findViewById<ImageView>(R.id.iv_del)!!.setOnClickListener(this)
        }
        // 保存
        findViewById<Button>(R.id.btn_modify_confirm)!!.setOnClickListener(this)
        // 控制输入
        findViewById<EditText>(R.id.et_modify)!!.filters = arrayOf<InputFilter>(EditInputFilter(this))
    }

    override fun onClick(v: View?) {
        // Unknown view ids match no branch and do nothing.
        when (v!!.id) {
            R.id.base_title_back -> finish()
            R.id.iv_del -> {
                // Proceeds only when Tools.isFastClick() returns true. Otherwise it shows the
                // btn_double toast and ignores the tap.
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this, getString(R.string.btn_double))
                    return
                }
                // 清空输入框
                findViewById<EditText>(R.id.et_modify)!!.setText("")
            }
            R.id.btn_modify_confirm -> {
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this, getString(R.string.btn_double))
                    return
                }
                // Trimming means input of only spaces becomes empty and is rejected below.
                mGradeName = findViewById<EditText>(R.id.et_modify)!!.text.toString().trim()

                if (mGradeName.isEmpty()) {
                    ToastUtil.showToast(this,"输入不能为空！！")
                    return
                }

                // Any title other than the edit title sends an add request.
                if ("编辑"==mGradeTitle){
                    // 编辑
                    editSupplierGrade(mGradeName)
                }else{
                    // 新增
                    insertSupplierGrade(mGradeName)
                }
            }
        }
    }

    /**
     * 功能：编辑供应商等级
     */
    fun editSupplierGrade(mGradeName:String) {
        // 判断是否有网
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        // 加载Loaing
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, getString(R.string.dialog_data_loading))

        // Edits a grade. For id 7 and name Gold the body is id=7&supplier_kind_name=Gold, with the
        // values inserted as typed.
        val url="http://shop-api.example/harricane/html/supplier/editSupplierKind.do"       // 编辑供应商等级
        val body="id=$mGradeId&supplier_kind_name=$mGradeName"
        // The network call runs off the main thread. The handler below handles the message with
        // what EDITGRADE and reads msg.obj as the reply text.
        Thread(AccessNetwork("POST",url,body,handler, EDITGRADE, -1)).start()


    }

    /**
     * 功能：添加新供应商等级
     */
    fun insertSupplierGrade(mGradeName:String) {
        // 判断是否有网
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
            return
        }
        // 加载Loaing
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, getString(R.string.dialog_data_loading))

        val url="http://shop-api.example/harricane/html/supplier/saveSupplierKind.do"   // 新增供应商等级
        // Adds a grade under the current shop. For shop 100 and name Gold the body is
        // shop_unique=100&supplier_kind_name=Gold.
        val body="shop_unique=$shopId&supplier_kind_name=$mGradeName"
        Thread(AccessNetwork("POST",url,body,handler, EDITGRADE, -1)).start()
    }



    private val handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so the dialog, toast and finish calls run on the UI thread.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                EDITGRADE -> {
                    if (loadingDialog != null) {
                        WeiboDialogUtils.closeDialog(loadingDialog)
                    }
                    val data=msg.obj.toString()
                    // For any status other than "1" the dialog is closed but the screen stays open
                    // and nothing is shown.
                    val info: SupplierKindListBean? = Gson().fromJson(data, SupplierKindListBean::class.java)
                    if ("1"==info?.status){
                        // 成功
                        val title=if ("编辑"==mGradeTitle)
                            "编辑成功"
                        else
                            "添加成功"

                        // Tells listeners of SMGradeActivity.REFERSHGRADELIST to reload the grade
                        // list before this screen closes.
                        EventBus.getDefault().post(FirstEvent(SMGradeActivity.REFERSHGRADELIST))

                        ToastUtil.showToast(this@SMGradeEditActivity,title)

                        finish()
                    }
                }
            }
        }
    }


    companion object{
        val EDITGRADENAME="editGradeName"       // 编辑供应商等级--name
        val EDITGRADEID="editGradeId"           // 编辑供应商等级--id
        val TITLE="mTitle"                      // 标题：新增、编辑

        /**
         * 功能：编辑供应商等级,传递需要编辑的等级名称Id
         *
         * @param activity      启动的activity
         * @param gradeId       供应商等级Id
         * @param gradeName     供应商等级名称
         */
        fun toSMGradeEditActivity(activity: AppCompatActivity,gradeId:String, gradeName:String,title: String){
            // The title is supplied by the caller, and it must be the edit title for the name and
            // id extras to be read.
            val intent = Intent(activity, SMGradeEditActivity::class.java)
            intent.putExtra(EDITGRADENAME, gradeName)
            intent.putExtra(EDITGRADEID, gradeId)
            intent.putExtra(TITLE,title)

            activity.startActivity(intent)
        }
        /**
         * 功能：添加新供应商等级,无需传递需要编辑的等级名称Id
         *
         */
        fun toSMGradeEditActivity(activity: AppCompatActivity,title: String){
            // The title must be the add title, otherwise initData reads edit extras that were
            // never put.
            val intent = Intent(activity, SMGradeEditActivity::class.java)
            intent.putExtra(TITLE,title)

            activity.startActivity(intent)
        }
    }
}
