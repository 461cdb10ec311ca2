// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup is this view shown as
// the content of a full-screen translucent Dialog. The first show() inflates getImplLayoutId()
// and calls onCreate(); a tap outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.isDestroyOnDismiss: onDestroy() follows each dismiss. */
    public boolean destroyOnDismiss;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setClickable(true);
            }
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> dismiss());
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (destroyOnDismiss) onDestroy();
            });
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
