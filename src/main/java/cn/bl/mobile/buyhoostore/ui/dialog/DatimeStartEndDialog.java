/*
 * Lets the user pick a start and an end date-time on a bottom sheet and returns both as yyyy-MM-dd
 * HH:mm:ss strings. showDialog writes the two strings and the side being edited into static fields
 * before it constructs the dialog. The constructor reads all three to fill the labels and
 * highlight the active row, and showDialog then computes the wheel range. Tapping a row switches
 * the edited side and recomputes the range. Each wheel change rewrites the matching static string,
 * and confirm passes both strings to the listener once neither is empty.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogDatimeStartEndBinding;
import cn.bl.mobile.buyhoostore.utils.pickerview.DatimeEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatimeStartEndDialog extends BaseViewBindingDialog<DialogDatimeStartEndBinding> implements View.OnClickListener {
    private MyListener listener;
    /**
     * Static like the dates, so it carries over to the next dialog unless showDialog resets it. 0
     * edits the start and 1 edits the end.
     */
    private static int type; // 0 start 1 end
    private static String startDate;
    private static String endDate;

    @Override
    protected DialogDatimeStartEndBinding getViewBinding() {
        return DialogDatimeStartEndBinding.inflate(getLayoutInflater());
    }

    /**
     * t picks the side edited first. The wheel opens on dateStart when t is 0 and on dateEnd
     * otherwise.
     */
    public static void showDialog(Context context, String dateStart, String dateEnd, int t, MyListener listener) {
        startDate = dateStart;
        endDate = dateEnd;
        type = t;
        DatimeStartEndDialog dialog = new DatimeStartEndDialog(context);
        dialog.setRange(dateStart, dateEnd);
        dialog.setListener(listener);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public DatimeStartEndDialog(Context context) {
        super(context, R.style.dialog_bottom);
        mBinding.tvDialogDateStart.setText(startDate);
        mBinding.tvDialogDateEnd.setText(endDate);
        // The highlight follows the side set by showDialog: the active label and underline turn
        // blue and the other side turns gray.
        if (type == 0) { // 开始时间
            mBinding.tvDialogDateStart.setTextColor(getContext().getResources().getColor(R.color.blue));
            mBinding.vDialogDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
            mBinding.tvDialogDateEnd.setTextColor(getContext().getResources().getColor(R.color.color_999));
            mBinding.vDialogDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.color_999));
        } else { // 结束时间
            mBinding.tvDialogDateStart.setTextColor(getContext().getResources().getColor(R.color.color_999));
            mBinding.vDialogDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.color_999));
            mBinding.tvDialogDateEnd.setTextColor(getContext().getResources().getColor(R.color.blue));
            mBinding.vDialogDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
        }
        mBinding.wheelLayout.setDefaultValue(DatimeEntity.now());
        mBinding.wheelLayout.setSelectedTextColor(getContext().getResources().getColor(R.color.black));
        mBinding.wheelLayout.setSelectedTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 14);
        mBinding.wheelLayout.setTextColor(getContext().getResources().getColor(R.color.color_999));
        mBinding.wheelLayout.setTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 12);
        mBinding.wheelLayout.setIndicatorColor(getContext().getResources().getColor(R.color.transparent));
        // Every part is zero-padded; for example 2024, 3, 7, 9, 5, 0 gives 2024-03-07 09:05:00.
        // The seconds stay in the string even though setRange parses only up to minutes.
        mBinding.wheelLayout.setOnDatimeSelectedListener((year, month, day, hour, minute, second) -> {
            Log.e(tag, "year = " + year + " month = " + month + " day = " + day + " hour = " + hour + " minute = " + minute + " second = " + second);
            String m = month < 10 ? "0" + month : month + "";
            String d = day < 10 ? "0" + day : day + "";
            String h = hour < 10 ? "0" + hour : hour + "";
            String mi = minute < 10 ? "0" + minute : minute + "";
            String s = second < 10 ? "0" + second : second + "";
            if (type == 0) {
                startDate = year + "-" + m + "-" + d + " " + h + ":" + mi + ":" + s;
                mBinding.tvDialogDateStart.setText(startDate);
            } else {
                endDate = year + "-" + m + "-" + d + " " + h + ":" + mi + ":" + s;
                mBinding.tvDialogDateEnd.setText(endDate);
            }
        });
        // All four clickable views share this dialog's onClick, which switches on the view id.
        mBinding.tvDialogCancel.setOnClickListener(this);
        mBinding.tvDialogConfirm.setOnClickListener(this);
        mBinding.linDialogDateStart.setOnClickListener(this);
        mBinding.linDialogDateEnd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linDialogDateStart:
                if (type != 0) {
                    type = 0;
                    mBinding.tvDialogDateStart.setTextColor(getContext().getResources().getColor(R.color.blue));
                    mBinding.vDialogDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    mBinding.tvDialogDateEnd.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    mBinding.vDialogDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.color_999));
                    // While editing the start, the lower bound sits ten years before the start
                    // date at the start's hour, and the wheel opens on the start value.
                    setRange(startDate, endDate);
                }
                break;
            case R.id.linDialogDateEnd:
                if (type != 1) {
                    type = 1;
                    mBinding.tvDialogDateStart.setTextColor(getContext().getResources().getColor(R.color.color_999));
                    mBinding.vDialogDateStart.setBackgroundColor(getContext().getResources().getColor(R.color.color_999));
                    mBinding.tvDialogDateEnd.setTextColor(getContext().getResources().getColor(R.color.blue));
                    mBinding.vDialogDateEnd.setBackgroundColor(getContext().getResources().getColor(R.color.blue));
                    // The empty end string makes the current-value parse fail now that type is 1,
                    // so the wheel opens on the present moment. The lower bound becomes the start
                    // day at hour 0.
                    setRange(startDate, "");
                }
                break;
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // These checks run on the static strings, so values passed to showDialog count as
                // chosen.
                if (TextUtils.isEmpty(startDate)) {
                    showMessage("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    showMessage("请选择结束时间");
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
     * Builds the wheel range from yyyy-MM-dd HH:mm strings. Parsing reads only the leading text,
     * so trailing seconds are ignored, while a string with no time part fails and falls back. The
     * upper bound is always thirty years ahead, whatever dateEnd holds.
     */
    private void setRange(String dateStart, String dateEnd) {
        DatimeEntity beginTime = new DatimeEntity();
        DatimeEntity currentTime = new DatimeEntity();
        DatimeEntity endTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(dateStart);
            if (date != null) {
                // With type 1 the lower bound is the start day from hour 0. With type 0 it is ten
                // years earlier at the start's hour, so 2024-05-12 14:30 gives 2014-05-12 with
                // hour 14. Minutes are not set here.
                if (type == 1) {
                    beginTime.setYear(date.getYear() + 1900);
                    beginTime.setHour(0);
                } else {
                    beginTime.setYear(date.getYear() + 1890);
                    beginTime.setHour(date.getHours());
                }
                if (date.getMonth() == 0) {
                    beginTime.setMonth(1);
                } else {
                    beginTime.setMonth(date.getMonth() + 1);
                }
                beginTime.setDay(date.getDate());
            } else {
                beginTime = DatimeEntity.yearOnFuture(-10);
            }
        } catch (Exception e) {
            e.printStackTrace();
            beginTime = DatimeEntity.yearOnFuture(-10);
        }
        endTime = DatimeEntity.yearOnFuture(30);
        try {
            Date date;
            // The wheel opens on the edited side's value, including hour and minute. Seconds are
            // not carried over, and a failed parse opens it on now.
            if (type == 0) {
                date = sdf.parse(dateStart);
            } else {
                date = sdf.parse(dateEnd);
            }
            if (date != null) {
                currentTime.setYear(date.getYear() + 1900);
                if (date.getMonth() == 0) {
                    currentTime.setMonth(1);
                } else {
                    currentTime.setMonth(date.getMonth() + 1);
                }
                currentTime.setDay(date.getDate());
                currentTime.setHour(date.getHours());
                currentTime.setMinute(date.getMinutes());
            } else {
                currentTime = DatimeEntity.now();
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentTime = DatimeEntity.now();
        }
        mBinding.wheelLayout.setRange(beginTime, endTime, currentTime);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onClick(String dateStart, String dateEnd);
    }
}
