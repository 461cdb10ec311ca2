// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): requests to the
// printer. The printer is a device and there is none: every request fails as unanswered.
package com.melbebex.www.jcprintersdk.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataSend {

    /**
     * 发送请求command并读回回复的包，最多等待waitTimes次
     */
    public static NiimbotSppPacket[] sendRequest(int waitTimes, OutputStream out, InputStream in, int command) throws IOException {
        throw new IOException("no device");
    }

    /**
     * @return 0成功，-3无回复
     */
    public static int sendPageSize(int width, int height, OutputStream out, InputStream in, int timeout) {
        return -3;
    }

    /**
     * @return 0成功，-3写入失败
     */
    public static int sendWriteRFID(byte[] rfid, OutputStream out, InputStream in, int timeout) throws IOException {
        throw new IOException("no device");
    }

    public static void readData(InputStream in, byte[] data) throws IOException {
        throw new IOException("no device");
    }
}
