/*
 * Holds one shared PopUpHeadView that builds a drop-down PopupWindow under an anchor view group.
 * The companion keeps a single stored instance. The three-argument getInstance creates it only
 * when none is stored, so its later arguments are ignored until setInstance(null) clears it.
 * getPopupWindow builds a new focusable, full-width window on each call and shows it at once.
 */
package cn.bl.mobile.buyhoostore.view

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

class PopUpHeadView private constructor(val contentView: View, val linearLa:ViewGroup, val copies: Int) {

    companion object {
        private var  instance: PopUpHeadView? = null
        fun getInstance(): PopUpHeadView? {
            return instance
        }

        fun setInstance(instance: PopUpHeadView?) {
            PopUpHeadView.instance = instance
        }

        /**
         * Checks twice, the second time under a lock on the class, so concurrent first calls
         * create only one instance.
         */
        fun getInstance(conView: View, linearLay:ViewGroup, cop: Int): PopUpHeadView{
            if (getInstance() == null) {
                synchronized(PopUpHeadView::class) {
                    if (getInstance() == null) {

                        setInstance(
                            PopUpHeadView(
                                conView,
                                linearLay,
                                cop
                            )
                        )
                    }
                }
            }

            return getInstance()!!
        }

    }


    var TAG = this::class.java.simpleName

    fun getPopupWindow(): PopupWindow {

        val popupWindow= PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true)
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        popupWindow.isOutsideTouchable = true//点击空白处消失

        // On API 24 and above the height is set from the space left below the anchor; older
        // versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= 24) {
            val virtualDisplayMetrics = linearLa.resources.displayMetrics
            val heightRemaining = virtualDisplayMetrics.heightPixels

            //获取View的位置
            val viewInWindow = Rect()
            linearLa.getGlobalVisibleRect(viewInWindow)
            // Example: a screen height of 1920 and an anchor bottom of 400 give 1520, and copies
            // of 2 make the window 760 tall. A copies value of 0 would throw on division.
            val availableHeight = heightRemaining - viewInWindow.bottom
            popupWindow.height = availableHeight / copies
            popupWindow.showAsDropDown(linearLa, 0, 0)
        } else {
            popupWindow.showAsDropDown(linearLa, 0, 0)
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(0))//设置透明背景

        return popupWindow
    }


}
