/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package cn.bl.mobile.buyhoostore.data.db;

public interface CityQuery {
}
