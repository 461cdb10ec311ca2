// Stand-in for the JPush Android SDK (cn.jpush.android.api): a notification style with the app's
// layout. Push is a vendor service: plain stand-in.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {

    public int layoutIconDrawable;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
        super(context);
    }
}
