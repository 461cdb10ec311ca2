// Stand-in for the JPush Android SDK (cn.jpush.android.api): a notification style with action
// buttons. Push is a vendor service: plain stand-in.
package cn.jpush.android.api;

import android.content.Context;

public class MultiActionsNotificationBuilder extends DefaultPushNotificationBuilder {

    public MultiActionsNotificationBuilder(Context context) {
    }

    /**
     * Adds no button, unlike JPush.
     */
    public void addJPushAction(int drawable, String text, String extraKey) {
    }
}
