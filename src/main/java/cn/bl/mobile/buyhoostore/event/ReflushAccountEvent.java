/*
 * Field-less class; its instances carry no data, so only their type tells them apart.
 */
package cn.bl.mobile.buyhoostore.event;

public class ReflushAccountEvent {
}
