/*
 * Shows the non-cancelable privacy prompt. The body text is loaded from resources, a policy-title
 * phrase inside it is turned into a tappable blue link, and confirm and cancel buttons report 1 or
 * 0. The link and both buttons report through one listener, held in a static field that showDialog
 * sets before construction. Tapping the link does not close the dialog; pressing either button
 * notifies the listener and then dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class PrivacyDialog extends BaseDialog {

    /**
     * Read both by the link's click handler and by the button handler, so it must be set before
     * the dialog is shown.
     */
    private static MyListener listener;

    @BindView(R.id.tvDialogContent)
    TextView tvContent;

    public static void showDialog(Context context, MyListener listener) {
        PrivacyDialog.listener = listener;
        PrivacyDialog dialog = new PrivacyDialog(context);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        setCancelable(false);

        // The phrase is found by searching the privacy_tips_desc text, so it must appear in that
        // string exactly as written for the link to be created.
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.privacy_tips_desc));
        int privacyIndex = spannableString.toString().indexOf("《隐私权限政策》");
        // When the phrase is absent, indexOf returns -1, no span is set, and the text shows with
        // no link.
        if (privacyIndex >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        // Calls the listener without dismissing the dialog, so it stays open after
                        // the link is tapped.
                        listener.onPrivacyClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in blue with no underline.
                    ds.setColor(Color.BLUE);
                    ds.setUnderlineText(false);
                }
            }, privacyIndex, privacyIndex + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the tap background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannableString);
    }

    @OnClick({R.id.tvDialogConfirm, R.id.tvDialogCancel})
    public void onViewClicked(View view) {
        // With a listener present, confirm sends 1 and cancel sends 0, followed by dismiss.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tvDialogConfirm:
                    listener.onClick(1);
                    break;
                case R.id.tvDialogCancel:
                    listener.onClick(0);
                    break;
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Centres the window once it is showing.
        getWindow().setGravity(Gravity.CENTER);
    }


    public interface MyListener {
        //点击隐私
        void onPrivacyClick();
        // 1 confirm, 0 cancel
        void onClick(int result);
    }
}
