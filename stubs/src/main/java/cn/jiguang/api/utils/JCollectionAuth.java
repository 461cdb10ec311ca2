// Stand-in for the JPush/JCore SDK (cn.jiguang.api.utils): the user's consent to data collection.
// Push is a vendor service: plain stand-in that collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    /**
     * Empty here; JPush records the consent.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
