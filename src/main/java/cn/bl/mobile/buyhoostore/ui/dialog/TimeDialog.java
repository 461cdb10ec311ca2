/*
 * A bottom-sheet dialog for picking a start time and an end time as "HH:mm" strings with one
 * wheel. Tapping the start or end tab switches which value the wheel edits and resets the wheel's
 * range. The static startTime and endTime are seeded by showDialog before construction, because
 * the constructor writes endTime into tvEnd; the wheel callback then overwrites whichever field
 * the current tab selects. setRange derives the wheel's minimum, maximum and initial selection:
 * the start tab allows 00:00 to 23:59, and the end tab begins one minute after the start. Confirm
 * requires both values and passes them on, while cancel reports two empty strings.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.TimeWheelLayout;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class TimeDialog extends BaseDialog {

    @BindView(R.id.tvDialogStart)
    TextView tvStart;//区间1文本
    @BindView(R.id.tvDialogEnd)
    TextView tvEnd;//区间2文本
    @BindView(R.id.vDialogStart)
    View vStart;//区间1颜色
    @BindView(R.id.vDialogEnd)
    View vEnd;//区间2颜色
    @BindView(R.id.timeWheelLayout)
    TimeWheelLayout timeWheelLayout;

    /**
     * This starts at 0, so the start tab is active at first. The tab handlers restyle and reset
     * the range only when the tab actually changes.
     */
    private int type;//0为区间1 1为区间2
    /**
     * These are static so showDialog can seed them before the constructor runs. Confirm sends the
     * wheel's last selection, or the seeded values if the wheel never fired.
     */
    private static String startTime;
    private static String endTime;
    private MyListener listener;

    public static void showDialog(Context context, String startDate, String endDate, MyListener mListener) {
        startTime = startDate;
        endTime = endDate;
        TimeDialog dialog = new TimeDialog(context);
        // This must run after construction because setRange needs the bound wheel. In the
        // start-tab branch the empty end argument is ignored.
        dialog.setRange(startDate,"");
        dialog.setListener(mListener);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public TimeDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);
        tvEnd.setText(endTime);
        timeWheelLayout.setSelectedTextColor(getContext().getResources().getColor(R.color.black));
        // Text sizes are converted to pixels from sp, for example 16 * 2.0 = 32 px on a 2.0
        // scaled-density screen.
        timeWheelLayout.setSelectedTextSize(16*getContext().getResources().getDisplayMetrics().scaledDensity);
        timeWheelLayout.setTextColor(getContext().getResources().getColor(R.color.color_999));
        timeWheelLayout.setTextSize(14*getContext().getResources().getDisplayMetrics().scaledDensity);
        timeWheelLayout.setIndicatorColor(getContext().getResources().getColor(R.color.transparent));
        // Hour and minute are padded to two digits, so 9 and 5 become "09:05". Seconds are
        // dropped, and the result goes to the field of the active tab.
        timeWheelLayout.setOnTimeSelectedListener((hour, minute, second) -> {
            String startHour;
            String startMinute;
            if (hour < 10){
                startHour = "0" + hour;
            }else {
                startHour = String.valueOf(hour);
            }

            if (minute < 10){
                startMinute  = "0" + minute;
            }else {
                startMinute = String.valueOf(minute);
            }

            if (type == 0){
                startTime = startHour+":"+startMinute;
                tvStart.setText(startTime);
            }else {
                endTime = startHour+":"+startMinute;
                tvEnd.setText(endTime);
            }
        });
    }

    @OnClick({R.id.linDialogStart,R.id.linDialogEnd,R.id.tvDialogCancel,R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.linDialogStart:
                //区间1
                if (type != 0){
                    type = 0;
                    tvStart.setTextColor(getContext().getResources().getColor(R.color.blue));
                    vStart.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    tvEnd.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    vEnd.setBackgroundColor(getContext().getResources().getColor(R.color.color_f2));
                    // Switching back to the start tab caps the initial selection at the current
                    // start, or at now if there is no start.
                    setRange(startTime,"");

                }
                break;
            case R.id.linDialogEnd:
                //区间2
                if (type != 1){
                    type = 1;
                    tvStart.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    vStart.setBackgroundColor(getContext().getResources().getColor(R.color.color_f2));
                    tvEnd.setTextColor(getContext().getResources().getColor(R.color.blue));
                    vEnd.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    // The end tab's range is rebuilt from the current start and end, so its
                    // minimum follows a start chosen just before.
                    setRange(startTime,endTime);

                }
                break;
            case R.id.tvDialogCancel:
                //重置
                if (listener != null){
                    // Cancel acts as a reset: the listener receives two empty strings and the
                    // dialog closes either way.
                    listener.onClick("","");
                }
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                //确定
                if (TextUtils.isEmpty(startTime)){
                    Toast.makeText(getContext(),"请选择开始时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(endTime)){
                    Toast.makeText(getContext(),"请选择结束时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null){
                    listener.onClick(startTime,endTime);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);//显示的位置
        getWindow().setWindowAnimations(R.style.dialog_anim);//动画效果
    }

    /**
     * 根据入参设置时间选择范围
     */
    private void setRange(String start,String end){
        // These local TimeEntity variables shadow the static string fields within this method.
        TimeEntity startTime = new TimeEntity();
        TimeEntity end1 = new TimeEntity();
        // "HH:mm" fills in only the hour and minute, and the Calendar reads them back out, so
        // "08:30" gives hour 8 and minute 30. Text that does not parse falls into the catch
        // fallbacks.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        TimeEntity endTime;
        if (type == 0){
            //区间1
            startTime.setHour(0);
            startTime.setMinute(0);
            if (TextUtils.isEmpty(start)){
                endTime = TimeEntity.now();//当前时间
            }else {
                try {
                    calendar.setTime(Objects.requireNonNull(sdf.parse(start)));
                    endTime = new TimeEntity();
                    endTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                    endTime.setMinute(calendar.get(Calendar.MINUTE));
                } catch (ParseException e) {
                    e.printStackTrace();
                    endTime = TimeEntity.now();
                }
            }

        }else {
            //区间2
            if (TextUtils.isEmpty(start)){
                startTime.setHour(0);
                startTime.setMinute(1);
            }else {
                try {
                    calendar.setTime(Objects.requireNonNull(sdf.parse(start)));
                    startTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                    int minute = calendar.get(Calendar.MINUTE);
                    if (minute < 59){
                        startTime.setMinute(minute + 1);
                    }else {
                        startTime.setMinute(minute);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    startTime.setHour(0);
                    startTime.setMinute(1);
                }
            }

            // The selected end is tried in this order: the given end, then the start, then the
            // current time. Each parse failure falls through to the next option.
            if (TextUtils.isEmpty(end)){
                if (TextUtils.isEmpty(start)){
                    endTime = TimeEntity.now();//当前时间
                }else {
                    try {
                        calendar.setTime(Objects.requireNonNull(sdf.parse(start)));
                        endTime = new TimeEntity();
                        endTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                        endTime.setMinute(calendar.get(Calendar.MINUTE));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endTime = TimeEntity.now();
                    }
                }
            }else {
                try {
                    calendar.setTime(Objects.requireNonNull(sdf.parse(end)));
                    endTime = new TimeEntity();
                    endTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                    endTime.setMinute(calendar.get(Calendar.MINUTE));
                } catch (ParseException e) {
                    e.printStackTrace();
                    if (TextUtils.isEmpty(start)){
                        endTime = TimeEntity.now();//当前时间
                    }else {
                        try {
                            calendar.setTime(Objects.requireNonNull(sdf.parse(start)));
                            endTime = new TimeEntity();
                            endTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                            endTime.setMinute(calendar.get(Calendar.MINUTE));
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                            endTime = TimeEntity.now();
                        }
                    }
                }
            }

        }
        // The maximum is 23:59 for both tabs, so a range never crosses midnight.
        end1.setHour(23);
        end1.setMinute(59);
        // The guard skips the wheel update if the view was never bound.
        if (timeWheelLayout != null){
            timeWheelLayout.setRange(startTime,end1,endTime);
        }
    }

    /**
     * showDialog calls this after construction, so the listener is per instance, unlike the static
     * times.
     */
    public void setListener(MyListener mListener){
        listener = mListener;
    }

    /**
     * This receives "HH:mm" strings on confirm, or two empty strings on reset.
     */
    public interface MyListener{
        void onClick(String start, String end);
    }

}
