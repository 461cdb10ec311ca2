/*
 * Binds or clears the JPush alias of this device, numbering every request with a static counter.
 */
package cn.bl.mobile.buyhoostore.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名
 */
public class JPushUtil {

    private static int sequence;

    /**
     * 设置推送别名（账号）；传空串时删除别名，退出登录后不再收到该账号的推送
     */
    public static void setTagAndAlias(String alias, Context context) {
        // Incremented before each call, so every set or delete request carries a new sequence
        // number.
        sequence++;
        // Null and empty both lead to deletion.
        if (alias == null || alias.isEmpty()) {
            JPushInterface.deleteAlias(context, sequence);
        } else {
            JPushInterface.setAlias(context, sequence, alias);
        }
    }
}
