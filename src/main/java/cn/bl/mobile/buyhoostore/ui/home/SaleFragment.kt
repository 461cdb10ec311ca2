/*
 * Runs the sales-order screen: a ViewPager holding eight order-status child fragments, linked to a
 * TabLayout with custom tab views that carry badge counts, plus a search box. onCreateView builds
 * the title, fragment and badge lists first, then passes those same list objects to the pager
 * adapter. Badge counts come from a POST sent on a background thread through AccessNetwork, and
 * the reply is delivered to a Handler. The Handler refills the badge list by order state and
 * rebuilds every custom tab view. A search broadcasts refresh events over EventBus, and the typed
 * text is kept in the static searchText.
 */
package cn.bl.mobile.buyhoostore.ui.home

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.SimpleFragmentPagerAdapter
import cn.bl.mobile.buyhoostore.app.MyApplicationLike
import cn.bl.mobile.buyhoostore.bean.SaleOrderCountBean
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentAll
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentDeliveryFail
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentEvaluate
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentFinish
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentReceive
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentRider
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentSelf
import cn.bl.mobile.buyhoostore.fragment.SaleOrderFragmentSend
import cn.bl.mobile.buyhoostore.utils.AccessNetwork
import cn.bl.mobile.buyhoostore.utils.NetworkUtils
import cn.bl.mobile.buyhoostore.utils.ToastUtil
import cn.bl.mobile.buyhoostore.http.ZURL

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/*
*
* 订单页面的Fragment
* */
class SaleFragment : Fragment(), View.OnClickListener {
   private val TAG = this.javaClass.simpleName
   /**
    * Empty until inintData reads it from preferences; it is sent as shopUnique in the count
    * request.
    */
   private var shopId: String = ""

   private var consultLayout: View? = null

   //顶部标题
   private var mTitle: ArrayList<String> = ArrayList()
   //标题对应的fragment集合
   private var mFragment: ArrayList<Fragment> = ArrayList()
   //tab badge 相关
   private var mBadgeCountList: ArrayList<Int> = ArrayList()


   /**
    * Assigned in inintData, which runs inside onCreateView, so gainOrderCount must not be called
    * before the view has been created.
    */
   private lateinit var myHander: SaleOrederHander

   private lateinit var mVpSaleOrder: ViewPager
   private var mTablSaleOrder: TabLayout? = null
   private lateinit var mPagerAdapter: SimpleFragmentPagerAdapter
   private lateinit var mSearch: EditText
   private var update = false

   companion object {
      /**
       * The message "what" code that tags the count reply, so handleMessage can tell it apart from
       * other messages.
       */
      private const val CONSTANT_SALE_ORDER_COUNT = 1000
      /**
       * Posting a FirstEvent with this text makes onEventMainThread reload the badge counts.
       */
      const val CONSTANT_REFRESH_LIST_COUNT = "refreshSaleOrderSum"
      /**
       * Lives in the companion, so one value is shared by every instance and outlives a recreated
       * fragment; the watcher keeps it in sync with the search box.
       */
      var searchText = ""
   }


   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      consultLayout = inflater.inflate(R.layout.fragment_sale, container, false)
      // The guard stops a second registration when the view is recreated on the same instance;
      // onDestroy undoes it.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this)
      }
      // Must run before inintView, because the adapter is built from the lists this call fills.
      initFragments()
      inintView(consultLayout!!)
      inintData()
      return consultLayout
   }

   private fun inintView(consultayout: View) {
      mTablSaleOrder = consultayout.findViewById(R.id.tablSaleOrder)
      mVpSaleOrder = consultayout.findViewById(R.id.vpSaleOrder)!!
      mSearch = consultayout.findViewById(R.id.editSaleOrderSearch)!!
      mPagerAdapter = SimpleFragmentPagerAdapter(
         context,
         childFragmentManager,
         mFragment,
         mTitle,
         mBadgeCountList
      )
      mVpSaleOrder.adapter = mPagerAdapter
      mTablSaleOrder?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
         override fun onTabReselected(tab: TabLayout.Tab?) {

         }

         override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabTextView(tab, false)
         }

         override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
         }
      })
      mSearch.addTextChangedListener(watcher)
      // Posts a refresh event to each tab only when the search text is non-empty; otherwise it
      // shows a toast. It returns false for every action, so the editor's default handling still
      // runs.
      mSearch.setOnEditorActionListener { _, actionId, _ ->
         if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchText.isNotEmpty()) {
               EventBus.getDefault().post(FirstEvent("refreshOrderAll"))
               EventBus.getDefault().post(FirstEvent("refinishEvalute"))
               EventBus.getDefault().post(FirstEvent("refinishDeliveryFail"))
               EventBus.getDefault().post(FirstEvent("refreshOrderfinish"))
               EventBus.getDefault().post(FirstEvent("refinishReceive"))
               EventBus.getDefault().post(FirstEvent("refinishRider"))
               EventBus.getDefault().post(FirstEvent("refreshOrderSend"))
               EventBus.getDefault().post(FirstEvent(SaleOrderFragmentSelf.REFRESH_LIST_DATA_ONGOING))
            } else {
               ToastUtil.showToast(
                  context,
                  context?.getString(R.string.Stock_taking_not_null)
               )
            }
         }
         false
      }

      // setupWithViewPager creates the tabs from the adapter, so setUpTabBadge has to come after
      // it to replace those tabs' custom views.
      mTablSaleOrder!!.setupWithViewPager(mVpSaleOrder)
      setUpTabBadge()
   }

   val watcher: TextWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
         searchText = if (s.toString().isEmpty()) "" else s.toString()
      }
   }

   /**
    * Styles a tab through its custom view, which must contain the ids textview and tvTabItemLine.
    * A selected tab gets bold text and a visible underline; an unselected tab gets normal text and
    * a hidden underline. A null tab or custom view makes every step a no-op through the safe
    * calls.
    */
   private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
      Log.d(TAG, "updateTabTextView  COME IN ")
      if (isSelect) {
         val tabTextView =
            tab?.customView?.findViewById<TextView>(R.id.textview)
         val tabLine =
            tab?.customView?.findViewById<TextView>(R.id.tvTabItemLine)
         tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
         tabTextView?.text = tab?.text
         tabLine?.visibility = View.VISIBLE
         Log.d(TAG, "updateTabTextView  COME IN  isSelect")
      } else {
         val tabTextView =
            tab?.customView?.findViewById<TextView>(R.id.textview)
         val tabLine =
            tab?.customView?.findViewById<TextView>(R.id.tvTabItemLine)
         tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
         tabTextView?.text = tab?.text
         tabLine?.visibility = View.GONE
      }
   }

   private fun inintData() {
      myHander = SaleOrederHander(this)
      // Reads the "shop" preferences file; a missing shopId key yields an empty string.
      val shopData = requireActivity().getSharedPreferences(
         "shop",
         Context.MODE_PRIVATE
      )
      shopId = shopData.getString("shopId", "")!!
   }

   private fun initFragments() {
      // The titles, the fragments and the badge indices are aligned by position, and the Handler's
      // state-to-index mapping depends on this order.
      mTitle = arrayListOf("全部", "待发货", "待骑手配送", "配送异常", "待收货", "待自提", "待评价", "已完成")
      //可变状态角标初始化
      mBadgeCountList = ArrayList()
      // The inclusive range 0..7 adds eight zeros, one per tab.
      for (i in 0..7)
         mBadgeCountList.add(0)
      mFragment = arrayListOf(
         SaleOrderFragmentAll(),
         SaleOrderFragmentSend(),
         SaleOrderFragmentRider(),
         SaleOrderFragmentDeliveryFail(),
         SaleOrderFragmentReceive(),
         SaleOrderFragmentSelf(),
         SaleOrderFragmentEvaluate(),
         SaleOrderFragmentFinish()
      )
   }

   // 设置tab自定义布局以及刷新角标
   private fun setUpTabBadge() {
      val size: Int = mFragment.size
      for (i in 0..size) {
         val tab = mTablSaleOrder?.getTabAt(i)
         //解决记录上次tab没有释放或者复用时候父级依旧拥有child的问题
         val customView = tab?.customView
         // Detaching the old custom view from its parent first avoids the exception Android throws
         // when a view that already has a parent is added again.
         if (customView != null) {
            val parentLins = customView.parent
            if (parentLins != null) {
               try {
                  (parentLins as ViewGroup).removeView(customView)
               } catch (e: Exception) {
               }
            }
         }
         // Asks the adapter for a new item view for index i, replacing the previous one.
         tab?.customView = mPagerAdapter.getTabItemView(i)
      }
      mTablSaleOrder?.let {
         // The styled views were just replaced, so the currently selected tab is styled again.
         updateTabTextView(it.getTabAt(it.selectedTabPosition), true)
      }
   }

   fun gainOrderCount() {
      // When offline, it shows a toast and sends no request.
      if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
         ToastUtil.showToast(
            MyApplicationLike.getInstance(),
            getString(R.string.promptcontent)
         )
         return
      }
      // The request runs on a new thread, and its reply reaches myHander tagged with
      // CONSTANT_SALE_ORDER_COUNT.
      Thread(
         AccessNetwork(
            "POST",
            ZURL.getshopsSaleListCount(),
            "shopUnique=$shopId",
            myHander,
            CONSTANT_SALE_ORDER_COUNT,
            -1
         )
      ).start()
   }

   /**
    * With no threadMode set, EventBus uses POSTING, so this runs on the posting thread whatever
    * the method name says.
    */
   @Subscribe
   fun onEventMainThread(event: FirstEvent) {
      if (CONSTANT_REFRESH_LIST_COUNT == event.msg) {
         gainOrderCount()
      }
   }


   override fun onClick(v: View?) {
   }

   override fun onDestroy() {
      super.onDestroy()
      EventBus.getDefault().unregister(this)
   }


   /*订单各状态数量更新handler*/
   private class SaleOrederHander(saleFragment: SaleFragment) :
      Handler() {
      /**
       * A weak reference, so a queued message does not keep a destroyed fragment in memory.
       */
      private val mFragment: WeakReference<SaleFragment> =
         WeakReference(saleFragment)

      /**
       * The Handler was built with no Looper argument, so it handles messages on the thread that
       * created it, here the thread running onCreateView.
       */
      override fun handleMessage(msg: Message) {
         super.handleMessage(msg)
         // If the fragment has already been collected, the message is dropped.
         val fragment: SaleFragment = mFragment.get() ?: return
         val result: String = msg.obj?.toString() ?: ""
         when (msg.what) {
            CONSTANT_SALE_ORDER_COUNT -> {

               val saleOrderCount =
                  Gson().fromJson(result, SaleOrderCountBean::class.java)
               // Only status 1 changes the badges; any other status leaves the current counts and
               // tab views as they are.
               if (saleOrderCount.status != null && saleOrderCount.status == 1) {
                  val data: MutableList<SaleOrderCountBean> = saleOrderCount.data

                  // Resetting to eight zeros makes any state missing from the reply show 0 instead
                  // of an old count.
                  fragment.mBadgeCountList.clear()
                  for (i in 0..7)
                     fragment.mBadgeCountList.add(0)

                  // Each handleState maps to one tab index, and unknown states are ignored. For
                  // example, an entry with handleState 7 and count 3 sets index 2, the third tab,
                  // to 3, while -1 fills the first tab.
                  for (tempData in data) {
                     //按订单状态写入对应tab的角标数量
                     when (tempData.handleState) {
                        -1 -> fragment.mBadgeCountList[0] = tempData.count
                        2 -> fragment.mBadgeCountList[1] = tempData.count
                        7 -> fragment.mBadgeCountList[2] = tempData.count
                        10 -> fragment.mBadgeCountList[3] = tempData.count
                        3 -> fragment.mBadgeCountList[4] = tempData.count
                        9 -> fragment.mBadgeCountList[5] = tempData.count
                        6 -> fragment.mBadgeCountList[6] = tempData.count
                        4 -> fragment.mBadgeCountList[7] = tempData.count
                     }
                  }
                  // Rebuilds the tab views so the new counts are shown.
                  fragment.setUpTabBadge()
               }
            }
         }
      }

   }
}
