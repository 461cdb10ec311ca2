// Stand-in for the am.util.printer ESC/POS printer library: 58mm paper, 32 characters or 384 dots
// in a line.
package am.util.printer;

public class PrinterWriter58mm extends PrinterWriter {

    public PrinterWriter58mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 32;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 384;
    }
}
