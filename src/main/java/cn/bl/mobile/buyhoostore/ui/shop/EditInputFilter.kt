/*
 * Rejects any typed or pasted text that contains a character in the pattern's ranges, and shows a
 * toast instead of inserting it.
 */
package cn.bl.mobile.buyhoostore.ui.shop

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

import cn.bl.mobile.buyhoostore.utils.ToastUtil

import java.util.regex.Pattern

/**
 * EditText控件获取全局的input过滤方法，不允许输入不支持的内容
 */
class EditInputFilter(//上下文对象
        val mRcontext: Context) : InputFilter {
    /**
     * Only the inserted source is checked, not dest. One match anywhere drops the whole insertion
     * by returning "". Null tells the EditText to keep the input as typed. The pattern is compiled
     * again on every call.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]")
        val emojiMatcher = emoji.matcher(source)
        if (emojiMatcher.find()) {
            ToastUtil.showToast(mRcontext, "只能输入汉字,英文，数字")
            return ""
        }
        return null
    }
}
