/*
 * Presents a year-to-second date-time picker whose six linked number wheels only offer moments
 * between a start bound and an end bound. setRange stores the bounds and an optional default, then
 * changeYear starts a cascade: each level works out its wheel's range from whether the higher
 * selections match the start or end bound, clamps its own selection into that range, and calls the
 * next level down. The cascade ends with a posted listener callback. User scrolls enter through
 * onWheelSelected, which reruns the cascade from the wheel below the one that moved. While any
 * wheel scrolls the other five are disabled, and a view that becomes visible with no range gets a
 * default one.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bl.mobile.buyhoostore.R;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class DatimeWheelLayout extends BaseWheelLayout {

    /**
     * Six numeric wheels run from year to second; every one except seconds has a label view, and
     * the labels are only looked up in onInit.
     */
    private NumberWheelView yearWheelView;
    private TextView yearLabelView;
    private NumberWheelView monthWheelView;
    private TextView monthLabelView;
    private NumberWheelView dayWheelView;
    private TextView dayLabelView;
    private NumberWheelView hoursWheelView;
    private TextView hoursLabelView;
    private NumberWheelView minuteWheelView;
    private TextView minuteLabelView;
    private NumberWheelView secondWheelView;

    /**
     * Inclusive bounds of the pickable span; both are null until setRange succeeds, and every
     * change method reads them, so a range must be in place before any cascade runs.
     */
    private DatimeEntity startValue;
    private DatimeEntity endValue;
    /**
     * Current value of each wheel; null means no choice yet, so the matching change method picks
     * the low end of that wheel's range, while a non-null value is clamped into the range instead.
     */
    private Integer selectedYear;
    private Integer selectedMonth;
    private Integer selectedDay;
    private Integer selectedHours;
    private Integer selectedMinute;
    private Integer selectedSecond;

    private OnDatimeSelectedListener onDatimeSelectedListener;
    /**
     * When true, picking a higher-order wheel clears every lower selection so each lower wheel
     * restarts at its range start; when false they keep their values, clamped to the new range.
     */
    private boolean resetWhenLinkage = true;

    public DatimeWheelLayout(Context context) {
        super(context);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * No custom XML attributes are read.
     */
    @Override
    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_datime;
    }

    @NonNull
    @Override
    protected List<WheelView> provideWheelViews() {
        // Lists all six wheels in year-to-second order.
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView,hoursWheelView,minuteWheelView,secondWheelView);
    }

    @Override
    protected void onInit(Context context) {
        // Binds the views inflated from wheel_picker_datime; these ids must match the ones
        // switched on in onWheelSelected and onWheelScrollStateChanged.
        yearWheelView = findViewById(R.id.nwvYear);
        yearLabelView = findViewById(R.id.tvLabelYear);
        monthWheelView = findViewById(R.id.nwvMonth);

        monthLabelView = findViewById(R.id.tvLabelMonth);
        dayWheelView = findViewById(R.id.nwvDay);

        dayLabelView = findViewById(R.id.tvLabelDay);
        hoursWheelView = findViewById(R.id.nwvHours);
        hoursLabelView = findViewById(R.id.tvLabelHours);
        minuteWheelView = findViewById(R.id.nwvMinute);

        minuteLabelView = findViewById(R.id.tvLabelMinute);
        secondWheelView = findViewById(R.id.nwvSecond);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            // startValue and endValue are only ever assigned together in setRange, so both null
            // means no range yet; the fallback spans from now to DatimeEntity.yearOnFuture(30)
            // with now preselected.
            if (startValue == null && endValue == null) {
                setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(30), DatimeEntity.now());
            }
        }
    }

    @Override
    public void onWheelSelected(@NonNull WheelView view, int position) {
        // Each case stores the picked item, optionally clears the lower selections, and reruns the
        // cascade from the next wheel down, which reranges and clamps every lower wheel.
        // changeSecond already posts a callback at the end of that cascade, so the upper five
        // wheels post the listener twice per selection, and the second wheel posts once.
        switch (view.getId()) {
            case R.id.nwvYear:
                selectedYear = (Integer) yearWheelView.getItem(position);
                if (resetWhenLinkage) {
                    selectedMonth = null;
                    selectedDay = null;
                    selectedHours = null;
                    selectedMinute = null;
                    selectedSecond = null;
                }
                changeMonth(selectedYear);
                dateSelectedCallback();
                break;
            case R.id.nwvMonth:
                selectedMonth = (Integer) monthWheelView.getItem(position);
                if (resetWhenLinkage) {
                    selectedDay = null;

                    selectedHours = null;
                    selectedMinute = null;
                    selectedSecond = null;
                }
                changeDay(selectedYear, selectedMonth);
                dateSelectedCallback();
                break;
            case R.id.nwvDay:
                selectedDay = (Integer) dayWheelView.getItem(position);
                if (resetWhenLinkage) {
                    selectedHours = null;

                    selectedMinute = null;
                    selectedSecond = null;
                }
                changeHours(selectedYear,selectedMonth,selectedDay);
                dateSelectedCallback();
                break;

            case R.id.nwvHours:
                selectedHours = (Integer) hoursWheelView.getItem(position);
                if (resetWhenLinkage) {
                    selectedMinute = null;
                    selectedSecond = null;
                }
                changeMinute(selectedYear,selectedMonth,selectedDay,selectedHours);
                dateSelectedCallback();
                break;
            case R.id.nwvMinute:
                selectedMinute = (Integer) minuteWheelView.getItem(position);
                if (resetWhenLinkage) {
                    selectedSecond = null;
                }
                changeSecond(selectedYear,selectedMonth,selectedDay,selectedHours,selectedMinute);
                dateSelectedCallback();
                break;
            // Seconds is the last wheel, so nothing below it is cleared or reranged.
            case R.id.nwvSecond:
                selectedSecond = (Integer) secondWheelView.getItem(position);
                dateSelectedCallback();
                break;
        }
    }

    @Override
    public void onWheelScrollStateChanged(@NonNull WheelView view, int state) {
        // While one wheel scrolls, the others are disabled; state 0 means idle
        switch (view.getId()) {
            case R.id.nwvYear:
                monthWheelView.setEnabled(state == 0);
                dayWheelView.setEnabled(state == 0);
                hoursWheelView.setEnabled(state == 0);
                minuteWheelView.setEnabled(state == 0);
                secondWheelView.setEnabled(state == 0);
                break;
            case R.id.nwvMonth:
                yearWheelView.setEnabled(state == 0);
                dayWheelView.setEnabled(state == 0);
                hoursWheelView.setEnabled(state == 0);

                minuteWheelView.setEnabled(state == 0);
                secondWheelView.setEnabled(state == 0);

                break;
            case R.id.nwvDay:
                yearWheelView.setEnabled(state == 0);
                monthWheelView.setEnabled(state == 0);

                hoursWheelView.setEnabled(state == 0);

                minuteWheelView.setEnabled(state == 0);
                secondWheelView.setEnabled(state == 0);
                break;
                case R.id.nwvHours:
                yearWheelView.setEnabled(state == 0);
                monthWheelView.setEnabled(state == 0);
                dayWheelView.setEnabled(state == 0);
                minuteWheelView.setEnabled(state == 0);
                secondWheelView.setEnabled(state == 0);
                break;
                case R.id.nwvMinute:
                yearWheelView.setEnabled(state == 0);
                monthWheelView.setEnabled(state == 0);
                dayWheelView.setEnabled(state == 0);
                hoursWheelView.setEnabled(state == 0);
                secondWheelView.setEnabled(state == 0);
                break;
                case R.id.nwvSecond:
                yearWheelView.setEnabled(state == 0);
                monthWheelView.setEnabled(state == 0);
                dayWheelView.setEnabled(state == 0);
                hoursWheelView.setEnabled(state == 0);
                minuteWheelView.setEnabled(state == 0);
                break;
        }
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops callbacks.
     */
    public void setOnDatimeSelectedListener(OnDatimeSelectedListener onDatimeSelectedListener) {
        this.onDatimeSelectedListener = onDatimeSelectedListener;
    }

    /**
     * 当关联选项变化时，是否重置后面的选项.
     * 默认 true.
     */
    public void setResetWhenLinkage(boolean reset) {
        this.resetWhenLinkage = reset;
    }

    private void dateSelectedCallback() {
        if (onDatimeSelectedListener == null) {
            return;
        }
        // The lambda reads the selected fields when the posted message runs, not when it is
        // posted, so the listener sees the values as they stand at that moment; posting also
        // defers the listener until the current cascade has returned.
        minuteWheelView.post(()-> onDatimeSelectedListener.onDatimeSelected(selectedYear, selectedMonth, selectedDay,selectedHours,selectedMinute, selectedSecond));
    }

    private void changeYear() {
        // min and max make the year span order-independent, though setRange already rejects an end
        // before the start.
        int startYear = Math.min(startValue.getYear(), endValue.getYear());
        int endYear = Math.max(startValue.getYear(), endValue.getYear());
        // Example: with a span of 2024 to 2026, a default of 2030 is clamped to 2026, and with no
        // default the year starts at 2024.
        if (selectedYear == null) {
            selectedYear = startYear;
        } else {
            selectedYear = Math.max(selectedYear, startYear);
            selectedYear = Math.min(selectedYear, endYear);
        }
        yearWheelView.setRange(startYear, endYear, 1);
        yearWheelView.setDefaultValue(selectedYear);
        changeMonth(selectedYear);
    }

    private void changeMonth(int selectedYear) {
        int startMonth, endMonth;
        // Month bounds depend on where the year sits in the span; the parameter shadows the field
        // of the same name. Example: start 2024-03 and end 2026-08 give 3..12 for 2024, 1..12 for
        // 2025 and 1..8 for 2026. When both bounds share a year, only the months between them are
        // offered.
        if (startValue.getYear() == endValue.getYear()) {
            startMonth = Math.min(startValue.getMonth(), endValue.getMonth());
            endMonth = Math.max(startValue.getMonth(), endValue.getMonth());
        } else if (selectedYear == startValue.getYear()) {
            startMonth = startValue.getMonth();
            endMonth = 12;
        } else if (selectedYear == endValue.getYear()) {
            startMonth = 1;
            endMonth = endValue.getMonth();
        } else {
            startMonth = 1;
            endMonth = 12;
        }
        if (selectedMonth == null) {
            selectedMonth = startMonth;
        } else {
            selectedMonth = Math.max(selectedMonth, startMonth);
            selectedMonth = Math.min(selectedMonth, endMonth);
        }
        monthWheelView.setRange(startMonth, endMonth, 1);
        monthWheelView.setDefaultValue(selectedMonth);

        changeDay(selectedYear, selectedMonth);
    }

    private void changeDay(int selectedYear, int selectedMonth) {
        int startDay, endDay;
        // A month matching both bounds is limited to the start day through the end day; matching
        // only the start runs to month end, and matching only the end starts at 1. Example: start
        // 2024-02-20 in a longer span gives 20..29 for 2024-02, since 2024 is a leap year.
        if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()) {
            startDay = startValue.getDay();
            endDay = endValue.getDay();
        } else if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth()) {
            startDay = startValue.getDay();
            endDay = getTotalDaysInMonth(selectedYear, selectedMonth);
        } else if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()) {
            startDay = 1;
            endDay = endValue.getDay();
        } else {
            startDay = 1;
            endDay = getTotalDaysInMonth(selectedYear, selectedMonth);
        }
        // Clamping keeps a prior day valid, so day 31 carried into a 30-day month becomes 30.
        if (selectedDay == null) {
            selectedDay = startDay;
        } else {
            selectedDay = Math.max(selectedDay, startDay);
            selectedDay = Math.min(selectedDay, endDay);
        }
        dayWheelView.setRange(startDay, endDay, 1);
        dayWheelView.setDefaultValue(selectedDay);

        changeHours(selectedYear,selectedMonth,selectedDay);
    }

    private void changeHours(int selectedYear, int selectedMonth,int selectedDay) {
        int startHour, endHour;
        // Same four-way rule one level down: an hour is bounded by a range end only when year,
        // month and day all equal that end's date; otherwise it spans 0..23.
        if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay() && selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay() ) {
            startHour = startValue.getHour();
            endHour = endValue.getHour();
        } else if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay()) {
            startHour = startValue.getHour();
            endHour = 23;
        } else if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay()) {
            startHour = 0;
            endHour = endValue.getHour();
        } else {
            startHour = 0;
            endHour = 23;
        }
        if (selectedHours == null) {
            selectedHours = startHour;
        } else {
            selectedHours = Math.max(selectedHours, startHour);
            selectedHours = Math.min(selectedHours, endHour);
        }
        hoursWheelView.setRange(startHour, endHour, 1);
        hoursWheelView.setDefaultValue(selectedHours);
        changeMinute(selectedYear,selectedMonth,selectedDay,selectedHours);
    }

    private void changeMinute(int selectedYear, int selectedMonth,int selectedDay,int selectedHours) {
        int startMinute, endMinute;
        // Minutes follow the same rule with the hour added to the compared prefix; an unmatched
        // prefix gives 0..59.
        if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay() && selectedHours == startValue.getHour() && selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay() && selectedHours == endValue.getHour()) {
            startMinute = startValue.getMinute();
            endMinute = endValue.getMinute();
        } else if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay() && selectedHours == startValue.getHour() ) {
            startMinute = startValue.getMinute();
            endMinute = 59;
        } else if (selectedYear == endValue.getYear() &&  selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay() && selectedHours == endValue.getHour()) {
            startMinute = 0;
            endMinute = endValue.getMinute();
        } else {
            startMinute = 0;
            endMinute = 59;
        }
        if (selectedMinute == null) {
            selectedMinute = startMinute;
        } else {
            selectedMinute = Math.max(selectedMinute, startMinute);
            selectedMinute = Math.min(selectedMinute, endMinute);
        }
        minuteWheelView.setRange(startMinute, endMinute, 1);
        minuteWheelView.setDefaultValue(selectedMinute);

        changeSecond(selectedYear,selectedMonth,selectedDay,selectedHours,selectedMinute);
    }

    private void changeSecond(int selectedYear, int selectedMonth, int selectedDay, int selectedHours, int selectedMinute) {
        int startSecond, endSecond;
        // Seconds compare the full minute prefix against both ends. Example: a start of 10:20:30
        // on the selected date, with hour 10 and minute 20 chosen, gives 30..59.
        if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay() && selectedHours == startValue.getHour() && selectedMinute == startValue.getMinute() && selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay() && selectedHours == endValue.getHour() && selectedMinute == endValue.getMinute()) {
            startSecond = startValue.getSecond();
            endSecond = endValue.getSecond();
        } else if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() && selectedDay == startValue.getDay() && selectedHours == startValue.getHour() && selectedMinute == startValue.getMinute() ) {
            startSecond = startValue.getSecond();
            endSecond = 59;
        } else if (selectedYear == endValue.getYear() &&  selectedMonth == endValue.getMonth() && selectedDay == endValue.getDay() && selectedHours == endValue.getHour() && selectedMinute == endValue.getMinute()) {
            startSecond = 0;
            endSecond = endValue.getSecond();
        } else {
            startSecond = 0;
            endSecond = 59;
        }
        if (selectedSecond == null) {
            selectedSecond = startSecond;
        } else {
            selectedSecond = Math.max(selectedSecond, startSecond);
            selectedSecond = Math.min(selectedSecond, endSecond);
        }
        secondWheelView.setRange(startSecond, endSecond, 1);
        secondWheelView.setDefaultValue(selectedSecond);

        // Every cascade from setRange or from a wheel selection ends here, so the listener is
        // posted once the seconds wheel has been reranged.
        dateSelectedCallback();
    }

    /**
     * Days in a month by the Gregorian leap rule: February has 28 days in 1900, 29 in 2000 and
     * 2024, and 28 in 2023. Any month outside the 31-day list and February falls to the default of
     * 30.
     */
    private int getTotalDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                // Years at or below zero always get a 29-day February.
                if (year <= 0) {
                    return 29;
                }
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return 30;
        }
    }

    public void setRange(DatimeEntity startValue, @Nullable DatimeEntity endValue, @Nullable DatimeEntity defaultValue) {
        // Null bounds fall back to now and DatimeEntity.yearOnFuture(30).
        if (startValue == null) {
            startValue = DatimeEntity.now();
        }
        if (endValue == null) {
            endValue = DatimeEntity.yearOnFuture(30);
        }
        // An end earlier than the start leaves all current state untouched and posts nothing.
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            return;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        // A default seeds every wheel, and the cascade then clamps each part into range; without a
        // default, every wheel starts at its range start.
        if (defaultValue != null) {
            this.selectedYear = defaultValue.getYear();
            this.selectedMonth = defaultValue.getMonth();
            this.selectedDay = defaultValue.getDay();
            this.selectedHours = defaultValue.getHour();
            this.selectedMinute = defaultValue.getMinute();
            this.selectedSecond = defaultValue.getSecond();
        } else {
            this.selectedYear = null;
            this.selectedMonth = null;
            this.selectedDay = null;
            this.selectedHours = null;
            this.selectedMinute = null;
            this.selectedSecond = null;
        }
        // Rebuilds all six wheels from the top down and ends by posting the listener.
        changeYear();
    }

    public void setDefaultValue(@Nullable DatimeEntity defaultValue) {
        // Reuses the current bounds; before any range is set they are null, and setRange
        // substitutes its fallbacks.
        setRange(startValue, endValue, defaultValue);
    }

    /**
     * Null until a range has been set.
     */
    public DatimeEntity getStartValue() {
        return startValue;
    }

    public DatimeEntity getEndValue() {
        return endValue;
    }
}
