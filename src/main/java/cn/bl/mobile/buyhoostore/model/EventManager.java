/*
 * Marker event classes for EventBus; posting RefreshCommonMessageList makes the message-selection
 * dialog reload its list.
 */
package cn.bl.mobile.buyhoostore.model;

public class EventManager {


    public static class RefreshCommonMessageList{}
}
