/*
 * Declares no fields or methods, so an instance holds no data of its own.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class UpLoadHeadReponseModel {
}
