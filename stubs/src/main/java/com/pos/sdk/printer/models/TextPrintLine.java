// Stand-in for the POS printer SDK (com.pos.sdk.printer): one text line or cell of a receipt.
package com.pos.sdk.printer.models;

public class TextPrintLine {

    private final String content;

    public TextPrintLine(String content) {
        this.content = content;
    }

    public TextPrintLine(String content, int position) {
        this(content);
    }

    public TextPrintLine(String content, int position, int size, boolean bold) {
        this(content);
    }

    public String getContent() {
        return content;
    }
}
