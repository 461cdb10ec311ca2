// Stand-in for the JPush Android SDK (cn.jpush.android.api): a notification style. Push is a
// vendor service: plain stand-in, no push arrives to use it.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder extends DefaultPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
