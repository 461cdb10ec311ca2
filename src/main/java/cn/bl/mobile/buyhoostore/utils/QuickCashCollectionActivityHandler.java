package cn.bl.mobile.buyhoostore.utils;

import android.os.Handler;

/**
 * 快速收银扫码页的消息处理
 */
public class QuickCashCollectionActivityHandler extends Handler {
}
