/*
 * Lets the user pick one shop from a list fetched from the server and hands it back to the calling
 * screen as the activity result. Startup reads shop and staff identifiers from the "shop"
 * preferences, binds the adapter to shopDatas and starts a background POST through AccessNetwork.
 * MyHandler receives the reply on the main thread, parses it with Gson and fills both shopDatas,
 * which is shown, and orginalhopDatas, which the search filters from. A tapped row is returned as
 * the Serializable extra "shopData" with RESULT_OK, and the screen closes.
 */
package cn.bl.mobile.buyhoostore.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.ShopSwitchAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.utils.Tools
import cn.bl.mobile.buyhoostore.webbag.BaseActivity
import cn.bl.mobile.buyhoostore.http.ZURL
import com.google.gson.Gson
import java.io.Serializable
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class ShopSwitchActivity : BaseActivity(), View.OnClickListener {
    private var newLoadDialog: Dialog? = null
    private var shopAdater: ShopSwitchAdapter? = null
    /**
     * The adapter is built on this one instance, which is only cleared and refilled and never
     * replaced, so notifyDataSetChanged shows each change.
     */
    private var shopDatas: ArrayList<ShopSwitchBean.Data>? = null
    private var orginalhopDatas: ArrayList<ShopSwitchBean.Data>? = null
    private var shopSwitchHandler: MyHandler? = null
    private var userId: String? = null
    private var staffAccount: String? = null
    private var managerUnique: String? = null
    private var staffPosition: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_switch)
        // Must run before initData, because initData calls getShopList, which passes this handler
        // to the network thread.
        shopSwitchHandler = MyHandler(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {

    }

    private fun initData() {
        shopDatas = ArrayList<ShopSwitchBean.Data>()
        orginalhopDatas = ArrayList<ShopSwitchBean.Data>()
        val store = getSharedPreferences("shop", Context.MODE_PRIVATE)
        userId = store.getString("shopId", "")
        staffAccount = store.getString("staffAccount", "")
        managerUnique = store.getString("managerUnique", "")
        staffPosition = store.getString("staffPosition", "")
        shopAdater = ShopSwitchAdapter(shopDatas!!)
        findViewById<ListView>(R.id.lvShopList)!!.setAdapter(shopAdater)
        // An empty name asks the server for the whole list; searching afterwards filters locally.
        getShopList("")
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivShopSwitchBack)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvShopSwitchSearch)!!.setOnClickListener(this)
        // position indexes shopDatas, the possibly filtered list on screen, so the returned shop
        // matches the tapped row.
        findViewById<ListView>(R.id.lvShopList)!!.setOnItemClickListener { parent, view, position, id ->
            var shopData: ShopSwitchBean.Data = shopDatas!![position]
            var intent: Intent = Intent()
            // The caller reads the "shopData" extra; the cast selects the Serializable overload of
            // putExtra.
            intent.putExtra("shopData", shopData as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Returns at once after starting the thread; the list arrives later through shopSwitchHandler.
     */
    fun getShopList(shopText: String) {
        // When offline, only a toast is shown and no loading dialog is created.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(
                MyApplicationLike.getInstance(),
                getString(R.string.promptcontent)
            )
            return
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
        val shopListThread = Thread(
            AccessNetwork(
                "POST", ZURL.getshoplistTWO(), "managerUnique=" + this.managerUnique
                        + "&shopUnique=" + this.userId + "&staffPosition=" + this.staffPosition + "&shop_name=" + shopText,
                shopSwitchHandler, CONSTANT_QUERY_SHOP_LIST, -1
            )
        )
        // AccessNetwork reports back to shopSwitchHandler with what set to
        // CONSTANT_QUERY_SHOP_LIST, which is the only code MyHandler handles.
        shopListThread.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivShopSwitchBack -> {
                finish()
            }
            R.id.tvShopSwitchSearch -> {
                // Filter the already loaded shops by name
                val shopName: String =
                    findViewById<EditText>(R.id.edtSearchOrder)!!.getText().toString().trim()
                // The displayed list is rebuilt from orginalhopDatas each time; e.g. shops "Fruit
                // A" and "Dairy B" searched with "Fruit" leave only "Fruit A". contains is
                // case-sensitive.
                shopDatas!!.clear()
                if (shopName.isEmpty()) {
                    shopDatas!!.addAll(orginalhopDatas!!)
                } else {
                    for (data in orginalhopDatas!!) {
                        if (data.shopName.contains(shopName)) {
                            shopDatas!!.add(data)
                        }
                    }
                }
                shopAdater?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val CONSTANT_QUERY_SHOP_LIST = 10010

        /**
         * The no-argument Handler uses the looper of the thread that creates it, the main thread
         * from onCreate. The weak reference keeps queued messages from holding the activity, and a
         * collected activity makes the message a no-op.
         */
        private class MyHandler(activity: ShopSwitchActivity) : Handler() {
            private var mActivity: WeakReference<ShopSwitchActivity>


            init {
                mActivity = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val theActivity = mActivity.get() ?: return
                // A null reply becomes "", which JSONObject rejects with a JSONException, so it
                // ends in the catch branch.
                var result = if (msg.obj == null) "" else msg.obj.toString()
                if (msg.what == CONSTANT_QUERY_SHOP_LIST) {
                    try {
                        var obj = JSONObject(result)
                        var status: Int = obj.getInt("status")
                        // The dialog is dismissed once a status has been read, whatever its value.
                        Tools.dialogDimss(theActivity.newLoadDialog)
                        if (status == 1) {
                            var shopListBean =
                                Gson().fromJson(result, ShopSwitchBean::class.java)
                            var datas: List<ShopSwitchBean.Data>? = shopListBean.data
                            // A null or empty data list leaves the shown list untouched.
                            if (datas != null && datas.size!! > 0) {
                                theActivity.shopDatas!!.clear()
                                theActivity.shopDatas!!.addAll(datas)
                                theActivity.orginalhopDatas!!.addAll(datas)
                            }
                            theActivity.shopAdater?.notifyDataSetChanged()
                        } else
                            Tools.showErrMsg(obj, theActivity);
                    } catch (e: JSONException) {
                        // Also dismissed here, so a malformed reply or a missing "status" does not
                        // leave the dialog open.
                        Tools.dialogDimss(theActivity.newLoadDialog)
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
