// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): the printer. A label
// drawn here is kept as JSON, which the app hands back with commitData. The printer is a device and
// there is none: opening one fails, the printer is never connected, and a print job reports error
// 5632 (no communication with the printer) through its callback.
package com.melbebex.www.jcprintersdk.printer;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class JCPrinter {

    /**
     * 已连接打印机的型号，未连接为0
     */
    public static int printerType;

    private JSONObject label;

    /**
     * 打印机报告的错误，errorCode为错误码
     */
    public static class PrinterException extends RuntimeException {
        public final int errorCode;

        public PrinterException(int errorCode) {
            super("printer error " + errorCode);
            this.errorCode = errorCode;
        }
    }

    /**
     * 按蓝牙地址打开打印机
     *
     * @return 0成功，-1失败（没有设备）
     */
    public int openPrinterByAddress(String address) {
        return -1;
    }

    /**
     * 关闭打印机；没有打开的打印机
     */
    public void close() {
    }

    /**
     * @return 0已连接，-1未连接
     */
    public int isConnection() {
        return -1;
    }

    /**
     * 开始一张新标签，宽高以毫米计
     */
    public void drawEmptyLabel(float width, float height, int rotate, String fontDir) {
        label = json("width", width, "height", height, "rotate", rotate, "fontDir", fontDir,
                "elements", new JSONArray());
    }

    public void drawLabelText(float x, float y, float width, float height, String value, String fontFamily,
                              float fontSize, int rotate, int textAlignHorizontal, int textAlignVertical,
                              int lineMode, float letterSpacing, float lineSpacing, boolean[] fontStyle) {
        JSONArray style = new JSONArray();
        for (boolean b : fontStyle) {
            style.put(b);
        }
        addElement(json("type", "text", "x", x, "y", y, "width", width, "height", height, "value", value,
                "fontFamily", fontFamily, "fontSize", fontSize, "rotate", rotate,
                "textAlignHorizontal", textAlignHorizontal, "textAlignVertical", textAlignVertical,
                "lineMode", lineMode, "letterSpacing", letterSpacing, "lineSpacing", lineSpacing,
                "fontStyle", style));
    }

    public void drawLabelBarCode(float x, float y, float width, float height, int codeType, String value,
                                 float fontSize, int rotate, float textHeight, int textPosition) {
        addElement(json("type", "barCode", "x", x, "y", y, "width", width, "height", height,
                "codeType", codeType, "value", value, "fontSize", fontSize, "rotate", rotate,
                "textHeight", textHeight, "textPosition", textPosition));
    }

    /**
     * 自drawEmptyLabel起画的标签
     */
    public byte[] generateLabelJson() {
        return String.valueOf(label).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 本次任务的总份数；任务不会开始
     */
    public void setTotalPrintQuantity(int quantity) {
    }

    /**
     * 开始打印任务：没有连接的打印机，回调错误5632
     */
    public void startPrintJob(int density, int paperType, int printMode, PrintCallback callback) {
        // Unlike the real SDK, which sends the job to a connected printer, this stub starts no
        // job; it calls onError(5632, 0) on the calling thread before startPrintJob returns.
        callback.onError(5632, 0);
    }

    /**
     * 提交各页的标签和打印参数；没有进行中的任务
     */
    public void commitData(List<String> printData, List<String> printInfo) {
    }

    /**
     * 结束打印任务
     *
     * @return 没有进行中的任务，为false
     */
    public boolean endPrintJob() {
        return false;
    }

    private void addElement(JSONObject element) {
        label.optJSONArray("elements").put(element);
    }

    private static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }
}
