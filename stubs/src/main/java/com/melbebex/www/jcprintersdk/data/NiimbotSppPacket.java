// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): one packet of the
// printer link, framed as command, length, data.
package com.melbebex.www.jcprintersdk.data;

public class NiimbotSppPacket {

    private final int commandWord;
    private final byte[] data;

    public NiimbotSppPacket(int commandWord, byte[] data) {
        this.commandWord = commandWord;
        this.data = data;
    }

    public int getCommandWord() {
        return commandWord;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[data.length + 2];
        bytes[0] = (byte) commandWord;
        bytes[1] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 2, data.length);
        return bytes;
    }
}
