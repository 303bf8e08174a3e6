// Stand-in for the JPush Android SDK (cn.jpush.android.api.NotificationMessage).
// A small working replacement written from the app's calls.
package cn.jpush.android.api;

/**
 * 一条通知；notificationExtras是推送时附带的JSON
 */
public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
