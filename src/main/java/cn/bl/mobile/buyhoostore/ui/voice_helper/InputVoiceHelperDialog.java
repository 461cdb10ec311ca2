/*
 * A bottom-anchored text-input dialog for the voice helper, with an editable field and add, send
 * and switch controls, reports taps and every text change to a MyListener. Each control hands off
 * to the listener, hides the soft keyboard and dismisses, but only when a listener is set; send
 * also refuses blank text. The dialog also closes on the back key, on a tap on its container, or
 * when a layout change shows that the soft keyboard has just gone away. mLastDiff carries the
 * keyboard height between layout callbacks and is reset on every dismiss.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogInputVoiceHelperBinding;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseViewBindingDialog;

/**
 * 输入文字对话框
 */
public class InputVoiceHelperDialog extends BaseViewBindingDialog<DialogInputVoiceHelperBinding> implements View.OnClickListener {
    private Context mContext;
    private InputMethodManager imm;
    private int mLastDiff = 0; // 上一次界面高度与总高度之差
    private MyListener listener;

    public InputVoiceHelperDialog(Context context, int theme, String msg) {
        super(context, theme);
        mContext = context;
        getWindow().setWindowAnimations(R.style.dialog_anim); //设置窗口弹出动画
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();//获取屏幕尺寸
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.0f; //去背景遮盖
        getWindow().setAttributes(layoutParams);
        // The transparent window background, together with the zero dim, leaves only the dialog's
        // own layout drawn over the screen behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);//设置是否可以被取消
        showSoftInput(mBinding.etDialogContent);
        init(msg);
    }

    @Override
    protected DialogInputVoiceHelperBinding getViewBinding() {
        return DialogInputVoiceHelperBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Without a listener, a tap on add, send or switch does nothing and does not even close
        // the dialog.
        if (id == R.id.tvDialogAdd) {
            if (listener != null) {
                listener.onAddClick();
                imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
                dismiss();
            }
        } else if (id == R.id.tvDialogSend) {
            // Text made only of spaces counts as empty, which matches the lighter send background
            // set in afterTextChanged.
            if (TextUtils.isEmpty(mBinding.etDialogContent.getText().toString().trim())) {
                showMessage("请输入文字");
                return;
            }
            if (listener != null) {
                listener.onSendClick();
                imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
                dismiss();
            }
        } else if (id == R.id.ivDialogChange) {
            if (listener != null) {
                listener.onChangeClick();
                imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
                dismiss();
            }
        }
    }

    private void init(String msg) {
        mBinding.etDialogContent.setText(msg);
        mBinding.tvDialogAdd.setOnClickListener(this);
        mBinding.ivDialogChange.setOnClickListener(this);
        mBinding.tvDialogSend.setOnClickListener(this);

        // imm is first assigned here, so every keyboard-hiding call in this class relies on init
        // having run from the constructor.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //根据软件盘是否弹起判断 当前Activity布局高度是否改变
        mBinding.linDialog.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // diff is how much of the root view's height lies below the visible frame, which grows
            // while the soft keyboard is up: a root of 2000 px with a visible bottom of 1200 gives
            // 800.
            int diff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            // The dialog is dismissed only on the change from keyboard shown to hidden (last diff
            // above 0, now 0 or less); a layout pass with no keyboard at all, such as the first
            // one, leaves it open.
            if (diff <= 0 && mLastDiff > 0) {
                imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
                dismiss();
            }
            mLastDiff = diff;
        });

        // A tap on the container itself closes the dialog; a child that handles its own clicks
        // keeps the tap.
        mBinding.linDialog.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
            dismiss();
        });

        //监听返回键 关闭软键盘并取消对话框
        this.setOnKeyListener((dialog, keyCode, event) -> {
            // Reacting only to the first back event stops a held key from dismissing again and
            // again; returning false still lets the dialog's default back handling run.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                imm.hideSoftInputFromWindow(mBinding.etDialogContent.getWindowToken(), 0);
                InputVoiceHelperDialog.this.dismiss();
            }
            return false;
        });

        mBinding.etDialogContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send background follows whether the trimmed text is empty, while the
                // listener receives the raw, untrimmed text.
                mBinding.tvDialogSend.setBackgroundResource(TextUtils.isEmpty(editable.toString().trim()) ? R.drawable.shape_86cbfd_22 : R.drawable.shape_1aa1fe_22);
                if (listener != null) {
                    listener.onMsg(editable.toString());
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this reset, a positive value left from the last session would make the first
        // layout pass of the next show, before the keyboard appears, look like the keyboard
        // closing and dismiss the dialog at once.
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
        // The field is cleared on every show, after the constructor filled it with msg; the clear
        // also runs afterTextChanged, so the listener receives an empty string.
        mBinding.etDialogContent.setText("");
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * The three click methods run before the dialog closes, and onMsg runs after every edit with
     * the full current text.
     */
    public interface MyListener {
        void onAddClick();

        void onChangeClick();

        void onSendClick();

        void onMsg(String text);
    }
}
