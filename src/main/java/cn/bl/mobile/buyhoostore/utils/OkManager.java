package cn.bl.mobile.buyhoostore.utils;

/**
 * OkHttp 请求管理
 */
public class OkManager {
}
