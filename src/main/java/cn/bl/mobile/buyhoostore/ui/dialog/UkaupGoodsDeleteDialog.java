/*
 * Shows a modal choice that asks whether deleting a goods item should remove only the local data
 * or the data on both platforms. The user's choice is reported through Callback. show builds the
 * prompt from the goods name and hands off to showWithMessage, which inflates the layout, wires
 * three buttons and sizes the window.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

/**
 * UKaup 商品删除二次确认：仅删除本地，或同时删除两个平台的数据。
 */
public final class UkaupGoodsDeleteDialog {

    private UkaupGoodsDeleteDialog() {}

    public interface Callback {
        /** 仅删除本地数据。 */
        void onDeleteLocalOnly();

        /** 同时删除两个平台的数据。 */
        void onDeleteBoth();
    }

    public static void show(Context context, String goodsName, Callback callback) {
        // A null or empty name falls back to a generic noun. Otherwise the name is wrapped in
        // corner brackets, so "Tea" becomes 「Tea」.
        String nm = TextUtils.isEmpty(goodsName) ? "该商品" : "「" + goodsName + "」";
        StringBuilder msg = new StringBuilder();
        msg.append(nm).append("已同步到 UKaup。\n")
                .append("删除后是否同时删除两个平台的数据？");
        showWithMessage(context, msg.toString(), callback);
    }

    public static void showWithMessage(Context context, String message, Callback callback) {
        // Without a context or a callback, the method returns silently and shows nothing.
        if (context == null || callback == null) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ukaup_goods_delete);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvMsg = dialog.findViewById(R.id.tvUkaupDelMsg);
        tvMsg.setText(TextUtils.isEmpty(message) ? "该商品已同步到 UKaup。\n删除后是否同时删除两个平台的数据？" : message);

        // Each action dismisses the dialog before calling back. Cancelling by the button, the back
        // key or an outside touch calls neither method.
        dialog.findViewById(R.id.tvUkaupDelBoth).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDeleteBoth();
        });
        dialog.findViewById(R.id.tvUkaupDelLocal).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDeleteLocalOnly();
        });
        dialog.findViewById(R.id.tvUkaupDelCancel).setOnClickListener(v -> dialog.dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 82% of the screen width, truncated to an int; for example, 1080 px
            // gives 885 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82f);
            window.setAttributes(lp);
        }
        dialog.show();
    }
}
