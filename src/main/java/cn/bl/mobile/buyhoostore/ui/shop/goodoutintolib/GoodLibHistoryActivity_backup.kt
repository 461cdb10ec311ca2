/*
 * Shows a titled history screen whose header has a back button, a search shortcut and a kind
 * filter that opens as a drop-down popup. Tapping the kind icon builds a new popup and wires its
 * three rows so that each posts a message to a main-thread handler. The handler marks the chosen
 * row, copies its label into the header and dismisses the popup after a short delay, and dismissal
 * restores the header arrow. The popup view fields are lateinit and set only in choiceKind, so
 * selection messages work only after the popup has been opened once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.utils.ViewUtils

class GoodLibHistoryActivity_backup : AppCompatActivity(), View.OnClickListener {
    /**
     * Handler message codes: the first three each select one popup row, and DISMISSPOPWINDOW
     * closes the popup after DISMISSPOPWINDOWTIME milliseconds.
     */
    private val SHOWHISAllIMG = 1001
    private val SHOWHISHANDIMG = 1002
    private val SHOWHISORDERIMG = 1003
    private val DISMISSPOPWINDOW = 1004
    private val DISMISSPOPWINDOWTIME = 100L

    /**
     * These are assigned in choiceKind on every opening; reading them before the first opening
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var popWindow: PopupWindow
    private lateinit var mContView: View
    private lateinit var hisAllImg: ImageView
    private lateinit var hisAllTv: TextView
    private lateinit var hisHandImg: ImageView
    private lateinit var hisHandTv: TextView
    private lateinit var hisOrderImg: ImageView
    private lateinit var hisOrderTv: TextView
    var isOpen = false

    /**
     * Bound to the main looper, so the view changes in handleMessage run on the UI thread.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg?.what) {
                // Each select branch marks one row and clears the other two. It then invalidates
                // and updates the popup so the change is drawn, and queues the dismissal 100 ms
                // later so the choice is briefly visible.
                SHOWHISAllIMG -> {
                    setSelect(hisAllImg, hisAllTv)
                    setNotSelect(hisHandImg, hisHandTv)
                    setNotSelect(hisOrderImg, hisOrderTv)

                    mContView.invalidate()
                    popWindow.update()
                    sendEmptyMessageDelayed(DISMISSPOPWINDOW, DISMISSPOPWINDOWTIME)
                }
                SHOWHISHANDIMG -> {
                    setSelect(hisHandImg, hisHandTv)
                    setNotSelect(hisAllImg, hisAllTv)
                    setNotSelect(hisOrderImg, hisOrderTv)

                    mContView.invalidate()
                    popWindow.update()
                    sendEmptyMessageDelayed(DISMISSPOPWINDOW, DISMISSPOPWINDOWTIME)
                }
                SHOWHISORDERIMG -> {
                    setSelect(hisOrderImg, hisOrderTv)
                    setNotSelect(hisAllImg, hisAllTv)
                    setNotSelect(hisHandImg, hisHandTv)

                    mContView.invalidate()
                    popWindow.update()
                    sendEmptyMessageDelayed(DISMISSPOPWINDOW, DISMISSPOPWINDOWTIME)
                }
                DISMISSPOPWINDOW -> {
                    // Dismissing fires the listener set in choiceKind, which switches the header
                    // arrow back.
                    popWindow.dismiss()
                }
            }
        }
    }


    companion object {
        private var GOODLIBHISTORYTITLE: String = "GoodLibHistoryTitle"
        /**
         * Passes the title under the GOODLIBHISTORYTITLE key, which initView reads back.
         */
        fun toGoodLibHistoryActivity(activity: AppCompatActivity, title: String) {
            val intent = Intent(activity, GoodLibHistoryActivity_backup::class.java)
            intent.putExtra(GOODLIBHISTORYTITLE, title)
            activity.startActivity(intent)
        }
    }

    /**
     * Set in initView and later passed on by the search click.
     */
    lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goodlibhis_layout_backup)

        // initView runs before initListener, so title is set before any click can read it.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // A missing extra becomes an empty string. For example, the title "入库" shows "入库历史", and
        // no title shows only "历史".
        title = intent.getStringExtra(GOODLIBHISTORYTITLE) ?: ""
        findViewById<TextView>(R.id.title_name)!!.text = "$title" + "历史"
    }

    private fun initData() {
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.base_title_back)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.goodLIbHisKindImg)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.goodLIbHisSerachImg)!!.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.base_title_back -> {
                finish()
            }
            R.id.goodLIbHisKindImg -> {
                choiceKind()
            }
            R.id.goodLIbHisSerachImg -> {
                // Hands the same title on to the search screen.
                GoodSearchLibHistory.toGoodSearchLibHistory(this, title)
            }
        }
    }

    /**
     * Each call inflates a new content view and creates a new popup. Later handler messages then
     * act on these newest views.
     */
    private fun choiceKind() {
        // The icon shows ic_gray_down while the popup is open, and onDismiss resets it to
        // ic_gray_up.
        findViewById<ImageView>(R.id.goodLIbHisKindImg)!!.setImageResource(R.drawable.ic_gray_down)
        mContView = View.inflate(this, R.layout.activity_pop_goodoutlib_layout, null)
        // A focusable popup that is also outside-touchable closes when the user taps outside it.
        popWindow = PopupWindow(mContView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.inputMethodMode=PopupWindow.INPUT_METHOD_NEEDED
        popWindow.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        popWindow.isOutsideTouchable = true
        // The content is measured from the popup's layout sizes before it is shown.
        mContView.measure(ViewUtils.makeDropDownMeasureSpec(popWindow.width), ViewUtils.makeDropDownMeasureSpec(popWindow.height))
        // Anchors the popup directly below goodLibHisRel, with no offset.
        popWindow.showAsDropDown(findViewById<RelativeLayout>(R.id.goodLibHisRel), 0, 0, Gravity.START)

        val hisAll = popWindow.contentView.findViewById<LinearLayout>(R.id.goodsOutHisAllLin)!!
        hisAllImg = popWindow.contentView.findViewById(R.id.goodsOutHisAllImg)!!
        hisAllTv = popWindow.contentView.findViewById(R.id.goodsOutHisAllTv)!!
        val hisHand = popWindow.contentView.findViewById<LinearLayout>(R.id.goodsOutHisHandLin)!!
        hisHandImg = popWindow.contentView.findViewById(R.id.goodsOutHisHandImg)!!
        hisHandTv = popWindow.contentView.findViewById(R.id.goodsOutHisHandTv)!!
        val hisOrder = popWindow.contentView.findViewById<LinearLayout>(R.id.goodsOutHisOrderLin)!!
        hisOrderImg = popWindow.contentView.findViewById(R.id.goodsOutHisOrderImg)!!
        hisOrderTv = popWindow.contentView.findViewById(R.id.goodsOutHisOrderTv)!!

        // The row clicks only post messages, so all selection handling stays in the handler.
        hisAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                handler.sendEmptyMessage(SHOWHISAllIMG)
            }
        })
        hisHand.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                handler.sendEmptyMessage(SHOWHISHANDIMG)
            }
        })
        hisOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                handler.sendEmptyMessage(SHOWHISORDERIMG)
            }
        })
        popWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                findViewById<ImageView>(R.id.goodLIbHisKindImg)!!.setImageResource(R.drawable.ic_gray_up)
            }
        })
    }

    /**
     * The unchosen row hides its image and turns its text black6.
     */
    private fun setNotSelect(notImg: ImageView, notTv: TextView) {
        notImg.visibility = View.GONE
        notTv.setTextColor(ContextCompat.getColor(this, R.color.black6))
    }

    /**
     * Besides marking the row, this writes the row's trimmed label into goodLibHisKindTv, so the
     * header shows the current kind.
     */
    private fun setSelect(Img: ImageView, hisTv: TextView) {
        Img.visibility = View.VISIBLE
        hisTv.setTextColor(resources.getColor(R.color.black3))
        findViewById<TextView>(R.id.goodLibHisKindTv)!!.text = "${hisTv.text}".trim()
    }
}
