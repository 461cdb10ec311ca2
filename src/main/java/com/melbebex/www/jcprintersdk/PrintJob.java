/*
 * Drives one label printer over a pair of byte streams: it starts a job, sends each page with its
 * size, quantity, bitmap and optional RFID data, then polls the input stream for progress and
 * error packets until the page's task is done. printPage, cancelJob and endJob change the shared
 * integer printState under lock, and the polling loops read it to decide whether to keep waiting,
 * time out or stop. Progress reported by the printer counts across the whole job, so finishedCount
 * and countedTasks turn it into a count for the current task. endJob or cancelJob must end the
 * work that printPage starts, and they reset the state to 0.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingDeque;

public class PrintJob extends BasePrintJob {
    /**
     * Lazily created singleton; the field is volatile so the double-checked locking in getInstance
     * publishes a fully built object.
     */
    public static volatile PrintJob instance;
    /**
     * Tasks whose total has already been added to finishedCount; the set stops a task from being
     * added twice.
     */
    public final HashSet<PrintTask> countedTasks = new HashSet<>();
    /**
     * Sum of getTotalCount over finished tasks, subtracted from the printer's job-wide progress
     * index.
     */
    public int finishedCount = 0;
    /**
     * Only ever cleared here, on a state mismatch in printPage and at the end of cancelJob.
     */
    public LinkedBlockingDeque<Task> taskQueue = new LinkedBlockingDeque<>();

    public static PrintJob getInstance() {
        if (instance == null) {
            synchronized (PrintJob.class) {
                if (instance == null) {
                    instance = new PrintJob();
                }
            }
        }
        return instance;
    }

    public abstract static class Task implements Runnable {
        /**
         * The name argument is ignored.
         */
        public Task(String name) {
        }
    }

    /**
     * 打印进度及标签 rfid
     */
    public static class RfidProgress {
        public int count = 0;
        public int index;
        public String rfid;

        /**
         * Keeps the printed-label index and the RFID bytes converted to text; an empty array is
         * passed when the packet carries no RFID.
         */
        public RfidProgress(int index, byte[] bytes) {
            this.index = index;
            rfid = ByteUtil.convertRFIDBytesToString(bytes);
        }

        @Override
        public String toString() {
            return "index:" + index + "rfid:" + rfid;
        }
    }

    @Override
    public HashSet<Integer> getIgnoredErrorCodes() {
        return new HashSet<>();
    }

    /**
     * Counters are reset after the base start so progress from an earlier job is not subtracted
     * from the new one.
     */
    @Override
    public void startJob(PrintCallback callback, InputStream in, OutputStream out) {
        super.startJob(callback, in, out);
        countedTasks.clear();
        finishedCount = 0;
    }

    @Override
    public void printPage() {
        LogUtil.debug("c2", "printPage", "method begin");

        // An empty array is passed, so no printer error is filtered out for this page.
        DataProcess.setIgnoredErrors(new byte[0]);
        PrintStatusManager.getInstance().setIdle(false);

        // State 2, a pause requested before the task started, skips the page entirely.
        if (printState.get() == 2) {
            LogUtil.debug("y3", "printPage", "开始任务之前点击了暂停");
            return;
        }

        try {
            synchronized (lock) {
                LogUtil.debug("c2", "printPage", "start print begin");
                int beforeState = printState.get();
                // Only an idle job (0) or one whose previous task finished (5) may send a page;
                // state 5 continues the open print job without a new start command.
                if (beforeState != 0 && beforeState != 5) {
                    LogUtil.error("c2", "printPage", "failed to start print cause of wrong state:" + beforeState);
                    return;
                }
                if (printState.get() == 0) sendPrintStart();
                printState.set(1);

                LogUtil.debug("c2", "printPage", "send page data begin");
                beforeState = printState.get();
                // The state is read again after being set to 1; if it is anything else the page is
                // not sent and the queued tasks are dropped.
                if (beforeState == 1) {
                    sendPageStart();

                    // 发送rfid
                    if (currentTask.rfidData != null && currentTask.rfidData.length > 0
                            && (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                        sendWriteRfid(currentTask.rfidData);
                    }

                    // 设置纸张尺寸
                    sendPageSize(this.pageData.height, this.pageData.width);
                    sendPrintQuantity(currentTask.remainQuantity);
                    sendPrintData(pageData);
                    sendEndPage();

                    try {
                        // wait releases the lock for about 10 ms so another thread, such as
                        // cancelJob, can get in before polling starts.
                        lock.wait(10);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                    }

                    LogUtil.debug("c2", "printPage", "send page data end");

                } else {
                    LogUtil.error("c2", "printPage", "failed to send page data cause of wrong state:" + beforeState);
                    taskQueue.clear();
                }
            }
            // Polling runs outside the lock so cancelJob can take it while progress is awaited; a
            // cancel or error state makes the poll stop.
            if (printState.get() == 1) waitProgressResponse(true);
        } catch (JCPrinter.PrinterException e) {
            // Any printer error marks the state as 4 before the callback, so cancelJob later takes
            // the endJob path.
            printState.set(4);
            onPrintError(e);
        }

        LogUtil.debug("c2", "printPage", "end");
    }

    /**
     * Handles a status packet that arrives while waiting for another command's reply, with the
     * same progress arithmetic as waitProgressResponse.
     */
    public final void handleStatusPacket(NiimbotSppPacket packet) {
        PrintJob.RfidProgress progress = parseProgress(packet.toBytes());
        if (progress != null) {
            // The printer index counts across tasks: if an earlier task of 5 labels is done
            // (finishedCount 5) and the index is 7, 2 is passed to updatePrintedCount.
            currentTask.updatePrintedCount(progress.index - finishedCount);
            double carbon;
            int angle = pageData.rotate;
            // For a rotated label the printed length along the feed is the label width, otherwise
            // its height; that length is reported as carbonUsed.
            if (angle == 90 || angle == 270) {
                carbon = pageData.labelWidth;
            } else {
                carbon = pageData.labelHeight;
            }
            HashMap<String, Object> ext = new HashMap<String, Object>(1);
            if (!TextUtils.isEmpty(progress.rfid)) ext.put("rfid", progress.rfid);
            ext.put("carbonUsed", carbon);
            onProgress(currentTask.getPrintedCount(), currentTask.getTotalCount(), ext);

            //打印完成
            if (currentTask.isFinished()) {
                updateFinishedCount();
                printState.set(5);
            }
        }
    }


    @Override
    public PageData createPageData(byte[] printData, int num, int quantity, boolean autoSupply, boolean rfidFilter) {
        // Auto supply and RFID filtering are always passed as false, whatever the caller asks.
        return super.createPageData(printData, num, quantity, false, false);
    }

    @Override
    public int[] getTrimmingMargins(int padding, int printMode, double itemMinWidth, double imageWidth) {
        // Trims both sides against the 856-dot head width.
        int height = BitmapFileUtils.getTrimming(printMode, (int) itemMinWidth, (int) imageWidth, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintHeadPixels());
        int blackOffset;

        // With a positive trimming height, that value fills the second and fourth margins; the
        // third is always the padding converted to pixels.
        if (height > 0) {
            blackOffset = height;
            return new int[]{0, blackOffset, mm2Pix(getPaddingMm(padding)), blackOffset};
        }
        return new int[]{0, 0, mm2Pix(getPaddingMm(padding)), 0};
    }

    @Override
    public int getPrintHeadPixels() {
        // With 11.81 dots per mm, 856 dots is about 72.5 mm of printable width.
        return 856;
    }

    @Override
    public float getDotsPerMm() {
        // 11.81 dots per mm equals 300 dots per inch (300 / 25.4).
        return 11.81f;
    }

    /**
     * Sends the cancel command up to 10 times and returns true as soon as a reply with command
     * word -48 carries 1 in its first data byte.
     */
    public boolean cancelPrint() {
        LogUtil.info("c2", "cancelPrint", "call method");
        int retry = 0;
        while (retry < 10) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, PrinterGlobals.CMD_CANCEL_PRINT);

                //检查packet是否正常
                if (packets.length == 0) {
                    // No reply at all is treated as a communication failure, as is an IOException
                    // below.
                    throw new JCPrinter.PrinterException(5632);
                }

                boolean cancelSuccess = false;
                for (NiimbotSppPacket packet : packets) {
                    //检查packet是否正常
                    if (packet.getCommandWord() == -37) {
                        // An error packet makes checkAbnormalResponse throw, which leaves the
                        // retry loop with the exception.
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleStatusPacket(packet);
                    }
                    if (packet.getCommandWord() == -48) {
                        byte[] data = packet.getData();
                        if (data == null) continue;
                        // 0 means the printer is not ready yet: wait 500 ms and send the command
                        // again.
                        if (data[0] == 0) {
                            SystemClock.sleep(500);
                            break;
                        } else if (data[0] == 1) {
                            cancelSuccess = true;
                        }
                    }
                }
                if (cancelSuccess) return true;
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
            retry++;
        }
        return false;
    }


    /**
     * Matches the reply against known error patterns in a fixed order; the first match sets state
     * 4 and throws, and no match returns normally.
     */
    public final void checkAbnormalResponse(byte[] data) {
        // 异常 code 1-8
        for (int i = 1; i <= 8; i++) {
            byte[] containData = DataGenerator.generateAbnormalResponse(i);

            if (DataCheck.isContainData(data, containData)) {
                printState.set(4);
                PrinterGlobals.hasAbnormal = true;
                // Patterns 1 to 8 map to codes by shifting 8 bits, for example pattern 3 becomes
                // 768, and only these set the global abnormal flag.
                throw new JCPrinter.PrinterException(i << 8);
            }
        }

        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(10))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5120);
        }

        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(14))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3328);
        }

        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(15))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3072);
        }

    }


    /**
     * 发送页大小指令
     */
    public final void sendPageSize(int height, int width) {
        // The arguments reach DataSend as width then height, the reverse of this method's own
        // parameter order.
        int result = DataSend.sendPageSize(width, height, outputStream, inputStream, responseTimeout);
        // A -3 result is changed to code 6144; any other nonzero result is thrown as the error
        // code.
        if (result == -3) throw new JCPrinter.PrinterException(6144);
        if (result != 0) throw new JCPrinter.PrinterException(result);
    }

    /**
     * 发送写 rfid 指令
     */
    public final void sendWriteRfid(byte[] rfid) {
        LogUtil.debug("c2", "sendWriteRFID", ByteUtil.toHexLog(rfid));
        try {
            int result = DataSend.sendWriteRFID(rfid, outputStream, inputStream, responseTimeout);

            if (result == -3) throw new JCPrinter.PrinterException(5120);
            if (result == 0) {
                LogUtil.debug("c2", "sendWriteRFID", "success");
                return;
            }
        } catch (IOException e) {
        }
        LogUtil.debug("c2", "sendWriteRFID", "fail");
    }

    /**
     * 获取结束打印结果
     */
    @Override
    public boolean sendEndPrint() {
        int times = 0;
        while (times < 20) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, PrinterGlobals.CMD_END_PRINT);

                //检查packet是否正常
                if (packets.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }

                boolean getPrintResult = false;
                for (NiimbotSppPacket packet : packets) {
                    //检查packet是否正常
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleStatusPacket(packet);
                    }

                    if (packet.getCommandWord() == -12) {
                        byte[] data = packet.getData();
                        if (data == null) continue;
                        if (data[0] == 0) {
                            SystemClock.sleep(500L);
                            break;
                        } else if (data[0] == 1) {
                            getPrintResult = true;
                        }
                    }
                }
                if (getPrintResult) return true;
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
            ++times;
        }
        return false;
    }

    /**
     * 获取一页打印结果
     */
    @Override
    public void sendEndPage() {
        int times = 0;
        while (times < 10) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, PrinterGlobals.CMD_END_PAGE);

                //检查packet是否正常
                if (packets.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }

                boolean getPageResult = false;
                for (NiimbotSppPacket packet : packets) {
                    //检查packet是否正常
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleStatusPacket(packet);
                    }
                    if (packet.getCommandWord() == -28) {
                        byte[] data = packet.getData();
                        if (data == null) continue;
                        if (data[0] == 0) {
                            SystemClock.sleep(500);
                            break;
                        } else if (data[0] == 1) {
                            getPageResult = true;
                        }
                    }

                }
                if (getPageResult) {
                    break;
                }
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
            ++times;
        }
    }

    @Override
    public boolean endJob(OutputStream out, InputStream in, PrintCallback act) {
        // The state check is locked so it cannot run between another thread's state changes inside
        // the lock.
        synchronized (lock) {
            // 如果已经结束，返回
            if (printState.get() == 0) {
                return true;
            }
        }
        try {
            // The boolean result is ignored; the state goes to 0 unless a PrinterException is
            // thrown.
            sendEndPrint();
            printState.set(0);
            return true;
        } catch (JCPrinter.PrinterException e) {
            onPrintError(e);
            return false;
        } finally {
            // Runs on both success and error, but not on the early return for an already ended
            // job.
            PrintStatusManager.getInstance().setIdle(true);
        }
    }

    @Override
    public boolean cancelJob(OutputStream out, InputStream in, PrintCallback act) {
        LogUtil.debug("c2", "cancelJob", "begin");
        int state;
        synchronized (lock) {
            LogUtil.debug("c2", "cancelJob", "synchronized begin");
            // Only a job that is sending or printing gets the cancel command; it is then marked 3
            // so the polling loops stop.
            if ((state = printState.get()) == 1) {
                cancelPrint();
                printState.set(3);
                LogUtil.debug("c2", "cancelJob", "set state:PRINT_STATE_CANCEL");
            }
            LogUtil.debug("c2", "cancelJob", "synchronized end");
        }
        // The value captured under the lock decides only the state-6 case; the other checks read
        // the current state.
        if (state == 6) {
            printState.set(0);
        } else if (printState.get() == 4 || printState.get() == 5) {
            endJob(out, in, act);
            printState.set(0);
        } else if (printState.get() == 3) {

            // 取消中
            if (currentTask != null && !currentTask.isFinished()) {
                // 等待进度回复
                try {
                    // Errors while waiting for the last progress reply are dropped so the job can
                    // still be ended.
                    waitProgressResponse(false);
                } catch (JCPrinter.PrinterException e) {
                }
            }

            endJob(out, in, act);
            printState.set(0);
        }
        // 重置打印状态
        reset();
        PrintStatusManager.getInstance().setIdle(true);
        // 清除任务队列中的任务
        taskQueue.clear();
        LogUtil.debug("c2", "cancelJob", "end");
        return true;
    }

    /**
     * Dropping currentTask and the counters makes the next job's progress count from zero.
     */
    public void reset() {
        countedTasks.clear();
        finishedCount = 0;
        currentTask = null;
    }

    /**
     * 等待打印进度回复
     */
    public void waitProgressResponse(boolean continuous) {
        LogUtil.debug("c2", "waitProgressResponse", "begin isContinue:" + continuous);

        if (currentTask == null) return;

        // 已完成
        if (currentTask.isFinished()) {
            // A task already finished adds its total to finishedCount and sets state 5 so
            // printPage can send the next page without a new start command.
            updateFinishedCount();
            synchronized (lock) {
                printState.set(5);
            }
            return;
        }

        PrintJob.RfidProgress progress;
        int retry = 0;
        // Up to three empty polls are allowed; a cancel (3) or error (4) state stops waiting at
        // once.
        while ((retry < 3) && printState.get() != 3 && printState.get() != 4) {
            progress = waitProgress(continuous);
            if (progress == null) { // 超时没有返回进度信息
                retry++;
                continue;
            }
            LogUtil.debug("c2", "waitProgressResponse", "progress:" + progress);

            currentTask.updatePrintedCount(progress.index - finishedCount);

            LogUtil.debug("c2", "waitProgressResponse", "progress response:"
                    + progress.index + ", task remain quantity:" + currentTask.remainQuantity);

            double carbon;
            int angle = pageData.rotate;
            if (angle == 90 || angle == 270) {
                carbon = pageData.labelWidth;
            } else {
                carbon = pageData.labelHeight;
            }
            HashMap<String, Object> ext = new HashMap<String, Object>(1);
            if (!TextUtils.isEmpty(progress.rfid)) ext.put("rfid", progress.rfid);
            ext.put("carbonUsed", carbon);
            onProgress(currentTask.getPrintedCount(), currentTask.getTotalCount(), ext);
            // Only one progress report is handled per call; the recursion below handles the rest.
            break;
        }

        if (continuous && printState.get() == 1) {
            waitProgressResponse(true);
        }
    }

    /**
     * Blocks until bytes arrive, then reads everything available at once, so several packets in
     * one read are checked for errors before progress is parsed.
     */
    public PrintJob.RfidProgress waitProgress(boolean continuous) {
        PrintJob.RfidProgress progress = null;
        try {
            waitPrintQuantityResponse(0, 0, continuous);
            if (inputStream.available() > 0) {
                byte[] data = new byte[inputStream.available()];
                DataSend.readData(inputStream, data);

                checkAbnormalResponse(data);
                progress = parseProgress(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new JCPrinter.PrinterException(5632);
        }
        return progress;
    }

    /**
     * Polls every 50 ms. In states 2, 3 or 4 with continuous polling it gives up after 50 polls;
     * otherwise after 150 polls (about 7.5 s) it throws 5644 in state 1 or just returns.
     */
    public void waitPrintQuantityResponse(int timeoutCount, int availableBytes, boolean continuous) throws IOException {
        LogUtil.debug("c2", "waitPrintQuantityResponse", "wait begin, printState: " + printState);
        while (availableBytes == 0) {
            int state = printState.get();
            // 持续轮询进度时，在取消、暂停、异常状态下等待一定次数后主动跳出等待
            if ((state == 3 || state == 2 || state == 4) && continuous) {
                if (timeoutCount >= 50) {
                    LogUtil.debug("c2", "waitPrintQuantityResponse", "wait interrupt, printState: " + printState);
                    break;
                }
            }
            availableBytes = inputStream.available();
            ++timeoutCount;
            if (timeoutCount > 150) {
                if (printState.get() == 1) { // 发指令后，未收到回复，就返回失败
                    LogUtil.debug("c2", "waitPrintQuantityResponse", "wait timeout");
                    throw new JCPrinter.PrinterException(5644);
                }
                break;
            }

            // The wait is on lock so cancelJob and printPage can get the monitor between polls.
            synchronized (lock) {
                try {
                    lock.wait(50L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        LogUtil.debug("c2", "waitPrintQuantityResponse", "wait end, printState: " + printState);
    }


    /**
     * Reached from both handleStatusPacket and waitProgressResponse; the set ensures a task of,
     * say, 4 labels raises finishedCount by 4 only once.
     */
    public void updateFinishedCount() {
        if (currentTask != null) {
            if (countedTasks.add(currentTask)) {
                finishedCount += currentTask.getTotalCount();
            }
        }
        LogUtil.debug("c2", "updateFinishedCount", "finishedPrintCount: " + finishedCount);
    }

    /**
     * Returns the first -32 progress packet found; -58 packets are only logged, and null means no
     * usable progress.
     */
    public final PrintJob.RfidProgress parseProgress(byte[] data) {
        for (PacketBean beans : PacketBean.parse(data)) {
            if (beans.command == -32) {
                if (beans.data.length == 2) {
                    // On types 2050 and 2052 with RFID data, a short packet is skipped so that
                    // only the 14-byte form with the tag is accepted.
                    if (currentTask.rfidData != null && currentTask.rfidData.length > 0
                            && (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                        return null;
                    }
                    // Two bytes form a big-endian count: bytes 1 and 44 give 256 + 44 = 300.
                    int finishedPrintCount = (ByteUtil.byte2int(beans.data[0]) << 8) + ByteUtil.byte2int(beans.data[1]);
                    return new PrintJob.RfidProgress(finishedPrintCount, new byte[0]);
                }
                if (beans.data.length == 14) {
                    int finishedPrintCount = (ByteUtil.byte2int(beans.data[0]) << 8) + ByteUtil.byte2int(beans.data[1]);
                    // Bytes 2 to 13, twelve in all, hold the RFID tag that follows the count.
                    return new PrintJob.RfidProgress(finishedPrintCount, Arrays.copyOfRange(beans.data, 2, 14));
                }
            } else if (beans.command == -58) {
                LogUtil.debug("c2", "byteToProgress", "reset timeout");
            }
        }
        return null;
    }

}
