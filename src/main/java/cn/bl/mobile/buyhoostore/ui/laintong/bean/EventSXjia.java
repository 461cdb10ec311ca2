/*
 * Declares an empty class with no fields or methods, so an instance carries nothing but its type.
 */
package cn.bl.mobile.buyhoostore.ui.laintong.bean;

public class EventSXjia {
}
