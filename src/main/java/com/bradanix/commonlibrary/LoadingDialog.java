/*
 * Loading dialog built entirely in code. Builder collects a message and two cancel flags, and
 * create assembles a rounded, translucent dark panel with a spinner above the text. showDialog and
 * hideDialog wrap show and dismiss so that repeat calls do nothing, and showDialog refuses to show
 * while the owner activity is finishing.
 */
package com.bradanix.commonlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradanix.commonlibrary.utils.DensityUtils;

/**
 * 加载中弹窗：圆角深色底，转圈加一行文字
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create.
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    /**
     * 页面已finish时不显示
     */
    public void showDialog() {
        // The dialog is skipped only when an owner activity is known and already finishing; a null
        // owner does not block showing.
        Activity activity = getOwnerActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        // Calling this again while the dialog is visible does nothing.
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {

        private final Context context;
        private String message;
        /**
         * Both flags default to true, so the back key and touches outside the panel cancel the
         * dialog unless they are turned off.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // Padding is 20 dp all round, and the text gets half of that, 10 dp, as a gap below
            // the spinner.
            int padding = DensityUtils.dip2px(context, 20);
            GradientDrawable background = new GradientDrawable();
            // The colour has alpha CC (204 of 255), so the panel is about 80% opaque black.
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(DensityUtils.dip2px(context, 8));

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            layout.setMinimumWidth(DensityUtils.dip2px(context, 120));
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            TextView tvMessage = new TextView(context);
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setPadding(0, padding / 2, 0, 0);
            tvMessage.setText(message);
            layout.addView(tvMessage);

            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, because window features cannot be requested after
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            // A transparent window background lets only the rounded panel show, not the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
