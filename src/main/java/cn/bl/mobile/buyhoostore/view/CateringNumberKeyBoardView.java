/*
 * Provides a numeric keypad whose typed amount lives only in resultStr and leaves the view solely
 * through OnMValueChangedListener.onChange, since the view has no text field of its own. Digit and
 * decimal-point keys go through addNumberToResult, the clear key goes through
 * reduceNumberToResult, and tvConfirm forwards to onConfirm. Click wiring and the confirm-button
 * label are set up in initListener, which runs 10 ms after the layout is inflated and uses the
 * style code read from the view's attributes.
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

public class CateringNumberKeyBoardView extends LinearLayout {

    /**
     * Typed amount, e.g. "8.50"; this view never displays it and only passes it to onChange.
     */
    private String resultStr = "";
    private TextView tvConfirm;
    private OnMValueChangedListener onMValueChangedListener;

    public void setOnMValueChangedListener(OnMValueChangedListener onMValueChangedListener) {
        this.onMValueChangedListener = onMValueChangedListener;
    }

    /**
     * Replaces the text without notifying the listener; later key presses append to it, and the
     * input rules are not applied to the value given here.
     */
    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public CateringNumberKeyBoardView(Context context) {
        this(context, null);
    }

    public CateringNumberKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateringNumberKeyBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        //引入自定义属性
        TypedArray ta = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CateringNumberKeyBoardView, defStyle, 0);
        // Reads the styleable's first attribute as the confirm style, defaulting to 0;
        // initListener uses it to choose the confirm button's label and background.
        confirm = ta.getInteger(0, 0);
        //引入键盘布局
        init();
    }

    /**
     * Confirm style: values 1 to 4 select specific labels and backgrounds, and any other value
     * falls to the default branch.
     */
    private int confirm;

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_nkb_catering, this);
        // initListener is posted to this thread's Looper and runs 10 ms later, so until then the
        // keys do nothing and tvConfirm is null.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initListener();
            }
        };
        handler.postDelayed(runnable, 10);
    }

    private Context mContext;

    /**
     * description: 初始化监听
     */
    private void initListener() {
        // A single dispatcher for all keys, switching on view id; each button gets its own
        // instance, but all instances share the outer state.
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
                    // Confirm only forwards to the listener and leaves resultStr unchanged;
                    // emptying it is left to clearNumber.
                    case R.id.tvConfirm:
                        if (onMValueChangedListener != null)
                            onMValueChangedListener.onConfirm();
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
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new buttonsOnClickListener());
        // Styles 1, 3 and 4 use the blue background, while 2 and the default use red; style 0,
        // which is the value when the attribute is absent, lands in the default branch.
        switch (confirm) {
            case 1:
                tvConfirm.setText("确认\n收银");
                tvConfirm.setBackgroundResource(R.drawable.shape_blue_4);
                break;
            case 2:
                tvConfirm.setText("确认\n退款");
                tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
                break;
            case 3:
                tvConfirm.setText("确认\n还款");
                tvConfirm.setBackgroundResource(R.drawable.shape_blue_4);
                break;
            case 4:
                tvConfirm.setText("开台");
                tvConfirm.setBackgroundResource(R.drawable.shape_blue_4);
                break;
            default:
                tvConfirm.setText("确认");
                tvConfirm.setBackgroundResource(R.drawable.shape_red_4);
                break;
        }
    }

    /**
     * description: 清空数字
     */
    public void clearNumber() {
        // Empties the text and reports "" through onChange; with no listener set, the reset
        // happens silently.
        resultStr = "";
        if (onMValueChangedListener != null)
            onMValueChangedListener.onChange(resultStr);
    }

    /**
     * description: 添加数字
     */
    private void addNumberToResult(String number) {
        // After a point, a second point is refused and input stops at two decimals, measured on
        // the substring that starts at the point. Example: "5.2" plus "5" passes because ".2" has
        // length 2, giving "5.25"; after that ".25" has length 3 and further digits are refused.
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
        // A point typed first becomes "0.", never a bare ".".
        if ("".equals(resultStr) && ".".equals(number)) {
            resultStr = "0";
        }
        //只有0时不能再输入0
        if (resultStr != null && !"".equals(resultStr) && "0".equals(resultStr) && "0".equals(number)) {
            return;
        }
        resultStr += number;
        if (onMValueChangedListener != null) {
            // The 9-character cap is inside the listener check only. Example: "100000000" plus "1"
            // gives ten characters and is cut back to "100000000" before onChange.
            if (resultStr.length() > 9)
                resultStr = resultStr.substring(0, 9);
            onMValueChangedListener.onChange(resultStr);
        }
    }

    /**
     * description: 减少数字
     */
    private void reduceNumberToResult() {
        // Deleting on empty text leaves it empty, but onChange still fires with "".
        if (resultStr.length() > 0) {
            resultStr = resultStr.substring(0, resultStr.length() - 1);
        }
        if (onMValueChangedListener != null) {
            onMValueChangedListener.onChange(resultStr);
        }
    }

    /**
     * description: 变化监听接口
     */
    public interface OnMValueChangedListener {
        /**
         * Both methods are required: onChange receives the text after each edit or clear, and
         * onConfirm receives the confirm press.
         */
        void onChange(String result);

        void onConfirm();
    }
}
