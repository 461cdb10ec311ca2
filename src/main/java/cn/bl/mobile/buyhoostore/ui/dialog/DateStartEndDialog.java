/*
 * Lets the user pick a start and an end date (yyyy-MM-dd) on a bottom sheet with a date wheel,
 * then hands both strings to a listener on confirm. showDialog stores the two dates in static
 * fields before it builds the dialog, because the constructor reads them. It then narrows the
 * wheel with setRange and shows the dialog. Tapping the start or end row switches which date the
 * wheel edits, restyles the rows and recomputes the wheel range. Each wheel change writes the
 * chosen date back into the matching static field, and confirm checks that both fields are
 * non-empty before calling the listener and dismissing.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeEntity;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateStartEndDialog extends BaseDialog {
    @BindView(R.id.tvDialogDateStart)
    TextView tvDateStart;
    @BindView(R.id.vDialogDateStart)
    View vDateStart;
    @BindView(R.id.tvDialogDateEnd)
    TextView tvDateEnd;
    @BindView(R.id.vDialogDateEnd)
    View vDateEnd;
    @BindView(R.id.wheelLayout)
    DateTimeWheelLayout wheelLayout;
    private MyListener listener;
    /**
     * Which date the wheel edits: 0 for start, 1 for end. It starts at 0 in every new dialog, and
     * setRange also reads it to choose the lower-bound rule.
     */
    private int type; // 0 start 1 end
    /**
     * Static, so the value is shared by all instances and outlives a dialog until the next
     * showDialog overwrites it. The wheel listener and confirm read these fields, not the text
     * views.
     */
    private static String startDate;
    private static String endDate;

    /**
     * cur is the date the wheel opens on. The static assignments must come before the constructor
     * call, because the constructor copies endDate into the end label.
     */
    public static void showDialog(Context context, String dateStart, String dateEnd, String cur, MyListener listener) {
        startDate = dateStart;
        endDate = dateEnd;
        DateStartEndDialog dialog = new DateStartEndDialog(context);
        dialog.setRange(dateStart, dateEnd, cur);
        dialog.setListener(listener);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public DateStartEndDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_start_end);
        ButterKnife.bind(this);
        tvDateEnd.setText(endDate);
        wheelLayout.setDefaultValue(DateTimeEntity.today());
        wheelLayout.setSelectedTextColor(getContext().getResources().getColor(R.color.black));
        wheelLayout.setSelectedTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 16);
        wheelLayout.setTextColor(getContext().getResources().getColor(R.color.color_999));
        wheelLayout.setTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 14);
        wheelLayout.setIndicatorColor(getContext().getResources().getColor(R.color.transparent));
        // Month and day are zero-padded to two digits so the string matches the yyyy-MM-dd pattern
        // that setRange parses; for example 2024, 3, 7 gives 2024-03-07. The value of type at the
        // moment of the change decides which field is written.
        wheelLayout.setOnDateTimeSelectedListener((year, month, day) -> {
            Log.e(tag, "year = " + year + "-" + month + "-" + day);
            String m = month < 10 ? "0" + month : month + "";
            String d = day < 10 ? "0" + day : day + "";
            if (type == 0) {
                startDate = year + "-" + m + "-" + d;
                tvDateStart.setText(startDate);
            } else {
                endDate = year + "-" + m + "-" + d;
                tvDateEnd.setText(endDate);
            }
        });
    }

    @OnClick({R.id.linDialogDateStart, R.id.linDialogDateEnd, R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDialogDateStart:
                if (type != 0) {
                    type = 0;
                    tvDateStart.setTextColor(getContext().getResources().getColor(R.color.blue));
                    vDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    tvDateEnd.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    vDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.color_f2));
                    // While editing the start, the wheel spans from ten years before the start
                    // date up to endDate and lands on startDate.
                    setRange(startDate, endDate, startDate);
                }
                break;
            case R.id.linDialogDateEnd:
                if (type != 1) {
                    type = 1;
                    tvDateStart.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    vDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.color_f2));
                    tvDateEnd.setTextColor(getContext().getResources().getColor(R.color.blue));
                    vDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    // An empty end string cannot be parsed, so the upper bound falls back to
                    // today. Because type is now 1, the lower bound is the start date itself, and
                    // the wheel opens on endDate.
                    setRange(startDate, "", endDate);
                }
                break;
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Both checks run on the static strings, so a date passed to showDialog counts as
                // chosen even if the wheel was never moved.
                if (TextUtils.isEmpty(startDate)) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onClick(startDate, endDate);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Converts three yyyy-MM-dd strings into wheel entities and applies them. Each string that
     * cannot be parsed gets its own fallback: ten years back for the start, today for the end and
     * today for the current value.
     */
    private void setRange(String dateStart, String dateEnd, String cur) {
        DateTimeEntity beginTime;
        DateTimeEntity endTime;
        DateTimeEntity currentTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateStart);
            if (date != null) {
                beginTime = new DateTimeEntity();
                // With type 1 the lower bound is the start date itself. With type 0 it is ten
                // years earlier, so 2024-05-12 gives 2014-05-12.
                if (type == 1) {
                    beginTime.setYear(date.getYear() + 1900);
                } else {
                    beginTime.setYear(date.getYear() + 1890);
                }
                // Date months are 0-based, so both branches produce the 1-based month the wheel
                // entity receives; January gives 1 and May (4) gives 5.
                if (date.getMonth() == 0) {
                    beginTime.setMonth(1);
                } else {
                    beginTime.setMonth(date.getMonth() + 1);
                }
                beginTime.setDay(date.getDate());
            } else {
                beginTime = DateTimeEntity.yearOnFuture(-10);
            }
        } catch (Exception e) {
            e.printStackTrace();
            beginTime = DateTimeEntity.yearOnFuture(-10);
        }
        try {
            Date date = sdf.parse(dateEnd);
            if (date != null) {
                endTime = new DateTimeEntity();
                endTime.setYear(date.getYear() + 1900);
                if (date.getMonth() == 0) {
                    endTime.setMonth(1);
                } else {
                    endTime.setMonth(date.getMonth() + 1);
                }
                endTime.setDay(date.getDate());
            } else {
                endTime = DateTimeEntity.today();
            }
        } catch (Exception e) {
            e.printStackTrace();
            endTime = DateTimeEntity.today();
        }
        try {
            Date date = sdf.parse(cur);
            if (date != null) {
                currentTime = new DateTimeEntity();
                currentTime.setYear(date.getYear() + 1900);
                if (date.getMonth() == 0) {
                    currentTime.setMonth(1);
                } else {
                    currentTime.setMonth(date.getMonth() + 1);
                }
                currentTime.setDay(date.getDate());
            } else {
                currentTime = DateTimeEntity.today();
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentTime = DateTimeEntity.today();
        }
        // Skips applying the range if the wheel field is null.
        if (wheelLayout != null) {
            wheelLayout.setRange(beginTime, endTime, currentTime);
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the two chosen strings, start first, only after both have passed the empty check.
     */
    public interface MyListener {
        void onClick(String dateStart, String dateEnd);
    }

    /**
     * 部分调用方使用的回调名，同MyListener
     */
    public interface DateClickListerer extends MyListener {
        void onDate(String dateStart, String dateEnd);

        /**
         * Routes the dialog's single callback to onDate, so an implementer of this interface
         * writes only onDate.
         */
        @Override
        default void onClick(String dateStart, String dateEnd) {
            onDate(dateStart, dateEnd);
        }
    }

    /**
     * Same adapter idea as above, under the name dateListener.
     */
    public interface IDateSelectListener extends MyListener {
        void dateListener(String dateStart, String dateEnd);

        /**
         * Forwards the dialog's callback to dateListener with the arguments unchanged.
         */
        @Override
        default void onClick(String dateStart, String dateEnd) {
            dateListener(dateStart, dateEnd);
        }
    }
}
