// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): the callbacks of a
// print job.
package com.melbebex.www.jcprintersdk.callback;

import java.util.HashMap;

public interface PrintCallback {

    /**
     * 打印进度：已打印到第pageIndex页的第quantityIndex份
     */
    void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> customData);

    void onError(int errorCode);

    /**
     * 打印出错，printState为出错时的打印状态
     */
    void onError(int errorCode, int printState);

    void onCancelJob(boolean isSuccess);

    /**
     * 缓存区可接收数据：pageIndex为将要打印的页下标，bufferSize为可接收的页数
     */
    void onBufferFree(int pageIndex, int bufferSize);
}
