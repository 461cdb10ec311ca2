/*
 * Numeric keypad that builds an amount string and passes each change to one onChange listener. The
 * layout is inflated in the constructor, and the key handlers are bound 10 ms later through a
 * Handler, so early taps do nothing. The input rules are one decimal point, at most two decimals,
 * no "00" start and a nine-character cap with a toast.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;

public class NumberkeyBoard extends LinearLayout {

    private Context mContext;
    /**
     * Current input string, edited only by the key handlers and clearNumber.
     */
    private String resultStr = "";

    public void setOnMValueChangedListener(OnMValueChangedListener onMValueChangedListener) {
        this.onMValueChangedListener = onMValueChangedListener;
    }

    private OnMValueChangedListener onMValueChangedListener;

    /**
     * Receives the whole current string after every edit, including deletes and clears.
     */
    public interface OnMValueChangedListener{
        void onChange(String value);
    }

    public NumberkeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.num_lock_layout, this);
        // Bind the keys shortly after inflation
        new Handler().postDelayed(() -> initListener(), 10);
    }

    /**
     * A single handler serves every key and picks the action from the clicked view's id.
     */
    class buttonsOnClickListener implements OnClickListener{
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.numLockOneBtn:
                    addNumberToResult("1");
                    break;
                case R.id.numLockTwoBtn:
                    addNumberToResult("2");
                    break;
                case R.id.numLockThreeBtn:
                    addNumberToResult("3");
                    break;
                case R.id.numLockFourBtn:
                    addNumberToResult("4");
                    break;
                case R.id.numLockFiveBtn:
                    addNumberToResult("5");
                    break;
                case R.id.numLockSixBtn:
                    addNumberToResult("6");
                    break;
                case R.id.numLockSevenBtn:
                    addNumberToResult("7");
                    break;
                case R.id.numLockEightBtn:
                    addNumberToResult("8");
                    break;
                case R.id.numLockNineBtn:
                    addNumberToResult("9");
                    break;
                case R.id.numLockZeroBtn:
                    addNumberToResult("0");
                    break;
                case R.id.numLockSpotBtn:
                    addNumberToResult(".");
                    break;
                case R.id.numLockDeleteBtn:
                    reduceNumberToResult();
                    break;
                default:
                    break;
            }
        }
    }

    private void initListener(){
        findViewById(R.id.numLockOneBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockTwoBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockThreeBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockFourBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockFiveBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockSixBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockSevenBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockEightBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockNineBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockZeroBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockSpotBtn).setOnClickListener(new buttonsOnClickListener());
        findViewById(R.id.numLockDeleteBtn).setOnClickListener(new buttonsOnClickListener());
    }

    public void clearNumber(){
        // Empties the input and reports "" to the listener.
        resultStr = "";
        if (null != onMValueChangedListener){
            onMValueChangedListener.onChange("");
        }
    }

    private void addNumberToResult(String number){
        // Once the input holds a point, a second point is ignored. Three characters from the
        // point, as in ".25", mean two decimals are already entered.
        if (!TextUtils.isEmpty(resultStr) && resultStr.contains(".") ){
            if (".".equals(number)){
                return;
            }
            // At most two decimal places
            if (resultStr.substring(resultStr.indexOf(".")).length() == 3){
                return;
            }
        }

        // Typing a point first produces "0." rather than ".".
        if ("".equals(resultStr) && ".".equals(number)){
            resultStr = "0";
        }

        if (resultStr != null && !"".equals(resultStr)){
            // Only the exact input "0" blocks another zero. "0" followed by "7" becomes "07".
            if ("0".equals(resultStr)   &&  "0".equals(number)){
                return;
            }
        }
        resultStr += number;

        if (null != onMValueChangedListener){
            // The cut to nine characters and the toast happen only when a listener is set. For
            // example, "123456789" plus "5" stays "123456789", and the user sees the toast saying
            // the amount cannot exceed nine digits.
            if(resultStr.length() > 9){
                resultStr = resultStr.substring(0,9);
                Toast.makeText(mContext,"金额不能大于9位",Toast.LENGTH_SHORT).show();
            }

            onMValueChangedListener.onChange(resultStr);
        }


    }

    private void reduceNumberToResult(){
        // Delete on empty input removes nothing but still reports "".
        if (resultStr.length() > 0){
            resultStr = resultStr.substring(0,resultStr.length()-1);
        }

        if (null != onMValueChangedListener){
            onMValueChangedListener.onChange(resultStr);
        }

    }



}
