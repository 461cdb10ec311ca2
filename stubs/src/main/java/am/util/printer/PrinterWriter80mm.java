// Stand-in for the am.util.printer ESC/POS printer library: 80mm paper, 48 characters or 576 dots
// in a line.
package am.util.printer;

public class PrinterWriter80mm extends PrinterWriter {

    public PrinterWriter80mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 48;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 576;
    }
}
