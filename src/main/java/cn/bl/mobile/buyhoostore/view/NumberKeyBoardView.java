/*
 * Numeric keypad that builds an amount string from digit, decimal-point and delete keys and
 * reports every change to one listener. The layout is inflated in the constructor, but the click
 * handlers are bound 10 ms later through a Handler, and only then do the two action keys exist as
 * fields. The confirm attribute, and later setButtonStyle, decide which action keys are shown and
 * how they are labelled. The input rules allow at most one decimal point and two decimal places,
 * block a repeated leading zero and cap the string at nine characters.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class NumberKeyBoardView extends LinearLayout {

    /**
     * Current input. It is never null unless setResultStr is passed null, and setResultStr does
     * not notify the listener.
     */
    private String resultStr = "";
    private Context mContext;

    public void setOnMValueChangedListener(OnMValueChangedListener onMValueChangedListener) {
        this.onMValueChangedListener = onMValueChangedListener;
    }

    private OnMValueChangedListener onMValueChangedListener;

    private TextView tvNext;
    private TextView tvConfirm;
    /**
     * Button style from the layout attribute or setButtonStyle: 0 shows both action keys, and 1
     * shows only tvConfirm.
     */
    private int confirm;

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    /**
     * onChange receives the full current string after each edit. onNext and onConfirm are fired by
     * the tvNext and tvConfirm keys.
     */
    public interface OnMValueChangedListener {
        void onChange(String value);

        void onConfirm();

        void onNext();
    }

    public NumberKeyBoardView(Context context) {
        this(context, null);
    }

    public NumberKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Reads the first attribute of the styleable as an integer. It defaults to 0, which gives
        // the two-button style.
        TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CateringNumberKeyBoardView, defStyleAttr, 0);
        confirm = a.getInteger(0, 0);
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_nkb, this);
        // Bind the keys shortly after inflation
        new Handler().postDelayed(() -> initListener(), 10);
    }

    /**
     * One handler is shared by every key, and it chooses the action from the clicked view's id.
     */
    class buttonsOnClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.but0:
                    addNumberToResult("0");
                    break;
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
                // The decimal key appends "." through the same validation as the digits.
                case R.id.butDrop:
                    addNumberToResult(".");
                    break;
                // The clear key deletes only the last character.
                case R.id.ibClear:
                    reduceNumberToResult();
                    break;
                case R.id.tvNext:
                    if (onMValueChangedListener != null) {
                        onMValueChangedListener.onNext();
                    }
                    break;
                case R.id.tvConfirm:
                    if (onMValueChangedListener != null) {
                        onMValueChangedListener.onConfirm();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Until this delayed call runs, tvNext and tvConfirm are null and no key responds.
     * setButtonStyle uses both fields, so it depends on this method having run first.
     */
    private void initListener() {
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
        tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(new buttonsOnClickListener());
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new buttonsOnClickListener());
        // Style 0 labels tvNext as cash payment and tvConfirm as member payment. Any other value
        // leaves the layout's own text and visibility.
        if (confirm == 0) {
            tvNext.setVisibility(VISIBLE);
            tvNext.setText("现金\n收款");
            tvNext.setBackgroundResource(R.drawable.shape_blue_4);
            tvConfirm.setVisibility(VISIBLE);
            tvConfirm.setText("会员\n收款");
            tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
        }
    }

    public void clearNumber() {
        // Resets the input and notifies the listener with an empty string.
        resultStr = "";
        if (null != onMValueChangedListener) {
            onMValueChangedListener.onChange("");
        }
    }

    private void addNumberToResult(String number) {
        // Once a point is present, a second point is ignored. The check measures from the point,
        // so ".34" in "12.34" has length 3 and a third decimal digit is rejected.
        if (!TextUtils.isEmpty(resultStr) && resultStr.contains(".")) {
            if (".".equals(number)) {
                return;
            }
            // At most two decimal places
            if (resultStr.substring(resultStr.indexOf(".")).length() == 3) {
                return;
            }
        }

        // A point typed into empty input turns it into "0.", not ".".
        if ("".equals(resultStr) && ".".equals(number)) {
            resultStr = "0";
        }

        if (resultStr != null && !"".equals(resultStr)) {
            // "0" followed by "0" is ignored, but "0" followed by "5" gives "05", so a leading
            // zero can still remain.
            if ("0".equals(resultStr) && "0".equals(number)) {
                return;
            }
        }
        resultStr += number;

        if (null != onMValueChangedListener) {
            // The cap applies only when a listener is set. For example, "123456789" plus "1" is
            // cut back to "123456789", and the listener gets the same value again.
            if (resultStr.length() > 9) {
                resultStr = resultStr.substring(0, 9);
            }
            onMValueChangedListener.onChange(resultStr);
        }
    }


    private void reduceNumberToResult() {
        // On empty input nothing is removed, but the listener is still told "".
        if (resultStr.length() > 0) {
            resultStr = resultStr.substring(0, resultStr.length() - 1);
        }

        if (null != onMValueChangedListener) {
            onMValueChangedListener.onChange(resultStr);
        }

    }

    /**
     * Changes visibility, text and background on the two action keys. Values other than 0 and 1
     * are stored but change nothing on screen.
     */
    public void setButtonStyle(int confirm) {
        this.confirm = confirm;
        switch (confirm) {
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
            default:
                break;
        }

    }
}
