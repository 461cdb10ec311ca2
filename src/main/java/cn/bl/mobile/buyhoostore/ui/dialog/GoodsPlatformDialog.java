/*
 * Bottom sheet that lets the user pick one of two options, or none, for two separate settings, a
 * printer status and an applet status, each held as 0, 1 or 2. showDialog writes the starting
 * values and the listener into static fields, and the constructor then reads them to mark the
 * current choices. Taps on the four images change the statics and swap the chosen and unchosen
 * images. The confirm button requires both values to be non-zero before passing them to the
 * listener and closing.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.utils.DensityUtils;

public class GoodsPlatformDialog extends BaseDialog {
    @BindView(R.id.ivDialogPrinterUp)
    ImageView ivPrinterUp;
    @BindView(R.id.ivDialogPrinterDown)
    ImageView ivPrinterDown;
    @BindView(R.id.ivDialogAppletUp)
    ImageView ivAppletUp;
    @BindView(R.id.ivDialogAppletDown)
    ImageView ivAppletDown;
    /**
     * Shared by every instance; opening another dialog overwrites the values, and later taps
     * change them in place.
     */
    private static int printerStatus;
    private static int appletStatus;

    public static void showDialog(Context context, int printerStatus, int appletStatus, MyListener listener) {
        GoodsPlatformDialog.printerStatus = printerStatus;
        GoodsPlatformDialog.appletStatus = appletStatus;
        GoodsPlatformDialog.listener = listener;
        GoodsPlatformDialog dialog = new GoodsPlatformDialog(context);
        // Height is three quarters of the screen, divided before multiplying in int arithmetic:
        // 1921 px gives 1921 / 4 = 480, then 480 * 3 = 1440.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    /**
     * Kept after the dialog closes; if it is null, the confirm button still validates but neither
     * reports nor dismisses.
     */
    private static MyListener listener;

    public interface MyListener {
        void onPlatform(int printerStatus, int appletStatus);
    }

    public GoodsPlatformDialog(Context context) {
        super(context, R.style.dialog_bottom);
        // The no-title feature has to be requested before setContentView, and bind follows so the
        // views exist to be found.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_platform);
        ButterKnife.bind(this);
        // Both images of a pair start unchosen and only the one matching 1 or 2 is marked, so 0 or
        // any other value shows no choice.
        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        switch (printerStatus) {
            case 1:
                ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }

        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        switch (appletStatus) {
            case 1:
                ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
    }

    @OnClick({R.id.ivDialogPrinterUp, R.id.ivDialogPrinterDown, R.id.ivDialogAppletUp
            , R.id.ivDialogAppletDown, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        // Each pair acts as a radio pair that can be emptied: tapping the chosen image clears the
        // value to 0, and tapping the other one selects it. With printerStatus 1, tapping Down
        // sets 2 and swaps the images; tapping Down again gives 0 with both unchosen.
        switch (view.getId()) {
            case R.id.ivDialogPrinterUp:
                if (printerStatus == 1) {
                    printerStatus = 0;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                } else {
                    printerStatus = 1;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivDialogPrinterDown:
                if (printerStatus == 2) {
                    printerStatus = 0;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                } else {
                    printerStatus = 2;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.ivDialogAppletUp:
                if (appletStatus == 1) {
                    appletStatus = 0;
                    ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                } else {
                    appletStatus = 1;
                    ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivDialogAppletDown:
                if (appletStatus == 2) {
                    appletStatus = 0;
                    ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                } else {
                    appletStatus = 2;
                    ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.tvDialogConfirm:
                // Printer is checked first, so with both at 0 only the printer prompt shows.
                if (printerStatus == 0) {
                    showMessage("请选择收银机上下架状态");
                    return;
                }
                if (appletStatus == 0) {
                    showMessage("请选择小程序上下架状态");
                    return;
                }
                if (listener != null) {
                    listener.onPlatform(printerStatus, appletStatus);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Gravity and the animation style are applied after super.show on every show, anchoring
        // the window to the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }
}
