// Stand-in for the am.util.printer ESC/POS printer library, which no registry serves: writes
// ESC/POS commands and GBK text into a byte buffer. Images become GS v 0 raster blocks of at
// most `parting` rows each.
package am.util.printer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class PrinterWriter {

    private static final Charset GBK = Charset.forName("GBK");

    private final int parting;
    private final int width;
    private ByteArrayOutputStream bos = new ByteArrayOutputStream();

    /**
     * @param parting the highest image block in dots, 1..255
     * @param width   the image width in dots; 0 or more than the paper allows gives the paper's
     */
    public PrinterWriter(int parting, int width) {
        this.parting = parting > 0 && parting <= 255 ? parting : 255;
        this.width = width;
        write(0x1B, '@'); // ESC @: initialise
    }

    /** Characters in a line at font size 0. */
    protected abstract int getLineWidth();

    /** The paper's width in dots. */
    protected abstract int getDrawableMaxWidth();

    private void write(int... bytes) {
        for (int b : bytes) {
            bos.write(b);
        }
    }

    public void setAlignLeft() {
        write(0x1B, 'a', 0);
    }

    public void setAlignCenter() {
        write(0x1B, 'a', 1);
    }

    public void setEmphasizedOn() {
        write(0x1B, 'E', 1);
    }

    public void setEmphasizedOff() {
        write(0x1B, 'E', 0);
    }

    /** size 0..7: width and height magnified size + 1 times. */
    public void setFontSize(int size) {
        write(0x1D, '!', size * 16 + size);
    }

    public void print(String text) {
        byte[] bytes = text.getBytes(GBK);
        bos.write(bytes, 0, bytes.length);
    }

    public void printLineFeed() {
        write('\n');
    }

    /** A line of dashes across the paper. */
    public void printLine() {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < getLineWidth(); i++) {
            line.append('-');
        }
        print(line.toString());
    }

    /** str1 at the left and str2 at the right of one line (at font size textSize). */
    public void printInOneLine(String str1, String str2, int textSize) {
        int spaces = getLineWidth() / (textSize + 1) - str1.getBytes(GBK).length - str2.getBytes(GBK).length;
        StringBuilder line = new StringBuilder(str1);
        for (int i = 0; i < Math.max(1, spaces); i++) {
            line.append(' ');
        }
        print(line.append(str2).toString());
    }

    /** GS V 66 0: feed to the cutter and cut partially. */
    public void feedPaperCutPartial() {
        write(0x1D, 'V', 66, 0);
    }

    public ArrayList<byte[]> getImageByte(Resources res, int id) {
        return getImageByte(BitmapFactory.decodeResource(res, id));
    }

    public ArrayList<byte[]> getImageByte(Bitmap image) {
        int maxWidth = getDrawableMaxWidth();
        int w = width > 0 && width <= maxWidth ? width : Math.min(image.getWidth(), maxWidth);
        int h = Math.max(1, image.getHeight() * w / image.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(image, w, h, true);
        int bytesPerRow = (w + 7) / 8;
        ArrayList<byte[]> data = new ArrayList<>();
        for (int top = 0; top < h; top += parting) {
            int rows = Math.min(parting, h - top);
            byte[] block = new byte[8 + bytesPerRow * rows];
            block[0] = 0x1D;
            block[1] = 'v';
            block[2] = '0';
            block[3] = 0;
            block[4] = (byte) bytesPerRow;
            block[5] = (byte) (bytesPerRow >> 8);
            block[6] = (byte) rows;
            block[7] = (byte) (rows >> 8);
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < w; x++) {
                    int pixel = scaled.getPixel(x, top + y);
                    int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                    if (Color.alpha(pixel) > 127 && gray < 128) {
                        block[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            data.add(block);
        }
        return data;
    }

    public byte[] getDataAndReset() {
        byte[] data = bos.toByteArray();
        bos.reset();
        return data;
    }

    /** The data written; the writer takes no more after this. */
    public byte[] getDataAndClose() {
        byte[] data = bos.toByteArray();
        bos = null;
        return data;
    }
}
