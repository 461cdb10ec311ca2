/*
 * Collects item titles and listeners in two parallel lists through chained calls; show() then
 * builds a standard AlertDialog list from them. Items appear in the order they were added, and
 * builder() just returns the same instance.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项列表：builder() 后依次 addSheetItem，show() 弹出；点击第 n 项（从 1 开始）回调 onClick(n)
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        Blue
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private String title;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * items and listeners share indexes; addSheetItem is their only writer and appends to both.
     */
    private final List<String> items = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this, so chaining from the constructor or from builder() is the same.
     */
    public ActionSheetDialog builder() {
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public ActionSheetDialog addSheetItem(String item, SheetItemColor color, OnSheetItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
        return this;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    // which is 0-based; tapping the second item gives which 1 and onClick(2). A
                    // null listener only lets the tap dismiss the dialog.
                    if (listeners.get(which) != null) {
                        listeners.get(which).onClick(which + 1);
                    }
                })
                .create();
        // Set on the created dialog, because the builder here sets only cancelable.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
