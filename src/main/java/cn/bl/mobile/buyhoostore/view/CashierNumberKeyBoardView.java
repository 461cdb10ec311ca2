/*
 * Provides a numeric keypad for entering a cash amount, keeping the typed text in resultStr and
 * copying it into the amountET field. One click listener routes every key. Digit and decimal-point
 * keys go to addNumberToResult, the clear key goes to reduceNumberToResult, and the three action
 * keys call the registered OnMValueChangedListener directly. When a listener is set, each edit
 * also sends the new text to onChange. The button wiring and the tvNext/tvConfirm lookups happen
 * in initListener, which init posts to a Handler 10 ms after inflation, so those two fields stay
 * null until that task runs.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class CashierNumberKeyBoardView extends LinearLayout {

    /**
     * Entered amount exactly as typed, e.g. "12.5"; it is the single source for both the amountET
     * display and the onChange callback.
     */
    private String resultStr = "";
    private EditText amountET;
    private TextView tvNext;
    private TextView tvConfirm;
    /**
     * Receives text changes and action-button presses; it may be null, in which case those calls
     * are skipped.
     */
    private OnMValueChangedListener onMValueChangedListener;

    public void setOnMValueChangedListener(OnMValueChangedListener onMValueChangedListener) {
        this.onMValueChangedListener = onMValueChangedListener;
    }

    /**
     * Replaces the stored text without updating amountET or calling onChange, so the next key
     * press appends to this value; the input rules in addNumberToResult are not applied to the
     * value given here.
     */
    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public CashierNumberKeyBoardView(Context context) {
        this(context, null);
    }

    public CashierNumberKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashierNumberKeyBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        //引入自定义属性
        TypedArray ta = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CateringNumberKeyBoardView, defStyle, 0);
        // Reads the styleable's first attribute as the button style code, defaulting to 0;
        // initListener only acts on the value 0.
        confirm = ta.getInteger(0, 0);
        //引入键盘布局
        init();
    }

    /**
     * Button style code: 0 shows both action buttons, and 1, set through setButtonStyle, hides
     * tvNext.
     */
    private int confirm;

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_cashier_number_keyboard, this);
        // The Handler posts to the constructing thread's Looper, and initListener runs 10 ms later
        // from that queue, so click handling and the confirm-based styling are not yet in place
        // when the constructor returns.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initListener();
            }
        };
        handler.postDelayed(runnable, 10);
        // Unlike the buttons, amountET is looked up right after inflation, so the display field
        // can be used as soon as construction finishes.
        amountET = findViewById(R.id.amountET);
    }

    private Context mContext;

    /**
     * description: 初始化监听
     */
    private void initListener() {
        // A single local class dispatches every key by view id; each button gets its own instance,
        // but all instances share the outer resultStr and listener.
        class buttonsOnClickListener implements OnClickListener {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.but1:
                        addNumberToResult("1");
                        break;
                    case R.id.but2:
                        addNumberToResult("2");
                        break;
                    case R.id.but3:
                        addNumberToResult("3");
                        break;
                    case R.id.but4:
                        addNumberToResult("4");
                        break;
                    case R.id.but5:
                        addNumberToResult("5");
                        break;
                    case R.id.but6:
                        addNumberToResult("6");
                        break;
                    case R.id.but7:
                        addNumberToResult("7");
                        break;
                    case R.id.but8:
                        addNumberToResult("8");
                        break;
                    case R.id.but9:
                        addNumberToResult("9");
                        break;
                    case R.id.but0:
                        addNumberToResult("0");
                        break;
                    case R.id.butDrop:
                        addNumberToResult(".");
                        break;
                    case R.id.ibClear:
                        reduceNumberToResult();
                        break;
                    case R.id.tvNext:
                        // Action keys only forward to the listener; they neither read nor reset
                        // resultStr.
                        if (onMValueChangedListener != null)
                            onMValueChangedListener.onNext();
                        break;
                    case R.id.tvConfirm:
                        if (onMValueChangedListener != null)
                            onMValueChangedListener.onConfirm();
                        break;
                    case R.id.closeIV:
                        if (onMValueChangedListener != null)
                            onMValueChangedListener.onClose();
                        break;
                }
            }
        }
        ;
        //监听数字1~9
        findViewById(R.id.but1).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but2).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but3).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but4).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but5).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but6).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but7).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but8).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but9).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.but0).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.butDrop).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.ibClear).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.closeIV).setOnClickListener(new buttonsOnClickListener());
        tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(new buttonsOnClickListener());
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new buttonsOnClickListener());
        // Only style 0 changes the buttons here; any other value keeps the text, background and
        // visibility from the inflated layout.
        switch (confirm) {
            case 0:
                tvNext.setVisibility(VISIBLE);
                tvNext.setText("现金\n收款");
                tvNext.setBackgroundResource(R.drawable.shape_blue_4);
                tvConfirm.setVisibility(VISIBLE);
                tvConfirm.setText("会员\n收款");
                tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
                break;
        }

    }

    /**
     * description: 清空数字
     */
    public void clearNumber() {
        // Resets both the stored text and the display, then reports the empty string through
        // onChange.
        resultStr = "";
        amountET.setText("");
        if (onMValueChangedListener != null)
            onMValueChangedListener.onChange(resultStr);
    }

    /**
     * description: 添加数字
     */
    private void addNumberToResult(String number) {
        // Once a decimal point exists, a second point is dropped and digits stop after two
        // decimals. The substring taken from the point includes the point itself, so ".34" has
        // length 3. Example: "12.3" plus "4" passes because ".3" has length 2, giving "12.34"; a
        // following "5" is then refused.
        if (!TextUtils.isEmpty(resultStr) && resultStr.contains(".")) {
            if (".".equals(number)) {
                return;
            }
            //最多两位小数
            String substring = resultStr.substring(resultStr.indexOf("."));
            if (substring.length() == 3) {
                return;
            }
        }
        // A point typed into empty text becomes "0." so the amount never starts with a bare point.
        if ("".equals(resultStr) && ".".equals(number)) {
            resultStr = "0";
        }
        //只有0时不能再输入0
        if (resultStr != null && !"".equals(resultStr) && "0".equals(resultStr) && "0".equals(number)) {
            return;
        }
        resultStr += number;
        if (onMValueChangedListener != null) {
            // The 9-character cap sits inside the listener check, so it applies only while a
            // listener is set. Example: "123456789" plus "0" becomes "1234567890" and is cut back
            // to "123456789" before onChange and the display update.
            if (resultStr.length() > 9)
                resultStr = resultStr.substring(0, 9);
            onMValueChangedListener.onChange(resultStr);
        }
        // The display is updated after the listener call, whether or not a listener is set.
        amountET.setText(resultStr);
    }

    /**
     * description: 减少数字
     */
    private void reduceNumberToResult() {
        // On empty text the delete key leaves the text empty, but the listener is still notified
        // with "".
        if (resultStr.length() > 0) {
            resultStr = resultStr.substring(0, resultStr.length() - 1);
        }
        if (onMValueChangedListener != null) {
            onMValueChangedListener.onChange(resultStr);
        }
        amountET.setText(resultStr);
    }

    /**
     * description: 变化监听接口
     */
    public interface OnMValueChangedListener {
        /**
         * Required; receives the current text after every edit, clear or delete.
         */
        void onChange(String result);

        /**
         * onNext and onConfirm default to doing nothing, so an implementer overrides only the
         * actions it uses; onClose has no default and must be implemented.
         */
        default void onNext() {
        }

        default void onConfirm() {
        }

        void onClose();
    }

    /**
     * Stores the style and restyles the action buttons immediately; values other than 0 and 1 only
     * update the stored code. tvNext and tvConfirm are assigned in initListener, so this method
     * needs that posted task to have run first.
     */
    public void setButtonStyle(int type) {
        this.confirm = type;
        switch (type) {
            case 0:
                tvNext.setVisibility(VISIBLE);
                tvNext.setText("现金\n收款");
                tvNext.setBackgroundResource(R.drawable.shape_blue_4);
                tvConfirm.setVisibility(VISIBLE);
                tvConfirm.setText("会员\n收款");
                tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
                break;
            case 1:
                tvNext.setVisibility(GONE);
                tvConfirm.setVisibility(VISIBLE);
                tvConfirm.setText("会员\n收款");
                tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
                break;
        }
    }
}
