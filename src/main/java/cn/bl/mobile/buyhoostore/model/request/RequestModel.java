/*
 * Declares an empty interface with no methods, usable as a common marker type.
 */
package cn.bl.mobile.buyhoostore.model.request;

public interface RequestModel {
}
