/*
 * Date picker that opens on today's date; its set listener formats the chosen date and passes it,
 * with the caller's flag, to the callback.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期（今天为初始值），选中后以 "yyyy-MM-dd" 回调，flag 原样带回
 */
public class DialogChooseDate extends DatePickerDialog {

    public interface Dialogcallback {
        void pickWeightResult(String time, int flag);
    }

    public DialogChooseDate(Context context, final int flag, final Dialogcallback callback) {
        super(context, null, Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // DatePicker months are 0-based, hence month + 1; %02d pads, so month 0 and day 5 become
        // "01" and "05".
        setOnDateSetListener((view, year, month, dayOfMonth) -> callback.pickWeightResult(
                String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth), flag));
    }
}
