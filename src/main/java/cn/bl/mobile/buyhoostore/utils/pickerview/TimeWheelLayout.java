/*
 * Drives an hour wheel and a minute wheel between a start and an end TimeEntity. setRange stores
 * the bounds, clamps the default hour into them and then calls changeMinute. changeMinute limits
 * minutes only in the start and end hours, clamps the kept minute and notifies the listener.
 * Picking an hour reruns changeMinute, and picking a minute only notifies. setRange must run
 * before any wheel event, because changeMinute reads the stored bounds.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 时、分两个联动的滚轮：起止小时内的分钟被起止时间截断
 */
public class TimeWheelLayout extends BaseWheelLayout {

    private NumberWheelView hourWheelView;
    private NumberWheelView minuteWheelView;

    private TimeEntity startValue;
    private TimeEntity endValue;
    /**
     * A null minute means take the first minute allowed in the current hour.
     */
    private Integer selectedHour;
    private Integer selectedMinute;

    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_time;
    }

    @NonNull
    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(hourWheelView, minuteWheelView);
    }

    @Override
    protected void onInit(Context context) {
        hourWheelView = findViewById(R.id.nwvHours);
        minuteWheelView = findViewById(R.id.nwvMinute);
    }

    @Override
    public void onWheelSelected(@NonNull WheelView view, int position) {
        int id = view.getId();
        if (id == R.id.nwvHours) {
            selectedHour = (Integer) hourWheelView.getItem(position);
            // The kept minute is clamped, not reset; 45 carried into end hour 18 with end minute
            // 30 becomes 30.
            changeMinute(selectedHour);
        } else if (id == R.id.nwvMinute) {
            selectedMinute = (Integer) minuteWheelView.getItem(position);
            timeSelectedCallback();
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    private void timeSelectedCallback() {
        if (onTimeSelectedListener == null) {
            return;
        }
        // Deferred to the minute wheel's message queue, and reads the fields when it runs.
        minuteWheelView.post(() -> onTimeSelectedListener.onTimeSelected(selectedHour, selectedMinute, 0));
    }

    private void changeMinute(int hour) {
        // Example with start 09:15 and end 18:30: hour 9 allows 15–59, hour 18 allows 0–30, and
        // other hours allow 0–59.
        int startMinute = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int endMinute = hour == endValue.getHour() ? endValue.getMinute() : 59;
        selectedMinute = selectedMinute == null ? startMinute : Math.min(Math.max(selectedMinute, startMinute), endMinute);
        minuteWheelView.setRange(startMinute, endMinute, 1);
        minuteWheelView.setDefaultValue(selectedMinute);
        timeSelectedCallback();
    }

    /**
     * 选中值为空时选起始时间
     */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        int startHour = startValue.getHour();
        int endHour = endValue.getHour();
        // Clamps the default hour; 7 with bounds 9–18 becomes 9.
        selectedHour = defaultValue == null ? startHour : Math.min(Math.max(defaultValue.getHour(), startHour), endHour);
        // The minute is stored unclamped here and clamped by changeMinute.
        selectedMinute = defaultValue == null ? null : defaultValue.getMinute();
        hourWheelView.setRange(startHour, endHour, 1);
        hourWheelView.setDefaultValue(selectedHour);
        changeMinute(selectedHour);
    }

    /**
     * 选中的时、分、秒（秒固定为0）
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute, int second);
    }
}
