// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): the packets in bytes
// read from the printer, in the frame of data.NiimbotSppPacket (command, length, data).
package com.melbebex.www.jcprintersdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PacketBean {

    public int command;
    public byte[] data;

    /**
     * 依次拆出完整的包，末尾不完整的字节舍去
     */
    public static List<PacketBean> parse(byte[] bytes) {
        List<PacketBean> list = new ArrayList<>();
        int i = 0;
        while (i + 2 <= bytes.length) {
            int length = bytes[i + 1] & 0xFF;
            if (i + 2 + length > bytes.length) {
                break;
            }
            PacketBean bean = new PacketBean();
            bean.command = bytes[i];
            bean.data = Arrays.copyOfRange(bytes, i + 2, i + 2 + length);
            list.add(bean);
            i += 2 + length;
        }
        return list;
    }
}
