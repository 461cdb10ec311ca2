/*
 * Shows a year-month-day wheel at the bottom of the screen and reports the chosen day as a
 * zero-padded "yyyy-MM-dd" string. A static showDialog stores the type and the start date in
 * static fields, builds the dialog and calls setRange. setRange turns the min, max and default
 * strings into DateTimeEntity bounds, falling back to fixed values when parsing fails, and the
 * upper bound depends on type. The wheel's selection callback overwrites the static date, and
 * confirm hands that string to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeEntity;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDialog extends BaseDialog {
    @BindView(R.id.wheelLayout)
    DateTimeWheelLayout wheelLayout;
    private MyListener listener;
    /**
     * Holds both the starting date and the current selection. Until the wheel reports a change,
     * confirm returns the string passed to showDialog unchanged.
     */
    private static String date;
    /**
     * Static, so the three-argument showDialog resets it to 0 to keep an earlier value from
     * leaking in. Only the value 1 changes behaviour, in setRange.
     */
    private static int type = 0;


    public static void showDialog(Context context, String date1, MyListener listener){
        type = 0;
        date = date1;
        DateDialog dialog = new DateDialog(context);
        // Both bounds are passed as empty strings, so the minimum always takes its fallback, and
        // the maximum takes today or the type 1 fallback.
        dialog.setRange("","",date);
        dialog.setListener(listener);
        dialog.getWindow().setLayout(-1,-2);
        dialog.show();
    }

    public static void showDialog(Context context, int type, String date1, MyListener listener){
        DateDialog.type = type;
        date = date1;
        DateDialog dialog = new DateDialog(context);
        dialog.setRange("","",date);
        dialog.setListener(listener);
        dialog.getWindow().setLayout(-1,-2);
        dialog.show();
    }

    public DateDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date);
        ButterKnife.bind(this);

        // Placeholder only; setRange, called right after construction, replaces the default.
        wheelLayout.setDefaultValue(DateTimeEntity.today());
        // 选中文字颜色
        wheelLayout.setSelectedTextColor(getContext().getResources().getColor(R.color.black));
        // 选中文字大小
        wheelLayout.setSelectedTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 16);
        // 未选中文字颜色
        wheelLayout.setTextColor(getContext().getResources().getColor(R.color.color_999));
        // 未选中文字大小
        wheelLayout.setTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 14);
        // 分割线颜色
        wheelLayout.setIndicatorColor(getContext().getResources().getColor(R.color.transparent));
        wheelLayout.setOnDateTimeSelectedListener((year, month, day) -> {
            Log.e(tag, "year = " + year + "-" + month + "-" + day);
            // Pads month and day below 10 with a zero, so year Y, month 3, day 12 becomes
            // "Y-03-12", matching the pattern that setRange parses.
            date = year + "-" + (month < 10 ? "0" + month : String.valueOf(month)) + "-" + (day < 10 ? "0" + day : String.valueOf(day));
        });
    }

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvDialogCancel) {
            dismiss();
        } else if (id == R.id.tvDialogConfirm) {
            // The dialog closes on confirm only when a listener is set.
            if(listener != null){
                listener.onClick(date);
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        // Animations are set after show, together with gravity.
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    private void setRange(String min,String max,String date1){
        DateTimeEntity minDate;
        DateTimeEntity maxDate;
        DateTimeEntity defaultDate;

        // Parsing "" or null throws, and the catch blocks below turn that into the fallback
        // values.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date2 = simpleDateFormat.parse(min);
            if(date2 != null){
                minDate = new DateTimeEntity();
                // Date.getYear counts from 1900, so 1900 is added back.
                minDate.setYear(date2.getYear() + 1900);
                // getMonth is 0-based; both branches give month index plus 1, so January, index 0,
                // becomes 1.
                if(date2.getMonth() == 0){
                    minDate.setMonth(1);
                }else{
                    minDate.setMonth(date2.getMonth() + 1);
                }
                // getDate returns the day of the month, which is already 1-based.
                minDate.setDay(date2.getDate());
            }else {
                minDate = DateTimeEntity.yearOnFuture(-10);
            }
        } catch (Exception e) {
            e.printStackTrace();
            minDate = DateTimeEntity.yearOnFuture(-10);
        }

        try {
            Date date2 = simpleDateFormat.parse(max);
            if(date2 != null){
                maxDate = new DateTimeEntity();
                maxDate.setYear(date2.getYear() + 1900);
                if(date2.getMonth() == 0){
                    maxDate.setMonth(1);
                }else{
                    maxDate.setMonth(date2.getMonth() + 1);
                }
                maxDate.setDay(date2.getDate());
            }else {
                // Type 1 allows dates up to yearOnFuture(30); any other type caps the wheel at
                // today.
                if(type == 1){
                    maxDate = DateTimeEntity.yearOnFuture(30);
                }else{
                    maxDate = DateTimeEntity.today();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(type == 1){
                maxDate = DateTimeEntity.yearOnFuture(30);
            }else{
                maxDate = DateTimeEntity.today();
            }
        }

        // An unparseable start date falls back to today.
        try {
            Date date2 = simpleDateFormat.parse(date1);
            if(date2 != null){
                defaultDate = new DateTimeEntity();
                defaultDate.setYear(date2.getYear() + 1900);
                if(date2.getMonth() == 0){
                    defaultDate.setMonth(1);
                }else{
                    defaultDate.setMonth(date2.getMonth() + 1);
                }
                defaultDate.setDay(date2.getDate());
            }else {
                defaultDate = DateTimeEntity.today();
            }
        } catch (Exception e) {
            e.printStackTrace();
            defaultDate = DateTimeEntity.today();
        }

        // Guards against a call made before the view is bound.
        if(wheelLayout != null){
            wheelLayout.setRange(minDate,maxDate,defaultDate);
        }
    }
    public interface MyListener{
        void onClick(String date);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
