// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): checks on bytes read
// from the printer.
package com.melbebex.www.jcprintersdk.data;

public class DataCheck {

    /**
     * data中是否含有连续的part
     */
    public static boolean isContainData(byte[] data, byte[] part) {
        for (int i = 0; i + part.length <= data.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return true;
            }
        }
        return false;
    }
}
