/*
 * Shows a bottom dialog with four batch actions for goods: status, category, print and delete.
 * showDialog stores the caller's listener in a static field, then builds the dialog at full width
 * and three quarters of screen height and shows it. Each tapped row calls the matching listener
 * method and then closes the dialog. Because the listener is static, each showDialog call replaces
 * the listener used by any batch dialog already open.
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
 * 函 数 名: GoodsBatchDialog
 * 功能描述: 商品批量操作
 */
public class GoodsBatchDialog extends BaseDialog {

    /**
     * Shared by all instances and read at click time, not at construction.
     */
    private static MyListener listener;

    public static void showDialog(Context context, MyListener listener) {
        GoodsBatchDialog.listener = listener;
        GoodsBatchDialog dialog = new GoodsBatchDialog(context);
        Window window = dialog.getWindow();
        // Worked height: a 1920-pixel screen gives 1920 / 4 = 480, then 480 * 3 = 1440. The
        // integer division runs first, so a height like 1921 also gives 1440.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    public GoodsBatchDialog(Context context) {
        super(context, R.style.dialog_bottom);
        //去掉dialog的标题，一定要在setContentView之前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_batch);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Gravity and animation are applied after super.show(), so every show places the dialog at
        // the bottom.
        window.setWindowAnimations(R.style.dialog_anim);
    }

    @OnClick({R.id.linDialogBatchStatus, R.id.linDialogBatchCate, R.id.linDialogBatchPrint, R.id.linDialogBatchDel})
    public void onViewClicked(View view) {
        // Without a listener the tap is ignored and the dialog stays open, because this return
        // also skips dismiss.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.linDialogBatchStatus:
                listener.onStatus();
                break;
            case R.id.linDialogBatchCate:
                listener.onCate();
                break;
            case R.id.linDialogBatchPrint:
                listener.onPrint();
                break;
            case R.id.linDialogBatchDel:
                listener.onDel();
                break;
        }
        // Runs after whichever listener method fired, so the dialog closes on any of the four
        // rows.
        dismiss();
    }

    public interface MyListener {
        void onStatus();

        void onCate();

        void onPrint();

        void onDel();
    }
}
