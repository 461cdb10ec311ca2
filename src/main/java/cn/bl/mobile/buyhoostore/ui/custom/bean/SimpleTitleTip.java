/*
 * Tip carrying an id and text; toString returns the text, which is the label the tile views
 * display.
 */
package cn.bl.mobile.buyhoostore.ui.custom.bean;

/**
 * 只有标题的条目
 */
public class SimpleTitleTip implements Tip {
    private int id;
    private String tip;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        return tip;
    }
}
