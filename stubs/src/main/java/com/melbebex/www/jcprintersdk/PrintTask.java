// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): the copies of one
// page and how many of them are printed.
package com.melbebex.www.jcprintersdk;

public class PrintTask {

    /**
     * 要写入标签的RFID，为空时不写
     */
    public byte[] rfidData;
    public int remainQuantity;

    private final int totalCount;
    private int printedCount;

    public PrintTask(int totalCount) {
        this.totalCount = totalCount;
        remainQuantity = totalCount;
    }

    public void updatePrintedCount(int printedCount) {
        this.printedCount = printedCount;
        remainQuantity = totalCount - printedCount;
    }

    public int getPrintedCount() {
        return printedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isFinished() {
        return printedCount >= totalCount;
    }
}
