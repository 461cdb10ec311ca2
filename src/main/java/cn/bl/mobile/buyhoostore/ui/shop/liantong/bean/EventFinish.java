/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class EventFinish {
}
