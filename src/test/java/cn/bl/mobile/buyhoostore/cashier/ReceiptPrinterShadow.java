/*
 * A Robolectric shadow that makes the POS printer report ready, records every line the app adds,
 * and finishes each print at once.
 */
package cn.bl.mobile.buyhoostore.cashier;

import com.pos.sdk.printer.POIPrinterManager;
import com.pos.sdk.printer.models.TextPrintLine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * A working POS printer for the receipt tests: ready (state 0), it keeps the lines the app adds
 * (a row of cells joined by "|") and finishes each print.
 */
@Implements(POIPrinterManager.class)
public class ReceiptPrinterShadow {
    /**
     * Static and never cleared here, so it fills up across tests until a test empties it.
     */
    static final List<String> printed = new ArrayList<>();

    @Implementation
    protected int getPrinterState() {
        // State 0 is the ready state the receipt code checks for.
        return 0;
    }

    @Implementation
    protected void addPrintLine(TextPrintLine line) {
        printed.add(line.getContent());
    }

    @Implementation
    protected void addPrintLine(List<TextPrintLine> cells) {
        List<String> row = new ArrayList<>();
        for (TextPrintLine cell : cells) {
            row.add(cell.getContent());
        }
        // One entry per row: cells "A", "B" and "C" are stored as "A|B|C".
        printed.add(String.join("|", row));
    }

    @Implementation
    protected void beginPrint(POIPrinterManager.IPrinterListener listener) {
        // Calls onFinish before beginPrint returns, so the app's finish handling runs in the same
        // step.
        listener.onFinish();
    }
}
