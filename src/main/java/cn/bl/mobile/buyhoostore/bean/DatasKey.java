/*
 * Holds two String key constants that share one spelling across callers.
 */
package cn.bl.mobile.buyhoostore.bean;

public class DatasKey {

   public static final  String SEARCH_INFO="searchInfo";
   public static final  String LOCATION_INFO="locationInfo";
}
