/*
 * Builds, shows and returns a loading dialog with a message. It also closes a dialog only when it
 * is non-null and showing, so callers need no checks of their own.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogLoadingBinding;

/**
 * 加载中对话框
 */
public class WeiboDialogUtils {

    /**
     * 创建并显示加载对话框
     *
     * @param msg 提示文字，例如 "加载中..."
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setContentView(binding.getRoot());
        // The Back key cancels the dialog but a touch outside does not, so a stray tap cannot hide
        // it during loading.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Already showing on return; the caller keeps the Dialog to pass to closeDialog later.
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
