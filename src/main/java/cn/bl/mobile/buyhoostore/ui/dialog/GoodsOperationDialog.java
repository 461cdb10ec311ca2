/*
 * Shows a bottom dialog with seven actions for goods: status, category, print, delete and three
 * more handled by onPan, onRu and onChu. showDialog stores the listener in a static field, then
 * sizes the dialog to full width and three quarters of screen height and shows it. A tap on any
 * row calls the matching listener method and closes the dialog. Because the listener is static,
 * each showDialog call replaces the listener any open instance uses.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.utils.DensityUtils;

/**
 * 函 数 名: GoodsOperationDialog
 * 功能描述: 商品更多操作
 */
public class GoodsOperationDialog extends BaseDialog {

    /**
     * Shared across instances and read when a row is tapped.
     */
    private static MyListener listener;

    public static void showDialog(Context context, MyListener listener) {
        GoodsOperationDialog.listener = listener;
        GoodsOperationDialog dialog = new GoodsOperationDialog(context);
        Window window = dialog.getWindow();
        // Height is screen height / 4 * 3 with integer division first. For example, 1280 gives 320
        // * 3 = 960.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    public GoodsOperationDialog(Context context) {
        super(context, R.style.dialog_bottom);
        //去掉dialog的标题，一定要在setContentView之前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses a different layout from the batch dialog, with its own row ids.
        setContentView(R.layout.dialog_more);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Applied after super.show() so the window sits at the bottom and uses the dialog
        // animation each time.
        window.setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * All seven rows share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.linDialogStatus, R.id.linDialogCate, R.id.linDialogPrint, R.id.linDialogDel, R.id.linDialogPan, R.id.linDialogRu, R.id.linDialogChu})
    public void onViewClicked(View view) {
        // Without a listener nothing happens and the dialog stays open, because dismiss is skipped
        // too.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.linDialogStatus:
                listener.onStatus();
                break;
            case R.id.linDialogCate:
                listener.onCate();
                break;
            case R.id.linDialogPrint:
                listener.onPrint();
                break;
            case R.id.linDialogDel:
                listener.onDel();
                break;
            case R.id.linDialogPan:
                listener.onPan();
                break;
            case R.id.linDialogRu:
                listener.onRu();
                break;
            case R.id.linDialogChu:
                listener.onChu();
                break;
        }
        // Reached after any row's listener call, so every action closes the dialog.
        dismiss();
    }

    /**
     * Each method matches one row, so a caller must handle all seven actions.
     */
    public interface MyListener {
        void onStatus();

        void onCate();

        void onPrint();

        void onDel();

        void onPan();

        void onRu();

        void onChu();
    }
}
