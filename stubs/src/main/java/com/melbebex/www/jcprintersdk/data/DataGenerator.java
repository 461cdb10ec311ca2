// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): packets the printer
// may send.
package com.melbebex.www.jcprintersdk.data;

public class DataGenerator {

    /**
     * 打印机报告异常code的包（命令字-37）
     */
    public static byte[] generateAbnormalResponse(int code) {
        return new NiimbotSppPacket(-37, new byte[]{(byte) code}).toBytes();
    }
}
