// Stand-in for the POS printer SDK (com.pos.sdk.printer), a vendor SDK for the terminal's
// built-in printer. A printer is a device: plain stand-in. There is no printer here: the state
// is -1 and a print job ends with onError(-1).
package com.pos.sdk.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pos.sdk.printer.models.TextPrintLine;

import java.util.List;

public class POIPrinterManager {

    private static final int NO_PRINTER = -1;

    public interface IPrinterListener {
        void onStart();

        void onFinish();

        void onError(int errorCode, String msg);
    }

    public POIPrinterManager(Context context) {
    }

    public void open() {
    }

    public void close() {
    }

    public void cleanCache() {
    }

    public void addPrintLine(TextPrintLine line) {
    }

    public void addPrintLine(List<TextPrintLine> lines) {
    }

    public int getPrinterState() {
        return NO_PRINTER;
    }

    public void beginPrint(final IPrinterListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_PRINTER, "no printer"));
    }
}
