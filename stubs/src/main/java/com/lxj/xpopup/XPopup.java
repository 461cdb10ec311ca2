// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: builds a bottom list, a
// confirm box or the app's own popup view as a real dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {

        private final Context context;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /**
         * Only destroyOnDismiss is passed on to the popup here, while XPopup's own builder hands
         * its whole set of popup options to the view.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.destroyOnDismiss = destroyOnDismiss;
            return popupView;
        }

        public BasePopupView asBottomList(final CharSequence title, final String[] data, final OnSelectListener listener) {
            return asCustom(new BasePopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout box = box();
                    box.addView(text(title, Color.GRAY));
                    for (int i = 0; i < data.length; i++) {
                        final int position = i;
                        TextView item = text(data[i], Color.BLACK);
                        item.setOnClickListener(v -> {
                            dismiss();
                            listener.onSelect(position, data[position]);
                        });
                        box.addView(item);
                    }
                    addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
            });
        }

        public BasePopupView asConfirm(final CharSequence title, final CharSequence content, final CharSequence cancelBtnText,
                                       final CharSequence confirmBtnText, final OnConfirmListener confirmListener,
                                       final OnCancelListener cancelListener, final boolean isHideCancel) {
            return asCustom(new BasePopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout box = box();
                    if (!TextUtils.isEmpty(title)) box.addView(text(title, Color.BLACK));
                    box.addView(text(content, Color.DKGRAY));
                    LinearLayout buttons = new LinearLayout(context);
                    if (!isHideCancel) {
                        TextView cancel = text(cancelBtnText, Color.GRAY);
                        cancel.setOnClickListener(v -> {
                            dismiss();
                            if (cancelListener != null) cancelListener.onCancel();
                        });
                        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                    }
                    TextView confirm = text(confirmBtnText, Color.BLUE);
                    confirm.setOnClickListener(v -> {
                        dismiss();
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
                    buttons.addView(confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                    box.addView(buttons);
                    int margin = (int) (40 * getResources().getDisplayMetrics().density);
                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    params.setMargins(margin, 0, margin, 0);
                    addView(box, params);
                }
            });
        }

        private LinearLayout box() {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            return box;
        }

        private TextView text(CharSequence text, int color) {
            TextView view = new TextView(context);
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(color);
            view.setText(text);
            return view;
        }
    }
}
