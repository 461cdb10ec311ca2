/*
 * Shows a modal loading dialog with a spinning image and an optional message. The constructor
 * inflates the layout, loads the rotation animation and builds the dialog, so the object can be
 * shown right away. show(task) also links the dialog's cancel to cancelling that AsyncTask.
 * dismiss hides the dialog without cancelling; cancel goes through the cancel listener.
 */
package cn.bl.mobile.buyhoostore.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class LoadingDialog {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private View view;

    private Dialog dialog;
    private ImageView iv_waiting;
    private TextView tv_content;

    private Animation operatingAnim;

    /**
     * All setup happens here. initView inflates the views and loads the animation, then calls
     * initDialog, so setContent and show work as soon as the constructor returns.
     */
    public LoadingDialog(Activity activity) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);

        initView(layoutInflater);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }
    

    public void initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.dialog_loading_waiting, null);
        iv_waiting = view.findViewById(R.id.iv_waiting);
        tv_content = view.findViewById(R.id.tv_content);
        operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.waiting);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the spin at a steady speed instead of easing in and out on
        // each cycle.
        operatingAnim.setInterpolator(lin);

        initDialog(view);
    }

    public void initDialog(View view) {
        dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.setContentView(view);
        // The back key can still cancel the dialog, which fires the cancel listener; a touch
        // outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false); // 不可以用“触摸”取消
    }

    public void show(final AsyncTask<?, ?, ?> task) {
        try {
            if (dialog == null) {
                initDialog(view);
            }

            // Attaching the animation before show makes the image spin once it is drawn.
            iv_waiting.setAnimation(operatingAnim);

            dialog.show();// 显示加载布局
            // A cancel, for example by the back key, calls task.cancel(true), which may interrupt
            // the task's running thread. The listener stays set on the dialog, so after a later
            // show() without a task, a cancel still stops this task.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (task != null) {
                        task.cancel(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            if (dialog == null) {
                initDialog(view);
            }

            iv_waiting.setAnimation(operatingAnim);

            dialog.show();// 显示加载布局
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding does not fire the cancel listener, so any task passed to show(task) keeps running.
     */
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();// 隐藏加载布局
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the cancel listener, so it stops a task passed to show(task); unlike the other
     * calls, it has no try/catch.
     */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();// 取消加载布局
        }
    }

}
