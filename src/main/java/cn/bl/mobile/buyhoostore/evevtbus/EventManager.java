/*
 * Declares one empty nested class, RefreshCommonMessageList, which holds no fields or data.
 */
package cn.bl.mobile.buyhoostore.evevtbus;

public class EventManager {
    public static class RefreshCommonMessageList{}
}
