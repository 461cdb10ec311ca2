/*
 * Event payload that carries a single mutable text message in mMsg.
 */
package cn.bl.mobile.buyhoostore.evevtbus

class RefCancelOrderEvent(var mMsg: String)
