/*
 * Shows a message dialog with confirm and cancel buttons. The constructor inflates the default
 * layout, finds the message and button views, and installs click handlers that call the stored
 * listener if one is set and then always dismiss. The setters store text and listeners and also
 * update the views, so they work before or after show. show sizes the window to a fraction of the
 * screen width and applies the gravity given at construction, and on API 30+ it may hide the
 * navigation bar. The static showDialog helpers build, fill and show a dialog in one call.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.bl.mobile.buyhoostore.R;

import java.util.Timer;

public class IAlertDialog extends Dialog {
    /**
     * type is never assigned in this class, so it stays 0 and show takes the four-fifths width
     * path.
     */
    private int type = 0;// 1屏幕的9/10   2满屏

    /** * 样式 */    public enum LayoutStyle {
        DEFAULT
    }

    private String title;
    private String message;
    private String positiveMsg;
    private String negativeMsg;

    private int gravity;

    private TextView tvMsg;
    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView closeButton;

    private DialogInterface.OnClickListener positiveOnClickListener;
    private DialogInterface.OnClickListener negativeOnClickListener;

    /**
     * Set in onCreate to the dialog created most recently and never cleared on dismiss, so
     * getInstance can return a dialog that is no longer showing.
     */
    public static IAlertDialog instance;

    public static IAlertDialog getInstance() {
        return instance;
    }

    Timer timer;


    /**
     * The cancel button gets an empty listener, so pressing it only dismisses. A null sure leaves
     * the default confirm label in place.
     */
    public static void showDialog(Context context, String message, String sure, OnClickListener onClickListener) {
        IAlertDialog iAlertDialog = new IAlertDialog(context, LayoutStyle.DEFAULT, Gravity.CENTER);
        iAlertDialog.setMessage(message);
        iAlertDialog.setPositiveMsg(sure);
        iAlertDialog.setPositiveOnClickListener(onClickListener);
        iAlertDialog.setNegativeOnClickListener((dialog, which) -> {
        });
        iAlertDialog.show();
    }

    /**
     * onClickListenerS runs on confirm and onClickListenerF on cancel, and the dialog is dismissed
     * after either one.
     */
    public static void showDialog(Context context, String message, String sure, OnClickListener onClickListenerS, OnClickListener onClickListenerF) {
        IAlertDialog iAlertDialog = new IAlertDialog(context, LayoutStyle.DEFAULT, Gravity.CENTER);
        iAlertDialog.setMessage(message);
        iAlertDialog.setPositiveMsg(sure);
        iAlertDialog.setPositiveOnClickListener(onClickListenerS);
        iAlertDialog.setNegativeOnClickListener(onClickListenerF);
        iAlertDialog.show();
    }

    @Override    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate during its first show, so instance points at a dialog only once
        // that dialog has been shown.
        instance = this;
    }

    public IAlertDialog(Context context, int gravity) {
        this(context, LayoutStyle.DEFAULT, gravity);
    }

    public IAlertDialog(Context context, LayoutStyle style, int gravity) {
        super(context, R.style.dialog_style);
        this.gravity = gravity;
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // DEFAULT is the only enum value, so every style inflates dialog_default.
        switch (style) {
            case DEFAULT:
            default:
                setContentView(R.layout.dialog_default);

                break;
        }

        tvMsg = (TextView) findViewById(R.id.tvMsg);
        positiveButton = (TextView) findViewById(R.id.tv_tips_dialog_confirm);
        negativeButton = (TextView) findViewById(R.id.tv_tips_dialog_cancel);

        // The listener receives the clicked view's id as which, not
        // DialogInterface.BUTTON_POSITIVE. dismiss still runs when no listener is set.
        positiveButton.setOnClickListener(v -> {
            if (positiveOnClickListener != null) {
                positiveOnClickListener.onClick(IAlertDialog.this, v.getId());
            }
            dismiss();
        });
        negativeButton.setOnClickListener(v -> {
            if (negativeOnClickListener != null) {
                negativeOnClickListener.onClick(IAlertDialog.this, v.getId());
            }
            dismiss();
        });
        // At construction time these fields are still null, so the message starts empty and both
        // buttons show their default labels until the setters replace them.
        tvMsg.setText(message == null ? "" : message);
        negativeButton.setText(negativeMsg == null ? "取消" : negativeMsg);
        positiveButton.setText(positiveMsg == null ? "确定" : positiveMsg);
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    /**
     * The width is a fraction of the display's pixel width; for example, with type 0 on a
     * 1080-pixel-wide screen it is 1080*4/5 = 864. The attributes are written after super.show so
     * they apply to the window now on screen.
     */
    @Override    public void show() {//      设置宽度为屏幕的4/5
        super.show();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (type == 1) {
            params.width = dm.widthPixels * 9 / 10;
        }
        if (type == 2) {
            params.width = dm.widthPixels;
        } else {
            params.width = dm.widthPixels * 4 / 5;
        }
        getWindow().setGravity(gravity);
        getWindow().setAttributes(params);
        // WindowInsetsController exists only from API 30, so the call is guarded by the SDK level.
        if (Build.VERSION.SDK_INT >= 30) {
            hideNavigationBar();
        }
    }

    /** * 隐藏底部虚拟导航栏 */    private void hideNavigationBar() {
        // This applies only when Build.MODEL starts with the joined prefix; every other device
        // keeps its navigation bar.
        if (Build.MODEL != null && Build.MODEL.startsWith("NFCH_AlipayBox" + "N8HU")) {
            WindowInsetsController windowInsetsController;
            if ((windowInsetsController = getWindow().getInsetsController()) != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            // Consuming the system window insets stops the content view from adding padding for
            // the bars that were just hidden.
            findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @RequiresApi(api = Build.VERSION_CODES.R)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
    }


    /**
     * A null argument is stored but leaves the button text unchanged. Returning this lets calls be
     * chained.
     */
    public IAlertDialog setNegativeMsg(String negativeMsg) {
        this.negativeMsg = negativeMsg;
        if (negativeButton != null && negativeMsg != null) {
            negativeButton.setText(negativeMsg);
        }
        return this;
    }

    public IAlertDialog setPositiveMsg(String positiveMsg) {
        this.positiveMsg = positiveMsg;
        if (positiveButton != null && positiveMsg != null) {
            positiveButton.setText(positiveMsg);
        }
        return this;
    }

    public IAlertDialog setMessage(String message) {
        this.message = message;
        if (tvMsg != null && message != null) {
            tvMsg.setText(message);
        }
        return this;
    }

    /**
     * Listeners are read at click time, so they can be set after show.
     */
    public IAlertDialog setPositiveOnClickListener(OnClickListener positiveOnClickListener) {
        this.positiveOnClickListener = positiveOnClickListener;
        return this;
    }

    public IAlertDialog setNegativeOnClickListener(OnClickListener negativeOnClickListener) {
        this.negativeOnClickListener = negativeOnClickListener;
        return this;
    }

}
