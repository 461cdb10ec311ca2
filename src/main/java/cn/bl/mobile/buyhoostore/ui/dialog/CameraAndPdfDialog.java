/*
 * Shows a bottom sheet with PDF, camera, album and cancel choices, and reports a pick to a
 * caller-supplied listener as an integer flag. showDialog stores the listener in a static field,
 * sizes the window to full width and content height, and shows the dialog. show() then pins the
 * window to the bottom and applies the animation style. Because the listener is static, each
 * showDialog call replaces the one used by any dialog still open.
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

public class CameraAndPdfDialog extends BaseDialog {

    /**
     * Shared by every instance and set only by showDialog, so a dialog built directly with the
     * constructor uses whatever listener was stored last.
     */
    private static MyListener listener;

    public interface MyListener {
        void onClick(View view, int flag);
    }

    public static void showDialog(Context context, MyListener confirmListener) {
        listener = confirmListener;
        CameraAndPdfDialog dialog = new CameraAndPdfDialog(context);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public CameraAndPdfDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_camera_and_pdf);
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
     * Flags are camera 0, album 1 and PDF 2. With no listener stored, a pick does nothing and the
     * sheet stays open. Cancel dismisses unconditionally and sends no callback.
     */
    @OnClick({R.id.tvDialogPdf, R.id.tvDialogCamera, R.id.tvDialogAlbum, R.id.tvDialogCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogPdf:
                if (listener != null) {
                    listener.onClick(view, 2);
                    dismiss();
                }
                break;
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
