// Stand-in for the JPush SDK (vendor-only, not served): a notification push; extras are a JSON string.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
