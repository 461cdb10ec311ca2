/*
 * Centered information dialog that shows the layout's text with three short passages drawn in bold
 * dark text, plus a single confirm button that closes it. The constructor inflates the layout,
 * binds views and then restyles the text via setSpannableText. showDialog builds the dialog,
 * widens it to full width and shows it; nothing is passed in or returned.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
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
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;

public class DishSpecsAttributeDialog extends BaseDialog {

    @BindView(R.id.tvDialogContent)
    TextView tvContent;

    public DishSpecsAttributeDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dish_specs_attribute);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because tvContent is null until then.
        setSpannableText();

    }

    public static void showDialog(Context context) {
        DishSpecsAttributeDialog dialog = new DishSpecsAttributeDialog(context);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogConfirm:
                dismiss();
                break;
        }
    }

    /**
     * Copies the current text into a SpannableString and marks characters 0–3, 36–39 and 71–74
     * (end exclusive, three characters each) with ClickableSpans whose onClick does nothing. Only
     * updateDrawState matters, giving color_333, bold and no underline. The offsets are fixed, so
     * the layout text must be at least 74 characters long or setSpan throws
     * IndexOutOfBoundsException. Editing that text changes which characters are highlighted.
     */
    public void setSpannableText() {
        SpannableString s = new SpannableString(tvContent.getText().toString());

        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                // super applies the default link color and underline, which the following lines
                // override.
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.color_333));
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setUnderlineText(false);   //设置下划线
            }
        }, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.color_333));
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setUnderlineText(false);   //设置下划线
            }
        }, 36, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.color_333));
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setUnderlineText(false);   //设置下划线
            }
        }, 71, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the ClickableSpans receive touches; the styling appears once the
        // spannable replaces the old text.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(s);
    }

}
