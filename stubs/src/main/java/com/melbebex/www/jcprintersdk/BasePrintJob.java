// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): the base of a print
// job (state, current task and page, the printer's streams). The printer is a device and there is
// none: every command sent to it fails with error 5632 (no communication with the printer).
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasePrintJob {

    /**
     * 0空闲 1打印中 2暂停 3取消中 4出错 5一页完成 6等待结束
     */
    protected final AtomicInteger printState = new AtomicInteger(0);
    protected final Object lock = new Object();
    protected PrintTask currentTask;
    protected PageData pageData;
    protected InputStream inputStream;
    protected OutputStream outputStream;
    /**
     * 等待打印机回复的时间（毫秒）
     */
    protected int responseTimeout = 3000;

    private PrintCallback callback;

    public abstract HashSet<Integer> getIgnoredErrorCodes();

    public void startJob(PrintCallback callback, InputStream in, OutputStream out) {
        this.callback = callback;
        inputStream = in;
        outputStream = out;
        printState.set(0);
    }

    public abstract void printPage();

    /**
     * 一页的打印数据；替身不渲染图像，只为这一页建立份数为quantity的任务
     */
    public PageData createPageData(byte[] printData, int num, int quantity, boolean autoSupply, boolean rfidFilter) {
        currentTask = new PrintTask(quantity);
        pageData = new PageData();
        return pageData;
    }

    public abstract int[] getTrimmingMargins(int padding, int printMode, double itemMinWidth, double imageWidth);

    public abstract int getPrintHeadPixels();

    public abstract float getDotsPerMm();

    public abstract boolean sendEndPrint();

    public abstract void sendEndPage();

    public abstract boolean endJob(OutputStream out, InputStream in, PrintCallback callback);

    public abstract boolean cancelJob(OutputStream out, InputStream in, PrintCallback callback);

    protected void onPrintError(JCPrinter.PrinterException e) {
        if (callback != null) {
            callback.onError(e.errorCode, printState.get());
        }
    }

    protected void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> customData) {
        if (callback != null) {
            callback.onProgress(pageIndex, quantityIndex, customData);
        }
    }

    /**
     * 以打印点计的边距换算为毫米
     */
    protected float getPaddingMm(int padding) {
        return padding / getDotsPerMm();
    }

    protected int mm2Pix(float mm) {
        return Math.round(mm * getDotsPerMm());
    }

    protected void sendPrintStart() {
        throw noDevice();
    }

    protected void sendPageStart() {
        throw noDevice();
    }

    protected void sendPrintQuantity(int quantity) {
        throw noDevice();
    }

    protected void sendPrintData(PageData pageData) {
        throw noDevice();
    }

    private static JCPrinter.PrinterException noDevice() {
        return new JCPrinter.PrinterException(5632);
    }
}
