/*
 * Drives three number wheels for year, month and day within bounds set by setRange. Each change
 * cascades downward: changeYear calls changeMonth, which calls changeDay. Each level clamps the
 * earlier selection into its new range instead of resetting it. The selection lives in three
 * nullable fields, and null means take the start of the range. setRange must run before any wheel
 * event, because the change methods read the stored bounds.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bl.mobile.buyhoostore.R;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 年月日三个联动的滚轮：月份范围随年份变化，日范围随年月变化，只有起止的年月被起止日期截断
 */
public class DateTimeWheelLayout extends BaseWheelLayout {

    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;

    /**
     * Null until setRange accepts a range.
     */
    private DateTimeEntity startValue;
    private DateTimeEntity endValue;
    /**
     * Null means no choice has been made yet, and the next range calculation picks its start
     * value.
     */
    private Integer selectedYear;
    private Integer selectedMonth;
    private Integer selectedDay;

    private OnDateTimeSelectedListener onDateTimeSelectedListener;

    public DateTimeWheelLayout(Context context) {
        super(context);
    }

    public DateTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_date_time;
    }

    @NonNull
    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    @Override
    protected void onInit(Context context) {
        yearWheelView = findViewById(R.id.wheelYear);
        monthWheelView = findViewById(R.id.wheelMonth);
        dayWheelView = findViewById(R.id.wheelDay);
    }

    @Override
    public void onWheelSelected(@NonNull WheelView view, int position) {
        // 上级变化后，下级保留原选中值并截到新范围内
        int id = view.getId();
        if (id == R.id.wheelYear) {
            // The year wheel already shows the item that was picked, so only months and days are
            // recalculated.
            selectedYear = (Integer) yearWheelView.getItem(position);
            changeMonth(selectedYear);
        } else if (id == R.id.wheelMonth) {
            selectedMonth = (Integer) monthWheelView.getItem(position);
            changeDay(selectedYear, selectedMonth);
        } else if (id == R.id.wheelDay) {
            // Nothing depends on the day, so a day change only reports the new date.
            selectedDay = (Integer) dayWheelView.getItem(position);
            dateSelectedCallback();
        }
    }

    public void setOnDateTimeSelectedListener(OnDateTimeSelectedListener onDateTimeSelectedListener) {
        this.onDateTimeSelectedListener = onDateTimeSelectedListener;
    }

    private void dateSelectedCallback() {
        if (onDateTimeSelectedListener == null) {
            return;
        }
        // Posting defers the callback to the view's message queue; the lambda reads the fields
        // when it runs, so the listener sees the final clamped values.
        dayWheelView.post(() -> onDateTimeSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay));
    }

    private void changeYear() {
        int startYear = startValue.getYear();
        int endYear = endValue.getYear();
        // Clamps a kept year into [startYear, endYear]; for example, a default of 2019 with a
        // 2020–2050 range becomes 2020.
        selectedYear = selectedYear == null ? startYear : Math.min(Math.max(selectedYear, startYear), endYear);
        yearWheelView.setRange(startYear, endYear, 1);
        yearWheelView.setDefaultValue(selectedYear);
        changeMonth(selectedYear);
    }

    private void changeMonth(int year) {
        // Months are cut only in the boundary years; with start 2024-05-10, year 2024 offers
        // months 5–12.
        int startMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int endMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        // Keeps the earlier month when possible; a month of 3 carried into year 2024 above becomes
        // 5.
        selectedMonth = selectedMonth == null ? startMonth : Math.min(Math.max(selectedMonth, startMonth), endMonth);
        monthWheelView.setRange(startMonth, endMonth, 1);
        monthWheelView.setDefaultValue(selectedMonth);
        changeDay(year, selectedMonth);
    }

    private void changeDay(int year, int month) {
        // Days are cut only in the exact boundary year and month; otherwise they run from 1 to the
        // month's length, so a kept 31 becomes 30 in April.
        int startDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int endDay = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : getTotalDaysInMonth(year, month);
        selectedDay = selectedDay == null ? startDay : Math.min(Math.max(selectedDay, startDay), endDay);
        dayWheelView.setRange(startDay, endDay, 1);
        dayWheelView.setDefaultValue(selectedDay);
        // Every cascade ends here, so each year or month change notifies the listener with the
        // clamped date.
        dateSelectedCallback();
    }

    private int getTotalDaysInMonth(int year, int month) {
        switch (month) {
            case 2:
                // Gregorian leap rule: 2024 and 2000 give 29, and 1900 gives 28.
                return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * 起始为空时取今天，结束为空时取30年后；结束早于起始时不变
     */
    public void setRange(DateTimeEntity startValue, @Nullable DateTimeEntity endValue, @Nullable DateTimeEntity defaultValue) {
        if (startValue == null) {
            startValue = DateTimeEntity.today();
        }
        if (endValue == null) {
            endValue = DateTimeEntity.yearOnFuture(30);
        }
        // Equal start and end dates are accepted, which gives a one-day range.
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            return;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        // The default is not checked here; changeYear and the calls after it clamp each part into
        // range.
        if (defaultValue != null) {
            selectedYear = defaultValue.getYear();
            selectedMonth = defaultValue.getMonth();
            selectedDay = defaultValue.getDay();
        } else {
            // Clearing all three fields makes the cascade select the first date of the range.
            selectedYear = null;
            selectedMonth = null;
            selectedDay = null;
        }
        changeYear();
    }

    public void setDefaultValue(@Nullable DateTimeEntity defaultValue) {
        // Reuses the stored bounds; before any range is accepted they are null, so today and
        // thirty years from now are used.
        setRange(startValue, endValue, defaultValue);
    }
}
