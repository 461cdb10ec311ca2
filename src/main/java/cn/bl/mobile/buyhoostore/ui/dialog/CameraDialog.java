/*
 * Shows a bottom sheet with camera, album and cancel options and passes the choice to a listener
 * as flag 0 for camera or 1 for album. showDialog stores the listener statically, sets full width
 * and content height, then shows the dialog. The overridden show() anchors the window to the
 * bottom and sets its animation after super.show() has run.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class CameraDialog extends BaseDialog {

    /**
     * Static, so every CameraDialog reads the listener from the latest showDialog call.
     */
    private static MyListener listener;

    public interface MyListener {
        void onClick(View view, int flag);
    }

    public static void showDialog(Context context, MyListener confirmListener) {
        listener = confirmListener;
        CameraDialog dialog = new CameraDialog(context);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public CameraDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_camera);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Camera and album picks dismiss only when a listener is stored; without one the tap is
     * ignored and the sheet stays open. Cancel always dismisses without a callback.
     */
    @OnClick({R.id.tvDialogCamera, R.id.tvDialogAlbum, R.id.tvDialogCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCamera:
                if (listener != null) {
                    listener.onClick(view, 0);
                    dismiss();
                }
                break;
            case R.id.tvDialogAlbum:
                if (listener != null) {
                    listener.onClick(view, 1);
                    dismiss();
                }
                break;
            case R.id.tvDialogCancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
