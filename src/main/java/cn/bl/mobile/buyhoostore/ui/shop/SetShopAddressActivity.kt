/*
 * Changes the shop's address on a screen where the text field is disabled. The address comes
 * either from the intent extra or from MapSiteSelectionActivity, which opens after location
 * permission is granted. Save posts shopUnique and shopAddress through AccessNetwork on a
 * background thread. The reply goes to a WithoutLeakHandler, which closes the loading dialog and
 * parses the JSON status: 1 toasts success and finishes the activity, any other value toasts
 * failure. The handler and the dialog are kept in the companion object, so each new instance of
 * the screen replaces them.
 */
package cn.bl.mobile.buyhoostore.ui.shop

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.http.ZURL

import java.lang.ref.WeakReference

import org.json.JSONObject

class SetShopAddressActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Read from the "shop" preferences, defaulting to an empty string when the key is missing.
     */
    private var shopId: String? = null
    /**
     * Request code matched in onActivityResult for the map picker result.
     */
    private val CONSTANT_REQUEST_ADDRESS = 10
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_info)
        initView()
        // initData creates mHandler, so it must run before any save request uses it.
        initData()
        initListener()
    }

    private fun initView() {
        findViewById<TextView>(R.id.title_name)!!.text = getString(R.string.shop_Address_Title)
        // Disabled so the address can only change through the intent or the map picker.
        findViewById<EditText>(R.id.et_modify)!!.isEnabled = false
        findViewById<TextView>(R.id.tv_button)!!.visibility = View.VISIBLE
    }

    private fun initData() {
        val address = intent.getStringExtra(CONSTANT_SHOP_ADDRESS) ?: ""

        findViewById<EditText>(R.id.et_modify)!!.text = Editable.Factory.getInstance().newEditable(address) as Editable?

        shopId = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "")

        //创建弱引用
        mHandler = WithoutLeakHandler(this)

    }

    private fun initListener() {

        // 返回键监听
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        // 地图选择button
        findViewById<TextView>(R.id.tv_button)!!.setOnClickListener(this)
        // 保存
        findViewById<Button>(R.id.btn_modify_confirm)!!.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.base_title_back -> finish()
            R.id.btn_modify_confirm -> {
                // The text is read before the fast-click check, but it is used only if that check
                // passes.
                val infoModify: String = findViewById<EditText>(R.id.et_modify)!!.text.toString().trim()
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this, getString(R.string.btn_double))
                    return
                }
                if (infoModify.isNotEmpty()) {
                    updateShopAddress(infoModify)
                } else {
                    // An empty address shows the title text joined with the not-null message, and
                    // no request is sent.
                    ToastUtil.showToast(this, getString(R.string.shop_Address_Title) + getString(R.string.Stock_taking_not_null))

                }
            }
            R.id.tv_button -> {
                // 申请定位权限，授权后进入地图选址
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry, coarse location, decides whether the map picker opens. A denial or
        // an empty result leaves the screen unchanged.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(Intent(this, MapSiteSelectionActivity::class.java), CONSTANT_REQUEST_ADDRESS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts both RESULT_OK and a result code of 1 from the picker.
        if (requestCode == CONSTANT_REQUEST_ADDRESS && (resultCode == RESULT_OK || resultCode == 1)) {
            val bundle = data?.extras
            var responseResult = ""
            if (bundle != null) {
                val result = bundle.getString("responseResult")
                if (result != null) {
                    responseResult = result
                }
            }
            // A missing bundle or a missing responseResult yields an empty string, which clears
            // the field.
            findViewById<EditText>(R.id.et_modify)!!.text = Editable.Factory.getInstance().newEditable(responseResult)
        }
    }

    fun updateShopAddress(address: String) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent))
        } else {
            // Stored in the companion so the static handler can close it.
            dialog = WeiboDialogUtils.createLoadingDialog(this, "修改中...")
            val mNetWorkUrl: String = ZURL.getUpdateInfoUrlTWO()
            // For shop 100 and address Main St 5 the body is shopUnique=100&shopAddress=Main St 5.
            val data = "shopUnique=$shopId&shopAddress=$address"
            val accessNetwork = AccessNetwork("POST", mNetWorkUrl, data, mHandler, CONSTANT_UPDATE_ADDRESS_HANDLER, -1)
            Thread(accessNetwork).start()
        }
    }

    companion object {
        private const val LOCATION_CODE = 1 //定位
        private const val CONSTANT_SHOP_ADDRESS = "shopAddress" // 商店地址
        private const val CONSTANT_UPDATE_ADDRESS_HANDLER = 1010 // 更新商店地址--handler

        //首先加载出一个对话框
        private var dialog: Dialog? = null

        private lateinit var mHandler:Handler

        fun toSetShopAddressActivity(appCompatActivity: AppCompatActivity, shopAddress:String) {
            val `in` = Intent(appCompatActivity, SetShopAddressActivity::class.java)
            `in`.putExtra(CONSTANT_SHOP_ADDRESS, shopAddress)
            appCompatActivity.startActivity(`in`)
        }

        //创建弱引用
        private class WithoutLeakHandler(val activity: AppCompatActivity) : Handler() {
            /**
             * The activity is reached only through this weak reference, so get() can return null
             * once the activity has been collected.
             */
            private var mActivity: WeakReference<AppCompatActivity>

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                //此处使用WeakReference 弱引用
                when (msg.what) {
                    CONSTANT_UPDATE_ADDRESS_HANDLER -> {
                        val result = msg.obj.toString()
                        if (dialog != null) {
                            // The dialog closes before parsing, so it closes even when the reply
                            // cannot be parsed.
                            WeiboDialogUtils.closeDialog(dialog)
                        }
                        try {
                            val jsonObject = JSONObject(result)
                            // A missing or non-numeric status throws, and the empty catch leaves
                            // the screen open with no message shown.
                            if (jsonObject.getInt("status") == 1) {
                                ToastUtil.showToast(mActivity.get(), "修改成功")
                                // Finishes only while the activity is still reachable.
                                mActivity.get()?.finish()
                            } else {
                                ToastUtil.showToast(mActivity.get(), "修改失败")
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            init {
                mActivity = WeakReference(activity)
            }
        }
    }
}
