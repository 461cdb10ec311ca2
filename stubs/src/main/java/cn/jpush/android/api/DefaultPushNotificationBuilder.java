// Stand-in for the JPush Android SDK (cn.jpush.android.api): the base of the notification styles.
// Push is a vendor service: plain stand-in.
package cn.jpush.android.api;

public abstract class DefaultPushNotificationBuilder {
}
